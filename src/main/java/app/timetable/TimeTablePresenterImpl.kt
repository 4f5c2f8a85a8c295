/*
 * Fetches a class's timetable for one date, and the school year's holiday data, from
 * SisapApiService. Network work runs on the io scheduler and results arrive on the Android main
 * thread. The timetable response is parsed from JSON and its first entry is checked for weekend,
 * holiday or no-study markers. Otherwise its entries are grouped by timeName into a flat list of
 * headers and subjects for the view. The holiday call caches the learning-day string, passes
 * holidays to the view, and routes a failed status to a message, exception or failure state.
 */
package app.timetable

import android.annotation.SuppressLint
import app.base.BasePresenter
import app.api.SisapApiService
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Date
import vn.com.cyretro.sisap.enties.news.HeaderTimeTable
import vn.com.cyretro.sisap.enties.news.SessionSubject
import vn.com.cyretro.sisap.enties.news.TimeTable
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.param.TimeTableByDateParameter
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class TimeTablePresenterImpl(view: TimeTableView) : BasePresenter<TimeTableView>(view), TimeTablePresenter {
    override fun loadTimeTable(classId: Int, date: Date) {
        // Loading is shown before the request; hideLoading then runs in onNext, onError and
        // onComplete, so a successful call hides it twice.
        view?.showLoading()
        // This request takes companyCode from the linked account object, whereas loadHolidays
        // reads COMPANY_CODE from the cache.
        val companyCode = MISACommon.getTeacherLinkAccountObject().companyCode
        val timeTableParameter = TimeTableByDateParameter()
        timeTableParameter.classID = classId
        timeTableParameter.currentDate = date
        // Requests only the given day, not the whole week.
        timeTableParameter.loadAllWeek = false
        // studentID is filled from the cached current login id.
        timeTableParameter.studentID = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID")
        SisapApiService.getInstance()
            .getTimeTableByDate(timeTableParameter, companyCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                // A request error reports failure and also shows the empty state.
                override fun onError(e: Throwable) {
                    view?.hideLoading()
                    view?.showFailure()
                    view?.showEmpty()
                }

                override fun onNext(result: ServiceResult) {
                    view?.hideLoading()
                    // A false status skips parsing and shows the empty state, as does a missing or
                    // empty timeTableData.
                    if (result.isStatus) {
                        val listTimeTable = ArrayList<Any>()
                        val timeTable = GsonHelper.getInstance().fromJson(result.data, TimeTable::class.java)
                        if (timeTable.timeTableData != null && timeTable.timeTableData.isNotEmpty()) {
                            // Only the first entry is inspected: if it is a SessionSubject typed
                            // Weekend, Holiday or NoStudy, the matching view state is shown and
                            // the rest of the entries are ignored.
                            if (timeTable.timeTableData?.get(0) is SessionSubject && (timeTable.timeTableData?.get(0) as SessionSubject).type == CommonEnum.TypeTimeTable.Weekend.value) {
                                view?.showWeekend()
                                return
                            } else if ((timeTable.timeTableData?.get(0) is SessionSubject && (timeTable.timeTableData?.get(0) as SessionSubject).type == CommonEnum.TypeTimeTable.Holiday.value)) {
                                // For a holiday, the first entry's subjectName is shown as the
                                // holiday name, or an empty string if it is null.
                                view?.showHolidayName(timeTable.timeTableData?.get(0)?.subjectName ?: "")
                                return
                            } else if ((timeTable.timeTableData?.get(0) is SessionSubject)
                                && (timeTable.timeTableData?.get(0) as SessionSubject).type == CommonEnum.TypeTimeTable.NoStudy.value
                            ) {
                                view?.showEmpty()
                                return
                            }
                            // Every entry is cast to SessionSubject here, and groupBy orders the
                            // groups by the first appearance of each timeName.
                            val timetableData =
                                timeTable.timeTableData.groupBy { (it as SessionSubject).timeName }
                            // For entries s1, s2 and s3 with timeNames A, A and B, the list
                            // becomes Header(A), s1, s2, Header(B), s3.
                            for (entry in timetableData.entries) {
                                val dayofweek = entry.key
                                val list = entry.value
                                listTimeTable.add(HeaderTimeTable(dayofweek))
                                listTimeTable.addAll(list)
                            }
                            // The list mixes HeaderTimeTable and SessionSubject objects, which is
                            // why it is typed List<Any>.
                            view?.showTimeTable(listTimeTable)
                        } else
                            view?.showEmpty()
                    } else
                        view?.showEmpty()
                }

                override fun onComplete() {
                    view?.hideLoading()
                }
            })
    }

    /**
     * The Disposable returned by subscribe is discarded, and the CheckResult lint warning is
     * suppressed for that call.
     */
    @SuppressLint("CheckResult")
    override fun loadHolidays() {
        val teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val param = SchoolYearParameter()
        param.schoolYear = teacherLinkAccountObject.schoolYear
        SisapApiService.getInstance().getSchoolYear(param, companyCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ServiceResult ->
                if (result.isStatus) {
                    // The TypeToken gives Gson the target type for parsing result.data.
                    val type = object : TypeToken<HolidayBySchoolYearResult?>() {}.getType()
                    var homeBySchoolYearResult = GsonHelper
                        .getInstance()
                        .fromJson<HolidayBySchoolYearResult>(
                            result.data,
                            type
                        )
                    // STUDY_IN_WEEK is overwritten only when learningDay is non-empty, so an empty
                    // value keeps the previously cached one.
                    if (!MISACommon.isNullOrEmpty(homeBySchoolYearResult.learningDay)) MISACache.getInstance()
                        .putStringValue("STUDY_IN_WEEK", homeBySchoolYearResult.learningDay)
                    // Holidays reach the view only when the list is present and a view is
                    // attached.
                    if (homeBySchoolYearResult.holiday != null && view != null) {
                        view?.showHolidays(homeBySchoolYearResult.holiday ?: listOf())
                    }
                } else {
                    // On a false status, a non-empty server message wins, then the Exception error
                    // code, and otherwise a generic failure is shown.
                    if (!MISACommon.isNullOrEmpty(result.message)) {
                        view.showMessage(result.message)
                    } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                        view.showException()
                    } else {
                        view.showFailure()
                    }
                }
            }, { throwable: Throwable? -> view?.showFailure() })
    }
}
