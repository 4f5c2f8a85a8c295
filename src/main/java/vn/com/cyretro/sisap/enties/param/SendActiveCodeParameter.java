package vn.com.cyretro.sisap.enties.param;

/**
 * Asks for an activation code to be sent by SMS to the phone number, for the kind of account
 * ActiveCodeType (CommonEnum.ActiveCodeType).
 */
public class SendActiveCodeParameter {
    private String PhoneNumber;
    private String CountryCode;
    private int ActiveCodeType;

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public void setCountryCode(String countryCode) {
        this.CountryCode = countryCode;
    }

    public void setActiveCodeType(int activeCodeType) {
        this.ActiveCodeType = activeCodeType;
    }
}
