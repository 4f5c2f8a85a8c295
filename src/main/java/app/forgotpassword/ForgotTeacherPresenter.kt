/*
 * Runs the teacher forgot-password flow against the API: one method requests a reset code and the
 * other verifies an OTP. Each request is subscribed on the IO scheduler, and its result is
 * delivered on the main scheduler. Both results go through the same branching. A successful status
 * with non-empty data is parsed with Gson into a typed response and handed to the view. A failed
 * status becomes the authenticator error, the server's message or a default error. Transport
 * errors only hide the loading indicator, and exceptions thrown while handling a result go to
 * MISACommon.handleException instead of propagating.
 */
package app.forgotpassword

import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.param.CodeForgotTeacherParam
import vn.com.cyretro.sisap.enties.param.CodeForgotTeacherResonse
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.param.VerifyOTPParam
import vn.com.cyretro.sisap.enties.param.VerifyOTPResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class ForgotTeacherPresenter(view: ForgotTeacherView) : BasePresenter<ForgotTeacherView>(view), ForgotTeacherPresenterContract{
    override fun sendForgotCode(codeForgotTeacherParam: CodeForgotTeacherParam) {
        // The network call runs on the IO scheduler; observeOn moves the callbacks to the main
        // scheduler, so the view methods below are called there.
        SisapApiService.getInstance().sendTeacherForgotCode(codeForgotTeacherParam).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(object : ResultObserver<ServiceResult>() {
            override fun onSuccess(result: ServiceResult) {
                try {
                    if (view != null) {
                        if (result.isStatus) {
                            // A successful status with null or empty data reaches no view method
                            // at all, so the screen gets neither a success nor an error callback.
                            if (!result.data.isNullOrEmpty()) {
                                var response = GsonHelper.getGson().fromJson<CodeForgotTeacherResonse>(result.data, CodeForgotTeacherResonse::class.java)
                                response?.let { view.showCodeSent(it) }
                            }
                        } else {
                            if (!result.errorCode.isNullOrEmpty()) {
                                // An error code equal to the authenticator error wins over any
                                // message; any other non-empty code falls through to the same
                                // message-or-default choice as a missing code.
                                if (result.errorCode == CommonEnum.ErrorMessageTeacher.MessageAuthenticator.error){
                                    view.showAuthenticatorError()
                                } else {
                                    // For example, errorCode "X" with message "Invalid account"
                                    // shows that text; the same code with an empty message shows
                                    // the default error.
                                    if (!result.message.isNullOrEmpty()) view.showErrorMessage(result.message)
                                    else view.showDefaultError()
                                }
                            } else {
                                if (!result.message.isNullOrEmpty()) view.showErrorMessage(result.message)
                                else view.showDefaultError()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception here, such as a Gson parse failure on malformed data, is
                    // handed to the shared handler and the view receives no callback.
                    MISACommon.handleException(e)
                }
            }

            // Only transport-level failures arrive here; the user sees no error message, and only
            // the loading indicator is hidden.
            override fun onError(e: Throwable) {
                view.hideLoading()
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Follows the same result branching as sendForgotCode, with a VerifyOTPResponse and
     * showVerifyOtpSuccess on success.
     */
    override fun verifyOtp(param: VerifyOTPParam) {
        SisapApiService.getInstance().verifyOtp(param).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(object : ResultObserver<ServiceResult>() {
            override fun onSuccess(result: ServiceResult) {
                try {
                    if (view != null) {
                        if (result.isStatus) {
                            if (!result.data.isNullOrEmpty()) {
                                var response = GsonHelper.getGson().fromJson<VerifyOTPResponse>(result.data, VerifyOTPResponse::class.java)
                                response?.let { view.showVerifyOtpSuccess(it) }
                            }
                        } else {
                            if (!result.errorCode.isNullOrEmpty()) {
                                if (result.errorCode == CommonEnum.ErrorMessageTeacher.MessageAuthenticator.error){
                                    view.showAuthenticatorError()
                                } else {
                                    if (!result.message.isNullOrEmpty()) view.showErrorMessage(result.message)
                                    else view.showDefaultError()
                                }
                            } else {
                                if (!result.message.isNullOrEmpty()) view.showErrorMessage(result.message)
                                else view.showDefaultError()
                            }
                        }
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }

            override fun onError(e: Throwable) {
                view.hideLoading()
            }

            override fun onComplete() {
            }

        })
    }
}
