/*
 * Stores one scheduled event record as a Realm object keyed by EventID, with owner, subject,
 * timing, repeat rule, access details and a display colour. Each field is reached through a plain
 * getter and setter with no checks or conversion, so dates, duration and the repeat flag stay as
 * the strings they were given. Because it extends RealmObject, a managed instance can only be
 * changed inside a write transaction and read on the thread of the Realm that returned it. An
 * instance built with the constructor acts as an ordinary bean until it is copied into a Realm.
 */
package vn.com.cyretro.sisap.enties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ZoomEntity extends RealmObject  implements Serializable {
    /**
     * Realm keeps EventID unique in the table: a plain insert of a second object with the same key
     * fails, while an insert-or-update call replaces the stored row.
     */
    @PrimaryKey
    private String EventID;
    private String UserID;
    private String StudentID;
    /**
     * An int, unlike the string ids above, so an unset value reads as 0 rather than null.
     */
    private int SubjectID;

    private String SubjectName;
    private String Title;
    private String Description;
    /**
     * StartDate, EndDate and EndDateRepeat are plain strings and nothing here parses them, so any
     * ordering done on them is textual unless the caller converts them first.
     */
    private String StartDate;
    private String EndDate;
    private String Duration;
    /**
     * The repeat flag is a String, not a boolean, so it is tested by comparing text, and an unset
     * value is null rather than false.
     */
    private String IsRepeat;
    private String RepeatType;
    private String EndDateRepeat;
    private String RepeatWeekDayOfWeek;

    private String ObjectApply;
    private String ID;
    private String Password;
    private String Url;
    private String NotificationType;
    private String FullName;

    /**
     * Defaults to 0 when never set and is stored like the other fields, but toString does not
     * print it.
     */
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances, so removing it
     * breaks object creation by Realm.
     */
    public ZoomEntity() {
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getIsRepeat() {
        return IsRepeat;
    }

    public void setIsRepeat(String isRepeat) {
        IsRepeat = isRepeat;
    }

    public String getRepeatType() {
        return RepeatType;
    }

    public void setRepeatType(String repeatType) {
        RepeatType = repeatType;
    }

    public String getEndDateRepeat() {
        return EndDateRepeat;
    }

    public void setEndDateRepeat(String endDateRepeat) {
        EndDateRepeat = endDateRepeat;
    }

    public String getRepeatWeekDayOfWeek() {
        return RepeatWeekDayOfWeek;
    }

    public void setRepeatWeekDayOfWeek(String repeatWeekDayOfWeek) {
        RepeatWeekDayOfWeek = repeatWeekDayOfWeek;
    }

    public String getObjectApply() {
        return ObjectApply;
    }

    public void setObjectApply(String objectApply) {
        ObjectApply = objectApply;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getNotificationType() {
        return NotificationType;
    }

    public void setNotificationType(String notificationType) {
        NotificationType = notificationType;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    @Override
    public String toString() {
        // Joins the string fields in declaration order and skips SubjectID, SubjectName and color;
        // a null field prints as the text null, and a new field appears here only if it is
        // appended by hand.
        return "ZoomEntity{" +
                "EventID='" + EventID + '\'' +
                ", UserID='" + UserID + '\'' +
                ", StudentID='" + StudentID + '\'' +
                ", Title='" + Title + '\'' +
                ", Description='" + Description + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Duration='" + Duration + '\'' +
                ", IsRepeat='" + IsRepeat + '\'' +
                ", RepeatType='" + RepeatType + '\'' +
                ", EndDateRepeat='" + EndDateRepeat + '\'' +
                ", RepeatWeekDayOfWeek='" + RepeatWeekDayOfWeek + '\'' +
                ", ObjectApply='" + ObjectApply + '\'' +
                ", ID='" + ID + '\'' +
                ", Password='" + Password + '\'' +
                ", Url='" + Url + '\'' +
                ", NotificationType='" + NotificationType + '\'' +
                ", FullName='" + FullName + '\'' +
                '}';
    }
}
