/*
 * Presenter contract for sending a value and flag to request an OTP.
 */
package otp

import app.base.Presenter

interface OtpPresenter : Presenter {
    fun sendOtp(value: String?, flag: Boolean)
}
