/*
 * Fetches the equipment registration list for a parameter object and turns each response into at
 * most one view callback. The request runs on the IO scheduler and is observed on the main thread,
 * so view methods run on the UI thread. The company code read from the cache goes with every
 * request, and getView() is checked on each callback, so nothing is called when no view is
 * attached.
 */
package planborrowed

import app.api.SisapApiService
import app.base.BasePresenter
import mainthread.MainScheduler
import schedulers.IoScheduler
import observer.ResultObserver
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.PlanBorrowedOfficers
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class PlanBorrowedOfficersPresenter(view: PlanBorrowedOfficersView) : BasePresenter<PlanBorrowedOfficersView>(view) {
    fun requestRegistrationList(param: GetEmployeeRegistrationEquipmentParam) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getEmployeeEquipmentRegistration(param,companyCode )
               .subscribeOn(IoScheduler.io())
               .observeOn(MainScheduler.mainThread()).subscribe(object :
                  ResultObserver<ServiceResult>() {
                  override fun onError(e: Throwable) {
                      getView()?.showExceptionError()

                  }

                  override fun onSuccess(res: ServiceResult) {
                      try {

                          // A successful status with non-empty data is parsed: a null or empty
                          // list leads to showNoData, otherwise the list is shown. A successful
                          // status with empty data is reported as an exception error.
                          if (res.isStatus) {

                              // An expired-equipment result returns without any view callback.
                              if (MISACommon.expiredEquipment(res)) return
                              val typeToken = PlanBorrowedOfficersListType().type
                              if (!MISACommon.isNullOrEmpty(res.data)) {
                                  val schedules: ArrayList<PlanBorrowedOfficers>? =
                                      GsonHelper.gson().fromJson(res.data, typeToken)
                                  if (schedules == null || schedules.isEmpty()) {
                                      getView()?.showNoData()
                                  } else {
                                      getView()?.showPlanBorrowedOfficers(schedules)
                                  }
                              }else{
                                  getView()?.showExceptionError()
                              }
                          }  else if (!MISACommon.isNullOrEmpty(res.message)) {
                              getView()?.showErrorMessage(res.message)

                          }else if (res.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                              getView()?.showServerUpdateError()
                          } else {
                              getView()?.showExceptionError()
                          }
                      }catch (e:Exception){
                          // Parse failures are logged and still reported to the view as an
                          // exception error.
                          MISACommon.handleException(e)
                          getView()?.showExceptionError()
                      }
                  }

                  override fun onComplete() {

                  }

              })
        } catch (e: Exception) {
            // Failures while building the request are only logged; the view receives no callback.
            MISACommon.handleException(e)

        }
    }
}
