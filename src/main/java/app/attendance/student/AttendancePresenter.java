/*
 * Operations the attendance screen asks of its presenter: loading holidays for a school year,
 * loading one grade class's student attendance, and sending a group attendance notification.
 */
package app.attendance.student;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.teacher.GetListStudentAttendenceByGradeClassParam;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;

public interface AttendancePresenter extends Presenter {
    void loadHolidays(SchoolYearParameter param);
    void loadStudentAttendance(GetListStudentAttendenceByGradeClassParam param);

    void sendAttendanceNotification(PushNotifyGroupStudentAttendanceParam param);
}
