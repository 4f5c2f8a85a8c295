package vn.com.cyretro.sisap.enties.param;

/**
 * Request for the SISAP profile of the user UserID.
 */
public class GetUserSISAPInfoParam {
    private String UserID;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }
}
