package app.group.page

import android.text.TextUtils
import app.api2.SocialApi
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerResponse
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GetPageJoinedAndExplorerParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.LikePageParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
class GroupPagePresenter(view: GroupPageView) : BasePresenter<GroupPageView>(view) {

    /**
     * Loads one page's details; a transport error goes to onRequestError, and a thrown setup error
     * goes to handleException with no view call.
     */
    fun getPageInfo(param: GetPageInfoParam) {
        try {
            SocialApi.getInstance()
                .getPageInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.onRequestError()
                    }

                    override fun onNext(result: ServiceResult) {
                        when {
                            result.isStatus -> {
                                when {
                                    // A successful reply with empty data counts as an empty page,
                                    // not as an error.
                                    !TextUtils.isEmpty(result.data) -> {
                                        val groupDataDetail = GsonHelper.getInstance().fromJson(
                                            result.data,
                                            GroupDataDetail::class.java
                                        )
                                        view?.showGroupDetail(groupDataDetail)
                                    }
                                    else -> {
                                        view?.showEmptyGroupDetail()
                                    }
                                }
                            }
                            // Unlike the two calls below, this checks for an empty message first,
                            // so an exception code is only reported when no message came back;
                            // with a message, the message is shown instead.
                            MISACommon.isNullOrEmpty(result.message) -> {
                                when {
                                    result.errorCode == CommonEnum.ErrorCode.Exception.error -> {
                                        view?.onExceptionError()
                                    }
                                    else -> {
                                        view?.showEmptyGroupDetail()
                                    }
                                }
                            }
                            else -> {
                                view?.showErrorMessage(result.message)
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
     * Loads the joined and explorer page lists; the response may be null after parsing, and the
     * view gets it as is.
     */
    fun getJoinedAndExplorerPages(param: GetPageJoinedAndExplorerParam) {
        try {
            SocialApi.getInstance()
                .getPageJoinedAndExplorer(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.onRequestError()
                    }

                    override fun onNext(result: ServiceResult) {
                        when {
                            result.isStatus -> {
                                when {
                                    !TextUtils.isEmpty(result.data) -> {
                                        val responseGroup =
                                            GsonHelper.getInstance().fromJson<GetGroupJoinedAndExplorerResponse>(
                                                result.data,
                                                GetGroupJoinedAndExplorerResponse::class.java
                                            )
                                        view?.showJoinedAndExplorer(responseGroup)
                                    }
                                    else -> view?.onJoinedEmpty()
                                }
                            }
                            // A server message takes precedence over the exception code, and
                            // onExplorerLoadFailed covers a failure with neither.
                            !MISACommon.isNullOrEmpty(result.message) -> {
                                view?.showErrorMessage(result.message)
                            }
                            result.errorCode == CommonEnum.ErrorCode.Exception.error -> {
                                view?.onExceptionError()
                            }
                            else -> {
                                view?.onExplorerLoadFailed()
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
     * Sends a like for a page and reports the outcome to the view.
     */
    fun likePage(param: LikePageParam) {
        try {
            SocialApi.getInstance()
                .likePage(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.onRequestError()
                    }

                    override fun onNext(result: ServiceResult) {
                        when {
                            result.isStatus -> {
                                when {
                                    // Only the exact text "true" in the data counts as success;
                                    // any other data, including empty, is a failure.
                                    !TextUtils.isEmpty(result.data) && result.data == "true" -> {
                                        view?.onLikeSuccess()
                                    }
                                    else -> view?.onLikeFailed()
                                }
                            }
                            !MISACommon.isNullOrEmpty(result.message) -> {
                                view?.showErrorMessage(result.message)
                            }
                            result.errorCode == CommonEnum.ErrorCode.Exception.error -> {
                                view?.onExceptionError()
                            }
                            else -> {
                                view?.onLikeFailed()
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
