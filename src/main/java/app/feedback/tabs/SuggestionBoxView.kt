package app.feedback.tabs

import app.base.LoadingView

/**
 * Callbacks the presenter calls on the main thread after a confirm.
 */
interface SuggestionBoxView : LoadingView {
    fun showServerUpdateError()
    fun showError(message: String?)
    fun showExceptionError()
    /**
     * Action sau khi xác nhận thành công
     */
    fun onConfirmSuccess()

}
