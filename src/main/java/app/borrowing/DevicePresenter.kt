/*
 * Fetches a rounding setting, departments for equipment, school weeks, employees and holidays from
 * the API service on the IO scheduler, and handles each result on the main thread. Every load
 * reads the company code from the shared cache and sends it with the request. Successful responses
 * carry JSON in data, which Gson turns into typed objects for the matching DeviceView callback.
 * Failed statuses go to showMessage, showException or showError, in that order of preference. The
 * rounding load writes only to the cache, and the week and holiday loads also write cache entries;
 * the loads do not depend on one another.
 */
package app.borrowing

import android.annotation.SuppressLint
import app.base.BasePresenter
import app.api.SisapApiService
import mainthread.MainScheduler
import observer.ResultObserver
import schedulers.IoScheduler
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.GetAllWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetRoomByEquipmentParam
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.equipment.RoundingNumberSettingV2
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Each load subscribes once per call and keeps no subscription, so calling a load again starts
 * another request alongside any that is still running.
 */
class DevicePresenter(view: DeviceView) : BasePresenter<DeviceView>(view) {

    /**
     * Lấy cài đặt làm tròn số
     */
    fun loadRoundingSetting() {
        // The outer try only covers building and subscribing the chain; errors that arrive later
        // come through onError or the inner try.
        try {
            // The company code is read at call time, so a cache change takes effect on the next
            // load only.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().fetchNotifyByKey(companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    // A stream failure writes the default digit count, so the value from any
                    // earlier fetch is not kept.
                    override fun onError(e: Throwable) {
                        saveRoundingSetting(null)
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                // If the helper flags the result as expired, the method returns
                                // before saving, so the cached digit count keeps whatever value it
                                // held before.
                                if (MISACommon.expiredEquipment(result)) {
                                    return
                                }
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    // The TypeToken subclass captures the target type that Gson
                                    // maps data onto.
                                    val type =
                                        object : TypeToken<RoundingNumberSettingV2>() {
                                        }.type
                                    val roundingNumberSettingV2: RoundingNumberSettingV2? =
                                        GsonHelper.getInstance().fromJson(
                                            result.data,
                                            type
                                        )
                                    // Every path through onNext except the expired return writes a
                                    // value: the parsed setting when present, and otherwise the
                                    // default from saveRoundingSetting(null).
                                    if (roundingNumberSettingV2 != null) {
                                        saveRoundingSetting(roundingNumberSettingV2)
                                    } else {
                                        saveRoundingSetting(null)
                                    }
                                } else {
                                    saveRoundingSetting(null)
                                }
                            } else {
                                saveRoundingSetting(null)
                            }
                        } catch (e: Exception) {
                            // A parsing error is reported under this tag and then still falls back
                            // to the default digit count.
                            MISACommon.handleException(e, "DevicePresenter getSetting")
                            saveRoundingSetting(null)
                        }
                    }

                    // Nothing is done on completion; all handling happens in onNext and onError.
                    override fun onComplete() {

                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Lấy danh sách phòng theo thiết bị
     */
    fun loadDepartments(param: GetRoomByEquipmentParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // Departments are requested for the given equipment parameter. With a success status,
            // empty data shows an error, while an empty parsed list shows the empty-departments
            // state.
            SisapApiService.getInstance().getRoomByEquipment(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        // The null check together with the safe call means a detached view simply
                        // misses the result.
                        if (view != null) {
                            view?.showError()
                        }
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result)) {
                                    return
                                }
                                val type = object : TypeToken<ArrayList<DepartmentData>>() {

                                }.type
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val listData: ArrayList<DepartmentData>? =
                                        GsonHelper.getInstance().fromJson(result.data, type)
                                    // Example: data "[]" parses to an empty list and calls
                                    // showEmptyDepartments, while data that the helper counts as
                                    // null or empty goes to showError instead.
                                    if (listData != null && !listData.isEmpty()) {
                                        if (view != null) {
                                            view?.showDepartments(listData)
                                        }
                                    } else {
                                        if (view != null) {
                                            view?.showEmptyDepartments()
                                        }
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showError()
                                    }
                                }
                            } else {
                                // Failure handling picks one callback in priority order: a
                                // non-empty server message first, then an errorCode equal to the
                                // Exception code, then a generic error. Example: status false, an
                                // empty message and that errorCode give showException.
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    if (view != null) {
                                        view?.showMessage(result.message)
                                    }
                                } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    if (view != null) {
                                        view?.showException()
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showError()
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Exceptions inside the handler, such as malformed JSON, are only
                            // reported, and the view gets no callback in that case.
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
     * Lưu cài đặt làm tròn số vào cache
     */
    fun saveRoundingSetting(roundingNumberSettingV: RoundingNumberSettingV2?) {
        // Stores quantityDigits as an int under the decimal-digits key, and stores 2 for a null
        // setting. Example: quantityDigits 3 stores 3, while a failed fetch stores 2.
        if (roundingNumberSettingV != null) {
            MISACache.getInstance()
                .putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", roundingNumberSettingV.quantityDigits)
        } else {
            MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)
        }
    }

    /**
     * Load danh sách tuần lịch của trường
     */
    fun loadWeeks(param: GetAllWeekParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // Same success, empty and failure branches as loadDepartments, except that the raw
            // week JSON is also cached.
            SisapApiService.getInstance().getAllWeeks(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            view?.showError()
                        }
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result)) {
                                    return
                                }
                                val type = object : TypeToken<ArrayList<GetAllWeekResponse>>() {

                                }.type
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    // The raw string is cached before parsing, so data that fails
                                    // to parse or parses to an empty list still replaces the
                                    // previously cached weeks.
                                    MISACache.getInstance()
                                        .putStringValue("KEY_LIST_WEEK", result.data)
                                    val listWeeks: ArrayList<GetAllWeekResponse>? =
                                        GsonHelper.getInstance().fromJson(result.data, type)
                                    if (listWeeks != null && !listWeeks.isEmpty()) {
                                        if (view != null) {
                                            view?.showWeeks(listWeeks)
                                        }
                                    } else {
                                        if (view != null) {
                                            view?.showEmptyWeeks()
                                        }
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showError()
                                    }
                                }
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    if (view != null) {
                                        view?.showMessage(result.message)
                                    }
                                } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    if (view != null) {
                                        view?.showException()
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showError()
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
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
     * Lấy danh sách nhân viên
     */
    fun loadEmployees() {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // Employees are requested with only the company code, and results take the same
            // success, empty and failure branches as loadDepartments.
            SisapApiService.getInstance().getEmployees(companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            view?.showError()
                        }
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result)) {
                                    return
                                }
                                val type = object : TypeToken<ArrayList<Employee>>() {

                                }.type
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val listEmployee: ArrayList<Employee>? =
                                        GsonHelper.getInstance().fromJson(result.data, type)
                                    // An empty parsed list goes to showEmptyEmployees; only empty
                                    // data goes to showError.
                                    if (listEmployee != null && !listEmployee.isEmpty()) {

                                        if (view != null) {
                                            view?.showEmployees(listEmployee)
                                        }
                                    } else {
                                        if (view != null) {
                                            view?.showEmptyEmployees()
                                        }
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showError()
                                    }
                                }
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    if (view != null) {
                                        view?.showMessage(result.message)
                                    }
                                } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    if (view != null) {
                                        view?.showException()
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showError()
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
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
        // The teacher account object decides which school year is requested, and it may be null.
        val teacher = MISACommon.getTeacherLinkAccountObject()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val parameter = SchoolYearParameter()
        // When eqV2SchoolYear is 0, schoolYear is used; any other value is sent directly; with no
        // teacher the value is 0.
        parameter.schoolYear =
            if (teacher != null && teacher.eqV2SchoolYear == 0) teacher.schoolYear else teacher?.eqV2SchoolYear ?: 0
        // This load uses the lambda form of subscribe, without the expired-result check or the
        // try/catch of the other loads. The returned handle is discarded, which is why the
        // CheckResult lint warning is suppressed.
        SisapApiService.getInstance().getSchoolYear(parameter, companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({
                if (it.isStatus) {
                    // Gson maps data onto HolidayBySchoolYearResult, and the cast gives a non-null
                    // type for the field reads below.
                    val type = object : TypeToken<HolidayBySchoolYearResult>() {}.type
                    val holidayBySchoolYearResult =
                        GsonHelper.getInstance().fromJson<HolidayBySchoolYearResult>(
                            it.data,
                            type
                        ) as HolidayBySchoolYearResult
                    // learningDay is cached as STUDY_IN_WEEK only when it is non-empty, so an
                    // empty value leaves the earlier cached one in place.
                    if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.learningDay)) {
                        MISACache.getInstance()
                            .putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.learningDay)
                    }

                    val holidays = holidayBySchoolYearResult.holiday
                    // A null holiday list skips the callback, while an empty list is still passed
                    // on.
                    if (holidays != null && view != null) {
                        view?.showHolidays(holidays)
                    }
                } else {
                    // Failures use the same priority as the other loads: message first, then the
                    // exception code, then the generic error.
                    if (!MISACommon.isNullOrEmpty(it.message)) {
                        view!!.showMessage(it.message)
                    } else if (it.errorCode == CommonEnum.ErrorCode.Exception.error) {
                        view!!.showException()
                    } else {
                        view!!.showError()
                    }
                }
            }, {
                // A stream error shows the generic error.
                view?.showError()
            })
    }

}
