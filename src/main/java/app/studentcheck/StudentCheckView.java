/*
 * Save-result callbacks for the student check presenter, plus LoadingView callbacks.
 */
package app.studentcheck;

import app.base.LoadingView;

public interface StudentCheckView extends LoadingView {

    void showException();

    void showMessage(String message);

    void showFailure();

    void showSuccess();
}
