/*
 * Display callbacks for score management: the list or empty state for loading, success or failure
 * for updates, and shared error and exception messages.
 */
package syntheticevaluate;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponse;

public interface ScoreManagementView extends LoadingView {
    void showUpdateError();

    void showException();

    void showError(String mess);

    void showEmpty();

    void showUpdateSuccess();

    void showScoreManagement(List<GetScoreManagementInfoResponse> list);

    void showLoadError();
}
