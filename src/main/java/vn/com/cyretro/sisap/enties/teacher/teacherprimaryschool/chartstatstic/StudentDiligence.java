/*
 * Holds one student's attendance tally: ID, full name, an int total and an int comment type.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

/**
 * Implements java.io.Serializable. Every field is a String or int, so its whole state is written.
 */
public class StudentDiligence implements java.io.Serializable {
    private String StudentID;
    private String FullName;
    private int Total;
    private int CommentType;

    public StudentDiligence() {
    }

    /**
     * Sets all four fields in one call. The no-argument constructor leaves the Strings null and
     * both ints 0.
     */
    public StudentDiligence(String studentID, String fullName, int total, int commentType) {
        StudentID = studentID;
        FullName = fullName;
        Total = total;
        CommentType = commentType;
    }

    public int getCommentType() {
        return CommentType;
    }

    public String getFullName() {
        return FullName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public int getTotal() {
        return Total;
    }


    public void setCommentType(int commentType) {
        CommentType = commentType;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
