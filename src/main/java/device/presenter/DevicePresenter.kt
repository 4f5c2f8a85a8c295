/*
 * Presenter behind the device detail and registration screens: it fetches a rounding setting,
 * deletes a registration, loads employees and subjects, submits borrow slips and loads a form's
 * detail. Each network method reads COMPANY_CODE from MISACache and sends it with the request. The
 * request runs on the io scheduler, and the result comes back on the Android main thread through
 * an anonymous DisposableObserver. Results reach the screen through the view or through callbacks
 * the caller passes in. Each success handler first checks MISACommon.expiredEquipment and returns
 * silently if it reports true. Failure handlers show the server message if there is one; otherwise
 * the error code picks between showProgress and hideProgress or showRetry.
 */
package device.presenter

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import app.api.SisapApiService
import app.base.BasePresenter
import com.google.gson.reflect.TypeToken
import device.contract.DetailDeviceView
import device.contract.FormRegisterContract
import java.util.Date
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistration
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationParam
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDeviceParam
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.ListBorrowedDeviceParam
import vn.com.cyretro.sisap.enties.devicev2.RegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.equipment.RoundingNumberSettingV2
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.DetailDeviceResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * The view goes to BasePresenter, which exposes it as the `view` used by every handler.
 * Organization, school level and school year in each request come from
 * MISACommon.getTeacherLinkAccountObject(), read fresh each time it is used.
 */
