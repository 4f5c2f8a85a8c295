/*
 * Callbacks the presenter uses to report undo-return results to the screen.
 */
package payback

import app.base.LoadingView

interface PayBackView : LoadingView {
    fun onUndoReturnSuccess()
    fun showServerError()
    fun showError(error: String?)
    fun showException()
}
