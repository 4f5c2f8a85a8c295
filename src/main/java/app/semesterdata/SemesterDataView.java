/*
 * Callbacks through which SemesterPresenter reports semester data, subject assignments and
 * summary-score notifications to the screen, with separate hooks for server errors, service
 * messages and missing data.
 */
package app.semesterdata;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject;

public interface SemesterDataView extends LoadingView {
    void showNoDataMessage();

    /**
     * Receives the raw data string from the service response, unparsed.
     */
    void showApplyCircularTypes(String data);

    void showServerError();

    void showErrorMessage(String message);

    void showSubjectsError();

    void showSubjectData(SemesterDataSubject subject);

    void onSemesterSaved();

    void onPushNotifySuccess();

    void onPushNotifyError();

    void showAssignmentResult(String data);
}
