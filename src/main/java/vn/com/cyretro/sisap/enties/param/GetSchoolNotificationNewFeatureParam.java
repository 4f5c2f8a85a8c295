/*
 * Carries an app id and ListCompanyCode, which is held as one String rather than a collection, so
 * any list it encodes is formatted by the caller.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetSchoolNotificationNewFeatureParam {

    private int AppID;
    private String ListCompanyCode;

    public int getAppID() {
        return AppID;
    }

    public void setAppID(int AppID) {
        this.AppID = AppID;
    }

    public String getListCompanyCode() {
        return ListCompanyCode;
    }

    public void setListCompanyCode(String ListCompanyCode) {
        this.ListCompanyCode = ListCompanyCode;
    }
}
