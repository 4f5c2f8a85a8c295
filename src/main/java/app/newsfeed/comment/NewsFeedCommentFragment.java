/*
 * Shows one news feed post above its comment thread, with a composer for new or edited comments.
 * newInstance puts the post in the arguments; setupListeners reads it back, draws the header and
 * adds one post item to the shared items list. loadData and the two "more" handlers ask the
 * presenter for comment pages, and onCommentsLoaded splices each page into items. A send adds a
 * shimmer placeholder, and submitComment picks the edit, Drive-video or direct media path;
 * onCommentMediaUploaded later replaces the placeholder with the new comment. EventBus handlers
 * take picked media, deletions and reload requests, so register in initViews and unregister in
 * onDestroy must stay paired.
 */
package app.newsfeed.comment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.newsfeed.binder.NewsFeedMultipleMediaBinder;
import app.newsfeed.binder.NewsFeedOneMediaBinder;
import app.newsfeed.binder.NewsFeedTextBinder;
import app.newsfeed.binder.NewsFeedThreeMediaBinder;
import app.newsfeed.binder.NewsFeedTwoImageBinder;
import app.newsfeed.binder.FbVideoBinder;
import app.newsfeed.binder.PostExerciseBinder;
import app.newsfeed.binder.NewsFeedFourImageBinder;
import app.newsfeed.binder.NewsFeedLinkVideoBinder;

import app.base.BaseListFragment2;
import app.api.DriveUploadClient;
import app.newsfeed.adapters.DividerAdapter;
import app.newsfeed.adapters.NewsFeedDividerAdapter;
import app.commentload.CommentLoadAdapter;
import app.timeweek.SpaceAdapter;
import app.timeweek.HeaderItem;
import app.viewmore.ViewMoreAdapter;
import app.ui.group.CommentOptionsDialog;
import ui.savepost.SavePostPopup;
import comment.status.ShimmerCommentAdapter;
import comment.status.StatusCommentAdapter;
import newsfeed.NewsFeedListView;
import comment.CommentActionListener;
import shimmer.ShimmerPlaceholder;
import dateutil.DateFormatter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.greenrobot.eventbus.EventBus;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.sisap.enties.DataUploadDrive;
import vn.com.cyretro.sisap.enties.EventReloadSavePost;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.comment.StatusComment;
import vn.com.cyretro.sisap.enties.commentloadmode.CommentLoadMode;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.EventReloadComment;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.CommentMedia;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.ListImageUpload;
import vn.com.cyretro.sisap.enties.group.ListVideoUpload;
import vn.com.cyretro.sisap.enties.group.OnDeleteCommentSuccess;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaParam;
import vn.com.cyretro.sisap.enties.group.UserPost;
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.enties.inforstudent.ViewMore;
import vn.com.cyretro.sisap.enties.inforstudent.ViewMoreButton;
import vn.com.cyretro.sisap.enties.newsfeed.Divider;
import vn.com.cyretro.sisap.enties.newsfeed.ItemDividerNewsFeed;
import vn.com.cyretro.sisap.enties.newsfeed.ListLike;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePost;
import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePostError;
import vn.com.cyretro.sisap.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedLinkVideo;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedMultipleMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedOneMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedPostExercise;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedThreeMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedTowMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.FourMediaItemChain;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.MediaInfor;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.MediaViews;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.OneMediaItemChain;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.ThreeMediaItemChain;
import vn.com.cyretro.sisap.enties.newsfeedv2.media.TwoMediaItemChain;
import vn.com.cyretro.sisap.enties.newsfeedv2.video.FbVideo;
import vn.com.cyretro.sisap.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.sisap.enties.param.InsertSavedPostParam;
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.newsfeed.itembinder.ItemCountStatusNewFeedBinder;
import vn.com.cyretro.sisap.view.newsfeed.listlike.ListLikeFragment;
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder.ItemCommentParentV2Binder;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder.ItemViewMoreBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.replycomment.ReplyCommentActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.uploadvideoandimage.DialogChooseLibraryImageVideo;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import com.google.gson.reflect.TypeToken;
import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.Subscribe;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
/**
 * NewsFeedCommentFragment hiển thị màn comment
 */
