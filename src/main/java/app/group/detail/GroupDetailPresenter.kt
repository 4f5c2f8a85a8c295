/*
 * Loads group page details and sends page likes through SocialApi, running each request on the IO
 * scheduler and delivering results to the attached view on the main scheduler. Both responses
 * branch the same way. A successful status is judged by its data string. A failed status shows the
 * server message if present, otherwise the exception screen for the Exception error code,
 * otherwise an empty or failed state. Stream errors map to onRequestError, and exceptions thrown
 * while building the chain go to MISACommon.handleException. getView() is null-checked in each
 * callback, so a detached view receives nothing.
 */
package app.group.detail

import android.text.TextUtils
import app.api2.SocialApi
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.LikePageParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Lấy dữ liệu chi tiết nhóm và xử lý like page.
 */
class GroupDetailPresenter(view: GroupDetailView) : BasePresenter<GroupDetailView>(view) {

    /**
     * Lấy chi tiết nhóm theo request truyền vào.
     */
    fun loadGroupDetail(param: GetPageInfoParam) {
        try {
            SocialApi.getInstance().getPageInfo(param)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        getView()?.onRequestError()
                    }

                    override fun onNext(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            // A successful status with empty data shows the empty state instead of
                            // parsing; non-empty data is parsed with Gson as GroupDataDetail.
                            if (!TextUtils.isEmpty(serviceResult.data)) {
                                val groupDataDetail = GsonHelper.getGson().fromJson(
                                    serviceResult.getData(),
                                    GroupDataDetail::class.java
                                )
                                getView()?.showGroupDetail(groupDataDetail)
                            } else getView()?.showEmptyData()
                        } else {
                            // A non-empty message wins over the error code; for example, a
                            // response with the Exception error code and a message still shows
                            // only the message.
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView()?.showMessage(serviceResult.getMessage())
                            } else if (serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                getView()?.showException()
                            } else {
                                getView()?.showEmptyData()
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

    /**
     * Gửi yêu cầu like page theo param truyền vào.
     */
    fun likePage(param: LikePageParam) {
        try {
            SocialApi.getInstance().likePage(param)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        getView()?.onRequestError()
                    }

                    override fun onNext(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            // Only the exact data string "true" counts as liked; empty data or any
                            // other value, such as "false", calls onLikeFailed.
                            if (!TextUtils.isEmpty(serviceResult.data) && serviceResult.getData()
                                    .equals("true")
                            ) getView()?.onLikeSuccess()
                            else getView()?.onLikeFailed()
                        } else {
                            // This is the same failure branching as loadGroupDetail, except that
                            // the fallback reports a failed like rather than empty data.
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView()?.showMessage(serviceResult.getMessage())
                            } else if (serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                getView()?.showException()
                            } else getView()?.onLikeFailed()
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
