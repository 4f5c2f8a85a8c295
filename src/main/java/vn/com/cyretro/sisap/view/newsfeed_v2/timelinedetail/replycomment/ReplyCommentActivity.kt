/*
 * Hosts ReplyCommentFragment and builds it from the launch intent in one of two ways. When the
 * intent carries a FirebaseNotifyRecive under the notification key, the comment is fetched by its
 * level-one id through SocialApi and the fragment is built from the response. Otherwise the
 * fragment is built from a NewFeedRespone passed as JSON, plus optional comment data. The
 * notification path also writes the level-two comment id, a title flag and the post id into
 * MISACache, and onDestroy clears them after disposing the pending request. Each fragment goes
 * into view_content_chat through replaceFragment without a back stack entry.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.replycomment

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.api2.SocialApi
import app.base.PermissionActivity
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.sisap.enties.param.FindCommentByCommentIDParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
class ReplyCommentActivity : PermissionActivity() {
    /**
     * Read from the KeyInfo extra and passed to every fragment built here when present.
     */
    private var groupDetail: GroupDataDetail? = null
    /**
     * Parsed from the CommentData JSON extra; used only on the path without a notification.
     */
    private var commentData: CommentsData? = null
    /**
     * From the isCheckReply extra; Bundle.getBoolean gives false when the key is absent, and a
     * null here becomes false at setCheckReply.
     */
    private var isCheckReply: Boolean? = false
    /**
     * Kept so onDestroy can dispose the comment request before onNext could replace fragments on a
     * destroyed activity.
     */
    private var findCommentDisposable: Disposable? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_reply_comment
    }

    override fun initViews() {

    }

    override fun onDestroy() {
        findCommentDisposable?.dispose()
        findCommentDisposable = null
        super.onDestroy()
        // These keys are written on the notification path, so clearing them here ties their
        // lifetime to this screen.
        MISACache.getInstance().clearValue("KEY_COMMENT_ID_LEVEL_2")
        MISACache.getInstance().clearValue("KEY_SHOW_TITLE_NOTIFY")
        MISACache.getInstance().clearValue("KEY_POST_ID")
    }

    /**
     * With no extras at all, nothing is added to the screen.
     */
    override fun initData() {
        if (intent.extras != null) {
            // The cast is to a nullable type, so a missing KeyInfo leaves groupDetail null instead
            // of throwing.
            groupDetail = intent.extras?.getSerializable("KeyInfo") as GroupDataDetail?
            val commentDataString = intent.extras?.getString("CommentData")
            isCheckReply = intent.extras?.getBoolean("isCheckReply")
            // Empty or missing JSON skips parsing and leaves commentData null.
            if (!TextUtils.isEmpty(commentDataString))
                commentData = GsonHelper.getGson().fromJson(
                    commentDataString,
                    CommentsData::class.java
                )
        }
        if (intent?.extras != null) {
            val firebaseNotify: FirebaseNotifyRecive? =
                intent.extras?.getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive?
            if (firebaseNotify != null) {
                // Opened from a notification: load the comment and show it with its post
                if(!MISACommon.isNullOrEmpty(firebaseNotify.commentIDLevel2)) {
                    // Written only when a level-two comment id exists, together with the title
                    // flag and the post id.
                    MISACache.getInstance().putStringValue(
                        "KEY_COMMENT_ID_LEVEL_2",
                        firebaseNotify.commentIDLevel2
                    )
                    MISACache.getInstance().putBooleanValue("KEY_SHOW_TITLE_NOTIFY", true)
                    MISACache.getInstance().putStringValue(
                        "KEY_POST_ID",
                        firebaseNotify.postID
                    )
                }
                val paramFindCommentByCommentID = FindCommentByCommentIDParam()
                // The lookup uses the level-one comment id; the level-two id is not sent.
                paramFindCommentByCommentID.commentID = firebaseNotify.commentIDLevel1
                // The request runs on the scheduler from Schedulers and is observed on the one from
                // AndroidSchedulers, so fragment work below happens there.
                findCommentDisposable = SocialApi.getInstance().findComment(paramFindCommentByCommentID).subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribeWith(object : DisposableObserver<ServiceResult>() {
                        override fun onNext(result: ServiceResult) {
                            try {
                                // A false status or empty data leaves the screen without a
                                // fragment and shows no message.
                                if(result.isStatus && !MISACommon.isNullOrEmpty(result.data)) {
                                    val comment =
                                        GsonHelper.getGson().fromJson(result.data, CommentsData::class.java)
                                    // The same JSON is read both as a CommentsData and as a
                                    // NewFeedRespone; Gson fills each object from whichever of its
                                    // fields appear in the data.
                                    val post =
                                        GsonHelper.getGson().fromJson(result.data, NewFeedRespone::class.java)
                                    if (post != null) {
                                        val fragment = ReplyCommentFragment.newInstance(
                                            NewsFeedDetail(
                                                post, false
                                            )
                                        )
                                        groupDetail?.let { fragment.setGroupDetail(it) }
                                        if (comment != null)
                                            fragment.setComment(comment)
                                        replaceFragment(
                                            this@ReplyCommentActivity, fragment, "ReplyCommentFragment", false
                                        )
                                    } else {
                                        // With no parsed post, the fragment gets a new
                                        // NewFeedRespone whose id is the notification's post id;
                                        // the keyboard flag is false here too.
                                        val newFeedRespone = NewFeedRespone()
                                        newFeedRespone.id = firebaseNotify.postID
                                        val fragment = ReplyCommentFragment.newInstance(
                                            NewsFeedDetail(
                                                newFeedRespone, false
                                            )
                                        )
                                        groupDetail?.let { fragment.setGroupDetail(it) }
                                        if (comment != null)
                                            fragment.setComment(comment)
                                        replaceFragment(
                                            this@ReplyCommentActivity,
                                            fragment,
                                            "ReplyCommentFragment",
                                            false
                                        )
                                    }
                                }
                            }catch (ex: Exception){
                                // Parse or fragment errors are reported but not shown to the user.
                                MISACommon.handleException(ex)
                            }
                        }

                        // Errors are reported and shown as a message; the screen stays empty.
                        override fun onError(e: Throwable) {
                            MISACommon.handleException(e)
                            MISACommon.showToastError(this@ReplyCommentActivity, getString(R.string.error_exception))
                        }

                        override fun onComplete() {

                        }
                    })
            } else {
                // Without a NewFeedRespone extra, nothing is shown on this path.
                val intent = intent
                if (intent.hasExtra("NewFeedRespone")) {
                    val item = GsonHelper.getGson().fromJson(
                        intent.getStringExtra("NewFeedRespone"),
                        NewFeedRespone::class.java
                    )
                    /**
                     * mở bàn phím lên
                     */
                    val isShowKeyBoard = intent.getBooleanExtra("IsShowKeyboard", false)
                    // NewsFeedDetail pairs the post with the keyboard flag read above.
                    val fragment = ReplyCommentFragment.newInstance(NewsFeedDetail(item, isShowKeyBoard))
                    groupDetail?.let { fragment.setGroupDetail(it) }
                    if (commentData != null)
                        commentData?.let {
                            fragment.setComment(it)
                        }
                    // setCheckReply always receives a non-null value, falling back to false.
                    fragment.setCheckReply(isCheckReply ?: false)
                    replaceFragment(
                        this@ReplyCommentActivity,
                        fragment, "ReplyCommentFragment", false
                    )
                }
            }
        }
    }
    /**
     * Replaces the content of view_content_chat with the given fragment under TAG, and adds it to
     * the back stack under the same tag only when isAddBackstack is true; every call in this class
     * passes false.
     */
    fun replaceFragment(
        fragmentActivity: FragmentActivity,
        fragment: Fragment,
        TAG: String?,
        isAddBackstack: Boolean
    ) {
        try {
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            val fragmentTransaction = supportFragmentManager.beginTransaction()
                .replace(R.id.view_content_chat, fragment, TAG)
            if (isAddBackstack)
                fragmentTransaction.addToBackStack(TAG)
            // commitAllowingStateLoss lets the commit go through even after the activity state was
            // saved, but then the change can be lost if that state is restored.
            fragmentTransaction.commitAllowingStateLoss()
            // Runs the commit at once, so the fragment is attached before this method returns
            // rather than on a later main-thread pass.
            supportFragmentManager.executePendingTransactions()
        } catch (ex: Exception) {
            // A failure is only reported; the caller gets no signal.
            MISACommon.handleException(ex)
        }
    }
}
