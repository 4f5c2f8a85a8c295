/*
 * Presenter for the equipment-borrowing screens: it loads teacher history, employees, classes,
 * subjects, sessions, rooms and the quantity rounding setting, and it creates, updates and deletes
 * borrow registrations through the API service. Every call follows one path: read COMPANY_CODE
 * from the cache, make one API request, then handle the ServiceResult in a ResultObserver. That
 * handler checks the status flag, the view and the expiredEquipment check, parses the JSON data
 * with a Gson TypeToken, and passes the result to either a view method or a caller-supplied
 * lambda. Failures map to showMessage, showProgress or showRetry depending on the message and
 * error code. The presenter holds no request state of its own, so each call is independent and
 * results arrive asynchronously in any order.
 */
package device.contract

import android.content.Context
import app.api.SisapApiService
import app.base.BasePresenter
import json.GsonProvider
import com.google.gson.reflect.TypeToken
import mainthread.MainScheduler
import observer.ResultObserver
import schedulers.IoScheduler
import java.util.ArrayList
import java.util.Date
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistration
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationParam
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDeviceParam
import vn.com.cyretro.sisap.enties.devicev2.ClassInSchoolParam
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.GetAllSessionParam
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam
import vn.com.cyretro.sisap.enties.devicev2.ListBorrowedDeviceParam
import vn.com.cyretro.sisap.enties.devicev2.RegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.equipment.RoundingNumberSettingV2
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.CreateBillResponse
import vn.com.cyretro.sisap.enties.reponse.RoomDetail
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Implements DeviceDataSource on top of BasePresenter, which supplies the nullable view that every
 * callback checks. The view can become null between the request and the reply, so callbacks
 * re-read it rather than capturing it.
 */
class DevicePresenter(view: BorrowedView, var context: Context) : BasePresenter<BorrowedView>(view), DeviceDataSource {

