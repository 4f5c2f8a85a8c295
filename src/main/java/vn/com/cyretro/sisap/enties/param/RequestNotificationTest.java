package vn.com.cyretro.sisap.enties.param;

/**
 * IsPreview and IsRead are boxed Booleans but are read as primitives.
 */
public class RequestNotificationTest {
    private String UserID;
    private String StudentID;
    private Boolean IsPreview;
    private Boolean IsRead;

    public String getStudentID() {
        return StudentID;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * Unboxing a null IsPreview throws NullPointerException, so setPreview must be called before
     * this getter.
     */
    public boolean isPreview() {
        return IsPreview;
    }

    /**
     * Unboxing a null IsRead throws NullPointerException, so setRead must be called before this
     * getter.
     */
    public boolean isRead() {
        return IsRead;
    }

    public void setPreview(boolean preview) {
        IsPreview = preview;
    }

    public void setRead(boolean read) {
        IsRead = read;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
