/*
 * Carries the same per-student attendance row as
 * GetListStudentAttendanceByPictureByTeacherResponse, without the isSelect flag. It holds a
 * GoClass group and a GoHome group, each with a status, time, description and image URL, plus
 * identity, parent, class, push and comment-type data. Accessors only store and return values, and
 * unset fields stay null, 0 or false.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import java.util.Date;

public class GetListStudentAttendanceByPictureByTeacherViewModeResponse {

    private String StudentID;
    private String FullName;
    private String NickName;
    private int Gender;
    /**
     * Status int for the GoClass group. GoHome at its own field mirrors this group.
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
     * Defaults to false, and is exposed as isPush()/setPush() rather than by its field name.
     */
    private boolean IsPush;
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
     * Keeps the caller's Date reference itself, so later changes to that Date show through this
     * getter.
     */
    public void setGoClassAttendenceTime(Date GoClassAttendenceTime) {
        this.GoClassAttendenceTime = GoClassAttendenceTime;
    }

    public String getGoClassDescription() {
        return GoClassDescription;
    }

    public void setGoClassDescription(String GoClassDescription) {
        this.GoClassDescription = GoClassDescription;
    }

    public String getGoClassImageURL() {
        return GoClassImageURL;
    }

    public void setGoClassImageURL(String GoClassImageURL) {
        this.GoClassImageURL = GoClassImageURL;
    }

    public int getGoHome() {
        return GoHome;
    }

    public void setGoHome(int GoHome) {
        this.GoHome = GoHome;
    }

    public Date getGoHomeAttendenceTime() {
        return GoHomeAttendenceTime;
    }

    public void setGoHomeAttendenceTime(Date GoHomeAttendenceTime) {
        this.GoHomeAttendenceTime = GoHomeAttendenceTime;
    }

    public String getGoHomeDescription() {
        return GoHomeDescription;
    }

    public void setGoHomeDescription(String GoHomeDescription) {
        this.GoHomeDescription = GoHomeDescription;
    }

    public String getGoHomeImageURL() {
        return GoHomeImageURL;
    }

    public void setGoHomeImageURL(String GoHomeImageURL) {
        this.GoHomeImageURL = GoHomeImageURL;
    }

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int DataType) {
        this.DataType = DataType;
    }

    public String getParentFullName() {
        return ParentFullName;
    }

    public void setParentFullName(String ParentFullName) {
        this.ParentFullName = ParentFullName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public boolean isPush() {
        return IsPush;
    }

    public void setPush(boolean push) {
        IsPush = push;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int ClassID) {
        this.ClassID = ClassID;
    }

    public int getCommentType() {
        return CommentType;
    }

    public void setCommentType(int CommentType) {
        this.CommentType = CommentType;
    }
}
