/*
 * Fetches per-student payment statistics for a teacher and turns each response into a view
 * callback. loadStatisticPayment reads the company code from MISACache and sends it with the
 * caller's parameter through SisapApiService. The request runs on the IO scheduler and results
 * arrive on the main scheduler, so every view call happens on the main thread. Only a successful
 * status with a non-empty parsed list reaches showStatistics.
 */
package app.pager

import android.content.Context
import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Loads payment statistics and routes each outcome to exactly one StatisticPaymentView callback.
 */
class StatisticSchoolFeePresenter(view: StatisticPaymentView,
    val context: Context
) : BasePresenter<StatisticPaymentView>(view), StatisticSchoolFeeView {

    override fun loadStatisticPayment(param: GetDetailStatisticPaymentOfStudentForTeacherParam) {


        // Read from the cache on every call, so a changed company code applies to the next load
        // without recreating the presenter.
        val company_code = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getDetailStatisticPaymentOfStudent(param, company_code).subscribeOn(
            IoScheduler.get()).observeOn(
            MainScheduler.get()).subscribe(
            object : ResultObserver<ServiceResult>() {
                // Every callback uses view?., so nothing is shown when the presenter holds no
                // view.
                override fun onError(e: Throwable) {
                    // Transport errors are shown as empty, not as an error.
                    view?.showEmpty()
                }

                override fun onNext(result: ServiceResult) {
                    // Example: a true status with data "[]" parses to an empty list and shows
                    // empty, while a false status with no message and the Exception error code
                    // shows a system error.
                    if (result.isStatus) {
                        // Null data parses to null; that and an empty list both end in showEmpty.
                        val type =
                            object : TypeToken<List<DetailStatisticPaymentOfStudentForTeacher>>() {}.type
                        // The TypeToken supplies the generic element type that Gson cannot get
                        // from a class literal.
                        val statistics: ArrayList<DetailStatisticPaymentOfStudentForTeacher>? =
                            GsonHelper.getGson().fromJson(result.data, type)


                        if (statistics != null && statistics.isNotEmpty()) {
                            view?.showStatistics(statistics)
                        } else {
                            view?.showEmpty()
                        }
                    } else {
                        // On a failed status a server message wins, then the exception error code
                        // shows a system error, otherwise empty.
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            // The server text is passed as given, so the view decides how to
                            // present it.
                            view?.showError(result.message)
                        } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view?.showSystemError()
                        } else {
                            view?.showEmpty()
                        }
                    }
                }

                // All outcomes are handled in onNext or onError, so completion needs no action.
                override fun onComplete() {

                }

            })
    }
}