    /**
     * Turns a successful, non-empty reply into showEmployees. An empty list, a bad status or a
     * transport error all end in showBorrowedLoading instead.
     */
    override fun loadTeacherHistory(param: HistoryTeacherParam) {
        try {
            // The cached COMPANY_CODE goes with every request this presenter makes.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // Requests are subscribed on IoScheduler's scheduler and observed on MainScheduler's,
            // so every callback below runs on the latter and may touch the view.
            SisapApiService.getInstance().getTeacherHistory(param, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {

                    // Only a true isStatus leads to parsing. With a null view on success, nothing
                    // is shown and no callback runs.
                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus) {
                            if (view != null) {
                                // When the expiredEquipment check reports true for the result,
                                // handling stops here with no view call. The same early return
                                // appears in every success branch of this presenter.
                                if (MISACommon.expiredEquipment(result)) return
                                // TypeToken keeps the generic element type, so Gson builds
                                // Employee objects rather than untyped maps.
                                val type = object : TypeToken<List<Employee>>() {}.type
                                val list = GsonHelper.getInstance().fromJson<ArrayList<Employee>>(result.data, type)
                                // The elvis binds before the comparison, so a null parse counts as
                                // size 0. For example, two employees show the list, while zero or
                                // null falls to showBorrowedLoading.
                                if (list?.size ?: 0 > 0)
                                    view?.showEmployees(list ?: ArrayList())
                                else
                                    view?.showBorrowedLoading()
                            } // end if view != null
                        } else {
                            // A false status shows the same loading state as an empty result; the
                            // server message is not displayed here.
                            view?.showBorrowedLoading()
                        }
                    }

                    // A transport error is treated like an empty reply, so the screen is never
                    // left without a state.
                    override fun onError(e: Throwable) {
                        view?.showBorrowedLoading()
                    }

                    override fun onComplete() {
                    }

                })
        } catch (e: Exception) {
            // This catch only covers building and subscribing; the callbacks above run later,
            // outside this try.
            MISACommon.handleException(e)
        }
    }

    /**
     * Refreshes the decimal-digit setting kept in the cache. Every path that reaches
     * saveRoundingSetting stores something, so callers always read a value afterwards.
     */
    override fun refreshData() {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // The setting request takes only the company code, with no further parameters.
            SisapApiService.getInstance().getRoundingNumberSetting(companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {

                    // Success with a parsed setting stores its quantityDigits. A bad status, a
                    // null view, empty data or a null parse all store the default through
                    // saveRoundingSetting(null).
                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus && view != null) {
                                // An expired result returns before any save, leaving whatever
                                // value the cache already held.
                                if (MISACommon.expiredEquipment(result)) return
                                // isNullOrEmpty is checked first, so Gson never receives empty
                                // data here.
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val type = object : TypeToken<RoundingNumberSettingV2>() {}.type
                                    val setting =
                                        GsonHelper.getInstance().fromJson<RoundingNumberSettingV2>(result.data, type)
                                    // For example, a setting with quantityDigits 3 stores 3; a
                                    // null parse stores 2.
                                    if (setting != null) {
                                        saveRoundingSetting(setting)
                                    } else {
                                        saveRoundingSetting(null)
                                    }
                                } else {
                                    saveRoundingSetting(null)
                                }
                            } else {
                                // This branch covers both a false status and a null view, and both
                                // store the default.
                                saveRoundingSetting(null)
                            }
                        } catch (e: Exception) {
                            // A parse exception is logged under this tag and nothing is saved, so
                            // the previous cached value stays.
                            MISACommon.handleException(e, "DevicePresenter getSetting")
                        }
                    }

                    // A transport error also writes the default of 2.
                    override fun onError(e: Throwable) {
                        saveRoundingSetting(null)
                    }

                    override fun onComplete() {
                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Deletes one borrowed item's registration. The caller's lambdas learn the outcome, while the
     * view gets the error display. There is no outer try here, so an exception while building the
     * request reaches the caller.
     */
    override fun submitBorrowed(item: BorrowedDevice, deleteSuccess: () -> Unit, deleteFail: () -> Unit) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val data = DeleteEquipmentForRegistrationParam()
        // The request always carries exactly one entry, built from the item, the linked teacher
        // account and the item's date, equipment and session fields.
        val listDelete = DeleteEquipmentForRegistration()
        listDelete.employeeID = item.employee?.employeeID
        listDelete.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
        // The account object is read again for each field rather than held in a local.
        listDelete.schoolLevel = MISACommon.getTeacherLinkAccountObject()?.schoolLevel
        // The school year is chosen here: eqV2SchoolYear 0 falls back to the account's schoolYear,
        // and any other value, for example 5, is sent as is. createBill uses the same rule.
        if (MISACommon.getTeacherLinkAccountObject()?.eqV2SchoolYear == 0) {
            listDelete.schoolYear = MISACommon.getTeacherLinkAccountObject()?.schoolYear
        } else
            listDelete.schoolYear = MISACommon.getTeacherLinkAccountObject()?.eqV2SchoolYear
        listDelete.registrationDate = item.dateOfDay
        listDelete.equipmentList = item.listEquipment
        listDelete.sessionApply = item.sessionApply
        val list = ArrayList<DeleteEquipmentForRegistration>()
        list.add(listDelete)
        // The server expects a JSON array string in data, not a nested object, so even a single
        // entry is wrapped in a list.
        data.data = GsonHelper.getInstance().toJson(list)
        // Deletion is sent as a request separate from the createBill save.
        SisapApiService.getInstance().deleteEquipmentForRegistration(data, companyCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {

                // deleteSuccess fires only for a true status with a non-null view that is not
                // expired; otherwise, on success, nothing is reported.
                override fun onNext(result: ServiceResult) {
                    try {
                        if (result.isStatus) {
                            if (view != null) {
                                if (MISACommon.expiredEquipment(result)) return
                                deleteSuccess()
                            }
                        } else {
                            // deleteFail fires before the view checks, so the caller hears of the
                            // failure even when the view is gone.
                            deleteFail()
                            view?.let {
                                // A non-empty server message takes priority and ends handling; the
                                // error-code branch below runs only without one.
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view?.showMessage(result.message)
                                    return
                                }
                                // The Exception error code leads to showProgress, and any other
                                // code leads to showRetry. getEmployees, getGradeAndClassTeachers,
                                // getSubjects and getSessions use the same mapping.
                                if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view?.showProgress()
                                } else view?.showRetry()
                            }
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }


                // A transport failure shows the error state and calls the fail callback.
                override fun onError(e: Throwable) {
                    deleteFail()
                    view?.showRetry()
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Saves a batch of borrowed items as borrow slips. Each BorrowedDevice becomes one
     * BorrowedDeviceParam, whose RegistrationDetail field holds a JSON array with one detail per
     * device plus the item's old details. The whole list is then serialized into a
     * ListBorrowedDeviceParam together with isAdd.
     */
    override fun createBill(
        list: ArrayList<BorrowedDevice>,
        isAdd: Boolean,
        insertUpdateSuccess: (CreateBillResponse?) -> Unit,
        insertUpdateFail: () -> Unit
    ) {
        // The outer try also covers the whole build loop, so an exception while mapping items is
        // handled here and no request is sent.
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val listParam = ArrayList<BorrowedDeviceParam>()
            // view!! requires a non-null view on entry; if the view is null, the throw is caught
            // below and nothing is sent.
            view!!.showEmpty()
            for (item in list) {
                val param = BorrowedDeviceParam()
                param.equipmentRegistrationID = item.id
                param.employeeID = item.employee?.employeeID
                param.employeeName = item.employee?.fullName
                // createDate and modifiedDate both take the current device time, whether the item
                // is new or updated.
                param.createDate = Date()
                param.modifiedDate = Date()
                param.rangeType = 2
                param.schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
                // The same school-year rule as in submitBorrowed: a 0 in eqV2SchoolYear selects
                // schoolYear.
                if (MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear == 0) {
                    param.schoolYear = MISACommon.getTeacherLinkAccountObject().schoolYear
                } else
                    param.schoolYear = MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear

                param.rangeValue = item.rangeValue
                param.fromDate = item.startDate
                param.toDate = item.endDate
                param.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
                // Only sessions whose isChoose is exactly true count; null counts as not chosen.
                val listSessionPB =
                    item.listSessionMorning.filter { it.isChoose == true }
                val listSessionPC =
                    item.listSessionAfternoon.filter { it.isChoose == true }
                // For example, two chosen morning sessions and one chosen afternoon session give
                // totalSession 3.
                param.totalSession = listSessionPB.size + listSessionPC.size
                // a registration with id 0 is new (1), any other is an update (2)
                if (item.id == 0) {
                    param.entityState = 1
                } else {
                    param.entityState = 2
                }
                // Each device of the item adds one detail; the item-level fields (day, classes,
                // purpose, lesson, subject, sessions) are copied into every detail.
                val listDeatil = ArrayList<RegistrationDetail>()
                for (detail in item.listDevice) {
                    val detailParam = RegistrationDetail()
                    detailParam.equipmentCategoryCode = detail.equipmentCategoryCode
                    detailParam.equipmentCategoryName =
                        detail.categoryName
                    detailParam.equipmentCategoryID = detail.equipmentCategoryID
                    detailParam.equipmentCategoryCode = detail.equipmentCategoryCode
                    // Details point at the parent registration id, which is 0 for a new item.
                    detailParam.equipmentRegistrationID = item.id
                    detailParam.quantityRegistration = detail.quantityRegistration
                    detailParam.categoryType = detail.categoryType
                    detailParam.categoryTypeName = detail.categoryTypeName
                    detailParam.day = item.day
                    detailParam.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
                    detailParam.schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel

                    // Chosen classes become a JSON array of ClassInSchoolParam. With none chosen,
                    // the literal "[]" is sent, so the field is never empty.
                    if (item.listClass.any { it.isChoose == true }) {
                        val listClass = ArrayList<ClassInSchoolParam>()
                        item.listClass.filter { it.isChoose == true }.forEach {
                            listClass.add(ClassInSchoolParam(it.classID, it.className, it.gradeID))
                        }
                        detailParam.classApply = GsonHelper.getInstance().toJson(listClass)
                    } else {
                        detailParam.classApply = "[]"
                    }
                    detailParam.dayName = item.dayName
                    // gradeID is taken from the first chosen class. With no chosen class, or an
                    // empty class list, it keeps the value RegistrationDetail was constructed
                    // with.
                    if (item.listClass.size > 0) detailParam.gradeID =
                        item.listClass.firstOrNull { it.isChoose == true }?.gradeID ?: detailParam.gradeID
                    // A missing dateOfDay is replaced by the current time.
                    detailParam.dateOfDay = if (item.dateOfDay != null) item.dateOfDay else Date()
                    // With no targetData, purposeOrder is sent as 0.
                    if (item.targetData != null)
                        detailParam.purposeOrder = item.targetData?.targetID
                    else
                        detailParam.purposeOrder = 0
                    detailParam.lessonOfPracticeName = item.nameLession
                    detailParam.lessonOfPracticeID = item.lessonID
                    // entityState follows the same id rule as the parent (1 for id 0, otherwise
                    // 2), while state is 1 in both branches.
                    if (item.id == 0) {
                        detailParam.entityState = 1
                        detailParam.state = 1
                    } else {
                        detailParam.entityState = 2
                        detailParam.state = 1
                    }
                    detailParam.numberInUse = detail.numberInUse
                    detailParam.numberInAvailable = detail.numberInAvailable
                    detailParam.quantity =
                        detail.numberOfEquipment
                    detailParam.quantityAvailableForOrder = detail.quantityAvailableForOrder
                    // Subject id and name are set only when present, so an absent subject leaves
                    // the detail's own defaults.
                    if (item.subject?.subjectID != null) detailParam.subjectID =
                        item.subject?.subjectID
                    if (item.subject?.subjectName?.isNotEmpty() == true) detailParam.subjectName =
                        item.subject?.subjectName
                    detailParam.unitID = detail.unitID
                    detailParam.unitName = detail.unit

                    // The chosen morning sessions come first, then the afternoon ones, and the
                    // same JSON is repeated in every detail of this item.
                    val listQuantity = ArrayList<SessionResponse>()
                    listQuantity.addAll(item.listSessionMorning.filter { it.isChoose == true })
                    listQuantity.addAll(item.listSessionAfternoon.filter { it.isChoose == true })
                    detailParam.sessions = GsonHelper.getInstance().toJson(listQuantity)
                    listDeatil.add(detailParam)
                }
                // Old details are appended unchanged after the newly built ones.
                if (item.listDeviceOld.isNotEmpty()) listDeatil.addAll(item.listDeviceOld)
                // Details travel as a JSON string inside the parent, not as a nested list.
                param.RegistrationDetail = GsonHelper.getInstance().toJson(listDeatil)
                listParam.add(param)
            }
            // The outer list is serialized once more, so the request holds JSON whose entries
            // contain JSON strings.
            val paramData = ListBorrowedDeviceParam(GsonHelper.getInstance().toJson(listParam), isAdd)
            SisapApiService.getInstance().listBorrowSlipsForDevice(paramData, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        // Success reaches insertUpdateSuccess only with a non-null view that is
                        // not expired.
                        if (result.isStatus) {
                            if (view != null) {
                                if (MISACommon.expiredEquipment(result)) return
                                // Empty data, or data that fails to parse with the
                                // GsonProvider-built Gson, gives null rather than an error, so
                                // success is still reported.
                                val data: CreateBillResponse? =
                                    if (result.data.isNullOrEmpty()) null else try {
                                        GsonProvider().configure().build()
                                            .fromJson<CreateBillResponse>(
                                                result.data,
                                                object : TypeToken<CreateBillResponse>() {}.type
                                            )
                                    } catch (e: Exception) {
                                        null
                                    }
                                // The caller must handle a null response even on success.
                                insertUpdateSuccess(data)
                            } // end if view != null
                        } else {
                            // As in submitBorrowed, the fail lambda runs before the view checks.
                            insertUpdateFail()
                            if (view != null) {
                                // The Exception code leads to showProgress, both coincidence codes
                                // lead to showBorrowSlips, and any other code shows the server
                                // message.
                                if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view?.showProgress()
                                } else if (result.errorCode == CommonEnum.ErrorCode.ErrorCoincidence.error) {
                                    // A fixed default text is used unless the server sent a
                                    // non-empty message, which replaces it.
                                    var message =
                                        "Bạn đang tạo phiếu mượn có tiết hoặc môn bị trùng. Bạn có chắc chắn muốn mượn thiết bị?"
                                    if (result.message?.isNotEmpty() == true) {
                                        message = result.message
                                    }
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        message = result.message
                                    }
                                    // The original list and isAdd are handed back so the view can
                                    // resubmit the same batch after the user confirms.
                                    view?.showBorrowSlips(list, isAdd, message)
                                } else if (result.errorCode == CommonEnum.ErrorCode.ErrorCoincidence2.error) {
                                    var message =
                                        "Bạn đang tạo phiếu mượn có tiết hoặc môn bị trùng. Bạn có chắc chắn muốn mượn thiết bị?"
                                    if (result.message?.isNotEmpty() == true) {
                                        message = result.message
                                    }
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        message = result.message
                                    }
                                    view?.showBorrowSlips(list, isAdd, message)
                                } else
                                    view?.showMessage(result.message)
                            }
                        }
                    }

                    // A transport error reports failure to the caller and shows the retry state.
                    override fun onError(e: Throwable) {
                        insertUpdateFail()
                        view?.showRetry()
                    }

                    override fun onComplete() {

                    }

                })
        } catch (e: Exception) {
            // This catch also receives the exception from view!! when no view is attached.
            MISACommon.handleException(e)
        }
    }

    /**
     * Passes the employee list to the lambda. Empty data or an empty parsed list calls nothing, so
     * the view stays in the empty state set below.
     */
    override fun getEmployees(listEmployeeSuccess: (MutableList<Employee>) -> Unit) {
        // view!! throws on a null view, and with no try around it the exception propagates to the
        // caller.
        view!!.showEmpty()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getAllEmployees(companyCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (view != null) {
                            if (MISACommon.expiredEquipment(result)) return
                            // Empty data on success is silent: neither the lambda nor any view
                            // method runs.
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val type = object : TypeToken<List<Employee>>() {}.type
                                val listEmployee = GsonHelper.getInstance().fromJson<List<Employee>>(result.data, type)
                                // The view is checked again after parsing; the result is copied
                                // into a new mutable list before it is passed on.
                                if (listEmployee?.isNotEmpty() == true && view != null) {
                                    listEmployeeSuccess((listEmployee ?: ArrayList()).toMutableList())
                                }
                            }
                        }
                    } else {
                        // Failure sends no callback to the caller; only the view reacts, following
                        // the message-then-error-code order.
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showMessage(result.message)
                                return
                            }
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showProgress()
                            } else {
                                view?.showRetry()
                            }
                        }
                    }
                }

                // A transport error only shows retry; the lambda is never called.
                override fun onError(e: Throwable) {
                    view?.showRetry()
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Loads the grades and classes for the given parameters. A non-empty result goes to listClass;
     * empty data or an empty list calls nothing.
     */
    override fun getGradeAndClassTeachers(
        getClassRoomParam: GetClassRoomParam,
        listClass: (List<GradeAndClassTeacher>) -> Unit
    ) {

        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getClassRoom(getClassRoomParam, companyCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (view != null) {
                            if (MISACommon.expiredEquipment(result)) return
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val type = object : TypeToken<List<GradeAndClassTeacher>>() {}.type
                                val listEmployee = GsonHelper.getInstance().fromJson<List<GradeAndClassTeacher>>(result.data, type)
                                if (listEmployee?.isNotEmpty() == true && view != null) {
                                    // The parsed list is passed as is, not copied as in
                                    // getEmployees.
                                    listClass(listEmployee ?: ArrayList())
                                }
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showMessage(result.message)
                                return
                            }
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showProgress()
                            } else {
                                view?.showRetry()
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view?.showRetry()
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Loads all subjects. Unlike getEmployees, this method separates empty data, which yields an
     * empty list, from data that parses to an empty or null list, which calls getSubjectFail.
     */
    override fun getSubjects(
        listSubject: (MutableList<Subject>) -> Unit, getSubjectFail: () -> Unit
    ) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getAllSubjects(companyCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (view != null) {
                            if (MISACommon.expiredEquipment(result)) return
                            // The order of checks decides the lambda: empty data goes to
                            // listSubject(empty), while parsed-but-empty goes to getSubjectFail.
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val type = object : TypeToken<List<Subject>>() {}.type
                                val subjects = GsonHelper.getInstance().fromJson<List<Subject>>(result.data, type)
                                // A null view at this point also leads to getSubjectFail.
                                if (subjects?.isNotEmpty() == true && view != null) {
                                    listSubject((subjects ?: ArrayList()).toMutableList())
                                } else getSubjectFail()

                            } else {
                                // An empty list is delivered here so the caller can clear its
                                // state.
                                listSubject(ArrayList())
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showMessage(result.message)
                                return
                            }
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showProgress()
                            } else
                                view?.showRetry()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view?.showRetry()
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Loads sessions for the given parameters. Only a non-empty result reaches listSession; empty
     * data or an empty parse stays silent.
     */
    override fun getSessions(
        getAllSessionParam: GetAllSessionParam,
        listSession: (MutableList<SessionResponse>) -> Unit
    ) {

        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getSessionList(getAllSessionParam, companyCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (view != null) {
                            if (MISACommon.expiredEquipment(result)) return
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                val type = object : TypeToken<List<SessionResponse>>() {}.type
                                val sessions = GsonHelper.getInstance().fromJson<List<SessionResponse>>(result.data, type)
                                if (sessions?.isNotEmpty() == true && view != null) {
                                    // The result is copied into a mutable list before being passed
                                    // to the caller.
                                    listSession((sessions ?: ArrayList()).toMutableList())
                                }

                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showMessage(result.message)
                                return
                            }
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showProgress()
                            } else
                                view?.showRetry()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view?.showRetry()
                }

                override fun onComplete() {
                }

            })
    }

    // stores the number of decimal digits, 2 when no setting is available
    fun saveRoundingSetting(setting: RoundingNumberSettingV2?) {
        // The value is written under KEY_EQ_NUMBER_DECIMAL_DIGITS and overwrites any earlier
        // value.
        if (setting != null) {
            MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", setting.quantityDigits)
        } else {
            MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)
        }
    }

    /**
     * Loads equipment rooms and passes only the lab rooms to listRoomSuccess. Unlike the other
     * loaders, the success path does not check the view for null before using it.
     */
    override fun getEquipmentRooms(
        param: GetAllEquipmentRoomParam,
        listRoomSuccess: (ArrayList<RoomDetail>) -> Unit
    ) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getAllEquipmentRoom(param, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                // An expired result ends handling before any room or view call.
                                if (MISACommon.expiredEquipment(result)) return
                                val type = object : TypeToken<ArrayList<RoomDetail>>() {}.type
                                // Empty data on a success status leads to showRetry, not
                                // showEmpty.
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val rooms = GsonHelper.getInstance().fromJson<ArrayList<RoomDetail>>(result.data, type)
                                    // For example, three rooms with one IsLab true pass a one-item
                                    // list. If none are labs, the lambda receives an empty list,
                                    // and showEmpty is not called.
                                    if (rooms != null && rooms.isNotEmpty()) {
                                        // only laboratory rooms are offered
                                        listRoomSuccess(rooms.filterTo(ArrayList()) { it.IsLab == true })
                                    } else {
                                        // showEmpty covers only a null or empty parsed list.
                                        view?.showEmpty()
                                    }
                                } else {
                                    view?.showRetry()
                                }
                            } else if (!MISACommon.isNullOrEmpty(result.message)) {
                                // On failure, a server message wins; otherwise the Exception error
                                // code leads to showProgress and any other code to showRetry.
                                view?.showMessage(result.message)
                            } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showProgress()
                            } else {
                                view?.showRetry()
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    // A transport error only shows retry; listRoomSuccess is not called.
                    override fun onError(e: Throwable) {
                        view?.showRetry()
                    }

                    override fun onComplete() {
                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}
