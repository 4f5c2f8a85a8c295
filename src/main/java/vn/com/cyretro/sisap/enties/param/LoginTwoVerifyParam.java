/*
 * Holds everything this kind of login request sends: username, phone number, password, client ID
 * and secret, user type, company code, device ID and device type. It can be created empty and
 * filled through setters, or partly filled through the seven-argument constructor. Nothing is
 * validated or derived.
 */
package vn.com.cyretro.sisap.enties.param;

public class LoginTwoVerifyParam {
    private String UserName;
    private String PhoneNumber;
    private String Password;
    private String ClientId;
    private String ClientSecret;
    /**
     * UserType and DeviceType are ints, so an unset value reads as 0 rather than null.
     */
    private int UserType;
    private String CompanyCode;
    private String DeviceId;
    private int DeviceType;

    public LoginTwoVerifyParam() {
    }

    public String getClientId() {
        return ClientId;
    }

    public String getClientSecret() {
        return ClientSecret;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getPassword() {
        return Password;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getUserName() {
        return UserName;
    }

    public int getUserType() {
        return UserType;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        ClientSecret = clientSecret;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    /**
     * Sets seven of the nine fields; DeviceId stays null and DeviceType stays 0 unless setDeviceId
     * and setDeviceType are called afterwards. Arguments bind by position, and five of them are
     * adjacent Strings, so argument order at the call site matters.
     */
    public LoginTwoVerifyParam(String userName, String phoneNumber, String password, String clientId, String clientSecret, int userType, String companyCode) {
        UserName = userName;
        PhoneNumber = phoneNumber;
        Password = password;
        ClientId = clientId;
        ClientSecret = clientSecret;
        UserType = userType;
        CompanyCode = companyCode;
    }
}
