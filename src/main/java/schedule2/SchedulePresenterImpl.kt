/*
 * Fetches a schedule and a school year's holidays from the API service on an IO thread, and
 * delivers each outcome to the ScheduleView on the main thread. Both calls get a ServiceResult
 * whose data string is parsed with Gson through a TypeToken subclass. For the schedule, a server
 * message is reported first, then the generic exception code, then a plain load failure. Before
 * the holiday call shows holidays, it caches the school's learning days under STUDY_IN_WEEK.
 */
package schedule2

import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.SisapApiService

import app.base.BasePresenter

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture
import vn.com.cyretro.sisap.enties.param.ScheduleParameter
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class SchedulePresenterImpl(view: ScheduleView) : BasePresenter<ScheduleView>(view), SchedulePresenter {
    override fun getSchedule(parameter: ScheduleParameter?) {
        // The company code comes from the cache here, while the holiday call reads it from the
        // teacher link account object.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        // A null parameter is still sent to the service, and in that case teachingDate reaches
        // showSchedule as null.
        SisapApiService.getInstance().getSchedule(parameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus) {
                            val token = LectureListToken()
                            val type = token.type
                            // The token's type keeps the element type, so Gson builds Lecture
                            // objects rather than generic maps.
                            val list = GsonHelper.getGson().fromJson<List<Lecture>>(result.data, type)
                            view?.showSchedule(list, parameter?.teachingDate)
                        } else if (!MISACommon.isNullOrEmpty(result.message)) {
                            view?.showMessage(result.message)
                        } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view?.showException()
                        } else {
                            view?.showScheduleLoadFailed()
                        }
                    }

                    // An error in the stream only reports a failed load, and no message or
                    // exception view is shown.
                    override fun onError(e: Throwable) {
                        view?.showScheduleLoadFailed()
                    }

                    override fun onComplete() {
                    }
                })

    }

    override fun detach() {
    }

    override fun getHolidayBySchoolYear(parameter: SchoolYearParameter) {
        val companyCode = MISACommon.getTeacherLinkAccountObject().companyCode
        SisapApiService.getInstance().getSchoolYear(parameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        // Any false status goes straight to the failure view, and unlike
                        // getSchedule this path does not check the message or the error code.
                        if (result.isStatus) {
                            val type = HolidayBySchoolYearToken().type
                            val holidayBySchoolYearResult = GsonHelper.getGson().fromJson<HolidayBySchoolYearResult>(result.data, type)
                            if (holidayBySchoolYearResult != null) {
                                // Holidays are shown only when learningDay is non-empty, so a
                                // result that has holidays but no learning days still reports a
                                // failed load.
                                if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.learningDay)) {
                                    // Keep the school's learning days of the week for later screens
                                    val cache = MISACache.getInstance()
                                    cache.putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.learningDay)
                                    view?.showHolidays(holidayBySchoolYearResult.holiday)
                                } else {
                                    view?.showHolidayLoadFailed()
                                }
                            } else {
                                view?.showHolidayLoadFailed()
                            }
                        } else {
                            view?.showHolidayLoadFailed()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.showHolidayLoadFailed()
                    }

                    override fun onComplete() {}
                })
    }
}
