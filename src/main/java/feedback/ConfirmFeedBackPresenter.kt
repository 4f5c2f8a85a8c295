/*
 * Sends a feedback confirmation to the server and reports the outcome to a ConfirmFeedBackView.
 * The request runs on the IO scheduler and its result arrives on the Android main thread. There,
 * onNext maps the service result to one of four view callbacks, while a stream error goes straight
 * to showFailure.
 */
package feedback

import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.feedback.ConfirmFeedBackParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

/**
 * Presenter xác nhận ý kiến phản hồi
 */
class ConfirmFeedBackPresenter(view: ConfirmFeedBackView) : BasePresenter<ConfirmFeedBackView>(view) {
    fun confirmFeedBack(param: ConfirmFeedBackParam) {
        try {
            // The company code stored in the cache under COMPANY_CODE is sent along with the
            // parameters on every confirmation request.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().confirmFeedBack(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showFailure()
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            // Order of checks: a true status always means success. Otherwise a
                            // non-empty server message is shown as is, and only when there is no
                            // message does errorCode choose between the exception and generic
                            // failure callbacks. The view is called through safe calls, so nothing
                            // is shown while it is null.
                            if (result.isStatus) {
                                view?.showSuccess()
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view?.showMessage(result.message)
                                } else {
                                    if (result.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                                        view?.showException()
                                    } else {
                                        view?.showFailure()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions thrown while handling the result are passed to
                            // handleException instead of escaping onNext.
                            MISACommon.handleException(e)
                        }
                    }
                })

        } catch (e: Exception) {
            // Catches exceptions thrown while reading the cache or building and subscribing to the
            // request.
            MISACommon.handleException(e)
        }
    }
}
