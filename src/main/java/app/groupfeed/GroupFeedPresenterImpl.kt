/*
 * Loads a group's posts page by page and sends like requests for the group feed screen. One
 * request object is shared by all calls: init sets skip to 0 and take to 20, setGroupId writes the
 * group, and each loadPosts writes the search key and either resets or advances skip before
 * sending. Requests run on the io scheduler and deliver on the main thread. There the data is
 * parsed with FeedListTypeToken and handed to the view, or the view is told to show its empty
 * state. Likes go through SocialApi with a LikeCallback that reverts the post when the request
 * fails.
 */
package app.groupfeed

import app.api2.SocialApi
import app.base.BasePresenter
import java.lang.reflect.Type
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.group.ListPostByGroupParam
import vn.com.cyretro.sisap.enties.newsfeed.param.LikePostParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
class GroupFeedPresenterImpl(view: GroupFeedView) : BasePresenter<GroupFeedView?>(view),
    GroupFeedPresenter {
    /**
     * Shared by every load, so the group id and the current page carry over between calls.
     */
    private val requestParam: ListPostByGroupParam? = ListPostByGroupParam()
    /**
     * Read once when the presenter is built, and sent with every group-post and like request.
     */
    private val compencyCode: String? =
        MISACache.getInstance().getStringValue("COMPANY_CODE")
    /**
     * Set by the last successful page: true when it held any posts, false when it was empty.
     */
    private var moreAvailable: Boolean = false

    init {
        requestParam!!.skip = 0
        requestParam.take = 20
    }

    override fun loadPosts(keySearch: String, isLoadMore: Boolean) {
        view?.setLoading(true)
        if (isLoadMore) {
            // The page index moves forward before the request is sent and is moved back if the
            // load-more fails.
            requestParam!!.skip = requestParam.skip + 1
        } else {
            // A new search or a refresh starts again from the first page.
            requestParam!!.skip = 0
        }
        requestParam.keySearch = keySearch

        SocialApi.getInstance().getGroupPosts(requestParam, compencyCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ServiceResult> {
                // Load errors always end in the empty state, for load-more as well as first loads.
                override fun onError(ex: Throwable) {
                    view?.setLoading(false)
                    if (isLoadMore) {
                        // Example: a load-more moved skip from 1 to 2, and the failure sets it
                        // back to 1, so the next attempt asks for the same page.
                        requestParam!!.skip = requestParam.skip - 1
                    }
                    view!!.showEmptyState()
                }

                override fun onNext(result: ServiceResult) {
                    view?.setLoading(false)

                    if (result.isStatus()) {
                        val postType: Type = FeedListTypeToken().getType()
                        val respones: List<NewFeedRespone?>? = GsonHelper.gson()
                            .fromJson<List<NewFeedRespone?>?>(result.getData(), postType)

                        if (respones != null) {
                            // Any non-empty page keeps paging on, even one shorter than take; only
                            // an empty page stops it.
                            moreAvailable = !respones.isEmpty()
                            view?.showPosts(respones, isLoadMore)
                        } else {
                            view?.showEmptyState()
                        }
                    } else {
                        view?.showEmptyState()
                    }
                }

                override fun onComplete() {
                    view?.setLoading(false)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Stores the group on the shared request, so every later loadPosts call uses it.
     */
    override fun setGroupId(groupId: String?) {
        requestParam!!.groupId = groupId
    }

    override fun hasMoreData(): Boolean = moreAvailable

    override fun likePost(post: NewFeedRespone?) {
        try {
            val likePostParam = LikePostParam()
            // The post's current isLike is sent as it is, and a null post counts as not liked.
            likePostParam.isLike = post?.isLike ?: false
            likePostParam.likeType = "like"
            val studentInfor = MISACommon.getStudentInfor()
            likePostParam.userID = studentInfor?.parentID
            likePostParam.userName = studentInfor?.parentFullName
            likePostParam.postID = post?.id

            // LikeCallback gets this presenter so it can reach the view after reverting the post.
            SocialApi.getInstance().likePost(likePostParam, compencyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LikeCallback(post, this))
        } catch (e: Exception) {
            // Errors while building or subscribing the request go to the common handler and do not
            // propagate.
            MISACommon.handleException(e)
        }
    }
}
