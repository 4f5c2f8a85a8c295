/*
 * Carries the inputs for verifying a code sent to a phone or email: client credentials, company,
 * device, user name, password and the code itself. It only stores values through plain getters and
 * setters, with no checks.
 */
package vn.com.cyretro.sisap.enties.param;

public class VerifyCodePhoneEmailParam {

    private String ClientID;
    private String ClientSecret;
    private String CompanyCode;
    private String DeviceID;
    /**
     * A primitive int, so it reads 0 when never set, unlike the Boolean fields below.
     */
    private int DeviceType;
    /**
     * Boxed Boolean, so it is null until set; unboxing the getter's result into a boolean then
     * throws NullPointerException.
     */
    private Boolean IsAppAuthenticator;
    private Boolean IsRemember;
    private String Password;
    private String UserName;
    /**
     * The code to verify; it is null until setCode is called and no format or length is checked.
     */
    private String Code;
    /**
     * The getter drops the "Is" prefix of the field, as does getRemember for IsRemember.
     */
    public Boolean getAppAuthenticator() {
        return IsAppAuthenticator;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getClientSecret() {
        return ClientSecret;
    }

    public String getCode() {
        return Code;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getPassword() {
        return Password;
    }

    public Boolean getRemember() {
        return IsRemember;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAppAuthenticator(Boolean appAuthenticator) {
        IsAppAuthenticator = appAuthenticator;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setClientSecret(String clientSecret) {
        ClientSecret = clientSecret;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * A null argument is accepted and stored, leaving the flag unset rather than false.
     */
    public void setRemember(Boolean remember) {
        IsRemember = remember;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
