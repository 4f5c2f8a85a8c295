/*
 * Loads a page's details and sends a like for a page through SocialApi. Each request runs on the
 * io scheduler, and its result is delivered on the Android main thread to the attached
 * DiscoveryView. Both methods follow the same decision tree. A true status leads to a success path
 * or an empty path. A false status shows the server message if there is one, otherwise
 * showException for the exception error code, otherwise a generic failure. Every view call is a
 * safe call, so results arriving with no view attached are dropped.
 */
package app.group.pageinfo

import android.text.TextUtils
import app.api2.SocialApi
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.LikePageParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
class DiscoveryPresenter constructor(view: DiscoveryView) : BasePresenter<DiscoveryView>(view) {

     fun getPageInfo(param: GetPageInfoParam) {
        try {
            // The try only covers exceptions thrown while building and subscribing the chain.
            // Failures during the request arrive in onError instead.
            SocialApi.getInstance().getPageInfo(param).
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onComplete() {

                    }
                    override fun onError(e: Throwable) {
                        // Every stream error, whatever its type, collapses into onLoadFailed.
                        view?.onLoadFailed()
                    }
                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus()) {
                            if (!TextUtils.isEmpty(result.data)) {
                                // The data string is JSON decoded into a GroupDataDetail before it
                                // is handed to the view.
                                val groupDataDetail = GsonHelper.a().fromJson(result.data, GroupDataDetail::class.java)
                                view?.showGroupDetail(groupDataDetail)
                            } else {
                                view?.onNoData()
                            }
                        } else {
                            // A non-empty message takes priority over the error code, so
                            // showException is reached only when the message is null or empty.
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showMessage(result.message)
                            } else {
                                // Any code other than CommonEnum.ErrorCode.Exception falls through
                                // to onNoData.
                                if (result.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                                    view?.showException()
                                } else {
                                    view?.onNoData()
                                }
                            }
                        }
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    fun likePage(param: LikePageParam) {
        try {
            SocialApi.getInstance().likePage(param).
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onComplete() {

                    }
                    override fun onError(e: Throwable) {
                        view?.onLoadFailed()
                    }
                    override fun onNext(result: ServiceResult) {
                        if (result.isStatus()) {
                            // Only the exact string "true" counts as success. For example, data of
                            // "false", "1" or an empty string all lead to onLikeFailed.
                            if (!TextUtils.isEmpty(result.data) && result.data == "true") {
                                view?.onLikeSuccess()
                            } else {
                                view?.onLikeFailed()
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showMessage(result.message)
                            } else {
                                if (result.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                                    view?.showException()
                                } else {
                                    view?.onLikeFailed()
                                }
                            }
                        }
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
