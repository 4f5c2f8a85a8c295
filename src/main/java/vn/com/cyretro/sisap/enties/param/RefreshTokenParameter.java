/*
 * Holds the values for a token refresh: refresh token, device ID, company code, client ID, client
 * secret and employee ID. Fields are filled by the setters or by the three-argument constructor
 * and returned as stored, with no checks.
 */
package vn.com.cyretro.sisap.enties.param;

public class RefreshTokenParameter {
    private String RefreshToken;
    private String DeviceId;
    private String CompanyCode;
    private String ClientId;
    private String ClientSecret;
    private String EmployeeID;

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

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getRefreshToken() {
        return RefreshToken;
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

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }


    /**
     * Leaves every field null until the setters run.
     */
    public RefreshTokenParameter() {
    }

    /**
     * Sets only the refresh token and the client credentials; DeviceId, CompanyCode and EmployeeID
     * stay null until set separately. The argument order is token, client ID, then secret.
     */
    public RefreshTokenParameter(String refreshToken , String clientId , String clientSecret){
        RefreshToken=refreshToken;
        ClientId=clientId;
        ClientSecret=clientSecret;
    }
}
