/*
 * Sends a group-member delete request and reports the outcome to DeleteMemberView. The company
 * code is read from the cache on each call. The request runs on the io scheduler and results are
 * observed on the Android main thread, so view callbacks run on the UI thread. Any stream error
 * goes to onNetworkError. A success status with data "true" counts as deleted, and other replies
 * map to a shown message, a server exception or a generic failure.
 */
package app.groupmember

import app.api2.SocialApi
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
class DeleteMemberPresenter(view: DeleteMemberView) : BasePresenter<DeleteMemberView>(view) {

    fun deleteMember(param: DeleteMemberGroupParam) {
        // The try only covers building and subscribing; errors raised by the request itself arrive
        // in onError instead.
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SocialApi.getInstance()
                .deleteGroupMember(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        // Every stream error, not only a lost connection, is reported as a network
                        // error.
                        view?.onNetworkError()
                    }

                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus) {
                            // A true status alone is not enough: only data equal to the string
                            // "true" counts as deleted, so "false" or null goes to onDeleteFailed.
                            if (result.data == "true") {
                                view?.onDeleteSucceeded()
                            } else {
                                view?.onDeleteFailed()
                            }
                        } else {
                            // The message is checked first, so a failure that carries both a
                            // message and the exception error code shows the message.
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showErrorMessage(result.message)
                            } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.onServerException()
                            } else {
                                view?.onDeleteFailed()
                            }
                        }
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
