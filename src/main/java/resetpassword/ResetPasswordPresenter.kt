/*
 * Sends one teacher password-reset request through SisapApiService on IoScheduler and reports the
 * outcome to ResetPasswordView on MainScheduler. A transport error shows showResetError, and a
 * received response shows success or failure according to its isStatus flag.
 */
package resetpassword

import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.param.ResetPasswordTeacherParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACommon

/**
 * description: presenter đổi mật khẩu giáo viên
 */
class ResetPasswordPresenter : BasePresenter<ResetPasswordView> {
    constructor(view: ResetPasswordView) : super(view)

    /**
     * reset password
     */
    fun resetPassword(param: ResetPasswordTeacherParam) {
        SisapApiService.getInstance().resetTeacherPassword(param)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                // Failures that occur before any ServiceResult arrives come here. They are kept
                // apart from a server-side refusal, which reaches onSuccess with a false status.
                override fun onError(e: Throwable) {
                    view.showResetError()
                }

                override fun onSuccess(result: ServiceResult) {
                    // Exceptions thrown by the view while it shows the result are passed to
                    // MISACommon.handleException rather than propagated.
                    try {
                        if (view != null) {
                            if (result.isStatus) {
                                view.showResetSuccess()
                            } else {
                                view.showResetFailure()
                            }
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }

                override fun onComplete() {
                }
            })
    }
}
