/*
 * Loads payment statistics for all periods and sends the outcome to IStatisticPaymentView. The
 * request carries COMPANY_CODE from MISACache, runs on the io scheduler, and is observed on the
 * main thread. A true status is parsed into a list: an empty or missing list calls showEmpty, and
 * otherwise the list goes to showStatistics. A false status is sorted into showError when there is
 * a message, showException for the Exception error code, and showEmpty for any other case. Stream
 * errors also end in showEmpty.
 */
package app.tabs

import android.content.Context
import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherAllPeriod
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class StatisticPaymentPresenter(view: IStatisticPaymentView, private val context: Context) :
    BasePresenter<IStatisticPaymentView>(view), IStatisticPaymentPresenter {

    override fun getStatisticPayment(param: GetDetailStatisticPaymentOfStudentForTeacherAllPeriod) {
        // The same cached company code is sent with every request.
        val code = MISACache.getInstance().getStringValue("COMPANY_CODE")

        SisapApiService.getInstance().getDetailStatisticPaymentAllPeriod(param, code).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                // A network or stream failure looks the same to the screen as having no data.
                override fun onError(e: Throwable) {
                    view?.showEmpty()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        val type = object : com.google.gson.reflect.TypeToken<List<GetDetailStatisticPaymentOfStudentForTeacherResponse>>() {}.type
                        // Gson returns null when data is null, so the isNullOrEmpty check below
                        // covers both a missing and an empty array.
                        val listData = GsonHelper.getGson().fromJson(result.data, type) as ArrayList<GetDetailStatisticPaymentOfStudentForTeacherResponse>?

                        if (listData.isNullOrEmpty()) {
                            view?.showEmpty()
                        } else {
                            view?.showStatistics(listData)
                        }
                    } else {
                        // With no view attached, a failed result is dropped without any callback.
                        if (view == null) return
                        // A server message takes precedence over the error code.
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            view.showError(result.message)
                        } else {
                            // Only the Exception error code leads to showException; any other code
                            // without a message falls through to showEmpty.
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                                view.showException()
                            } else {
                                view?.showEmpty()
                            }
                        }
                    }
                }

                override fun onComplete() {}
            })
    }
}
