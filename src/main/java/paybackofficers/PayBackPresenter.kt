/*
 * Runs this screen's two network calls, loading equipment to return and saving returns, and turns
 * each ServiceResult into one view callback. Both read COMPANY_CODE from MISACache, subscribe on
 * the IO scheduler and deliver on the main scheduler, so the callbacks reach the view on the main
 * thread. When MISACommon.expiredEquipment reports true for a successful result, the observer
 * returns without calling the view. Every view call goes through view?, and exceptions inside the
 * callbacks or while subscribing go to MISACommon.handleException.
 */
package paybackofficers

import app.api.SisapApiService
import app.base.BasePresenter
import mainthread.MainScheduler
import observer.ResultObserver
import schedulers.IoScheduler
import vn.com.cyretro.sisap.enties.GetAllEquipmentNeedReturnParam
import vn.com.cyretro.sisap.enties.SaveReturnEquipmentParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.enties.devicev2.GetAllEquipmentNeedReturnResponse
import vn.com.cyretro.sisap.worker.network.GsonHelper

class PayBackPresenter(view: ReturnEquipmentView) : BasePresenter<ReturnEquipmentView>(view) {

    /**
     * A non-empty parsed list goes to showEquipments. A parsed empty list or a false status goes
     * to onReturnFailed. Null or empty data, or a transport error, goes to showEmptyState.
     */
    fun loadEquipmentToReturn(filter: GetAllEquipmentNeedReturnParam?) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getEquipmentNeedReturn(filter, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showEmptyState()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result))
                                    return
                                // The subclass keeps the element type, so Gson builds
                                // GetAllEquipmentNeedReturnResponse objects rather than generic
                                // maps.
                                val listType = ReturnListTypeToken().type
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val data =
                                        GsonHelper.getGson().fromJson<ArrayList<GetAllEquipmentNeedReturnResponse>>(
                                            result.data,
                                            listType
                                        )
                                    if (data != null && data.isNotEmpty()) {
                                        view?.showEquipments(data)
                                    } else {
                                        view?.onReturnFailed()
                                    }
                                } else {
                                    view?.showEmptyState()
                                }
                            } else {
                                view?.onReturnFailed()
                            }
                        } catch (e: Exception) {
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

    /**
     * A save succeeds only with a true status. On failure, a non-empty server message comes first;
     * failing that, the Exception error code leads to hideProgress, and anything else leads to
     * showEmptyState.
     */
    fun saveReturnEquipment(param: SaveReturnEquipmentParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().saveReturnEquipment(param, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    // A transport error is reported the same way as an unrecognized failure.
                    override fun onError(e: Throwable) {
                        view?.showEmptyState()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result))
                                    return
                                view?.onReturnSuccess()
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view?.showMessage(result.message)
                                } else if (result.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                                    view?.hideProgress()
                                } else {
                                    view?.showEmptyState()
                                }
                            }
                        } catch (e: Exception) {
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
