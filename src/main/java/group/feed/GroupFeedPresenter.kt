/*
 * Drives the group feed screen by calling SocialApi and turning each ServiceResult into one
 * GroupFeedView callback. Every request runs on the IO scheduler and is observed on the main
 * scheduler, so view callbacks run on the main scheduler. The pin, unpin, save and remove-saved
 * actions share one rule: they succeed only when status is true and data is the string "true", and
 * otherwise report the server message. Like results never reach the view; LikeObserver only logs
 * them. Every stream error becomes onNetworkError, and the view is reached only through null-safe
 * calls.
 */
package group.feed

import mainthread.MainScheduler
import app.api2.SocialApi
import app.base.BasePresenter
import io.reactivex.disposables.Disposable
import observer.ResultObserver
import schedulers.IoScheduler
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
import reactive.DataObserver

/**
 * The view is held by BasePresenter and read back as a nullable `view`, so each callback checks
 * for null before using it.
 */
class GroupFeedPresenter(view: GroupFeedView) : BasePresenter<GroupFeedView?>(view) {
    /**
     * Fetches the group's details and routes the response to one of four outcomes: details, empty
     * group, server message or exception error.
     */
    fun loadGroupInfo(param: GetInforGroupParam) {
        SocialApi.getInstance().getGroupInfo(param)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    // With status true, data decides the outcome: non-null data is parsed into
                    // details, and null data means the group is empty.
                    if (result.isStatus) {
                        if (result.data != null) {
                            // GroupDetailTypeToken supplies the full generic Type for Gson, which
                            // parses result.data into GroupDataDetail.
                            val type = GroupDetailTypeToken().type
                            val groupDataDetail = GsonHelper.getGson()
                                .fromJson<GroupDataDetail>(result.data, type)
                            // If Gson returns null, no view method is called at all, not even
                            // showEmptyGroup.
                            groupDataDetail?.let { view?.showGroupDetail(it) }
                        } else {
                            view?.showEmptyGroup()
                        }
                    } else {
                        // On failure a non-empty server message takes priority over the error
                        // code.
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            view?.showErrorMessage(result.message)
                        } else {
                            // With no message, only the Exception error code shows the exception
                            // screen, and any other code falls back to the empty-group state.
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showExceptionError()
                            } else {
                                view?.showEmptyGroup()
                            }
                        }

                    }
                }

                // Any transport or stream error is reported as a network error, whatever its
                // cause.
                override fun onError(e: Throwable) {
                    view?.onNetworkError()
                }

                override fun onComplete() {

                }
            })
    }



    /**
     * Sends a like for the post on behalf of the current parent user, with no view feedback.
     */
    fun likePost(newFeedRespone: NewFeedRespone) {
        try {
            val likePostParam = LikePostParam()
            // The post's own isLike flag is copied as is, so the caller must set it to the state
            // it wants to send.
            likePostParam.isLike = newFeedRespone.isLike

            likePostParam.likeType = "like"
            val studentInfor = MISACommon.getStudentInfor()
            // If getStudentInfor returns null, userID and userName go out as null.
            likePostParam.userID = studentInfor?.parentID
            likePostParam.userName = studentInfor?.parentFullName
            likePostParam.postID = newFeedRespone.id
            // The company code is read from the cache and sent alongside the param.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")

            // LikeObserver only writes to the log, so the view never learns whether the like
            // succeeded.
            SocialApi.getInstance().likePost(likePostParam, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(LikeObserver())
        } catch (e: Exception) {
            // This catches exceptions thrown while building the param or subscribing, not errors
            // emitted later by the stream.
            MISACommon.handleException(e)
        }
    }

    /**
     * Pins a post in the group and reports the result through onPinPostSuccess or onPinPostError.
     */
    fun pinPost(insertPinnedPostParam: InsertPinnedPostGroupParam?) {
        try {
            SocialApi.getInstance().addPinnedPost(insertPinnedPostParam)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : DataObserver<ServiceResult>() {
                    // The Disposable is ignored, so this presenter never cancels the request.
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(result: ServiceResult) {
                        // For a null view the whole result is dropped.
                        if (view != null) {
                            if (result.isStatus == true) {
                                // Only the exact string "true" counts as success; for example,
                                // status true with data "false" or empty still calls
                                // onPinPostError.
                                if (!MISACommon.isNullOrEmpty(result.data) && result.data == "true")
                                    view?.onPinPostSuccess()
                                else
                                    view?.onPinPostError(result.message)
                            } else {
                                view?.onPinPostError(result.message)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.onNetworkError()
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    /**
     * Saves a post, using the same rule as pinPost: success only when status is true and data is
     * "true".
     */
    fun savePost(insertSavedPostParam: InsertSavedPostParam?) {
        try {
            SocialApi.getInstance().savePost(insertSavedPostParam)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : DataObserver<ServiceResult>() {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(result: ServiceResult) {
                        if (view != null) {
                            if (result.isStatus == true) {
                                if (!MISACommon.isNullOrEmpty(result.data) && result.data == "true")
                                    view?.onSavePostSuccess()
                                else
                                    view?.onSavePostError(result.message)
                            } else {
                                view?.onSavePostError(result.message)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.onNetworkError()
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    /**
     * Removes a pinned post, using the same success rule as pinPost, and reports through the
     * remove-pinned callbacks.
     */
    fun unpinPost(param: RemovePinnedPostGroupParam) {
        try {
            SocialApi.getInstance().removePinnedPost(param)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : DataObserver<ServiceResult>() {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(result: ServiceResult) {
                        if (view != null) {
                            if (result.isStatus == true) {
                                if (!MISACommon.isNullOrEmpty(result.data) && result.data == "true")
                                    view?.onRemovePinnedSuccess()
                                else
                                    view?.onRemovePinnedError(result.message)
                            } else {
                                view?.onRemovePinnedError(result.message)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.onNetworkError()
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Removes a saved post, using the same success rule as pinPost; failures go to
     * showRemoveSavedError with the server message, which may be null.
     */
    fun removeSavedPost(param: RemovePostSavedParam) {
        try {
            SocialApi.getInstance().removeSavedPost(param)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : DataObserver<ServiceResult>() {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(result: ServiceResult) {
                        if (view != null) {
                            if (result.isStatus == true) {
                                if (!MISACommon.isNullOrEmpty(result.data) && result.data == "true")
                                    view?.onRemoveSavedSuccess()
                                else
                                    view?.showRemoveSavedError(result.message)
                            } else {
                                view?.showRemoveSavedError(result.message)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.onNetworkError()
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}
