/*
 * Parameter object describing one notification request: an absence date, a set of student IDs held
 * in one string, a school level, a class ID and a notification type code.
 */
package vn.com.cyretro.sisap.enties.teacher;

import java.util.Date;

public class PushNotifyGroupStudentAttendanceParam {
    /**
     * The Date is stored by reference, so changing that object afterwards changes the request.
     */
    private Date AbsenceDate;
    /**
     * Several IDs share one String field. This class neither splits nor checks the string, so the
     * caller must build it in the layout the receiver expects.
     */
    private String StudentIDs;
    private int SchoolLevel;
    private int ClassID;
    /**
     * Like the other integers, this code stays 0 until set and is not checked here.
     */
    private int BusinessNotifyType;

    public Date getAbsenceDate() {
        return AbsenceDate;
    }

    public int getBusinessNotifyType() {
        return BusinessNotifyType;
    }

    public int getClassID() {
        return ClassID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public String getStudentIDs() {
        return StudentIDs;
    }

    public void setAbsenceDate(Date absenceDate) {
        AbsenceDate = absenceDate;
    }

    public void setBusinessNotifyType(int businessNotifyType) {
        BusinessNotifyType = businessNotifyType;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setStudentIDs(String studentIDs) {
        StudentIDs = studentIDs;
    }

}
