package vn.com.cyretro.sisap.enties.param;

/**
 * Request for the growth measures of a preschool child in a school year.
 */
public class StudentMNMeasureDetail {
    private String StudentID;
    private Integer SchoolYear;

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public void setSchoolYear(Integer schoolYear) {
        this.SchoolYear = schoolYear;
    }
}
