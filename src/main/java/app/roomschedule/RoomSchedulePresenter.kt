/*
 * Loads room-schedule data from SisapApiService and hands the decoded results to a
 * RoomScheduleView, or to a callback for lab rooms. Each request reads the company code from
 * MISACache, runs the call on the io scheduler and handles the result on the Android main thread.
 * There, result.data, a JSON string, is decoded with Gson into the type the view expects. A failed
 * status becomes a server message, an exception or a generic error. How empty data is reported
 * differs per method, and getAllWeek and loadHolidaysBySchoolYear also write what they receive to
 * MISACache.
 */
package app.roomschedule

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import app.api.SisapApiService
import app.base.BasePresenter
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.GetAllWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetDayOfRoomRegistrationParam
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByEmployeeParam
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByEmployeeResponse
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult
import vn.com.cyretro.sisap.enties.reponse.RoomDetail
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Every callback reaches the view through view?., so a view that is null when a response arrives
 * receives nothing.
 */
class RoomSchedulePresenter(view: RoomScheduleView) : BasePresenter<RoomScheduleView>(view) {
    /**
     * A non-empty decoded list goes to showRoomRegistrations; missing data, a JSON null or an
     * empty list all go to showEmptyRoomRegistrations.
     */
    fun getRoomRegistrationByEmployee(param: GetRoomRegistrationByEmployeeParam) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getRoomRegistrationByEmployee(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    if (result.isStatus && view != null) {
                        // When expiredEquipment returns true, the response is dropped without any
                        // view callback; this check runs before data is read.
                        if (MISACommon.expiredEquipment(result)) return
                        if (!MISACommon.isNullOrEmpty(result.data)) {
                            // The anonymous TypeToken subclass keeps the generic element type at
                            // runtime, so Gson builds GetRoomRegistrationByEmployeeResponse
                            // objects instead of plain maps.
                            val type = object : TypeToken<ArrayList<GetRoomRegistrationByEmployeeResponse>>() {}.type
                            val data = GsonHelper.getInstance().fromJson(result.data, type) as ArrayList<GetRoomRegistrationByEmployeeResponse>?
                            if (data != null && data.isNotEmpty() && view != null) {
                                view?.showRoomRegistrations(data)
                            } else {
                                view?.showEmptyRoomRegistrations()
                            }
                        } else {
                            view?.showEmptyRoomRegistrations()
                        }
                    } else {
                        // With no message, an errorCode equal to
                        // CommonEnum.ErrorCode.Exception.error selects showException, and any
                        // other code selects showError.
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message))
                                view?.showMessage(result.message)
                            else if (result.errorCode == CommonEnum.ErrorCode.Exception.error)
                                view?.showException()
                            else
                                view?.showError()
                        }

                    }
                }

                // Errors signalled by the request stream, such as network failures, end in
                // showError; the throwable itself is not used.
                override fun onError(e: Throwable) {
                    view?.showError()
                }

                override fun onComplete() {

                }

            })
        } catch (e: Exception) {
            // Only catches exceptions thrown while building or subscribing to the request;
            // failures that arrive later go to onError.
            MISACommon.handleException(e)
        }
    }

    /**
     * Delivers results through listRoomSuccess instead of the view. Missing, null or empty data
     * calls nothing at all, while a list that contains no labs still calls back with an empty
     * list.
     */
    fun getLabRooms(param: GetAllEquipmentRoomParam, listRoomSuccess: (ArrayList<RoomDetail>) -> Unit) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getAllEquipmentRoom(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    if (result.isStatus && view != null) {
                        if (MISACommon.expiredEquipment(result)) return
                        if (!MISACommon.isNullOrEmpty(result.data)) {
                            val type = object : TypeToken<ArrayList<RoomDetail>>() {}.type
                            val data = GsonHelper.getInstance().fromJson(result.data, type) as ArrayList<RoomDetail>?
                            if (data != null && data.isNotEmpty() && view != null) {
                                var roomListReturn = arrayListOf<RoomDetail>()
                                for (item in data) {
                                    // Comparing with true skips both false and null, so rooms with
                                    // IsLab false or null are dropped; rooms with IsLab true, null
                                    // and false yield a one-element list.
                                    if (item.IsLab == true) {
                                        roomListReturn.add(item)
                                    }
                                }
                                listRoomSuccess.invoke(roomListReturn)
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message))
                                view?.showMessage(result.message)
                            else if (result.errorCode == CommonEnum.ErrorCode.Exception.error)
                                view?.showException()
                            else
                                view?.showError()
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    view?.showError()
                }

                override fun onComplete() {

                }

            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * A non-empty decoded list goes to showWeeks and an empty or null one to showEmptyWeeks, while
     * a response with no data at all is reported through showError.
     */
    fun getAllWeek(param: GetAllWeekParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getAllWeeks(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    // This inner try catches decode failures inside onNext, which the outer try
                    // cannot see because onNext runs later on the main thread.
                    try {
                        if (result.isStatus && view != null) {
                            if (MISACommon.expiredEquipment(result)) return
                            val type = object : TypeToken<ArrayList<GetAllWeekResponse>>() {}.type
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                // The raw week JSON is cached before decoding, so KEY_LIST_WEEK is
                                // updated even when the decoded list turns out to be empty or
                                // fails to parse.
                                MISACache.getInstance().putStringValue("KEY_LIST_WEEK", result.data)
                                val data = GsonHelper.getInstance().fromJson(result.data, type) as ArrayList<GetAllWeekResponse>?
                                if (data != null && data.isNotEmpty() && view != null) {
                                    view?.showWeeks(data)
                                } else {
                                    view?.showEmptyWeeks()
                                }
                            } else {
                                view?.showError()
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(result.message))
                                view?.showMessage(result.message)
                            else if (result.errorCode == CommonEnum.ErrorCode.Exception.error)
                                view?.showException()
                            else
                                view?.showError()
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }

                override fun onError(e: Throwable) {
                    view?.showError()
                }

                override fun onComplete() {

                }

            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Expects data to decode to a list of strings whose first element is a comma-separated list;
     * for example ["a,b"] yields showDayOfRoomRegistrations with ["a", "b"] and [""] yields
     * showEmptyDayOfRoom. Elements after the first are ignored and the pieces are not trimmed.
     */
    fun getDayOfRoomRegistration(param: GetDayOfRoomRegistrationParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getDayOfRoomRegistration(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    try {
                        // A failed status or empty data produces no view callback at all.
                        if (result.isStatus && view != null) {
                            if (MISACommon.expiredEquipment(result)) return
                            val type = object : TypeToken<List<String>>() {}.type
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val data = GsonHelper.getInstance().fromJson(result.data, type) as List<String>?
                                if (data != null && data.isNotEmpty()) {
                                    // This shadows the decoded list, so from here on data holds
                                    // only its first string.
                                    val data = data[0]
                                    val listDate = data.split(",")
                                    // split always returns at least one element, so an empty
                                    // string is checked directly.
                                    if (data.isNotEmpty() && listDate.isNotEmpty()) {
                                        view?.showDayOfRoomRegistrations(listDate)
                                    } else {
                                        view?.showEmptyDayOfRoom()
                                    }
                                } else {
                                    view?.showEmptyDayOfRoom()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }

                override fun onError(e: Throwable) {
                    view?.showError()
                }

                override fun onComplete() {

                }

            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun loadHolidaysBySchoolYear() {
        val selectedTeacher = MISACommon.getTeacherLinkAccountObject()
        var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val param = SchoolYearParameter()
        // Uses the teacher's schoolYear only when getEQV2SchoolYear() is 0 and otherwise sends
        // getEQV2SchoolYear(); with no linked teacher, 0 is sent.
        param.schoolYear = if (selectedTeacher != null && selectedTeacher.getEQV2SchoolYear() == 0) {
            selectedTeacher.schoolYear
        } else {
            selectedTeacher?.getEQV2SchoolYear() ?: 0
        }
        // Unlike the other loaders, this one uses lambda callbacks, checks view before anything
        // else and skips the expiredEquipment check.
        SisapApiService.getInstance().getSchoolYear(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result: ServiceResult? ->
            if (view != null) {
                // RxJava 2 does not emit null items, so the assertion only unwraps the nullable
                // lambda parameter.
                if (result!!.isStatus && view != null) {
                    val type = object : TypeToken<HolidayBySchoolYearResult>() {}.type
                    val data = GsonHelper.getInstance().fromJson(result.data, type) as HolidayBySchoolYearResult
                    if (!MISACommon.isNullOrEmpty(data?.learningDay)) {
                        // The learning-day string is stored only when non-empty, so an empty value
                        // leaves any earlier STUDY_IN_WEEK entry in place.
                        MISACache.getInstance().putStringValue("STUDY_IN_WEEK", data.learningDay)
                    }
                    if (data != null && data.holiday != null) {
                        data.holiday?.let { holiday -> view?.showHolidays(holiday) }
                    }
                } else {
                    if (!MISACommon.isNullOrEmpty(result.message))
                        view?.showMessage(result.message)
                    else if (result.errorCode == CommonEnum.ErrorCode.Exception.error)
                        view?.showException()
                    else
                        view?.showError()
                }
            }
        }, { e: Throwable -> onLoadError(e) })

    }

    /**
     * The error lambda routes here, so a failed holiday request shows nothing, whereas the other
     * loaders call showError from onError.
     */
    private fun onLoadError(e: Throwable) {
        // Errors while loading holidays are ignored.
    }
}
