/*
 * Presenter for equipment borrowing and room registration screens. Each method reads the company
 * code from the shared cache, calls one endpoint of the API service singleton on the IO scheduler,
 * and handles the resulting ServiceResult on the Android main thread. A successful result first
 * goes through the common expiry check. Its JSON data is then parsed with Gson and handed either
 * to the view or to callbacks that the caller supplies. Failures are routed to an error message, a
 * retry prompt or an empty or no-data state. insertOrUpdateBorrowed is the only write path with
 * real structure: it flattens UI forms into request parameters whose nested lists travel as JSON
 * strings.
 */
package presenter.device

import android.annotation.SuppressLint
import android.content.Context

import app.api.SisapApiService
import app.base.BasePresenter

import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.Date

import observer.ResultObserver

import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistration
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationParam
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDepartmentParam
import vn.com.cyretro.sisap.enties.devicev2.ClassInSchoolParam
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.GetAllSessionParam
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam
import vn.com.cyretro.sisap.enties.devicev2.GetFormRegisterRoomDetailParam
import vn.com.cyretro.sisap.enties.devicev2.ListBorrowedDepartmentParam
import vn.com.cyretro.sisap.enties.devicev2.RegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.RoomRegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.enties.equipment.RoundingNumberSettingV2
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterRoomDetailResponse
import vn.com.cyretro.sisap.enties.reponse.RoomDetail
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * The view comes from BasePresenter and is nullable, so callbacks check it before use.
 * loadEmployees, loadRegisterRoomDetail and insertOrUpdateBorrowed call view!! before sending
 * their request, so they need an attached view at call time. In the last two, the resulting
 * exception is caught by the surrounding try and no request is sent.
 */
