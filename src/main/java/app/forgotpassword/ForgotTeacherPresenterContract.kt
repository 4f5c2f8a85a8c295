/*
 * Declares the two forgot-password requests a presenter issues: sending a reset code and verifying
 * an OTP.
 */
package app.forgotpassword

import app.base.Presenter
import vn.com.cyretro.sisap.enties.param.CodeForgotTeacherParam
import vn.com.cyretro.sisap.enties.param.VerifyOTPParam

interface ForgotTeacherPresenterContract : Presenter{
    fun sendForgotCode(codeForgotTeacherParam: CodeForgotTeacherParam)
    fun verifyOtp(param: VerifyOTPParam)
}
