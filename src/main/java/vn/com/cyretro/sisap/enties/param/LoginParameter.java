/*
 * Holds login credentials for a login request: username, phone number, password, and a client ID
 * and client secret pair. It can be built empty and filled by setters, or filled all at once by
 * the five-argument constructor.
 */
package vn.com.cyretro.sisap.enties.param;

public class LoginParameter {
    private String UserName;
    private String PhoneNumber;
    private String Password;
    private String ClientId;
    private String ClientSecret;

    public LoginParameter() {
    }

    public String getClientId() {
        return ClientId;
    }

    public String getClientSecret() {
        return ClientSecret;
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

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        ClientSecret = clientSecret;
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

    /**
     * Arguments are assigned by position and all are Strings. Swapping userName and phoneNumber at
     * a call site, for example, compiles but stores the values in the wrong fields.
     */
    public LoginParameter(String userName, String phoneNumber, String password, String clientId, String clientSecret) {
        UserName = userName;
        PhoneNumber = phoneNumber;
        Password = password;
        ClientId = clientId;
        ClientSecret = clientSecret;
    }
}
