/*
 * Callbacks the evaluation presenter uses to show load and update results, messages and errors.
 */
package evaluation3;

import app.base.LoadingView;

public interface EvaluationView extends LoadingView {
    void showScoreManagementInfo(String data);
    void showUpdateError();
    void showException();
    void showMessage(String message);
    void showEmptyScoreManagement();
    void onUpdateSuccess();
    void showLoadError();
}
