/*
 * Bundles a date, a school year and a student id. Its fields and types match DiligenceParameter,
 * and unset values stay null for the date and id and 0 for the year.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class GetMNCommentAndWeekPlanByDateParam {

    private Date CurrentDate;
    private int SchoolYear;
    private String StudentID;

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(Date CurrentDate) {
        this.CurrentDate = CurrentDate;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int SchoolYear) {
        this.SchoolYear = SchoolYear;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }
}
