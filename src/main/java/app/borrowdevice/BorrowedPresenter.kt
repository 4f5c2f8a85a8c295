/*
 * Loads the lists a borrow-slip screen needs: employees, classes, subjects, sessions, lab rooms
 * and teacher history. It also saves borrow slips, deletes one slip, and stores a quantity-digits
 * setting in the cache. Each method reads the company code from the cache and sends one RxJava
 * request. The request runs on the IO scheduler and its result is observed on the Android main
 * thread. The result's JSON data field is parsed with Gson and handed to a caller-supplied
 * callback or to DeviceListView methods. When a successful result passes the expiredEquipment
 * check, handling stops there without calling any callback.
 */
package app.borrowdevice

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import observer.ResultObserver
import com.google.gson.GsonBuilder
import app.base.BasePresenter
import app.api.SisapApiService
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationParam
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationV2Param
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
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.CreateBillResponse
import vn.com.cyretro.sisap.enties.reponse.RoomDetail
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import java.util.Date

/**
 * Keeps no fields of its own; the only state it touches is the view inherited from BasePresenter
 * and the shared cache. Most handlers check that view for null before calling it.
 */
class BorrowedPresenter(view: DeviceListView) : BasePresenter<DeviceListView>(view), BorrowedView {
    /**
     * Sends the history parameter and expects a JSON list of employees. A non-empty list goes to
     * view.showEmployees. A failed status, a null view, a null or empty list and a transport error
     * all end in view.showProgress instead.
     */
    override fun showTeacherHistory(param: HistoryTeacherParam) {
        try {
            // The company code is read again on every call, so a value changed in the cache
            // applies to the next request.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // subscribeOn(IO) moves the network call off the main thread. observeOn(mainThread)
            // delivers onNext and onError on the UI thread, so view calls inside the handlers run
            // there.
            SisapApiService.getInstance().getTeacherHistory(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showProgress()
                }

                override fun onComplete() {}
                override fun onNext(serviceResult: ServiceResult) {
                    if (!serviceResult.isStatus || view == null) {
                        view?.showProgress()
                    }else{
                        // When the expiry check returns true, the handler returns and calls
                        // nothing on the view.
                        if (MISACommon.expiredEquipment(serviceResult)) return
                        val data = serviceResult.data
                        val type = object : TypeToken<List<Employee?>?>() {}.type
                        // Gson returns null when data is the JSON literal null, so the next line
                        // checks listData for null before its size.
                        val listData = GsonHelper.getGson().fromJson<List<Employee>>(data, type) as ArrayList<Employee>?
                        if (listData != null && listData.size > 0) view?.showEmployees(listData)
                        else view?.showProgress()
                    }
                }
            })
        } catch (ex: Exception) {
            // This catch only covers exceptions thrown while building and subscribing the request.
            // Failures of the request itself arrive in onError.
            MISACommon.handleException(ex)
        }
    }

    /**
     * Fetches a setting by company code and writes the quantity decimal digits to the cache
     * through saveQuantityDigits. A transport error, failed status, null view, empty body, null
     * parse result or parse exception each store the default. The expiry check is the one path
     * that returns without writing anything.
     */
    override fun clearSelection() {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().fetchNotifyByKey(companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    saveQuantityDigits(null)
                }

                override fun onNext(_result: ServiceResult) {
                    try {
                        if (_result.isStatus && view != null) {
                            if (MISACommon.expiredEquipment(_result)) return
                            val body = _result.data
                            if (!MISACommon.isNullOrEmpty(body)) {
                                // Parses the body as a RoundingNumberSettingV2. A malformed body
                                // throws here and reaches the catch below.
                                val roundingNumberSetting = GsonHelper.getGson().fromJson<RoundingNumberSettingV2>(body, object : TypeToken<RoundingNumberSettingV2?>() {}.type)
                                if (roundingNumberSetting != null) {
                                    saveQuantityDigits(roundingNumberSetting)
                                } else {
                                    saveQuantityDigits(null)
                                }
                            } else {
                                saveQuantityDigits(null)
                            }
                        } else {
                            saveQuantityDigits(null)
                        }
                    } catch (ex: Exception) {
                        // A parse failure is logged here and stores the default digits.
                        MISACommon.handleException(ex, "DevicePresenter getSetting")
                        saveQuantityDigits(null)
                    }
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Turns each BorrowedDevice into a BorrowedDeviceParam with its details embedded as JSON, and
     * sends all slips in one request. insertUpdateSuccess gets the parsed response or null.
     * insertUpdateFail runs on a transport error, on the Exception error code and on unrecognised
     * error codes. Both coincidence codes call view.showBorrowSlips and skip both callbacks.
     */
    override fun createBorrowBill(
        list: ArrayList<BorrowedDevice>,
        isUpdate: Boolean,
        insertUpdateSuccess: (response: CreateBillResponse?) -> Unit,
        insertUpdateFail:()->Unit
    ) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val registerDevices: ArrayList<BorrowedDeviceParam> = ArrayList()
            // view.onSaveSuccess is called before any slip is built or sent, so it runs even when
            // the request later fails.
            view.onSaveSuccess()
            for (device in list) {
                val registerDevice = BorrowedDeviceParam()
                registerDevice.equipmentRegistrationID = device.id
                registerDevice.employeeID = device.employee?.employeeID
                registerDevice.employeeName = device.employee?.fullName
                // Create and modified dates are both set to the device clock at build time, for
                // slips with a non-zero id as well.
                registerDevice.createDate = Date()
                registerDevice.modifiedDate = Date()
                // rangeType is fixed at 2 for every slip, while rangeValue is copied from the
                // device.
                registerDevice.rangeType = 2
                registerDevice.schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
                // A non-zero eqV2SchoolYear wins. When it is 0, the account's plain schoolYear is
                // sent instead.
                if (MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear != 0) registerDevice.schoolYear = MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear else registerDevice.schoolYear = MISACommon.getTeacherLinkAccountObject().schoolYear
                registerDevice.rangeValue = device.rangeValue
                registerDevice.fromDate = device.startDate
                registerDevice.toDate = device.endDate
                registerDevice.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
                // Counts only chosen sessions. For example, 2 chosen morning sessions and 1 chosen
                // afternoon session give totalSession = 3.
                registerDevice.totalSession = device.listSessionMorning.count { item -> item.isChoose } + device.listSessionAfternoon.count { item -> item.isChoose }

                // A slip with id 0 gets entityState 1 and any other id gets 2. Each detail below
                // repeats the same rule at the detail level.
                if (device.id != 0) {
                    registerDevice.entityState = 2
                } else {
                    registerDevice.entityState = 1
                }
                // Builds one detail per entry of listDevice. Slip-level values are copied into
                // every detail: day, classes, grade, date, purpose, lesson, subject and sessions.
                // So a slip with 3 devices sends that data three times.
                val listDetail: ArrayList<RegistrationDetail> = ArrayList()
                for (item in device.listDevice) {
                    val detail = RegistrationDetail()
                    detail.equipmentCategoryCode = item.equipmentCategoryCode
                    detail.equipmentCategoryName = item.categoryName
                    detail.equipmentCategoryID = item.equipmentCategoryID
                    detail.equipmentCategoryCode = item.equipmentCategoryCode
                    detail.equipmentRegistrationID = device.id
                    detail.quantityRegistration = item.quantityRegistration
                    detail.categoryType = item.categoryType
                    detail.categoryTypeName = item.categoryTypeName
                    detail.day = device.day
                    detail.organizationID = MISACommon.getTeacherLinkAccountObject().organizationID
                    detail.schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
                    //Lớp áp dụng
                    if (device.listClass.any { item -> item.isChoose }) {
                        val listClassMoved = device.listClass.filter { it.isChoose }

                        val listClassResult = ArrayList<ClassInSchoolParam>()
                        for (itemClass: ClassInSchool in listClassMoved) {
                            val itemClassInSchoolResult = ClassInSchoolParam(itemClass.classID, itemClass.className, itemClass.gradeID)
                            listClassResult.add(itemClassInSchoolResult)
                        }
                        detail.classApply = GsonHelper.getGson().toJson(listClassResult)
                    } else {
                        detail.classApply = "[]"
                    }

                    // Tên thứ

                    detail.dayName = device.dayName
                    // The grade is taken from the first chosen class and is left unset when no
                    // class is chosen.
                    if (device.listClass.any { x -> x.isChoose }) detail.gradeID = device.listClass.first { x -> x.isChoose }.gradeID

                    // Ngày mượn
                    if (device.dateOfDay != null) {
                        // Uses the slip's own date when set. Otherwise the detail falls back to
                        // the current time at build time.
                        detail.dateOfDay = device.dateOfDay
                    } else {
                        detail.dateOfDay = Date()
                    }
                    //Mục đích
                    if (device.targetData != null) {
                        // purposeOrder takes the chosen target's id, and is 0 when the slip has no
                        // target.
                        detail.purposeOrder = device.targetData?.targetID
                    } else {
                        detail.purposeOrder = 0
                    }
                    detail.lessonOfPracticeName = device.nameLession
                    detail.lessonOfPracticeID = device.lessonID
                    // Every detail gets state 1 whichever entityState it receives.
                    if (device.id != 0) {
                        detail.entityState = 2
                        detail.state = 1
                    } else {
                        detail.entityState = 1
                        detail.state = 1
                    }
                    detail.numberInUse = item.numberInUse
                    detail.numberInAvailable = item.numberInAvailable
                    detail.quantity = item.numberOfEquipment
                    detail.quantityAvailableForOrder = item.quantityAvailableForOrder
                    // subjectID and subjectName are assigned only when present, so a slip without
                    // a subject leaves the detail's own defaults in place.
                    if (device.subject?.subjectID != null) detail.subjectID = device.subject?.subjectID
                    if (!device.subject?.subjectName.isNullOrEmpty()) detail.subjectName = device.subject?.subjectName
                    detail.unitID = item.unitID
                    detail.unitName = item.unit
                    // Detail Session
                    val listDetailSession: MutableList<Any> = arrayListOf()
                    val listSessionMorningChoose = device.listSessionMorning.filter { it.isChoose }
                    listDetailSession.addAll(listSessionMorningChoose)
                    val listSessionAfternoonChoose = device.listSessionAfternoon.filter { it.isChoose }
                    listDetailSession.addAll(listSessionAfternoonChoose)
                    detail.sessions = GsonHelper.getGson().toJson(listDetailSession)
                    listDetail.add(detail)
                }
                // Entries from listDeviceOld are appended unchanged after the newly built details.
                // None of the per-slip fields set above are applied to them.
                if (device.listDeviceOld.isNotEmpty()) {
                    listDetail.addAll(device.listDeviceOld)
                }
                // The detail list is stored as a JSON string inside the slip. The whole slip list
                // is serialized again on the next step, so details travel as a JSON string nested
                // within JSON.
                registerDevice.RegistrationDetail = GsonHelper.getGson().toJson(listDetail)
                registerDevices.add(registerDevice)
            }

            // All slips go out in one request, and isUpdate is passed through unchanged.
            val param = ListBorrowedDeviceParam(GsonHelper.getGson().toJson(registerDevices), isUpdate)

            SisapApiService.getInstance().listBorrowSlipsForDevice(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
                override fun onComplete() {}
                // A transport error calls insertUpdateFail first, then clears the view's fields if
                // a view is present.
                override fun onError(e: Throwable) {
                    insertUpdateFail()
                    if (view != null) {
                        view.clearFields()
                    }
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus && view != null) {
                        // When the expiry check returns true, neither insertUpdateSuccess nor
                        // insertUpdateFail is called.
                        if (MISACommon.expiredEquipment(result)) return
                        val data = result.data
                        var response: CreateBillResponse? = null
                        if (!data.isNullOrEmpty()) {
                            try {
                                // A lenient Gson tolerates loosely formed JSON. An empty data
                                // field or a parse exception leaves response null, and the success
                                // callback still runs with that null.
                                response = GsonBuilder().setLenient().create().fromJson<CreateBillResponse>(data, object : TypeToken<CreateBillResponse?>() {}.type)
                            } catch (e: java.lang.Exception) {
                                // an unreadable response is passed on as null
                            }
                        }
                        insertUpdateSuccess(response)

                    } else if (view != null) {
                        // The Exception error code is reported as a load error after the fail
                        // callback.
                        if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            insertUpdateFail()
                            view.onLoadError()
                        } else {
                            // Both coincidence codes show the borrow-slips prompt with the same
                            // list and isUpdate flag. The prompt uses the server message when it
                            // is non-empty, otherwise the built-in prompt text. Neither callback
                            // runs on this path.
                            val isCoincidence = result.errorCode == CommonEnum.ErrorCode.ErrorCoincidence.error
                            var messError = "Bạn đang tạo phiếu mượn có tiết hoặc môn bị trùng. Bạn có chắc chắn muốn mượn thiết bị?"
                            if (isCoincidence) {
                                if (result.message != null && result.message?.length!! > 0) messError = result.message
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    messError = result.message
                                }
                                view.showBorrowSlips(list, isUpdate, messError)
                            } else if (result.errorCode == CommonEnum.ErrorCode.ErrorCoincidence2.error) {
                                if (result.message != null && result.message?.length!! > 0) messError = result.message
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    messError = result.message
                                }
                                view.showBorrowSlips(list, isUpdate, messError)
                            } else {
                                // Any other error code fails the save and shows the server's
                                // message as is.
                                insertUpdateFail()
                                view.showMessage(result.message)
                            }

                        }
                    }
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Calls view.onSaveSuccess before the request is sent. A non-empty employee list is passed to
     * the callback; an empty body or empty list calls nothing. A failed status shows the server
     * message if it has one, else onLoadError for the Exception code, else clearFields. The class,
     * subject and session loaders below use this same error order.
     */
    override fun loadEmployees(listEmployeeSuccess: (data: List<Employee>) -> Unit) {
        view.onSaveSuccess()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().fetchByCode(companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
            override fun onComplete() {}
            override fun onError(e: Throwable) {
                if (view != null) {
                    view.clearFields()
                }
            }

            override fun onNext(result: ServiceResult) {
                if (result.isStatus && view != null) {
                    if (MISACommon.expiredEquipment(result)) return
                    val body = result.data
                    if (!MISACommon.isNullOrEmpty(body)) {
                        // The parsed list can be null when the body is the JSON literal null,
                        // which the following check handles.
                        val json = GsonHelper.getGson().fromJson<List<Employee>>(body, object : TypeToken<List<Employee?>?>() {}.type)
                        if (json != null && json.isNotEmpty() && view != null) {
                            listEmployeeSuccess(json)
                        }
                    }
                } else if (view != null) {
                    if (!MISACommon.isNullOrEmpty(result.message)) {
                        view.showMessage(result.message)
                    } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                        view.onLoadError()
                    } else {
                        view.clearFields()
                    }
                }
            }
        })
    }

    /**
     * Follows the same flow as loadEmployees, without the onSaveSuccess call, and parses the body
     * as GradeAndClassTeacher entries. An empty result calls no callback.
     */
    override fun loadClassRooms(getClassRoomParam: GetClassRoomParam, listClass: (data: List<GradeAndClassTeacher>) -> Unit) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getClassRoom(getClassRoomParam, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
            override fun onComplete() {}
            override fun onError(e: Throwable) {
                if (view != null) {
                    view.clearFields()
                }
            }

            override fun onNext(result: ServiceResult) {
                if (result.isStatus && view != null) {
                    if (MISACommon.expiredEquipment(result)) return
                    val body = result.data
                    if (!MISACommon.isNullOrEmpty(body)) {
                        val json = GsonHelper.getGson().fromJson<List<GradeAndClassTeacher>>(body, object : TypeToken<List<GradeAndClassTeacher?>?>() {}.type)
                        if (json != null && json.isNotEmpty() && view != null) {
                            listClass(json)
                        }
                    }
                } else if (view != null) {
                    if (!MISACommon.isNullOrEmpty(result.message)) {
                        view.showMessage(result.message)
                    } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                        view.onLoadError()
                    } else {
                        view.clearFields()
                    }
                }
            }
        })
    }

    /**
     * Requests the getAllSessions endpoint and parses the body as a Subject list. An empty body
     * calls listSubject with an empty list. A non-empty body that parses to null or an empty list
     * calls getSubjectFail. Transport errors and failed statuses never call getSubjectFail.
     */
    override fun loadSubjects(listSubject: (data: List<Subject>) -> Unit, getSubjectFail: () -> Unit) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getAllSessions(companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
            override fun onComplete() {}
            override fun onError(e: Throwable) {
                if (view != null) {
                    view.clearFields()
                }
            }

            override fun onNext(result: ServiceResult) {
                if (result.isStatus && view != null) {
                    if (MISACommon.expiredEquipment(result)) return
                    val body = result.data
                    if (!MISACommon.isNullOrEmpty(body)) {
                        val json = GsonHelper.getGson().fromJson<List<Subject>?>(body, object : TypeToken<List<Subject?>?>() {}.type)
                        if (json != null && json.isNotEmpty() && view != null) {
                            listSubject(json)
                        } else {
                            getSubjectFail()
                        }
                    } else {
                        listSubject(arrayListOf())
                    }
                } else if (view != null) {
                    if (!MISACommon.isNullOrEmpty(result.message)) {
                        view.showMessage(result.message)
                    } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                        view.onLoadError()
                    } else {
                        view.clearFields()
                    }
                }
            }
        })
    }

    /**
     * Same flow as loadClassRooms, with a GetAllSessionParam request and SessionResponse items. An
     * empty result calls no callback.
     */
    override fun loadSessions(getAllSessionParam: GetAllSessionParam, listSession: (data: List<SessionResponse>) -> Unit) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getSessionList(getAllSessionParam, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
            override fun onComplete() {}
            override fun onError(e: Throwable) {
                if (view != null) {
                    view.clearFields()
                }
            }
            override fun onNext(result: ServiceResult) {
                if (result.isStatus && view != null) {
                    if (MISACommon.expiredEquipment(result)) return
                    val body = result.data
                    if (!MISACommon.isNullOrEmpty(body)) {
                        val json = GsonHelper.getGson().fromJson<List<SessionResponse>?>(body, object : TypeToken<List<SessionResponse?>?>() {}.type)
                        if (json != null && json.isNotEmpty() && view != null) {
                            listSession(json)
                        }
                    }
                } else if (view != null) {
                    if (!MISACommon.isNullOrEmpty(result.message)) {
                        view?.showMessage(result.message)
                    } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                        view?.onLoadError()
                    } else {
                        view?.clearFields()
                    }
                }
            }
        })
    }

    /**
     * Writes the setting's quantityDigits to the cache key when a setting is given, and 2
     * otherwise. clearSelection calls it on every path except the expiry return.
     */
    fun saveQuantityDigits(roundingNumberSetting: RoundingNumberSettingV2?) {
        if (roundingNumberSetting != null) {
            MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", roundingNumberSetting.quantityDigits)
        } else {
            MISACache.getInstance().putIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)
        }
    }

    /**
     * Unlike the other loaders, onNext does not check the view before calling listRoomSuccess. An
     * empty data field reports a load error. A null or empty room list shows the empty state.
     * Otherwise only lab rooms reach the callback.
     */
    override fun loadEquipmentRooms(param: GetAllEquipmentRoomParam, listRoomSuccess: (rooms: ArrayList<RoomDetail>) -> Unit) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getAllEquipmentRoom(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    view?.onLoadError()
                }
                override fun onNext(responseResult: ServiceResult) {
                    try {
                        if (responseResult.isStatus) {
                            if (MISACommon.expiredEquipment(responseResult)) return
                            val type = object : TypeToken<ArrayList<RoomDetail>>() {}.type
                            val data = responseResult.data
                            if (!MISACommon.isNullOrEmpty(data)) {
                                val roomList = GsonHelper.getGson().fromJson<ArrayList<RoomDetail>>(data, type)
                                if (!roomList.isNullOrEmpty()) {
                                    // only laboratory rooms are passed on
                                    val listLabDetail = ArrayList<RoomDetail>()
                                    for (item in roomList) {
                                        // IsLab is compared with true, so both false and null drop
                                        // the room. With 3 rooms of which one is a lab, the
                                        // callback gets 1 room. With no labs it gets an empty list
                                        // rather than the empty state.
                                        if (item.IsLab == true) {
                                            listLabDetail.add(item)
                                        }
                                    }
                                    listRoomSuccess(listLabDetail)
                                } else {
                                    view?.showEmptyState()
                                }
                            } else {
                                view?.onLoadError()
                            }
                        } else {
                            // A failed status shows the server message when present. Without a
                            // message it reports a load error whether or not the code is
                            // Exception.
                            if (!MISACommon.isNullOrEmpty(responseResult.message)) {
                                view?.showMessage(responseResult.message)
                            } else if (responseResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.onLoadError()
                            } else {
                                view?.onLoadError()
                            }
                        }
                    } catch (ex: Exception) {
                        // A parse exception inside the handler is only logged, and neither the
                        // view nor listRoomSuccess is called.
                        MISACommon.handleException(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Xóa phiếu mượn: gửi id phiếu và nhân viên của phiếu, kết quả báo qua callback.
     */
    override fun deleteBill(bill: BorrowedDevice, onSuccess: () -> Unit, onError: () -> Unit) {
        // Sends a one-element JSON array holding the slip's id and its employee id. A failed
        // status and a transport error both call onError. The expiry check returns without calling
        // either callback. An exception while building the request is only logged by the catch
        // below, so onError does not run then.
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val item = DeleteEquipmentForRegistrationV2Param()
            item.employeeID = bill.employee?.employeeID
            item.equipmentRegistrationID = bill.id
            val param = DeleteEquipmentForRegistrationParam()
            param.data = GsonHelper.getGson().toJson(arrayListOf(item))
            SisapApiService.getInstance().removeEquipmentRegistration(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultObserver<ServiceResult>() {
                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    onError()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (MISACommon.expiredEquipment(result)) return
                        onSuccess()
                    } else {
                        onError()
                    }
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
