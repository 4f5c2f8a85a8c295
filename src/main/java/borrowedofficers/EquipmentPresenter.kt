/*
 * Loads the current employee's equipment registrations for the day and routes the server's answer
 * to an EquipmentRegistrationView. The request runs on the IO scheduler with the company code from
 * the cache, and the result comes back on the main scheduler. A successful result with data is
 * parsed into GetEmployeeRegistrationEquipmentInDayRes and shown. Every other outcome ends in a
 * single view call chosen by status, message and error code.
 */
package borrowedofficers

import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentInDayParam
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentInDayRes
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class EquipmentPresenter(view: EquipmentRegistrationView) : BasePresenter<EquipmentRegistrationView>(view) {

    /**
     * Mô tả: lấy danh sách đăng ký thiết bị trong ngày
     */
    fun loadEquipmentInDay(getEmployeeRegistrationEquipmentInDayParam: GetEmployeeRegistrationEquipmentInDayParam) {
        try {
            // Read on each call, so a changed COMPANY_CODE in the cache applies to the next load.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // Only the API call and the subscriptions run here; the try below catches synchronous
            // failures while building the chain, not network errors, which arrive in onError.
            SisapApiService.getInstance().getEmployeeEquipmentRegistrationInDay(getEmployeeRegistrationEquipmentInDayParam,companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult> (){
                    override fun onComplete() {

                    }

                    // A failed request only hides loading; no error is shown to the user.
                    override fun onError(e: Throwable) {
                        view?.hideLoading()
                    }

                    // The when branches are checked in order, so a failed result that has a
                    // message shows it even when its errorCode is the Exception code.
                    override fun onNext(serviceResult: ServiceResult) {
                        try {
                            when {
                                serviceResult.isStatus -> {
                                    // When MISACommon.expiredEquipment returns true, the handler
                                    // returns without calling the view at all.
                                    if (MISACommon.expiredEquipment(serviceResult)) {
                                        return
                                    }
                                    // Successful status with empty data only hides loading and
                                    // leaves the list as it was.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.data)) {
                                        val borrowResponse =
                                            GsonHelper.getInstance().fromJson<GetEmployeeRegistrationEquipmentInDayRes>(
                                                serviceResult.data,
                                                GetEmployeeRegistrationEquipmentInDayRes::class.java
                                            )
                                        // If parsing yields null, refreshList is called instead of
                                        // showEquipmentInDay.
                                        if (borrowResponse != null) {
                                            view?.showEquipmentInDay(borrowResponse)
                                        } else
                                            view?.refreshList()
                                    } else
                                        view?.hideLoading()
                                }
                                !MISACommon.isNullOrEmpty(serviceResult.message) -> {
                                    view?.showError(serviceResult.message)
                                }
                                // This branch calls showLoading, which the screen uses to close
                                // the loading dialog and report a server update.
                                serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error -> {
                                    view?.showLoading()
                                }
                                else -> view?.hideLoading()
                            }
                        } catch (e: Exception) {
                            // Exceptions from parsing or from the view calls are passed to
                            // MISACommon.handleException and do not reach onError.
                            MISACommon.handleException(e)
                        }
                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
