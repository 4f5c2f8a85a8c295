/*
 * Shows a paged list of social notifications fetched from SocialApi, with shimmer placeholders
 * while the first page loads, and opens a group, event, comment, post or media screen for a tapped
 * notification according to its type. The inherited base supplies items, adapter, presenter,
 * recyclerView, swipeRefresh and loadData. This class builds each page request in requestData,
 * parses each page in processData, and answers the SocialFeedPresenter callbacks. Marking a
 * notification read always goes through presenter.handleSocialNotification. EventBus registration
 * lasts from onViewCreated to onDestroyView, and the three subscriber methods either reload the
 * list or reuse that mark-read path.
 */
package vn.com.cyretro.sisap.view.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.SocialApi;
import app.base.PagedListFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.feed.SocialFeedPresenter;
import app.newsfeed.comment.NewsFeedCommentFragment;
import app.notification.adapters.NotificationV2Adapter;
import app.notification.adapters.ShimmerNotificationAdapter;
import feed.callbacks.NewFeedCommentListener;
import feed.callbacks.PostCommentListener;
import feed.callbacks.SocialNotificationListener;

import java.lang.reflect.Type;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import shimmer.ShimmerPlaceholder;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.InfoEvent;
import vn.com.cyretro.sisap.enties.SocialNotification;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.enties.notification.NotificationReload;
import vn.com.cyretro.sisap.enties.notification.ReloadNotificationList;
import vn.com.cyretro.sisap.enties.notification.UpdateNotificationIsRead;
import vn.com.cyretro.sisap.enties.param.FindCommentByCommentIDParam;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.NotificationParamSocial;
import vn.com.cyretro.sisap.enties.param.RequestNotification;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.ExtraData;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FragmentNavigationUtils;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.NotifyTheMediaActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.event.eventdetail.EventDetailActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.replycomment.ReplyCommentActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;
import io.reactivex.Observable;

/**
 * The presenter type is PostCommentListener and each page arrives as a ServiceResult. The fragment
 * acts both as the presenter's view and as the listener for notification rows.
 */
