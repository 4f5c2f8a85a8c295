/*
 * Request holder naming one student and the attendance date whose picture-based detail is wanted.
 * It performs no validation, and both fields stay null until set.
 */
package vn.com.cyretro.sisap.enties.studentcheck;

import java.util.Date;

public class GetDetailStudentAttendanceByPictureParam {

    private String StudentID;
    private Date AttendenceDate;

    public Date getAttendenceDate() {
        return AttendenceDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setAttendenceDate(Date AttendenceDate) {
        this.AttendenceDate = AttendenceDate;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

}
