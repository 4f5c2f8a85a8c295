/*
 * Connects the edit-group screen to SocialApi. Each request runs on the IO scheduler and reports
 * back on the Android main thread. The three writes share the private write helper, and each
 * passes in its own success, failure and transport-error callbacks. Every callback reaches the
 * view through a null-safe call, so once detach clears it, replies that arrive later are silently
 * dropped.
 */
package presenter

import app.api2.SocialApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import observer.ResultObserver
import vn.com.cyretro.sisap.enties.group.DeleteGroupParam
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.shareiamge.EditGroupParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Loads, updates, deletes or leaves a group through SocialApi. A write succeeds when the status is
 * true and the data string is "true"; a server message goes to showErrorMessage.
 */
class EditGroupPresenter(private var view: EditGroupView?) : EditGroupPresenterView {

    /**
     * Requests already in flight still complete after this, but their results go nowhere.
     */
    override fun detach() {
        view = null
    }

    override fun getGroupInfo(param: GetInforGroupParam) {
        SocialApi.getInstance().getGroupInfo(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    // Routing here differs from write. A true status with empty data falls through
                    // to the message branch. For example, status true, data "" and message "X"
                    // calls showErrorMessage("X"). A true status with a JSON body that parses to
                    // null goes to onGetDataError.
                    if (result.isStatus && !MISACommon.isNullOrEmpty(result.data)) {
                        val group = GsonHelper.getGson().fromJson(result.data, GroupDataDetail::class.java)
                        if (group != null) view?.showGroupInfo(group) else view?.onGetDataError()
                    } else if (!MISACommon.isNullOrEmpty(result.message)) {
                        view?.showErrorMessage(result.message)
                    } else {
                        view?.onGetDataError()
                    }
                }

                override fun onError(e: Throwable) {
                    view?.onGetDataError()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * For updates, a rejected write maps to onUpdateError and a transport or setup error to
     * onSaveError. Delete and leave below both use onDefaultError for the latter.
     */
    override fun updateGroup(param: EditGroupParam?) {
        write(SocialApi.getInstance().editGroup(param, companyCode()),
            { view?.onUpdateSuccess() }, { view?.onUpdateError() }, { view?.onSaveError() })
    }

    override fun deleteGroup(param: DeleteGroupParam) {
        write(SocialApi.getInstance().deleteGroup(param, companyCode()),
            { view?.onDeleteGroupSuccess() }, { view?.onDeleteError() }, { view?.onDefaultError() })
    }

    override fun leaveGroup(param: DeleteMemberGroupParam) {
        write(SocialApi.getInstance().deleteGroupMember(param, companyCode()),
            { view?.onLeaveGroupSuccess() }, { view?.onLeaveError() }, { view?.onDefaultError() })
    }

    /**
     * Read from the cache on every request, so a changed company code applies to the next call.
     */
    private fun companyCode(): String? = MISACache.getInstance().getStringValue("COMPANY_CODE")

    /**
     * The data comparison is an exact string match. Status true with data "True" or "1" goes to
     * failed, and so does status true with any message. A server message is only shown when the
     * status is false. A false status with an empty message also goes to failed. An exception
     * while subscribing is logged and then reported through error.
     */
    private fun write(call: Observable<ServiceResult>, success: () -> Unit, failed: () -> Unit, error: () -> Unit) {
        try {
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus && result.data == "true") {
                            success()
                        } else if (!result.isStatus && !MISACommon.isNullOrEmpty(result.message)) {
                            view?.showErrorMessage(result.message)
                        } else {
                            failed()
                        }
                    }

                    override fun onError(e: Throwable) {
                        error()
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
            error()
        }
    }
}
