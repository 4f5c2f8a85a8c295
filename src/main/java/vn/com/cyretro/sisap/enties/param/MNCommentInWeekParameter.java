/*
 * Groups a student ID, a school year and a current date for a weekly comment request. The Date is
 * stored and returned by reference, and SchoolYear reads as 0 until it is set.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class MNCommentInWeekParameter {
    private String StudentID;
    private int SchoolYear;
    private Date CurrentDate;

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
