/*
 * Wraps one user id string, set through the constructor or setUserID.
 */
package vn.com.cyretro.sisap.enties.group;

public class InforProfileConversationParam {

    private String UserID;

    public InforProfileConversationParam() {
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter is named groupID, but its value is stored in UserID.
     */
    public void setUserID(String groupID) {
        this.UserID = groupID;
    }

    public InforProfileConversationParam(String userID) {
        UserID = userID;
    }
}
