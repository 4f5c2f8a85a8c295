/*
 * Realm-stored teacher entry with name, phone, avatar, subject name and employee ID. Gson fills
 * teacherName from the JSON key FullName and phoneNumber from Mobile, while the other fields match
 * keys of their own names.
 */
package vn.com.cyretro.sisap.enties.study;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TeacherInfor extends RealmObject {
    @SerializedName("FullName")
    private String teacherName;
    @SerializedName("Mobile")
    private String phoneNumber;
    private String teacherAvatar;
    private String subjectName;
    private String EmployeeID;

    /**
     * Starts avatar, name and phone as empty strings so they are not null; subjectName and
     * EmployeeID stay null.
     */
    public TeacherInfor() {
        this.teacherAvatar = "";
        this.teacherName = "";
        this.phoneNumber = "";

    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Parameters run avatar, name, phone, unlike the field order; each empty-string default is
     * overwritten, so null arguments stay null.
     */
    public TeacherInfor(String teacherAvatar, String teacherName, String phoneNumber) {
        this.teacherAvatar = "";
        this.teacherName = "";
        this.phoneNumber = "";
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.phoneNumber = phoneNumber;

    }
}
