/*
 * Runs the network side of a group-member screen. Each contract method reads the company code from
 * MISACache and sends one request through SocialApi or SisapApiService. The work runs on
 * IoScheduler's scheduler and the ServiceResult arrives on MainScheduler's, where it becomes a
 * call on the nullable view, so nothing is shown when view is null. Most methods share one failure
 * ladder: a false status shows the server message if present, else showServerError for the
 * Exception error code, else the method's own failed or empty state. loadMembers also clears
 * stored members in RealmController and needs the constructor's context for MemberMapper.
 */
package groupmember

import android.annotation.SuppressLint
import android.content.Context
import app.api.SisapApiService
import app.api2.SocialApi
import app.base.BasePresenter
import chat.MemberMapper
import db.RealmController
import java.lang.reflect.Type
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.MemberResult
import vn.com.cyretro.sisap.enties.contact.ContactResponse
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam
import vn.com.cyretro.sisap.enties.param.CoversationParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.param.TeacherParameter
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class GroupMemberPresenter (view:GroupMemberView, context: Context) : BasePresenter<GroupMemberView>(view), GroupMemberContract{
    /**
     * Kept only so loadMembers can hand it to MemberMapper.toMembers when turning employees into
     * members.
     */
    var context = context;

    /**
     * Silences Android lint's warning about the discarded Disposable returned by subscribe, and
     * the same annotation serves each method below.
     */
    @SuppressLint("CheckResult")
    override fun loadGroupDetail(groupData: GroupDataDetail?) {
        // Read from the cache on each call, so a changed company code takes effect on the next
        // request; every method here reads the same key.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().uploadGroupDetail(groupData, companyCode )
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    // Any transport or stream error becomes the generic connection message,
                    // without looking at any status.
                    override fun onError(e: Throwable) {
                        view?.showConnectionError()
                    }
                    override fun onNext(result: ServiceResult) {
                        // A true status means the body in data is parsed; otherwise the ladder
                        // tries the server message, then the Exception error code, and finally
                        // falls back to the empty state.
                        if (result.isStatus) {
                            var results: GroupDataDetail? = null;
                            try {
                                // A parse exception is printed and leaves results null, so a
                                // malformed body ends in showNoGroupDetail rather than in an error
                                // message.
                                results = GsonHelper.getInstance().fromJson(result.data, GroupDataDetail::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                results = null
                            }
                           if(results != null) {
                               view?.showGroupDetail(results)
                           }else {
                               view?.showNoGroupDetail()
                           }
                        } else if (!MISACommon.isNullOrEmpty(result.message)) {
                            view?.showMessage(result.message)
                        } else if (CommonEnum.ErrorCode.Exception.error == result.getErrorCode()) {
                            view?.showServerError()
                        } else
                            view?.showNoGroupDetail()
                    }
                    override fun onComplete() {}
                })
    }

    @SuppressLint("CheckResult")
    override fun addMembers(param: InsertMemberGroupParam) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().addGroupMember(param, companyCode )
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showConnectionError()
                    }
                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus) {
                            val results = result.data;
                            // Success needs data to equal the exact string "true"; "True",
                            // "false", an empty string or null data all lead to showAddFailed.
                            if(results == "true") {
                                view?.showAddSuccess()
                            }else {
                                view?.showAddFailed()
                            }
                        } else if (!MISACommon.isNullOrEmpty(result.message)) {
                            view?.showMessage(result.message)
                        } else if (CommonEnum.ErrorCode.Exception.error == result.getErrorCode()) {
                            view?.showServerError()
                        } else
                            view?.showAddFailed()
                    }
                    override fun onComplete() {}
                })
    }

    @SuppressLint("CheckResult")
    override fun loadMembers() {
        // The outer try catches failures thrown while building the parameter or the request,
        // before anything is subscribed; they go to handleException and the view gets no callback.
        try {
            val teacherParam = TeacherParameter()

            // Without a linked teacher account the parameter goes out with TeacherParameter's
            // default employee ID and school year.
            val teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject()
            if (teacherLinkAccountObject != null) {
                teacherParam.employeeID = teacherLinkAccountObject.employeeID
                teacherParam.schoolYear = teacherLinkAccountObject.schoolYear
            }

            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getTeacher(teacherParam, companyCode )
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showConnectionError()
                    }
                    override fun onNext(result: ServiceResult) {
                        try {
                            // Unlike the other methods, a false status here skips the error-code
                            // check, so a missing message leads straight to showServerError.
                            if (!result.isStatus) {
                                if (!MISACommon.isNullOrEmpty(result.message)) view?.showMessage(result.message) else view?.showServerError()
                                return
                            }
                            // Stored members are cleared before parsing once the status is true.
                            RealmController.getInstance().deleteMembers()

                            // The TypeToken subclass keeps the element type, so Gson builds
                            // EmployeeReponse objects instead of generic maps.
                            val type: Type = EmployeeListType().type
                            // With empty data the empty state is shown.
                            if (MISACommon.isNullOrEmpty(result.data)) {
                                view?.showEmptyMembers()
                            } else {
                                val employeeList = GsonHelper.getInstance().fromJson<MutableList<EmployeeReponse>>(result.data, type)
                                // A null or empty mapped list is treated like empty data and gives
                                // showEmptyMembers.
                                val memberList = MemberMapper.toMembers(employeeList, context)
                                if (memberList != null && memberList.size > 0) {
                                    view?.showMembers(memberList)
                                } else view?.showEmptyMembers()
                            }
                        } catch (ex: Exception) {
                            // If the failure comes after deleteMembers, the stored members stay
                            // cleared while the view gets no callback.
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


    @SuppressLint("CheckResult")
    override fun loadContacts() {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        // Only the company code is sent, so the contact list is looked up by that code alone.
        SisapApiService.getInstance().getByCodeString(companyCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.showConnectionError()
                }

                override fun onNext(result: ServiceResult) {
                    try {
                        if (result.isStatus) {
                            // When view is null the body is not even parsed, so nothing is shown
                            // and no parse error can arise.
                            if (view != null) {
                                val type: Type? = ContactListType().type
                                val contactList: MutableList<ContactResponse>? = GsonHelper.getInstance().fromJson(result.data, type)
                                // A null parse result and an empty array, such as a data value of
                                // "[]", both lead to showNoContacts.
                                if (contactList == null || contactList.isEmpty()) {
                                    view?.showNoContacts()
                                } else {
                                    view?.showContacts(contactList)
                                }
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                view?.showMessage(result.getMessage())
                            } else if (CommonEnum.ErrorCode.Exception.error == result.getErrorCode()) {
                                view?.showServerError()
                            } else {
                                view?.showNoContacts()
                            }
                        }
                    } catch (ex: Exception) {
                        // Parsing failures end here with a fixed tag, and the view is left without
                        // any callback.
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext")
                    }
                }

                override fun onComplete() {
                }
            })
    }


    @SuppressLint("CheckResult")
    override fun removeMembers(param: DeleteMemberGroupParam?) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // param may be null and is passed on as it is; the outer try handles synchronous
            // failures while building the request.
            SocialApi.getInstance().deleteGroupMember(param, companyCode )
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onError(e: Throwable) {
                            view?.showConnectionError()
                        }
                        override fun onNext(result: ServiceResult) {
                            // Returning early when view is null skips the whole result ladder.
                            if (view == null) return
                             if (result.isStatus) {
                                 // As in addMembers, only the exact string "true" counts as a
                                 // successful removal.
                                 if (result.data == "true") {
                                     view?.showDeleteSuccess()
                                 }else {
                                     view?.showDeleteFailed()
                                 }
                            } else if (view != null){
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view?.showMessage(result.message)
                                } else if (CommonEnum.ErrorCode.Exception.error == result.getErrorCode()) {
                                    view?.showServerError()
                                } else
                                    view?.showDeleteFailed()
                            }
                        }
                        override fun onComplete() {}
                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    @SuppressLint("CheckResult")
    override fun createConversation(param: CoversationParameter) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        // The reply body is parsed as MemberResult rather than as a conversation object.
        SisapApiService.getInstance().getConversation(param, companyCode )
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    // Every failure in this method, transport errors included, goes to
                    // showMemberError; no server message or connection error is ever shown.
                    view?.showMemberError()
                }

                override fun onNext(result: ServiceResult) {
                    // A false status ends here without checking the message or the error code.
                    if (!result.isStatus) {
                        view?.showMemberError()
                        return
                    }
                    // Malformed data is treated the same as a missing member result.
                    var resultMember: MemberResult? = try {
                        GsonHelper.getInstance().fromJson(result.data, MemberResult::class.java)
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                        null
                    }
                    // A null result after the catch is reported through showMemberError, and only
                    // a parsed object reaches showMemberResult.
                    if (resultMember != null) {
                        view?.showMemberResult(resultMember)
                    }else {
                        view?.showMemberError()
                    }

                }

                override fun onComplete() {
                }
            })
    }

}
