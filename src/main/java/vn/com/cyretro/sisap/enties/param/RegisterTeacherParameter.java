/*
 * Bundles the data for a teacher registration: company code, phone number, activation code and
 * token, password, client ID and secret, and a web user name. The class declares no constructor,
 * so Java supplies a no-argument one; every field starts null and must be filled by its setter.
 * Getters return the stored strings unchanged, and none is checked for presence or format.
 */
package vn.com.cyretro.sisap.enties.param;

public class RegisterTeacherParameter {
    private String CompanyCode;
    private String PhoneNumber;
    private String ActiveCode;
    private String ActiveToken;
    private String Password;
    private String ClientId;
    private String ClientSecret;
    /**
     * Unlike RegisterParameter, this class has no country code and names its user field
     * WebUserName.
     */
    private String WebUserName;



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

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getPassword() {
        return Password;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getWebUserName() {
        return WebUserName;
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

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setWebUserName(String webUserName) {
        WebUserName = webUserName;
    }
}
