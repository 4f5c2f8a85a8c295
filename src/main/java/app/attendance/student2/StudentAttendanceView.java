/*
 * Declares the callbacks StudentAttendancePresenter uses to report holiday, check-list, save and
 * notification results to the attendance screen; the loading state comes from LoadingView.
 */
package app.attendance.student2;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;

public interface StudentAttendanceView extends LoadingView {
    void onUpdateAttendanceFailed();

    void showException();

    void showMessage(String message);

    void showHolidays(List<HolidayResult> holidayList);

    void showNoHoliday();

    void showAttendanceFailed();

    void showNoStudent();

    void onPushNotifySuccess();

    void onUpdateAttendanceSuccess();

    void onPushNotifyFailed();

    /**
     * Receives the kept home-room students together with the counts of allowed, unallowed and late
     * rows among them.
     */
    void showStudentList(List<AttendanceStudent> studentList, int allowed, int unAllowed, int late);

    void onUpdateStudentCheckFailed();

    void onPushGroupSuccess();

    void onUpdateStudentCheckSuccess();

    void showNetworkError();

}
