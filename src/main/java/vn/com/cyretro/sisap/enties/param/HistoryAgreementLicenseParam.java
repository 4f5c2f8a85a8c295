/*
 * Carries a list of applications to check and a user type for an agreement or license history
 * request. Both are public fields and also have matching accessors.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.List;

public class HistoryAgreementLicenseParam {
    public List<ListAppToCheck> listAppToCheck;
    public int UserType;

    public List<ListAppToCheck> getListAppToCheck() {
        return listAppToCheck;
    }

    public int getUserType() {
        return UserType;
    }

    public void setListAppToCheck(List<ListAppToCheck> listAppToCheck) {
        this.listAppToCheck = listAppToCheck;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
