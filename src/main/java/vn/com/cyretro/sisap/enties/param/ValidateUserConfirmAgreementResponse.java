/*
 * Holds the reply to an agreement-confirmation check: the agreement the user must confirm, a list
 * of ListAppToCheck entries and the user's details. Each value is reachable both as a public field
 * and through a getter and setter pair that read and write the same field.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.List;

public class ValidateUserConfirmAgreementResponse {

    /**
     * These fields are public and never initialised here, so each is null until set, and callers
     * may replace them without using the setters.
     */
    public AgreementUserConfirm AgreementUserConfirm;
    public List<ListAppToCheck> ListAppToChecks;
    public UserInfoForAgreement UserInfoForAgreement;

    public vn.com.cyretro.sisap.enties.param.AgreementUserConfirm getAgreementUserConfirm() {
        return AgreementUserConfirm;
    }

    public List<ListAppToCheck> getListAppToChecks() {
        return ListAppToChecks;
    }

    public vn.com.cyretro.sisap.enties.param.UserInfoForAgreement getUserInfoForAgreement() {
        return UserInfoForAgreement;
    }

    public void setAgreementUserConfirm(vn.com.cyretro.sisap.enties.param.AgreementUserConfirm AgreementUserConfirm) {
        this.AgreementUserConfirm = AgreementUserConfirm;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setListAppToChecks(List<ListAppToCheck> ListAppToChecks) {
        this.ListAppToChecks = ListAppToChecks;
    }

    public void setUserInfoForAgreement(vn.com.cyretro.sisap.enties.param.UserInfoForAgreement UserInfoForAgreement) {
        this.UserInfoForAgreement = UserInfoForAgreement;
    }



}
