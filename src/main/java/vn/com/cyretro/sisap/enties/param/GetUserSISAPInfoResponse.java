package vn.com.cyretro.sisap.enties.param;

/**
 * SISAP profile of a user: name, contact details and member type (0 or 1).
 */
public class GetUserSISAPInfoResponse {
    private String FullName;
    private String Email;
    private String PhoneNumber;
    private String Address;
    private Integer MemberType;

    public String getFullName() {
        return FullName;
    }

    public String getEmail() {
        return Email;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getAddress() {
        return Address;
    }

    public Integer getMemberType() {
        return MemberType;
    }
}
