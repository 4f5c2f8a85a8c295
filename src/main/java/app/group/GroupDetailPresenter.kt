/*
 * Fetches a group's details and deletes group members through SocialApi, turning each
 * ServiceResult into one callback on GroupDetailView. Both methods follow the same path: they
 * build the request, run it on the IO scheduler, and deliver the result on the main thread. They
 * then pick a view callback from isStatus, data, message and errorCode. Every view call goes
 * through view?., so nothing is shown once the presenter holds no view.
 */
package app.group

import android.text.TextUtils
import app.api2.SocialApi
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class GroupDetailPresenter(view: GroupDetailView) :BasePresenter<GroupDetailView>(view) {
    /**
     * A successful status with non-empty data is parsed as JSON into GroupDataDetail, and
     * successful but empty data means onNoData. A failed status prefers the server message, then
     * the Exception error code, and otherwise falls back to onNoData.
     */
    fun getPageInfo(param: GetPageInfoParam) {
        try {
            val api = SocialApi.getInstance().getPageInfo(param)
            api.subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    // Any stream error, not only a connectivity problem, is reported to the view
                    // as a network error.
                    override fun onError(e: Throwable) {
                        view?.onNetworkError()
                    }

                    override fun onNext(model: ServiceResult) {
                        if (model.isStatus) {
                            if (!TextUtils.isEmpty(model.data)) {
                                val data = GsonHelper.getInstance().fromJson(model.data, GroupDataDetail::class.java)
                                view?.showGroupDetail(data)
                            } else {
                                view?.onNoData()
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(model.message))
                                view?.showErrorMessage(model.message)
                            else
                                if (model.errorCode == CommonEnum.ErrorCode.Exception.error)
                                    view?.onServerException()
                                else
                                    view?.onNoData()
                        }
                    }

                    override fun onComplete() {

                    }

                })

        } catch (e: Exception) {
            // Only failures thrown while building or subscribing the request land here; they go to
            // handleException and no view callback fires.
            MISACommon.handleException(e)
        }
    }

    fun deleteMember(param: DeleteMemberGroupParam?) {
        try {
            // The cached value stored under the COMPANY_CODE key is sent as the second argument of
            // deleteGroupMember.
            val token = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val api = SocialApi.getInstance().deleteGroupMember(param,token)
            api.subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.onNetworkError()
                    }

                    override fun onNext(model: ServiceResult) {
                        if (view != null){
                            if (model.isStatus){
                                // Success needs the data string to equal "true" exactly, so
                                // "True", "false" or null all report onDeleteMemberFailed.
                                if (model.data == "true"){
                                    view?.onDeleteMemberSuccess()
                                }else{
                                    view?.onDeleteMemberFailed()
                                }
                            }
                            else if (view != null){
                                if (!MISACommon.isNullOrEmpty(model.message))
                                    view?.showErrorMessage(model.message)
                                else if (model.errorCode == CommonEnum.ErrorCode.Exception.error)
                                    view?.onServerException()
                                else
                                    view?.onDeleteMemberFailed()
                            }
                        }
                    }

                    override fun onComplete() {

                    }

                })

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}
