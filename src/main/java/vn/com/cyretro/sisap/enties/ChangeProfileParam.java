/*
 * Holds the address, email and full name for a profile change, set one by one or partly through a
 * constructor.
 */
package vn.com.cyretro.sisap.enties;

public class ChangeProfileParam {
    private String Address;
    private String Email;
    private String FullName;

    public ChangeProfileParam() {
    }

    public String getAddress() {
        return Address;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    /**
     * Sets only the name and email, so Address stays null unless setAddress is called.
     */
    public ChangeProfileParam(String fullName, String email) {
        FullName = fullName;
        Email = email;
    }
}
