/*
 * Declares what the attendance screen must be able to display: the class list or its empty state,
 * attendance statistics or their empty state, server messages, and exception or network error
 * states.
 */
package attendance;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.supervisor.GetStudentAttendanceStatisticInfoResponse;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;

public interface StudentAttendanceView extends LoadingView {
    void showEmptyClassList();
    void showClassesBySchoolYear(List<ClassBySchoolYearResponse> data);
    void showEmptyAttendance();
    void showException();
    void showMessage(String message);
    void showNetworkError();
    void showAttendanceStatistic(GetStudentAttendanceStatisticInfoResponse statisticInfo);
}
