/*
 * Sends the reset request through the shared API service on the IO scheduler and delivers the
 * outcome to ResetGalnoNoView on the main scheduler. A result with status true counts as success.
 * Otherwise the error body is parsed, and its message is shown, or a generic error when there is
 * no message. A transport failure also shows the generic error.
 */
package feature.resetmisaid

import app.api.SisapApiService
import app.base.BasePresenter
import schedulers.IoScheduler
import mainthread.MainScheduler
import observer.ResultObserver
import vn.com.cyretro.sisap.enties.galnono.ServiceErrors
import vn.com.cyretro.sisap.enties.galnono.resetmisaid.ResetGALNONOParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.worker.network.GsonHelper

class ResetGalnoNoPresenter(view: ResetGalnoNoView) : BasePresenter<ResetGalnoNoView>(view),
    ResetGalnoNoPresenterContract {

    override fun resetGalnoNo(resetGALNONOParam: ResetGALNONOParam) {
        SisapApiService.getInstance().resetGalnoNo(resetGALNONOParam)
            .subscribeOn(IoScheduler.getScheduler())
            .observeOn(MainScheduler.getScheduler())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onNext(t: ServiceResult) {
                    if (t.isStatus) {
                        view?.onResetSuccess()
                    } else {
                        // When status is false, t.data is parsed as a JSON ServiceErrors body; a
                        // null result or an empty message falls back to the generic error.
                        var data = GsonHelper.getInstance()
                            .fromJson(t.data, ServiceErrors::class.java)
                        if (data?.message.isNullOrEmpty()) {
                            // neu khong co loi thi hien thong bao k ket noi duoc server
                            view?.showError()
                        } else {
                            // The !! holds because the branch above already handled a null or
                            // empty message.
                            view?.showErrorMessage(data?.message!!)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view?.showError()
                }

                override fun onComplete() {}

            })
    }
}
