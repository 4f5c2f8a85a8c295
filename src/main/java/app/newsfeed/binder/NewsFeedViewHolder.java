/*
 * Base RecyclerView holder for one news-feed post card. The constructor looks up every child view
 * once. The bind methods then fill the header, content, photos, comment preview, counts and
 * actions from a NewFeedRespone and attach click handlers that capture that item. Clicks either
 * start activities from the holder's context or are forwarded to a NewsFeedListView, and most
 * forwarding handlers do nothing when that listener is null. A shared cache carries string and
 * boolean flags such as KEY_SEE_MORE and KEY_DETAIL_GROUP from these handlers to the screens they
 * open, and bindHeader reads KEY_DETAIL_GROUP back to choose its layout. Like state lives on the
 * item itself, and ImageClickListener opens a full-screen viewer over a post's media.
 */
package app.newsfeed.binder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mention.MentionFormatter;
import app.preview.ui.NewFeedPreviewOverlayView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;

import dateutil.DateFormatter;

import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

import newsfeed.NewsFeedListView;

import tooltip.Tooltip;
import tooltip.TooltipDelay;

import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeed.CountStatus;
import vn.com.cyretro.sisap.enties.newsfeed.ListLike;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.sisap.enties.newsfeedv2.ImageViewPhoto;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed_v2.commonmention.DownLoadImageViewActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.infouser.InfoUserActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.PageDetailActivity;
import vn.com.cyretro.sisapteacher.R;

import androidx.core.text.HtmlCompat;
import com.stfalcon.frescoimageviewer.ImageViewer;
/**
 * Abstract, so concrete holders choose the inflated layout and which bind methods to call.
 * findViewById returns null for any id that layout lacks, which is why bindComments checks
 * commentItemLayout for null before using it.
 */
