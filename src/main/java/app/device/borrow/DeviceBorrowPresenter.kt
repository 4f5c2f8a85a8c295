/*
 * Implements the borrow contract by calling SisapApiService and turning each ServiceResult into
 * view updates or caller callbacks. Every request reads the company code from MISACache, is
 * subscribed on IoScheduler.io() and delivers its result on MainScheduler.mainThread(). Each
 * result handler stops without calling anything when the status is true and
 * MISACommon.expiredEquipment returns true. Otherwise it parses the data string with Gson and
 * TypeToken subclasses, and a false status mostly goes to the view's error methods. The semester
 * and save handlers are named nested classes that are given the presenter to reach its view; the
 * rest are anonymous observers.
 */
package app.device.borrow

import app.api.SisapApiService
import app.base.BasePresenter
import schedulers.IoScheduler
import java.util.Date
import json.GsonProvider
import mainthread.MainScheduler
import observer.ResultObserver
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.BorrowedLongTerm
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDeviceParam
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.ListBorrowedDeviceParam
import vn.com.cyretro.sisap.enties.devicev2.RegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.CreateBillResponse
import vn.com.cyretro.sisap.enties.teacher.reminder.GetSemesterDateBySchoolYearParam
import vn.com.cyretro.sisap.enties.teacher.reminder.GetSemesterDateBySchoolYearResponse
import vn.com.cyretro.sisap.utils.CommonEnum.ErrorCode
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * The view is handed to BasePresenter and read back through the nullable view property, so
 * handlers drop view updates when it is null.
 */
class DeviceBorrowPresenter(view: BorrowView) : BasePresenter<BorrowView>(view), BorrowContract {

