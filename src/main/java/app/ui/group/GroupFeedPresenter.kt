/*
 * Presenter for a group feed screen. Each method starts one SocialApi request on the io scheduler,
 * takes the result on the Android main thread, and turns the ServiceResult into a single
 * GroupFeedView callback. The only state the methods share is the view held by BasePresenter,
 * reached through safe calls. Server failures are sorted the same way in every loader: a non-empty
 * message first, then the Exception error code as a network error, then an empty state. Mutation
 * results count as success only when data is exactly the string "true".
 */
package app.ui.group

import app.base.BasePresenter
import app.api2.SocialApi
import vn.com.cyretro.sisap.enties.GetEventRecentParam
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.newsfeed.param.LikePostParam
import vn.com.cyretro.sisap.enties.param.InsertPinnedPostGroupParam
import vn.com.cyretro.sisap.enties.param.InsertSavedPostParam
import vn.com.cyretro.sisap.enties.param.RemovePinnedPostGroupParam
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class GroupFeedPresenter(view: GroupFeedView) : BasePresenter<GroupFeedView>(view) {
    /**
     * Order of checks: status true with non-null data parses a group, and status true with null
     * data shows the empty group. Status false shows the server message if there is one, otherwise
     * the network error when errorCode equals CommonEnum.ErrorCode.Exception.error, otherwise the
     * empty group. Example: status false, message "", matching error code gives showNetworkError.
     */
    fun loadGroupInfo(param: GetInforGroupParam) {
        SocialApi.getInstance().getGroupInfo(param)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult?>() {
                // Stream errors use showLoadError, which the pin, save, unpin and unsave methods
                // also use for their stream errors.
                override fun onError(e: Throwable) {
                    view?.showLoadError()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (result.data != null) {
                            // GroupDetailTypeToken supplies the full generic type to Gson at
                            // runtime. A plain class token is enough for the non-generic InfoEvent
                            // further down.
                            val type = GroupDetailTypeToken().type
                            val group = GsonHelper.getInstance().fromJson<GroupDataDetail>(result.data, type)
                            if (group != null) {
                                view?.showGroupInfo(group)
                            }
                        } else {
                            view?.showEmptyGroup()
                        }
                    }
                    else{
                        if (!MISACommon.isNullOrEmpty(result.message))
                        {
                            view?.showError(result.message)
                        }else if (result.errorCode == CommonEnum.ErrorCode.Exception.error)
                        {
                            view?.showNetworkError()
                        }else {
                            view?.showEmptyGroup()
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * The like flag copies the post's current isLike value, and the like type is always "like".
     * The user id and name are the parent fields of the stored student info, or null when there is
     * none. The response goes to LikeCallback, which only logs, so the view is not told the
     * outcome.
     */
    fun likePost(newFeedRespone: NewFeedRespone) {
        try {
            val param = LikePostParam()
            param.setLike(newFeedRespone.isLike)
            param.setLikeType("like")
            val userInfo = MISACommon.getStudentInfor()
            param.setUserID(userInfo?.parentID)
            param.setUserName(userInfo?.parentFullName)
            param.setPostID(newFeedRespone.id)
            // The company code is read from the cache key "COMPANY_CODE" on every call and sent
            // alongside the parameter; loadRecentEvents reads it the same way.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SocialApi.getInstance().likePost(param, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(LikeCallback())
        } catch (ex: java.lang.Exception) {
            // The catch covers only exceptions thrown while building and subscribing the request;
            // results arrive later on the main thread, outside this try.
            MISACommon.handleException(ex)
        }
    }

    /**
     * Uses the same message, then error code, then empty order as loadGroupInfo, but the final
     * fallback is showNoEvents. When data parses to null, the view gets showNoRecentEvents
     * instead.
     */
    fun loadRecentEvents(param: GetEventRecentParam) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().getEventRecent(param, companyCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult?>() {
                // Event failures have their own callback rather than the shared showLoadError, so
                // the rest of the screen can keep its state.
                override fun onError(e: Throwable) {
                    view?.showEventError()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (result.data != null) {
                            val event: InfoEvent? = GsonHelper.getInstance().fromJson<InfoEvent>(result.data, InfoEvent::class.java)
                            if (event != null) {
                                view?.showEvent(event)
                            } else {
                                view?.showNoRecentEvents()
                            }
                        }
                    }
                    else{
                        if (!MISACommon.isNullOrEmpty(result.message))
                        {
                            view?.showError(result.message)
                        }else if (result.errorCode == CommonEnum.ErrorCode.Exception.error)
                        {
                            view?.showNetworkError()
                        }else
                        {
                            view?.showNoEvents()
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Success needs status true, non-empty data, and data equal to "true" with exact case.
     * Example: data "True", "1" or "" all lead to showPinError with the server message, which may
     * be null.
     */
    fun pinPost(param: InsertPinnedPostGroupParam?) {
        try {
            SocialApi.getInstance().addPinnedPost(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<ServiceResult?> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
                    override fun onNext(result: ServiceResult) {
                        // The whole branch is skipped when the view is null, so a late response to
                        // a detached view does nothing.
                        if (view != null) {
                            if (result.isStatus) {
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    if (result.data == "true") {
                                        view?.onPostPinned()
                                    } else {
                                        view?.showPinError(result.message)
                                    }
                                } else {
                                    view?.showPinError(result.message)
                                }
                            } else {
                                view?.showPinError(result.message)
                            }
                        }
                    }

                    // Network or stream failures show the generic load error rather than
                    // showPinError, so no server message is available here.
                    override fun onError(e: Throwable) {
                        view?.showLoadError()
                    }

                    override fun onComplete() {}
                })
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Same result rules as pinPost: only status true with data exactly "true" calls onPostSaved,
     * and every other successful response calls showSaveError with the possibly null message.
     */
    fun savePost(param: InsertSavedPostParam?) {
        try {
            SocialApi.getInstance().savePost(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<ServiceResult?> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
                    override fun onNext(result: ServiceResult) {
                        if (view != null) {
                            if (result.isStatus) {
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    if (result.data == "true") {
                                        view?.onPostSaved()
                                    } else {
                                        view?.showSaveError(result.message)
                                    }
                                } else {
                                    view?.showSaveError(result.message)
                                }
                            } else {
                                view?.showSaveError(result.message)
                            }
                        }
                    }

                    // Stream errors fall back to the shared showLoadError rather than
                    // showSaveError.
                    override fun onError(e: Throwable) {
                        view?.showLoadError()
                    }

                    override fun onComplete() {}
                })
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Mirror of pinPost for removal. onPostUnpinned fires only for data "true", and all other
     * responses go to showUnpinError.
     */
    fun unpinPost(param: RemovePinnedPostGroupParam) {
        try {
            SocialApi.getInstance()
                .removePinnedPost(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<ServiceResult?> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
                    override fun onNext(result: ServiceResult) {
                        if (view != null) {
                            if (result.isStatus) {
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    if (result.data == "true") {
                                        view?.onPostUnpinned()
                                    } else {
                                        view?.showUnpinError(result.message)
                                    }
                                } else {
                                    view?.showUnpinError(result.message)
                                }
                            } else {
                                view?.showUnpinError(result.message)
                            }
                        }
                    }

                    // Shares showLoadError with the other actions, so the view cannot tell from
                    // this callback which request failed.
                    override fun onError(e: Throwable) {
                        view?.showLoadError()
                    }

                    override fun onComplete() {}
                })
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Failures go to showActionError with the server message, which may be null.
     */
    fun unsavePost(param: RemovePostSavedParam) {
        try {
            SocialApi.getInstance()
                .removeSavedPost(param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<ServiceResult?> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
                    override fun onNext(result: ServiceResult) {
                        if (view != null) {
                            if (result.isStatus) {
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    // Exact string comparison, as in the other actions; a data
                                    // value of "TRUE" is treated as a failure.
                                    if (result.data == "true") {
                                        view?.onPostUnsaved()
                                    } else {
                                        view?.showActionError(result.message)
                                    }
                                } else {
                                    view?.showActionError(result.message)
                                }
                            } else {
                                view?.showActionError(result.message)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.showLoadError()
                    }

                    override fun onComplete() {}
                })
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }
}
