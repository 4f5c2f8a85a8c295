package vn.com.cyretro.sisap.enties.param;

/**
 * Asks whether the user still has to accept the terms of service or the privacy policy.
 */
public class ValidateUserConfirmAgreementParam {
    private String GalnoNoKey;
    private int UserType;

    public void setGalnoNoKey(String galnoNoKey) {
        GalnoNoKey = galnoNoKey;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
