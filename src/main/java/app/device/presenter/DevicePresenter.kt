/*
 * Drives the equipment and room borrowing screens. Each public method reads the company code from
 * the shared cache. Unless it stops early, it sends one API request on the IO scheduler and
 * handles the reply on the main thread, either through the BorrowedView or through callbacks from
 * the caller. Replies are ServiceResult envelopes: the status flag is checked first, and a true
 * expiredEquipment result ends all handling. The data string is then parsed with Gson using the
 * TypeToken subclasses declared in the class. The largest method turns BorrowedDevice items into
 * BorrowedDepartmentParam records with nested JSON and posts them in one request; nested
 * ResultObserver classes handle that reply and the device and room lists, reaching the view
 * through a presenter reference.
 */
package app.device.presenter

import android.annotation.SuppressLint
import android.content.Context
import mainthread.MainScheduler
import app.api.SisapApiService
import app.base.BasePresenter
import java.util.Date
import json.GsonProvider
import com.google.gson.reflect.TypeToken
import observer.ResultObserver
import schedulers.IoScheduler
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.GetEquipmentsByRoomParam
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDepartmentParam
import vn.com.cyretro.sisap.enties.devicev2.ClassInSchoolParam
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.GetAllSessionParam
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam
import vn.com.cyretro.sisap.enties.devicev2.GetEquipmentRegistrationBySessionsParam
import vn.com.cyretro.sisap.enties.devicev2.GetFormRegisterRoomDetailParam
import vn.com.cyretro.sisap.enties.devicev2.ListBorrowedDepartmentParam
import vn.com.cyretro.sisap.enties.devicev2.RegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.RoomRegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher
import vn.com.cyretro.sisap.enties.equipment.RoundingNumberSettingV2
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterRoomDetailResponse
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.enties.reponse.RoomDetail
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * The view is handed to BasePresenter and read back as the nullable view property, so every view
 * call here is written null-safe and becomes a no-op when no view is attached. The context is
 * public because BorrowedInsertCallback reads it to format a string resource.
 */
