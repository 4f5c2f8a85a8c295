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
     * A null IsPreview, when setPreview has not been called, is read as false.
     */
    public boolean isPreview() {
        return IsPreview != null && IsPreview;
    }

    /**
     * A null IsRead, when setRead has not been called, is read as false.
     */
    public boolean isRead() {
        return IsRead != null && IsRead;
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
