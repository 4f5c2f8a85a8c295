/*
 * Loads and saves a group's page info through SocialApi, running each request on the IO scheduler
 * and delivering results on the main thread to a GroupPageInfoView. Both methods map a
 * ServiceResult the same way. A successful status leads to the content path. Otherwise a non-empty
 * server message is shown, and failing that, the error code picks between the exception screen and
 * a fallback. Network failures only hide loading, and each view call is guarded by a null check on
 * view.
 */
package group.pageinfo

import android.text.TextUtils
import app.api2.SocialApi
import app.base.BasePresenter
import schedulers.IoScheduler
import observer.ResultObserver
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.group.EditPageInfoParam
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class GroupPageInfoPresenter(view: GroupPageInfoView) : BasePresenter<GroupPageInfoView>(view) {
    fun loadPageInfo(param: GetPageInfoParam) {
        // The try covers only building and subscribing the request chain; the callbacks below run
        // later on the main thread, outside it.
        try {
            SocialApi.getInstance().getPageInfo(param).subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    public override fun onComplete() {}
                    public override fun onSuccess(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            // A successful status with empty data counts as no page info and shows
                            // the empty state instead of parsing.
                            if (!TextUtils.isEmpty(serviceResult.data)) {
                                // The data field holds the page details as a JSON string, parsed
                                // here into GroupDataDetail.
                                val groupData = GsonHelper.getGson()
                                    .fromJson(serviceResult.data, GroupDataDetail::class.java)
                                if (view != null) {
                                    view.showGroupDetail(groupData)
                                }
                            } else {
                                if (view != null) {
                                    view.showEmpty()
                                }
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(serviceResult.message)) {
                                if (view != null) {
                                    view.showMessage(serviceResult.message)
                                }
                            } else {
                                // Reached only when status is false and the message is null or
                                // empty; e.g. an error code equal to
                                // CommonEnum.ErrorCode.Exception.error shows the exception screen,
                                // and any other code shows the empty state.
                                if (serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    if (view != null) {
                                        view.showException()
                                    }
                                } else {
                                    if (view != null) {
                                        view.showEmpty()
                                    }
                                }
                            }
                        }
                    }

                    // A transport failure shows no message; it only hides loading, which
                    // onComplete above leaves untouched.
                    public override fun onFailure(e: Throwable) {
                        if (view != null) {
                            view.hideLoading()
                        }
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun editPageInfo(param: EditPageInfoParam) {
        try {
            // The company code is read from MISACache under the COMPANY_CODE key and sent along
            // with the update.
            val companyCode: String = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SocialApi.getInstance().updatePageInfo(param, companyCode)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    public override fun onComplete() {}
                    public override fun onSuccess(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            // The server answers "true" when the page info was saved
                            val result: String? = serviceResult.data
                            // The match is exact and case-sensitive: null, "false" or "TRUE" all
                            // lead to showSaveFailure.
                            if (result == "true") {
                                if (view != null) {
                                    view.showSaveSuccess()
                                }
                            } else {
                                if (view != null) {
                                    view.showSaveFailure()
                                }
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(serviceResult.message)) {
                                if (view != null) {
                                    view.showMessage(serviceResult.message)
                                }
                            } else {
                                // As in loadPageInfo, a failed result without a message falls back
                                // on the error code, but the non-exception case reports a save
                                // failure rather than an empty state.
                                if (serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                    if (view != null) {
                                        view.showException()
                                    }
                                } else {
                                    if (view != null) {
                                        view.showSaveFailure()
                                    }
                                }
                            }
                        }
                    }

                    public override fun onFailure(e: Throwable) {
                        if (view != null) {
                            view.hideLoading()
                        }
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
