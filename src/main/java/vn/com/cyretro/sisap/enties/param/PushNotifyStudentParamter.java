/*
 * Carries the inputs of a per-student push request: a business notify type, a class ID, a notify
 * date and a school level. Each is passed through its getter and setter unchanged.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class PushNotifyStudentParamter {
    /**
     * An int with no range check; it reads 0 until setBusinessNotifyType is called.
     */
    private int BusinessNotifyType;
    private int ClassID; //ID lớp
    private Date NotifyDate; //Ngày mà sẽ thực hiện cập nhật
    private int SchoolLevel; //Cấp học

    public int getBusinessNotifyType() {
        return BusinessNotifyType;
    }

    public int getClassID() {
        return ClassID;
    }

    public Date getNotifyDate() {
        return NotifyDate;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public void setBusinessNotifyType(int businessNotifyType) {
        BusinessNotifyType = businessNotifyType;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setNotifyDate(Date notifyDate) {
        NotifyDate = notifyDate;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }
}
