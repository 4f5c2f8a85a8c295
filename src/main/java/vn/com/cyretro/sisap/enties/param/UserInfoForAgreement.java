/*
 * Holds seven strings describing a user; only FirstName and LastName have setters, so those two
 * can change after the object is filled while the rest stay read-only.
 */
package vn.com.cyretro.sisap.enties.param;

/**
 * The user asked to accept the agreements: GALNONO account, name, position, mobile and email.
 */
public class UserInfoForAgreement {
    private String GALNONO;
    /**
     * FullName is separate from FirstName and LastName and is not rebuilt when either setter runs,
     * so after a setter call the three may disagree.
     */
    private String FullName;
    private String FirstName;
    private String LastName;
    private String JobPositionName;
    private String Mobile;
    private String Email;

    public String getGALNONO() {
        return GALNONO;
    }

    public String getFullName() {
        return FullName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getJobPositionName() {
        return JobPositionName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getEmail() {
        return Email;
    }
}
