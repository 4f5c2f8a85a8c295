/*
 * Holds a student id, a display name and the start position and length of a text span. It has the
 * same fields as CommentMentionEntity but is not Serializable and has no copy method.
 */
package vn.com.cyretro.sisap.enties.commentteacher;

public class StudentCommentObject {
    /**
     * No range check is made, so negative lengths or spans past the end of the text are stored as
     * given.
     */
    private int length;
    private String studentID;
    private int startPosition;
    private String fullName;

    public int getLength() {
        return length;
    }

    public String getStudentID() {
        return studentID;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }
}
