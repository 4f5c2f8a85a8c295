/*
 * Callbacks through which ActiveCodePresenter reports each outcome of sending an activation code
 * or resetting a password: one success or error kind per method.
 */
package passwordreset;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.param.ResetPasswordParameter;
import vn.com.cyretro.sisap.enties.reponse.ActiveCodeResult;

/**
 * View xác thực tài khoản
 */
public interface ActiveCodeView extends LoadingView {
    void onPasswordReset(ResetPasswordParameter resetPasswordParam);

    void showPhoneNumberError();

    void showUserNotExist();

    void onActiveCodeSuccess(ActiveCodeResult body);

    void showInvalidActiveCode();

    void showError();

    void showSendSmsError();
}
