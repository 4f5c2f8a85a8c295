/*
 * Groups three lists for student attendance: MNDayInfo tallies, DiligenceListResult entries and
 * DiligenceTimeResult entries, each exposed by a plain getter and setter.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import java.util.List;

import vn.com.cyretro.sisap.enties.reponse.DiligenceListResult;
import vn.com.cyretro.sisap.enties.reponse.DiligenceTimeResult;

public class MNStudentAttendance {

    /**
     * This wrapper neither extends RealmObject nor implements anything, so unlike its MNDayInfo
     * elements it cannot be a Realm model itself. Each list stays null until it is set.
     */
    private List<MNDayInfo> DayInfo;
    private List<DiligenceListResult> AttendanceInfo;
    private List<DiligenceTimeResult> AttendanceTime;

    public List<DiligenceListResult> getAttendanceInfo() {
        return AttendanceInfo;
    }

    public List<DiligenceTimeResult> getAttendanceTime() {
        return AttendanceTime;
    }

    public List<MNDayInfo> getDayInfo() {
        return DayInfo;
    }

    public void setAttendanceInfo(List<DiligenceListResult> attendanceInfo) {
        AttendanceInfo = attendanceInfo;
    }

    public void setAttendanceTime(List<DiligenceTimeResult> attendanceTime) {
        AttendanceTime = attendanceTime;
    }

    public void setDayInfo(List<MNDayInfo> dayInfo) {
        DayInfo = dayInfo;
    }
}
