/*
 * Parameter object holding a time range, a grade ID and a school year. Its fields are set only
 * through setters, since it has no constructor with arguments.
 */
package vn.com.cyretro.sisap.enties.teacher;

import java.util.Date;

public class GetClassAttendaceByGradeParam {
    /**
     * Date references are stored as given, so changing the Date object afterwards also changes
     * this parameter. Nothing checks that FromTime comes before ToTime.
     */
    private Date FromTime;
    private Date ToTime;
    /**
     * GradeID and SchoolYear stay 0 until they are set.
     */
    private int GradeID;
    private int SchoolYear;

    public Date getFromTime() {
        return FromTime;
    }

    public int getGradeID() {
        return GradeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public Date getToTime() {
        return ToTime;
    }

    public void setFromTime(Date fromTime) {
        FromTime = fromTime;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setToTime(Date toTime) {
        ToTime = toTime;
    }
}
