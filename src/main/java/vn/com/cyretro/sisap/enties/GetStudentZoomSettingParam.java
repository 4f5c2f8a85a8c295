package vn.com.cyretro.sisap.enties;

/**
 * Request for the Zoom settings of the student UserID.
 */
public class GetStudentZoomSettingParam {
    private String UserID;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }
}
