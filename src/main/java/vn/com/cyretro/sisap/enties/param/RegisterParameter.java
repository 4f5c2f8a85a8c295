/*
 * Bundles the data for an account registration: user name, country code, phone number, an
 * activation code and token, a password, and a client ID and secret. It can be built empty and
 * filled by the setters, or filled in one step by the eight-argument constructor. Either way the
 * values are held and returned exactly as given.
 */
package vn.com.cyretro.sisap.enties.param;

public class RegisterParameter {
    private String UserName;
    private String CountryCode;
    private String PhoneNumber;
    private String ActiveCode;
    private String ActiveToken;
    private String Password;
    private String ClientId;
    private String ClientSecret;

    /**
     * Every field starts null.
     */
    public RegisterParameter(){}

  /**
   * All eight parameters are strings, so swapped arguments still compile. The order is user name,
   * country code, phone, active code, active token, password, client ID, client secret.
   */
  public RegisterParameter(String userName , String countryCode, String phoneNumber,
                           String activeCode, String activeToken, String password,String clientId,String clientSecret ){
    this.UserName=userName;
    this.CountryCode=countryCode;
    this.PhoneNumber=phoneNumber;
    this.ActiveCode=activeCode;
    this.ActiveToken=activeToken;
    this.Password=password;
    this.ClientId=clientId;
    this.ClientSecret=clientSecret;
  }

    public String getActiveCode() {
        return ActiveCode;
    }

    public String getActiveToken() {
        return ActiveToken;
    }

    public String getClientId() {
        return ClientId;
    }

    public String getClientSecret() {
        return ClientSecret;
    }

    public String getCountryCode() {
        return CountryCode;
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

    public void setActiveCode(String activeCode) {
        ActiveCode = activeCode;
    }

    public void setActiveToken(String activeToken) {
        ActiveToken = activeToken;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        ClientSecret = clientSecret;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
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
}
