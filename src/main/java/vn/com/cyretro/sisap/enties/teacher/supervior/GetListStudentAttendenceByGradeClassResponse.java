/*
 * Groups two lists that travel together, one of AttendanceClassInfo and one of StudentClassInfo;
 * either list is null until it is set.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.List;

public class GetListStudentAttendenceByGradeClassResponse {
    private List<AttendanceClassInfo> AttendanceClassInfo;
    private List<StudentClassInfo> StudentClassInfo;

    /**
     * The accessors name the element type with its full package name; it is the same
     * AttendanceClassInfo type the field declaration uses, even though the field carries that name
     * too.
     */
    public List<vn.com.cyretro.sisap.enties.teacher.supervior.AttendanceClassInfo> getAttendanceClassInfo() {
        return AttendanceClassInfo;
    }

    public List<StudentClassInfo> getStudentClassInfo() {
        return StudentClassInfo;
    }

    public void setAttendanceClassInfo(List<vn.com.cyretro.sisap.enties.teacher.supervior.AttendanceClassInfo> attendanceClassInfo) {
        AttendanceClassInfo = attendanceClassInfo;
    }

    public void setStudentClassInfo(List<StudentClassInfo> studentClassInfo) {
        StudentClassInfo = studentClassInfo;
    }
}
