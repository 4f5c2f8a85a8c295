package resetpassword

import app.base.LoadingView

/**
 * description: view xử lý kết quả đổi mật khẩu teacher
 */
interface ResetPasswordView : LoadingView {
    /**
     * Called when the request itself fails, as opposed to a rejection from the server.
     */
    fun showResetError()
    fun showResetSuccess()
    fun showResetFailure()
}
