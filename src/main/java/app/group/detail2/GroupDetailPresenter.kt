/*
 * Fetches a group's page info over the network and passes the outcome to one of GroupDetailView's
 * display methods. The request runs on an IO thread, and its result is delivered on the main
 * thread. When the status is true and the data is non-empty, the data is parsed from JSON into
 * GroupDataDetail. A false status becomes a message, a system error or the empty state, and a
 * stream error becomes the load-error state.
 */
package app.group.detail2

import android.text.TextUtils
import app.api2.SocialApi
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
class GroupDetailPresenter(view: GroupDetailView) : BasePresenter<GroupDetailView>(view) {

    fun loadGroupDetail(param: GetPageInfoParam) {
        try {
            SocialApi.getInstance().getPageInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus) {
                            if (!TextUtils.isEmpty(result.data)) {
                                // The data field holds a JSON string that Gson turns into the
                                // detail object before it reaches the view.
                                val data: GroupDataDetail = GsonHelper.getGson().fromJson(result.data, GroupDataDetail::class.java)
                                view?.showGroupDetail(data)
                            } else {
                                view?.showEmpty()
                            }
                        } else {
                            // When the status is false, a non-empty server message wins. Without
                            // one, only the Exception error code shows the system error, and any
                            // other code falls back to the empty state.
                            if (!MISACommon.isNullOrEmpty(result.message))
                                view?.showMessage(result.message)
                            else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showSystemError()
                            } else view?.showEmpty()
                        }
                    }

                    // Errors signalled by the request stream all end in the load-error state, and
                    // the request is not retried.
                    override fun onError(e: Throwable) {
                        view?.showLoadError()
                    }

                    override fun onComplete() {
                        // DO NOTING
                    }

                })
        } catch (e: Exception) {
            // Because the request runs asynchronously, this catch only sees exceptions thrown
            // while the call is built and subscribed. Request failures arrive through onError
            // instead.
            MISACommon.handleException(e)
        }
    }
}
