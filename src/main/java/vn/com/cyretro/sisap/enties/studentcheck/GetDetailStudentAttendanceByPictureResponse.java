/*
 * Carries one student's picture-based attendance record: image link, time, description, status,
 * class and audit dates. It also has a local isCheckItem flag that the two constructors can
 * preset. Accessors only store and return values.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import java.util.Date;

public class GetDetailStudentAttendanceByPictureResponse {
    private String AttendenceImageURL;
    private Date AttendenceTime;
    private String Description;
    /**
     * Defaults to 0 when the value is never set.
     */
    private int Status;
    private String StudentID;
    private Date ModifiedDate;
    private Date CreatedDate;
    private int ClassID;
    /**
     * The only field the parameterised constructor sets, and the one field not named in the
     * capitalised style of the others.
     */
    private boolean isCheckItem;


    /**
     * Leaves every field at its default: null references, 0 for ints, false for isCheckItem.
     */
    public GetDetailStudentAttendanceByPictureResponse() {
    }

    /**
     * Sets only isCheckItem, so the record starts empty apart from that flag, e.g. new
     * GetDetailStudentAttendanceByPictureResponse(true).isCheckItem() is true and getStatus() is
     * 0.
     */
    public GetDetailStudentAttendanceByPictureResponse(boolean isCheckItem) {
        this.isCheckItem = isCheckItem;
    }

    public String getAttendenceImageURL() {
        return AttendenceImageURL;
    }

    public void setAttendenceImageURL(String attendenceImageURL) {
        AttendenceImageURL = attendenceImageURL;
    }


    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public Date getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(Date createdDate) {
        CreatedDate = createdDate;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public Date getAttendenceTime() {
        return AttendenceTime;
    }

    public void setAttendenceTime(Date attendenceTime) {
        AttendenceTime = attendenceTime;
    }

    public boolean isCheckItem() {
        return isCheckItem;
    }

    public void setCheckItem(boolean checkItem) {
        isCheckItem = checkItem;
    }
}
