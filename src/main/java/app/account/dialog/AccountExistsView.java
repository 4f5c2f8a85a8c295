package app.account.dialog;

import app.base.LoadingView;

/**
 * Outcomes of linking a teacher account, reported by TeacherAccountPresenter.
 */
public interface AccountExistsView extends LoadingView {
    /**
     * Hiển thị tài khoản đã được đăng ký
     */
    void showAccountLinked();

    void showLoadError();
    /**
     * Email hoặc mật khẩu không chính xác
     */
    void showInvalidGrant();

    /**
     * Lỗi chưa xác định
     */
    void showUnknownError();

    void showSuccess();
}
