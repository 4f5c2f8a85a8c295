/*
 * Callbacks AttendancePresenter uses to report holiday loading, range filtering, learning-day
 * updates and attendance-registration outcomes; it extends LoadingView.
 */
package attendance.holiday;

import java.util.Date;
import java.util.List;

import app.base.LoadingView;

/**
 * muc dich: xem class chua cac ham logic cua holidayview
 */

public interface HolidayCalendarView extends LoadingView {

    void onLearningDayLoaded();

    void showLoadError();

    void showNetworkError();

    void showUnknownError();

    void onAttendanceRegistered();

    void showRegisterError();

    void showMessage(String message);

    void showParentAttendanceExist();

    void showTeacherAttendanceExist();

    void showStoredHolidays(List<Date> holidays);

    void showHolidaysInRange(List<Date> holidays);
}
