/*
 * Holds just a student ID and a current date. The Date is kept by reference, so later changes to
 * the passed object are visible here.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class RegisterStudentAttendanceV2Parameter {
    private String StudentID;
    private Date CurrentDate;

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setCurrentDate(Date currentDate) {
        CurrentDate = currentDate;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
