/*
 * Bundles a date, a school year number and a student id. It has the same three fields and types as
 * GetMNCommentAndWeekPlanByDateParam, and none are checked or given defaults beyond Java's null
 * and 0.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class DiligenceParameter {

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
