package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * Carries one attendance registration for a student: a register ID, the student ID, a start and
 * end date, a reason and a school year. Fields are set one by one or all at once by the
 * six-argument constructor, and read back unchanged. Keeping StartDate and EndDate in order is
 * left to the caller.
 */
public class RegisterStudentAttendanceParameter {
    private int RegisterID;
    private String StudentID;
    /**
     * Both dates are stored as the caller's Date references, so mutating those objects later
     * changes this object too.
     */
    private Date StartDate;
    private Date EndDate;
    private String Reason;
    private int SchoolYear;

    public Date getEndDate() {
        return EndDate;
    }

    public String getReason() {
        return Reason;
    }

    public int getRegisterID() {
        return RegisterID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRegisterID(int registerID) {
        RegisterID = registerID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public RegisterStudentAttendanceParameter() {
    }

    /**
     * Sets every field. In the argument order, both dates come between the student ID and the
     * reason.
     */
    public RegisterStudentAttendanceParameter(int registerID, String studentID, Date startDate, Date endDate,
                                              String reason, int schoolYear) {
        this.RegisterID = registerID;
        this.StudentID = studentID;
        this.StartDate = startDate;
        this.EndDate = endDate;
        this.Reason = reason;
        this.SchoolYear = schoolYear;
    }
}
