/*
 * Callbacks that AttendancePresenter makes on the main thread: holidays, students with counts, and
 * success and error outcomes; loading comes from LoadingView.
 */
package attendance.check;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;

public interface AttendanceView extends LoadingView {

    void showSystemError();

    void showErrorMessage(String message);

    void showHolidays(List<HolidayResult> holisdays);

    void showHolidayError();

    void showStudentsError();

    void showEmptyStudents();

    void showPushNotifySuccess();

    void showUpdateSuccess();

    void showPushFailed();

    void showPushGroupSuccess();

    /**
     * p counts the listed students with the Allow comment type, and ap counts those with UnAllow.
     */
    void showStudents(List<AttendanceStudent> list, int p, int ap);

    void showConnectionError();

    void showUpdateFailed();
}
