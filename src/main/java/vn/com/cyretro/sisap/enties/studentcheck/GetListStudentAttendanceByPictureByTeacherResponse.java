/*
 * Describes one student's row in a picture-based attendance list. The row has two parallel groups
 * of fields, GoClass and GoHome, each holding a status int, a time, a description and an image
 * URL. It also holds identity, parent, class and push data, plus a local isSelect flag. The fields
 * match GetListStudentAttendanceByPictureByTeacherViewModeResponse except for isSelect, so code
 * that converts between the two has no selection to carry across.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import java.util.Date;

public class GetListStudentAttendanceByPictureByTeacherResponse {
    private String StudentID;
    private String FullName;
    private String NickName;
    private int Gender;
    /**
     * Status int for the GoClass group. It pairs with the three fields below it, and the same
     * pattern repeats for GoHome.
     */
    private int GoClass;
    private Date GoClassAttendenceTime;
    private String GoClassDescription;
    private String GoClassImageURL;
    private int GoHome;
    private Date GoHomeAttendenceTime;
    private String GoHomeDescription;
    private String GoHomeImageURL;
    private int DataType;
    private String ParentFullName;
    private String ClassName;
    /**
     * Read through isPush() and written through setPush(), not a getIsPush/setIsPush pair.
     */
    private boolean IsPush;
    /**
     * Starts false on every new instance. Only setSelect changes it, which lets a list toggle rows
     * without touching the fetched data.
     */
    private boolean isSelect = false;
    /**
     * An int here, whereas StudentAttendanceV2 keeps ClassID as a String, so moving a value
     * between them needs conversion.
     */
    private int ClassID;
    private int CommentType;

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public int getGoClass() {
        return GoClass;
    }

    public void setGoClass(int GoClass) {
        this.GoClass = GoClass;
    }

    public Date getGoClassAttendenceTime() {
        return GoClassAttendenceTime;
    }

    /**
     * Stores the Date reference as given. Later changes to that Date object show up here too.
     */
    public void setGoClassAttendenceTime(Date goClassAttendenceTime) {
        GoClassAttendenceTime = goClassAttendenceTime;
    }

    public String getGoClassDescription() {
        return GoClassDescription;
    }

    public void setGoClassDescription(String goClassDescription) {
        GoClassDescription = goClassDescription;
    }

    public String getGoClassImageURL() {
        return GoClassImageURL;
    }

    public void setGoClassImageURL(String goClassImageURL) {
        GoClassImageURL = goClassImageURL;
    }

    public int getGoHome() {
        return GoHome;
    }

    public void setGoHome(int goHome) {
        GoHome = goHome;
    }

    public Date getGoHomeAttendenceTime() {
        return GoHomeAttendenceTime;
    }

    public void setGoHomeAttendenceTime(Date goHomeAttendenceTime) {
        GoHomeAttendenceTime = goHomeAttendenceTime;
    }

    public String getGoHomeDescription() {
        return GoHomeDescription;
    }

    public void setGoHomeDescription(String goHomeDescription) {
        GoHomeDescription = goHomeDescription;
    }

    public String getGoHomeImageURL() {
        return GoHomeImageURL;
    }

    public void setGoHomeImageURL(String goHomeImageURL) {
        GoHomeImageURL = goHomeImageURL;
    }

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public String getParentFullName() {
        return ParentFullName;
    }

    public void setParentFullName(String parentFullName) {
        ParentFullName = parentFullName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public boolean isPush() {
        return IsPush;
    }

    public void setPush(boolean push) {
        IsPush = push;
    }

    /**
     * Reads the selection flag, which is independent of every fetched field.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public int getCommentType() {
        return CommentType;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }
}
