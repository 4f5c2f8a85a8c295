/*
 * Holds the five strings of a password reset, each behind its own getter and setter pair, with no
 * checks and no derived values.
 */
package vn.com.cyretro.sisap.enties.param;

/**
 * Sets a teacher's new password after the OTP check of the transaction TransactionID.
 */
public class ResetPasswordTeacherParam {
    private String CompanyCode;
    private String Password;
    /**
     * ConfirmPassword is stored apart from Password and never compared with it here, so a mismatch
     * passes through this object unchanged.
     */
    private String ConfirmPassword;
    private String TransactionID;
    /**
     * AccessToken starts null like the other fields and is filled only by setAccessToken.
     */
    private String AccessToken;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.CompanyCode = companyCode;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.ConfirmPassword = confirmPassword;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String transactionID) {
        this.TransactionID = transactionID;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.AccessToken = accessToken;
    }
}
