/*
 * Holds one student's programme completion row: ID, full name, the Recomment text, a result
 * evaluation and a completion status.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

/**
 * Implements java.io.Serializable with only String and int fields.
 */
public class StudentProgramStudy implements java.io.Serializable {
    private String StudentID;
    private String FullName;
    private String Recomment;
    private int ResultEvaluation;
    private int CompleteStatus;

    public StudentProgramStudy() {
    }

    /**
     * Sets four of the five fields. ResultEvaluation is not a parameter and stays 0 until
     * setResultEvaluation runs, so a row built as new StudentProgramStudy(id, name, text, 1)
     * reports CompleteStatus 1 and ResultEvaluation 0.
     */
    public StudentProgramStudy(String studentID, String fullName, String recomment, int completeStatus) {
        StudentID = studentID;
        FullName = fullName;
        Recomment = recomment;
        CompleteStatus = completeStatus;
    }

    public int getCompleteStatus() {
        return CompleteStatus;
    }

    public String getFullName() {
        return FullName;
    }

    public String getRecomment() {
        return Recomment;
    }

    public int getResultEvaluation() {
        return ResultEvaluation;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setCompleteStatus(int completeStatus) {
        CompleteStatus = completeStatus;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setRecomment(String recomment) {
        Recomment = recomment;
    }

    public void setResultEvaluation(int resultEvaluation) {
        ResultEvaluation = resultEvaluation;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