class DevicePresenter(
    view: DetailDeviceView,
    var context: Context
) : BasePresenter<DetailDeviceView>(view), FormRegisterContract {

    /**
     * Fetches the equipment rounding setting and stores its quantity digit count under
     * KEY_EQ_NUMBER_DECIMAL_DIGITS. Every outcome writes that key except the expired case. A
     * parsed setting stores quantityDigits. Empty data, a false status, a parse exception or a
     * stream error all store the default through saveDecimalDigits(null).
     */
    override fun refreshData() {
        try {
            val companyCode = MISACache.getInstance()
                .getStringValue("COMPANY_CODE")

            SisapApiService.getInstance()
                .fetchNotifyByKey(companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onNext(serviceResult: ServiceResult) {
                        try {
                            if (serviceResult.isStatus) {
                                // This returns before any cache write, so whatever digit count was
                                // cached earlier stays in place.
                                if (MISACommon.expiredEquipment(serviceResult)) return

                                if (MISACommon.isNullOrEmpty(serviceResult.data).not()) {
                                    // The anonymous TypeToken subclass captures the target type so
                                    // Gson can build the object from the JSON string.
                                    val type =
                                        object : TypeToken<RoundingNumberSettingV2>() {}.type
                                    val roundingSetting: RoundingNumberSettingV2? =
                                        GsonHelper.getGson()
                                            .fromJson(serviceResult.data, type)

                                    // Gson returns null when the JSON text is the literal null.
                                    // That case gets the same default as a missing payload.
                                    if (roundingSetting != null) {
                                        saveDecimalDigits(roundingSetting)
                                    } else {
                                        saveDecimalDigits(null)
                                    }

                                } else {
                                    saveDecimalDigits(null)
                                }

                            } else {
                                saveDecimalDigits(null)
                            }

                        } catch (ex: Exception) {
                            // A malformed payload makes fromJson throw. It lands here and the
                            // default is written to the cache.
                            MISACommon.handleException(ex, "DevicePresenter getSetting")
                            saveDecimalDigits(null)
                        }
                    }

                    // Stream errors also store the default, so a failed request still leaves a
                    // value under the key.
                    override fun onError(e: Throwable) {
                        saveDecimalDigits(null)
                    }

                    override fun onComplete() {}
                })
        } catch (ex: Exception) {
            // This only catches exceptions thrown while the request chain is built and subscribed.
            // Errors that happen later arrive in onError.
            MISACommon.handleException(ex)
        }
    }

    /**
     * Public because refreshData calls it from several branches and passes null for every
     * fallback. For example, a setting whose quantityDigits is 3 stores 3, and null stores 2.
     */
    fun saveDecimalDigits(roundingSetting: RoundingNumberSettingV2?) {
        if (roundingSetting != null) {
            MISACache.getInstance().putIntValue(
                "KEY_EQ_NUMBER_DECIMAL_DIGITS",
                roundingSetting.quantityDigits
            )
        } else {
            // Fall back to two decimal digits when no setting is available
            MISACache.getInstance().putIntValue(
                "KEY_EQ_NUMBER_DECIMAL_DIGITS",
                2
            )
        }
    }

    /**
     * Builds one DeleteEquipmentForRegistration from the item, wraps it in a one-element list and
     * sends it to deleteEquipmentForRegistration. deleteSuccess runs only when the server answers
     * with data equal to "true".
     */
    override fun submitBorrowed(
        item: BorrowedDevice,
        deleteSuccess: () -> Unit,
        deleteFail: () -> Unit
    ) {
        val companyCode: String = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val deleteEquipmentForRegistrationParam = DeleteEquipmentForRegistrationParam()
        val deleteEquipmentForRegistration = DeleteEquipmentForRegistration()
        // A BorrowedDevice with no employee sends a null employeeID rather than failing here.
        deleteEquipmentForRegistration.employeeID = item.employee?.employeeID

        deleteEquipmentForRegistration.organizationID =
            MISACommon.getTeacherLinkAccountObject().organizationID
        deleteEquipmentForRegistration.schoolLevel =
            MISACommon.getTeacherLinkAccountObject()?.schoolLevel
        // An eqV2SchoolYear of 0 means no equipment school year is set, so the account's
        // schoolYear is sent instead. Any nonzero eqV2SchoolYear wins.
        if (MISACommon.getTeacherLinkAccountObject()?.eqV2SchoolYear == 0) {
            deleteEquipmentForRegistration.schoolYear =
                MISACommon.getTeacherLinkAccountObject()?.schoolYear
        } else {
            deleteEquipmentForRegistration.schoolYear =
                MISACommon.getTeacherLinkAccountObject()?.eqV2SchoolYear
        }
        // The registration date is the current day from MISACommon, not a date stored on the item.
        deleteEquipmentForRegistration.registrationDate = MISACommon.getCurrentDay()
        // The equipment list is a JSON string inside a field that is itself serialized again at
        // 137. The server therefore receives nested, string-encoded JSON.
        deleteEquipmentForRegistration.equipmentList =
            GsonHelper.getGson().toJson(item.listEquipmentDetail)
        deleteEquipmentForRegistration.sessionApply = item.sessionApply

        val deleteEquipmentForRegistrationList: MutableList<DeleteEquipmentForRegistration> =
            ArrayList<DeleteEquipmentForRegistration>()
        deleteEquipmentForRegistrationList.add(deleteEquipmentForRegistration)

        // data holds a JSON array with exactly one element, even though only one registration is
        // deleted.
        deleteEquipmentForRegistrationParam.data =
            GsonHelper.getGson().toJson(deleteEquipmentForRegistrationList)
        SisapApiService.getInstance()
            .deleteEquipmentForRegistration(deleteEquipmentForRegistrationParam, companyCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                // A stream error only hides the progress indicator and calls neither callback.
                override fun onError(e: Throwable) {
                    view?.hideProgress()
                }

                override fun onComplete() {}

                override fun onNext(t: ServiceResult) {
                    try {
                        if (t.isStatus) {
                            if (MISACommon.expiredEquipment(t)) return
                            // The null or empty check runs before the string comparison. Any
                            // payload other than "true", for example "false", falls through to the
                            // message and error-code handling.
                            if (MISACommon.isNullOrEmpty(t.data).not() && t.data == "true") {
                                deleteSuccess.invoke()
                            } else {
                                if (MISACommon.isNullOrEmpty(t.message).not()) {
                                    view?.showMessage(t.message)
                                } else {
                                    // With no message, an errorCode equal to the Exception code
                                    // shows progress, and any other code hides it.
                                    if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showProgress()
                                    } else {
                                        view?.hideProgress()
                                    }
                                }
                            }
                        } else {
                            // A false status uses the same message and error-code handling as a
                            // successful call whose data is not "true".
                            if (MISACommon.isNullOrEmpty(t.message).not()) {
                                view?.showMessage(t.message)
                            } else {
                                if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view?.showProgress()
                                } else {
                                    view?.hideProgress()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown by deleteSuccess or by view calls are caught here, so
                        // they do not become stream errors.
                        MISACommon.handleException(e)
                    }
                }
            })
    }

    /**
     * Loads the employee list through fetchByCode and hands the caller a mutable copy. Empty data,
     * an empty list or an absent view call nothing, so the caller gets no reply at all.
     */
    override fun getEmployees(listEmployeeSuccess: (MutableList<Employee>) -> Unit) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().fetchByCode(companyCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showRetry()
                }

                override fun onComplete() {}

                override fun onNext(t: ServiceResult) {
                    if (t.isStatus) {
                        // On the expired case the callback is never called and the view is left
                        // unchanged.
                        if (MISACommon.expiredEquipment(t)) return

                        if (!MISACommon.isNullOrEmpty(t.data)) {
                            val type = object : TypeToken<List<Employee?>?>() {}.type
                            val responseList: List<Employee>? =
                                GsonHelper.getGson().fromJson(t.data, type)
                            // The !! is reached only after isNullOrEmpty has ruled out null. A
                            // response of "[]" invokes nothing.
                            if (responseList.isNullOrEmpty().not() && view != null) {
                                listEmployeeSuccess.invoke(responseList!!.toMutableList())
                            }
                        }
                    } else {
                        // Failure handling is skipped when the view is gone. Otherwise a message
                        // is preferred, then the Exception code shows progress and every other
                        // code shows retry.
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(t.message)) {
                                view?.showMessage(t.message)
                            } else {
                                if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view!!.showProgress()
                                } else {
                                    view!!.showRetry()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Loads subjects through allSessions. Unlike getEmployees, a null or empty parsed list, or a
     * missing view, calls getSubjectFail. An empty data string still calls nothing.
     */
    override fun getSubjects(
        listSubject: (MutableList<Subject>) -> Unit,
        getSubjectFail: () -> Unit
    ) {
        // showEmpty runs right away on the caller's thread, before the request is subscribed.
        view.showEmpty()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().allSessions(companyCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showRetry()
                }

                override fun onComplete() {}

                override fun onNext(t: ServiceResult) {
                    if (t.isStatus) {
                        if (MISACommon.expiredEquipment(t)) return

                        if (!MISACommon.isNullOrEmpty(t.data)) {
                            val type = object : TypeToken<List<Subject?>?>() {}.type
                            val responseList: List<Subject>? =
                                GsonHelper.getGson().fromJson(t.data, type)
                            if (responseList.isNullOrEmpty().not() && view != null) {
                                listSubject.invoke(responseList!!.toMutableList())
                            } else {
                                // Reached for a "[]" or literal null payload, and also when the
                                // view is null even if subjects were parsed.
                                getSubjectFail.invoke()
                            }
                        }
                    } else {
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(t.message)) {
                                view?.showMessage(t.message)
                            } else {
                                if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view!!.showProgress()
                                } else {
                                    view!!.showRetry()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Turns each BorrowedDevice into a BorrowedDeviceParam with its serialized registration
     * details, then sends all of them in one request. An empty input list still sends "[]".
     * insertUpdateSuccess depends only on the status, as the existing comment below explains.
     */
    override fun submitBorrowSlips(
        list: ArrayList<BorrowedDevice>,
        insertUpdateSuccess: () -> Unit,
        insertUpdateFail: () -> Unit
    ) {
        view.showEmpty()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val borrowedDeviceParams = ArrayList<BorrowedDeviceParam>()
        for (borrowedDevice in list) {
            val borrowedDeviceParam = BorrowedDeviceParam()
            borrowedDeviceParam.equipmentRegistrationID = borrowedDevice.id
            borrowedDeviceParam.employeeID = borrowedDevice.employee?.employeeID

            borrowedDeviceParam.employeeName = borrowedDevice.employee?.fullName
            // Both timestamps are set to the current time on every submit, including for slips
            // that already have an id.
            borrowedDeviceParam.createDate = Date()
            borrowedDeviceParam.modifiedDate = Date()
            borrowedDeviceParam.rangeType = 2
            borrowedDeviceParam.fromDate = borrowedDevice.startDate
            borrowedDeviceParam.toDate = borrowedDevice.endDate
            borrowedDeviceParam.rangeValue = borrowedDevice.rangeValue
            borrowedDeviceParam.schoolLevel =
                MISACommon.getTeacherLinkAccountObject().schoolLevel
            // The same rule as in submitBorrowed applies: a nonzero eqV2SchoolYear wins over
            // schoolYear. Only the comparison is written the other way round.
            if (MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear != 0) {
                borrowedDeviceParam.schoolYear =
                    MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear
            } else {
                borrowedDeviceParam.schoolYear =
                    MISACommon.getTeacherLinkAccountObject().schoolYear
            }
            borrowedDeviceParam.organizationID =
                MISACommon.getTeacherLinkAccountObject().organizationID

            // An id of 0 gives entityState 1, and any other id, for example 15, gives entityState
            // 2. Each detail row below repeats this mapping.
            if (borrowedDevice.id != 0) {
                borrowedDeviceParam.entityState = 2
            } else {
                borrowedDeviceParam.entityState = 1
            }

            val registrationDetails = ArrayList<RegistrationDetail>()

            for (device in borrowedDevice.listDevice) {
                val registrationDetail = RegistrationDetail()
                registrationDetail.equipmentCategoryName = device.categoryName
                registrationDetail.equipmentCategoryID = device.equipmentCategoryID
                registrationDetail.equipmentCategoryCode = device.equipmentCategoryCode
                // Detail rows carry the parent slip's id, which is 0 for slips not yet saved.
                registrationDetail.equipmentRegistrationID = borrowedDevice.id
                registrationDetail.quantityRegistration = device.quantityRegistration
                registrationDetail.categoryType = device.categoryType
                registrationDetail.categoryTypeName = device.categoryTypeName

                registrationDetail.day = borrowedDevice.day
                // A slip without dateOfDay stamps its detail rows with the current time.
                if (borrowedDevice.dateOfDay != null) {
                    registrationDetail.dateOfDay = borrowedDevice.dateOfDay
                } else {
                    registrationDetail.dateOfDay = Date()
                }
                registrationDetail.organizationID =
                    MISACommon.getTeacherLinkAccountObject().organizationID
                registrationDetail.schoolLevel =
                    MISACommon.getTeacherLinkAccountObject().schoolLevel

                // state is 1 in both branches; only entityState depends on the id.
                if (borrowedDevice.id != 0) {
                    registrationDetail.entityState = 2
                    registrationDetail.state = 1
                } else {
                    registrationDetail.entityState = 1
                    registrationDetail.state = 1
                }

                registrationDetail.numberInUse = device.numberInUse
                registrationDetail.numberInAvailable = device.numberInAvailable
                // quantity comes from numberOfEquipment, while quantityRegistration, set above,
                // holds the amount being registered.
                registrationDetail.quantity = device.numberOfEquipment
                registrationDetail.quantityAvailableForOrder = device.quantityAvailableForOrder
                // The subject name, sessions and classes are always sent empty. The latter two are
                // the JSON text of an empty array, not null.
                registrationDetail.subjectName = ""
                registrationDetail.unitID = device.unitID
                registrationDetail.unitName = device.unit
                registrationDetail.sessions = "[]"

                registrationDetail.classApply = "[]"

                registrationDetail.dayName = borrowedDevice.dayName

                registrationDetails.add(registrationDetail)
            }
            // The property holds a JSON string, and the whole param list is serialized again when
            // the request is built. The details therefore reach the server as nested,
            // string-encoded JSON.
            borrowedDeviceParam.RegistrationDetail =
                GsonHelper.getGson().toJson(registrationDetails)

            borrowedDeviceParams.add(borrowedDeviceParam)
        }

        // The second argument passed to ListBorrowedDeviceParam is always false on this path.
        SisapApiService.getInstance().listBorrowSlipsForDevice(
            ListBorrowedDeviceParam(
                GsonHelper.getGson()
                    .toJson(borrowedDeviceParams), false
            ), companyCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onComplete() {}

                // A stream error shows retry, and neither success nor failure callback runs.
                override fun onError(e: Throwable) {
                    view?.showRetry()
                }

                override fun onNext(t: ServiceResult) {
                    if (t.isStatus) {
                        // Success is decided by status alone. The payload is not inspected, unlike
                        // in submitBorrowed.
                        if (MISACommon.expiredEquipment(t)) return

                        insertUpdateSuccess.invoke()
                    } else {
                        // A false status with no view does nothing. Otherwise a message is
                        // preferred, then the Exception code shows progress and other codes show
                        // retry.
                        if (view != null) {
                            if (!MISACommon.isNullOrEmpty(t.message)) {
                                view!!.showMessage(t.message)
                            } else {
                                if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    view!!.showProgress()
                                } else {
                                    view!!.showRetry()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Requests a registration form's detail rows, numbers them from one and passes them to
     * showDeviceDetails. A parsed empty list calls showSuccess, and an empty data string calls
     * hideProgress.
     */
    override fun loadFormDetail(param: GetFormRegisterEquipmentDetailParam) {
        try {
            view.showEmpty()
            val companyCode = MISACache.getInstance()
                .getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getEquipmentRegisterFormDetail(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.hideProgress()
                    }

                    override fun onComplete() {}
                    override fun onNext(t: ServiceResult) {
                        try {
                            if (t.isStatus) {
                                if (MISACommon.expiredEquipment(t)) {
                                    return
                                }
                                // The type is built before the data check, but it is only used
                                // when data is present.
                                val type = object :
                                    TypeToken<ArrayList<DetailDeviceResponse?>?>() {}.type

                                if (MISACommon.isNullOrEmpty(t.data).not()) {
                                    val responseList: ArrayList<DetailDeviceResponse>? =
                                        GsonHelper.getGson()
                                            .fromJson(t.data, type)
                                    if (responseList.isNullOrEmpty().not()) {
                                        // Numbering follows response order and happens before the
                                        // view sees the list. For example, three rows get
                                        // numberCode 1, 2 and 3.
                                        var index = 1
                                        for (item in responseList!!) {
                                            item.numberCode = index++
                                        }
                                        view?.showDeviceDetails(responseList)
                                    } else {
                                        // A payload such as "[]" or the literal null ends here,
                                        // which is a different view call from the empty-string
                                        // case below.
                                        view?.showSuccess()
                                    }
                                } else {
                                    view?.hideProgress()
                                }
                            } else {
                                if (MISACommon.isNullOrEmpty(t.message).not()) {
                                    view?.showMessage(t.message)
                                } else {
                                    // With no message, the Exception code shows progress, and any
                                    // other code hides it, as in submitBorrowed.
                                    if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showProgress()
                                    } else {
                                        view?.hideProgress()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // This catches parse failures and exceptions from view calls inside
                            // onNext, so they do not become stream errors.
                            MISACommon.handleException(e)
                        }
                    }
                })
        } catch (e: Exception) {
            // This catches synchronous failures from showEmpty or from building the request chain.
            MISACommon.handleException(e)
        }
    }
}
