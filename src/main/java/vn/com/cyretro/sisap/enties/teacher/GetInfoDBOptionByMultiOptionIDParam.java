/*
 * Parameter object pairing an option ID string with a user ID string.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class GetInfoDBOptionByMultiOptionIDParam {
    /**
     * Both fields are public, so callers can assign them directly without using the setters.
     */
    public String OptionIDParam;
    public String UserID;

    public String getOptionIDParam() {
        return OptionIDParam;
    }

    public String getUserID() {
        return UserID;
    }

    public void setOptionIDParam(String optionIDParam) {
        OptionIDParam = optionIDParam;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }


    public GetInfoDBOptionByMultiOptionIDParam(String optionIDParam, String userID) {
        OptionIDParam = optionIDParam;
        UserID = userID;
    }

    /**
     * Leaves both strings null.
     */
    public GetInfoDBOptionByMultiOptionIDParam() {
    }
}
