/*
 * Shows a short preview of a post's latest comments. onCreateViewHolder inflates
 * item_show_comment, and onBindViewHolder fills a CommentParentHolder from a LastComments item. No
 * like or reply listeners are set. A tap on the row only notifies the CommentClickListener, while
 * a tap on the picture opens either the comment's video or an album of its media. The Context
 * passed to the constructor is used for mention styling, date text, backgrounds and the album
 * intent.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder;

import android.content.Context;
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

import androidx.core.content.ContextCompat;

import io.realm.RealmList;

import adapter.BaseAdapter2;

import androidx.core.text.HtmlCompat;

import java.util.Date;

import vn.com.cyretro.sisap.enties.datanewfeed.LastComments;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.group.CommentMedia;
import vn.com.cyretro.sisap.enties.news.Image;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed.itembinder.OneImageItemBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.album.AlbumActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import dateutil.DateFormatter;

public class ItemShowCommentBinder extends BaseAdapter2<LastComments, ItemShowCommentBinder.CommentParentHolder> {
    /**
     * Held for the adapter's lifetime and used in place of the row view's own context.
     */
    public Context context;
    public CommentClickListener listener;

    /**
     * Carries no item or position, so the receiver learns only that some preview comment was
     * tapped.
     */
    public interface CommentClickListener {
        void onCommentClick();
    }

    public ItemShowCommentBinder(Context context, CommentClickListener listener) {
        this.context = context;
        this.listener = listener;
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
        @Bind(R.id.lnVideo)
        public LinearLayout lnVideo;

        public CommentParentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public CommentParentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentParentHolder(inflater.inflate(R.layout.item_show_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentParentHolder holder, LastComments item) {
        try {
            // Everything except the video row and the row tap depends on byUser being non-null;
            // with a null author, none of those views are touched in this bind.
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
                // Mention markup goes to MentionFormatter. Other text is HTML flattened to plain
                // text with each "\n\n" removed, so "a<br><br>b" shows "ab", and Linkify then adds
                // links.
                if (!MISACommon.isNullOrEmpty(item.getContent())) {
                    if (MentionFormatter.INSTANCE.hasMention(item.getContent())) {
                        MentionFormatter.INSTANCE.appendMentionsToTextView(holder.tvHasTagContent, item.getContent(), context, null, R.color.colorPrimary, false, false);
                    } else {
                        String contentComment = HtmlCompat.fromHtml(item.getContent(), 0).toString();
                        holder.tvHasTagContent.setText(contentComment.replace("\n\n", ""));
                    }
                    Linkify.addLinks(holder.tvHasTagContent, Linkify.ALL);
                    holder.tvHasTagContent.setVisibility(View.VISIBLE);
                } else {
                    holder.tvHasTagContent.setVisibility(View.GONE);
                }
                // The time label is filled in but stays hidden in this list
                if (!MISACommon.isNullOrEmpty(item.getCreatedDate())) {
                    String createdDate = item.getCreatedDate();
                    String formatFull = "yyyy-MM-dd'T'HH:mm:ss.SSS";
                    Date myDate = MISACommon.convertStringToDate(createdDate, formatFull);
                    String postText = DateFormatter.formatDate(context, myDate);
                    holder.tvTimeComment.setText(postText);
                    holder.tvTimeComment.setVisibility(View.GONE);
                } else {
                    holder.tvTimeComment.setVisibility(View.GONE);
                }
                // The picture shows when the first media has a link. Its listener chooses video
                // over album at tap time, so a comment with both opens the video.
                if (item.getMedias() != null && item.getMedias().size() > 0 && !MISACommon.isNullOrEmpty(item.getMedias().get(0).getLink())) {
                    ViewUtils.setImageUrl(holder.ivImage, item.getMedias().get(0).getLink(), R.drawable.ic_image_default_newfeed);
                    holder.cvImage.setVisibility(View.VISIBLE);
                    holder.ivImage.setOnClickListener(view -> openCommentMedia(item, holder, view));
                } else {
                    holder.cvImage.setVisibility(View.GONE);
                }
                // A picture with no text gets a white bubble; every other case uses the bg_post
                // drawable.
                if (item.getMedias() != null && item.getMedias().size() > 0 && !MISACommon.isNullOrEmpty(item.getMedias().get(0).getLink()) && MISACommon.isNullOrEmpty(item.getContent())) {
                    holder.viewContentComment.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    holder.viewContentComment.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_post));
                }
            }
            // Depends only on the video URL, so this row is set even when byUser is null.
            if (!MISACommon.isNullOrEmpty(item.getVideoURL())) {
                holder.lnVideo.setVisibility(View.VISIBLE);
            } else {
                holder.lnVideo.setVisibility(View.GONE);
            }
            // A tap anywhere on the row that no child with its own listener consumes reaches the
            // listener; each bind replaces the lambda.
            holder.itemView.setOnClickListener(view -> onItemClick(view));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onItemClick(View view) {
        // listener must be non-null; the tapped view goes to disableView before the callback runs.
        MISACommon.disableView(view);
        listener.onCommentClick();
    }

    private void openCommentMedia(LastComments item, CommentParentHolder holder, View view) {
        try {
            // A video URL takes priority and the media list is then ignored. Otherwise every media
            // link becomes a MediaData inside a Gson-serialised Image, and AlbumActivity opens at
            // position 0. For example, two media give the album two entries.
            if (!MISACommon.isNullOrEmpty(item.getVideoURL())) {
                MISACommon.openUrlInApp(item.getVideoURL(), holder.itemView.getContext());
            } else {
                RealmList<MediaData> lstMedia = new RealmList<>();
                for (CommentMedia commentMedia : item.getMedias()) {
                    MediaData mediaData = new MediaData();
                    mediaData.setLink(commentMedia.getLink());
                    lstMedia.add(mediaData);
                }
                Image image = new Image();
                image.setMediaDataList(lstMedia);
                Intent newFeedIntent = new Intent(context, AlbumActivity.class);
                newFeedIntent.putExtra(OneImageItemBinder.imageNewFeedKey, GsonHelper.getInstance().toJson(image));
                newFeedIntent.putExtra(OneImageItemBinder.positionImageKey, 0);
                context.startActivity(newFeedIntent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
