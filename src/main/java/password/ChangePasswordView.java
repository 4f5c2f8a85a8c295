/*
 * Callbacks the password presenter calls on the main thread: success, failure, exception and
 * error-message variants for the standard, teacher and local-teacher flows.
 */
package password;

import app.base.LoadingView;

public interface ChangePasswordView extends LoadingView {
    void onChangePasswordSuccess();

    void onChangePasswordLocalTeacherSuccess();

    void onChangePasswordLocalTeacherFailed();

    void showDataErrorMessage(String message);

    void onException();

    void showErrorMessage(String message);

    void onChangePasswordFailed();

    void showLocalTeacherError(String errorCode);
}