    /**
     * Shows the borrow history through the view only. A non-empty employee list goes to
     * showEmployees, while a false status, data that parses to null or an empty list, or a network
     * failure all show the empty state.
     */
    override fun loadBorrowHistory(param: HistoryTeacherParam) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getTeacherHistory(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onResult(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            // On this path the handler returns before touching the view, so
                            // neither the list nor the empty state is shown.
                            if (MISACommon.expiredEquipment(serviceResult))
                                return
                            val type  = HistoryEmployeeListType().type
                            // Gson returns null for null data, which then falls through to the
                            // empty state.
                            val employees: ArrayList<Employee>? = GsonHelper.getGson().fromJson(serviceResult.getData(), type)
                            if (employees != null && employees.size > 0) {
                                view?.showEmployees(employees)
                            } else {
                                view?.showEmptyState()
                            }
                        } else {
                            view?.showEmptyState()
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        view?.showEmptyState()
                    }

                    override fun onComplete() {

                    }

                })
        } catch (ex: Exception) {
            // Only exceptions thrown synchronously while reading the cache or building the request
            // reach this catch, and no view method is called for them.
            MISACommon.handleException(ex)
        }
    }

    /**
     * Hands parsing and dispatch to SemesterDateCallback. That callback calls response with one
     * parsed object, or calls error when the data is empty or parses to null.
     */
    override fun getSemesterDate(
        param: GetSemesterDateBySchoolYearParam, response: (GetSemesterDateBySchoolYearResponse) -> Unit,
        error: () -> Unit
    ) {
        try {
            var companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getSemesterDatesBySchoolYear(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(SemesterDateCallback(response, error, this))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * As a nested rather than inner class it cannot reach the presenter's members implicitly, so
     * it is given the presenter to read view.
     */
    class SemesterDateCallback(
        val response: (GetSemesterDateBySchoolYearResponse) -> Unit,
        val error: () -> Unit,
        private val presenter: DeviceBorrowPresenter
    ) : ResultObserver<ServiceResult>() {
        override fun onResult(serviceResult: ServiceResult) {
            if (serviceResult.isStatus) {
                if (MISACommon.expiredEquipment(serviceResult))
                    return
                // Empty data is reported to the caller through error.
                if (MISACommon.isNullOrEmpty(serviceResult.getData())) {
                    this.error.invoke()
                } else {
                    // The data is parsed as a single GetSemesterDateBySchoolYearResponse object,
                    // not a list; a JSON null literal yields null and goes to error.
                    val response = GsonHelper.getGson()
                        .fromJson(serviceResult.getData(), GetSemesterDateBySchoolYearResponse::class.java)
                    if (response != null) {
                        this.response.invoke(response)
                    } else {
                        this.error.invoke()
                    }
                }
            } else {
                // A false status never calls response or error. It only updates the view, in
                // priority order: a non-empty message first, then the exception error code, then
                // the generic error.
                if (presenter.view != null) {
                    // Hiển thị lỗi
                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                        presenter.view!!.showErrorMessage(serviceResult.getMessage())
                    } else if (ErrorCode.Exception.getError() == serviceResult.getErrorCode()) {
                        presenter.view!!.showException()
                    } else {
                        presenter.view!!.showError()
                    }
                }
            }
        }

        /**
         * A transport failure shows the generic error but does not call error, so the caller gets
         * no lambda call.
         */
        override fun onFailure(e: Throwable) {
            // Hiển thị lỗi
            presenter.view?.showError()
        }

        override fun onComplete() {
        }

    }

    /**
     * Shows loading, fetches employees by company code and passes a non-empty list to
     * listEmployeeSuccess. There is no failure lambda: errors reach only the view, and empty data,
     * an empty list or a null view call nothing.
     */
    override fun getEmployees(listEmployeeSuccess: (List<Employee>) -> Unit) {
        // Hiển thị loading
        view?.showLoading()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().fetchByCode(companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {

                override fun onResult(serviceResult: ServiceResult) {
                    if (serviceResult.isStatus) {
                        if (MISACommon.expiredEquipment(serviceResult))
                            return
                        if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                            val listType = EmployeeListType().type
                            val listEmployee: List<Employee>? =
                                GsonHelper.getGson().fromJson(serviceResult.getData(), listType)
                            // The view check drops a parsed list when no view is attached, even
                            // though the callback itself does not use the view.
                            if (listEmployee != null && listEmployee.isNotEmpty() && view != null) {
                                listEmployeeSuccess.invoke(listEmployee)
                            }
                        }
                    } else {
                        // Same order as SemesterDateCallback: a non-empty message, then the
                        // exception code, then the generic error.
                        if (view != null) {
                            // Hiển thị lỗi
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                view!!.showErrorMessage(serviceResult.getMessage())
                            } else if (ErrorCode.Exception.getError() == serviceResult.getErrorCode()) {
                                view!!.showException()
                            } else {
                                view!!.showError()
                            }
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Hiển thị lỗi
                    view?.showError()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Fetches subjects through getAllSessions. A false status or a transport failure calls neither
     * lambda and only updates the view.
     */
    override fun getSubjects(listSubject: (List<Subject>) -> Unit, getSubjectFail: () -> Unit) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getAllSessions(companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {

                override fun onResult(serviceResult: ServiceResult) {
                    if (serviceResult.isStatus) {
                        if (MISACommon.expiredEquipment(serviceResult))
                            return
                        if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                            val listType = SubjectListType().type
                            val listSubjects: List<Subject>? =
                                GsonHelper.getGson().fromJson(serviceResult.getData(), listType)
                            // Data that parses to null or an empty list, or a null view, goes to
                            // getSubjectFail rather than to listSubject.
                            if (listSubjects != null && listSubjects.isNotEmpty() && view != null) {
                                listSubject.invoke(listSubjects)
                            } else {
                                getSubjectFail.invoke()
                            }
                        } else {
                            // Missing data counts as success with no subjects, so listSubject
                            // receives an empty list instead of getSubjectFail being called.
                            listSubject.invoke(arrayListOf())
                        }
                    } else {
                        if (view != null) {
                            // Hiển thị lỗi
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                view!!.showErrorMessage(serviceResult.getMessage())
                            } else if (ErrorCode.Exception.getError() == serviceResult.getErrorCode()) {
                                view!!.showException()
                            } else {
                                view!!.showError()
                            }
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Hiển thị lỗi
                    view?.showError()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Builds a single borrow slip with one RegistrationDetail per device, then sends it as a
     * one-element list serialized to JSON. insertUpdateFail is called when the save fails.
     */
    override fun saveBorrowed(
        borrowed: BorrowedLongTerm,
        isNew: Boolean,
        insertUpdateSuccess: (CreateBillResponse?) -> Unit,
        insertUpdateFail: () -> Unit
    ) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // Although this is a list, it only ever holds the single param built below.
            val lisBorrows = arrayListOf<BorrowedDeviceParam>()
            // Loading is shown before any field is read. An exception while building then goes to
            // MISACommon.handleException, and neither callback is invoked.
            view?.showLoading()
            val borrowedDeviceParam = BorrowedDeviceParam()
            borrowedDeviceParam.equipmentRegistrationID = borrowed.ID
            borrowedDeviceParam.employeeID = borrowed.employee?.employeeID
            borrowedDeviceParam.employeeName = borrowed.employee?.fullName
            // Creation and modification times are both stamped with the current time on every
            // save, new or existing.
            borrowedDeviceParam.createDate = Date()
            borrowedDeviceParam.modifiedDate = Date()
            // rangeType is the same fixed value on every request; the range itself comes from
            // borrowed.rangeValue.
            borrowedDeviceParam.rangeType = 6
            borrowedDeviceParam.schoolLevel = MISACommon.getTeacherLinkAccountObject().getSchoolLevel()
            // The EQV2 school year is used when it is non-zero; zero falls back to the account's
            // regular school year.
            if (MISACommon.getTeacherLinkAccountObject().getEQV2SchoolYear() != 0){
                borrowedDeviceParam.schoolYear = MISACommon.getTeacherLinkAccountObject().getEQV2SchoolYear()
            }else{
                borrowedDeviceParam.schoolYear = MISACommon.getTeacherLinkAccountObject().getSchoolYear()
            }
            borrowedDeviceParam.rangeValue = borrowed.rangeValue
            borrowedDeviceParam.fromDate = borrowed.startDate
            borrowedDeviceParam.toDate = borrowed.endDate
            borrowedDeviceParam.organizationID = MISACommon.getTeacherLinkAccountObject().getOrganizationID()
            // A null ID or any non-zero ID gives entityState 2, and only an ID of exactly 0 gives
            // 1: ID 15 gives 2, ID 0 gives 1. Null never reaches the cast because the ||
            // short-circuits; a non-Int ID makes the cast throw into the catch below.
            if (borrowed.ID == null || borrowed.ID as Int != 0)
                borrowedDeviceParam.entityState = 2
            else borrowedDeviceParam.entityState = 1
            val registrationDetails = arrayListOf<RegistrationDetail>()
            // An empty listDevice still sends the slip, with an empty JSON array of details.
            borrowed.listDevice.forEach { device ->
                run {
                    val registrationDetail = RegistrationDetail()
                    registrationDetail.equipmentCategoryCode = device.getEquipmentCategoryCode()
                    registrationDetail.equipmentCategoryName = device.getCategoryName()
                    registrationDetail.equipmentCategoryID = device.getEquipmentCategoryID()
                    registrationDetail.equipmentCategoryCode = device.getEquipmentCategoryCode()
                    // Each detail copies the slip's ID, day, day name, date and lesson, so all
                    // devices in one save share the same day and lesson.
                    registrationDetail.equipmentRegistrationID = borrowed.ID
                    registrationDetail.quantityRegistration = device.getQuantityRegistration()
                    registrationDetail.categoryType = device.getCategoryType()
                    registrationDetail.categoryTypeName = device.getCategoryTypeName()
                    // Set ngày
                    registrationDetail.day = borrowed.day
                    registrationDetail.organizationID = MISACommon.getTeacherLinkAccountObject().getOrganizationID()
                    registrationDetail.schoolLevel = MISACommon.getTeacherLinkAccountObject().getSchoolLevel()
                    // classApply is always sent as the text of an empty JSON array.
                    registrationDetail.classApply = "[]"
                    registrationDetail.dayName = borrowed.dayName
                    // Without a start date, the detail's date falls back to the moment of saving.
                    if (borrowed.startDate != null) {
                        registrationDetail.dateOfDay = borrowed.startDate!!
                    } else {
                        registrationDetail.dateOfDay = Date()
                    }
                    registrationDetail.lessonOfPracticeName = borrowed.nameLession
                    registrationDetail.lessonOfPracticeID = borrowed.lessonID
                    // This is the same ID rule as the header, so the header and every detail carry
                    // the same entityState, and state is 1 in both branches.
                    if (borrowed.ID == null || borrowed.ID as Int != 0) {
                        registrationDetail.entityState = 2
                        registrationDetail.state = 1
                    } else {
                        registrationDetail.entityState = 1
                        registrationDetail.state = 1
                    }
                    // Subject fields are filled only when a subject exists, has an ID and is
                    // marked chosen. Its name is added only when non-empty, so an unchosen subject
                    // leaves both fields unset.
                    if (borrowed.subject?.subjectID != null && borrowed.subject != null && borrowed.subject!!.isChoose) {
                        registrationDetail.subjectID = borrowed.subject?.subjectID
                        if (borrowed.subject
                                ?.subjectName != null && borrowed.subject!!.subjectName!!.isNotEmpty()
                        ) {
                            registrationDetail.subjectName = borrowed.subject?.subjectName
                        }
                    }
                    // Counts, quantities and unit are copied from the device object unchanged.
                    registrationDetail.numberInUse = device.getNumberInUse()
                    registrationDetail.numberInAvailable = device.getNumberInAvailable()
                    registrationDetail.quantity = device.getNumberOfEquipment()
                    registrationDetail.quantityAvailableForOrder = device.getQuantityAvailableForOrder()
                    registrationDetail.unitID = device.getUnitID()
                    registrationDetail.unitName = device.getUnit()
                    registrationDetails.add(registrationDetail)
                }
            }
            // The details are serialized into a string field, so the request carries them as JSON
            // text nested inside the outer JSON list. Two devices give a string holding a
            // two-element array.
            borrowedDeviceParam.RegistrationDetail = GsonHelper.getGson().toJson(registrationDetails)
            lisBorrows.add(borrowedDeviceParam)
            // isNew travels beside the serialized list in ListBorrowedDeviceParam and plays no
            // part in choosing entityState above.
            SisapApiService.getInstance().listBorrowedDevice(
                ListBorrowedDeviceParam(
                    GsonHelper.getGson().toJson(lisBorrows),
                    isNew
                ), companyCode
            )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(CreateBillCallback(insertUpdateSuccess, this).also { it.insertUpdateFail = insertUpdateFail })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Turns the save response into insertUpdateSuccess, or into the optional insertUpdateFail
     * after the view has shown the error.
     */
    class CreateBillCallback(
        val insertUpdateSuccess: (CreateBillResponse?) -> Unit,
        private val presenter: DeviceBorrowPresenter
    ) :
        ResultObserver<ServiceResult>() {
        /**
         * It is nullable and set after construction; while it is null, failure paths only update
         * the view.
         */
        var insertUpdateFail: (() -> Unit)? = null

        override fun onResult(serviceResult: ServiceResult) {
            if (serviceResult.isStatus) {
                if (MISACommon.expiredEquipment(serviceResult))
                    return
                var response: CreateBillResponse? = null
                if (serviceResult.getData() != null && serviceResult.getData().isNotEmpty()) {
                    try {
                        val listType = CreateBillResponseType().type
                        // A new Gson built from GsonProvider is used for each response instead of
                        // the shared GsonHelper instance.
                        response = GsonProvider().configure().create().fromJson(serviceResult.getData(), listType)
                    } catch (ex: Exception) {
                        // Bỏ qua lỗi parse, trả về null
                    }
                }
                // This runs on every true status that passes the expiredEquipment check, with null
                // when the data is missing or cannot be parsed.
                insertUpdateSuccess.invoke(response)
            } else {
                if (presenter.view != null) {
                    val errorCode = serviceResult.getErrorCode()
                    // Unlike the other handlers, the error code is checked before the message, so
                    // the exception code wins even when a message is present. Codes other than the
                    // three named ones pass the server message through as is, which may be null.
                    if (ErrorCode.Exception.getError() == errorCode) {
                        presenter.view!!.showException()
                    } else if (ErrorCode.ErrorCoincidence.getError() == errorCode) {
                        // For both coincidence codes the message is shown when non-empty and an
                        // empty string otherwise, so showErrorMessage never receives null on these
                        // branches.
                        var message: String? = ""
                        if (serviceResult.getMessage() != null && serviceResult.getMessage().isNotEmpty()) {
                            message = serviceResult.getMessage()
                        }
                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                            message = serviceResult.getMessage()
                        }
                        presenter.view!!.showErrorMessage(message ?: "")
                    } else if (ErrorCode.ErrorCoincidence2.getError() == errorCode) {
                        var message: String? = ""
                        if (serviceResult.getMessage() != null && serviceResult.getMessage().isNotEmpty()) {
                            message = serviceResult.getMessage()
                        }
                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                            message = serviceResult.getMessage()
                        }
                        presenter.view!!.showErrorMessage(message ?: "")
                    } else {
                        // Hiển thị lỗi
                        presenter.view?.showErrorMessage(serviceResult.getMessage())
                    }
                }
                // The failure lambda runs after the view update, whether or not a view is
                // attached.
                insertUpdateFail?.invoke()
            }
        }

        /**
         * A transport failure shows the generic error and then signals failure to the caller.
         */
        override fun onFailure(e: Throwable) {
            presenter.view?.showError()
            insertUpdateFail?.invoke()
        }

        override fun onComplete() {

        }

    }

    /**
     * TypeToken subclasses capture generic list types for Gson, whose type erasure would
     * otherwise lose the element type.
     */
    class CreateBillResponseType : TypeToken<CreateBillResponse>()

    /**
     * HistoryEmployeeListType captures the same List<Employee> type. This one serves getEmployees,
     * and that one serves loadBorrowHistory.
     */
    class EmployeeListType : TypeToken<List<Employee>>()

    class HistoryEmployeeListType : TypeToken<List<Employee>>()

    class SubjectListType : TypeToken<List<Subject>>()

    /**
     * Calls getSemesterDateBySchoolYear, a different service method from the one getSemesterDate
     * uses, and leaves caching and parsing to SemesterNamesCallback.
     */
    override fun getSemesterNames(
        param: GetSemesterDateBySchoolYearParam,
        response: (List<String>) -> Unit,
        error: (() -> Unit)
    ) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getSemesterDateBySchoolYear(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(SemesterNamesCallback(response, error, this))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    class SemesterNameListType : TypeToken<List<String>>()

    /**
     * Like SemesterDateCallback, it is given the presenter to reach its view; its lambdas are
     * private.
     */
    class SemesterNamesCallback(
        private val response: (List<String>) -> Unit,
        private val error: () -> Unit,
        private val presenter: DeviceBorrowPresenter
    ) : ResultObserver<ServiceResult>() {
        override fun onResult(serviceResult: ServiceResult) {
            if (serviceResult.isStatus) {
                if (MISACommon.expiredEquipment(serviceResult))
                    return
                // Empty data calls neither response nor error, so the caller receives no result.
                if (MISACommon.isNullOrEmpty(serviceResult.getData())) {
                } else {
                    // The raw data string is cached under KEY_MONTH_TO_YEAR before parsing, so the
                    // cache is updated even when the parsed list is empty and error is called.
                    MISACache.getInstance()
                        .putStringValue("KEY_MONTH_TO_YEAR", serviceResult.getData())
                    val listType = SemesterNameListType().type
                    val semesters: List<String>? =
                        GsonHelper.getGson().fromJson(serviceResult.getData(), listType)
                    // A JSON null or an empty array goes to error; data holding two semester names
                    // yields a two-string list passed to response.
                    if (semesters != null && semesters.isNotEmpty()) {
                        this.response.invoke(semesters)
                    } else {
                        this.error.invoke()
                    }
                }
            } else {
                // As in SemesterDateCallback, a false status only updates the view and neither
                // lambda runs.
                if (presenter.view != null) {
                    // Hiển thị lỗi
                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                        presenter.view!!.showErrorMessage(serviceResult.getMessage())
                    } else if (ErrorCode.Exception.getError() == serviceResult.getErrorCode()) {
                        presenter.view!!.showException()
                    } else {
                        presenter.view!!.showError()
                    }
                }
            }
        }

        /**
         * A transport failure shows the generic error without calling error.
         */
        override fun onFailure(e: Throwable) {
            presenter.view?.showError()
        }

        override fun onComplete() {

        }

    }
}
