/*
 * Callbacks the presenter uses to report each request's outcome: success signals for activation,
 * merge, verify, confirm and saved login data, and error hooks that either carry the server's
 * message or show a generic error.
 */
package app.login2

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.galnono.verifymisaid.VerifyGALNONOResponse

interface GalnoNoView : LoadingView {
    fun onAccountActivated()
    fun onAccountNotActivated()
    fun onMergeSuccess()
    fun showVerifyError(message: String)
    fun showMergeError(message: String)
    fun showError()
    fun onVerifySuccess(response: VerifyGALNONOResponse?)
    fun onTryAnotherWaySuccess(recoveryPhrase: String)
    fun onConfirmSuccess()
    fun showConfirmError(message: String)
    fun onLoginDataSaved()
    fun onLoginFailed()
    fun showTeacherLinkMissing()
    fun showLoginError(message: String)
}
