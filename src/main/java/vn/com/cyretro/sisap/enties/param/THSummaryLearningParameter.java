package vn.com.cyretro.sisap.enties.param;

/**
 * Request for a primary student's learning summary of a semester (-1 for every semester).
 */
public class THSummaryLearningParameter {
    private int ClassID;
    private int SchoolYear;
    private int Semester;
    private String StudentID;

    public void setClassID(int classID) {
        this.ClassID = classID;
    }

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        this.Semester = semester;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }
}
