/*
 * Sends equipment-registration requests to the remote API and passes each reply to the view. Each
 * public method reads the company code from MISACache, calls one SisapApiService endpoint on the
 * IO scheduler, and handles the reply on the main thread. A successful status leads to parsed
 * data, a success callback or a view update. A failed status shows, in order of preference, the
 * server message, the exception error, or the no-data state. Some replies are also written into
 * MISACache (equipment settings, the raw week list, learning days) so other code can read them
 * later.
 */
package equipment

import android.annotation.SuppressLint
import app.api.SisapApiService
import schedulers.IoScheduler
import app.base.BasePresenter
import com.google.gson.reflect.TypeToken
import observer.ResultObserver
import mainthread.MainScheduler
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

class EquipmentRegistrationPresenter(view: EquipmentRegistrationView) : BasePresenter<EquipmentRegistrationView>(view) {

    /**
     * Fetches the equipment settings and stores them with saveCacheSettingEQ when the status
     * succeeds and data is non-null. Nothing is shown to the view in any branch, so a failed
     * status, a network error or empty data leaves the cache unchanged without any visible sign.
     */
    fun loadSettingEQ(param: GetSettingEQParam?) {
        var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getEquipmentSetting(companyCode, param)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(response: ServiceResult) {
                        // The cache write sits inside view?.let, so it happens only while view is
                        // non-null; a reply handled after that is discarded.
                        view?.let {
                            if (response.isStatus && response.data != null) {
                                MISACache.getInstance().saveCacheSettingEQ(response.data)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }


    /**
     * Builds one DeleteEquipmentForRegistration from the borrowed device (employee, date,
     * equipment list, session) and from the linked teacher account (organization, school level,
     * school year). It then sends it to the delete endpoint and runs deleteSuccess only when the
     * server reports success.
     */
    fun deleteEquipmentRegistration(item: BorrowedDevice, deleteSuccess: () -> Unit, deleteFail: () -> Unit) {
        var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        var param = DeleteEquipmentForRegistrationParam()
        val itemDelete = DeleteEquipmentForRegistration()
        var listParam = arrayListOf<DeleteEquipmentForRegistration>()
        itemDelete.employeeID = item.employee?.employeeID
        itemDelete.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
        itemDelete.schoolLevel = MISACommon.getTeacherLinkAccountObject()?.schoolLevel
        // The equipment school year wins when it is set, otherwise the account's school year is used
        if (MISACommon.getTeacherLinkAccountObject()?.eqV2SchoolYear == 0) {
            itemDelete.schoolYear = MISACommon.getTeacherLinkAccountObject()?.schoolYear
        } else {
            itemDelete.schoolYear = MISACommon.getTeacherLinkAccountObject()?.eqV2SchoolYear
        }
        itemDelete.registrationDate = item.dateOfDay
        itemDelete.equipmentList = item.listEquipment
        itemDelete.sessionApply = item.sessionApply
        listParam.add(itemDelete)
        // The endpoint takes a JSON string in data rather than a typed body, so even a single
        // deletion is wrapped in a one-element list before serialising, giving a JSON array of one
        // object.
        param.data = GsonHelper.getInstance().toJson(listParam)
        SisapApiService.getInstance().deleteEquipmentForRegistration(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(response: ServiceResult) {
                        try {
                            if (response.isStatus) {
                                // When MISACommon.expiredEquipment reports true for the response,
                                // handling stops here and neither the success callback nor any
                                // view method runs. The same check guards the success branch of
                                // every ResultObserver handler in this class.
                                if (MISACommon.expiredEquipment(response)) return
                                deleteSuccess.invoke()
                            } else {
                                // Failure handling prefers the server's text. For example, status
                                // false with an empty message and an errorCode equal to
                                // CommonEnum.ErrorCode.Exception.error calls showExceptionError;
                                // any other code with an empty message falls through to
                                // showNoData.
                                if (!MISACommon.isNullOrEmpty(response.message)) {
                                    view?.showErrorMessage(response.message)
                                } else {
                                    if (response.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showExceptionError()
                                    } else {
                                        view?.showNoData()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // Exceptions thrown while handling the reply, including those thrown
                            // by deleteSuccess, are passed to MISACommon.handleException here and
                            // do not reach onError.
                            MISACommon.handleException(ex)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Transport or stream errors are not told apart and always show the
                        // no-data state, whatever the throwable was.
                        view?.showNoData()
                    }

                    override fun onComplete() {
                    }
                })

    }


    /**
     * Requests the detail of a registration form and parses data into
     * GetFormRegisterEquipmentDetailRes. A parsed object goes to showFormDetail, a null parse
     * result to showNoDetail, and empty data to showNoData. The outer try catches exceptions
     * raised while building or subscribing to the request; the inner one covers reply handling.
     */
    fun loadFormRegisterDetail(param: GetFormRegisterEquipmentDetailParam) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getEquipmentRegisterForm(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(response: ServiceResult) {
                            try {
                                if (response.isStatus) {
                                    if (MISACommon.expiredEquipment(response)) return
                                    if (!MISACommon.isNullOrEmpty(response.data)) {
                                        // Gson returns null when data is the JSON literal null,
                                        // which is why a non-empty string can still end in
                                        // showNoDetail.
                                        var dataRes = GsonHelper.getInstance().fromJson(response.data, GetFormRegisterEquipmentDetailRes::class.java)
                                        if (dataRes != null) {
                                            view?.showFormDetail(dataRes)
                                        } else {
                                            view?.showNoDetail()
                                        }
                                    } else {
                                        view?.showNoData()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(response.message)) {
                                        view?.showErrorMessage(response.message)
                                    } else {
                                        if (response.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                            view?.showExceptionError()
                                        } else {
                                            view?.showNoData()
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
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
     * Asks the server to copy a week's equipment registrations. On success the same param object
     * is handed back through onCloneSuccess, so the view learns which request finished without
     * keeping its own copy.
     */
    fun cloneEquipmentWeek(param: CloneEquipmentWeekParam) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().cloneEquipmentWeek(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(response: ServiceResult) {
                            try {
                                if (response.isStatus) {
                                    if (MISACommon.expiredEquipment(response)) return
                                    view?.onCloneSuccess(param)
                                } else {
                                    // Unlike the other methods, a failed status here skips the
                                    // errorCode chain and passes response.message straight to
                                    // showCloneError, even when that message is empty.
                                    view?.showCloneError(response.message)
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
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
     * Deletes a registration described by a caller-built V2 param. The param is wrapped in a
     * one-element list, serialised into DeleteEquipmentForRegistrationParam.data (the same
     * envelope the first delete uses) and sent to removeEquipmentRegistration. Success, expiry and
     * error handling match deleteEquipmentRegistration.
     */
    fun deleteEquipmentRegistrationV2(param: DeleteEquipmentForRegistrationV2Param, deleteSuccess: () -> Unit, deleteFail: () -> Unit) {
        try {

            var listParam = arrayListOf<DeleteEquipmentForRegistrationV2Param>()
            listParam.add(param)
            var deleteParam = DeleteEquipmentForRegistrationParam()
            deleteParam.data = GsonHelper.getInstance().toJson(listParam)
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().removeEquipmentRegistration(deleteParam, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(response: ServiceResult) {
                            try {
                                if (response.isStatus) {
                                    if (MISACommon.expiredEquipment(response)) return
                                    deleteSuccess.invoke()
                                } else {
                                    if (!MISACommon.isNullOrEmpty(response.message)) {
                                        view?.showErrorMessage(response.message)
                                    } else {
                                        if (response.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                            view?.showExceptionError()
                                        } else {
                                            view?.showNoData()
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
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
     * Loads all weeks and shows them. Success with non-empty data caches the raw JSON under
     * KEY_LIST_WEEK, then parses it into GetAllWeekResponse items. A non-empty list goes to
     * showWeeks, while a null or empty parse result goes to showEmptyWeeks.
     */
    fun loadAllWeeks(param: GetAllWeekParam) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getAllWeeks(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(response: ServiceResult) {
                            try {
                                if (response.isStatus) {
                                    if (MISACommon.expiredEquipment(response)) return
                                    // Because of type erasure Gson needs the full
                                    // ArrayList<GetAllWeekResponse> type from a TypeToken; a plain
                                    // class literal would not tell it the element class.
                                    val type = object : TypeToken<ArrayList<GetAllWeekResponse>>() {}.type
                                    if (!MISACommon.isNullOrEmpty(response.data)) {
                                        // The raw text is cached before parsing. For data "[]" the
                                        // cache holds "[]" and showEmptyWeeks is called; if
                                        // parsing throws, the cache has already been updated and
                                        // the exception goes to handleException.
                                        MISACache.getInstance()
                                                .putStringValue("KEY_LIST_WEEK", response.data)
                                        val list = GsonHelper.getInstance().fromJson<ArrayList<GetAllWeekResponse>>(response.data, type)
                                        if (list != null && !list.isEmpty()) {
                                            view?.showWeeks(list)
                                        } else {
                                            view?.showEmptyWeeks()
                                        }
                                    } else {
                                        view?.showNoData()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(response.message)) {
                                        view?.showErrorMessage(response.message)
                                    } else {
                                        if (response.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                            view?.showExceptionError()
                                        } else {
                                            view?.showNoData()
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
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
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept. This
     * method has no try/catch, unlike the other loaders. It builds a SchoolYearParameter from the
     * linked teacher account, then sends the reply to handleHolidayResult and any stream error to
     * onHolidayError.
     */
    @SuppressLint("CheckResult")
    fun loadHolidays() {
        val teacherAccount = MISACommon.getTeacherLinkAccountObject()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val parameter = SchoolYearParameter().apply {
            // The equipment school year wins when it is set, otherwise the account's school year is used
            schoolYear = if (teacherAccount?.eqV2SchoolYear == 0) {
                teacherAccount.schoolYear
            } else {
                teacherAccount.eqV2SchoolYear
            }
        }
        SisapApiService.getInstance().getSchoolYear(parameter, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                        { result -> handleHolidayResult(result) }
                        , { onHolidayError(it) }
                )
    }

    /**
     * Loads the days that have equipment registrations. Data is expected to be a JSON array of
     * strings, and only its first element is used: it is split on commas and the empty pieces are
     * dropped.
     */
    fun loadDayOfEquipmentRegistration(param: GetDayOfEquipmentRegistrationParam) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getDayOfEquipmentRegistration(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showNoData()
                        }

                        override fun onNext(response: ServiceResult) {
                            try {
                                if (response.isStatus) {
                                    if (MISACommon.expiredEquipment(response)) return
                                    val type = object : TypeToken<List<String>>() {}.type
                                    // Empty data, or a response that is not a success, shows no
                                    // data or the error.
                                    if (!MISACommon.isNullOrEmpty(response.data)) {
                                        val list = GsonHelper.getInstance().fromJson<List<String>>(response.data, type)
                                        if (list != null && list.size > 0) {
                                            // For a first element "2,4,,6" the result is ["2",
                                            // "4", "6"] and goes to showDayList. A first element
                                            // of "" or "," filters down to an empty list and ends
                                            // in showNoDays, and so does an empty array.
                                            val arrDays = list.get(0).split(",").filter { it.isNotEmpty() }
                                            if (!arrDays.isEmpty()) {
                                                view?.showDayList(arrDays)
                                            } else {
                                                view?.showNoDays()
                                            }
                                        } else {
                                            view?.showNoDays()
                                        }
                                    } else {
                                        view?.showNoData()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(response.message)) {
                                        view?.showErrorMessage(response.message)
                                    } else if (response.errorCode == CommonEnum.ErrorCode.Exception.error) {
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

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Handles the holiday reply without an expiry check. On success it parses
     * HolidayBySchoolYearResult and caches learningDay under STUDY_IN_WEEK only when it is
     * non-empty, so an empty value leaves any earlier cached value in place. The failure branch
     * uses the same message, exception-code, no-data order as the other handlers.
     */
    private fun handleHolidayResult(result: ServiceResult) {
        if (result.isStatus) {
            val type = object : TypeToken<HolidayBySchoolYearResult>() {}.type
            val holidayBySchoolYearResult = GsonHelper.getInstance().fromJson<HolidayBySchoolYearResult>(result.data, type)
            if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.learningDay)) {
                MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.learningDay)
            }
            // A null holiday list calls no view method at all, so the view receives neither
            // holidays nor a no-data signal in that case.
            holidayBySchoolYearResult.holiday?.let {
                view?.showHolidays(it)
            }
        } else {
            if (!MISACommon.isNullOrEmpty(result.message)) {
                view.showErrorMessage(result.message)
            } else {
                if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                    view.showExceptionError()
                } else {
                    view.showNoData()
                }
            }
        }
    }

    /**
     * Any error from the holiday request shows the no-data state; the throwable is not inspected
     * or logged.
     */
    private fun onHolidayError(throwable: Throwable?) {
        view?.showNoData()
    }


}
