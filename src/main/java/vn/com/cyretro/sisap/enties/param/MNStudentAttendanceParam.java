/*
 * Carries attendance query inputs: a student ID, a month, a school year and two Date fields. The
 * dates are held by reference and unset ints read as 0. Month is kept as a plain int without range
 * checking.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

public class MNStudentAttendanceParam {
    /**
     * This Date is separate from CurrentDate and has its own getDate and setDate accessors, so
     * setting one does not change the other.
     */
    private Date date;
    /**
     * Ngày hiện tại
     */
    private Date CurrentDate;

    /**
     * ID học sinh
     */
    private String StudentID;

    /**
     * Chọn tháng cần lọc
     */
    private int Month;

    /**
     * Chọn năm học
     */
    private int SchoolYear;

    public Date getCurrentDate() {
        return CurrentDate;
    }

    public Date getDate() {
        return date;
    }

    public int getMonth() {
        return Month;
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

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
