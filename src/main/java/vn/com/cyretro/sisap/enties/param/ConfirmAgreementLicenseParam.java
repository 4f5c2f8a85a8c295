/*
 * Holds the data gathered when a user accepts the terms of service and privacy terms: the chosen
 * term ids, the person's name, contact details, user type and job position, plus a nested device
 * description and a list of apps to check. Nothing is computed here. Every field is set and read
 * on its own through its accessor pair, so callers fill an instance with setters before handing it
 * on.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.List;

public class ConfirmAgreementLicenseParam {

    /**
     * GalnoNoKey : Key de dang ky thong tin sang MISA ID
     * TermsOfServiceId : dieu khoan su dung
     * PrivacyId : noi dung ve quyen cua khach hang ve bao mat thong tin
     * ListAppNeedCheck : danh sach ma ung dung can su dung
     * UserType : Kieu khach hang
     * JobPositon : Vi tri Cong viec
     */

    private String GalnoNoKey;
    private String TermsOfServiceId;
    private String PrivacyId;
    private String FirstName;
    private String LastName;
    /**
     * UserType is a primitive int, so an instance that never had setUserType called carries 0
     * rather than null.
     */
    private int UserType;

    /**
     * FullName is kept apart from FirstName and LastName, and no accessor derives one from the
     * others, so a caller that changes the name parts must also set FullName itself.
     */
    private String FullName;
    private String PhoneNumber;
    private String Email;
    private String JobPositon;
    private DeviceInfoConfirmAgreement Device;
    private List<ListAppToCheck> ListAppNeedCheck;

    public DeviceInfoConfirmAgreement getDevice() {
        return Device;
    }

    public void setDevice(DeviceInfoConfirmAgreement device) {
        Device = device;
    }

    public List<ListAppToCheck> getListAppNeedCheck() {
        return ListAppNeedCheck;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list, or to
     * the one returned by getListAppNeedCheck, show up in this object.
     */
    public void setListAppNeedCheck(List<ListAppToCheck> listAppNeedCheck) {
        ListAppNeedCheck = listAppNeedCheck;
    }

    public void setGalnoNoKey(String galnoNoKey) {
        this.GalnoNoKey = galnoNoKey;
    }

    public void setTermsOfServiceId(String termsOfServiceId) {
        this.TermsOfServiceId = termsOfServiceId;
    }

    public void setPrivacyId(String privacyId) {
        this.PrivacyId = privacyId;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public void setUserType(int userType) {
        this.UserType = userType;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setJobPositon(String jobPositon) {
        this.JobPositon = jobPositon;
    }

    public String getGalnoNoKey() {
        return GalnoNoKey;
    }

    public String getTermsOfServiceId() {
        return TermsOfServiceId;
    }

    public String getPrivacyId() {
        return PrivacyId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public int getUserType() {
        return UserType;
    }

    public String getFullName() {
        return FullName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getEmail() {
        return Email;
    }

    public String getJobPositon() {
        return JobPositon;
    }

}