class DevicePresenter(view: BorrowedView, val context: Context) : BasePresenter<BorrowedView>(view) {
    /**
     * Loads the teacher history for the given param and parses result.data as a list of Employee
     * through EmployeeListType. Only a non-empty list reaches showEmployees. A network error, a
     * false status or an empty list all end in showLoading, and a true expiredEquipment result
     * produces no view call at all.
     */
    fun loadTeacherHistory(param: HistoryTeacherParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // subscribeOn moves the request onto the IO scheduler and observeOn brings each
            // callback back to the main thread, so the view methods below run on the UI thread.
            // Every request in this class uses the same pair.
            SisapApiService.getInstance().getTeacherHistory(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showLoading()
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus) {
                            // When expiredEquipment returns true, neither branch below runs, so
                            // the view is left in whatever state it was in.
                            if (!MISACommon.expiredEquipment(result)) {
                                val itemType = EmployeeListType().type
                                val data = GsonHelper.getInstance().fromJson<ArrayList<Employee>>(result.data, itemType)
                                // An empty list goes to the same showLoading path as a false
                                // status, so the view cannot tell the two apart.
                                if (data != null && data.size > 0) {
                                    view?.showEmployees(data)
                                } else {
                                    view?.showLoading()
                                }
                            }
                        } else {
                            view?.showLoading()
                        }
                    }
                })
        } catch (ex: Exception) {
            // This catch only covers exceptions thrown while building or subscribing to the
            // request; errors raised inside the stream arrive in onError instead.
            MISACommon.handleException(ex)
        }
    }
    /**
     * Fetches the rounding setting and stores its quantityDigits in the cache under
     * KEY_EQ_NUMBER_DECIMAL_DIGITS. No view method is called. Every outcome writes a value except
     * a true expiredEquipment result: parsed digits on success, and the default of 2 on a network
     * error, a false status, empty data or a parse exception.
     */
    fun loadRoundingSetting() {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().fetchNotifyByKey(companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    // A network error still writes the default, so readers of the cached key never
                    // see it left unset by this call.
                    override fun onError(e: Throwable) {
                        saveDecimalDigits(null)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(result: ServiceResult) {
                        // The inner try makes sure a malformed payload still writes the default of
                        // 2. Without it the cache would keep whatever value an earlier call
                        // stored.
                        try {
                            if (result.isStatus) {
                                if (!MISACommon.expiredEquipment(result)) {
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        val itemType = RoundingSettingType().type

                                        // A null parse result also ends in the default, because
                                        // saveDecimalDigits treats null the same way as a missing
                                        // setting.
                                        val data = GsonHelper.getInstance().fromJson<RoundingNumberSettingV2>(result.data, itemType)
                                        saveDecimalDigits(data)
                                    } else {
                                        saveDecimalDigits(null)
                                    }
                                }
                            } else {
                                saveDecimalDigits(null)
                            }
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex, "DevicePresenter getSetting")
                            saveDecimalDigits(null)
                        }
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Writes the digit count to the cache. A setting with quantityDigits 3 stores 3; a null
     * argument stores 2.
     */
    private fun saveDecimalDigits(data: RoundingNumberSettingV2?) {
        if (data != null) {
            MISACache.getInstance()
                .putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", data.quantityDigits)
        } else {
            MISACache.getInstance()
                .putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)
        }
    }

    /**
     * Converts each BorrowedDevice into a BorrowedDepartmentParam and posts them all as one JSON
     * payload. isConfirm is sent as IsValidate and handed on to the callback. isUpdate chooses how
     * the item's existing room registrations are merged with the new one. Success reaches
     * insertUpdateSuccess through BorrowedInsertCallback. Stream errors and exceptions thrown
     * while building both call insertUpdateFail.
     */
    @SuppressLint("NewApi")
    fun insertOrUpdateBorrowSlips(
        list: ArrayList<BorrowedDevice>,
        isConfirm: Boolean,
        isUpdate: Boolean,
        insertUpdateSuccess: ((List<RoomRegistrationDetail>?) -> Unit),
        insertUpdateFail: (() -> Unit),
    ) {
        try {
            // Each item overwrites this at the end of its iteration, so DayUpdate carries the day
            // of the last item. For items with day 2 then 5 it is 5; an empty list sends null.
            var day: Int? = null
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val listBds = arrayListOf<BorrowedDepartmentParam>()
            // onSubmit runs before any item is checked, so it is also called on submissions that
            // later stop at the zero-quantity check.
            view?.onSubmit()

            for (item in list) {
                val bds = BorrowedDepartmentParam()
                bds.equipmentRegistrationID = item.id
                bds.employeeID = item.employee?.employeeID
                bds.employeeName = item.employee?.fullName
                bds.createDate = Date()
                bds.modifiedDate = Date()
                // Every slip is sent with rangeType 2. Only rangeValue and the date range come
                // from the item.
                bds.rangeType = 2
                // School level, school year and organization come from the linked teacher account,
                // not from the item, so all slips in one call share them.
                bds.schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
                // A non-zero eqV2SchoolYear takes precedence; zero falls back to the account's
                // schoolYear.
                if (MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear != 0) {
                    bds.schoolYear = MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear
                } else {
                    bds.schoolYear = MISACommon.getTeacherLinkAccountObject().schoolYear
                }
                bds.rangeValue = item.rangeValue
                bds.fromDate = item.startDate
                bds.toDate = item.endDate
                bds.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
                // totalSession counts chosen sessions in both halves of the day. Two chosen
                // morning sessions and one chosen afternoon session give 3.
                val sizeSessionMorning = item.listSessionMorning.filter {
                    it.isChoose
                }.size
                val sizeSessionAfternoon = item.listSessionAfternoon.filter {
                    it.isChoose
                }
                bds.totalSession = sizeSessionMorning + sizeSessionAfternoon.size
                // Id 0 gives entityState 1 and any other id gives 2. The same rule is applied
                // again to each registration detail and to the room registration built below.
                if (item.id == 0) {
                    bds.entityState = 1
                } else {
                    bds.entityState = 2
                }
                val builder = StringBuilder()

                val listRegistrationDetail = arrayListOf<RegistrationDetail>()
                // Each device yields one RegistrationDetail. The item-level fields (classes,
                // grade, sessions, subject, purpose, lesson) are copied into every one of them.
                for (equipment in item.listDevice) {
                    // A single device with a quantity of exactly 0 aborts the whole submission,
                    // for every slip and not only this one. The loading state is hidden with a
                    // warning, no request is made, and neither callback is invoked.
                    if(equipment.numberOfEquipment==0f){
                        view?.showNumberDeviceZeroWarning()
                        return
                    }
                    // Builds the text used later as the room's listEquipmentOrder.
                    // numberOfEquipment is a Float, so devices A with 2 and B with 1 give
                    // "A(2.0),B(1.0)," with a trailing comma.
                    builder.append(equipment.categoryName + "(" + equipment.numberOfEquipment + ")")
                    builder.append(",")

                    val registrationDetail = RegistrationDetail()
                    registrationDetail.equipmentCategoryCode = equipment.equipmentCategoryCode
                    registrationDetail.equipmentCategoryName = equipment.categoryName
                    registrationDetail.equipmentCategoryID = equipment.equipmentCategoryID
                    registrationDetail.equipmentCategoryCode = equipment.equipmentCategoryCode
                    registrationDetail.equipmentRegistrationID = item.id
                    registrationDetail.quantityRegistration = equipment.quantityRegistration
                    registrationDetail.categoryType = equipment.categoryType
                    registrationDetail.categoryTypeName = equipment.categoryTypeName
                    registrationDetail.day = item.day
                    registrationDetail.organizationID =
                        MISACommon.getTeacherLinkAccountObject().organizationID
                    registrationDetail.schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
                    // classApply is a JSON array of ClassInSchoolParam for the chosen classes
                    // only. When no class is chosen it is the literal "[]".
                    if (item.listClass.any { it.isChoose }) {
                        registrationDetail.classApply =
                            GsonHelper.getInstance().toJson(item.listClass.filter {
                                it.isChoose
                            }.map {
                                ClassInSchoolParam(it.classID, it.className, it.gradeID)
                            })
                    } else {
                        registrationDetail.classApply = "[]"
                    }
                    registrationDetail.dayName = item.dayName
                    // gradeID comes from the first chosen class in list order only. Chosen classes
                    // in grades 6 then 7 give 6, and with no chosen class gradeID keeps its
                    // default.
                    if (item.listClass.size > 0) {
                        val itemGrade = item.listClass.firstOrNull { it.isChoose }
                        if (itemGrade != null) {
                            registrationDetail.gradeID = itemGrade.gradeID
                        }
                    }
                    registrationDetail.dateOfDay = item.dateOfDay
                    // purposeOrder is the chosen target's id, or 0 when no target is set on the
                    // item.
                    if(item.targetData!=null){
                        registrationDetail.purposeOrder = item.targetData?.targetID
                    }else{
                        registrationDetail.purposeOrder = 0
                    }
                    registrationDetail.lessonOfPracticeName = item.nameLession
                    registrationDetail.lessonOfPracticeID = item.lessonID
                    // state is 1 in both branches; only entityState separates an item with id 0
                    // from one with an id.
                    if (item.id == 0) {
                        registrationDetail.entityState = 1
                        registrationDetail.state = 1
                    } else {
                        registrationDetail.entityState = 2
                        registrationDetail.state = 1
                    }
                    registrationDetail.numberInUse = equipment.numberInUse
                    registrationDetail.numberInAvailable = equipment.numberInAvailable
                    // quantity carries the number the user entered, while quantityRegistration is
                    // copied separately from the device as it stands.
                    registrationDetail.quantity = equipment.numberOfEquipment
                    registrationDetail.quantityAvailableForOrder = equipment.quantityAvailableForOrder
                    // subjectID and subjectName are only assigned when present, so without a
                    // subject the detail keeps its default values for both.
                    if (item.subject?.subjectID != null) {
                        registrationDetail.subjectID = item.subject?.subjectID
                    }
                    if (!item.subject?.subjectName.isNullOrEmpty()) {
                        registrationDetail.subjectName = item.subject?.subjectName
                    }
                    registrationDetail.unitID = equipment.unitID
                    registrationDetail.unitName = equipment.unit
                    // Sessions are serialized as the chosen morning sessions followed by the
                    // chosen afternoon ones. These are the same sessions that totalSession counts.
                    val listSessions = arrayListOf<SessionResponse>()
                    listSessions.addAll(item.listSessionMorning.filter {
                        it.isChoose
                    })
                    listSessions.addAll(item.listSessionAfternoon.filter {
                        it.isChoose
                    })
                    registrationDetail.sessions = GsonHelper.getInstance().toJson(listSessions)
                    listRegistrationDetail.add(registrationDetail)
                }

                //room
                val roomRegistrationDetail = arrayListOf<RoomRegistrationDetail>()
                val roomRegistration = RoomRegistrationDetail()
                val listSessions = arrayListOf<SessionResponse>()
                listSessions.addAll(item.listSessionMorning.filter {
                    it.isChoose
                })
                listSessions.addAll(item.listSessionAfternoon.filter {
                    it.isChoose
                })
                roomRegistration.sessions = GsonHelper.getInstance().toJson(listSessions)
                if (item.listClass.any { it.isChoose }) {
                    roomRegistration.classApply = GsonHelper.getInstance().toJson(item.listClass.filter {
                        it.isChoose
                    }.map {
                        ClassInSchoolParam(it.classID, it.className, it.gradeID)
                    })
                } else {
                    roomRegistration.classApply = "[]"
                }
                roomRegistration.day = item.day
                roomRegistration.dateOfDay = item.dateOfDay
                if (item.id == 0) {
                    roomRegistration.entityState = 1
                    roomRegistration.state = 1
                } else {
                    roomRegistration.entityState = 2
                    roomRegistration.state = 1
                }
                roomRegistration.equipmentRegistrationID = item.id
                if (item.listClass.size > 0) {
                    val itemGrade = item.listClass.firstOrNull { it.isChoose }
                    if (itemGrade != null) {
                        roomRegistration.gradeID = itemGrade.gradeID
                    }
                }
                roomRegistration.lessonOfPracticeName = item.nameLession
                roomRegistration.lessonOfPracticeID = item.lessonID
                // Room id and name come from the chosen department and stay null when the item has
                // none.
                roomRegistration.roomID = item.departmentData?.roomID
                roomRegistration.roomName = item.departmentData?.roomName
                roomRegistration.listEquipmentOrder = builder.toString()
                if (item.subject?.subjectID != null) {
                    roomRegistration.subjectID = item.subject?.subjectID
                }
                if (!MISACommon.isNullOrEmpty(item.subject?.subjectName)) {
                    roomRegistration.subjectName = item.subject?.subjectName
                }
                if(item.targetData!=null){
                    roomRegistration.purposeOrder = item.targetData?.targetID
                }else{
                    roomRegistration.purposeOrder = 0
                }
                roomRegistrationDetail.add(roomRegistration)


                // The device details are serialized only after the device loop has finished, so a
                // zero-quantity return above leaves bds unsent.
                bds.registrationDetail = GsonHelper.getInstance().toJson(listRegistrationDetail)
                // When isUpdate is false and the item already has room registrations, any
                // registration matching the edited session and room is dropped and the new one is
                // inserted at the front; the whole list is then sent. With no existing
                // registrations, a one-element list holding just the new registration is sent.
                if (!isUpdate) {
                    if (item.listRoomRegistration != null && item.listRoomRegistration!!.size > 0) {
                        // index of the room registration holding the edited session
                        var indexToRemove = -1
                        // A registration matches when any of its parsed sessions has the item's
                        // sessionCodeEdit and sessionTypeEdit and its roomID equals roomIDEdit.
                        // The loop never breaks, so the last match wins: matches at indices 0 and
                        // 2 remove index 2 only.
                        for ((index, value) in item.listRoomRegistration!!.withIndex()) {
                            if (!MISACommon.isNullOrEmpty(value.sessions)) {
                                val itemType = RoomSessionListType().type
                                val listSession = GsonHelper.getInstance().fromJson<List<SessionResponse>>(
                                        value.sessions, itemType
                                    )
                                for (it in listSession) {
                                    if (it.sessionCode == item.sessionCodeEdit && it.sessionType == item.sessionTypeEdit && value.roomID == item.roomIDEdit) {
                                        indexToRemove = index
                                    }
                                }
                            }
                        }
                        // This mutates the caller's listRoomRegistration, so the removal and
                        // insert persist on the BorrowedDevice passed in.
                        if (indexToRemove >= 0) {
                            item.listRoomRegistration?.removeAt(indexToRemove)
                        }
                        // The new registration goes to index 0. BorrowedInsertCallback later reads
                        // the first slip's room JSON, so its first entry is this registration.
                        item.listRoomRegistration?.add(0, roomRegistration)
                        bds.roomRegistrationDetail =  GsonHelper.getInstance().toJson(item.listRoomRegistration)
                    } else {
                        bds.roomRegistrationDetail = GsonHelper.getInstance().toJson(roomRegistrationDetail)
                    }
                } else {
                    // When isUpdate is true, the freshly built roomRegistration is not added. The
                    // matching entry is removed and the rest of the item's list is sent, or "[]"
                    // when the item has no registrations.
                    var indexToRemove = -1
                    if (item.listRoomRegistration != null && item.listRoomRegistration!!.size > 0) {
                        for ((index, value) in item.listRoomRegistration!!.withIndex()) {
                            if (!MISACommon.isNullOrEmpty(value.sessions)) {
                                val itemType = SessionListTypeEdit().type
                                val listSession =
                                    GsonHelper.getInstance().fromJson<List<SessionResponse>>(
                                        value.sessions,
                                        itemType
                                    )
                                for (it in listSession) {
                                    if (it.sessionCode == item.sessionCodeEdit && it.sessionType == item.sessionTypeEdit && value.roomID == item.roomIDEdit) {
                                        indexToRemove = index
                                    }
                                }
                            }
                        }
                        // As above, nothing is removed when nothing matches. The caller's list is
                        // mutated.
                        if (indexToRemove >= 0) {
                            item.listRoomRegistration?.removeAt(indexToRemove)
                        }
                        bds.roomRegistrationDetail =
                            GsonHelper.getInstance().toJson(item.listRoomRegistration)
                    } else {
                        bds.roomRegistrationDetail = "[]"
                    }
                }

                // Slips are added in the same order as the input list.
                listBds.add(bds)
                day = item.day
            }
            // All slips go out in a single request, with the serialized listBds as data.
            SisapApiService.getInstance()
                .listBorrowedDepartment(
                    ListBorrowedDepartmentParam(
                        data = GsonHelper.getInstance().toJson(listBds),
                        IsValidate = isConfirm,
                        DayUpdate = day
                    ),
                    companyCode
                )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .doOnError { insertUpdateFail() }
                .subscribe(BorrowedInsertCallback(listBds,
                    insertUpdateSuccess, this, list, isConfirm))
        } catch (ex: Exception) {
            // The zero-quantity return does not pass through here, so insertUpdateFail is only
            // called for exceptions thrown while building.
            MISACommon.handleException(ex)
            insertUpdateFail()
        }
    }
    /**
     * Calls onSubmit and then loads the employee list. listEmployeeSuccess runs only for a
     * non-empty parsed list while a view is attached. Empty data or an empty list makes no call at
     * all. A network error shows showNoData.
     */
    fun getListEmployee(listEmployeeSuccess: ((List<Employee>)->Unit)) {
        view?.onSubmit()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance()
            .fetchByCode(companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showNoData()
                }

                override fun onComplete() {
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (!MISACommon.expiredEquipment(result)) {
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val itemType = EmployeeListType().type
                                val listEmployee = GsonHelper.getInstance().fromJson<List<Employee>>(result.data, itemType)
                                // Checking view before the callback means the caller's lambda is
                                // skipped once the view has been detached.
                                if (!listEmployee.isNullOrEmpty() && view != null) {
                                    listEmployeeSuccess(listEmployee)
                                }
                            }
                        }
                    } else {
                        // Failure fallback shared by the list loaders below: a non-empty message
                        // goes to showError, the Exception error code shows the empty view, and
                        // any other code shows showNoData.
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showError(result.message)
                            } else {
                                when (result.errorCode) {
                                    CommonEnum.ErrorCode.Exception.getError() -> {
                                        view?.showEmptyView()
                                    }
                                    else -> {
                                        view?.showNoData()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }
    /**
     * Loads grades and classes for getClassRoomParam and passes a non-empty list to listClass. It
     * uses the same failure fallback as getListEmployee, but does not call onSubmit first.
     */
    fun getListClass(getClassRoomParam: GetClassRoomParam, listClass: ((List<GradeAndClassTeacher>)->Unit)) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance()
            .getClassRoom(getClassRoomParam, companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showNoData()
                }

                override fun onComplete() {
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (!MISACommon.expiredEquipment(result)) {
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val itemType = GradeClassListType().type
                                val listGradeClass = GsonHelper.getInstance().fromJson<List<GradeAndClassTeacher>>(result.data, itemType)
                                if (!listGradeClass.isNullOrEmpty() && view != null) {
                                    listClass(listGradeClass)
                                }
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showError(result.message)
                            } else {
                                when (result.errorCode) {
                                    CommonEnum.ErrorCode.Exception.getError() -> {
                                        view?.showEmptyView()
                                    }
                                    else -> {
                                        view?.showNoData()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }
    /**
     * Loads subjects, parsed through SubjectListType. Unlike the other loaders, an empty parsed
     * list or a detached view calls getSubjectFail. Empty data still makes no call, and the other
     * failures use the shared fallback.
     */
    fun getListSubject(listSubject: ((List<Subject>)->Unit), getSubjectFail: (()->Unit)) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance()
            .getAllSessions(companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showNoData()
                }

                override fun onComplete() {
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (!MISACommon.expiredEquipment(result)) {
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val itemType = SubjectListType().type
                                val data = GsonHelper.getInstance().fromJson<List<Subject>>(result.data, itemType)
                                if (!data.isNullOrEmpty() && view != null) {
                                    listSubject(data)
                                } else {
                                    getSubjectFail()
                                }
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showError(result.message)
                            } else {
                                when (result.errorCode) {
                                    CommonEnum.ErrorCode.Exception.getError() -> {
                                        view?.showEmptyView()
                                    }
                                    else -> {
                                        view?.showNoData()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }
    /**
     * Loads sessions for getAllSessionParam and passes a non-empty list to listSession. Empty data
     * or an empty list makes no call, and failures use the shared fallback.
     */
    fun getListSession(getAllSessionParam: GetAllSessionParam, listSession: ((List<SessionResponse>)->Unit)) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance()
            .getSessionList(getAllSessionParam, companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showNoData()
                }

                override fun onComplete() {
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (!MISACommon.expiredEquipment(result)) {
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val itemType = SessionListType().type
                                val data = GsonHelper.getInstance().fromJson<List<SessionResponse>>(result.data, itemType)
                                if (!data.isNullOrEmpty() && view != null) {
                                    listSession(data)
                                }
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showError(result.message)
                            } else {
                                when (result.errorCode) {
                                    CommonEnum.ErrorCode.Exception.getError() -> {
                                        view?.showEmptyView()
                                    }
                                    else -> {
                                        view?.showNoData()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }
    /**
     * Requests devices for the sessions in param. All reply handling is done by
     * DevicesBySessionsCallback, which calls errorNoData for an empty parsed list.
     */
    fun getDevicesBySessions(
        param: GetEquipmentRegistrationBySessionsParam,
        listDeviceSuccess: ((ArrayList<InfoDevice>) -> Unit),
        errorNoData: (() -> Unit)
    ) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                .getEquipmentRegistrationBySessions(
                    param,
                    companyCode
                )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                    DevicesBySessionsCallback(
                        listDeviceSuccess,
                        errorNoData,
                        this
                    )
                )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Same flow as getDevicesBySessions against the by-room endpoint, handled by
     * DevicesByRoomCallback.
     */
    fun getDevicesByRoom(
        param: GetEquipmentsByRoomParam,
        listDeviceSuccess: ((ArrayList<InfoDevice>) -> Unit),
        errorNoData: (() -> Unit)
    ) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                .getEquipmentsByRoom(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                    DevicesByRoomCallback(
                        listDeviceSuccess,
                        errorNoData,
                        this
                    )
                )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Requests all equipment rooms. RoomListCallback passes only the rooms with IsLab set to true
     * on to listRoomSuccess.
     */
    fun getListRoom(param: GetAllEquipmentRoomParam, listRoomSuccess: ((ArrayList<RoomDetail>) -> Unit)) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                .getAllEquipmentRoom(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(RoomListCallback(listRoomSuccess, this))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    /**
     * Calls onSubmit and then loads one room registration form. A parsed response goes to
     * showRoomRegisterDetail and a null parse calls dismissProgress. Empty data, a network error
     * and unmatched error codes call onRefresh. A non-empty message calls showError and the
     * Exception code shows the empty view.
     */
    fun getFormRegisterRoomDetail(param: GetFormRegisterRoomDetailParam) {
        try {
            view?.onSubmit()
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                .getRoomRegisterFormDetail(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.onRefresh()
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (!MISACommon.expiredEquipment(result)) {
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        // A class literal is enough here because the response type
                                        // is not generic, unlike the list types that need a
                                        // TypeToken.
                                        val data = GsonHelper.getInstance().fromJson(result.data, GetFormRegisterRoomDetailResponse::class.java)
                                        if (data != null) {
                                            view?.showRoomRegisterDetail(data)
                                        } else {
                                            view?.dismissProgress()
                                        }
                                    } else {
                                        view?.onRefresh()
                                    }
                                }
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view?.showError(result.message)
                                } else {
                                    when (result.errorCode) {
                                        CommonEnum.ErrorCode.Exception.getError() -> {
                                            view?.showEmptyView()
                                        }
                                        else -> {
                                            view?.onRefresh()
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Each subclass captures its type argument so that Gson can read the full generic type through
     * .type at runtime. Several share the same argument, such as the three List<SessionResponse>
     * tokens, and parse identically.
     */
    class SubjectListType : TypeToken<List<Subject>>()
    class GradeClassListType : TypeToken<List<GradeAndClassTeacher>>()
    class EmployeeListType : TypeToken<List<Employee>>()
    class RoundingSettingType : TypeToken<RoundingNumberSettingV2>()
    class SessionListType : TypeToken<List<SessionResponse>>()
    class SessionListTypeEdit : TypeToken<List<SessionResponse>>()
    class RoomSessionListType : TypeToken<List<SessionResponse>>()


    /**
     * Handles the reply to insertOrUpdateBorrowSlips. It keeps the slips that were sent, to read
     * back the room registrations, and the original BorrowedDevice list with isConfirm, to hand
     * back to the view on a conflict.
     */
    class BorrowedInsertCallback(
        private val listParam: ArrayList<BorrowedDepartmentParam>,
        private val insertUpdateSuccess: ((List<RoomRegistrationDetail>?) -> Unit),
        private val presenter: DevicePresenter,
        private val list: ArrayList<BorrowedDevice>,
        private val isConfirm: Boolean
    ) : ResultObserver<ServiceResult>() {

        /**
         * By the time this runs, doOnError in the request chain has already called
         * insertUpdateFail.
         */
        override fun onError(e: Throwable) {
            if (presenter.view != null) {
                presenter.view?.showNoData()
            }
        }

        /**
         * On success, parses the first slip's roomRegistrationDetail and passes it to
         * insertUpdateSuccess. The value is null when no slips were sent, the string is null or
         * empty, or parsing throws. A "[]" payload gives an empty list rather than null.
         */
        override fun onNext(result: ServiceResult) {
            if (result.isStatus) {
                if (MISACommon.expiredEquipment(result)) {
                    return
                }
                var roomRegistration: ArrayList<RoomRegistrationDetail>? = null
                if (listParam.size > 0) {
                    val reString = listParam[0].roomRegistrationDetail
                    if (reString != null) {
                        if (reString.isNotEmpty()) {
                            try {
                                // This parse uses a Gson built from GsonProvider, while the rest
                                // of the class parses through GsonHelper.
                                val gson = GsonProvider().builder().create()
                                val itemType = RoomRegistrationListType().type
                                roomRegistration = gson.fromJson(reString, itemType)
                            } catch (ex: Exception) {
                                // an unparsable detail leaves the result null
                            }
                        }
                    }

                }
                insertUpdateSuccess(roomRegistration)
            } else {
                // A false status never calls insertUpdateSuccess or insertUpdateFail. Each error
                // code maps to a view call, and only while a view is attached.
                if (presenter.view != null) {
                    when (result.errorCode) {
                        CommonEnum.ErrorCode.Exception.getError() -> {
                            presenter.view?.showEmptyView()
                        }
                        // On this code, the same device list and isConfirm flag go back to the
                        // view through showBorrowSlips, together with a fixed prompt.
                        CommonEnum.ErrorCode.ErrorCoincidence.getError() -> {
                            presenter.view?.showBorrowSlips(list, isConfirm, "Bạn đang tạo phiếu mượn có tiết hoặc môn bị trùng. Bạn có chắc chắn muốn mượn thiết bị?")
                        }
                        // Reads the first room registration of the first slip and formats its
                        // roomName into warning_overlapping_schedule. On insert this is the
                        // registration placed at index 0. A parse failure or an empty list, where
                        // first() throws, falls back to showError with the server message.
                        CommonEnum.ErrorCode.ErrorOverlappingSchedules.getError() -> {
                            try {
                                val roomName = listParam.first().roomRegistrationDetail
                                val filterType = RoomRegistrationFilterType().type
                                val roomRegistrationDetails: List<RoomRegistrationDetail> = GsonHelper.getInstance().fromJson(roomName, filterType)
                                val description = String.format(presenter.context.getString(R.string.warning_overlapping_schedule), roomRegistrationDetails.first().roomName)
                                presenter.view?.updateBorrowSlips(list, isConfirm, description)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                presenter.view?.showError(result.message)
                            }

                        }
                        else -> {
                            presenter.view?.showError(result.message)
                        }
                    }
                }
            }
        }

        override fun onComplete() {
        }

        class RoomRegistrationListType : TypeToken<ArrayList<RoomRegistrationDetail>>()
        class RoomRegistrationFilterType : TypeToken<List<RoomRegistrationDetail>>()
    }

    /**
     * Handles the by-sessions device reply for getDevicesBySessions. It reaches the view through
     * the presenter reference.
     */
    class DevicesBySessionsCallback(
        private val listDeviceSuccess: (ArrayList<InfoDevice>) -> Unit,
        private val errorNoData: (() -> Unit),
        private val presenter: DevicePresenter
    ) : ResultObserver<ServiceResult>() {
        override fun onError(e: Throwable) {
            presenter.view?.onRefresh()
        }

        override fun onComplete() {
        }

        /**
         * Order of outcomes: a true expiredEquipment result does nothing, empty data calls
         * onRefresh, an empty parsed list calls errorNoData, and a non-empty list goes to
         * listDeviceSuccess. Failures call showError, showEmptyView or onRefresh, and any
         * exception thrown during handling is passed to handleException.
         */
        override fun onNext(result: ServiceResult) {
            try {
                if (result.isStatus) {
                    if (MISACommon.expiredEquipment(result)) {
                        return
                    }
                    val itemType = InfoDeviceListType().type
                    if (!MISACommon.isNullOrEmpty(result.data)) {
                        val data: ArrayList<InfoDevice>? = GsonHelper.getInstance().fromJson(result.data, itemType)
                        if (!data.isNullOrEmpty()) {
                            listDeviceSuccess(data)
                        } else {
                            errorNoData()
                        }
                    } else {
                        presenter.view?.onRefresh()
                    }
                } else {
                    if (!MISACommon.isNullOrEmpty(result.message)) {
                        presenter.view?.showError(result.message)
                    } else {
                        when (result.errorCode) {
                            CommonEnum.ErrorCode.Exception.getError() -> {
                                presenter.view?.showEmptyView()
                            }
                            else -> {
                                presenter.view?.onRefresh()
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
        class InfoDeviceListType : TypeToken<ArrayList<InfoDevice>>()
    }
    /**
     * Same outcomes as DevicesBySessionsCallback for the by-room reply. Only the TypeToken class
     * differs, and it has the same type argument.
     */
    class DevicesByRoomCallback(
        private val listDeviceSuccess: (ArrayList<InfoDevice>) -> Unit,
        private val errorNoData: (() -> Unit),
        private val presenter: DevicePresenter
    ) : ResultObserver<ServiceResult>() {
        override fun onError(e: Throwable) {
            presenter.view?.onRefresh()
        }

        override fun onComplete() {
        }

        override fun onNext(result: ServiceResult) {
            try {
                if (result.isStatus) {
                    if (MISACommon.expiredEquipment(result)) {
                        return
                    }
                    val itemType = DevicesByRoomListType().type
                    if (!MISACommon.isNullOrEmpty(result.data)) {
                        val data: ArrayList<InfoDevice>? = GsonHelper.getInstance().fromJson(result.data, itemType)
                        if (!data.isNullOrEmpty()) {
                            listDeviceSuccess(data)
                        } else {
                            errorNoData()
                        }
                    } else {
                        presenter.view?.onRefresh()
                    }
                } else {
                    if (!MISACommon.isNullOrEmpty(result.message)) {
                        presenter.view?.showError(result.message)
                    } else {
                        when (result.errorCode) {
                            CommonEnum.ErrorCode.Exception.getError() -> {
                                presenter.view?.showEmptyView()
                            }
                            else -> {
                                presenter.view?.onRefresh()
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
        class DevicesByRoomListType : TypeToken<ArrayList<InfoDevice>>()
    }
    /**
     * Handles the room list reply for getListRoom.
     */
    class RoomListCallback(
        private val listRoomSuccess: (ArrayList<RoomDetail>) -> Unit,
        private val presenter: DevicePresenter
    ) : ResultObserver<ServiceResult>() {
        override fun onError(e: Throwable) {
            presenter.view?.onRefresh()
        }

        override fun onComplete() {
        }

        /**
         * Keeps only rooms whose IsLab is exactly true. Rooms with true, false and null give one
         * room. If none are labs, listRoomSuccess still receives an empty list. An empty parsed
         * list calls showRegisterSuccess, and empty data calls onRefresh.
         */
        override fun onNext(result: ServiceResult) {
            try {
                if (result.isStatus) {
                    if (MISACommon.expiredEquipment(result)) {
                        return
                    }
                    val itemType = RoomDetailListType().type
                    if (!MISACommon.isNullOrEmpty(result.data)) {
                        val data: ArrayList<RoomDetail>? = GsonHelper.getInstance().fromJson(result.data, itemType)
                        if (!data.isNullOrEmpty()) {
                            val listTemp = arrayListOf<RoomDetail>()
                            for (item in data) {
                                if (item.IsLab == true) {
                                    listTemp.add(item)
                                }
                            }
                            listRoomSuccess(listTemp)
                        } else {
                            presenter.view?.showRegisterSuccess()
                        }
                    } else {
                        presenter.view?.onRefresh()
                    }
                } else {
                    if (!MISACommon.isNullOrEmpty(result.message)) {
                        presenter.view?.showError(result.message)
                    } else {
                        when (result.errorCode) {
                            CommonEnum.ErrorCode.Exception.getError() -> {
                                presenter.view?.showEmptyView()
                            }
                            else -> {
                                presenter.view?.onRefresh()
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
        class RoomDetailListType : TypeToken<ArrayList<RoomDetail>>()
    }

}
