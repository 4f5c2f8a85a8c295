/*
 * Holds a person's profile fields (names, contact details, class and subject, teacher flags,
 * related parent and student names, chat ids and dates), exposed through getters and setters. It
 * is Serializable so it can be passed whole. Most String fields start as an empty string, so a
 * fresh instance returns "" rather than null for them, while the boxed Integer fields and the Date
 * fields start null.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;
import java.util.Date;

public class EmployeeReponse implements Serializable {
    private Date BirthDate;
    /**
     * Initialized to "" so the value can be used on a fresh instance without a null check; a
     * setter passed null still stores null.
     */
    private String ChatID = "";
    private String ChatIDMD5 = "";
    /**
     * ClassID, Gender and NotifyType are boxed Integers that default to null. Assigning a getter
     * result to an int unboxes it and throws NullPointerException when the value is unset.
     */
    private Integer ClassID;
    /**
     * ClassName, NickName, OrganizationUnitName, ParentFullName and UserIDSiSap have no
     * initializer, so, unlike the fields around them, they read null until set.
     */
    private String ClassName;
    /**
     * BirthDate and DateOfBirth are separate fields; setting one leaves the other unchanged.
     */
    private Date DateOfBirth;
    private String Email = "";
    private String EmployeeID = "";
    private String FirstName = "";
    private String FullName = "";
    private Integer Gender;
    /**
     * These primitive flags default to false. Their accessors are isTeacher/setTeacher and
     * isHomeroomTeacher/setHomeroomTeacher, without the Is prefix of the field names.
     */
    private boolean IsHomeroomTeacher;
    private boolean IsTeacher;
    private String LastName = "";
    private Date LastestLogin;
    private String Mobile = "";
    private String NickName ;
    private Integer NotifyType;
    private String OfficeEmail = "";
    private String OfficeTel = "";
    private String OrganizationUnitName;
    private String ParentFullName;
    private String Relationship = "";
    private String StudentFullName = "";
    private String SubjectName = "";
    private String UserIDSiSap;
    private String Address = "";

    public String getAddress() {
        return Address;
    }

    public Date getBirthDate() {
        return BirthDate;
    }

    public String getChatID() {
        return ChatID;
    }

    public String getChatIDMD5() {
        return ChatIDMD5;
    }

    public Integer getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public Date getDateOfBirth() {
        return DateOfBirth;
    }

    public String getEmail() {
        return Email;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getFullName() {
        return FullName;
    }

    public Integer getGender() {
        return Gender;
    }

    public String getLastName() {
        return LastName;
    }

    public Date getLastestLogin() {
        return LastestLogin;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getNickName() {
        return NickName;
    }

    public Integer getNotifyType() {
        return NotifyType;
    }

    public String getOfficeEmail() {
        return OfficeEmail;
    }

    public String getOfficeTel() {
        return OfficeTel;
    }

    public String getOrganizationUnitName() {
        return OrganizationUnitName;
    }

    public String getParentFullName() {
        return ParentFullName;
    }

    public String getRelationship() {
        return Relationship;
    }

    public String getStudentFullName() {
        return StudentFullName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getUserIDSiSap() {
        return UserIDSiSap;
    }

    public boolean isHomeroomTeacher() {
        return IsHomeroomTeacher;
    }

    public boolean isTeacher() {
        return IsTeacher;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setBirthDate(Date birthDate) {
        BirthDate = birthDate;
    }

    public void setChatID(String chatID) {
        ChatID = chatID;
    }

    public void setChatIDMD5(String chatIDMD5) {
        ChatIDMD5 = chatIDMD5;
    }

    public void setClassID(Integer classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGender(Integer gender) {
        Gender = gender;
    }

    public void setHomeroomTeacher(boolean homeroomTeacher) {
        IsHomeroomTeacher = homeroomTeacher;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setLastestLogin(Date lastestLogin) {
        LastestLogin = lastestLogin;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setNotifyType(Integer notifyType) {
        NotifyType = notifyType;
    }

    public void setOfficeEmail(String officeEmail) {
        OfficeEmail = officeEmail;
    }

    public void setOfficeTel(String officeTel) {
        OfficeTel = officeTel;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        OrganizationUnitName = organizationUnitName;
    }

    public void setParentFullName(String parentFullName) {
        ParentFullName = parentFullName;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    public void setStudentFullName(String studentFullName) {
        StudentFullName = studentFullName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setTeacher(boolean teacher) {
        IsTeacher = teacher;
    }

    public void setUserIDSiSap(String userIDSiSap) {
        UserIDSiSap = userIDSiSap;
    }
}
