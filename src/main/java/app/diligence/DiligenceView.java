/*
 * Callbacks through which DiligencePresenter hands results to the screen: cached month totals,
 * leave registrations, holidays and attendance times, plus distinct empty, load, delete and system
 * error states.
 */
package app.diligence;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.DayInfoByMonthPresSchool;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.reponse.DiligenceTimeResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;

public interface DiligenceView extends LoadingView {
    void showNoData();

    void showNoDiligence();

    void showDiligenceList(List<DiligenceDetail> listDiligence);

    void showDeleteError();

    void showSystemError();

    /**
     * Receives the server's own message text, which the presenter prefers over the code-based
     * error callbacks.
     */
    void showErrorMessage(String errorMessage);

    void showLoadError();

    void showHolidays(List<HolidayResult> listResult);

    void showAttendanceTime(List<DiligenceTimeResult> attendanceTime);

    void onDeleteSuccess();

    void showDayInfo(DayInfoByMonthPresSchool result);

}
