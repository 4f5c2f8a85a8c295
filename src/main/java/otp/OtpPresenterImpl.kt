/*
 * Runs fetchByKeyWithFlag on the IO scheduler and handles its ServiceResult on the main thread. If
 * the status is true, the data JSON is parsed into SentOTPGalnoNoResponse and passed to onOtpSent.
 * If the status is false, or the stream errors, onOtpFailed is called instead.
 */
package otp

import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.param.SentOTPGalnoNoResponse
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.worker.network.GsonHelper

class OtpPresenterImpl(view: OtpView) : BasePresenter<OtpView>(view), OtpPresenter {

    override fun sendOtp(value: String?, flag: Boolean) {
        SisapApiService.getInstance().fetchByKeyWithFlag(value, flag)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    // Status false and stream errors end in the same onOtpFailed callback, so the
                    // view cannot tell them apart.
                    if (result.isStatus) {
                        val response = GsonHelper.getGson().fromJson(
                            result.data,
                            SentOTPGalnoNoResponse::class.java
                        )
                        // The view is reached through a nullable reference, so a missing view
                        // simply skips the callback.
                        view?.onOtpSent(response)
                    } else {
                        view?.onOtpFailed()
                    }
                }

                override fun onError(e: Throwable) {
                    view?.onOtpFailed()
                }

                override fun onComplete() {
                }
            })
    }
}