class DevicePresenter(view: DeviceBorrowView, context: Context) :
    BasePresenter<DeviceBorrowView>(view) {
    var context = context

    fun loadHistoryTeachers(param: HistoryTeacherParam) {
        try {
            // The company code may be null. It is passed to the endpoint unchanged. Every method
            // below reads it fresh from the cache on each call rather than holding it in a field.
            val companyCode: String? =
                MISACache.getInstance().getStringValue("COMPANY_CODE")
            // subscribeOn(io) runs the network call off the UI thread, and observeOn(mainThread)
            // delivers onNext and onError on the UI thread, so the view methods inside the
            // observer run where Android requires them.
            SisapApiService.getInstance().getTeacherHistory(param, companyCode).subscribeOn(
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showLoading()
                    }

                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus()) {
                            // When the expiry check reports true for a result, the method stops
                            // here. No callback and no view method runs for that response. Every
                            // success branch in this class repeats this early return.
                            if (MISACommon.expiredEquipment(result)) return
                            // Gson cannot recover the element type of a generic List from a Class
                            // object because of erasure, so an anonymous TypeToken subclass
                            // captures List<Employee> as a full Type for fromJson.
                            val type: Type =
                                object : TypeToken<List<Employee>>() {}.type
                            val listTeacher: ArrayList<Employee>? =
                                GsonHelper.getInstance().fromJson(result.data, type)
                            // A parsed list with, for example, three employees is passed to
                            // showEmployees. A null result or a list of size 0 both take the other
                            // branch.
                            if (listTeacher != null && listTeacher.size > 0) view?.showEmployees(
                                listTeacher) else view?.showLoading()
                        } else {
                            view?.showLoading()
                        }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            // This catch only covers exceptions thrown while building and subscribing the request.
            // Failures of the stream itself arrive later in onError, on another call stack.
            MISACommon.handleException(e)
        }
    }

    /**
     * Lấy quy đổi cài đặt
     *
     * @return void
     */
    fun loadRoundingSetting() {
        // Fetches the equipment setting and stores its quantity digits in the cache. Apart from
        // the expiry early return, every outcome writes that cache key. A parsed setting stores
        // its own value. An error, a failed status, empty data, a null parse or a parse exception
        // all store the default through saveRoundingDigits(null).
        try {
            val companyCode: String? =
                MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getSetting(companyCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        // truong hop loi get API
                        saveRoundingDigits(null)
                    }

                    override fun onNext(result: ServiceResult) {
                        // The inner try exists so that a malformed payload, which makes Gson
                        // throw, still falls back to the default digits instead of leaving the
                        // cache key unwritten.
                        try {
                            if (result.isStatus()) {
                                if (MISACommon.expiredEquipment(result)) return
                                // Empty data is checked before parsing, because Gson returns null
                                // for empty input. That case then takes the same default path as a
                                // null parse.
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val type: Type =
                                        object : TypeToken<RoundingNumberSettingV2>() {}
                                            .getType()
                                    val roundingNumberSetting: RoundingNumberSettingV2? =
                                        GsonHelper.getInstance().fromJson<RoundingNumberSettingV2>(
                                            result.getData(),
                                            type
                                        )
                                    if (roundingNumberSetting != null) {
                                        saveRoundingDigits(roundingNumberSetting)
                                    } else {
                                        saveRoundingDigits(null)
                                    }
                                } else {
                                    //truong hop du lieu rong
                                    saveRoundingDigits(null)
                                }
                            } else {
                                // truong hop loi processing
                                saveRoundingDigits(null)
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e, "DevicePresenter getSetting")
                            saveRoundingDigits(null)
                        }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Writes KEY_EQ_NUMBER_DECIMAL_DIGITS as an int. A setting whose quantityDigits is 3 stores 3.
     * A null setting stores 2. The method is public, so callers outside this class can reset the
     * value to the default by passing null.
     */
    fun saveRoundingDigits(roundingNumberSetting: RoundingNumberSettingV2?) {
        if (roundingNumberSetting != null) {
            MISACache.getInstance().putIntValue(
                "KEY_EQ_NUMBER_DECIMAL_DIGITS",
                roundingNumberSetting.quantityDigits
            )
        } else {
            MISACache.getInstance()
                .putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)
        }
    }

    /**
     * Xoá thiet bi da dang ky
     *
     * @param item
     */
    fun deleteRegistration(item: BorrowedDevice, deleteSuccess: () -> Unit, deleteFail: () -> Unit) {
        // Deletes one registered borrowing. The request carries a single
        // DeleteEquipmentForRegistration built from the BorrowedDevice: its employee, date,
        // equipment list and session, plus organization, school year and school level from the
        // linked teacher account. On success deleteSuccess runs. Failures are reported through the
        // view.
        val param = DeleteEquipmentForRegistrationParam()
        val deleteParam = DeleteEquipmentForRegistration()
        val listParam: MutableList<DeleteEquipmentForRegistration?> =
            ArrayList<DeleteEquipmentForRegistration?>()
        deleteParam.employeeID = item.employee?.employeeID
        deleteParam.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
        // Chooses the school year. A value of 0 from getEQV2SchoolYear falls back to the account's
        // schoolYear. Any other value is used as is, and that includes null, because null is not
        // equal to 0. insertOrUpdateBorrowed applies the same rule written the other way round.
        val eqv2SchoolYear: Int? = MISACommon.getTeacherLinkAccountObject()?.getEQV2SchoolYear()
        deleteParam.schoolYear =
            if (eqv2SchoolYear == 0) MISACommon.getTeacherLinkAccountObject()?.schoolYear else eqv2SchoolYear
        deleteParam.schoolLevel = MISACommon.getTeacherLinkAccountObject()?.schoolLevel
        deleteParam.registrationDate = item.dateOfDay
        deleteParam.equipmentList = item.listEquipment
        deleteParam.sessionApply = item.sessionApply
        listParam.add(deleteParam)
        // The endpoint takes a list even for one deletion. A one-element list is therefore
        // serialized into param.data as a JSON array string.
        param.data = GsonHelper.getInstance().toJson(listParam)
        val companyCode: String? = MISACache.getInstance().getStringValue("COMPANY_CODE")
        // Unlike most methods here, this chain has no surrounding try. An exception thrown while
        // building the request propagates to the caller.
        SisapApiService.getInstance().deleteEquipmentForRegistration(param, companyCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showNoData()
                }

                override fun onNext(result: ServiceResult) {
                    try {
                        if (result.isStatus()) {
                            if (MISACommon.expiredEquipment(result)) return
                            deleteSuccess()
                        } else {
                            // Failed-status routing: a non-empty server message is shown as is.
                            // Otherwise the Exception error code leads to showRetry, and any other
                            // code to showNoData. The later load methods use the same order, with
                            // showEmptyState or showNoData as the last fallback.
                            if (!MISACommon.isNullOrEmpty(result.message)) view?.showErrorMessage(result.message) else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.error) view?.showRetry() else view?.showNoData()
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown inside this callback, including any thrown by
                        // deleteSuccess itself, are handed to the common exception handler instead
                        // of reaching the Rx error path.
                        MISACommon.handleException(e)
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads the employees of the company. The dialog is hidden first, and view!! throws if no view
     * is attached. Because there is no try here, that exception reaches the caller before any
     * request is sent.
     */
    fun loadEmployees(listEmployeeSuccess: (List<Employee>) -> Unit) {
        view!!.hideDialog()
        val companyCode: String? = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().fetchByCode(companyCode).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    if (view != null) view!!.showEmptyState()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus()) {
                        if (MISACommon.expiredEquipment(result)) return
                        // Empty data or an empty parsed list ends silently. Neither
                        // listEmployeeSuccess nor any view method runs, so the screen keeps
                        // whatever state it already had.
                        if(!MISACommon.isNullOrEmpty(result.data)){
                            val type: Type =
                                object : TypeToken<List<Employee>>() {}.type
                            val listEmployee: List<Employee>? =
                                GsonHelper.getInstance().fromJson(result.data, type)
                            if (listEmployee != null && listEmployee.size > 0) {
                                // The callback only fires while a view is attached. A response
                                // that arrives after the view detaches is dropped.
                                if (view != null) listEmployeeSuccess(listEmployee)
                            }
                        }
                    } else {
                        if (view != null) {
                            // Same routing as in deleteRegistration, but the final fallback is
                            // showEmptyState. The whole chain is skipped when the view has
                            // detached.
                            if (!MISACommon.isNullOrEmpty(result.message)) view!!.showErrorMessage(result.message) else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.error) view!!.showRetry() else view!!.showEmptyState()
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads grades and their classes for getClassRoomParam and passes them to listGrade. Empty
     * data, a null parse or an empty list produce no callback and no view change. Failures follow
     * the shared message, retry, empty-state routing.
     */
    fun loadGradeClasses(getClassRoomParam: GetClassRoomParam, listGrade: (List<GradeAndClassTeacher>) -> Unit) {
        val companyCode: String? = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getClassRoom(getClassRoomParam, companyCode).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    if (view != null) view!!.showEmptyState()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus()) {
                        if (MISACommon.expiredEquipment(result)) return
                        // The check runs on the raw data string before parsing. A non-empty string
                        // that parses to an empty array is caught by the size test below instead.
                        if (!MISACommon.isNullOrEmpty(result.getData())) {
                            val type: Type =
                                object : TypeToken<List<GradeAndClassTeacher>>() {}
                                    .getType()
                            val listGradle: List<GradeAndClassTeacher>? =
                                GsonHelper.getInstance()
                                    .fromJson<List<GradeAndClassTeacher>>(result.getData(), type)
                            if (listGradle != null && listGradle.size > 0) {
                                if (view != null) listGrade(listGradle)
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) view!!.showErrorMessage(result.message) else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.error) view!!.showRetry() else view!!.showEmptyState()
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads subjects for the company and passes them to listSubject. Unlike the sibling load
     * methods, a parsed result that cannot be delivered calls getSubjectFail.
     */
    fun loadSubjects(listSubject: (List<Subject>) -> Unit, getSubjectFail: () -> Unit) {
        val companyCode: String? = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getAllSessions(companyCode).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    if (view != null) view!!.showEmptyState()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus()) {
                        if (MISACommon.expiredEquipment(result)) return
                        // When data itself is empty, neither listSubject nor getSubjectFail runs.
                        // Only a non-empty payload reaches the branch that can call the fail
                        // callback.
                        if (!MISACommon.isNullOrEmpty(result.getData())) {
                            val type: Type =
                                object : TypeToken<List<Subject>>() {}
                                    .getType()
                            val listSubjects: List<Subject>? =
                                GsonHelper.getInstance().fromJson<List<Subject>>(result.getData(), type)
                            // The view check is part of the condition. A detached view therefore
                            // sends even a non-empty list to getSubjectFail, just as a null or
                            // empty parse does.
                            if (listSubjects != null && listSubjects.size > 0 && view != null) {
                                listSubject(listSubjects)
                            } else {
                                getSubjectFail()
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) view!!.showErrorMessage(result.message) else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.error) view!!.showRetry() else view!!.showEmptyState()
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads the sessions selected by getAllSessionParam and passes them to listSession. Silent on
     * empty data or an empty list, and with the shared routing on a failed status.
     */
    fun loadSessions(getAllSessionParam: GetAllSessionParam, listSession: (List<SessionResponse>) -> Unit) {
        val companyCode: String? = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getSessionList(getAllSessionParam, companyCode).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    if (view != null) view!!.showEmptyState()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus()) {
                        if (MISACommon.expiredEquipment(result)) return
                        if (!MISACommon.isNullOrEmpty(result.getData())) {
                            val type: Type =
                                object : TypeToken<List<SessionResponse>>() {}
                                    .getType()
                            val sessions: List<SessionResponse>? =
                                GsonHelper.getInstance()
                                    .fromJson<List<SessionResponse>>(result.getData(), type)
                            if (sessions != null && sessions.size > 0) {
                                if (view != null) listSession(sessions)
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) view!!.showErrorMessage(result.message) else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.error) view!!.showRetry() else view!!.showEmptyState()
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads one room registration form and shows it. The response is a single object, not a list,
     * so Gson parses it with a plain Class instead of a TypeToken. A null parse shows the empty
     * state. Empty data shows no data.
     */
    fun loadRegisterRoomDetail(param: GetFormRegisterRoomDetailParam) {
        try {
            // If no view is attached, view!! throws here. The outer catch passes that exception to
            // the handler and no request is sent.
            view!!.hideDialog()
            val companyCode: String? =
                MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getRoomRegisterFormDetail(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showNoData()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus()) {
                                if (MISACommon.expiredEquipment(result)) return
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    val form: GetFormRegisterRoomDetailResponse? =
                                        GsonHelper.getInstance().fromJson(
                                            result.data,
                                            GetFormRegisterRoomDetailResponse::class.java)
                                    if (form != null) {
                                        view?.showRegisterForm(form)
                                    } else view?.showEmptyState()
                                } else {
                                    view?.showNoData()
                                }
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.message)) view?.showErrorMessage(result.message) else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.error) view?.showRetry() else view?.showNoData()
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    // dang ky phong trong
    @SuppressLint("NewApi")
    fun insertOrUpdateBorrowed(
        list: ArrayList<BorrowedDevice>, isBorrow: Boolean,
        isUpdate: Boolean, insertUpdateSuccess: () -> Unit, insertUpdateFail: () -> Unit
    ) {
        // Saves one or more borrowing forms in a single request. Each BorrowedDevice becomes a
        // BorrowedDepartmentParam with its equipment details and room details serialized as JSON
        // strings. All params are wrapped in one ListBorrowedDepartmentParam together with
        // isBorrow and a day. isUpdate only changes how each form's stored room registrations are
        // merged with the room detail built here. Server conflicts send the original list back to
        // the view for confirmation.
        try {
            val companyCode: String? =
                MISACache.getInstance().getStringValue("COMPANY_CODE")
            val listForm: MutableList<BorrowedDepartmentParam> =
                ArrayList<BorrowedDepartmentParam>()
            var day: Int? = null
            // The dialog is hidden before any form is read. A detached view throws here, which the
            // outer catch turns into insertUpdateFail.
            view!!.hideDialog()
            for (form in list) {
                val param = BorrowedDepartmentParam()
                param.equipmentRegistrationID = form.id
                param.employeeID = form.employee?.employeeID
                param.employeeName = form.employee?.fullName
                // Both timestamps are set to the current time on every call, updates included, so
                // modifiedDate always equals createDate in the request.
                param.createDate = Date()
                param.modifiedDate = Date()
                param.rangeType = 2
                param.schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
                val eqv2SchoolYear = MISACommon.getTeacherLinkAccountObject().getEQV2SchoolYear()
                // School-year rule shared with deleteRegistration: a non-zero EQV2 year wins, and
                // 0 falls back to the account's schoolYear.
                param.schoolYear =
                    if (eqv2SchoolYear != 0) eqv2SchoolYear else MISACommon.getTeacherLinkAccountObject().schoolYear
                param.rangeValue = form.rangeValue
                param.fromDate = form.startDate
                param.toDate = form.endDate
                param.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
                // Only the count of chosen sessions is used for this list. For example, two chosen
                // morning sessions and one chosen afternoon session give totalSession 3.
                val listSessionChecked: MutableList<SessionResponse> =
                    ArrayList<SessionResponse>()
                for (session in form.listSessionMorning) {
                    if (session.isChoose) {
                        listSessionChecked.add(session)
                    }
                }
                for (session in form.listSessionAfternoon) {
                    if (session.isChoose) {
                        listSessionChecked.add(session)
                    }
                }
                param.totalSession = listSessionChecked.size
                // Form id 0 gives entityState 1. Any other id gives 2. Equipment details and the
                // room detail below follow the same id rule.
                if (form.id != 0) {
                    param.entityState = 2
                } else {
                    param.entityState = 1
                }


                // danh sach chi tiet thiet bi ml
                val listRegistrationDetail: ArrayList<RegistrationDetail> = ArrayList()
                for (i in form.listDevice.indices) {
                    val device: Device = form.listDevice.get(i)
                    if (device.numberOfEquipment == 0F) {
                        view?.showSaveSuccess()
                        return
                    }

                    val registrationDetail = RegistrationDetail()
                    registrationDetail.equipmentCategoryCode = device.equipmentCategoryCode
                    registrationDetail.equipmentCategoryName = device.categoryName
                    registrationDetail.equipmentCategoryID = device.equipmentCategoryID
                    registrationDetail.equipmentCategoryCode = device.equipmentCategoryCode
                    // Each detail carries the form id, so it belongs to the same registration as
                    // its parent param. Its value is 0 for a form without an id.
                    registrationDetail.equipmentRegistrationID = form.id
                    registrationDetail.quantityRegistration = device.quantityRegistration
                    registrationDetail.categoryType = device.categoryType
                    registrationDetail.categoryTypeName = device.categoryTypeName
                    registrationDetail.day = form.day
                    registrationDetail.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
                    registrationDetail.schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
                    val listClassApplyDepartment: MutableList<ClassInSchoolParam> =
                        ArrayList<ClassInSchoolParam>()
                    // Chosen classes are reduced to ClassInSchoolParam (class id, name, grade id)
                    // and serialized into classApply. With no class chosen, the literal "[]" is
                    // stored, which is the same text Gson writes for an empty list.
                    if (form.listClass.any { x: ClassInSchool ->
                            x.isChoose
                        }
                    ) {
                        val listClassForSchool =
                            form.listClass.filter { x: ClassInSchool -> x.isChoose }
                        listClassApplyDepartment.addAll(listClassForSchool.map { cis: ClassInSchool ->
                            ClassInSchoolParam(
                                cis.classID,
                                cis.className,
                                cis.gradeID
                            )
                        })
                        registrationDetail.classApply = GsonHelper.getInstance().toJson(listClassApplyDepartment)
                    } else {
                        registrationDetail.classApply = "[]"
                    }
                    registrationDetail.dayName = form.dayName
                    // The grade comes from the first chosen class and is left unset when no class
                    // is chosen.
                    if (form.listClass.any { x: ClassInSchool -> x.isChoose }) registrationDetail.gradeID = form.listClass.first { x: ClassInSchool ->
                            x.isChoose
                        }
                        .gradeID
                    registrationDetail.dateOfDay = form.dateOfDay
                    val target: TargetData? = form.targetData
                    // purposeOrder takes the target's targetID, or 0 when the form has no target.
                    if (target != null) registrationDetail.purposeOrder = target.targetID else registrationDetail.purposeOrder =
                        0
                    registrationDetail.lessonOfPracticeName = form.nameLession
                    registrationDetail.lessonOfPracticeID = form.lessonID
                    // state is 1 on both branches. Only entityState depends on the form id here.
                    if (form.id != 0) {
                        registrationDetail.entityState = 2
                        registrationDetail.state = 1
                    } else {
                        registrationDetail.entityState = 1
                        registrationDetail.state = 1
                    }
                    registrationDetail.numberInUse = device.numberInUse
                    registrationDetail.numberInAvailable = device.numberInAvailable
                    registrationDetail.quantity = device.numberOfEquipment
                    registrationDetail.quantityAvailableForOrder = device.quantityAvailableForOrder
                    // Subject id and name are only assigned when present. Otherwise the fields
                    // keep whatever defaults RegistrationDetail gives them.
                    if (form.subject?.subjectID != null) {
                        registrationDetail.subjectID = form.subject?.subjectID
                    }
                    if (!form.subject?.subjectName.isNullOrEmpty()) {
                        registrationDetail.subjectName = form.subject?.subjectName
                    }
                    registrationDetail.unitID = device.unitID
                    registrationDetail.unitName = device.unit
                    // Chosen sessions are serialized in the order morning first, then afternoon.
                    // The list is rebuilt for each device from the same form, so every detail of
                    // one form carries identical sessions JSON.
                    val listSessionChecked2: MutableList<SessionResponse> =
                        ArrayList<SessionResponse>()
                    listSessionChecked2.addAll(form.listSessionMorning.filter { it.isChoose })
                    listSessionChecked2.addAll(form.listSessionAfternoon.filter { it.isChoose })

                    registrationDetail.sessions = GsonHelper.getInstance().toJson(listSessionChecked2)
                    listRegistrationDetail.add(registrationDetail)
                }
                // danh sach chi tiet phong
                val listRoomRegister: MutableList<RoomRegistrationDetail> = ArrayList()
                val rommDetail = RoomRegistrationDetail()
                val listSessionChecked2: MutableList<SessionResponse> =
                    java.util.ArrayList<SessionResponse>()
                listSessionChecked2.addAll(form.listSessionMorning.filter { it.isChoose })
                listSessionChecked2.addAll(form.listSessionAfternoon.filter { it.isChoose })

                // The room detail gets the same chosen sessions and the same classApply encoding
                // as the equipment details above.
                rommDetail.sessions = GsonHelper.getInstance().toJson(listSessionChecked2)
                if (form.listClass.any { x: ClassInSchool ->
                        x.isChoose
                    }
                ) {
                    val listClassApplyDepartment: MutableList<ClassInSchoolParam> =
                        ArrayList<ClassInSchoolParam>()
                    val listClass = form.listClass.filter { x: ClassInSchool ->
                        x.isChoose
                    }
                    listClassApplyDepartment.addAll(listClass.map { cis: ClassInSchool ->
                        ClassInSchoolParam(
                            cis.classID,
                            cis.className,
                            cis.gradeID
                        )
                    })
                    rommDetail.classApply = GsonHelper.getInstance().toJson(listClassApplyDepartment)
                } else {
                    rommDetail.classApply = "[]"
                }
                rommDetail.day = form.day
                rommDetail.dateOfDay = form.dateOfDay
                if (form.id != 0) {
                    rommDetail.entityState = 2
                    rommDetail.state = 1
                } else {
                    rommDetail.entityState = 1
                    rommDetail.state = 1
                }
                rommDetail.equipmentRegistrationID = form.id
                // As for the device detail, the grade is left unset when no class is chosen.
                if (form.listClass.any { x: ClassInSchool -> x.isChoose }) rommDetail.gradeID = form.listClass.first { x: ClassInSchool ->
                        x.isChoose
                    }
                    .gradeID
                rommDetail.lessonOfPracticeName = form.nameLession
                rommDetail.lessonOfPracticeID = form.lessonID
                // Room id and name come from departmentData and stay null when no department is
                // set on the form.
                rommDetail.roomID = form.departmentData?.roomID
                rommDetail.roomName = form.departmentData?.roomName
                if (form.subject?.subjectID != null) {
                    rommDetail.subjectID = form.subject?.subjectID
                }
                if (!form.subject?.subjectName.isNullOrEmpty()) {
                    rommDetail.subjectName = form.subject?.subjectName
                }
                listRoomRegister.add(rommDetail)

                // The equipment details of this form go out as one JSON array string. The room
                // details are filled in below, depending on isUpdate.
                param.registrationDetail = GsonHelper.getInstance().toJson(listRegistrationDetail)
                if (isUpdate) {
                    if (form.listRoomRegistration != null && form.listRoomRegistration!!.size > 0) {
                        // The loop records the position of the last stored room that matches the
                        // edited session. Later matches overwrite earlier ones. For example, with
                        // stored rooms [A, B, C] where B and C both match, the index ends at 2 and
                        // only C is removed.
                        var indexOfListRoomRegisterRemove = -1
                        var indexListRoomRegister: Int = 0
                        for (room in form.listRoomRegistration!!) {
                            if (!MISACommon.isNullOrEmpty(room.sessions)) {
                                val type: Type =
                                    object : TypeToken<List<SessionResponse>>() {}
                                        .getType()
                                // Each stored room keeps its sessions as a JSON string, so it has
                                // to be parsed before sessionCode and sessionType can be compared.
                                val listSessionRoom: List<SessionResponse> =
                                    GsonHelper.getInstance()
                                        .fromJson(room.sessions, type)
                                //Xóa lịch mượn phòng
                                for (item in listSessionRoom) {
                                    // A match needs the session code and the session type to equal
                                    // the edited values, and the room's roomID to equal
                                    // roomIDEdit.
                                    if (item.sessionCode == form.sessionCodeEdit && item.sessionType == form.sessionTypeEdit
                                        && room.roomID == form.roomIDEdit
                                    ) {
                                        indexOfListRoomRegisterRemove = indexListRoomRegister
                                    }
                                }
                            }
                            // The counter advances for every stored room, including rooms skipped
                            // for empty sessions, so it stays aligned with the positions in
                            // listRoomRegistration.
                            indexListRoomRegister++
                        }
                        // When no stored room registration matches the edited session and room,
                        // nothing is removed. On update the rebuilt room detail is not added back,
                        // so the sent list is the stored list minus the matched entry.
                        if (indexOfListRoomRegisterRemove >= 0) form.listRoomRegistration?.removeAt(indexOfListRoomRegisterRemove)
                        // removeAt changes the form's own listRoomRegistration. The caller's
                        // BorrowedDevice no longer holds the removed entry after this call.
                        param.roomRegistrationDetail = GsonHelper.getInstance()
                            .toJson(form.listRoomRegistration)
                    } else {
                        // With no stored room registrations on update, an empty JSON array is sent
                        // and the room detail built above is not used.
                        param.roomRegistrationDetail = "[]"
                    }
                } else {
                    if (form.listRoomRegistration != null && form.listRoomRegistration!!.size > 0) {
                        var indexOfListRoomRegisterRemove = -1
                        var indexListRoomRegister: Int = 0
                        for (room in form.listRoomRegistration!!) {
                            if (!MISACommon.isNullOrEmpty(room.sessions)) {
                                val type: Type =
                                    object : TypeToken<List<SessionResponse>>() {}
                                        .getType()
                                val listSessionRoom: List<SessionResponse> =
                                    GsonHelper.getInstance()
                                        .fromJson(room.sessions, type)
                                //Xóa lịch mượn phòng
                                for (item in listSessionRoom) {
                                    if (item.sessionCode == form.sessionCodeEdit
                                        && item.sessionType == form.sessionTypeEdit
                                        && room.roomID == form.roomIDEdit
                                    ) {
                                        indexOfListRoomRegisterRemove = indexListRoomRegister
                                    }
                                }
                            }
                            indexListRoomRegister++
                        }
                        // Same rule as the update branch: with no match, nothing is removed.
                        // Unlike update, the freshly built room detail is then appended, so a new
                        // slip replaces the matched stored room entry.
                        if (indexOfListRoomRegisterRemove >= 0) form.listRoomRegistration?.removeAt(indexOfListRoomRegisterRemove)
                        // The append also lands in the form's own list. The BorrowedDevice passed
                        // in holds the new room detail afterwards, and showBorrowSlips or
                        // showReturnSlips below receive the list in that changed state.
                        form.listRoomRegistration?.add(rommDetail)
                        param.roomRegistrationDetail = GsonHelper.getInstance()
                            .toJson(form.listRoomRegistration)

                    } else {
                        // Without stored rooms, an insert sends a one-element array holding only
                        // the room detail built for this form.
                        param.roomRegistrationDetail = GsonHelper.getInstance().toJson(listRoomRegister)
                    }
                }
                listForm.add(param)
                // Only the last form's day reaches ListBorrowedDepartmentParam. With an empty
                // input list, day stays null and an empty JSON array is sent.
                day = form.day
            }


            // All forms go into a single JSON string, so the server receives every form of the
            // batch in one request.
            val listBorrowedParam = ListBorrowedDepartmentParam(
                GsonHelper.getInstance().toJson(listForm),
                isBorrow,
                day
            )
            SisapApiService.getInstance().listBorrowedDepartment(listBorrowedParam, companyCode).subscribeOn(
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    ResultObserver<ServiceResult>() {
                    // A transport error shows the empty state when a view is attached, and always
                    // calls insertUpdateFail.
                    override fun onError(e: Throwable) {
                        if (view != null) view!!.showEmptyState()
                        insertUpdateFail()
                    }

                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus()) {
                            if (MISACommon.expiredEquipment(result)) return
                            // THÊM MỚI THÀNH CÔNG
                            insertUpdateSuccess()
                        } else {
                            if (view != null) {
                                // Failed-status routing by error code: the Exception code shows
                                // retry. Either coincidence code returns the list to the view with
                                // a confirmation message. The overlapping-schedules code reports
                                // the conflicting room. Any other code shows the server message.
                                if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.error) view!!.showRetry() else if (result.getErrorCode() == CommonEnum.ErrorCode.ErrorCoincidence2.error || result.getErrorCode() == CommonEnum.ErrorCode.ErrorCoincidence.error) {
                                    var message =
                                        "Bạn đang tạo phiếu mượn có tiết hoặc môn bị trùng. Bạn có chắc chắn muốn mượn thiết bị?"
                                    if (result.message != null && result.message.isNotEmpty()) message = result.message
                                    if (!MISACommon.isNullOrEmpty(result.message)) message = result.message
                                    // The built-in confirmation text is replaced by the server
                                    // message when that message is non-empty. The original list
                                    // and isBorrow are handed back so the view can ask the user
                                    // and resend.
                                    view!!.showBorrowSlips(list, isBorrow, message)


                                    // Lỗi phiếu mượn
                                } else if (result.getErrorCode() == CommonEnum.ErrorCode.ErrorOverlappingSchedules.error) {

                                    var message =
                                        "Thầy/cô không thể đăng ký mượn %s vào thời gian này do đã có phiếu mượn khác được ghi mượn"

                                    try {
                                        // The room name comes from the first room detail of the
                                        // first form. A missing form, an empty "[]" room list (as
                                        // sent on update without stored rooms), or a parse failure
                                        // makes first() or Gson throw. The catch then shows the
                                        // server message instead.
                                        val abc: Any? = listForm.first()
                                        val roomRegisterTest =
                                            (abc as BorrowedDepartmentParam).roomRegistrationDetail
                                        val type: Type =
                                            object : TypeToken<List<RoomRegistrationDetail>>() {}.type
                                        val convertRoomRegister: List<RoomRegistrationDetail> =
                                            GsonHelper.getInstance().fromJson(roomRegisterTest, type)
                                        val obj =
                                            convertRoomRegister.first()
                                        // The single %s is filled with the room name. For a room
                                        // named Lab 1, the text reads "...đăng ký mượn Lab 1 vào
                                        // thời gian này...". A null room name is formatted as the
                                        // text null.
                                        message =
                                            String.format(message, obj.roomName)
                                        view!!.showReturnSlips(list, isBorrow, message)

                                    } catch (t: Exception) {
                                        t.printStackTrace()
                                        view!!.showErrorMessage(result.message)
                                    }

                                } else {
                                    view!!.showErrorMessage(result.message)

                                }
                            }

                        }
                    }

                    override fun onComplete() {}
                })


        } catch (e: Exception) {
            // Exceptions while building the request, such as a detached view or a malformed stored
            // sessions string, end here. No request is sent and insertUpdateFail runs.
            MISACommon.handleException(e)
            insertUpdateFail()
        }
    }

    /**
     * Lay danh sách phong dang ky muon
     */
    fun loadLabRooms(param: GetAllEquipmentRoomParam, listRoomSuccess: (ArrayList<RoomDetail>) -> Unit) {
        // Loads all equipment rooms for param, then passes only the lab rooms to listRoomSuccess.
        // A non-empty response with no lab rooms still calls the callback, with an empty list. An
        // empty parsed list shows refresh, and empty data shows no data.
        try {
            val companyCode: String? = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getAllEquipmentRoom(param, companyCode).subscribeOn(
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showNoData()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus()) {
                                if (MISACommon.expiredEquipment(result)) return
                                val type: Type =
                                    object : TypeToken<ArrayList<RoomDetail>>() {}.type
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val listRoom: ArrayList<RoomDetail>? =
                                        GsonHelper.getInstance().fromJson<ArrayList<RoomDetail>>(result.data, type)
                                    if (listRoom != null && listRoom.size > 0) {
                                        val roomLabList: ArrayList<RoomDetail> = ArrayList<RoomDetail>()
                                        for (room in listRoom) {
                                            // IsLab is compared with true, so both false and null
                                            // leave a room out of the lab list.
                                            if (room.IsLab == true) roomLabList.add(room)
                                        }
                                        listRoomSuccess(roomLabList)
                                    } else view?.showRefresh()
                                } else view?.showNoData()
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.message)) view?.showErrorMessage(result.message) else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.error) view?.showRetry() else view?.showNoData()
                            }
                        } catch (e: Exception) {
                            // Parse errors and exceptions thrown by listRoomSuccess are passed to
                            // the handler. No view state is changed in that case.
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}
