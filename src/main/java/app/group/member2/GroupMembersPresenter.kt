/*
 * Adds a member to a group and loads the joined and explore group lists through SocialApi, sending
 * the company code from MISACache with each call. Each request runs on IoScheduler, and its result
 * comes back on MainScheduler. The presenter turns each ServiceResult into exactly one
 * GroupMembersView callback. Both calls sort failures the same way: a non-empty server message is
 * shown as it is, the Exception error code leads to showException, and anything else gets a
 * generic failure callback. A thrown stream error goes to onError.
 */
package app.group.member2

import android.text.TextUtils
import android.util.Log
import app.api2.SocialApi
import app.base.BasePresenter
import mainthread.MainScheduler
import schedulers.IoScheduler
import observer.ResultObserver
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerResponse
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerV2Param
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class GroupMembersPresenter(view: GroupMembersView): BasePresenter<GroupMembersView>(view) {

    fun insertMember(param: InsertMemberGroupParam) {
        SocialApi.getInstance().addGroupMember(
            param,
            MISACache.getInstance().getStringValue("COMPANY_CODE")
        ).subscribeOn(
            IoScheduler.get()
        ).observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onResult(t: ServiceResult) {
                    if (t.isStatus) {
                        // Success needs both status true and data equal to the exact string
                        // "true". Any other data, such as "false", empty or null, is reported as
                        // onInsertFailed.
                        if (t.data == "true") {
                            view?.onInsertSuccess()
                        } else {
                            view?.onInsertFailed()
                        }
                    } else {
                        // The message is checked before errorCode, so a server message wins even
                        // when errorCode is the Exception code.
                        if (!MISACommon.isNullOrEmpty(t.message))
                            view?.showMessage(t.message)
                        else if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view?.showException()
                        } else {
                            view?.onInsertFailed()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view?.onError()
                }

                override fun onComplete() {

                }

            })
    }

    fun loadJoinedGroups(param: GetGroupJoinedAndExplorerV2Param) {
        SocialApi.getInstance().getGroupJoinedAndExplorer(
            param,
            MISACache.getInstance().getStringValue("COMPANY_CODE")
        ).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
            .subscribe(
                object : ResultObserver<ServiceResult>() {
                    override fun onResult(t: ServiceResult) {
                        if (t.isStatus) {
                            // TextUtils.isEmpty treats null as empty, so a successful status with
                            // no data ends in showEmptyResult rather than a failure callback.
                            if (!TextUtils.isEmpty(t.data)) {
                                // data carries JSON text, and Gson maps it onto
                                // GetGroupJoinedAndExplorerResponse here.
                                val response = GsonHelper.getInstance()
                                    .fromJson(
                                        t.data,
                                        GetGroupJoinedAndExplorerResponse::class.java
                                    )
                                // The parsed object is serialized again only for the debug log
                                // under the tag "response". The view gets the object itself.
                                Log.d("response",GsonHelper.getInstance().toJson(
                                    response))

                                view?.showGroups(response)
                            } else {
                                view?.showEmptyResult()
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(t.message))
                                view?.showMessage(t.message)
                            else if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showException()
                            } else view?.showLoadFailed()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.onError()
                    }

                    override fun onComplete() {

                    }
                }
            )


    }

}
