/*
 * Request holder for listing a class's picture-based attendance for one teacher and date. The
 * three int fields default to 0 and the two references to null until set. Nothing here checks that
 * a caller filled them in.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import java.util.Date;

public class GetListStudentAttendanceByPictureByTeacherParam {


    private int SchoolLevel;
    private int SchoolYear;
    private String EmployeeID;
    private int ClassID;
    private Date CurrentDate;

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public void setSchoolLevel(int SchoolLevel) {
        this.SchoolLevel = SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int SchoolYear) {
        this.SchoolYear = SchoolYear;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String EmployeeID) {
        this.EmployeeID = EmployeeID;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int ClassID) {
        this.ClassID = ClassID;
    }

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(Date CurrentDate) {
        this.CurrentDate = CurrentDate;
    }
}
