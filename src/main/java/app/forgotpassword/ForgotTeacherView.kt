/*
 * Callbacks driven by the forgot-password presenter: a success for each request, the authenticator
 * error, a server message, the default error, and hiding loading.
 */
package app.forgotpassword

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.param.CodeForgotTeacherResonse
import vn.com.cyretro.sisap.enties.param.VerifyOTPResponse

interface ForgotTeacherView : LoadingView  {
    fun showAuthenticatorError()
    fun showVerifyOtpSuccess(response: VerifyOTPResponse)
    fun showErrorMessage(message: String)
    fun hideLoading()
    fun showCodeSent(response: CodeForgotTeacherResonse)
    fun showDefaultError()
}