public class SocialNotificationFragment extends PagedListFragment<PostCommentListener, ServiceResult> implements NewFeedCommentListener, SocialNotificationListener {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_social_notification;
    }

    @Override
    public void setupContent(View view) {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
    /**
     * The base list shows this item while a page is loading, so it reuses the same shimmer row
     * that initViews fills the list with.
     */
    @Override
    public Object createLoadingItem() {
        return new ShimmerPlaceholder();
    }

    @Override
    public void refreshFeed() {
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public PostCommentListener createPresenter() {
        return new SocialFeedPresenter(this);
    }
    /**
     * Only the notification ID is copied into the request parameter, and the whole notification is
     * passed along beside it. If the presenter is null the call is silently dropped.
     */
    @Override
    public void onSocialNotification(SocialNotification notification) {
        try {
            if (presenter != null) {
                NotificationParamSocial paramSocial = new NotificationParamSocial();
                paramSocial.setID(notification.getId());
                presenter.handleSocialNotification(paramSocial, notification);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * getData holds a JSON array of notifications. Each notification's ExtraData is itself a JSON
     * string, so it is parsed in a second pass and stored with setExtraDataObj, which
     * onSocialNotificationRead depends on. Parsing finishes before anything is added to items, so
     * a malformed page throws inside the try and leaves the list unchanged.
     */
    @Override
    public void processData(ServiceResult parsedServiceResult) {
        try {
            Type token = new TypeToken<List<SocialNotification>>() {
            }.getType();
            List<SocialNotification> lstNotification = GsonHelper.getInstance().fromJson(parsedServiceResult.getData(), token);
            for (SocialNotification notification : lstNotification) {
                notification.setExtraDataObj(GsonHelper.getInstance().fromJson(notification.getExtraData(), ExtraData.class));
            }
            // Pages are appended, never replaced, so skip and take in requestData decide which
            // rows arrive next.
            items.addAll(lstNotification);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The notification type is stored as a string and converted with Integer.valueOf. A
     * non-numeric value throws and is caught, so nothing opens. A type that matches no case, or a
     * null from getType, also does nothing.
     */
    @Override
    public void onSocialNotificationRead(SocialNotification notification) {
        try {
            ExtraData extraData = notification.getExtraDataObj();
            CommonEnum.EnumNotifyType enumNotifyType = CommonEnum.EnumNotifyType.getType(Integer.valueOf(extraData.getNotificationType()));
            if (enumNotifyType != null) {
                switch (enumNotifyType) {
                    case NOTIFICATION_NEW_GROUP:
                    case NOTIFICATION_AUTO_ADD_MEMBER:
                        // This flag goes into the cache before the activity starts, so the group
                        // screen can read it when it opens. Only these two cases set it.
                        MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true);
                        Intent it = new Intent(getContext(), GroupDetailActivity.class);
                        FirebaseNotifyRecive notifyRecive = new FirebaseNotifyRecive();
                        notifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        notifyRecive.setContent(extraData.getMessage());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, notifyRecive);
                        it.putExtras(bundle);
                        // The group ID is sent as its own extra in addition to the serialized
                        // FirebaseNotifyRecive in the bundle.
                        it.putExtra("KEY_GROUP_ID", extraData.getGroupID());
                        startActivity(it);
                        break;
                    case NOTIFICATION_REMOVE_EVENT:
                        MISACommon.showToastWarning(getActivity(), getString(R.string.event_remove_notifi));
                        // falls through: the group is opened after the warning
                    case NOTIFICATION_ADD_MANAGER:
                        // Builds the same group-detail intent as the case above but leaves the
                        // pin-post flag unset.
                        it = new Intent(getContext(), GroupDetailActivity.class);
                        notifyRecive = new FirebaseNotifyRecive();
                        notifyRecive.setNotifyType(Integer.parseInt(extraData.getNotificationType()));
                        notifyRecive.setContent(extraData.getMessage());
                        bundle = new Bundle();
                        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, notifyRecive);
                        it.putExtras(bundle);
                        it.putExtra("KEY_GROUP_ID", extraData.getGroupID());
                        startActivity(it);
                        break;
                    case NOTIFICATION_INSERT_EVENT:
                    case NOTIFICATION_EDIT_EVENT:
                    case NOTIFICATION_CANCEL_EVENT:
                        // The event screen receives an InfoEvent that carries only the event ID,
                        // plus the group ID.
                        it = new Intent(getContext(), EventDetailActivity.class);
                        InfoEvent infoEvent = new InfoEvent();
                        infoEvent.setId(extraData.getGroupEventID());
                        it.putExtra("KEY_GROUP_ID", extraData.getGroupID());
                        it.putExtra("KEY_INFO_EVENT", infoEvent);
                        startActivity(it);
                        break;
                    case NOTIFICATION_COMMENT_LEVEL_1:
                    case NOTIFICATION_COMMENT_LEVEL_2:
                        //Check comment cấp 2 thì lưu id comment cấp 2 để hiển thị dòng tiêu đề khi click vào notify
                        if (!MISACommon.isNullOrEmpty(extraData.getCommentIDLevel2())) {
                            MISACache.getInstance().putStringValue("KEY_COMMENT_ID_LEVEL_2", extraData.getCommentIDLevel2());
                            MISACache.getInstance().putBooleanValue("KEY_SHOW_TITLE_NOTIFY", true);
                            MISACache.getInstance().putStringValue("KEY_POST_ID", extraData.getPostID());
                        }
                        // The presenter always looks up the level-1 comment, even for level-2
                        // notifications. The level-2 values cached above must be written before
                        // this request.
                        FindCommentByCommentIDParam commentIDParam = new FindCommentByCommentIDParam();
                        commentIDParam.setCommentID(extraData.getCommentIDLevel1());
                        presenter.showCommentDetail(commentIDParam);
                        break;
                    case NOTIFICATION_GROUP_NEWFEED:
                    case NOTIFICATION_GROUP_NEWFEED_COMMENT:
                    case NOTIFICATION_GROUP_NEWFEED_LIKE:
                        // All three post-related types fetch the post by ID through the presenter
                        // instead of opening a screen here.
                        GetPostIDParam idParam = new GetPostIDParam();
                        idParam.setPostID(extraData.getPostID());
                        presenter.requestPost(idParam);
                        break;
                    case NOTIFICATION_THE_MEDIA_SCHOOL:
                        // Content and title are passed as plain string extras, so no extra parsing
                        // step is needed.
                        it = new Intent(getContext(), NotifyTheMediaActivity.class);
                        it.putExtra("key_content", extraData.getContent());
                        it.putExtra("key_title", extraData.getTitle());
                        startActivity(it);
                        break;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void clearFeed() {
        MISACommon.showToastError(getActivity(), getString(R.string.server_update));
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(getActivity(), message);
    }

    /**
     * Runs once the view is ready and asks the presenter to close any open detail. A missing
     * presenter ends up in the catch block.
     */
    @Override
    public void afterViewCreated() {
        try {
            presenter.closeDetail();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Wraps the incoming ID in an otherwise empty SocialNotification so it can reuse
     * onSocialNotification. The presenter therefore receives a notification whose only set field
     * is the ID.
     */
    @Subscribe
    public void onEvent(UpdateNotificationIsRead activeEvent) {
        try {
            SocialNotification notification = new SocialNotification();
            notification.setId(activeEvent.getNotifyID());
            onSocialNotification(notification);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showComments(CommentsData comments, NewFeedRespone newfeed) {
        try {
            // Both objects are serialized to JSON strings rather than passed as Parcelable or
            // Serializable, and the keyboard starts hidden.
            Intent iComment = new Intent(getContext(), ReplyCommentActivity.class);
            iComment.putExtra("NewFeedRespone", GsonHelper.getInstance().toJson(newfeed));
            iComment.putExtra("IsShowKeyboard", false);
            iComment.putExtra("CommentData", GsonHelper.getInstance().toJson(comments));
            startActivity(iComment);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void hideComments() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showNewFeed(NewFeedRespone newFeed) {
        try {
            // The post is wrapped in a NewsFeedDetail and shown by pushing NewsFeedCommentFragment
            // onto the activity, not by starting a new activity.
            NewsFeedDetail detail = new NewsFeedDetail(newFeed, false, true);
            NewsFeedCommentFragment frag = NewsFeedCommentFragment.newInstance(detail);
            FragmentNavigationUtils.pushFragment(getActivity(), frag, false, true);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Fills the list with enough placeholder rows to cover the screen minus a 150 dp allowance
     * before real data arrives.
     */
    @Override
    public void initViews() {
        try {
            int widthItem = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            // For example, with a 1920 px screen, a 450 px allowance and 240 px rows, the quotient
            // is about 6.1, which rounds to 6, and the +1 gives 7 placeholders. The +1 covers a
            // partly visible last row.
            int count = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / widthItem)+1;
            for (int i = 0; i < count; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public Observable<ServiceResult> requestData(int take, int skip, String textSearch) {
        // The sort is always sent empty, and take, skip and the keyword come straight from the
        // paging base.
        RequestNotification requestNotification = new RequestNotification();
        requestNotification.setSort("");
        requestNotification.setSkip(skip);
        requestNotification.setTake(take);
        requestNotification.setKeyWord(textSearch);
        // A parent login sends the current login ID as the student ID and the cached in-school
        // user ID as the user. Any other login sends the current login ID as the user.
        if (MISACommon.isLoginParent()) {
            requestNotification.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            requestNotification.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));
        } else {
            requestNotification.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
        }
        // The cached company code is passed to the API as the sub-domain, so requests go to that
        // tenant.
        String subDomain = MISACache.getInstance().getStringValue("COMPANY_CODE");
        return SocialApi.getInstance().getNotifications(requestNotification, subDomain);
    }

    @Override
    public void loadMore() {
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void bindAdapter(MultiTypeAdapter adapter) {
        // Each item class maps to its own row binder. The notification binder receives this
        // fragment as its listener, so row taps come back here. Registering twice for one class
        // would replace the earlier binder.
        try {
            adapter.register(ShimmerPlaceholder.class, new ShimmerNotificationAdapter());
            adapter.register(SocialNotification.class, new NotificationV2Adapter(getContext(), this));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        try {
            // swipeRefresh can be null if the layout has none, and the check lets loading changes
            // be ignored in that case.
            if (swipeRefresh != null)
                swipeRefresh.setRefreshing(isLoading);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered with the view, so no bus events reach the fragment while it has no view and
        // a view made again registers once.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ReloadNotificationList reload) {
        try {
            loadData(false);
            if (reload.isUpdatePriview()) {
                if (presenter != null) {
                    presenter.closeDetail();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cached flag is true only between onResume and the next onPause. onStop writes false
        // again, so stopping without a pause still leaves it false.
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Other code can read this cache key to learn whether the notification list is currently
        // in the foreground.
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", true);
    }

    @Override
    public void onStop() {
        super.onStop();
        MISACache.getInstance().putBooleanValue("IS_FRAGMENT_NOTIFICATION_HIDE", false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens once the view exists, and is paired with the unregister in
        // onDestroyView. Subscriber methods use items and recyclerView.
        EventBus.getDefault().register(this);
    }

    @Keep
    public static SocialNotificationFragment newInstance() {
        Bundle bundle = new Bundle();
        SocialNotificationFragment fragment = new SocialNotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void onEvent(NotificationReload reload) {
        try {
            if (reload != null && items.size() > 0) {
                if (MISACommon.isTopRecyclerview(recyclerView)) {
                    setLoading(true);
                    loadData(false);
                } else {
                    recyclerView.scrollToPosition(0);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
