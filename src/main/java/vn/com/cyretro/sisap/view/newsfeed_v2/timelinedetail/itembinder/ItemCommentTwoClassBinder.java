/*
 * Shows one comment in a RecyclerView list. onCreateViewHolder inflates item_comment_two_class
 * into a CommentParentHolder, and onBindViewHolder fills that holder from a CommentsData, showing
 * or hiding the author name, text, time, image card and video row depending on which fields are
 * empty. Avatar, image and video taps are handled by static helpers that start InfoUserActivity,
 * AlbumActivity or an in-app URL view. Long press and reply are passed to the
 * CommentActionListener given to the constructor. The like toggle changes only the holder's own
 * views and its liked flag.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder;

import android.content.Intent;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.mention.MentionFormatter;

import comment.CommentActionListener;

import androidx.core.content.ContextCompat;

import io.realm.RealmList;

import adapter.BaseAdapter2;

import androidx.core.text.HtmlCompat;

import java.util.Date;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.group.CommentMedia;
import vn.com.cyretro.sisap.enties.news.Image;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed.itembinder.OneImageItemBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.album.AlbumActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.infouser.InfoUserActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import dateutil.DateFormatter;

public class ItemCommentTwoClassBinder extends BaseAdapter2<CommentsData, ItemCommentTwoClassBinder.CommentParentHolder> {
    /**
     * Receives edit requests from long presses and reply requests from the reply label. It must be
     * non-null before either gesture fires.
     */
    public final CommentActionListener presenter;

    public ItemCommentTwoClassBinder(CommentActionListener presenter) {
        this.presenter = presenter;
    }

    public static class CommentParentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatarUser)
        public ImageView ivAvatarUser;
        @Bind(R.id.tvUsername)
        public TextView tvUsername;
        @Bind(R.id.tvHasTagContent)
        public TextView tvHasTagContent;
        @Bind(R.id.viewContentComment)
        public LinearLayout viewContentComment;
        @Bind(R.id.ivImage)
        public ImageView ivImage;
        @Bind(R.id.ivPlayVideo)
        public ImageView ivPlayVideo;
        @Bind(R.id.lnVideo)
        public LinearLayout lnVideo;
        @Bind(R.id.cvImage)
        public CardView cvImage;
        @Bind(R.id.tvTimeComment)
        public TextView tvTimeComment;
        @Bind(R.id.tvLikeComment)
        public TextView tvLikeComment;
        @Bind(R.id.tvReply)
        public TextView tvReply;
        @Bind(R.id.tvNumberLike)
        public TextView tvNumberLike;
        @Bind(R.id.ivLikeComment)
        public ImageView ivLikeComment;
        /**
         * Holds the like highlight for whichever comment this holder currently shows;
         * onBindViewHolder neither reads nor resets it, so it stays with the holder as the holder
         * is reused.
         */
        public boolean liked = false;

        public CommentParentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public CommentParentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentParentHolder(inflater.inflate(R.layout.item_comment_two_class, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentParentHolder holder, CommentsData item) {
        // Every step shares one try block. If an exception occurs midway, it goes to
        // handleException and the steps after it, including the click listeners set at the end,
        // are skipped for this bind.
        try {
            if (!MISACommon.isNullOrEmpty(item.getVideoURL())) {
                holder.lnVideo.setVisibility(View.VISIBLE);
            } else {
                holder.lnVideo.setVisibility(View.GONE);
            }
            // With no author, the default avatar is shown and the name is hidden.
            if (item.getByUser() != null) {
                if (!MISACommon.isNullOrEmpty(item.getByUser().getLinkAvatar())) {
                    ViewUtils.setCircleImage(holder.ivAvatarUser, item.getByUser().getLinkAvatar(),
                            R.drawable.ic_avatar_default);
                } else {
                    holder.ivAvatarUser.setImageResource(R.drawable.ic_avatar_default);
                }
                if (!MISACommon.isNullOrEmpty(item.getByUser().getName())) {
                    holder.tvUsername.setText(item.getByUser().getName());
                    holder.tvUsername.setVisibility(View.VISIBLE);
                } else {
                    holder.tvUsername.setVisibility(View.GONE);
                }
            } else {
                holder.ivAvatarUser.setImageResource(R.drawable.ic_avatar_default);
                holder.tvUsername.setVisibility(View.GONE);
            }
                // Text containing mention markup is styled by MentionFormatter in colorPrimary.
                // Other text goes through HtmlCompat.fromHtml in legacy mode (flag 0), is
                // flattened to a plain string, and loses each pair of newlines. So
                // "Hi<br><br>there" becomes "Hithere", and "a<br><br><br>b" becomes "a\nb".
                if (!MISACommon.isNullOrEmpty(item.getContent())) {
                    if (MentionFormatter.INSTANCE.hasMention(item.getContent())) {
                        MentionFormatter.INSTANCE.appendMentionsToTextView(holder.tvHasTagContent, item.getContent(), holder.itemView.getContext(), null, R.color.colorPrimary, false, false);
                    } else {
                        String contentComment = HtmlCompat.fromHtml(item.getContent(), 0).toString();
                        holder.tvHasTagContent.setText(contentComment.replace("\n\n", ""));
                    }
                    // Linkify.ALL runs after either path and makes web addresses, email addresses,
                    // phone numbers and map addresses in the shown text clickable.
                    Linkify.addLinks(holder.tvHasTagContent, Linkify.ALL);
                    holder.tvHasTagContent.setVisibility(View.VISIBLE);
                } else {
                    holder.tvHasTagContent.setVisibility(View.GONE);
                }
                // The timestamp is parsed with a fixed millisecond pattern that has no time zone,
                // and DateFormatter then turns it into display text. With no date, the label goes
                // INVISIBLE rather than GONE, so the row keeps its height.
                if (!MISACommon.isNullOrEmpty(item.getCreatedDate())) {
                    String createdDate = item.getCreatedDate();
                    String formatFull = "yyyy-MM-dd'T'HH:mm:ss.SSS";
                    Date myDate = MISACommon.convertStringToDate(createdDate, formatFull);
                    String postText = DateFormatter.formatDate(holder.itemView.getContext(), myDate);
                    holder.tvTimeComment.setText(postText);
                    holder.tvTimeComment.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTimeComment.setVisibility(View.INVISIBLE);
                }
                // An image counts only when the list is non-empty, its first entry is non-null and
                // that entry has a link. With image and video, the card shows with the play row.
                // With image alone, the card shows without it. With video alone, the card shows
                // the default picture plus the play row. With neither, both are hidden.
                if (item.getMedias() != null && item.getMedias().size() > 0 && item.getMedias().get(0) != null && !MISACommon.isNullOrEmpty(item.getMedias().get(0).getLink())) {
                    ViewUtils.setImageUrl(holder.ivImage, item.getMedias().get(0).getLink(), R.drawable.ic_image_default_newfeed);
                    holder.cvImage.setVisibility(View.VISIBLE);
                    if (!MISACommon.isNullOrEmpty(item.getVideoURL())) {
                        holder.lnVideo.setVisibility(View.VISIBLE);
                    } else {
                        holder.lnVideo.setVisibility(View.GONE);
                    }
                    holder.ivImage.setOnClickListener(view -> openAlbum(item, holder, view));
                } else {
                    holder.ivImage.setImageResource(R.drawable.ic_image_default_newfeed);
                    // Clearing the listener matters because holders are reused: otherwise a
                    // comment without an image would still open the album of the comment
                    // previously bound to this holder.
                    holder.ivImage.setOnClickListener(null);
                    if (!MISACommon.isNullOrEmpty(item.getVideoURL())) {
                        holder.lnVideo.setVisibility(View.VISIBLE);
                        holder.cvImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.lnVideo.setVisibility(View.GONE);
                        holder.cvImage.setVisibility(View.GONE);
                    }
                }
                // Like the check above, this guards against a null first media entry.
                if (item.getMedias() != null && item.getMedias().size() > 0 && item.getMedias().get(0) != null && !MISACommon.isNullOrEmpty(item.getMedias().get(0).getLink()) && MISACommon.isNullOrEmpty(item.getContent())) {
                    holder.viewContentComment.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.white));
                } else {
                    holder.viewContentComment.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_post));
                }

            // These listeners are reassigned on every successful bind, so each lambda captures the
            // current item and holder; they are replaced but never cleared.
            holder.ivAvatarUser.setOnClickListener(v -> openUserInfo(holder, item, v));
            holder.itemView.setOnLongClickListener(v -> this.onCommentLongClick(item, v));
            holder.tvLikeComment.setOnClickListener(v -> toggleLikeState(holder, v));
            holder.lnVideo.setOnClickListener(v -> openVideo(item, holder, v));
            holder.tvReply.setOnClickListener(v -> onReplyClick(item, holder, v));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sends the comment's byUser object as the "user_info" extra; when byUser is null, the
     * activity receives a null extra.
     */
    public static void openUserInfo(CommentParentHolder holder, CommentsData item, View view) {
        MISACommon.disableView(view);
        Intent intent = new Intent(holder.itemView.getContext(), InfoUserActivity.class);
        intent.putExtra("user_info", item.getByUser());
        holder.itemView.getContext().startActivity(intent);
    }

    /**
     * Copies only the link of every CommentMedia into a MediaData, wraps the list in an Image, and
     * sends it to AlbumActivity as Gson JSON under OneImageItemBinder's keys, starting at position
     * 0. With three media, the album gets three entries and opens on the first. Failures go to
     * handleException instead of crashing the tap.
     */
    public static void openAlbum(CommentsData item, CommentParentHolder holder, View view) {
        try {
            RealmList<MediaData> lstMedia = new RealmList<>();
            for (CommentMedia commentMedia : item.getMedias()) {
                MediaData mediaData = new MediaData();
                mediaData.setLink(commentMedia.getLink());
                lstMedia.add(mediaData);
            }
            Image image = new Image();
            image.setMediaDataList(lstMedia);
            Intent newFeedIntent = new Intent(holder.itemView.getContext(), AlbumActivity.class);
            newFeedIntent.putExtra(OneImageItemBinder.imageNewFeedKey, GsonHelper.getInstance().toJson(image));
            newFeedIntent.putExtra(OneImageItemBinder.positionImageKey, 0);
            holder.itemView.getContext().startActivity(newFeedIntent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bound to lnVideo on every bind whether or not that row is visible; it opens the comment's
     * video URL in-app using the row's context.
     */
    public static void openVideo(CommentsData item, CommentParentHolder holder, View view) {
        MISACommon.disableView(view);
        MISACommon.openUrlInApp(item.getVideoURL(), holder.itemView.getContext());
    }

    /**
     * Returning false tells the framework the long click was not consumed.
     */
    private boolean onCommentLongClick(CommentsData item, View view) {
        presenter.onEditCommentClick(item);
        return false;
    }

    private void onReplyClick(CommentsData item, CommentParentHolder holder, View view) {
        MISACommon.disableView(view);
        // getAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1) if the
        // holder has no current adapter position.
        presenter.openReplyComment(item, holder.getAdapterPosition(), false);
    }

    /**
     * Flips state on the holder alone. The liked state shows the icon and count and colours the
     * label colorLikeButton. The unliked state makes them INVISIBLE, keeping their space, and
     * returns the label to black. Nothing reaches the presenter.
     */
    private void toggleLikeState(CommentParentHolder holder, View view) {
        if (!holder.liked) {
            holder.tvLikeComment.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorLikeButton));
            holder.ivLikeComment.setVisibility(View.VISIBLE);
            holder.tvNumberLike.setVisibility(View.VISIBLE);
            holder.liked = true;
        } else {
            holder.tvLikeComment.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.ivLikeComment.setVisibility(View.INVISIBLE);
            holder.tvNumberLike.setVisibility(View.INVISIBLE);
            holder.liked = false;
        }
    }
}
