/*
 * Callbacks through which the evaluation presenter shows the subject list, an empty state, a
 * message or an exception.
 */
package evaluation;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;

public interface StudentEvaluateView extends LoadingView {
    void showError(String message);

    void showException();

    void showEmpty();

    void showEvaluateList(List<StudentEvaluateBySubject> data);
}
