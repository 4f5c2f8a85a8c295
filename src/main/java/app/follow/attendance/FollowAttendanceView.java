/*
 * Declares the UI callbacks the attendance presenter drives: list or empty results, error
 * variants, an option value result and attendance update outcomes, on top of LoadingView.
 */
package app.follow.attendance;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.enties.group.GetListOptionValueByOptionIdsResponse;

public interface FollowAttendanceView extends LoadingView {
    void showAttendanceList(List<FollowAttendance> list);

    void showEmptyAttendance();

    void showServerError();

    void showUpdateError();

    void showMessage(String message);

    void showListOptionValue(GetListOptionValueByOptionIdsResponse response);

    void showOptionValueError();

    void onAttendanceUpdated(FollowAttendance attendance, boolean isChecked);

    void showUpdateFailure(String message);
}