public class NewsFeedCommentFragment extends BaseListFragment2<NewFeedPresenter>
        implements NewFeedView, NewsFeedListView, ItemViewMoreBinder.OnMoreClickListener, ViewMoreAdapter.ViewMoreListener, CommentActionListener {
    /**
     * Views looked up by id in initViews; they are null until that runs, and the listener setup
     * and handlers below expect it to have run.
     */
    AppBarLayout appBar;
    CollapsingToolbarLayout collapsingToolbar;
    ImageView backButton;
    ImageView moreButton;
    ImageView avatarImage;
    TextView labelText;
    TextView timeText;
    ImageView notifyImage;
    TextView toolbarTitle;
    EditText messageEditText;
    ImageView sendButton;
    View dividerView;
    ImageView cameraButton;
    ImageView fileButton;
    ImageView imageUploadButton;
    ImageView cancelImageButton;
    ConstraintLayout bottomLayout;
    CardView imageCardView;
    TextView replyHintText;
    TextView cancelReplyText;
    LinearLayout replyLayout;
    /**
     * Static, so one scroller is shared by every instance of this fragment; scrollToPosition
     * creates it lazily with the context of whichever instance scrolls first.
     */
    private static RecyclerView.SmoothScroller smoothScroller;
    private int loadedCount = 0;
    /**
     * The post being shown, read from the "NEWS_FEED_DETAIL" argument in setupListeners and
     * cleared in onDestroy; after a like or a new comment it is posted sticky on EventBus with an
     * update type.
     */
    private NewsFeedDetail newsFeedDetail;
    /**
     * Local paths of the picked image or video, sent as the comment's files; the pick events
     * replace the list, and it is cleared after an upload result or when the preview is cancelled.
     */
    private ArrayList<String> selectedFiles = new ArrayList<>();
    /**
     * The post object taken from newsFeedDetail; it supplies the header data and group name, is
     * serialized into reply and notification intents, and its comment count is raised after each
     * uploaded comment.
     */
    private NewFeedRespone newFeedResponse;
    /**
     * Group data set from outside through setGroupDetail; the role checks in showSeeMoreMenu treat
     * null as "no role", and it is also handed to the reply screen and the comment options dialog.
     */
    private GroupDataDetail groupDetail;
    /**
     * Number of comments asked for per page, and the step added to loadedCount after each
     * response.
     */
    private int pageSize = 10;
    /**
     * Load mode sent with each comment request: 0 from loadData and the reload event, 1 from
     * onMoreClick, 2 from onViewMore; loadComments compares it with the Top and Button enum values
     * to pick the anchor comment.
     */
    private int loadStatus = 0;
    /**
     * True once startEditComment has run; submitComment then sends an edit without media and
     * SendClickListener adds no placeholder.
     */
    private boolean isEditingComment = false;
    /**
     * Anchor comment id for paging; when the load mode matches neither Top nor Button,
     * loadComments sends whatever value it held before, which is null on the first load.
     */
    private String paginationCommentId;
    /**
     * Comment chosen for editing; submitComment takes its id, or its commentID when the id is
     * empty.
     */
    private CommentsData editingComment;
    /**
     * Set only by onViewMore; it makes the next onCommentsLoaded append the page at the end of
     * items instead of splicing it after the header, and is then reset.
     */
    private boolean isLoadingMoreComments = false;
    /**
     * First picked path; used for the video thumbnail, as the file uploaded in onDriveUploadReady,
     * and as the local file deleted after upload or on cancel.
     */
    private String imagePath;
    /**
     * Thumbnail made from the picked video; onDriveUploadReady compresses it to JPEG bytes for the
     * comment request.
     */
    private Bitmap thumbnailBitmap;
    /**
     * Chooses the Drive upload path in submitComment and decides whether clearSelectedMedia
     * deletes the local file.
     */
    private boolean isVideoUpload = false;
    /**
     * Result of the Drive upload; its file URL becomes the comment's video URL, both in the
     * request and in the local comment built in onCommentMediaUploaded.
     */
    private DataUploadDrive uploadedVideo;
    /**
     * Company code of the post's group, left null when the group has none; passed to every
     * presenter send and upload and used as the picker's file path.
     */
    private String companyCode;
    /**
     * The most recent page of comments returned, not every comment shown; loadComments takes its
     * first or last id as the paging anchor.
     */
    private List<CommentsData> loadedComments = new ArrayList<>();
    /**
     * Layout handed over by the see-more menu's save callback; onInsertPostSucceeded anchors the
     * "saved" popup to it.
     */
    private LinearLayout popupAnchorLayout;

    /**
     * khởi tạo fragment
     *
     * @param detail NewsFeedDetail
     * @return NewsFeedCommentFragment
     */
    public static NewsFeedCommentFragment newInstance(NewsFeedDetail detail) {
        // The "NEWS_FEED_DETAIL" key must match the one setupListeners reads back.
        Bundle args = new Bundle();
        NewsFeedCommentFragment fragment = new NewsFeedCommentFragment();
        args.putParcelable("NEWS_FEED_DETAIL", detail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * hàm ánh xạ các view
     *
     * @param view màn view
     */
    @Override
    public void initViews(View view) {
        // Looks up every view, registers for EventBus, and sets up the window for typing; any
        // exception is passed to MISACommon.handleException instead of crashing the screen.
        try {
            appBar = view.findViewById(R.id.appbar);
            collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
            backButton = view.findViewById(R.id.ivBack);
            moreButton = view.findViewById(R.id.ivMore);
            avatarImage = view.findViewById(R.id.ivAvatar);
            labelText = view.findViewById(R.id.tvLabel);
            timeText = view.findViewById(R.id.tvTime);
            notifyImage = view.findViewById(R.id.ivNotify);
            toolbarTitle = view.findViewById(R.id.tvTitleToolbar);
            messageEditText = view.findViewById(R.id.messageEditText);
            sendButton = view.findViewById(R.id.sendMessageButton);
            dividerView = view.findViewById(R.id.view_line);
            cameraButton = view.findViewById(R.id.ivCamera);
            fileButton = view.findViewById(R.id.ivFile);
            imageUploadButton = view.findViewById(R.id.ivImageUpload);
            cancelImageButton = view.findViewById(R.id.ivCancel);
            bottomLayout = view.findViewById(R.id.bottomLayout);
            imageCardView = view.findViewById(R.id.cvImage);
            replyHintText = view.findViewById(R.id.tvReplyComment);
            cancelReplyText = view.findViewById(R.id.tvCancelReply);
            replyLayout = view.findViewById(R.id.llReplyComment);
            // Registers this fragment for the @Subscribe onEvent handlers; onDestroy unregisters it,
            // so the two calls must stay paired.
            EventBus.getDefault().register(this);
            if (getActivity() != null) {
                MISACommon.setFullStatusBarLight(getActivity());
                // ADJUST_RESIZE makes the window shrink for the soft keyboard so the bottom
                // composer stays visible; onDestroy switches back to ADJUST_NOTHING.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // The host's bottom bar is hidden only when the host is MainActivity, and
                // onDestroy shows it again under the same check.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getBottomBar().setVisibility(View.GONE);
                }
            }
            setupCollapsingToolbar();// khởi tạo collapsing toolbar

            setupRefresh();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm khởi tạo collapsing toolbar
     */
    private void setupCollapsingToolbar() {
        // Centres the title shown when the collapsing toolbar is collapsed; the title text itself
        // is set in bindNewsFeedHeader.
        collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
    }

    /**
     * Phương thức load dữ liệu
     */
    @Override
    public void loadData() {
        // Starts the first comment request only when a context exists and the network check
        // passes; offline it only shows a toast.
        try {
            if (getContext() != null) {
                if (MISACommon.checkNetwork(getContext())) {
                    // Resets the load mode to 0, the same value the reload event uses, before
                    // loadComments builds the request.
                    loadStatus = 0;
                    loadComments();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm xử lý like bài viết
     *
     * @param newsfeed NewFeedRespone newFeed
     */
    @Override
    public void showNewsFeedPost(NewFeedRespone newsfeed) {
        // Posts the detail sticky with the LIKE update type before asking the presenter to like,
        // so EventBus subscribers, including ones that register later, get the changed post.
        try {
            if (getActivity() != null && newsFeedDetail != null) {
                newsFeedDetail.setUpdateType(CommonEnum.UpdateUI.LIKE.getValue());
                EventBus.getDefault().postSticky(newsFeedDetail);
            }
            // The presenter call is skipped when no presenter exists, and the sticky event above
            // has already been posted by then.
            if (presenter != null)
                presenter.likePost(newsfeed);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm cập nhật trạng thái like newfeed
     *
     * @param newsfeed NewFeedRespone
     * @param isLiked  boolean
     */
    @Override
    public void updateLikeState(NewFeedRespone newsfeed, boolean isLiked) {

    }

    /**
     * hàm hiển thị like
     *
     * @param listLike ListLike
     */
    @Override
    public void showLikeList(ListLike listLike) {
        // Nothing happens for a null ListLike; the keyboard is hidden in its own try so a failure
        // there still lets the like list dialog open.
        if (listLike != null)
            try {
                try {
                    MISACommon.hideKeyBoard(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ListLikeFragment listLikeFragment = ListLikeFragment.newInstance();
                listLikeFragment.setStatus(listLike.getStatusNewsFeed());
                // The like count shown comes from the post status inside the ListLike, so a null
                // status or count throws and is handled by the outer catch.
                listLikeFragment.setLikeCount(listLike.getStatusNewsFeed().getCountStatus().getCountLike());
                // The context is cast to AppCompatActivity to reach its support fragment manager;
                // the dialog is shown with an empty tag.
                if (getContext() != null)
                    listLikeFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
    }

    /**
     * Presenter callback with a post detail; it opens the same see-more menu as the "more" button,
     * for the detail passed in.
     */
    @Override
    public void showNewsFeedDetail(NewsFeedDetail newsFeedDetail) {
        try {
            showSeeMoreMenu(newsFeedDetail);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows the server's message when there is one, otherwise the generic error string.
     */
    @Override
    public void onInsertPostFailed(String error) {
        try {
            if (!MISACommon.isNullOrEmpty(error)) {
                MISACommon.showToastError(getActivity(), error);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Same message choice as onInsertPostFailed, for a failed unsave.
     */
    @Override
    public void onRemovePostFailed(String error) {
        try {
            if (!MISACommon.isNullOrEmpty(error)) {
                MISACommon.showToastError(getActivity(), error);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Shows the "saved" popup at the anchor the see-more menu passed to onSavePost and dismisses
     * it 2500 ms later through a Handler on the current thread.
     */
    @Override
    public void onInsertPostSucceeded() { // Lưu bài viết thành công
        try {
            if (getActivity() != null) {
                SavePostPopup savePostPopup =  new SavePostPopup(getActivity(), popupAnchorLayout);
                savePostPopup.showPopup();
                new Handler().postDelayed(savePostPopup::dismissPopup, 2500);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Posts EventReloadSavePost so saved-post lists can refresh, then shows the unsaved toast.
     */
    @Override
    public void onRemovePostSucceeded() { // Bỏ lưu bài viết thành công
        EventBus.getDefault().post(new EventReloadSavePost());
        MISACommon.showToastSuccessful(getActivity(), getString(R.string.un_save_post_success));
    }

    /**
     * sky nội dung bài viết ra màn khác
     *
     * @param commentsData CommentsData
     * @param position     int
     */
    @Override
    public void openReplyComment(CommentsData commentsData, int position, boolean isCheckReply) {
        // Opens the reply screen; the post and the comment go as Gson JSON strings, the group
        // detail as an extra of its own type, and the keyboard flag is always true.
        Intent intent = new Intent(getContext(), ReplyCommentActivity.class);
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(newFeedResponse));
        intent.putExtra("IsShowKeyboard", true);
        intent.putExtra("KeyInfo", groupDetail);
        intent.putExtra("CommentData", GsonHelper.getGson().toJson(commentsData));
        intent.putExtra("isCheckReply", isCheckReply);
        startActivity(intent);
    }

    @Override
    public void onEditCommentClick(CommentsData commentsData) {
        // The options dialog gets startEditComment as its edit callback, so choosing edit there
        // loads the comment into the composer.
        CommentOptionsDialog bsd = new CommentOptionsDialog(getContext(), commentsData, groupDetail, this::startEditComment);
        bsd.show();
    }

    /**
     * Start edit comment
     *
     * @param commentsData CommentsData
     */
    private void startEditComment(CommentsData commentsData) {
        // Switches the composer into edit mode: the flag and the comment are kept for
        // submitComment, and the comment's HTML is turned into plain text for the input.
        isEditingComment = true;
        editingComment = commentsData;
        MISACommon.showKeyBoard(messageEditText, getContext());
        SpannableStringBuilder content = new SpannableStringBuilder("");
        Spanned spanned = HtmlCompat.fromHtml(commentsData.getContent(), Html.FROM_HTML_MODE_LEGACY);
        // Every double newline in the converted text is removed, so "a\n\nb" becomes "ab"; the
        // text is what the user then edits and resends.
        content.append(spanned.toString().replace("\n\n", ""));
        messageEditText.setText(content);
        // Moves the cursor to the end of the loaded text.
        messageEditText.setSelection(content.length());
        // While editing, the media buttons are hidden and the reply bar shows the editing label; a
        // send or hideReplyLayout brings the camera button back.
        cameraButton.setVisibility(View.GONE);
        fileButton.setVisibility(View.GONE);
        replyLayout.setVisibility(View.VISIBLE);
        replyHintText.setText(getString(R.string.editing_the_article));
    }

    /**
     * load thêm bình luận
     */
    @Override
    public void onMoreClick() {
        // Loads comments for the ViewMore item: the first ViewMore in items is removed, the mode
        // is set to 1 and a new page is requested.
        try {
            if (getContext() != null) {
                if (MISACommon.checkNetwork(getContext())) {
                    // Stops at the first ViewMore found, so at most one is removed per click.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof ViewMore) {
                            items.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    loadStatus = 1;
                    loadComments();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * load thêm danh sách bình luận
     */
    @Override
    public void onViewMore() {
        // Loads the next page for the ViewMore button; the page is appended at the end of items.
        try {
            if (getContext() != null) {
                // The flag is set before the network check, so when offline it stays set and the
                // next comment response is appended rather than spliced.
                isLoadingMoreComments = true;
                if (MISACommon.checkNetwork(getContext())) {
                    // Removes only the first ViewMoreButton, so the button is not left in the list
                    // while its page loads.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof ViewMoreButton) {
                            items.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    loadStatus = 2;
                    loadComments();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm thiết lập các sự kiện cho các thành phần
     */
    @Override
    public void setupListeners() {
        // Reads the post from the arguments, keeps its company code, schedules keyboard focus,
        // shows or hides the composer, then binds the header and the click handlers.
        try {
            if (getArguments() != null) {
                // The see-more cache value is read now but used 500 ms later by
                // toggleCommentFocus, which may clear it.
                String value = MISACache.getInstance().getStringValue("KEY_SEE_MORE", "");
                newsFeedDetail = getArguments().getParcelable("NEWS_FEED_DETAIL");
                if (newsFeedDetail != null) {
                    newFeedResponse = newsFeedDetail.getNewFeed();
                    // This chain assumes the post and its group are present; a null there throws
                    // and the outer catch skips the header and listener setup below.
                    if (newsFeedDetail.getNewFeed().getByGroup().getCompanyCode() != null) {
                        companyCode = newsFeedDetail.getNewFeed().getByGroup().getCompanyCode();
                    }
                }
                // Focus is changed only when the detail asks to show the keyboard, and only after
                // a 500 ms delay on a Handler.
                if (newsFeedDetail != null && newsFeedDetail.isShowKeyboard()) {
                    new Handler().postDelayed(() -> {
                        toggleCommentFocus(value);
                    }, 500);
                }
            }
            // A parent login with no cached students gets no composer at all; SendClickListener
            // repeats the same check before sending.
            if (MISACommon.isLoginParent() && (MISACommon.getCacheListStudent() == null || MISACommon.getCacheListStudent().size() == 0)) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
            }
            // The header item is added to items here, before any comment page arrives, so
            // onCommentsLoaded always has a non-comment item to splice after.
            bindNewsFeedHeader();
            setClickListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị phần tiêu đề của newsFeed
     */
    private void bindNewsFeedHeader() {
        // Sets the avatar, name line, toolbar title and time, then adds exactly one post item to
        // items, chosen by what the post contains.
        try {
            if (newsFeedDetail != null && newsFeedDetail.getNewFeed() != null && newFeedResponse != null) {
                // Group type 0 builds the header from the posting user; type 1 builds it from the
                // group; other types set only the time and the post item.
                if (newFeedResponse.getByGroup().getGroupType() == 0) {
                    if (newFeedResponse.getByUser() != null) {
                        ViewUtils.setCircleImage(avatarImage, newFeedResponse.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
                        // check xem bai dang có ở trang cá nhân hay group.
                        if (newFeedResponse.getByUser().getName().equals(newFeedResponse.getByGroup().getName())) {
                            labelText.setText(newFeedResponse.getByUser().getName());
                        } else {
                            if (!MISACommon.isNullOrEmpty(newFeedResponse.getByGroup().getName())) {
                                String fullName = newFeedResponse.getByUser().getName() + " @ " + newFeedResponse.getByGroup().getName();
                                SpannableString spannable = new SpannableString(fullName);
                                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_show_group);
                                if (drawable != null)
                                    drawable.setBounds(0, 0, labelText.getLineHeight(), labelText.getLineHeight());
                                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                                // The span covers the single "@" character; in "User @ Group" it
                                // sits at index 5, so indices 5 to 6 are replaced by the icon.
                                spannable.setSpan(imageSpan, spannable.toString().indexOf("@"), spannable.toString().indexOf("@") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                labelText.setText(spannable);
                            } else {
                                labelText.setText(newFeedResponse.getByUser().getName());
                            }
                        }
                        // The collapsed toolbar title is the user's name alone, even when the
                        // label also shows the group.
                        toolbarTitle.setText(newFeedResponse.getByUser().getName());
                    }
                } else if (newFeedResponse.getByGroup().getGroupType() == 1) {
                    // The page avatar is a stored name that MISACommon converts to a URL; without
                    // one, the default group image is shown.
                    if (!MISACommon.isNullOrEmpty(newFeedResponse.getByGroup().getAvatarNamePage())) {
                        ViewUtils.setCircleImage(avatarImage, MISACommon.getUrlImageConvert(newFeedResponse.getByGroup().getAvatarNamePage()), R.drawable.ic_bg_group_2);
                    } else {
                        avatarImage.setImageResource(R.drawable.ic_bg_group_2);
                    }
                    labelText.setText(newFeedResponse.getByGroup().getName());
                    toolbarTitle.setText(newFeedResponse.getByGroup().getName());
                }
                // createdDate must match yyyy-MM-dd'T'HH:mm:ss.SSS to be parsed before
                // DateFormatter.formatTime renders it.
                timeText.setText(DateFormatter.formatTime(getContext(), MISACommon.convertStringToDate(newFeedResponse.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
                // Media counts as present when at least one entry has a non-empty link; entries
                // with empty links are ignored.
                boolean isMediaExist = false;
                if (newFeedResponse.getMedia() != null) {
                    for (MediaData media : newFeedResponse.getMedia()) {
                        if (!MISACommon.isNullOrEmpty(media.getLink())) {
                            isMediaExist = true;
                            break;
                        }
                    }
                }
                // Item choice: the media chain when there is a media link, else a link-video item
                // when contentLink is set, else an exercise item for type "BTVN", else a plain
                // text item.
                if (isMediaExist)
                    createMediaChain().process(new MediaInfor(items, newFeedResponse));
                else if (!MISACommon.isNullOrEmpty(newFeedResponse.getContentLink())) {
                    items.add(new NewsFeedLinkVideo(newFeedResponse));
                } else {
                    if (newFeedResponse.getType().equals("BTVN")) {
                        items.add(new NewsFeedPostExercise(newFeedResponse));
                    } else {
                        items.add(new ItemNewsFeedText(newFeedResponse));
                    }
                }
                // A full refresh, since the chain may have added its item at any position.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Event nhấn nút back
     */
    public class BackClickListener implements View.OnClickListener {
        /**
         * Back closes the host activity through its normal back handling, when one is attached.
         */
        @Override
        public void onClick(View view) {
            if (getActivity() != null) getActivity().onBackPressed();
        }
    }

    /**
     * Event nhấn nút more(...)
     */
    public class MoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Opens the see-more menu for the post held in newsFeedDetail.
            showSeeMoreMenu(newsFeedDetail);
        }
    }

    /**
     * Gửi comment
     */
    public class SendClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Sends the composer's text and picked files, then resets the composer; a parent with
            // no linked students gets an error toast instead.
            try {
                if (MISACommon.isLoginParent() && (MISACommon.getCacheListStudent() == null || MISACommon.getCacheListStudent().size() == 0)) {
                    MISACommon.showToastError(getActivity(), getString(R.string.error_connect_children));
                } else {
                    // A send needs either text or at least one picked file; with neither, nothing
                    // changes.
                    if (MISACommon.isNullOrEmpty(messageEditText.getText().toString()) && selectedFiles.size() <= 0)
                        return;

                    // The placeholder is added only for new comments; onCommentMediaUploaded later
                    // removes the last item as that placeholder.
                    if (!isEditingComment) {
                        // Hàm tạo hiện thị placeholder
                        if (items != null) {
                            items.add(new ShimmerPlaceholder());
                            if (recyclerView != null) {
                                // Scrolls to the new last index so the placeholder comes into
                                // view.
                                scrollToPosition(items.size() - 1);
                            }
                            adapter.notifyItemChanged(items.size() - 1);
                        }
                    }
                    // submitComment reads the input text and selectedFiles, so it must run before
                    // the input is cleared below.
                    submitComment();
                    messageEditText.setText("");
                    replyLayout.setVisibility(View.GONE);
                    cameraButton.setVisibility(View.VISIBLE);
                    fileButton.setVisibility(View.GONE);
                    imageCardView.setVisibility(View.GONE);
                    cancelImageButton.setVisibility(View.GONE);
                    // Video state is reset, but imagePath and thumbnailBitmap stay set because
                    // onDriveUploadReady reads them when the Drive upload reports back.
                    isVideoUpload = false;
                    uploadedVideo = null;
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " SendMessage onClick");
            }
        }
    }

    /**
     * Upload video to Google Drive and then post comment
     * @param postCommentMediaParam PostCommentMediaParam
     */
    @Override
    public void onDriveUploadReady(DataUploadDrive dataUploadDrive, PostCommentMediaParam postCommentMediaParam) {
        // Completes a video comment: the Drive file URL goes into the request, the local file is
        // uploaded under the returned file id, the thumbnail is attached as bytes, the comment is
        // sent, and a notification is shown.
        try {
            uploadedVideo = dataUploadDrive;
            postCommentMediaParam.setVideoURL(dataUploadDrive.getFileUrl());
            // uploadImage only enqueues the request, so the comment send below does not wait for
            // the file upload; the local file is deleted in its success callback.
            uploadImage(uploadedVideo.getFileID(), new File(imagePath));// Delete when upload video to drive success
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG at quality 100, the highest setting; the stream itself is stored on the request
            // as its bytes.
            thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            postCommentMediaParam.setFileBytes(stream);
            // Sends with media like a plain comment; the new comment is shown later through
            // onCommentMediaUploaded.
            presenter.sendCommentWithMedia(postCommentMediaParam, companyCode);
            showUploadNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show upload notification
     */
    private void showUploadNotification() {
        // The millisecond time, cut to an int, is used as the channel, request and notification id
        // so each upload gets its own.
        int notificationId = (int) System.currentTimeMillis();
        // The default notification sound is set on the builder, which matters before Android O
        // where there are no channels.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Tapping the notification opens the timeline detail screen for this post, with the post
        // serialized to JSON.
        Intent intent = new Intent(getContext(), TimeLineDetailActivity.class);
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(newFeedResponse));
        intent.putExtra("IsShowKeyboard", true);
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
        // there and FLAG_UPDATE_CURRENT on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getContext(), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (getContext() != null) {
            // Priority 2 and visibility 1 are NotificationCompat's PRIORITY_MAX and
            // VISIBILITY_PUBLIC; the text is shown both collapsed and as big text.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), notificationId + "").
                    setSmallIcon(R.drawable.ic_app).setColor(getContext().getResources().getColor(R.color.colorPrimary))
                    .setPriority(2)
                    .setVisibility(1)
                    .setContentTitle(getString(R.string.sisap)).setContentText("Upload video tha\u0300nh c\u00f4ng")
                    .setAutoCancel(true).setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText("Upload video tha\u0300nh c\u00f4ng"));

            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // From Android O a notification needs an existing channel, so one is created with the
            // same id string before it is set on the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(getContext(), notificationManager, notificationId + "");
                builder.setChannelId(notificationId + "");
            }
            // The channel id is also the notification id, so a later upload does not replace an
            // earlier one.
            notificationManager.notify(notificationId, builder.build());
        }
    }


    /**
     * Creates a high-importance channel named after the app with the given id; from Android O,
     * calling it again with an existing id does not make a second channel.
     */
    public static void createNotificationChannel(Context context, NotificationManager notificationManager, String id) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = context.getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel(id, name, importance);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * hàm thiết lập adapter cho recyclerview
     *
     * @param adapter Adapter
     */
    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Links each item class to the binder that draws it, so any object placed in items must be
        // one of these classes; most binders get this fragment as their listener.
        try {
            adapter.register(CommentLoadMode.class, new CommentLoadAdapter(null));
            adapter.register(ShimmerPlaceholder.class, new ShimmerCommentAdapter());
            adapter.register(StatusNewsFeed.class, new ItemCountStatusNewFeedBinder(null));
            adapter.register(StatusComment.class, new StatusCommentAdapter());
            adapter.register(CommentsData.class, new ItemCommentParentV2Binder(this, true));
            adapter.register(ViewMore.class, new ItemViewMoreBinder(this));
            adapter.register(ViewMoreButton.class, new ViewMoreAdapter(this));
            adapter.register(Divider.class, new DividerAdapter());
            adapter.register(NewsFeedPostExercise.class, new PostExerciseBinder(this, true));
            adapter.register(NewsFeedLinkVideo.class, new NewsFeedLinkVideoBinder(this, true));
            adapter.register(HeaderItem.class, new SpaceAdapter());
            adapter.register(ItemNewsFeedText.class, new NewsFeedTextBinder(this, true));
            adapter.register(NewsFeedOneMedia.class, new NewsFeedOneMediaBinder(this, true));
            adapter.register(NewsFeedTowMedia.class, new NewsFeedTwoImageBinder(this, true));
            adapter.register(NewsFeedThreeMedia.class, new NewsFeedThreeMediaBinder(this, true));
            adapter.register(NewsFeedFourMedia.class, new NewsFeedFourImageBinder(this, true));
            adapter.register(NewsFeedMultipleMedia.class, new NewsFeedMultipleMediaBinder(this, true));
            adapter.register(FbVideo.class, new FbVideoBinder(this, true));
            adapter.register(ItemDividerNewsFeed.class, new NewsFeedDividerAdapter());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Hàm tạo chain media
     *
     * @return MediaViews
     */
    private MediaViews createMediaChain() {
        // Links the four handlers in order one, two, three, four and returns the head; the
        // handlers decide which media item each adds.
        MediaViews oneMedia = new OneMediaItemChain();
        MediaViews twoMedia = new TwoMediaItemChain();
        MediaViews threeMedia = new ThreeMediaItemChain();
        MediaViews fourMedia = new FourMediaItemChain();
        oneMedia.setNext(twoMedia);
        twoMedia.setNext(threeMedia);
        threeMedia.setNext(fourMedia);
        return oneMedia;
    }

    /**
     * hàm hiển thị seemore
     *
     * @param newsFeed NewsFeedDetail
     */
    private void showSeeMoreMenu(NewsFeedDetail newsFeed) {
        // kiểm tra quyền quản lý
        if (newsFeed.getNewFeed().getByGroup().getGroupType() == 0) {
            // Starts at -1, meaning no role; the checks below may set it to a TypeManager value,
            // and only 0 or 1 turns the manager flag on.
            int isAppaer = -1;
            if (!MISACommon.isLoginParent()) {
                TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
                // For a teacher, a match between the group admin's employee id and the teacher's,
                // ignoring case, gives the Admin role.
                if (groupDetail != null && groupDetail.getAdmin() != null && !MISACommon.isNullOrEmpty(groupDetail.getAdmin().getEmployeeID()) && groupDetail.getAdmin().getEmployeeID().toLowerCase().equals(teacher.getEmployeeID().toLowerCase())) {
                    isAppaer = CommonEnum.TypeManager.Admin.getValue();
                } else if (groupDetail != null && groupDetail.getMembers() != null && groupDetail.getMembers().size() > 0) {
                    for (MemberParam member : groupDetail.getMembers()) {
                        // Members match on the cached KEY_SISAPID, or on KEY_GALNONO when that is
                        // set, both compared without case.
                        if (!MISACommon.isNullOrEmpty(member.getUserID()) && (member.getUserID().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) || (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_GALNONO")) && member.getUserID().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_GALNONO").toLowerCase())))) {
                            if (member.getListRole() != null && member.getListRole().size() > 0) {
                                for (Integer value : member.getListRole()) {
                                    if (value == 1) {
                                        isAppaer = CommonEnum.TypeManager.Manager.getValue();
                                        // The break ends only the role loop; the member loop goes
                                        // on, so a later matching member can set the role again.
                                        break;
                                    }
                                }
                            }

                        }
                    }

                }

            } else {
                // For a parent, each role of a matching member is checked in order: a 1 gives
                // Manager and stops, any other value gives Member; roles [2, 1] end as Manager.
                if (groupDetail != null && groupDetail.getMembers() != null && groupDetail.getMembers().size() > 0) {
                    for (MemberParam member : groupDetail.getMembers()) {
                        if (!MISACommon.isNullOrEmpty(member.getUserID()) && (member.getUserID().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) || (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_GALNONO")) && member.getUserID().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_GALNONO").toLowerCase())))) {
                            if (member.getListRole() != null && member.getListRole().size() > 0) {
                                for (Integer value : member.getListRole()) {
                                    if (value == 1) {
                                        isAppaer = CommonEnum.TypeManager.Manager.getValue();
                                        break;
                                    } else {
                                        isAppaer = CommonEnum.TypeManager.Member.getValue();
                                    }

                                }
                            }

                        }
                    }
                }
            }
            // The flag is only ever set to true here, never cleared, so an earlier true stays in
            // the cache for later posts.
            if (isAppaer == 0 || isAppaer == 1)
                MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", true);
        } else if (newsFeed.getNewFeed().getByGroup().getGroupType() == 1) {
            // Group type 1 uses a true/false check: the admin's user id matching the cached ids
            // counts, otherwise the member check below.
            boolean isAppaer = false;
            if (groupDetail != null) {
                if (groupDetail.getAdmin() != null && !MISACommon.isNullOrEmpty(groupDetail.getAdmin().getUserID()) && (groupDetail.getAdmin().getUserID().equals(MISACache.getInstance().getStringValue("KEY_SISAPID")) || (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_GALNONO")) && groupDetail.getAdmin().getUserID().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_GALNONO").toLowerCase())))) {
                    isAppaer = true;
                } else if (groupDetail.getMembers() != null && groupDetail.getMembers().size() > 0) {
                    // chỉ kiểm tra thành viên đầu tiên
                    for (MemberParam member : groupDetail.getMembers()) {
                        // The loop breaks after its first pass whatever the result, so only the
                        // first member in the list is tested.
                        if (!MISACommon.isNullOrEmpty(member.getUserID()) && member.getUserID().equals(MISACache.getInstance().getStringValue("KEY_SISAPID")) || (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_GALNONO")) && newsFeed.getNewFeed().getByUser().getUserId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_GALNONO").toLowerCase()))) {
                            isAppaer = true;
                        }
                        break;
                    }
                }
            }
            if (isAppaer)
                MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", true);
        }
        // The menu's listener saves or unsaves through the presenter; pin and unpin do nothing on
        // this screen.
        SeeMoreFragment seeMoreFragment = new SeeMoreFragment(new SeeMoreFragment.SeeMoreListener() {
            @Override
            public void onSavePost(NewsFeedDetail newsFeedDetail, LinearLayout anchorLayout) {
                // Kept so onInsertPostSucceeded can anchor its popup once the save succeeds.
                popupAnchorLayout = anchorLayout;
                InsertSavedPostParam insertSavedPostParam = new InsertSavedPostParam();
                insertSavedPostParam.setPostID(newsFeedDetail.getNewFeed().getId());
                presenter.savePost(insertSavedPostParam);
            }

            @Override
            public void onUnsavePost(NewsFeedDetail newsFeedDetail) {
                RemovePostSavedParam removePostSavedParam = new RemovePostSavedParam();
                removePostSavedParam.setPostID(newsFeedDetail.getNewFeed().getId());
                presenter.unsavePost(removePostSavedParam);
            }

            @Override
            public void onPin(NewsFeedDetail newsFeedDetail) {

            }

            @Override
            public void onUnpin(NewsFeedDetail newsFeedDetail) {

            }
        });
        // The menu is shown with the child fragment manager and gets the detail passed in, not the
        // field.
        seeMoreFragment.setNewsFeedDetail(newsFeed);
        seeMoreFragment.show(getChildFragmentManager(), "");
    }

    /**
     * hàm set thông tin group detail
     *
     * @param data GroupDataDetail
     */
    public void setGroupDetail(GroupDataDetail data) {
        // Only stores the value; whatever hosts this fragment sets it, and the checks above treat
        // null as no role.
        groupDetail = data;
    }

    /**
     * load danh sách comment
     */
    private void loadComments() {
        // Builds the paging request: post id, load mode, page size and an anchor comment id.
        try {
            GetCommentByPostIDPagingParam param = new GetCommentByPostIDPagingParam();
            param.setLoadStatus(loadStatus);
            param.setPostID(newsFeedDetail.getNewFeed().getId());
            param.setTake(pageSize);
            // Top anchors on the first comment of the last page and Button on its last; with an
            // empty or null last page this throws, the catch handles it, and no request is sent.
            if (loadStatus == CommonEnum.TypeLoadMoreComment.Top.getValue()) {
                paginationCommentId = loadedComments.get(0).getId();
            } else if (loadStatus == CommonEnum.TypeLoadMoreComment.Button.getValue()) {
                paginationCommentId = loadedComments.get(loadedComments.size() - 1).getId();
            }
            param.setCommentID(paginationCommentId);
            presenter.loadComments(param);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * load danh sach comment thành công
     *
     * @param data List<CommentsData>
     */
    @Override
    public void onCommentsLoaded(List<CommentsData> data) {
        // Stores the page as the new anchor source, then appends it at the end when loading more,
        // or otherwise splices it after the last non-comment item.
        try {
            loadedComments = data;
            if (isLoadingMoreComments) {
                items.addAll(data);
                adapter.notifyDataSetChanged();
                isLoadingMoreComments = false;
            } else {
                if (data != null && data.size() > 0) {
                    boolean hasAddedViewMore;
                    // Scans from the end for the last item that is not a comment; with items
                    // [post], 10 comments that do not start at the first comment give [post,
                    // ViewMore, c1..c10].
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (!(items.get(i) instanceof CommentsData)) {
                            // Kiem tra xem danh sach comment co phai la tat comment ko
                            if (data.get(0).isFirstComment()) {
                                hasAddedViewMore = false;
                            } else {
                                items.add(i + 1, new ViewMore());
                                hasAddedViewMore = true;
                            }
                            if (hasAddedViewMore) {
                                // The page sits one index further when a ViewMore was just
                                // inserted at i + 1.
                                items.addAll(i + 2, data);
                            } else {
                                items.addAll(i + 1, data);
                            }
                            adapter.notifyDataSetChanged();

                            break;
                        }
                    }
                }
            }
            // Grows by one page size per response, whatever the number of comments that arrived.
            loadedCount += pageSize;
            adapter.notifyDataSetChanged();

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Cập nhật kết quả sau khi comment thành công, KHÔNG upload media
     *
     * @param data PostCommentMediaParam
     */
    @Override
    public void onCommentPosted(PostCommentMediaParam data, CommentsData commentsData) {
        // Replaces the first item whose commentID equals the returned comment's id with the
        // returned comment, so an edited comment shows its new content in place.
        try {
            if (commentsData != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof CommentsData && ((CommentsData) items.get(i)).getCommentID().equals(commentsData.getId())) {
                        items.remove(i);
                        items.add(i, commentsData);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onCommentsLoadFailed() {

    }

    /**
     * hàm upload hình ảnh lê GG Drive
     *
     * @param fileId String
     * @param file   File
     */
    public void uploadImage(String fileId, File file) {
        // Reset instance
        DriveUploadClient.resetInstance();
        // The Drive client is reset first, then the file is uploaded under the given file id; on a
        // 200 response with a body, while the view exists, the local file is deleted.
        DriveUploadClient.getInstance().uploadVideo(fileId, file).enqueue(new Callback<ServiceResult>() {
            @Override
            public void onResponse(Call<ServiceResult> call, Response<ServiceResult> response) {
                try {
                    if (response.body() != null && response.code() == 200) {
                        if (getView() != null) {
                            // The path deleted is the imagePath at the time the response arrives,
                            // not the file argument.
                            File fdelete = new File(imagePath);
                            if (fdelete.exists()) {
                                // When deleting the canonical file fails, Context.deleteFile is
                                // tried with the bare name, which only reaches the app's private
                                // files folder.
                                fdelete.getCanonicalFile().delete();
                                if (fdelete.exists()) {
                                    if (getActivity() != null) {
                                        getActivity().getApplicationContext().deleteFile(fdelete.getName());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }

            // A failed upload is ignored and the local file stays on disk.
            @Override
            public void onFailure(Call<ServiceResult> call, Throwable error) {
            }
        });
    }

    /**
     * Thêm comment vừa gửi vào danh sách
     *
     * @param commentMediaParam PostCommentMediaParam
     * @param commentID         String
     */
    @Override
    public void onCommentMediaUploaded(PostCommentMediaParam commentMediaParam, String commentID) {
        // Builds a local comment from the sent request so it can be shown without reloading; both
        // id and commentID hold the server's new id, which later edit and delete matching uses.
        try {
            if (commentMediaParam != null) {
                CommentsData commentData = new CommentsData();
                NewFeedByUser user = new NewFeedByUser();
                user.setName(commentMediaParam.getUserName());
                // The avatar comes from the cached ParentID and the user id from KEY_SISAPID,
                // whoever is logged in.
                user.setLinkAvatar(MISACommon.getURLAvatar(MISACache.getInstance().getStringValue("ParentID"), CommonEnum.ImageAvatarType.AvatarNormal.getValue()));
                user.setUserId(MISACache.getInstance().getStringValue("KEY_SISAPID"));
                commentData.setContent(commentMediaParam.getContent());
                // The timestamp uses the same pattern that bindNewsFeedHeader parses, so the new
                // comment's date can be read the same way.
                commentData.setCreatedDate(MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                commentData.setByUser(user);
                commentData.setCommentID(commentID);
                commentData.setId(commentID);
                commentData.setPostID(commentMediaParam.getPostID());
                if (uploadedVideo != null) {
                    commentData.setVideoURL(uploadedVideo.getFileUrl());
                }
                // Only the first picked file becomes the comment's media, and only when its path
                // is non-empty.
                if (commentMediaParam.getFiles() != null && commentMediaParam.getFiles().size() > 0
                        && !MISACommon.isNullOrEmpty(commentMediaParam.getFiles().get(0))) {
                    io.realm.RealmList<CommentMedia> medias = new io.realm.RealmList<>();
                    CommentMedia media = new CommentMedia();
                    media.setLink(commentMediaParam.getFiles().get(0));
                    medias.add(media);
                    commentData.setMedias(medias);
                }
                if (items != null && items.size() > 0) {
                    // Removes the last item, relying on it being the placeholder that
                    // SendClickListener added for this send.
                    items.remove(items.size() - 1); //remove placeholder
                    items.add(commentData);
                    scrollToPosition(items.size() - 1);
                    adapter.notifyItemChanged(items.size() - 1);
                    if (newFeedResponse != null) {
                        // The post's count rises by one and the new comment is stored on it; the
                        // detail is then posted sticky with the COMMENT update type for other
                        // screens.
                        int previousCommentCount = newFeedResponse.getCommentCount();
                        newFeedResponse.setCommentCount(previousCommentCount + 1);
                        newFeedResponse.setComments(commentData);
                        if (getActivity() != null && newsFeedDetail != null) {
                            newsFeedDetail.setUpdateType(CommonEnum.UpdateUI.COMMENT.getValue());
                            EventBus.getDefault().postSticky(newsFeedDetail);
                        }
                    }
                }
            }
            // Cleared on success and, in onCommentMediaFailed, on failure, so the next send starts
            // with no files.
            selectedFiles.clear();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * task comment lỗi
     */
    @Override
    public void onCommentMediaFailed() {
        // Only the picked files are cleared on failure; the composer and items are left unchanged.
        selectedFiles.clear();
    }

    /**
     * hàm cuộn recyclerview đến vị trí
     *
     * @param position int
     */
    private void scrollToPosition(int position) {
        // Scrolls smoothly so the target ends at the bottom edge: snap preference 1 is
        // LinearSmoothScroller.SNAP_TO_END.
        try {
            // If there is no context on the first call, the scroller stays null and
            // setTargetPosition throws, which the catch handles.
            if (smoothScroller == null)
                if (getContext() != null)
                    smoothScroller = new LinearSmoothScroller(getContext()) {
                        @Override
                        public int getVerticalSnapPreference() {
                            return 1;
                        }
                    };
            smoothScroller.setTargetPosition(position);
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * sự kiện select image
     *
     * @param data ListImageUpload
     */
    @Subscribe
    public void onEvent(ListImageUpload data) {
        // A non-empty image pick replaces any earlier selection, previews the first path and marks
        // the selection as not video; an empty pick changes nothing.
        try {
            if (data.getListPathSelected().size() > 0) {
                selectedFiles.clear();
                selectedFiles.addAll(data.getListPathSelected());
                ViewUtils.setImageFile(imageUploadButton, data.getListPathSelected().get(0));
                imagePath = data.getListPathSelected().get(0);
                imageCardView.setVisibility(View.VISIBLE);
                cancelImageButton.setVisibility(View.VISIBLE);
                isVideoUpload = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sự kiện select video
     *
     * @param data ListVideoUpload
     */
    @Subscribe
    public void onEvent(ListVideoUpload data) {
        // Handles picks made from the comment composer only; the isVideo flag decides the Drive
        // path in submitComment.
        try {
            if (data.isComment()) {
                if (data.isVideo()) {
                    isVideoUpload = true;
                } else {
                    isVideoUpload = false;
                }
                if (data.getListPathSelected().size() > 0) {
                    selectedFiles.clear();
                    selectedFiles.addAll(data.getListPathSelected());
                    imagePath = data.getListPathSelected().get(0);
                    imageCardView.setVisibility(View.VISIBLE);
                    cancelImageButton.setVisibility(View.VISIBLE);
                }
                // The thumbnail is built from imagePath even when the pick was empty, so it then
                // uses the earlier path.
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(imagePath, MediaStore.Images.Thumbnails.MINI_KIND);
                imageUploadButton.setImageBitmap(thumb);
                // Kept for onDriveUploadReady, which compresses it into the comment request.
                thumbnailBitmap = thumb;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sự kiện xóa bài viết thành công
     *
     * @param deletePostEvent DeletePost
     */
    @Subscribe
    public void onEvent(DeletePost deletePostEvent) {
        // Any DeletePost event finishes the host activity, whatever post was deleted.
        try {
            if (deletePostEvent != null) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sự kiện xóa bài viết lỗi
     *
     * @param deletePostError DeletePostError
     */
    @Subscribe
    public void onEvent(DeletePostError deletePostError) {
        // Only a toast; the screen stays open.
        try {
            if (deletePostError != null) {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sự kiện reload lại comment
     *
     * @param eventData EventReloadComment
     */
    @Subscribe
    public void onEvent(EventReloadComment eventData) {
        // Removes every comment item, working from the end so removals do not shift the indices
        // still to be visited, then loads the first page again; other items such as ViewMore stay.
        try {
            if (eventData != null && getActivity() != null) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i) instanceof CommentsData) {
                        items.remove(i);
                    }
                }
                loadStatus = 0;
                loadComments();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(OnDeleteCommentSuccess onDeleteCommentSuccess) {
        // Removes the first comment whose commentID equals the deleted id; an id with no match
        // leaves items unchanged.
        try {
            if (onDeleteCommentSuccess != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof CommentsData && ((CommentsData) items.get(i)).getCommentID().equals(onDeleteCommentSuccess.getCommentId())) {
                        items.remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus to pair with initViews, then restores the soft-input mode and
        // MainActivity's bottom bar before the base class cleans up.
        EventBus.getDefault().unregister(this);
        newsFeedDetail = null;
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).getBottomBar().setVisibility(View.VISIBLE);
            }
        }
        super.onDestroy();
    }

    /**
     * Builds the comment request from the cached user, the composer text and the picked files,
     * then sends it as an edit, as a Drive video upload, or directly with media.
     */
    private void submitComment() {
        try {
            PostCommentMediaParam postCommentMediaParam = new PostCommentMediaParam();
            if (newsFeedDetail != null && newsFeedDetail.getNewFeed() != null) {
                postCommentMediaParam.setPostID(newsFeedDetail.getNewFeed().getId());
            }
            UserPost createdBy = new UserPost();
            // A parent's name is ParentName, falling back to USER_NAME when that is empty, and the
            // avatar URL is built from the cached ParentID.
            if (MISACommon.isLoginParent()) {
                String avatar = MISACache.getInstance().getStringValue("ParentID");

                if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("ParentName"))) {
                    postCommentMediaParam.setUserName(MISACache.getInstance().getStringValue("ParentName"));
                    createdBy.setName(MISACache.getInstance().getStringValue("ParentName"));
                } else {
                    postCommentMediaParam.setUserName(MISACache.getInstance().getStringValue("USER_NAME"));
                    createdBy.setName(MISACache.getInstance().getStringValue("USER_NAME"));

                }
                String linkavatar = MISACommon.getUrlImageParent(avatar);
                createdBy.setLinkAvatar(linkavatar);

            } else {
                // A teacher's avatar and name come from the linked teacher account; with no
                // account, createdBy stays empty and no user name is set.
                TeacherLinkAccount firstTeacherAccount = MISACommon.getTeacherLinkAccountObject();
                if (firstTeacherAccount != null) {
                    createdBy.setLinkAvatar(MISACommon.getURLImageTeacher(firstTeacherAccount.getEmployeeID()));
                    MISACommon.isNullOrEmpty(firstTeacherAccount.getEmployeeID());
                    if (!MISACommon.isNullOrEmpty(firstTeacherAccount.getFullName())) {
                        postCommentMediaParam.setUserName(firstTeacherAccount.getFullName());
                        createdBy.setName(firstTeacherAccount.getFullName());
                    } else {
                        postCommentMediaParam.setUserName(MISACache.getInstance().getStringValue("USER_NAME"));
                        createdBy.setName(MISACache.getInstance().getStringValue("USER_NAME"));
                    }
                }
            }
            // The author is serialized to a JSON string with Gson and sent as a field of the
            // request.
            Type typeCreatedBy = new TypeToken<UserPost>() {
            }.getType();
            postCommentMediaParam.setByUser(GsonHelper.getGson().toJson(createdBy, typeCreatedBy));
            postCommentMediaParam.setContent(messageEditText.getText().toString());
            postCommentMediaParam.setFiles(selectedFiles);
            // An edit sends only text and the comment id through sendComment; the picked files are
            // set on the request but not uploaded on this path.
            if (isEditingComment) { // edit comment ,k up media.
                if (editingComment != null) {
                    if (!MISACommon.isNullOrEmpty(editingComment.getId())) {
                        postCommentMediaParam.setCommentID(editingComment.getId());
                    } else if (!MISACommon.isNullOrEmpty(editingComment.getCommentID())) {
                        postCommentMediaParam.setCommentID(editingComment.getCommentID());
                    }
                    postCommentMediaParam.setGroupName(newFeedResponse.getByGroup().getName());
                }
                presenter.sendComment(postCommentMediaParam, companyCode);
            } else {
                postCommentMediaParam.setGroupName(newFeedResponse.getByGroup().getName());

                // A video comment is sent as type 0 and handed to the presenter's Drive upload;
                // onDriveUploadReady is this class's callback that finishes such a send.
                if (isVideoUpload) {
                    postCommentMediaParam.setTypeComment(0);
                    if (uploadedVideo != null && uploadedVideo.getFileUrl() != null) {
                        postCommentMediaParam.setVideoURL(uploadedVideo.getFileUrl());
                    }
                    presenter.uploadMediaToDrive(postCommentMediaParam, companyCode);
                } else {
                    presenter.sendCommentWithMedia(postCommentMediaParam, companyCode);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A vertical linear list holds the post item, dividers, comments and load buttons.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        // An empty adapter; setAdapter registers its binders.
        return new MultiTypeAdapter();
    }

    @Override
    public NewFeedPresenter createPresenter() {
        // The presenter gets this fragment as its view for all the callbacks above.
        return new NewFeedPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in initViews.
        return R.layout.fragment_comment;
    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * Opens the image/video picker with the company code as its file path; picked paths reach this
     * class through the ListImageUpload and ListVideoUpload handlers.
     */
    private void showMediaPicker(View v) {
        try {
            DialogChooseLibraryImageVideo dialogChooseLibraryImageVideo = new DialogChooseLibraryImageVideo(true);
            dialogChooseLibraryImageVideo.setFilePath(companyCode);
            dialogChooseLibraryImageVideo.showDialog(getFragmentManager());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Drops the picked media and hides the preview; only a video's local file at imagePath is
     * deleted, and picked images stay on disk.
     */
    private void clearSelectedMedia(View v) {
        try {
            imageCardView.setVisibility(View.GONE);
            cancelImageButton.setVisibility(View.GONE);
            selectedFiles.clear();
            if (isVideoUpload) {
                File fdelete = new File(imagePath);
                if (fdelete.exists()) {
                    // Same two-step delete as in uploadImage: delete the canonical file, then try
                    // Context.deleteFile by name if it still exists.
                    fdelete.getCanonicalFile().delete();
                    if (fdelete.exists()) {
                        if (getActivity() != null) {
                            getActivity().getApplicationContext().deleteFile(fdelete.getName());
                        }
                    }
                }
                isVideoUpload = false;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Starts an ACTION_MAIN intent with the launcher category, letting the system open a launcher
     * or offer a choice.
     */
    private void openLauncherApp(View v) {
        try {
            Intent LaunchIntent = new Intent(Intent.ACTION_MAIN, null);
            LaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(LaunchIntent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Collapsing toolbar offset change
     *
     * @param appBarLayout AppBarLayout
     * @param verticalOffset int
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // f is the share of the app bar still visible: height 400 with offset -100 gives 300 / 400
        // = 0.75.
        try {
            float f = (float) (appBarLayout.getMeasuredHeight() - Math.abs(verticalOffset)) / (float) appBarLayout.getMeasuredHeight();

            // With a total scroll range of 200, range is 100 and range1 is 400; at y = -50, factor
            // is 0.5, so the header fades to 0.5 while the title alpha is 50 / 400 = 0.125.
            int range = appBarLayout.getTotalScrollRange() / 2;
            int range1 = (appBarLayout.getTotalScrollRange()) * 2;
            float factor = -appBarLayout.getY() / range;
            float a;
            if (-appBarLayout.getY() / range1 >= 0.5) {
                a = Math.abs(range);
            } else {
                a = Math.abs(-appBarLayout.getY() / range1);
            }
            toolbarTitle.setAlpha(a);
            avatarImage.setAlpha(1.0f - Math.abs(factor));
            labelText.setAlpha(1.0f - Math.abs(factor));
            timeText.setAlpha(1.0f - Math.abs(factor));
            notifyImage.setAlpha(1.0f - Math.abs(factor));
            // The divider line under the bar shows only once the bar is no longer fully expanded.
            if (f == 1.0f) {
                dividerView.setVisibility(View.GONE);
            } else if (f != 1.0f) {
                dividerView.setVisibility(View.VISIBLE);
            }

            // Logs every offset change under the SCROLL_NEWS_FEED tag.
            Log.d("SCROLL_NEWS_FEED", "f: " + f + "\nrange: " + range + "\nfactor: " + factor);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hooks up the toolbar, composer, preview and reply bar, plus the app bar offset listener that
     * drives the fades.
     */
    public void setClickListeners() {
        try {
            backButton.setOnClickListener(new BackClickListener());
            moreButton.setOnClickListener(new MoreClickListener());
            sendButton.setOnClickListener(new SendClickListener());
            cameraButton.setOnClickListener(view -> showMediaPicker(view));
            // Setting even a null listener makes the layout clickable, so taps on its empty areas
            // stop there instead of reaching views beneath.
            bottomLayout.setOnClickListener(null);
            cancelImageButton.setOnClickListener(view -> clearSelectedMedia(view));
            appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
            fileButton.setOnClickListener(view -> openLauncherApp(view));
            cancelReplyText.setOnClickListener(view -> hideReplyLayout(view));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Leaves reply or edit mode in the UI: hides the bar, clears the text and brings back the
     * camera button.
     */
    private void hideReplyLayout(View view) {
        MISACommon.disableView(view);
        replyLayout.setVisibility(View.GONE);
        messageEditText.setText("");
        cameraButton.setVisibility(View.VISIBLE);
        fileButton.setVisibility(View.GONE);
    }

    /**
     * When the cached value equals SeeMore, the input loses focus, stays focusable, the keyboard
     * is hidden and the cache key is cleared so it does not act again; any other value focuses the
     * input and shows the keyboard.
     */
    private void toggleCommentFocus(String value) {
        if (value.equals(CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue())) {
            messageEditText.clearFocus();
            messageEditText.setFocusable(true);
            messageEditText.setFocusableInTouchMode(true);
            MISACommon.hideKeyBoard(messageEditText, getContext());
            MISACache.getInstance().clearValue("KEY_SEE_MORE");
        } else {
            messageEditText.requestFocus();
            MISACommon.showKeyBoard(messageEditText, getContext());
        }
    }
}
