/*
 * Runs the equipment registration week screen's server calls and turns their results into view
 * updates or cached values. Each public method reads the company code from MISACache, calls one
 * SisapApiService endpoint on the IO scheduler, and handles the ServiceResult on the main thread.
 * The result becomes calls on the EquipmentWeekView or on the success and failure callbacks the
 * caller passed in. Most handlers share one order: on a true status, MISACommon.expiredEquipment
 * is checked first and ends handling when it returns true, then data is parsed with GsonHelper; on
 * a false status, a server message wins over the error code. Some results are also stored in
 * MISACache (settings, the week JSON, learning days) rather than in fields of the presenter.
 */
package equipment

import android.annotation.SuppressLint
import app.api.SisapApiService
import app.base.BasePresenter
import schedulers.IoScheduler
import mainthread.MainScheduler
import observer.ResultObserver
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.CloneEquipmentWeekParam
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistration
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationParam
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationV2Param
import vn.com.cyretro.sisap.enties.GetAllWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetDayOfEquipmentRegistrationParam
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.group.GetSettingEQParam
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterEquipmentDetailRes
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * The view given here is handed to BasePresenter, and every response handler below reports to it
 * through the inherited view property.
 */
class EquipmentRegisterPresenter(view: EquipmentWeekView) : BasePresenter<EquipmentWeekView>(view) {
    /**
     * Lưu setting thiết bị về localStorage
     */
    fun saveSettingEQ(param: GetSettingEQParam?) {
        // The company code is read from the cache on each call rather than kept in a field, so the
        // next request picks up a changed value.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        // The request runs on the IO scheduler and is observed on the main thread, so the cache
        // write in onNext happens on the main thread.
        SisapApiService.getInstance().getEquipmentSetting(companyCode, param)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    // Errors are ignored here, so the cached setting stays as it was and nothing
                    // is shown.
                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(result: ServiceResult) {
                        // The setting is cached only when the view is still present, the status is
                        // true and data is non-null; any other result leaves the cache untouched
                        // and shows nothing.
                        if (view != null) {
                            if (result.isStatus) {
                                if (result.data != null) {
                                    MISACache.getInstance().saveCacheSettingEQ(result.data)
                                }
                            }
                        }
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Xoá 1 phiếu đăng kí thiết bị
     * @param deleteFail failFuc
     * @param deleteSuccess successFunc
     * @param item item to delete
     */
    fun deleteEquipmentRegistration(item: BorrowedDevice, deleteSuccess: () -> Unit, deleteFail: () -> Unit) {
        // Builds one DeleteEquipmentForRegistration from the item and the linked teacher account,
        // then sends it as a JSON array string.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val param = DeleteEquipmentForRegistrationParam()
        val dataItem = DeleteEquipmentForRegistration()
        // employeeID is null when the item has no employee, because of the safe call.
        dataItem.employeeID = item.employee?.employeeID
        dataItem.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
        dataItem.schoolLevel = MISACommon.getTeacherLinkAccountObject()?.schoolLevel
        // School year rule: an eqV2SchoolYear of 0 means the account's plain schoolYear is sent;
        // any other value, for example 2023, is sent as it is.
        if (MISACommon.getTeacherLinkAccountObject()?.eqV2SchoolYear == 0) {
            dataItem.schoolYear = MISACommon.getTeacherLinkAccountObject()?.schoolYear
        } else {
            dataItem.schoolYear = MISACommon.getTeacherLinkAccountObject()?.eqV2SchoolYear
        }
        dataItem.registrationDate = item.dateOfDay
        dataItem.equipmentList = item.listEquipment
        dataItem.sessionApply = item.sessionApply
        // The request carries a JSON array string in param.data, so even a single deletion is
        // wrapped in a list before serialising, for example one item becomes [{...}].
        val data: MutableList<DeleteEquipmentForRegistration> = mutableListOf()
        data.add(dataItem)
        val json = GsonHelper.getInstance().toJson(data)
        param.data = json
        SisapApiService.getInstance().deleteEquipmentForRegistration(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        // Both network errors and server failures invoke deleteFail and also
                        // surface through view methods.
                        deleteFail.invoke()
                        view?.showNoData()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                // On a true status, expiredEquipment is checked first; when it
                                // returns true, handling stops there and neither deleteSuccess nor
                                // deleteFail runs.
                                if (MISACommon.expiredEquipment(result)) {
                                    return
                                } else {
                                    deleteSuccess.invoke()
                                }
                            } else {
                                // deleteFail runs before the message is chosen, so it fires for
                                // every false status, including one that also shows a server
                                // message.
                                deleteFail.invoke()
                                // A non-empty server message wins over the error code, and the
                                // return keeps the exception or no-data view from also showing.
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view?.showErrorMessage(result.message)
                                    return
                                }
                                // Only the Exception error code gets the exception view; every
                                // other code falls through to showNoData.
                                if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view?.showExceptionError()
                                } else {
                                    view?.showNoData()
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // An exception thrown inside the callbacks or the view calls is caught
                            // here and passed to handleException, so it does not reach this
                            // observer's onError.
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Xoá đăng kí thiết bị
     * @param param data cần gửi
     * @param deleteFail failFuc
     * @param deleteSuccess successFunc
     */
    fun deleteRegistrationV2(param: DeleteEquipmentForRegistrationV2Param, deleteSuccess: () -> Unit, deleteFail: () -> Unit) {
        // The given param is wrapped in a one-element list and serialised into a
        // DeleteEquipmentForRegistrationParam. This is the same shape deleteEquipmentRegistration
        // sends, but it goes to the removeEquipmentRegistration endpoint.
        try {
            val data: MutableList<DeleteEquipmentForRegistrationV2Param> = mutableListOf()
            data.add(param)
            val deleteParam = DeleteEquipmentForRegistrationParam()
            val json = GsonHelper.getInstance().toJson(data)
            deleteParam.data = json
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().removeEquipmentRegistration(deleteParam, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        // Unlike deleteEquipmentRegistration, deleteFail is not called here or on
                        // a false status; failures reach only the view.
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(result: ServiceResult) {
                            try {
                                if (result.isStatus) {
                                    if (MISACommon.expiredEquipment(result)) {
                                        return
                                    } else {
                                        deleteSuccess.invoke()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        view?.showErrorMessage(result.message)
                                        return
                                    }
                                    if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showExceptionError()
                                    } else {
                                        view?.showNoData()
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                        override fun onComplete() {

                        }

                    })
        } catch (ex: Exception) {
            // Catches exceptions raised while building the JSON or the request, before any
            // subscription exists.
            MISACommon.handleException(ex)
        }
    }

    /**
     * lấy ds tuần
     * @param param cần gửi
     */
    fun loadAllWeeks(param: GetAllWeekParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getAllWeeks(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            // A network or stream error shows the no-data state, the same as a
                            // true status with empty data.
                            view?.showNoData()
                        }

                        override fun onNext(result: ServiceResult) {
                            try {
                                if (result.isStatus) {
                                    if (MISACommon.expiredEquipment(result)) {
                                        return
                                    }
                                    // The TypeToken keeps the generic
                                    // ArrayList<GetAllWeekResponse> type, so Gson builds
                                    // GetAllWeekResponse elements rather than plain maps.
                                    val typeToken = object : TypeToken<java.util.ArrayList<GetAllWeekResponse>>() {}.type
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        // The raw JSON is cached under KEY_LIST_WEEK before it is
                                        // parsed, so it is stored even when the array is empty or
                                        // fails to parse.
                                        MISACache.getInstance().putStringValue("KEY_LIST_WEEK", result.data)
                                        val list = GsonHelper.getInstance().fromJson<java.util.ArrayList<GetAllWeekResponse>>(result.data, typeToken)
                                        // An array with no weeks, for example [], or a JSON null
                                        // gives showEmptyWeeks, while empty or missing data gives
                                        // showNoData, so the view can tell the two cases apart.
                                        if (list?.isNotEmpty() == true) {
                                            view?.showWeeks(list)
                                        } else {
                                            view?.showEmptyWeeks()
                                        }
                                    } else {
                                        view?.showNoData()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        view?.showErrorMessage(result.message)
                                        return
                                    }
                                    if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showExceptionError()
                                    } else {
                                        view?.showNoData()
                                    }
                                }
                            } catch (e: Exception) {
                                // Gson parse errors and exceptions from view calls are caught here
                                // and handed to handleException; this handler then calls no view
                                // method.
                                MISACommon.handleException(e)
                            }
                        }

                        override fun onComplete() {

                        }

                    })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * lấy ds ngày đăng kí thiết bị
     * @param param can gui
     */
    fun loadRegistrationDays(param: GetDayOfEquipmentRegistrationParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getDayOfEquipmentRegistration(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        // A network or stream error shows the no-data state rather than the
                        // no-days state.
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(result: ServiceResult) {
                            try {
                                if (result.isStatus) {
                                    if (MISACommon.expiredEquipment(result)) {
                                        return
                                    }
                                    // The data is read as a JSON array of strings, and only its
                                    // first element is used.
                                    val typeToken = object : TypeToken<List<String>>() {}.type
                                    // When the status is true but data is empty, or the status is
                                    // false, this falls back to showNoData or an error message,
                                    // like the other loaders.
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        val list = GsonHelper.getInstance().fromJson<List<String>>(result.data, typeToken)
                                        if (list != null && list.size > 0) {
                                            // phần tử đầu là chuỗi các ngày, ngăn cách bởi dấu phẩy
                                            val arr = list.get(0).split(",")
                                            // split always returns at least one element, so arr is
                                            // never empty; the isNotBlank test is what rejects an
                                            // empty first string. For example, "a,b" gives two
                                            // days, while "" splits to [""] and goes to
                                            // showNoDays.
                                            if (!arr.isEmpty() && list.get(0).isNotBlank()) {
                                                view?.showDayList(arr)
                                            } else {
                                                view?.showNoDays()
                                            }
                                        } else {
                                            // An empty array or a JSON null gives showNoDays, not
                                            // showNoData.
                                            view?.showNoDays()
                                        }
                                    } else {
                                        view?.showNoData()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        view?.showErrorMessage(result.message)
                                        return
                                    }
                                    if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showExceptionError()
                                    } else {
                                        view?.showNoData()
                                    }
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
                            }
                        }

                        override fun onComplete() {

                        }

                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * xem chi tiết phiếu đăng kí thiết bị
     * @param param data cần gửi
     */
    fun loadRegisterDetail(param: GetFormRegisterEquipmentDetailParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getEquipmentRegisterForm(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(result: ServiceResult) {
                            try {
                                if (result.isStatus) {
                                    // On expiry, return leaves only this onNext, so the view gets
                                    // neither a detail nor an error.
                                    if (MISACommon.expiredEquipment(result)) return
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        // The response is parsed as a single object using the
                                        // class literal, because the type is not generic; a JSON
                                        // null parses to null and leads to showNoDetail.
                                        val detailRes: GetFormRegisterEquipmentDetailRes? = GsonHelper.getInstance().fromJson(result.data, GetFormRegisterEquipmentDetailRes::class.java)
                                        if (detailRes != null) {
                                            view?.showFormDetail(detailRes)
                                        } else {
                                            view?.showNoDetail()
                                        }

                                    } else {
                                        view?.showNoData()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        view?.showErrorMessage(result.message)
                                        return
                                    }
                                    if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showExceptionError()
                                    } else {
                                        view?.showNoData()
                                    }
                                }
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                        override fun onComplete() {

                        }

                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * clone tuần
     */
    fun cloneEquipmentWeek(param: CloneEquipmentWeekParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().cloneEquipmentWeek(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(result: ServiceResult) {
                            try {
                                if (result.isStatus) {
                                    if (MISACommon.expiredEquipment(result)) return
                                    // onCloneSuccess receives the same param object that was sent
                                    // to the server.
                                    view?.onCloneSuccess(param)
                                } else {
                                    // Unlike the other methods, a false status always goes to
                                    // showCloneError with the message, even an empty one, and the
                                    // error code is not checked.
                                    view?.showCloneError(result.message)
                                }
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                        override fun onComplete() {

                        }

                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    /**
     * show holiday
     */
    @SuppressLint("CheckResult")
    fun loadHolidays() {
        // The school year follows the same rule as in deleteEquipmentRegistration: eqV2SchoolYear
        // is used unless it is 0.
        val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
        val token = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val schoolYear = SchoolYearParameter()
        if (teacherLinkAccount?.eqV2SchoolYear == 0) {
            schoolYear.schoolYear = teacherLinkAccount.schoolYear
        } else {
            schoolYear.schoolYear = teacherLinkAccount!!.eqV2SchoolYear
        }
        // The response data is read as holiday information for the chosen school year.
        SisapApiService.getInstance().getSchoolYear(schoolYear, token)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe({
                    if (it.isStatus) {
                        val typeToken = object : TypeToken<HolidayBySchoolYearResult>() {}.type
                        // The same Gson helper parses the data through a TypeToken into a
                        // HolidayBySchoolYearResult.
                        val holidayResult = GsonHelper.getInstance().fromJson<HolidayBySchoolYearResult>(it.data, typeToken) as HolidayBySchoolYearResult
                        // Learning days are cached under STUDY_IN_WEEK only when non-empty, so an
                        // empty value leaves any earlier cached value in place.
                        if (!MISACommon.isNullOrEmpty(holidayResult.learningDay)) {
                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayResult.learningDay)
                        }
                        // Holidays reach the view only when the field is non-null; a non-null but
                        // empty value is still passed to showHolidays.
                        if (holidayResult.holiday != null) {
                            if (view != null) {
                                view?.showHolidays(holidayResult.holiday)
                            }
                        }
                    } else {
                        // A false status follows the same message-first, then error-code order as
                        // the other loaders; return@subscribe leaves only this lambda.
                        if (!MISACommon.isNullOrEmpty(it.message)) {
                            view.showErrorMessage(it.message)
                            return@subscribe
                        }
                        if (it.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view.showExceptionError()
                        } else {
                            view.showNoData()
                        }
                    }
                }, {
                    // Any error from the request or the subscription shows the no-data state; the
                    // holiday and learning-day cache is not changed.
                    view?.showNoData()
                })
    }
}
