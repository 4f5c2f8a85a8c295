/*
 * Callbacks the reset presenter uses to report success, a generic failure, or a message from the
 * server.
 */
package feature.resetmisaid

import app.base.LoadingView

interface ResetGalnoNoView : LoadingView {
    fun onResetSuccess()
    fun showError()
    fun showErrorMessage(errorMessage : String)
}
