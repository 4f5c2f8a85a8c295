/*
 * Loads school weeks, holidays and room registrations from the API service on the IO scheduler and
 * hands the parsed results to a ScheduleView on the main thread. Each load sends the cached
 * company code, and success data is parsed with Gson. Failures go to showMessage, showException or
 * showError in that priority. The week load caches its raw JSON under KEY_LIST_WEEK, and the
 * holiday load caches the learning days under STUDY_IN_WEEK.
 */
package app.schedule.presenter

import android.annotation.SuppressLint
import app.base.BasePresenter
import app.api.SisapApiService
import mainthread.MainScheduler
import observer.ResultObserver
import schedulers.IoScheduler
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.GetAllWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByRoomParam
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByRoomResponse
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Unlike the device presenter, each success branch here also requires a non-null view, so with a
 * null view the failure branch runs instead.
 */
class SchedulePresenter(view: ScheduleView) : BasePresenter<ScheduleView>(view) {

    /**
     * Load danh sách tuần lịch của trường
     */
    fun loadWeeks(param: GetAllWeekParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getAllWeeks(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    // A network failure shows the generic error when a view is attached.
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            view?.showError()
                        }
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            // A success with no view falls through to the failure branch, whose
                            // safe calls then show nothing.
                            if (result.isStatus && view != null) {
                                if (MISACommon.expiredEquipment(result)) {
                                    return
                                }
                                val type = object : TypeToken<ArrayList<GetAllWeekResponse>>() {

                                }.type
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    // The raw JSON is cached before parsing, so week data that
                                    // cannot be parsed or is empty still overwrites KEY_LIST_WEEK.
                                    MISACache.getInstance()
                                        .putStringValue("KEY_LIST_WEEK", result.data)
                                    val listWeeks: ArrayList<GetAllWeekResponse>? =
                                        GsonHelper.getInstance().fromJson(result.data, type)
                                    // The early return limits showWeeks to a non-empty list; for
                                    // example, data "[]" ends in showEmptyWeeks.
                                    if (listWeeks == null || listWeeks.isEmpty()) {
                                        view?.showEmptyWeeks()
                                        return
                                    }
                                    view?.showWeeks(listWeeks)
                                } else {
                                    view?.showError()
                                }
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view?.showMessage(result.message)
                                } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view?.showException()
                                } else {
                                    view?.showError()
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // A parse exception is only reported, and the view receives nothing.
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {

                    }

                })
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Load danh sách các ngày lễ trong năm
     */
    @SuppressLint("CheckResult")
    fun loadHolidays() {
        val teacher = MISACommon.getTeacherLinkAccountObject()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val parameter = SchoolYearParameter()
        // Example: eqV2SchoolYear 0 with schoolYear 7 sends 7, eqV2SchoolYear 9 sends 9, and no
        // teacher sends 0.
        parameter.schoolYear =
            if (teacher != null && teacher.getEQV2SchoolYear() == 0) teacher.schoolYear else teacher?.getEQV2SchoolYear() ?: 0
        // The lambda subscribe handles holidays without the expired-result check of the other
        // loads; its returned handle is not kept, hence the lint suppression.
        SisapApiService.getInstance().getSchoolYear(parameter, companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({
                if (it.isStatus && view != null) {
                    val type = object : TypeToken<HolidayBySchoolYearResult>() {}.type
                    // Data that parses to null shows an error and stops here.
                    val holidayBySchoolYearResult =
                        GsonHelper.getInstance().fromJson<HolidayBySchoolYearResult>(
                            it.data,
                            type
                        )
                    if (holidayBySchoolYearResult == null) {
                        view?.showError()
                        return@subscribe
                    }
                    // An empty learningDay leaves the previous STUDY_IN_WEEK value in the cache.
                    if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.learningDay)) {
                        MISACache.getInstance()
                            .putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.learningDay)
                    }

                    val holidays = holidayBySchoolYearResult.holiday
                    // A null holiday list skips the callback, while an empty one is still passed
                    // on.
                    if (holidays != null && view != null) {
                        view?.showHolidays(holidays)
                    }
                } else {
                    // Failure callbacks are tried in order: server message, then the exception
                    // code, then the generic error.
                    if (!MISACommon.isNullOrEmpty(it.message)) {
                        view!!.showMessage(it.message)
                    } else if (it.errorCode == CommonEnum.ErrorCode.Exception.error) {
                        view!!.showException()
                    } else {
                        view!!.showError()
                    }
                }
            }, { view?.showError() })
    }

    /**
     * Lấy danh sách đăng ký sử dụng phòng học
     */
    fun loadRoomRegistrations(param: GetRoomRegistrationByRoomParam) {
        try {
            // The cached company code is sent as the school code for the room request.
            val schoolCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getRoomRegistrationByRoom(param, schoolCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            view!!.showError()
                        }
                    }

                    // Unlike the other loads, this handler has no try/catch, so a parsing
                    // exception here is not passed to the error helper by this method.
                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus && view != null) {
                            if (MISACommon.expiredEquipment(result)) {
                                return
                            }
                            // Empty data and an empty parsed list both give showEmptyRooms,
                            // whereas the week load treats empty data as an error. Example: data
                            // "[]" and empty data both show the empty-rooms state.
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val listType = object : TypeToken<ArrayList<GetRoomRegistrationByRoomResponse>>() {}.type
                                val listRoom : ArrayList<GetRoomRegistrationByRoomResponse>? =
                                    GsonHelper.getInstance().fromJson(result.data, listType)
                                if (listRoom == null || listRoom.isEmpty()) {
                                    if (view != null) {
                                        view?.showEmptyRooms()
                                    }
                                    return
                                }
                                if (view != null) {
                                    view?.showRoomRegistrations(listRoom)
                                }
                            } else {
                                if (view != null) {
                                    view?.showEmptyRooms()
                                }
                            }
                        } else {
                            // A null view skips every failure callback; otherwise message,
                            // exception code and generic error are tried in that order.
                            if (view != null) {
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view!!.showMessage(result.message)
                                } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view!!.showException()
                                } else {
                                    view!!.showError()
                                }
                            }
                        }
                    }

                    override fun onComplete() {

                    }

                })
        } catch (e: java.lang.Exception) {
            // Only errors raised while building or subscribing the request reach this catch.
            MISACommon.handleException(e)
        }
    }

}
