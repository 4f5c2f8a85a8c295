package password;

import base.BaseView;

public interface ChangePasswordView extends BaseView {
    void onChangePasswordSuccess();

    void onChangePasswordLocalTeacherSuccess();

    void onChangePasswordLocalTeacherFailed();

    void showDataErrorMessage(String message);

    void onException();

    void showErrorMessage(String message);

    void onChangePasswordFailed();

    void showLocalTeacherError(String errorCode);
}
