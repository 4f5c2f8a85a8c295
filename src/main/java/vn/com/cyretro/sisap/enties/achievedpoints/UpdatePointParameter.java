/*
 * Groups every value of a score update as a plain field with a getter and setter and no checks.
 * Since there is no constructor, each int starts at 0 and both string IDs at null until set, so a
 * caller that skips a setter leaves 0 or null in that field.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

/***
 * danh sách param của APi  update điểm
 */
public class UpdatePointParameter {
    /**
     * ID của lớp
     */
    private int ClassID;
    /**
     * ID nhân viên
     */
    private String EmployeeID;
    /**
     * Bậc học
     */
    private int SchoolLevel;

    /**
     * Năm học
     */
    private int SchoolYear;

    /**
     * An int with no range check, so negative or out-of-range values are stored as given; like the
     * other ints it defaults to 0.
     */
    private int ScoreIndex;

    /**
     * ID Loại điểm
     */
    private int ScoreTypeID;

    /**
     * ID Học Sinh
     */
    private String StudentID;

    /**
     * ID Môn Học
     */
    private int SubjectID;

    public int getClassID() {
        return ClassID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getScoreIndex() {
        return ScoreIndex;
    }

    public int getScoreTypeID() {
        return ScoreTypeID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setScoreIndex(int scoreIndex) {
        ScoreIndex = scoreIndex;
    }

    public void setScoreTypeID(int scoreTypeID) {
        ScoreTypeID = scoreTypeID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }
}
