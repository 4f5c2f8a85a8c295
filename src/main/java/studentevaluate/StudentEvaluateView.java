/*
 * Screen-side contract the presenter drives: it receives parsed evaluations, raw circular-type
 * data, empty and error states, and the outcome of pushing summary score notifications.
 */
package studentevaluate;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;

public interface StudentEvaluateView extends LoadingView {

    void showEmptyState();
    void showStudentEvaluates(List<StudentEvaluate> listStudentEvaluates);
    void showSystemError();
    void showErrorMessage(String message);
    void onPushSucceeded();

    void showEmptyCirculars();

    void showCircularsTypes(String data);

    void onPushFailed();
}
