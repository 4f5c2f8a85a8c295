/*
 * Describes one mention inside comment text: the character span given by startPosition and length,
 * the mentioned student's id and a display name. It implements Serializable, so it can pass
 * through Java serialization.
 */
package vn.com.cyretro.sisap.enties.commentteacher;

import java.io.Serializable;

public class CommentMentionEntity implements Serializable {
    /**
     * Number of characters the mention covers from startPosition; for example, startPosition 4 and
     * length 6 cover characters 4 through 9.
     */
    private int length;
    private String studentID;
    private int startPosition;
    private String fullName;

    /**
     * Copies startPosition, length and studentID into a new object but leaves out fullName, so the
     * copy's fullName is null. A null input throws NullPointerException.
     */
    public static CommentMentionEntity cloneObject(CommentMentionEntity input){
        CommentMentionEntity output = new CommentMentionEntity();
        output.setStartPosition(input.getStartPosition());
        output.setLength(input.getLength());
        output.setStudentID(input.getStudentID());
        return output;
    }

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
