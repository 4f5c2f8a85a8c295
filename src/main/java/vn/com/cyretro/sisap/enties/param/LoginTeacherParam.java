/*
 * Holds a teacher login request: company code, username, password, device ID and device type, plus
 * a client ID and client secret. Only the implicit empty constructor exists, so callers set each
 * field. DeviceType reads as 0 until setDeviceType is called, while the String fields read as
 * null.
 */
package vn.com.cyretro.sisap.enties.param;

public class LoginTeacherParam {
    private String CompanyCode;
    private String UserName;
    private String Password;
    private String DeviceId;
    /**
     * DeviceType is a plain int with no range check, so any value passed to setDeviceType is kept
     * as is.
     */
    private int DeviceType;
    private String ClientId;
    private String ClientSecret;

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

    public String getUserName() {
        return UserName;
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

    public void setUserName(String userName) {
        UserName = userName;
    }
}
