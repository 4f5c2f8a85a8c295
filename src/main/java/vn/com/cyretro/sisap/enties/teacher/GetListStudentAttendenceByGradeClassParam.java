/*
 * Parameter object holding an absence date, grade ID, class ID and school level.
 */
package vn.com.cyretro.sisap.enties.teacher;

import java.util.Date;

public class GetListStudentAttendenceByGradeClassParam {
    /**
     * The Date is stored by reference; changing that Date object afterwards changes this
     * parameter.
     */
    private Date AbsenceDate;
    /**
     * The integer IDs stay 0 until set, and nothing rejects 0 or negative values.
     */
    private int GradeID;
    private int ClassID;
    private int SchoolLevel;

    public Date getAbsenceDate() {
        return AbsenceDate;
    }

    public int getClassID() {
        return ClassID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public void setAbsenceDate(Date absenceDate) {
        AbsenceDate = absenceDate;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }
}
