/*
 * Result callbacks for an OTP request: parsed response on success, or a failure call otherwise.
 */
package otp

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.param.SentOTPGalnoNoResponse

interface OtpView : LoadingView {
    fun onOtpSent(response: SentOTPGalnoNoResponse)

    fun onOtpFailed()
}
