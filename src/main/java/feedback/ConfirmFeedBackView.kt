package feedback

import app.base.LoadingView

/**
 * Interface nhận kết quả xác nhận ý kiến phản hồi
 */
interface ConfirmFeedBackView : LoadingView {
    /**
     * Called when the server reports an exception error code with no message.
     */
    fun showException()
    fun showMessage(message: String)
    fun showFailure()
    fun showSuccess()
}
