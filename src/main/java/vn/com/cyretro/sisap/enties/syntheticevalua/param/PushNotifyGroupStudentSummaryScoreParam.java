/*
 * Holds a notification type code with class, school year and semester. These are the same int
 * fields as PushNotifyGroupStudentPeriodicSummaryParam, without the subject and the two names.
 * Every field defaults to 0, and the setters do not validate.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class PushNotifyGroupStudentSummaryScoreParam {

    private int BusinessNotifyType;

    private int ClassID;

    private int SchoolYear;

    private int Semester;

    public int getBusinessNotifyType() {
        return BusinessNotifyType;
    }

    public int getClassID() {
        return ClassID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public void setBusinessNotifyType(int businessNotifyType) {
        BusinessNotifyType = businessNotifyType;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }
}
