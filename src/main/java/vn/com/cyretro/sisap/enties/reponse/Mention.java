package vn.com.cyretro.sisap.enties.reponse;

/**
 * Student named in a teacher's comment: the student ID and where the name sits in the text.
 */
public class Mention {
    private String StudentID;
    private int StartPosition;
    private int Length;

    public String getStudentID() {
        return StudentID;
    }

    public int getStartPosition() {
        return StartPosition;
    }

    public int getLength() {
        return Length;
    }
}
