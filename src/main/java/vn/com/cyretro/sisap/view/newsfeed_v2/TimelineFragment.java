/*
 * Shows the social news feed as a paged, pull-to-refresh list of post cards, with a horizontal
 * strip of feed options above it and a search bar that can slide away. Pages are requested in
 * requestData through the social API and parsed from JSON in convertResponse. addItems writes them
 * to the Realm cache, and showData turns them into typed rows, recording each post's row position
 * in newsFeedDetailMap. That map, the shared items list and the adapter are what the EventBus
 * handlers read and shift when posts change, are deleted or the feed is reloaded. Save, unsave,
 * like and class lookups go to the presenter, whose results come back through the view-interface
 * methods.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.newsfeed.binder.NewsFeedMultipleMediaBinder;
import app.newsfeed.binder.NewsFeedOneMediaBinder;
import app.newsfeed.binder.NewsFeedTextBinder;
import app.newsfeed.binder.NewsFeedThreeMediaBinder;
import app.newsfeed.binder.NewsFeedTwoImageBinder;
import app.newsfeed.binder.PostExerciseBinder;
import app.newsfeed.binder.SurveyNewBinder;
import app.newsfeed.binder.LoadingBinder;
import app.newsfeed.binder.NewsFeedFourImageBinder;
import app.newsfeed.binder.NewsFeedLinkVideoBinder;
import app.newsfeed.binder.FbVideoBinder;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import adapter2.ItemListAdapter;

import newsfeed.NewsFeedListView;
import newsfeed.TeacherLinkView;
import newsfeed.TimeLinePresenter;
import newsfeed.TimeLineView;

import app.base.BasePagingFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.newsfeed.adapters.NewsFeedDividerAdapter;
import app.newsfeed.adapters.ShimmerNewsFeedAdapter;
import app.newsfeed.comment.NewsFeedCommentFragment;

import shimmer.ShimmerPlaceholder;

import state.VisibilityState;

import db.RealmController;

import app.api2.SocialApi;

import ui.savepost.SavePostPopup;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.EventSurveySuccess;
import vn.com.cyretro.sisap.enties.ReloadNewfeed;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.OnDeleteCommentSuccess;
import vn.com.cyretro.sisap.enties.group.PostSuccess;
import vn.com.cyretro.sisap.enties.newsfeed.ItemDividerNewsFeed;
import vn.com.cyretro.sisap.enties.newsfeed.ListLike;
import vn.com.cyretro.sisap.enties.newsfeed.param.NewfeedParam;
import vn.com.cyretro.sisap.enties.newsfeedv2.BaseNewFeed;
import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePost;
import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePostError;
import vn.com.cyretro.sisap.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.sisap.enties.newsfeedv2.ListOptionNewFeed;
import vn.com.cyretro.sisap.enties.newsfeedv2.Loading;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedLinkVideo;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedMultipleMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedOneMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedPostExercise;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedThreeMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedTowMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.OptionNewFeed;
import vn.com.cyretro.sisap.enties.newsfeedv2.SurveyNew;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.FourMediaItemChain;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.MediaInfor;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.MediaViews;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.OneMediaItemChain;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.ThreeMediaItemChain;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.TwoMediaItemChain;
import vn.com.cyretro.sisap.enties.newsfeedv2.video.FbVideo;
import vn.com.cyretro.sisap.enties.param.InsertSavedPostParam;
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.FragmentNavigationUtils;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed.itembinder.ItemOptionNewFeedBinder;
import vn.com.cyretro.sisap.view.newsfeed.listlike.ListLikeFragment;
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.sisap.view.newsfeed_v2.toro_core.widget.Container;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import io.reactivex.Observable;

/**
 * Trang Newsfeed
 */
