/*
 * Sends five equipment-order requests to SisapApiService and reports each outcome to the attached
 * EquipmentOrderView. Every request carries the company code read from MISACache, runs on the IO
 * scheduler, and is delivered on the main thread. Each success handler first passes through
 * MISACommon.expiredEquipment. It then parses JSON from result.data with Gson, or fires a view
 * callback. A failed status goes to showMessage, onException or showNoData, in that order of
 * preference. Two loaders hand their parsed list to a caller-supplied lambda instead of the view.
 * All view calls go through getView()?., so nothing is shown when no view is returned.
 */
package app.borrow2

import app.api.SisapApiService
import app.base.BasePresenter
import com.google.gson.reflect.TypeToken
import schedulers.IoScheduler
import mainthread.MainScheduler
import observer.ResultObserver
import vn.com.cyretro.sisap.enties.GetEmployeeOrderEquipmentInDayResponse
import vn.com.cyretro.sisap.enties.GetEquipmentCodeByEquipmentParam
import vn.com.cyretro.sisap.enties.GetEquipmentForOrderParam
import vn.com.cyretro.sisap.enties.GetRoomByEquipmentParam
import vn.com.cyretro.sisap.enties.SaveEquipmentOrderParam
import vn.com.cyretro.sisap.enties.UnOrderEquipmentParam
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.BorrowedOfficers
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class EquipmentOrderPresenter(view: EquipmentOrderView) : BasePresenter<EquipmentOrderView>(view) {


    /**
     * Calls getEquipmentCodeByEquipment and parses the payload as a list of
     * GetEmployeeOrderEquipmentInDayResponse. A non-empty list goes only to the success lambda. A
     * payload that parses to an empty or null list gives showEmptyEmployeeOrder. Blank result.data
     * gives showNoData. So "[]" and "" lead to different screens.
     */
    fun loadEmployeeOrderEquipment(param: GetEquipmentCodeByEquipmentParam,success: (data:ArrayList<GetEmployeeOrderEquipmentInDayResponse>) -> Unit) {
        try {
            // The company code is read fresh on every call and passed as the second request
            // argument, so a changed cache value applies to the next request.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // subscribeOn keeps the network call off the main thread. observeOn makes every
            // callback below run on the main thread, where the view may be touched.
            SisapApiService.getInstance().getEquipmentCodeByEquipment(param,companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {

                    override fun onSuccess(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                // When expiredEquipment returns true, the handler stops here.
                                // Neither the success lambda nor any view callback runs.
                                if (MISACommon.expiredEquipment(result)) return
                                // The anonymous TypeToken subclass keeps the generic element type
                                // at runtime. Without it, generic erasure would make Gson build
                                // plain maps instead of response objects.
                                val turnsType = object : TypeToken<ArrayList<GetEmployeeOrderEquipmentInDayResponse?>?>() {}.type
                                if(!MISACommon.isNullOrEmpty(result.data)){
                                    val data =
                                        GsonHelper.gson().fromJson<ArrayList<GetEmployeeOrderEquipmentInDayResponse>>(result.data,turnsType)
                                    // Gson can yield null, for example for a JSON null literal.
                                    // Both null and an empty array therefore count as "no orders".
                                    if(data!=null && data.isNotEmpty()){
                                        success.invoke(data)
                                    }else{
                                        getView()?.showEmptyEmployeeOrder()
                                    }
                                }else{
                                    getView()?.showNoData()
                                }
                            } else {
                                // The failure branch checks in priority order. A non-empty server
                                // message always wins. Only when there is no message does the
                                // Exception error code trigger onException. Example: status false,
                                // blank message, errorCode equal to Exception.error leads to
                                // onException. The same errorCode with message "x" leads to
                                // showMessage("x").
                                if(!MISACommon.isNullOrEmpty(result.message)){
                                    getView()?.showMessage(result.message)
                                }else if(result.errorCode==CommonEnum.ErrorCode.Exception.error){
                                    getView()?.onException()
                                }else{
                                    getView()?.showNoData()
                                }
                            }
                        } catch (e: Exception) {
                            // Malformed JSON or a failing callback is caught here. No view
                            // callback fires in that case, so the screen keeps its previous state.
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Any transport or stream error is shown as showNoData. The Throwable
                        // itself is not passed on.
                        getView()?.showNoData()
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            // This outer catch covers only errors thrown while building the request or
            // subscribing. Errors in the asynchronous callbacks are handled inside them.
            MISACommon.handleException(e)
        }
    }

    /**
     * Calls getEquipmentForOrder and gives the parsed BorrowedOfficers list straight to
     * showEquipmentForOrder. Unlike the other loaders, there is no lambda and no separate empty
     * callback. An empty JSON array reaches the view as an empty list.
     */
    fun loadEquipmentForOrder(param: GetEquipmentForOrderParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getEquipmentForOrder(param,companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {

                    override fun onSuccess(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result)) return
                                if(!MISACommon.isNullOrEmpty(result.data)){
                                    // Here the type token is built only once data is known to be
                                    // non-blank. It serves the same erasure purpose as in the
                                    // other loaders.
                                    val turnsType = object : TypeToken<ArrayList<BorrowedOfficers?>?>() {}.type
                                    val data =
                                        GsonHelper.gson().fromJson<ArrayList<BorrowedOfficers>>(result.data,turnsType)
                                            getView()?.showEquipmentForOrder(data)
                                }else{
                                    getView()?.showNoData()
                                }
                            } else {
                                if(!MISACommon.isNullOrEmpty(result.message)){
                                    getView()?.showMessage(result.message)
                                }else if(result.errorCode==CommonEnum.ErrorCode.Exception.error){
                                    getView()?.onException()
                                }else{
                                    getView()?.showNoData()
                                }
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        getView()?.showNoData()
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Calls getRoomByEquipment and mirrors loadEmployeeOrderEquipment, with DepartmentData. A
     * non-empty list goes to the lambda. An empty or null parse gives showEmptyDepartments. Blank
     * data gives showNoData.
     */
    fun loadRoomsByEquipment(
        param: GetRoomByEquipmentParam,
        success: (data:ArrayList<DepartmentData>) -> Unit
    ) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getRoomByEquipment(param,companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {

                    override fun onSuccess(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result)) return
                                val turnsType = object : TypeToken<ArrayList<DepartmentData?>?>() {}.type
                                if(!MISACommon.isNullOrEmpty(result.data)){
                                    val data =
                                        GsonHelper.gson().fromJson<ArrayList<DepartmentData>>(result.data,turnsType)
                                    // The success lambda is only ever given a non-empty list, so
                                    // callers need not handle the empty case.
                                    if(data!=null && data.isNotEmpty()){
                                        success.invoke(data)
                                    }else{
                                        getView()?.showEmptyDepartments()
                                    }
                                }else{
                                    getView()?.showNoData()
                                }
                            } else {
                                if(!MISACommon.isNullOrEmpty(result.message)){
                                    getView()?.showMessage(result.message)
                                }else if(result.errorCode==CommonEnum.ErrorCode.Exception.error){
                                    getView()?.onException()
                                }else{
                                    getView()?.showNoData()
                                }
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        getView()?.showNoData()
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Calls saveEquipmentOrder. The response payload is not read. A true status that passes the
     * expiry check is enough to call onSaveSuccess.
     */
    fun saveEquipmentOrder(param: SaveEquipmentOrderParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().saveEquipmentOrder(param,companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {

                    override fun onSuccess(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result)) return
                                getView()?.onSaveSuccess()
                            } else {
                                if(!MISACommon.isNullOrEmpty(result.message)){
                                    getView()?.showMessage(result.message)
                                }else if(result.errorCode==CommonEnum.ErrorCode.Exception.error){
                                    getView()?.onException()
                                }else{
                                    // With no message and no Exception code, a failed save is also
                                    // reported through showNoData, the same callback the loaders
                                    // use.
                                    getView()?.showNoData()
                                }
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A network failure while saving is reported as showNoData, not as a
                        // save-specific error.
                        getView()?.showNoData()
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Calls unorderEquipment with the same flow as saveEquipmentOrder. It ends in onUnOrderSuccess
     * on a true status that passes the expiry check.
     */
    fun unOrderEquipment(param: UnOrderEquipmentParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().unorderEquipment(param,companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {

                    override fun onSuccess(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result)) return
                                getView()?.onUnOrderSuccess()
                            } else {
                                if(!MISACommon.isNullOrEmpty(result.message)){
                                    getView()?.showMessage(result.message)
                                }else if(result.errorCode==CommonEnum.ErrorCode.Exception.error){
                                    getView()?.onException()
                                }else{
                                    getView()?.showNoData()
                                }
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        getView()?.showNoData()
                    }

                    // Nothing happens on completion. All outcomes are decided in onSuccess and
                    // onError.
                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
