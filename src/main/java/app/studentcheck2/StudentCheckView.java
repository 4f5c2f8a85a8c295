/*
 * Callbacks for the outcome of saving a student check: success, a service message, a server error
 * or a general error.
 */
package app.studentcheck2;

import app.base.LoadingView;

public interface StudentCheckView extends LoadingView {
    void showServerError();

    void showErrorMessage(String message);

    void showGeneralError();

    void onUpdateSuccess();
}