public class TimelineFragment extends BasePagingFragment<TimeLinePresenter, ServiceResult, List<NewFeedRespone>>
        implements TimeLineView, TeacherLinkView, NewsFeedListView {
    /**
     * Anchor for the save-post popup. It is assigned in the see-more dialog's onSavePost callback
     * and read later by onInsertSavedPostSuccess, so the popup has a place to attach only after a
     * save started from that dialog.
     */
    public LinearLayout savedPostLayout;
    /**
     * convertResponse shows or hides this container, always the opposite of noDataLayout,
     * depending on whether the server returned any posts.
     */
    public Container dataContainer;
    public AppBarLayout appBarLayout;
    public RecyclerView optionRecyclerView;
    public View statusBarHeightView;
    public EditText searchEditText;
    public ImageView clearSearchIcon;
    public LinearLayout searchLayout;
    public LinearLayout noDataLayout;
    public RelativeLayout rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public BottomSheetLayout bottomSheetLayout;
    public CoordinatorLayout coordinatorLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public ImageView sisapLogo;
    public ImageView searchIcon;
    public TextView cancelSearchText;
    public ImageView chatIcon;
    /**
     * Separate from the base adapter that holds the post rows; it only carries the option cards
     * built in addDataToAdapter.
     */
    public MultiTypeAdapter optionAdapter;

    /**
     * Set to false when the hide-search animation ends; nothing in this class sets it to true.
     */
    public boolean searchVisible;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. The delayed analytics and loading-row tasks go through it, and
     * onDestroyView drops all of its pending callbacks.
     */
    public final Handler handler = new Handler();

    /**
     * Holds the latest setUserVisibleHint value, and is VISIBLE before any hint arrives.
     */
    public VisibilityState visibilityState = VisibilityState.VISIBLE;

    /**
     * Maps a post id to a detail holding the post and the index in items of its last content row,
     * which is the row just before its divider. showData fills it, survey insertion and
     * removePostRows shift it, and onEvent(NewsFeedDetail) reads it to find the row to redraw.
     */
    public final HashMap<String, NewsFeedDetail> newsFeedDetailMap = new HashMap<>();
    /**
     * One parameter object is reused for every page request; requestData overwrites skip, take,
     * keyword and school level each time.
     */
    public final NewfeedParam newFeedParam = new NewfeedParam();
    
    /**
     * Ghi nhan ghi log su kien vao Fire base
     */
    public final void logAnalytics() {
        // The actual logging is deferred by 500 ms through the shared handler. If the view is
        // destroyed within that window, the pending task is dropped when onDestroyView clears the
        // handler.
        try {
            if (handler != null)
                handler.postDelayed(this::logReviewNewfeedAnalytics, 500);
        } catch (Exception e) {
            MISACommon.handleException(e, "logAnalytics TimelineFragment");
        }
    }

    /**
     * thu thap nhat ky
     */
    private void logReviewNewfeedAnalytics() {
        try {
            // Checked because the delayed call can run after the fragment has left its activity.
            if (getActivity() == null)
                return;
            MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.reviewNewfeed.getValue(),
                    "", FireBaseCommonEnum.BusinessGroup.Social.getValue(),
                    "", FireBaseCommonEnum.SocialBusinessType.reviewNewfeed.getName());
        } catch (Exception e) {
            MISACommon.handleException(e, "logAnalytics postAtTime");
        }
    }

    /**
     * khoi tao Factory tao Instance Fragment
     */
    @Keep
    public static TimelineFragment newInstance() {
        // The bundle is empty; no arguments are read back in this class.
        Bundle bundle = new Bundle();
        TimelineFragment homePageFragment = new TimelineFragment();
        homePageFragment.setArguments(bundle);
        return homePageFragment;
    }


    /**
     * hien thi dialog khao sat
     */
    private void showSurveyDialog(int surveyType) {
        // Passed as the tap callback to SurveyNewBinder, so the survey type comes from the card
        // that was tapped.
        MISACommon.showSurveyDialog(surveyType, getChildFragmentManager());

    }

    /**
     * hanh dong khi bam vao nut "tim kiem"
     */
    private void onSearchIconClick(View view) {
        try {
            // Disables the icon through MISACommon, then shows the skill_improving text as a long
            // toast; no search request is made here.
            MISACommon.disableView(view);
            if (getContext() != null) {
                Toast.makeText(getContext(), getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ivSearch onClick");
        }
    }

    /**
     * hanh dong khi bam vao nut "huy tim kiem"
     */
    private void onCancelSearchClick(View view) {
        try {
            // Hides search by playing the slide-out animation, which resets the text field and
            // restores the search icon when it ends.
            MISACommon.disableView(view);
            endAnimationSearch();
        } catch (Exception e) {
            MISACommon.handleException(e, "tvCancelSearch onClick");
        }
    }

    /**
     * hanh dong cho khi bam vao nut "clear"
     */
    private void onClearSearchClick(View view) {
        try {
            if (searchEditText != null) {
                // Only the text is cleared. The field stays visible, and the clear icon is hidden
                // because there is nothing left to clear.
                searchEditText.getText().clear();
                clearSearchIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ivClear onClick");
        }
    }

    /**
     * hien thi loading
     */
    private void showLoadingMore() {
        // Returns quietly after onDestroyView, which nulls adapter, so a call posted by
        // refreshOnTop cannot touch a list that has been torn down.
        if (!isAdded() || isDetached() || adapter == null) return;
        if (items == null) return;
        // getLastItemIndex always returns -1, so the target index is 0. With items [Shimmer,
        // Shimmer], 2 > 0 and row 0 is notified with payload true; an empty list skips the call.
        if (items.size() > getLastItemIndex() + 1) {
            try {
                // The Boolean payload lets the row's binder switch its loading indicator without a
                // full rebind.
                adapter.notifyItemChanged(getLastItemIndex() + 1, true);
            } catch (Exception e) {
                MISACommon.handleException(e, "showLoading TimelineFragment");
            }
        }
    }
    /**
     * hien chu sisap
     */
    private void showSisapLogo() {
        // Posted 300 ms into the 500 ms slide-out, so the logo reappears while the search bar is
        // still moving away.
        sisapLogo.setVisibility(View.VISIBLE);
    }

    /**
     * an loading
     */
    private void hideLoadingMore() {
        // Mirrors showLoadingMore: same guards and the same index 0, but with payload false to
        // turn the indicator off.
        if (!isAdded() || isDetached() || adapter == null) return;
        if (items == null) return;
        if (items.size() > getLastItemIndex() + 1) {
            try {
                adapter.notifyItemChanged(getLastItemIndex() + 1, false);
            } catch (Exception e) {
                MISACommon.handleException(e, "hideLoading TimelineFragment");
            }
        }
    }

    /**
     * Refresh neu dang o dau trang, neu khong thi cuon len dau trang
     */
    private void scrollToTopOrRefresh() {
        try {
            // With nothing listed there is no top to refresh and no list to scroll, so the option
            // tap does nothing.
            if (items == null || items.size() <= 0) {
                return;
            }
            // At the top, the tap reloads the first page. Anywhere else, it only expands the app
            // bar and scrolls back to row 0, leaving the data unchanged.
            boolean isTop = MISACommon.isTopRecyclerview(listContainer);
            if (isTop) {
                refreshOnTop();
                // false marks a fresh load rather than load-more, which makes convertResponse and
                // addItems replace the cached feed.
                loadData(false);
            } else {
                if (appBarLayout != null)
                    appBarLayout.setExpanded(true, true);
                if (listContainer != null)
                    listContainer.smoothScrollToPosition(0);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ItemOptionNewFeedBinder onClick");
        }
    }

    /**
     * hien thi loading khi lam moi tu dau trang
     */
    public void refreshOnTop() {
        if(handler != null){
            // A zero delay still defers showLoadingMore until the current message finishes, so it
            // runs after the caller's following items.clear or loadData.
            handler.postDelayed(this::showLoadingMore,0);
        }
    }

    /**
     * item hien thi trong khi dang tai
     */
    @Override
    public Object createLoadingItem() {
        // Rows of this type are drawn by ShimmerNewsFeedAdapter, registered in bindAdapter.
        return new ShimmerPlaceholder();
    }

    /**
     * Has no body; loading feedback here comes from the payload notifications in showLoadingMore
     * and hideLoadingMore.
     */
    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public int getLastItemIndex() {
        // Fixed at -1, which makes index 0 the row that the loading helpers notify.
        return -1;
    }

    @Override
    public TimeLinePresenter createPresenter() {
        return new TimeLinePresenter(this);
    }

    @Override
    public int getLayoutResId() {
        // Layout that must contain every id looked up in bindViews.
        return R.layout.fragment_facebook_timeline;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Vertical list for the post rows.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void setupScrollListener() {
        // The base scroll setup runs first. The pull gesture is then routed to onRefresh, which
        // checks the network before wiping the list.
        super.setupScrollListener();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        }
    }

    /**
     * lam moi danh sach khi keo xuong
     */
    private void onRefresh() {
        try {
            // When offline, the spinner stops at once and the current rows stay, so the last
            // loaded feed remains on screen.
            if (getContext() != null && !MISACommon.checkNetwork(getContext())) {
                swipeRefreshLayout.setRefreshing(false);
                if (getActivity() != null)
                MISACommon.showToastError(getActivity(),getString(R.string.no_network));
            }else {
                // The rows and the pool of recycled views are emptied, and the adapter is told,
                // before the request starts. showData then appends the new page to an empty list.
                adapter.getItems().clear();
                listContainer.getRecycledViewPool().clear();
                adapter.notifyDataSetChanged();
                loadData(false);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "initListener TimelineFragment");
        }
    }

    @Override
    public List<NewFeedRespone> getCachedData() {
        // Realm copy of the saved feed, written by addItems.
        return RealmController.getInstance().getNewFeeds();
    }

    public void initShimmer() {
        try {
            // Ten placeholder rows show until the first page arrives; showData appends real posts
            // after whatever is already in items.
            for (int i = 0; i < 10; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception in) {
            MISACommon.handleException(in, "initShimmer TimelineFragment");
        }
    }

    /**
     * gan du lieu bai dang vao danh sach
     */
    @Override
    public void showData(List<NewFeedRespone> data) {
        try {
            if (!isAdded() || isDetached() || adapter == null) return;
            if (items == null) return;
            // A null or empty page changes nothing, so a load-more past the last page leaves the
            // list as it is.
            if (data != null && data.size() > 0) {
                // Index of the first row this page adds, used to notify only the appended range.
                int startPos = items.size();
                for (NewFeedRespone item : data) {
                    // Any media entry with a non-empty link sends the post to the media chain. For
                    // example, a post with three media where only the second has a link still goes
                    // to the chain.
                    boolean isHasLink = false;
                    if (item.getMedia() != null && item.getMedia().size() > 0) {
                        for (MediaData mediaData : item.getMedia()) {
                            if (!MISACommon.isNullOrEmpty(mediaData.getLink())) {
                                isHasLink = true;
                                break;
                            }
                        }
                    }
                    if (isHasLink) {
                        // A fresh chain is built for each post; its handlers decide from
                        // MediaInfor, which wraps items and the post, what to append.
                        MediaViews mediaViews = createMediaChain();
                        MediaInfor mediaInfor = new MediaInfor(items, item);
                        mediaViews.process(mediaInfor);
                    } else {
                        // Without linked media, a content link makes a link-video row. Otherwise,
                        // type "BTVN" makes an exercise row and any other type a plain text row,
                        // so these paths add one row each.
                        if (!MISACommon.isNullOrEmpty(item.getContentLink())) {
                            items.add(new NewsFeedLinkVideo(item));
                        } else {
                            if (item.getType().equals("BTVN")) {
                                items.add(new NewsFeedPostExercise(item));
                            } else {
                                items.add(new ItemNewsFeedText(item));
                            }
                        }
                    }
                    NewsFeedDetail newsFeedDetail = new NewsFeedDetail();
                    newsFeedDetail.setNewFeed(item);
                    // Recorded before the divider is appended, so the stored index points at the
                    // post's last content row. For example, with 10 rows already present, a text
                    // post lands at 10 and its divider at 11.
                    newsFeedDetail.setPosition(items.size() - 1);
                    newsFeedDetailMap.put(item.getId(), newsFeedDetail);
                    // Every post ends with a divider, which removePostRows uses to find where a
                    // post begins and ends.
                    items.add(new ItemDividerNewsFeed());
                }

                if (adapter != null)
                    try {
                        adapter.notifyItemRangeChanged(startPos, items.size() - startPos);
                    } catch (Exception e) {
                        MISACommon.handleException(e, "setDataToView notifyItemRangeChanged");
                    }

                // The loading indicator on row 0 is switched off 500 ms later through the handler.
                scheduleHideLoading();

                // The survey card is inserted once, on the first page that arrives while the flag
                // is set.
                if (MISACache.getInstance().getBooleanValue("KEY_SHOW_SURVEY") && items.size() > 0 && !hasSurveyItem()) {
                    // The card goes at index 5 when the list is long enough, else just before the
                    // last row. With 3 rows it goes at index 2; with 12 rows, at index 5.
                    int surveyIndex;
                    if (items.size() >= 5) {
                        surveyIndex = 5;
                    } else {
                        surveyIndex = items.size() - 1;
                    }
                    items.add(surveyIndex, new SurveyNew(""));
                    // Every tracked post at or after the insertion point moves down one row: a
                    // post stored at 5 becomes 6, while one at 4 stays.
                    for (NewsFeedDetail detail : newsFeedDetailMap.values()) {
                        if (detail.getPosition() >= surveyIndex) {
                            detail.setPosition(detail.getPosition() + 1);
                        }
                    }
                }
                if (adapter != null)
                    try {
                        // A full refresh follows the range notification because the survey insert
                        // can shift rows before startPos.
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        MISACommon.handleException(e, "setDataToView notifyDataSetChanged");
                    }
            }
        } catch (Exception in) {
            MISACommon.handleException(in, "setDataToView TimelineFragment");
        }
    }

    public void scheduleHideLoading() {
        // A newer call does not cancel an older one; two quick calls simply hide the indicator
        // twice.
        handler.postDelayed(this::hideLoadingMore, 500);
    }

    private boolean hasSurveyItem() {
        // A linear scan over all rows, so the card is not added again on later pages or repeated
        // loads while it is still listed.
        for (Object item : items) {
            if (item instanceof SurveyNew) return true;
        }
        return false;
    }

    /**
     * position is a post's last content row, as stored in newsFeedDetailMap.
     */
    private void removePostRows(int position) {
        int start = position;
        // Walks back over the post's earlier content rows until a divider, the survey card, a
        // placeholder or index 0 marks the boundary with the row before it.
        while (start > 0 && !(items.get(start - 1) instanceof ItemDividerNewsFeed)
                && !(items.get(start - 1) instanceof SurveyNew)
                && !(items.get(start - 1) instanceof ShimmerPlaceholder)) {
            start--;
        }
        int end = position;
        // The divider that follows the post, if there is one, is removed with it.
        if (end + 1 < items.size() && items.get(end + 1) instanceof ItemDividerNewsFeed) {
            end++;
        }
        // Removing from the end backwards keeps the lower indices valid while deleting.
        for (int i = end; i >= start; i--) {
            items.remove(i);
        }
        // Example: items [A, Div, B1, B2, Div, C, Div] with position 3 give start 2, end 4 and
        // count 3. C's entry moves from 5 to 2, and B's own entry at 3 is dropped.
        int count = end - start + 1;
        Iterator<NewsFeedDetail> iterator = newsFeedDetailMap.values().iterator();
        while (iterator.hasNext()) {
            NewsFeedDetail detail = iterator.next();
            // Entries whose row fell inside the removed span are dropped through the iterator,
            // which avoids a ConcurrentModificationException while looping over the map values.
            if (detail.getPosition() >= start && detail.getPosition() <= end) {
                iterator.remove();
            } else if (detail.getPosition() > end) {
                detail.setPosition(detail.getPosition() - count);
            }
        }
    }

    /**
     * tai danh sach newfeed ve
     */
    @Override
    public Observable<ServiceResult> requestData(int limit, int skip, String term) {
        // skip and limit come from the paging base class; school level -1 is sent on every
        // request.
        newFeedParam.setSkip(skip);
        newFeedParam.setTake(limit);
        newFeedParam.setKeyWord(term);
        newFeedParam.setSchoolLevel(-1);
        // The company code is read from the app cache on each request, so a changed code applies
        // to the next page.
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        return SocialApi.getInstance().getNewsfeed(newFeedParam,companyCode);
    }

    /**
     * get danh sach bai dang tu server
     */
    @Override
    public List<NewFeedRespone> convertResponse(ServiceResult result, boolean isLoadMore) {
        // Stays null when the result has no data or parsing throws, so the caller receives null in
        // those cases.
        List<NewFeedRespone> listNewfeed = null;
        try {
            if (result != null && result.getData() != null) {
                // Set before parsing, then set again below once the post count is known.
                dataContainer.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                //parse List < NewfeedRespone >
                Type type = new TypeToken<List<NewFeedRespone>>() {
                }.getType();

                // Gson builds a List of NewFeedRespone from result.getData() using the generic
                // type captured by the TypeToken.
                listNewfeed = GsonHelper.getGson().fromJson(result.getData(), type);

                if (listNewfeed != null && listNewfeed.size() > 0) {
                    dataContainer.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    // The paging limit follows the number of posts returned; for example, a page
                    // of 7 posts sets the limit to 7.
                    setLimit(listNewfeed.size());
                } else {
                    // An empty page hides the list and shows the no-data layout, on load-more as
                    // well as on a fresh load.
                    dataContainer.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                //remove the newfeed
                if (!isLoadMore) {
                    // Only a fresh load clears the cache here. addItems clears it again before
                    // saving, so after a fresh load Realm holds just the new page.
                    RealmController.getInstance().deleteNewFeeds();
                }
            } else {
                dataContainer.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception in) {

            MISACommon.handleException(in, "getListNewFeedFromServer TimelineFragment");
        }
        return listNewfeed;

    }

    /**
     * luu danh sach bai dang vao cache
     */
    @Override
    public void addItems(List<NewFeedRespone> listNewfeed, boolean isLoadMore) {
        // Load-more appends the page to the cached feed, while a fresh load replaces it. The cache
        // therefore holds the pages loaded since the last fresh load.
        if (isLoadMore) {
            RealmController.getInstance().saveNewFeeds(listNewfeed);
        } else {
            RealmController.getInstance().deleteNewFeeds();
            RealmController.getInstance().saveNewFeeds(listNewfeed);
        }
    }

    /**
     * Luu bai dang vao danh sach da luu thanh cong
     */
    @Override
    public void onInsertSavedPostSuccess() {
        try {
            if (getActivity() != null) {
                // savedPostLayout was set by onSavePost just before the save request, so the popup
                // is anchored to the dialog row that was tapped.
                SavePostPopup savePostPopup = new SavePostPopup(getActivity(), savedPostLayout);
                savePostPopup.showPopup();
                // Uses its own new Handler rather than the field, so onDestroyView does not clear
                // this dismissal.
                new Handler().postDelayed(savePostPopup::dismissPopup, 2500);
            }
            // Reloads the first page so the card reflects the saved state.
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e, "insertSavedPostSuccess TimelineFragment");
        }
    }

    /**
     * loi khi  luu vao danh sach da luu
     */
    @Override
    public void onInsertSavedPostFailed(String msgError) {
        try {
            // The loading indicator is switched off before the error is reported.
            scheduleHideLoading();
            // A server message is shown when present; a null or empty one falls back to the
            // generic error string.
            if (!MISACommon.isNullOrEmpty(msgError)) {
                MISACommon.showToastError(getActivity(), msgError);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "insertSavedPostFail TimelineFragment");
        }
    }

    /**
     * Xoa bai dang khoi danh sach da luu
     */
    @Override
    public void onRemovePostSavedSuccess() {
        try {
            // The reload is started before the toast, so the new request is already under way when
            // the message appears.
            loadData(false);
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.un_save_post_success));

        } catch (Exception e) {
            MISACommon.handleException(e, "removePostSavedSuccess TimelineFragment");
        }
    }

    /**
     * loi khi xoa bai dang khoi danh sach da luu
     */
    @Override
    public void onRemovePostSavedFailed(String msgError) {
        try {
            if (!MISACommon.isNullOrEmpty(msgError)) {
                MISACommon.showToastError(getActivity(), msgError);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "removePostSavedFail TimelineFragment");
        }
    }

    @Override
    public void onLoadFailed() {
        try {
            // Shows the generic error and hides the loading row; the rows already listed stay.
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            scheduleHideLoading();
        } catch (Exception e) {
            MISACommon.handleException(e, "onErrorException TimelineFragment");
        }
    }

    /**
     * lay danh sach lop theo nam hoc
     */
    @Override
    public void showTeacherLinkAccount(TeacherLinkAccount item) {
        try {
            ClassBySchoolYearParameters classBySchoolYearParameters = new ClassBySchoolYearParameters();
            // Only the school year is copied into the parameters; the presenter performs the class
            // lookup.
            classBySchoolYearParameters.setSchoolYear(item.getSchoolYear());
            presenter.getClassBySchoolYear(classBySchoolYearParameters);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "getClassBySchoolYear TimelineFragment");
        }
    }

    /**
     * khoi tao phan header (danh sach options)
     */
    @SuppressLint("WrongConstant")
    public final void setupViewHeader() {
        try {
            // Quits when the fragment has no host, since building the options needs getString and
            // a Context.
            if (!isAdded() || isDetached()) return;
            if (getContext() == null) return;
            // Order matters here. The adapter must exist before setupRecyclerView attaches it and
            // before addDataToAdapter fills it, because both skip their work on a null adapter.
            initAdapter();
            setupRecyclerView();
            addDataToAdapter();
        } catch (Exception e) {
            MISACommon.handleException(e, "setupViewHeader TimelineFragment");
        }
    }

    /**
     * khoi tao adapter cho danh sach options
     */
    public final void initAdapter() {
        try {
            optionAdapter = new MultiTypeAdapter();
            // The binder receives scrollToTopOrRefresh as its tap callback, so tapping an option
            // can refresh or scroll the feed.
            optionAdapter.register(OptionNewFeed.class, new ItemOptionNewFeedBinder(this, this::scrollToTopOrRefresh /*option click(newsfeed, nhom,cac trang,da luu)*/));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "initAdapter TimelineFragment");
        }
    }

    /**
     * hien thi file options (newfeed,group,pages,saved)
     */
    public final void setupRecyclerView() {
        try {
            if (optionRecyclerView == null || getContext() == null) return;
            // A horizontal, non-reversed strip. Nested scrolling is off, so its scrolls are not
            // passed on to nested-scrolling parents.
            optionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            optionRecyclerView.setNestedScrollingEnabled(false);
            // The number of options is fixed by addDefaultOptions, so a fixed size is declared.
            optionRecyclerView.setHasFixedSize(true);

            if (optionAdapter != null)
                optionRecyclerView.setAdapter(optionAdapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "setupRecyclerView TimelineFragment");
        }

    }

    /**
     * them file options cho adapter
     */
    public final void addDataToAdapter() {
        try {
            if (optionAdapter == null) return;
            // This local list shadows the base class's items field; only the option adapter sees
            // it.
            List<Object> items = new ArrayList<>();
            ListOptionNewFeed listOptionNewFeed = new ListOptionNewFeed();
            ArrayList<OptionNewFeed> listOptionNewFeeds = new ArrayList<>();
            addDefaultOptions(listOptionNewFeeds);
            listOptionNewFeed.setOptionNewFeedList(listOptionNewFeeds);
            // Holds four entries unless addDefaultOptions threw partway through, in which case the
            // options added before the failure are shown.
            if (listOptionNewFeed.getOptionNewFeedList().size() > 0) {
                items.addAll(listOptionNewFeed.getOptionNewFeedList());
            }
            if (items.size() > 0) {
                optionAdapter.setItems(items);
                optionAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "addDataToAdapter TimelineFragment");
        }
    }

    /**
     * them cac file options cho newfeed
     */
    public final void addDefaultOptions(List<OptionNewFeed> optionNewFeed) {
        if (optionNewFeed == null) return;
        try {
            // Each option pairs an icon, a label and a CommonEnum type value; the order of these
            // calls is the order shown in the strip.
            optionNewFeed.add(new OptionNewFeed(R.drawable.ic_new_feed_v4, getString(R.string.category_news), CommonEnum.TypeOptionNewFeed.NewsFeed.getValue()));
            optionNewFeed.add(new OptionNewFeed(R.drawable.ic_group_new_feed, getString(R.string.label_group), CommonEnum.TypeOptionNewFeed.Group.getValue()));
            optionNewFeed.add(new OptionNewFeed(R.drawable.ic_page_v3, getString(R.string.page), CommonEnum.TypeOptionNewFeed.Page.getValue()));
            optionNewFeed.add(new OptionNewFeed(R.drawable.ic_save_post_v2, getString(R.string.save_new_feed), CommonEnum.TypeOptionNewFeed.SavePost.getValue()));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "addDefaultOptions TimelineFragment");
        }
    }

    /**
     * khoi tao view va ghi log man hinh
     */
    @Override
    public void setupContent(View view) {
        // The cached group-detail key is removed every time the view is set up.
        MISACache.getInstance().clearValue("KEY_DETAIL_GROUP");
        bindViews(view);
        // The guard skips a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        MISACommon.logAnalyticsScreen(getActivity(), FireBaseCommonEnum.Subsystem.Feed.getValue(), FireBaseCommonEnum.SocialBusinessType.newfeed.getValue());
    }

    /**
     * anh xa cac view cua man hinh
     */
    public final void bindViews(View view) {
        // The ids must exist in fragment_facebook_timeline; a missing id leaves the matching field
        // null.
        optionRecyclerView = view.findViewById(R.id.rvOption);
        dataContainer = view.findViewById(R.id.rvData);
        statusBarHeightView = view.findViewById(R.id.heightStatusBar);
        searchEditText = view.findViewById(R.id.etSearch);
        clearSearchIcon = view.findViewById(R.id.ivClear);
        searchLayout = view.findViewById(R.id.lnSearch);
        searchIcon = view.findViewById(R.id.ivSearch);
        chatIcon = view.findViewById(R.id.ivChat);
        cancelSearchText = view.findViewById(R.id.tvCancelSearch);
        appBarLayout = view.findViewById(R.id.appbar);
        swipeRefreshLayout = view.findViewById(R.id.mSwipe);
        rootView = view.findViewById(R.id.viewRoot);
        bottomSheetLayout = view.findViewById(R.id.bottomsheet);
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        collapsingToolbar = view.findViewById(R.id.collapsingToolbarLayout);
        sisapLogo = view.findViewById(R.id.ivSisap);
        noDataLayout = view.findViewById(R.id.lnNoData);
    }

    /**
     * hien thi shimmer va tai du lieu
     */
    @Override
    public void setupEvents() {
        try {
            // Placeholders are added and drawn before the first request, so the list is not blank
            // while the first page loads.
            initShimmer();
            adapter.notifyDataSetChanged();
            loadData(false);
        } catch (Exception inT) {
            MISACommon.handleException(inT, "int TimelineFragment");
        }
    }


    /**
     * dang ky cac binder cho adapter
     */
    @Override
    public void bindAdapter(ItemListAdapter adapter) {
        try {
            // Each post binder gets this fragment and false. The survey binder gets
            // showSurveyDialog as its tap callback and 0 as its second argument.
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsFeedAdapter());
            adapter.register(NewsFeedPostExercise.class, new PostExerciseBinder(this, false));
            adapter.register(NewsFeedLinkVideo.class, new NewsFeedLinkVideoBinder(this, false));
            adapter.register(ItemNewsFeedText.class, new NewsFeedTextBinder(this, false));
            adapter.register(NewsFeedOneMedia.class, new NewsFeedOneMediaBinder(this, false));
            adapter.register(NewsFeedTowMedia.class, new NewsFeedTwoImageBinder(this, false));
            adapter.register(NewsFeedThreeMedia.class, new NewsFeedThreeMediaBinder(this, false));
            adapter.register(NewsFeedFourMedia.class, new NewsFeedFourImageBinder(this, false));
            adapter.register(NewsFeedMultipleMedia.class, new NewsFeedMultipleMediaBinder(this, false));
            adapter.register(FbVideo.class, new FbVideoBinder(this, false));
            adapter.register(ItemDividerNewsFeed.class, new NewsFeedDividerAdapter());
            adapter.register(SurveyNew.class, new SurveyNewBinder(this::showSurveyDialog, 0));
            adapter.register(Loading.class, new LoadingBinder());
        } catch (Exception e) {
            MISACommon.handleException(e, "registerAdapter TimelineFragment");
        }
    }

    /**
     * khoi tao view va ghi log su kien
     */
    @Override
    public void afterViewCreated() {
        try {
            // Stops if the fragment has lost its activity, since both steps touch views and
            // analytics.
            if (!isAdded() || isDetached() || getActivity() == null) return;
            initViews();
            logAnalytics();
        } catch (Exception e) {
            MISACommon.handleException(e, "initData TimelineFragment");
        }
    }

    public final void initViews() {
        try {

            // Click listeners are attached first, then the options strip is built.
            setupSearchView();
            setupViewHeader();
        } catch (Exception e) {
            MISACommon.handleException(e, "initViews TimelineFragment");
        }
    }

    public final void setupSearchView() {
        try {
            if (searchIcon != null) {
                searchIcon.setOnClickListener(this::onSearchIconClick);
            }
            if (cancelSearchText != null) {
                cancelSearchText.setOnClickListener(this::onCancelSearchClick);
            }

            if (clearSearchIcon != null) {
                clearSearchIcon.setOnClickListener(this::onClearSearchClick);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "setupSearchView TimelineFragment");
        }
    }

    public final void endAnimationSearch() {
        try {
            new Handler().postDelayed(this::showSisapLogo, 300);
            // Slides the search bar right by its own width over 500 ms; fillAfter keeps it at the
            // end position once the animation stops.
            TranslateAnimation animate = new TranslateAnimation(0, searchLayout.getWidth(), 0, 0);
            animate.setDuration(500);
            animate.setFillAfter(true);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The keyboard is hidden as soon as the slide starts.
                    if(getContext() != null)
                    MISACommon.hideKeyBoard(searchEditText,getContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Search state is reset only when the slide finishes, so the field stays on
                    // screen while it moves out.
                    searchVisible = false;
                    searchEditText.getText().clear();
                    searchEditText.setVisibility(View.GONE);
                    clearSearchIcon.setVisibility(View.GONE);
                    cancelSearchText.setVisibility(View.GONE);
                    searchIcon.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            searchLayout.startAnimation(animate);
        } catch (Exception in) {
            MISACommon.handleException(in, "endAnimationSearch TimelineFragment");
        }
    }

    /**
     * nhan nut like newfeed
     */
    @Override
    public void showNewsFeedPost(NewFeedRespone newFeed) {
        try {
            // Hands the post straight to the presenter's likePost.
            if (presenter != null) presenter.likePost(newFeed);
        } catch (Exception e) {
            MISACommon.handleException(e, "onClickLike TimelineFragment");
        }
    }

    /**
     * hien thi menu them cua bai dang
     */
    @Override
    public void showNewsFeedDetail(NewsFeedDetail newsFeedDetail) {
        try {
            // The dialog's save and unsave callbacks go to the presenter; onPin and onUnpin have
            // empty bodies here.
            SeeMoreFragment seeMoreFragment = new SeeMoreFragment(new SeeMoreFragment.SeeMoreListener() {
                @Override
                public void onSavePost(NewsFeedDetail newsFeedDetail, LinearLayout savePostLayout) {
                    // Kept so onInsertSavedPostSuccess can anchor its popup to this row.
                    savedPostLayout = savePostLayout;
                    //luu bai dang vao danh sach da luu
                    InsertSavedPostParam insertSavedPostParam = new InsertSavedPostParam();
                    insertSavedPostParam.setPostID(newsFeedDetail.getNewFeed().getId());
                    presenter.insertSavedPost(insertSavedPostParam);
                }

                @Override
                public void onUnsavePost(NewsFeedDetail newsFeedDetail) {
                    //Xoa bai dang khoi danh sach da luu
                    RemovePostSavedParam removePostSavedParam = new RemovePostSavedParam();
                    removePostSavedParam.setPostID(newsFeedDetail.getNewFeed().getId());
                    presenter.removePostSaved(removePostSavedParam);
                }

                @Override
                public void onPin(NewsFeedDetail newsFeedDetail) {

                }

                @Override
                public void onUnpin(NewsFeedDetail newsFeedDetail) {

                }

            });
            seeMoreFragment.setNewsFeedDetail(newsFeedDetail);
            // Shown with the child fragment manager, so the dialog belongs to this fragment.
            seeMoreFragment.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e, "onClickMore TimelineFragment");
        }
    }

    /**
     * hien thi thong tin ve danh sach like
     */
    @Override
    public void showLikeList(ListLike listUserLike) {
        if (listUserLike == null) return;
        try {
            try {
                // A nested try, so a keyboard failure is logged without stopping the like list
                // from opening.
                MISACommon.hideKeyBoard(getActivity());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            ListLikeFragment listLikeFragment = ListLikeFragment.newInstance();
            listLikeFragment.setStatus(listUserLike.getStatusNewsFeed());
            // Reads the like count through getStatusNewsFeed; if any part of that chain is null,
            // the outer catch logs it and no dialog is shown.
            listLikeFragment.setLikeCount(listUserLike.getStatusNewsFeed().getCountStatus().getCountLike());
            if (getFragmentManager() != null) {
                listLikeFragment.show(getFragmentManager(), "");
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "onListLike TimelineFragment");
        }
    }

    /**
     * mo man hinh chi tiet bai dang
     */
    @Override
    public void updateLikeState(NewFeedRespone newFeedRespone, boolean isLiked) {
        try {
            // Builds a detail from the post and its liked flag, then pushes the comment screen for
            // it.
            NewsFeedDetail newsFeedDetail = new NewsFeedDetail(newFeedRespone, isLiked);
            NewsFeedCommentFragment newsFeedCommentFragment = NewsFeedCommentFragment.newInstance(newsFeedDetail);
            FragmentNavigationUtils.pushFragment(getActivity(), newsFeedCommentFragment, false, true);
        } catch (Exception e) {
            MISACommon.handleException(e, "onNewFeedDetail TimelineFragment");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // logTag comes from the base class.
        Log.d(logTag, "setUserVisibleHint() called with: isVisibleToUser = [" + isVisibleToUser + "]");
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is recorded from the hint the host sends when this page is shown or hidden.
        if (isVisibleToUser) {
            visibilityState = VisibilityState.VISIBLE;
        } else {
            visibilityState = VisibilityState.HIDDEN;
        }
        // Posts, 200 ms later, a callback whose body is empty.
        handler.postDelayed(TimelineFragment::doNothing, 200);
    }

    public static void doNothing() {

    }

    public final MediaViews createMediaChain() {
        // The handlers are linked one, two, three, four. process goes to the first, and each
        // handler's own code decides whether to act or pass the info to the next one set with
        // setNext.
        MediaViews oneMediaItemChain = new OneMediaItemChain();
        MediaViews twoMediaItemChain = new TwoMediaItemChain();
        MediaViews threeMediaItemChain = new ThreeMediaItemChain();
        MediaViews fourMediaItemChain = new FourMediaItemChain();

        oneMediaItemChain.setNext(twoMediaItemChain);
        twoMediaItemChain.setNext(threeMediaItemChain);
        threeMediaItemChain.setNext(fourMediaItemChain);
        return oneMediaItemChain;
    }

    @Override
    public boolean isAnimationEnabled() {
        // Returns false for the base class's animation switch.
        return false;
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment registers before super.onCreate and unregisters in onDestroyView;
        // setupContent registers it again when the view is recreated.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        try {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
            if (handler != null) {
                // Drops every pending task on this handler, including delayed hideLoadingMore and
                // analytics calls.
                handler.removeCallbacksAndMessages(null);
            }
            if (presenter != null) {
                // Outstanding requests are cancelled through the presenter.
                presenter.cancelRequests();
            }
            if(items != null){
                // Items and the map are emptied together, so no stored position outlives its row;
                // the next load rebuilds both.
                items.clear();
            }
            newsFeedDetailMap.clear();
            // Nulling adapter makes the adapter == null guards in showData and the loading helpers
            // return early afterwards.
            adapter = null;
            super.onDestroyView();
        } catch (Exception e) {
            MISACommon.handleException(e, "onDestroyView TimelineFragment");
        }
    }

    @Subscribe
    public void onEvent(OnDeleteCommentSuccess event) {
        if (event == null) return;
        try {
            // A deleted comment triggers a reload of the first page, so the cards show fresh data.
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(PostSuccess event) {
        try {
            // The list is emptied first because showData only appends; otherwise the new page
            // would follow the old rows.
            items.clear();
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e, "");
        }
    }

    @Subscribe
    public void onEvent(NewsFeedDetail newsFeedDetail) {
        try {
            // There is nothing to update while the map is empty, as before the first page arrives
            // or after onDestroyView.
            if (newsFeedDetail == null || newsFeedDetailMap.size() <= 0 || newsFeedDetail.getNewFeed() == null)
                return;

            NewsFeedDetail detail = newsFeedDetailMap.get(newsFeedDetail.getNewFeed().getId());
            if (detail != null) {
                // Only a BaseNewFeed row receives the new post data; a row of another type at that
                // index is still notified.
                if (items.get(detail.getPosition()) != null && items.get(detail.getPosition()) instanceof BaseNewFeed) {
                    ((BaseNewFeed) items.get(detail.getPosition())).setNewFeed(newsFeedDetail.getNewFeed());
                }
                // updateType is passed as the payload, so the binder can redraw just the changed
                // part.
                adapter.notifyItemChanged(detail.getPosition(), newsFeedDetail.getUpdateType());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "onEvent: NewsFeedDetail  TimelineFragment");
        }
    }

    @Subscribe
    public void onEvent(ReloadNewfeed newFeedRespone) {
        try {
            if (newFeedRespone != null) {
                // An empty list is ignored, as in scrollToTopOrRefresh.
                if (items.size() <= 0) return;
                boolean isTop = MISACommon.isTopRecyclerview(listContainer);
                if (isTop) {
                    refreshOnTop();
                    // Unlike the option tap, this path also clears items, so the reload starts
                    // from an empty list.
                    items.clear();
                    loadData(false);
                } else {
                    appBarLayout.setExpanded(true, true);
                    listContainer.smoothScrollToPosition(0);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "onEvent: ReloadNewfeed TimelineFragment");
        }
    }

    @Subscribe
    public void onEvent(EventSurveySuccess event) {
        if (event == null) return;
        try {
            refreshOnTop();
            // Clearing also removes the survey card, so hasSurveyItem turns false again. showData
            // can then insert the card once more if the cached flag is still set.
            items.clear();
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e, "onEvent: EventSurveySuccess TimelineFragment");
        }
    }

    @Subscribe
    public void onEvent(DeletePost event) {
        try {
            if (event == null)
                return;
            // Acts only when the stored position is inside the list; a position at or past the end
            // is ignored.
            if (items.size() > event.newsFeedDetail.getPosition()) {
                // The post's rows and its divider are removed, and later positions in
                // newsFeedDetailMap are shifted.
                removePostRows(event.newsFeedDetail.getPosition());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "onEvent: DeletePost TimelineFragment");
        }
    }

    @Subscribe
    public void onEvent(DeletePostError event) {
        if (event == null) return;
        try {
            // Shows the generic error string as a toast.
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e, "onEvent: DeletePostError TimelineFragment");
        }
    }

}
