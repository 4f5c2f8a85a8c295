/*
 * Hosts the comment screen for one post. The post arrives either as JSON in the launch intent or,
 * when the screen is opened from a push notification, as an id that is fetched through SocialApi.
 * initData reads the optional group, then either calls openMessage for a notification payload or
 * builds a NewsFeedCommentFragment from the "NewFeedRespone" extra. openMessage runs the request
 * on the IO scheduler and handles the result on the main thread, falling back to openMissingPost
 * when the post cannot be loaded. Each path that shows a post ends in replaceFragment, and
 * onDestroy disposes the request and clears the shared KEY_MANAGER_PAGE cache flag.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Type;

import app.api2.SocialApi;
import app.base.PermissionActivity;

import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import mainthread.MainScheduler;
import schedulers.IoScheduler;
import observer.ResultObserver;

import app.newsfeed.comment.NewsFeedCommentFragment;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * TimeLineDetailActivity
 * màn chi tiết bài viết
 */
public class TimeLineDetailActivity extends PermissionActivity {

    /**
     * Optional group taken from the "KeyInfo" serializable extra. When present, it is attached to
     * each comment fragment this activity creates.
     */
    public GroupDataDetail group;
    /**
     * Holds the post request so that onDestroy can cancel it; only openMessage assigns it.
     */
    private Disposable postDisposable;

    @Override
    public int getLayoutId() {
        // This layout must contain view_content_chat, the container that replaceFragment targets.
        return R.layout.activity_chat_press_school;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy keeps onNext and onError from running replaceFragment
        // on an activity that is being destroyed.
        if (postDisposable != null)
            postDisposable.dispose();
        super.onDestroy();
        // SeeMoreFragment.bindMenuActions reads this flag. Clearing it here keeps later screens
        // from seeing this screen's manager value.
        MISACache.getInstance().clearValue("KEY_MANAGER_PAGE");
    }

    @Override
    public void initData() {
        MISACommon.logAnalyticsScreen(this, FireBaseCommonEnum.Subsystem.Feed.getValue(), FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getValue());
        if (getIntent().getExtras() != null) {
            // The group is read before the two branches so that both the notification path and the
            // intent path can attach it.
            group = (GroupDataDetail) getIntent().getExtras().getSerializable("KeyInfo");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A notification payload takes priority: when one is present, any post JSON in the
            // intent is ignored and the post is fetched by id instead.
            FirebaseNotifyRecive e = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (e != null) {
                openMessage(e);
                return;
            } else {
                //mở tin tức và bình luận
                Intent intent = getIntent();
                // If there is neither a notification nor a "NewFeedRespone" extra, no fragment is
                // added and the screen stays empty.
                if (intent.hasExtra("NewFeedRespone")) {
                    NewFeedRespone newFeedRespone = GsonHelper.getGson().fromJson(getIntent().getStringExtra("NewFeedRespone"), NewFeedRespone.class);
                    // "IsShowKeyboard" defaults to false when it is absent. The third
                    // NewsFeedDetail argument is false here but true on both notification paths.
                    boolean isShowKeyBoard = intent.getBooleanExtra("IsShowKeyboard", false);
                    NewsFeedCommentFragment commentFragment = NewsFeedCommentFragment.newInstance(new NewsFeedDetail(newFeedRespone, isShowKeyBoard, false));
                    if (group != null) {
                        commentFragment.setGroupDetail(group);
                    }
                    replaceFragment(this, commentFragment);
                }
            }
        }

    }

    /**
     * Mở màn cmt bằng notification firebase
     *
     * @param firebaseNotifyRecive : model data
     */
    private void openMessage(FirebaseNotifyRecive firebaseNotifyRecive) {
        GetPostIDParam getPostIDParam = new GetPostIDParam();
        getPostIDParam.setPostID(firebaseNotifyRecive.getPostID());
        // The cached "COMPANY_CODE" is sent with the request as the school code.
        String schoolCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

        // The request runs on the IO scheduler, and the callbacks run on the main thread so that
        // the fragment transaction happens on the UI thread.
        postDisposable = SocialApi.getInstance().getPostById(getPostIDParam, schoolCode).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribeWith(new ResultObserver<ServiceResult>() {
            @Override
            public void onNext(ServiceResult result) {
                try {
                    // A false status adds no fragment, so the screen stays empty in that case.
                    if (result.isStatus()) {
                        // A successful response whose data is empty, or parses to null, is treated
                        // as a missing post and opens the screen with the id alone.
                        if (!MISACommon.isNullOrEmpty(result.getData())) {
                            Type type = new TypeToken<NewFeedRespone>() {
                            }.getType();
                            NewFeedRespone newFeedRespone = GsonHelper.getGson().fromJson(result.getData(), type);
                            if (newFeedRespone != null) {
                                NewsFeedCommentFragment commentFragment = NewsFeedCommentFragment.newInstance(new NewsFeedDetail(newFeedRespone, false, true));
                                if (group != null)
                                    commentFragment.setGroupDetail(group);
                                replaceFragment(TimeLineDetailActivity.this, commentFragment);
                            } else {
                                openMissingPost(firebaseNotifyRecive.getPostID());
                            }
                        } else {
                            openMissingPost(firebaseNotifyRecive.getPostID());
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only logged here, so unlike onError it adds no fragment.
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                MISACommon.handleException(e);
                // A network or API error falls back to the id-only screen, unlike a false status,
                // which shows nothing.
                openMissingPost(firebaseNotifyRecive.getPostID());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * bài viết không tồn tại hoặc đã bị xoá: opens the comment screen with the post id alone.
     */
    private void openMissingPost(String postID) {
        NewFeedRespone feedRespone = new NewFeedRespone();
        feedRespone.setId(postID);
        // The third argument is true, matching the fetched-post path, and the post carries only
        // its id.
        NewsFeedCommentFragment commentFragment = NewsFeedCommentFragment.newInstance(new NewsFeedDetail(feedRespone, false, true));
        if (group != null)
            commentFragment.setGroupDetail(group);
        replaceFragment(TimeLineDetailActivity.this, commentFragment);
    }

    /**
     * Thay Fragment
     *
     * @param fragmentActivity activity hiện tại
     * @param fragment         fragment update
     */
    public final void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        try {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // replace leaves one fragment in the container under the tag "TimeLineDetailFragment",
            // so a second call swaps out the first.
            transaction.replace(R.id.view_content_chat, fragment, "TimeLineDetailFragment");
            // commitAllowingStateLoss lets the commit proceed after state has been saved, for
            // example when the network answer arrives while the activity is in the background. In
            // that case the change is not kept if the activity is recreated.
            // executePendingTransactions then runs it at once, so the fragment is attached by the
            // time this method returns.
            transaction.commitAllowingStateLoss();
            supportFragmentManager.executePendingTransactions();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
