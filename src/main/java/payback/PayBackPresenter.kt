/*
 * Sends the undo-return request for PayBackView and turns the server reply into one of its
 * callbacks. The call runs on the IO scheduler and reports on the main thread, and a transport
 * failure always ends in showException.
 */
package payback

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.UndoReturnEquipmentParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

class PayBackPresenter(view: PayBackView) : BasePresenter<PayBackView>(view) {
    fun undoReturnEquipment(param: UndoReturnEquipmentParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")

            SisapApiService.getInstance().undoReturnEquipment(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showException()
                    }

                    override fun onNext(data: ServiceResult) {
                        try {
                            // A successful status counts only when data is the string "true". An
                            // expired-equipment reply returns without calling the view.
                            if (data.isStatus) {
                                if (MISACommon.expiredEquipment(data)) {
                                    return
                                }
                                if (!MISACommon.isNullOrEmpty(data.data) && data.data == "true") {
                                    view?.onUndoReturnSuccess()
                                } else {
                                    view?.showException()
                                }
                            } else {
                                // A failed status prefers the server message. Without one, the
                                // Exception error code maps to showServerError and any other code
                                // to showException.
                                if (!MISACommon.isNullOrEmpty(data.message)) {
                                    view?.showError(data.message)
                                } else {
                                    if (data.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showServerError()
                                    } else {
                                        view?.showException()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions thrown by the view callbacks are caught here and do not
                            // reach onError.
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
