/*
 * Sends equipment-borrowing registration requests through SisapApiService and reports the outcomes
 * to EquipmentRegistrationView: deleting a borrowed device's registration, loading a registration
 * form's detail, and deleting by a V2 parameter. Each request reads the company code from
 * MISACache, subscribes on IoScheduler and delivers to a ResultObserver on the main thread.
 * Replies share one decision path: a transport error leads to showFailure, a true status goes
 * through the expiredEquipment check before success, and a false status is routed to a server
 * message, a system error or a generic failure. Exceptions thrown while handling a reply go to
 * handleException.
 */
package equipment.registration

import mainthread.MainScheduler
import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistration
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationParam
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationV2Param
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterEquipmentDetailRes
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class EquipmentRegistrationPresenter constructor(view: EquipmentRegistrationView) : BasePresenter<EquipmentRegistrationView>(view) {
    /**
     * Hàm xóa phiếu mượn thiết bị
     */
    fun deleteBorrowed(item: BorrowedDevice, deleteSuccess: () -> Unit, deleteFail: () -> Unit) {
        // Builds a single DeleteEquipmentForRegistration from the borrowed device and the linked
        // teacher account, then sends it as a JSON array with one element.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val deleteEquipmentForRegistrationParam = DeleteEquipmentForRegistrationParam()
        val deleteEquipmentForRegistration = DeleteEquipmentForRegistration()
        // employeeID becomes null when the item has no employee.
        deleteEquipmentForRegistration.employeeID = item.employee?.employeeID
        deleteEquipmentForRegistration.organizationID = MISACommon.getTeacherLinkAccountObject().getOrganizationID()
        deleteEquipmentForRegistration.schoolLevel = MISACommon.getTeacherLinkAccountObject()?.getSchoolLevel()
        // When getEQV2SchoolYear returns 0, the general school year is used. Any other value is
        // used as is. If the account object is null, the safe call yields null, which does not
        // equal 0, so schoolYear is set to null.
        if (MISACommon.getTeacherLinkAccountObject()?.getEQV2SchoolYear() == 0) {
            deleteEquipmentForRegistration.schoolYear = MISACommon.getTeacherLinkAccountObject()?.getSchoolYear()
        } else {
            deleteEquipmentForRegistration.schoolYear = MISACommon.getTeacherLinkAccountObject()?.getEQV2SchoolYear()
        }
        deleteEquipmentForRegistration.registrationDate = item.dateOfDay
        deleteEquipmentForRegistration.equipmentList = item.listEquipment
        deleteEquipmentForRegistration.sessionApply = item.sessionApply;
        val listDeleteEquipmentForRegistration = arrayListOf<DeleteEquipmentForRegistration>()
        listDeleteEquipmentForRegistration.add(deleteEquipmentForRegistration)
        // The request carries the list as serialized JSON text in its data field, not as an
        // object.
        deleteEquipmentForRegistrationParam.data = GsonHelper.getInstance().toJson(listDeleteEquipmentForRegistration)
        SisapApiService.getInstance().deleteEquipmentForRegistration(deleteEquipmentForRegistrationParam, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        // Transport or HTTP errors only show the generic failure on the view,
                        // which is null-safe.
                        view?.showFailure()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            // If expiredEquipment returns true, handling stops without calling
                            // deleteSuccess or updating the view.
                            if (result.isStatus()) {
                                if (MISACommon.expiredEquipment(result)){
                                    return
                                }
                                deleteSuccess()
                            } else {
                                // Error order: a non-empty server message comes first, then the
                                // Exception error code shows the system error, and anything else
                                // shows the generic failure.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())){
                                    view?.showErrorMessage(result.getMessage())
                                }else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()){
                                    view?.showSystemError()
                                }else{
                                    view?.showFailure()
                                }
                            }
                        }catch (e:Exception){
                            MISACommon.handleException(e)
                        }

                    }

                    // All outcomes are handled in onNext and onError, so completion needs no
                    // action.
                    override fun onComplete() {}
                })
    }

    /**
     * Hàm load data chi tiết phiếu mượn thiết bị
     */
    fun getRegisterEquipmentDetail(param:GetFormRegisterEquipmentDetailParam) {
        // This outer try covers only building and subscribing; exceptions thrown in the reply are
        // caught by the try inside onNext.
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getEquipmentRegisterForm(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showFailure()
                        }

                        override fun onNext(result: ServiceResult) {
                            try {
                                if (result.isStatus()) {
                                    if (MISACommon.expiredEquipment(result)){
                                        return
                                    }
                                    // A detail is shown only when status is true and data is a
                                    // non-empty string that Gson parses into
                                    // GetFormRegisterEquipmentDetailRes. If the parse gives null,
                                    // showNoDetail is called.
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        val registerEquipmentDetail = GsonHelper.getInstance().fromJson<GetFormRegisterEquipmentDetailRes>(result.getData(), GetFormRegisterEquipmentDetailRes::class.java)
                                        if (registerEquipmentDetail != null) {
                                            view?.showRegisterEquipmentDetail(registerEquipmentDetail)
                                        } else {
                                            view?.showNoDetail()
                                        }
                                        // This return keeps the showFailure below for the case
                                        // where the status is true but data is empty.
                                        return

                                    }
                                    view?.showFailure()
                                }else {
                                    if (!MISACommon.isNullOrEmpty(result.getMessage())){
                                        view?.showErrorMessage(result.getMessage())
                                    }else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()){
                                        view?.showSystemError()
                                    }else{
                                        view?.showFailure()
                                    }
                                }
                            }catch (ex:Exception){
                                MISACommon.handleException(ex)
                            }
                        }

                        override fun onComplete() {}
                    })
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Hàm xóa phiếu mượn
     */
    fun deleteEquipmentRegistrationV2(param: DeleteEquipmentForRegistrationV2Param, deleteSuccess: () -> Unit,
                                      deleteFail: () -> Unit) {
        try {
            // The parameter is wrapped in a one-element list and serialized into the same data
            // wrapper that deleteBorrowed uses, but it is sent to removeEquipmentRegistration.
            val log = arrayListOf<DeleteEquipmentForRegistrationV2Param>()
            log.add(param)
            val deleteEquipmentForRegistrationParam = DeleteEquipmentForRegistrationParam()
            deleteEquipmentForRegistrationParam.data = GsonHelper.getInstance().toJson(log)
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().removeEquipmentRegistration(deleteEquipmentForRegistrationParam, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            // As in the other requests, a transport error only shows the generic
                            // failure.
                            view?.showFailure()
                        }

                        override fun onNext(result: ServiceResult) {
                            try {
                                // Same reply handling as deleteBorrowed: expired check first,
                                // then the success callback; deleteFail is never called.
                                if (result.isStatus()) {
                                    if (MISACommon.expiredEquipment(result)){
                                        return
                                    }
                                    deleteSuccess()
                                } else {
                                    if (!MISACommon.isNullOrEmpty(result.getMessage())){
                                        view?.showErrorMessage(result.getMessage())
                                    }else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()){
                                        view?.showSystemError()
                                    }else{
                                        view?.showFailure()
                                    }
                                }
                            }catch (e:Exception){
                                MISACommon.handleException(e)
                            }

                        }

                        // Completion needs no handling because onNext has already dealt with the
                        // reply.
                        override fun onComplete() {}
                    })
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }
}