public abstract class NewsFeedViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from itemView in the constructor and used for resources, toasts, the clipboard service
     * and every startActivity call in this holder.
     */
    public Context context;
    public TextView timeComment;
    public ImageView avatarUser;
    public TextView userName;
    public TextView hasTagContent;
    public TextView commentText;
    public ImageView commentIcon;
    public CircleImageView avatar;
    public ConstraintLayout headerLayout;
    public LinearLayout commentContentLayout;
    public TextView readMoreText;
    public TextView likeCommentText;
    public TextView replyText;
    /**
     * Keeps copy tooltips from stacking: showCopyTooltip sets it when it shows one, and the
     * tooltip's dismiss callback clears it through resetTooltipFlag.
     */
    public boolean tooltipShown = false;
    public ShineButton likeButton;

    public TextView likeText;
    public LinearLayout detailLayout;
    public ImageView moreIcon;
    public TextView labelText;
    public ImageView notifyTimeIcon;
    public TextView timeText;
    public TextView content;
    public LinearLayout itemContentLayout;
    public View likeView;
    public ImageView likeCountIcon;

    public TextView likeCountText;
    public TextView commentCountText;
    public TextView shareCountText;
    public ConstraintLayout countStatusLayout;
    public View dividerView;
    public LinearLayout likeLayout;
    public LinearLayout commentLayout;
    public LinearLayout shareLayout;

    public ImageView shareIcon;

    public TextView shareText;
    public LinearLayout commentItemLayout;
    public CardView imageCard;
    public ImageView imageView;
    public LinearLayout viewLayout;
    public LinearLayout loadingLayout;
    public LinearLayout videoLayout;
    /**
     * Every view is resolved once here, so rebinding a recycled holder reuses these references
     * instead of searching the view tree again.
     */
    public NewsFeedViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        timeComment = itemView.findViewById(R.id.tvTimeComment);
        avatarUser = itemView.findViewById(R.id.ivAvatarUser);
        userName = itemView.findViewById(R.id.tvUsername);
        hasTagContent = itemView.findViewById(R.id.tvHasTagContent);
        content = itemView.findViewById(R.id.tvContent);
        shareText = itemView.findViewById(R.id.tvShare);
        shareIcon = itemView.findViewById(R.id.ivShare);
        commentText = itemView.findViewById(R.id.tvComment);
        commentIcon = itemView.findViewById(R.id.ivComment);
        likeText = itemView.findViewById(R.id.tvLike);
        likeButton = itemView.findViewById(R.id.ivLike);
        shareLayout = itemView.findViewById(R.id.lnShare);
        commentLayout = itemView.findViewById(R.id.lnComment);
        likeLayout = itemView.findViewById(R.id.lnLike);
        dividerView = itemView.findViewById(R.id.viewDivider2);
        countStatusLayout = itemView.findViewById(R.id.viewCountStatus);
        shareCountText = itemView.findViewById(R.id.tvCountShare);
        commentCountText = itemView.findViewById(R.id.tvCountComment);
        likeCountText = itemView.findViewById(R.id.tvCountLike);
        likeCountIcon = itemView.findViewById(R.id.ivLikeCount);
        likeView = itemView.findViewById(R.id.vLike);
        itemContentLayout = itemView.findViewById(R.id.viewItemContent);
        readMoreText = itemView.findViewById(R.id.tvReadMore);
        notifyTimeIcon = itemView.findViewById(R.id.ivNotifyTime);
        timeText = itemView.findViewById(R.id.tvTime);
        moreIcon = itemView.findViewById(R.id.ivMore);
        labelText = itemView.findViewById(R.id.tvLabel);
        avatar = itemView.findViewById(R.id.ivAvatar);
        headerLayout = itemView.findViewById(R.id.itemLayoutHeader);
        loadingLayout = itemView.findViewById(R.id.viewLoading);
        commentItemLayout = itemView.findViewById(R.id.itemComment);
        commentContentLayout = itemView.findViewById(R.id.viewContentComment);
        imageCard = itemView.findViewById(R.id.cvImage);
        imageView = itemView.findViewById(R.id.ivImage);
        viewLayout = itemView.findViewById(R.id.lnView);
        likeCommentText = itemView.findViewById(R.id.tvLikeComment);
        replyText = itemView.findViewById(R.id.tvReply);
        videoLayout = itemView.findViewById(R.id.lnVideo);
        detailLayout = itemView.findViewById(R.id.lnDetail);
        // Runs on each holder construction. Fresco is initialised first with defaults and then
        // again with the custom pipeline config built below.
        Fresco.initialize(context);
        // The config enables progressive JPEG decoding, resize and rotate for network images, and
        // downsampling.
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig.newBuilder(context)
                .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(context, imagePipelineConfig);
    }

    /**
     * Starts the profile screen for the post's author, passing item.getByUser() as the "user_info"
     * extra.
     */
    private void openUserInfo(NewFeedRespone item, View v) {
        Intent intent = new Intent(context, InfoUserActivity.class);
        intent.putExtra("user_info", item.getByUser());
        context.startActivity(intent);
    }

    /**
     * Sets KEY_DETAIL_GROUP before starting the page screen. bindHeader reads this cache value on
     * every bind, so headers bound afterwards take its group-detail branch until the value
     * changes.
     */
    private void openPageDetail(NewFeedRespone item, View v) {
        MISACommon.disableView(v);
        MISACache.getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.getValue());
        Intent pageDetailIntent = new Intent(context, PageDetailActivity.class);
        pageDetailIntent.putExtra("KEY_CHECK_PAGE", true);
        pageDetailIntent.putExtra("KEY_PAGE_ID", item.getByGroup().getGroupID());
        context.startActivity(pageDetailIntent);
    }

    private void onSeeMoreClick(NewFeedRespone item, NewsFeedListView newsFeedListView, View v) {
        // Logs the detail-view analytics event and marks KEY_SEE_MORE as SeeMore before the detail
        // is shown. The listener is dereferenced without a null check here, unlike the other
        // forwarding handlers.
        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getName());
        MISACache.getInstance().putStringValue("KEY_SEE_MORE", CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue());
        NewsFeedDetail newsFeedDetail = new NewsFeedDetail();
        // getAdapterPosition() supplies the holder's adapter position, so the detail screen can report back which
        // row changed.
        newsFeedDetail.setPosition(getAdapterPosition());
        newsFeedDetail.setNewFeed(item);
        newsFeedListView.showNewsFeedDetail(newsFeedDetail);
    }

    /**
     * The order matters. toggleLike flips the item's like flag and adjusts its stored count,
     * bindCounts then redraws the button colour and count row from that updated item, and likePost
     * forwards it. Example: a post with 3 likes that is not yet liked becomes liked with 4, and
     * the row shows 4.
     */
    private void onLikeClick(NewFeedRespone item, NewsFeedListView newsFeedListView, View v) {
        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.like.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.like.getName());
        toggleLike(item);
        bindCounts(item);
        likePost(item, newsFeedListView);
    }

    /**
     * Shows the skill_improving toast and returns false, so the long press is reported as not
     * consumed.
     */
    private boolean onSkillLongClick(View v) {
        Toast.makeText(context, context.getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Shares its toast with the long-press handler; bindActions attaches it to the share button.
     */
    private void showSkillImproving(View v) {
        Toast.makeText(context, context.getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
    }

    /**
     * Tapping the comment button goes straight to openDetail; nothing happens without a listener.
     */
    private void onCommentClick(NewsFeedListView newsFeedListView, NewFeedRespone item, View v) {
        if (newsFeedListView != null) {
            openDetail(item, newsFeedListView);
        }
    }

    /**
     * Attached to the comment content area; it takes the same route as the comment button.
     */
    private void onCommentsClick(NewsFeedListView newsFeedListView, NewFeedRespone item, View v) {
        if (newsFeedListView != null) {
            openDetail(item, newsFeedListView);
        }
    }

    /**
     * Static, so it uses only its arguments. It builds a StatusNewsFeed holding the post id and a
     * snapshot of its comment, like and share counts, then wraps it in a ListLike for
     * showLikeList. The analytics event is logged even when the listener is null.
     */
    public static void onLikeListClick(NewFeedRespone newFeedRespone, NewsFeedListView newsFeedListView, View v) {
        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.likeListPost.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.likeListPost.getName());
        StatusNewsFeed statusNewsFeed = new StatusNewsFeed();
        statusNewsFeed.setId(newFeedRespone.getId());
        CountStatus countStatus = new CountStatus();
        countStatus.setCountComment(newFeedRespone.getCommentCount());
        countStatus.setCountLike(newFeedRespone.getLikeCount().getLike());
        countStatus.setCountShare(newFeedRespone.getShareCount());
        statusNewsFeed.setCountStatus(countStatus);
        if (newsFeedListView != null) {
            newsFeedListView.showLikeList(new ListLike(statusNewsFeed));
        }
    }

    /**
     * Tapping the comment count also marks KEY_SEE_MORE as SeeMore before opening detail, unlike
     * the comment button.
     */
    private void onCountCommentClick(NewsFeedListView newsFeedListView, NewFeedRespone item, View v) {
        if (newsFeedListView != null) {
            MISACache.getInstance().putStringValue("KEY_SEE_MORE", CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue());
            openDetail(item, newsFeedListView);
        }
    }

    private void resetTooltipFlag() {
        tooltipShown = false;
    }

    /**
     * Puts the text on the clipboard as a plain-text clip, then removes the grey border that
     * onContentLongClick drew around the content.
     */
    private void copyText(String text, ClipboardManager clipboardManager, View v) {
        MISACommon.disableView(v);
        ClipData clip = ClipData.newPlainText("Coppy text", text);
        clipboardManager.setPrimaryClip(clip);
        content.setBackground(null);
    }

    /**
     * Empty on purpose. bindComments attaches it so the comment preview row has a click listener
     * that performs no action.
     */
    public static void noOpClick(View v) {
    }

    /**
     * Static accessor that lets the anonymous ClickableSpans in bindHeader reach the holder's
     * context.
     */
    public static Context getContext(NewsFeedViewHolder currentBinder) {
        return currentBinder.context;
    }

    /**
     * Only correct after layout, because TextView.getLineCount() returns 0 until the text is laid
     * out, which is why bindContent posts this call. Example: 8 laid-out lines clamp to 5 and show
     * the read-more label; 5 lines hide it.
     */
    private void updateReadMore() {
        if (content.getLineCount() > 5) {
            content.setMaxLines(5);
            readMoreText.setVisibility(View.VISIBLE);
        } else {
            readMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the five-line clamp so the whole post shows, and hides the label that triggered it.
     */
    private void expandContent(View v) {
        content.setMaxLines(Integer.MAX_VALUE);
        readMoreText.setVisibility(View.GONE);
    }

    /**
     * Tap on the content block: logs the detail event, marks KEY_SEE_MORE, opens detail, and
     * clears any long-press highlight left on the text.
     */
    private void onContentClick(NewsFeedListView newsFeedListView, NewFeedRespone item, View v) {
        if (newsFeedListView != null) {
            MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getName());
            MISACache.getInstance().putStringValue("KEY_SEE_MORE", CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue());
            openDetail(item, newsFeedListView);
            content.setBackground(null);
        }
    }

    /**
     * Same sequence as a content tap, wired to the detail row instead.
     */
    private void onDetailClick(NewsFeedListView newsFeedListView, NewFeedRespone item, View v) {
        if (newsFeedListView != null) {
            MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getName());
            MISACache.getInstance().putStringValue("KEY_SEE_MORE", CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue());
            openDetail(item, newsFeedListView);
            content.setBackground(null);
        }
    }

    /**
     * Draws a grey border as a selection cue and offers a copy tooltip for the post's full
     * content. The border is cleared again by copyText or by opening detail.
     */
    private boolean onContentLongClick(NewFeedRespone newFeedRespone, View v) {
        content.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_gray));
        showCopyTooltip(newFeedRespone.getContent(), v);
        return false;
    }

    /**
     * Forwards the liked or unliked item through showNewsFeedPost. Any exception from the listener
     * is caught and reported, so the click does not propagate it.
     */
    public final void likePost(NewFeedRespone item, NewsFeedListView newsFeedListView) {
        if (newsFeedListView != null) {
            try {
                newsFeedListView.showNewsFeedPost(item);
            } catch (Exception e) {
                MISACommon.handleException(e, " ItemStatusBinder likePost");
            }
        }
    }

    /**
     * Handles payloads in list order. A Boolean shows or hides the loading spinner, an Integer
     * equal to LIKE redraws the counts, and an Integer equal to COMMENT redraws the comment count
     * and preview. Any other payload is ignored.
     */
    public void updatePartial(NewFeedRespone newFeedRespone, List<Object> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Boolean) {
                // The spinner is the AnimationDrawable background of ivLoadingNewsFeed. Visibility
                // and animation are switched together, so a hidden spinner is stopped and a shown
                // one runs; with no background, nothing changes.
                AnimationDrawable frameAnimation = (AnimationDrawable) loadingLayout.findViewById(R.id.ivLoadingNewsFeed).getBackground();
                if (frameAnimation != null) {
                    if ((boolean) payload) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        frameAnimation.start();
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                        frameAnimation.stop();
                    }
                }
            } else if (payload instanceof Integer && (int) payload == CommonEnum.UpdateUI.LIKE.getValue()) {
                bindCounts(newFeedRespone);
            } else if (payload instanceof Integer && (int) payload == CommonEnum.UpdateUI.COMMENT.getValue()) {
                // Only the comment-count text is refreshed here; countStatusLayout visibility is
                // left as bindCounts last set it, except that a positive count makes it visible.
                bindCommentCount(newFeedRespone.getCommentCount());
                bindComments(newFeedRespone);
            }
        }
    }

    /**
     * Fills the single-comment preview from item.getComments(): avatar, author name, text, first
     * image and time. When getComments() is null, only the time is touched (made invisible) while
     * the row is still shown, so callers such as bindCommentSection check for a comment first.
     */
    public final void bindComments(NewFeedRespone item) {
        if (commentItemLayout != null) {
            commentItemLayout.setVisibility(View.VISIBLE);
            if (item.getComments() != null && item.getComments().getByUser() != null) {
                String linkAvatar = item.getComments().getByUser().getLinkAvatar();
                if (!MISACommon.isNullOrEmpty(linkAvatar)) {
                    // A non-empty avatar link is loaded as a circle image; otherwise the default
                    // avatar resource is used, so a recycled row never keeps another user's
                    // picture.
                    ViewUtils.setCircleImage(avatarUser, linkAvatar, R.drawable.ic_avatar_default);
                } else {
                    avatarUser.setImageResource(R.drawable.ic_avatar_default);
                }
                String name = item.getComments().getByUser().getName();
                if (!MISACommon.isNullOrEmpty(name)) {
                    userName.setText(name);
                    userName.setVisibility(View.VISIBLE);
                } else {
                    userName.setVisibility(View.GONE);
                }
                if (!MISACommon.isNullOrEmpty(item.getComments().getContent())) {
                    // Text containing mentions goes through MentionFormatter with colorPrimary.
                    // Other text is parsed as HTML and flattened to a plain string.
                    if (MentionFormatter.INSTANCE.hasMention(item.getComments().getContent())) {
                        MentionFormatter.INSTANCE.appendMentionsToTextView(hasTagContent, item.getComments().getContent(), context, null, R.color.colorPrimary, false, false);
                    } else {
                        String trimmedString = HtmlCompat.fromHtml(item.getComments().getContent(), 0).toString();
                        String oldString = "\n\n";
                        String newString = "";
                        // Removes every "\n\n" pair from the parsed text. Example:
                        // "line1\n\nline2" becomes "line1line2".
                        String result = trimmedString.replace(oldString, newString);
                        hasTagContent.setText(result);
                    }
                    // Runs after the text is set, because Linkify scans the current text for web
                    // addresses, email addresses and phone numbers and makes them clickable.
                    Linkify.addLinks(hasTagContent, Linkify.ALL);
                    hasTagContent.setVisibility(View.VISIBLE);
                } else {
                    hasTagContent.setVisibility(View.GONE);
                }
                // Only the first media item is previewed, and only when its link is non-empty;
                // otherwise the image card is hidden.
                if (item.getComments().getMedias() != null && item.getComments().getMedias().size() > 0 && !MISACommon.isNullOrEmpty(item.getComments().getMedias().get(0).getLink())) {
                    ViewUtils.setImageUrl(imageView, item.getComments().getMedias().get(0).getLink(), R.drawable.ic_image_default_newfeed);
                    imageCard.setVisibility(View.VISIBLE);
                } else {
                    imageCard.setVisibility(View.GONE);
                }
            }
            if (item.getComments() != null && !MISACommon.isNullOrEmpty(item.getComments().getCreatedDate())) {
                // The comment's createdDate is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss.SSS"
                // and formatted by DateFormatter. With no date the view becomes INVISIBLE rather
                // than GONE, so it keeps its space in the layout.
                timeComment.setText(DateFormatter.format(context, MISACommon.convertStringToDate(item.getComments().getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
                timeComment.setVisibility(View.VISIBLE);
            } else {
                timeComment.setVisibility(View.INVISIBLE);
            }
            commentItemLayout.setOnClickListener(v -> {
                noOpClick(v);
            });
        }
    }

    /**
     * Example: a count of 3 shows the count_comment format filled with "3" and makes the whole
     * count row visible. Zero hides only this text, and bindCounts decides whether the row itself
     * stays. Exceptions are caught and reported.
     */
    public final void bindCommentCount(int commentCount) {
        try {
            if (commentCount > 0) {
                countStatusLayout.setVisibility(View.VISIBLE);
                commentCountText.setText(String.format(context.getString(R.string.count_comment), String.valueOf(commentCount)));
                commentCountText.setVisibility(View.VISIBLE);
            } else {
                commentCountText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The parameter holds the text to copy, not a response object. A fresh tooltip layout is
     * inflated on every call, but it is shown only when no tooltip is open. The copy listener is
     * still set on that new layout either way.
     */
    public final void showCopyTooltip(String newFeedRespone, View v) {
        try {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_tooltip_fee_school_v2, null);
            TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);
            tvContent.setText(context.getString(R.string.copy_text));
            if (!tooltipShown) {
                tooltipShown = true;
                // The tooltip is anchored to the pressed view and attached to itemView's root
                // view, and its dismiss callback clears tooltipShown so a later long press can
                // show it again.
                new Tooltip.TooltipBuilder(context)
                        .anchor(v, 1)
                        .content(layout)
                        .style(new Tooltip.TooltipStyle(20, 15, context.getResources().getColor(R.color.colorBlack)))
                        .delay(new TooltipDelay(2, 300))
                        .into((ViewGroup) itemView.getRootView())
                        .onDismiss(this::resetTooltipFlag)
                        .show();
            }

            // The clipboard service is fetched once per call and captured by the copy click
            // listener.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            tvContent.setOnClickListener(view -> {
                copyText(newFeedRespone, clipboard, view);
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " RegisterActivity showTooltip");
        }
    }

    /**
     * Flips the button and the item's like flag first, then derives the new count from the stored
     * count plus or minus one and writes it back. Example: liked with 1 like becomes unliked with
     * 0, which hides the count text and icon. countStatusLayout is not touched here.
     */
    public final void toggleLike(NewFeedRespone item) {
        try {
            int likeCount;
            likeButton.setChecked(!item.isLike());
            item.setLike(!item.isLike());

            if (item.isLike()) {
                likeButton.playAnimation();
                likeCount = item.getLikeCount().getLike() + 1;
                likeCountText.setText(String.format(context.getString(R.string.count_like), String.valueOf(likeCount)));
                likeCountText.setVisibility(View.VISIBLE);
                likeCountIcon.setVisibility(View.VISIBLE);
            } else {
                likeButton.cancelAnimation();
                likeCount = item.getLikeCount().getLike() - 1;
                if (likeCount > 0) {
                    likeCountText.setText(String.format(context.getString(R.string.count_like), String.valueOf(likeCount)));
                    likeCountText.setVisibility(View.VISIBLE);
                    likeCountIcon.setVisibility(View.VISIBLE);
                } else {
                    likeCountText.setVisibility(View.GONE);
                    likeCountIcon.setVisibility(View.GONE);
                }
            }
            item.getLikeCount().setLike(likeCount);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Redraws like state and counts from the item alone. Example: likes 0, comments 2, shares 0
     * shows the row with only the comment text; all three at 0 hide the row. A liked post colours
     * the like label with colorLikeButton, otherwise black.
     */
    public final void bindCounts(NewFeedRespone item) {
        try {
            int likeCount = item.getLikeCount().getLike();
            int commentCount = item.getCommentCount();
            int shareCount = item.getShareCount();

            if (item.isLike()) {
                likeButton.setChecked(true);
                likeText.setTextColor(context.getResources().getColor(R.color.colorLikeButton));
            } else {
                likeText.setTextColor(context.getResources().getColor(R.color.black));
                likeButton.setChecked(false);
            }

            if (likeCount > 0 || commentCount > 0 || shareCount > 0) {
                countStatusLayout.setVisibility(View.VISIBLE);

                if (likeCount > 0) {
                    likeCountText.setText(String.format(context.getString(R.string.count_like), String.valueOf(likeCount)));
                    likeCountText.setVisibility(View.VISIBLE);
                    likeCountIcon.setVisibility(View.VISIBLE);
                } else {
                    likeCountText.setVisibility(View.GONE);
                    likeCountIcon.setVisibility(View.GONE);
                }

                // Comment-count rendering is shared with updatePartial through bindCommentCount.
                bindCommentCount(commentCount);

                if (shareCount > 0) {
                    shareCountText.setText(String.format(context.getString(R.string.count_share), String.valueOf(shareCount)));
                    shareCountText.setVisibility(View.VISIBLE);
                } else {
                    shareCountText.setVisibility(View.GONE);
                }

            } else {
                countStatusLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Walks viewPhoto's children in order and gives the n-th ImageViewPhoto child the n-th media
     * link. Example: 3 photo children and 2 media fill the first two, and the third is left as it
     * was. Each listener captures the index before countImage is incremented, so it opens the
     * viewer at its own photo.
     */
    public void bindPhotos(NewFeedRespone item) {
        try {
            ViewGroup viewPhoto = (ViewGroup) itemView.findViewById(R.id.viewPhoto);

            if (viewPhoto != null) {
                int countImage = 0;
                for (int i = 0; i < viewPhoto.getChildCount(); i++) {
                    if (viewPhoto.getChildAt(i) instanceof ImageViewPhoto) {
                        ImageViewPhoto imageView = (ImageViewPhoto) viewPhoto.getChildAt(i);
                        if (item.getMedia() != null && item.getMedia().size() > countImage) {
                            ViewUtils.setImageUrl(imageView, item.getMedia().get(countImage).getLink(), R.drawable.ic_image_default_newfeed);
                            imageView.setOnClickListener(new ImageClickListener(context, item, countImage));
                            countImage++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hideComment takes priority. Otherwise the preview is shown only when a comment with
     * non-empty content exists. The reply label is always hidden, and the video row follows the
     * comment's videoURL.
     */
    public void bindCommentSection(NewFeedRespone item, boolean hideComment, NewsFeedListView listener) {
        try {
            if (hideComment) {
                commentItemLayout.setVisibility(View.GONE);
            } else {
                if (item.getComments() == null || MISACommon.isNullOrEmpty(item.getComments().getContent())) {
                    commentItemLayout.setVisibility(View.GONE);
                } else {
                    bindComments(item);
                }
            }
            replyText.setVisibility(View.GONE);
            if (item.getComments() != null && !MISACommon.isNullOrEmpty(item.getComments().getVideoURL())) {
                videoLayout.setVisibility(View.VISIBLE);
            } else videoLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * An empty post hides the content block, and listeners are attached only when there is text.
     * When hideContent is true, no five-line clamp is applied in this call.
     */
    public void bindContent(NewFeedRespone item, boolean hideContent, NewsFeedListView listener) {
        try {
            if (MISACommon.isNullOrEmpty(item.getContent())) {
                itemContentLayout.setVisibility(View.GONE);
            } else {
                content.setText(item.getContent());
                Linkify.addLinks(content, Linkify.ALL);
                itemContentLayout.setVisibility(View.VISIBLE);
                if (!hideContent) {
                    // Posted so updateReadMore runs after the TextView is laid out and its line
                    // count is known.
                    content.post(() -> updateReadMore());
                }
                readMoreText.setOnClickListener(this::expandContent);
                itemContentLayout.setOnClickListener(view -> {
                    onContentClick(listener, item, view);
                });
                detailLayout.setOnClickListener(view -> {
                    onDetailClick(listener, item, view);
                });
                // Returns false, so the long press is reported as not consumed.
                content.setOnLongClickListener(v -> {
                    onContentLongClick(item, v);
                    return false;
                });
                // The video row depends on the comment's videoURL here as well, repeating the
                // check in bindCommentSection and bindHeader.
                if (item.getComments() != null && !MISACommon.isNullOrEmpty(item.getComments().getVideoURL())) {
                    videoLayout.setVisibility(View.VISIBLE);
                } else videoLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Picks the label by two inputs: whether the cached KEY_DETAIL_GROUP equals DetailGroup, and
     * the group type. In group detail the label is always the author's name. Outside it, type 0
     * shows the author, possibly as "user @ group"; any other type shows the group name and opens
     * the page on tap.
     */
    public void bindHeader(NewFeedRespone item, boolean hideHeader, NewsFeedListView listener) {
        try {
            if (hideHeader) {
                headerLayout.setVisibility(View.GONE);
            } else {
                // The author's avatar is set first; the non-zero group-type branch below may
                // replace it.
                ViewUtils.setCircleImage(avatar, item.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
                headerLayout.setVisibility(View.VISIBLE);
                // Defaults to an empty string, so equals() has a value to compare when the key has
                // never been written.
                String typeSeeMore = MISACache.getInstance().getStringValue("KEY_DETAIL_GROUP", "");
                // Clears a listener left by an earlier binding of this recycled holder, because
                // only some branches set a new one.
                labelText.setOnClickListener(null);
                if (typeSeeMore.equals(CommonEnum.TypeSeeMoreAndComment.DetailGroup.getValue())) {
                    if (item.getByGroup().getGroupType() == 0) {
                        bindName(item, item.getByUser().getName());
                    } else {
                        if (MISACache.getInstance().getBooleanValue("KEY_MANAGER_PAGE")) {
                            bindName(item, item.getByUser().getName());
                        } else bindName(item, item.getByUser().getName());
                    }
                } else if (item.getByGroup().getGroupType() == 0) {
                    if (item.getByUser().getName().equals(item.getByGroup().getName())) {
                        labelText.setText(item.getByUser().getName());
                    } else if (!MISACommon.isNullOrEmpty(item.getByUser().getName()) && !MISACommon.isNullOrEmpty(item.getByGroup().getName())) {
                        // Example: "Tom @ Class 5A" has length 14. The group span covers 6 to 14,
                        // the user span covers 0 to 3, and the icon replaces the '@' at index 4.
                        String text = item.getByUser().getName() + " @ " + item.getByGroup().getName();
                        SpannableString spannableString = new SpannableString(text);
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_show_group);
                        if (drawable != null) {
                            // Sized to the label's line height, so the icon lines up with the
                            // text.
                            drawable.setBounds(0, 0, labelText.getLineHeight(), labelText.getLineHeight());
                        }
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                        ClickableSpan nameUserClick = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(getContext(NewsFeedViewHolder.this), InfoUserActivity.class);
                                intent.putExtra("user_info", item.getByUser());
                                getContext(NewsFeedViewHolder.this).startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(Color.BLACK);
                            }
                        };
                        // Decided at tap time from the group type. Type 0 logs an event and opens
                        // GroupDetailActivity, and type 1 opens PageDetailActivity. Both first set
                        // KEY_DETAIL_GROUP and KEY_IS_SHOW_PIN_POST for the opened screen.
                        ClickableSpan groupNameClick = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (item.getByGroup().getGroupType() == 0) {
                                    MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.newfeedGroup.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.newfeedGroup.getName());
                                    MISACache.getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.getValue());
                                    Intent groupDetailIntent = new Intent(getContext(NewsFeedViewHolder.this), GroupDetailActivity.class);
                                    MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true);
                                    groupDetailIntent.putExtra("KEY_GROUP_ID", item.getByGroup().getGroupID());
                                    getContext(NewsFeedViewHolder.this).startActivity(groupDetailIntent);
                                } else if (item.getByGroup().getGroupType() == 1) {
                                    MISACache.getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.getValue());
                                    MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true);
                                    Intent pageDetailIntent = new Intent(getContext(NewsFeedViewHolder.this), PageDetailActivity.class);
                                    pageDetailIntent.putExtra("KEY_CHECK_PAGE", true);
                                    pageDetailIntent.putExtra("KEY_PAGE_ID", item.getByGroup().getGroupID());
                                    getContext(NewsFeedViewHolder.this).startActivity(pageDetailIntent);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(Color.BLACK);
                            }
                        };
                        spannableString.setSpan(groupNameClick, spannableString.length() - item.getByGroup().getName().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The user name is at the start of "user @ group"
                        spannableString.setSpan(nameUserClick, 0, item.getByUser().getName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // indexOf finds the first '@' in the text, and the icon span covers
                        // exactly that one character.
                        spannableString.setSpan(imageSpan, spannableString.toString().indexOf("@"), spannableString.toString().indexOf("@") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        labelText.setText(spannableString);
                        // LinkMovementMethod is what routes taps to the ClickableSpans. The
                        // highlight colour is set to black.
                        labelText.setMovementMethod(LinkMovementMethod.getInstance());
                        labelText.setHighlightColor(Color.BLACK);
                    } else {
                        // Reached when either name is empty; the plain label then opens the
                        // author's profile on tap.
                        bindName(item, item.getByUser().getName());
                        labelText.setOnClickListener(view -> {
                            openUserInfo(item, view);
                        });
                    }
                } else {
                    // Any non-zero group type labels the card with the group name. In group detail
                    // the avatar is the author's; elsewhere it is the page avatar converted by
                    // getUrlImageConvert, falling back to ic_bg_group_2.
                    bindName(item, item.getByGroup().getName());
                    if (typeSeeMore.equals(CommonEnum.TypeSeeMoreAndComment.DetailGroup.getValue())) {
                        if (!MISACommon.isNullOrEmpty(item.getByUser().getLinkAvatar())) {
                            ViewUtils.setCircleImage(avatar, item.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
                        } else {
                            avatar.setImageResource(R.drawable.ic_avatar_default);
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(item.getByGroup().getAvatarNamePage())) {
                            ViewUtils.setCircleImage(avatar, MISACommon.getUrlImageConvert(item.getByGroup().getAvatarNamePage()), R.drawable.ic_bg_group_2);
                        } else
                            avatar.setImageResource(R.drawable.ic_bg_group_2);
                    }

                    labelText.setOnClickListener(view -> {
                        openPageDetail(item, view);
                    });
                }

                // The post date uses the same pattern as comment dates before DateFormatter
                // renders it.
                timeText.setText(DateFormatter.format(itemView.getContext(), MISACommon.convertStringToDate(item.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));

                // The more icon opens the detail view through onSeeMoreClick.
                moreIcon.setOnClickListener(view -> {
                    onSeeMoreClick(item, listener, view);
                });

                if (item.getComments() != null && !MISACommon.isNullOrEmpty(item.getComments().getVideoURL())) {
                    videoLayout.setVisibility(View.VISIBLE);
                } else videoLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The comment button is hidden for a parent login with no cached students, the same condition
     * openDetail reports to the listener. Counts are drawn before the listeners are rebound to
     * this item.
     */
    public void bindActions(NewFeedRespone item, NewsFeedListView listener) {
        try {
            if (MISACommon.isLoginParent() && (MISACommon.getCacheListStudent() == null || MISACommon.getCacheListStudent().size() == 0)) {
                commentLayout.setVisibility(View.GONE);
            } else {
                commentLayout.setVisibility(View.VISIBLE);
            }

            bindCounts(item);

            likeLayout.setOnClickListener(view -> {
                onLikeClick(item, listener, view);
            });
            // Long-pressing like shows the skill_improving toast.
            likeLayout.setOnLongClickListener(view -> {
                return onSkillLongClick(view);
            });
            shareLayout.setOnClickListener(view -> {
                showSkillImproving(view);
            });
            commentLayout.setOnClickListener(view -> {
                onCommentClick(listener, item, view);
            });
            commentContentLayout.setOnClickListener(view -> {
                onCommentsClick(listener, item, view);
            });
            // Tapping the like area opens the list of likers.
            likeView.setOnClickListener(view -> {
                onLikeListClick(item, listener, view);
            });
            // Tapping the comment count opens the post detail.
            commentCountText.setOnClickListener(view -> {
                onCountCommentClick(listener, item, view);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Nothing is started here. The listener's updateLikeState gets false for a parent login with
     * no cached students and true otherwise. The listener must be non-null.
     */
    public final void openDetail(NewFeedRespone newFeedRespone, NewsFeedListView newsFeedListView) {
        if (MISACommon.isLoginParent() && (MISACommon.getCacheListStudent() == null || MISACommon.getCacheListStudent().size() == 0)) {
            newsFeedListView.updateLikeState(newFeedRespone, false);
        } else {
            newsFeedListView.updateLikeState(newFeedRespone, true);
        }
    }

    /**
     * Pinned posts become "name @ " with the pin icon drawn over the '@'. Example: "Tom" becomes
     * "Tom @ " with the icon at index 4. Unpinned posts show the name unchanged.
     */
    public final void bindName(NewFeedRespone item, String name) {
        if (item.isPin()) {
            String text = name + " @ ";
            SpannableString spannableString = new SpannableString(text);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_blue_post);
            drawable.setBounds(0, 0, labelText.getLineHeight(), labelText.getLineHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, spannableString.toString().indexOf("@"), spannableString.toString().indexOf("@") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            labelText.setText(spannableString);
        } else
            labelText.setText(name);
    }

    /**
     * Holds the context, the whole post and the tapped photo's index, so one listener per photo
     * can open the shared gallery at the right place.
     */
    public static class ImageClickListener implements View.OnClickListener {
        public Context context;
        public NewFeedRespone feed;
        public int position;

        public ImageClickListener(Context context, NewFeedRespone feed, int position) {
            this.context = context;
            this.position = position;
            this.feed = feed;
        }

        @Override
        public void onClick(View v) {
            try {
                // Links are collected at tap time from the current media list, so the viewer shows
                // every image. A null or empty media list gives an empty list.
                List<String> image = new ArrayList<>();
                if (feed.getMedia() != null && feed.getMedia().size() > 0) {
                    for (MediaData item : feed.getMedia()) {
                        image.add(item.getLink());
                    }
                }
                showImageViewer(image, position);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        public final void showImageViewer(List<String> image, int position) {
            try {
                NewFeedPreviewOverlayView newFeedPreviewOverlayView = new NewFeedPreviewOverlayView(context);
                // The overlay gets the image total, and the change listener updates its counter as
                // the user swipes.
                newFeedPreviewOverlayView.setTotal(image.size());
                GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                        .setFailureImage(ContextCompat.getDrawable(context, R.drawable.ic_no_document))
                        .setProgressBarImage(ContextCompat.getDrawable(context, R.drawable.ic_progress));
                // show() returns the viewer before the overlay listener is built, because the
                // download and cancel callbacks need that viewer instance.
                ImageViewer viewer = new ImageViewer.Builder<>(context, image)
                        .setOverlayView(newFeedPreviewOverlayView)
                        .setCustomDraweeHierarchyBuilder(builder)
                        .setImageChangeListener(count -> setCounter(newFeedPreviewOverlayView, count))
                        .hideStatusBar(false)
                        .setStartPosition(position)
                        .show();
                NewFeedPreviewOverlayView.NewFeedPreviewListener listener = new NewFeedPreviewOverlayView.NewFeedPreviewListener() {
                    @Override
                    public void onDownload() {
                        Intent intent = new Intent(contextOf(ImageClickListener.this), DownLoadImageViewActivity.class);
                        // Download passes the URL the viewer reports through getUrl().
                        intent.putExtra("url", viewer.getUrl());
                        contextOf(ImageClickListener.this).startActivity(intent);
                    }

                    @Override
                    public void onShare() {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Ứng dụng SISAP");
                        // Every link is shared, each followed by a blank line. Example: links a
                        // and b give "a\n\nb\n\n".
                        for (String item : image) {
                            shareBody += item + "\n\n";
                        }
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        contextOf(ImageClickListener.this).startActivity(Intent.createChooser(sharingIntent, "Chọn một ứng dụng"));
                    }

                    @Override
                    public void onClickCancel() {
                        // Cancel dismisses the viewer.
                        viewer.onDismiss();
                    }
                };
                newFeedPreviewOverlayView.setOnClickCancel(listener);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Turns the viewer's zero-based index into a one-based count. Example: the first image
         * gives 1.
         */
        public static void setCounter(NewFeedPreviewOverlayView newFeedPreviewOverlayView, int count) {
            newFeedPreviewOverlayView.setCount(count + 1);
        }

        /**
         * Static accessor so the anonymous preview listener can reach the outer listener's
         * context.
         */
        public static Context contextOf(ImageClickListener currentBinder) {
            return currentBinder.context;
        }
    }
}
