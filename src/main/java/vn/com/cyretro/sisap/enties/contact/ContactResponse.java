/*
 * Holds one contact record as a Realm-persisted object, with plain getters and setters and no
 * logic beyond assignment. Because it extends RealmObject, Realm builds its storage from these
 * fields. The Serializable and Cloneable markers let the same record be passed as a serialized
 * object or copied with clone(). The int fields default to 0, and the Boolean and reference fields
 * default to null until a setter runs.
 */
package vn.com.cyretro.sisap.enties.contact;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Realm takes column names from these field names, so renaming a field, even only its
 * capitalization, changes the stored schema and not just the Java code.
 */
public class ContactResponse extends RealmObject implements Serializable, Cloneable {
    private String FullName;
    private String FirstName;
    private int ClassID;

    private String EmployeeID;

    private String SubjectName;
    private String ClassName;
    private Date BirthDate;

    /**
     * These are boxed Boolean rather than boolean, so the flags stay null when never set, and
     * unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean IsHomeroomTeacher;
    private Boolean IsTeacher;

    private String LastName;

    private String Mobile;

    private String Address;

    /**
     * Gender is stored as a raw int and its setter does no range check, so any value is accepted,
     * including 0 for a record where it was never set.
     */
    private int Gender;

    private String OfficeEmail;

    private Date LastestLogin;

    private String ChatID;

    private int NotifyType;

    private String MobileConvert;

    private String OfficeTel;

    private String Relationship;

    private String ParentFullName;

    private String UserIDSiSap;

    private String ChatIDMD5;

    /**
     * Realm needs a public no-argument constructor to create instances, so keep this one even if
     * other constructors are added.
     */
    public ContactResponse() {
    }

    /**
     * Object.clone makes a shallow field copy, so the two Date fields stay shared with the
     * original, and mutating either Date through one copy changes it in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAddress() {
        return this.Address;
    }

    public Date getBirthDate() {
        return this.BirthDate;
    }

    public String getChatID() {
        return this.ChatID;
    }

    public String getChatIDMD5() {
        return this.ChatIDMD5;
    }

    public int getClassID() {
        return this.ClassID;
    }

    public String getClassName() {
        return this.ClassName;
    }


    public String getEmployeeID() {
        return this.EmployeeID;
    }

    public String getFirstName() {
        return this.FirstName;
    }

    public String getFullName() {
        return this.FullName;
    }

    public int getGender() {
        return this.Gender;
    }

    /**
     * Returns the boxed value as stored, so a caller that tests it in a condition must check for
     * null first.
     */
    public Boolean getHomeroomTeacher() {
        return this.IsHomeroomTeacher;
    }

    public String getLastName() {
        return this.LastName;
    }

    public Date getLastestLogin() {
        return this.LastestLogin;
    }

    public String getMobile() {
        return this.Mobile;
    }

    public String getMobileConvert() {
        return this.MobileConvert;
    }

    public int getNotifyType() {
        return this.NotifyType;
    }

    public String getOfficeEmail() {
        return this.OfficeEmail;
    }

    public String getOfficeTel() {
        return this.OfficeTel;
    }

    public String getParentFullName() {
        return this.ParentFullName;
    }

    public String getRelationship() {
        return this.Relationship;
    }

    public String getSubjectName() {
        return this.SubjectName;
    }

    public Boolean getTeacher() {
        return this.IsTeacher;
    }

    public String getUserIDSiSap() {
        return this.UserIDSiSap;
    }

    public void setAddress(String str) {
        this.Address = str;
    }

    public void setBirthDate(Date date) {
        this.BirthDate = date;
    }

    public void setChatID(String str) {
        this.ChatID = str;
    }

    public void setChatIDMD5(String str) {
        this.ChatIDMD5 = str;
    }

    public void setClassID(int i) {
        this.ClassID = i;
    }

    public void setClassName(String str) {
        this.ClassName = str;
    }


    public void setEmployeeID(String str) {
        this.EmployeeID = str;
    }

    public void setFirstName(String str) {
        this.FirstName = str;
    }

    public void setFullName(String str) {
        this.FullName = str;
    }

    public void setGender(int i) {
        this.Gender = i;
    }

    /**
     * Accepts null, which leaves the flag unknown rather than false.
     */
    public void setHomeroomTeacher(Boolean bool) {
        this.IsHomeroomTeacher = bool;
    }

    public void setLastName(String str) {
        this.LastName = str;
    }

    public void setLastestLogin(Date date) {
        this.LastestLogin = date;
    }

    public void setMobile(String str) {
        this.Mobile = str;
    }

    public void setMobileConvert(String str) {
        this.MobileConvert = str;
    }

    public void setNotifyType(int i) {
        this.NotifyType = i;
    }

    public void setOfficeEmail(String str) {
        this.OfficeEmail = str;
    }

    public void setOfficeTel(String str) {
        this.OfficeTel = str;
    }

    public void setParentFullName(String str) {
        this.ParentFullName = str;
    }

    public void setRelationship(String str) {
        this.Relationship = str;
    }

    public void setSubjectName(String str) {
        this.SubjectName = str;
    }

    public void setTeacher(Boolean bool) {
        this.IsTeacher = bool;
    }

    public void setUserIDSiSap(String str) {
        this.UserIDSiSap = str;
    }
}
