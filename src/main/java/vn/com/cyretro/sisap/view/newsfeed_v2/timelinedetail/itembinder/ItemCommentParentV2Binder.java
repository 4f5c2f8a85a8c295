/*
 * Shows one parent comment as a row in a multitype list, together with a short nested list of its
 * replies. onCreateViewHolder inflates the row, and the holder's constructor binds its views and
 * builds a reply adapter that renders two item types. onBindViewHolder fills the text, avatar and
 * media from a CommentsData and attaches click handlers. Those handlers either start activities or
 * forward to the CommentActionListener. It then refills the holder's reply list. The binder's
 * liked flag is a single field shared by every row it binds.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mention.MentionFormatter;

import butterknife.Bind;
import butterknife.ButterKnife;

import comment.CommentActionListener;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.sisap.enties.comment.LastChildComment;
import vn.com.cyretro.sisap.enties.datanewfeed.LastComments;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.group.CommentMedia;
import vn.com.cyretro.sisap.enties.news.Image;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed.comment.itembinder.ItemLastChildCommentBinder;
import vn.com.cyretro.sisap.view.newsfeed.itembinder.OneImageItemBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.album.AlbumActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.infouser.InfoUserActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import dateutil.DateFormatter;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
/**
 * One instance serves every row of its type. Per-row state lives in CommentParentHolder, apart
 * from liked.
 */
public class ItemCommentParentV2Binder extends ItemViewBinder<CommentsData, ItemCommentParentV2Binder.CommentParentHolder> {
    /**
     * Receives the reply and edit requests, both from the row itself and from the nested reply
     * list.
     */
    public CommentActionListener callback;
    /**
     * When true, the like action is hidden on every row with a non-null author.
     */
    public boolean hideLike;

    public ItemCommentParentV2Binder(CommentActionListener callback, boolean hideLike) {
        this.callback = callback;
        this.hideLike = hideLike;
    }

    @Override
    public CommentParentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_comment_v2, parent, false);
        return new CommentParentHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(CommentParentHolder holder, CommentsData obj) {
        // Any exception during binding is passed to MISACommon.handleException. In that case the
        // steps after the failing one do not run for this row.
        try {

            holder.setComment(obj);
            // Stored at bind time. Clicks in the nested reply list report this stored value, not a
            // position looked up at click time.
            holder.setItemPosition(holder.getAdapterPosition());

            //ẩn hiện video ở nội dung card
            if (!MISACommon.isNullOrEmpty(obj.getVideoURL())) {
                holder.lnVideo.setVisibility(View.VISIBLE);
            } else {
                holder.lnVideo.setVisibility(View.GONE);

            }

            // Everything from here to the end of this branch runs only when there is an author.
            // This covers name, content, time, media and background, so with a null author these
            // views keep whatever the recycled row last showed.
            if (obj.getByUser() != null) {

                // The avatar is loaded only when a link exists. With an empty link the image view
                // is left unchanged.
                if (!MISACommon.isNullOrEmpty(obj.getByUser().getLinkAvatar())) {
                    ViewUtils.setCircleImage(holder.ivAvatarUser, obj.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
                }

                if (hideLike) {
                    holder.tvLikeComment.setVisibility(View.GONE);
                } else {
                    holder.tvLikeComment.setVisibility(View.VISIBLE);
                }


                if (!MISACommon.isNullOrEmpty(obj.getByUser().getName())) {
                    holder.tvUsername.setText(obj.getByUser().getName());
                    holder.tvUsername.setVisibility(View.VISIBLE);
                } else {
                    holder.tvUsername.setVisibility(View.GONE);
                }

                if (!MISACommon.isNullOrEmpty(obj.getContent())) {
                    MentionFormatter mentionFormatter = MentionFormatter.INSTANCE;

                    // Mention text is styled in colorPrimary by MentionFormatter. Other text is
                    // flattened from HTML to plain text.
                    if (mentionFormatter.hasMention(obj.getContent())) {

                        // Format a string which has mentions
                        mentionFormatter.appendMentionsToTextView(
                                holder.tvHasTagContent,
                                obj.getContent(),
                                holder.itemView.getContext(),
                                null,
                                R.color.colorPrimary,false, false);
                    } else {
                        // Non-mention content goes through the HtmlCompat conversion and then loses
                        // every double line break. For example "a\n\nb" becomes "ab", not "a\nb".
                        holder.tvHasTagContent.setText(HtmlCompat.fromHtml(obj.getContent(), 0).toString().replace("\n\n", ""));

                    }
                    // Runs after either branch has set the text, because Linkify scans the text
                    // already in the view. Web, email, phone and map patterns become tappable.
                    Linkify.addLinks(holder.tvHasTagContent, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
                    holder.tvHasTagContent.setVisibility(View.VISIBLE);
                } else {
                    holder.tvHasTagContent.setVisibility(View.GONE);
                }
                if (!MISACommon.isNullOrEmpty(obj.getCreatedDate())) {
                    // The date string must match yyyy-MM-dd'T'HH:mm:ss.SSS, with milliseconds and
                    // a literal T. The result is formatted relative to the view's context.
                    holder.tvTimeComment.setText(DateFormatter.format(holder.itemView.getContext(), MISACommon.convertStringToDate(obj.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
                    holder.tvTimeComment.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE, so the time slot keeps its space in the layout.
                    holder.tvTimeComment.setVisibility(View.INVISIBLE);
                }

                // The media case wins over the video-only case. The first media link is the
                // thumbnail, and tapping it opens every media in the album.
                if (obj.getMedias() != null && obj.getMedias().size() > 0 && !MISACommon.isNullOrEmpty(obj.getMedias().get(0).getLink())) {
                    ViewUtils.setImageUrl(holder.ivImage, obj.getMedias().get(0).getLink(), R.drawable.ic_image_default_newfeed);
                    holder.cvImage.setVisibility(View.VISIBLE);
                    if (!MISACommon.isNullOrEmpty(obj.getVideoURL())) {
                        holder.lnVideo.setVisibility(View.VISIBLE);
                    } else {
                        holder.lnVideo.setVisibility(View.GONE);
                    }

                    holder.ivImage.setOnClickListener(v -> openAlbum(obj, holder, v));
                } else if (!MISACommon.isNullOrEmpty(obj.getVideoURL())) {
                    holder.lnVideo.setVisibility(View.VISIBLE);
                    holder.cvImage.setVisibility(View.VISIBLE);
                    ViewUtils.setImageFile(holder.ivImage, obj.getVideoURL());
                } else {
                    holder.lnVideo.setVisibility(View.GONE);
                    holder.cvImage.setVisibility(View.GONE);

                }

                // An image-only comment, meaning a first media link with empty content, gets a
                // plain white background. Any other comment keeps the bg_post bubble.
                if (obj.getMedias() != null && obj.getMedias().size() > 0 && !MISACommon.isNullOrEmpty(obj.getMedias().get(0).getLink()) && MISACommon.isNullOrEmpty(obj.getContent())) {
                    holder.viewContentComment.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.white));
                } else {
                    holder.viewContentComment.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_post));
                }

            }


            // Listeners are set on every bind, whether or not there is an author. They capture
            // this obj, so a recycled row always acts on its latest comment.
            holder.viewContentComment.setOnLongClickListener(v -> onContentLongClick(obj, v));
            holder.lnVideo.setOnClickListener(v -> openVideo(obj, holder, v));
            holder.tvLikeComment.setOnClickListener(v -> toggleLike(holder, v));
            holder.ivAvatarUser.setOnClickListener(v -> openUserInfo(holder, obj, v));
            holder.tvReply.setOnClickListener(v -> onReplyClick(obj, holder, v));

            // The list is cleared before rebuilding, so replies from the previously bound comment
            // do not remain.
            if (holder.getReplyItems() != null) {
                holder.getReplyItems().clear();
            }
            if (obj.getLastComment() != null) {
                holder.getReplyItems().add(obj.getLastComment());
            }
            // Only a total above one adds a summary item. For example, a total of 3 gives the last
            // reply plus a LastChildComment with count 3, while a total of 1 shows only the last
            // reply. The summary uses the parent author's name and avatar.
            if (obj.getTotalChildComment() > 1) {
                LastChildComment lastChildComment = new LastChildComment();
                lastChildComment.setCount(obj.getTotalChildComment());
                lastChildComment.setName(obj.getByUser().getName());
                lastChildComment.setLinkAvatar(obj.getByUser().getLinkAvatar());
                holder.getReplyItems().add(lastChildComment);
            }

            // setItems is skipped when nothing was added. The adapter is reattached and refreshed
            // in every case.
            if (holder.getReplyItems() != null && holder.getReplyItems().size() > 0) {
                holder.getReplyAdapter().setItems(holder.getReplyItems());
            }
            holder.rvDataReplyComment.setAdapter(holder.getReplyAdapter());
            holder.getReplyAdapter().notifyDataSetChanged();


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * One flag for the whole binder, not per row. Tapping like on one row changes the starting
     * state for the next row tapped.
     */
    public boolean liked = false;

    /**
     * Changes only the look of the row: the text colour and the visibility of the like icon and
     * count. Nothing is sent to the callback, and the count text is not changed.
     */
    private void toggleLike(CommentParentHolder holder, View v) {
        if(!liked){
            holder.tvLikeComment.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorLikeButton));
            holder.ivLikeComment.setVisibility(View.VISIBLE);
            holder.tvNumberLike.setVisibility(View.VISIBLE);
            liked = true;
        }
        else {
            holder.tvLikeComment.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.ivLikeComment.setVisibility(View.INVISIBLE);
            holder.tvNumberLike.setVisibility(View.INVISIBLE);
            liked = false;
        }
    }

    private void onReplyClick(CommentsData obj, CommentParentHolder holder, View v) {
        MISACommon.disableView(v);
        // Passes true as the third argument. The nested reply items pass false for the same call.
        callback.openReplyComment(obj, holder.getAdapterPosition(), true);
    }

    /**
     * Sends the comment's author to InfoUserActivity under the key user_info. It is static, so it
     * depends only on its arguments.
     */
    public static void openUserInfo(CommentParentHolder holder, CommentsData obj, View v) {
        MISACommon.disableView(v);
        Intent openInfoUser = new Intent(holder.itemView.getContext(), InfoUserActivity.class);
        openInfoUser.putExtra("user_info", obj.getByUser());
        holder.itemView.getContext().startActivity(openInfoUser);
    }

    public static void openVideo(CommentsData obj, CommentParentHolder holder, View v) {
        MISACommon.disableView(v);
        MISACommon.openUrlInApp(obj.getVideoURL(), holder.itemView.getContext());
    }

    /**
     * Copies only the link of each comment media into a new MediaData. It wraps them in an Image,
     * serializes that to JSON with Gson and opens AlbumActivity at index 0. Failures go to
     * handleException instead of crashing the tap.
     */
    public static void openAlbum(CommentsData obj, CommentParentHolder holder, View v) {
        try {
            RealmList<MediaData> medias = new RealmList<>();
            for (CommentMedia commentMedia : obj.getMedias()) {
                MediaData mediaData = new MediaData();
                mediaData.setLink(commentMedia.getLink());
                medias.add(mediaData);
            }


            Image image = new Image();
            image.setMediaDataList(medias);
            Intent openAlbum = new Intent(holder.itemView.getContext(), AlbumActivity.class);
            openAlbum.putExtra(OneImageItemBinder.imageNewFeedKey, GsonHelper.getGson().toJson(image));
            openAlbum.putExtra(OneImageItemBinder.positionImageKey, 0);
            holder.itemView.getContext().startActivity(openAlbum);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A long press on the content asks the callback to edit the comment. Returning false reports
     * the long press as not consumed.
     */
    private boolean onContentLongClick(CommentsData obj, View v) {
        callback.onEditCommentClick(obj);
        return false;
    }

    /**
     * Holds the row's bound views, the comment last bound and the stored position. It also owns a
     * reply adapter and item list that are created once and reused on every bind.
     */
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
        @Bind(R.id.rvDataReplyComment)
        public RecyclerView rvDataReplyComment;

        /**
         * Created once in the constructor and reattached to rvDataReplyComment on every bind.
         */
        public MultiTypeAdapter replyAdapter;
        /**
         * Created empty in the constructor. onBindViewHolder clears it and refills it with at most
         * two items: the last reply and the summary.
         */
        public List<Object> replyItems;
        public int position;

        public MultiTypeAdapter getReplyAdapter() {
            return replyAdapter;
        }



        public CommentsData comment;

        public CommentsData getComment() {
            return comment;
        }

        /**
         * Returns the comment it was given. The bind code ignores the return value.
         */
        public CommentsData setComment(CommentsData comment) {
            this.comment = comment;
            return comment;
        }

        public int getItemPosition() {
            return position;
        }

        public int setItemPosition(int position) {
            this.position = position;
            return position;
        }

        public List<Object> getReplyItems() {
            return replyItems;
        }

        /**
         * ButterKnife.bind must come first, because the reply list configured below is one of the
         * bound fields. Both registered item types forward clicks to openReplyComment with false.
         * They read getComment and getItemPosition at click time, so they follow the holder's
         * latest bind.
         */
        public CommentParentHolder(View view, CommentActionListener callback) {
            super(view);
            ButterKnife.bind(this, view);
            // Marked fixed size. The list uses a vertical linear layout without reversed order.
            rvDataReplyComment.setHasFixedSize(true);
            rvDataReplyComment.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            replyItems = new ArrayList<>();

            replyAdapter = new MultiTypeAdapter();
            ItemLastChildCommentBinder showReplyItem = new ItemLastChildCommentBinder(new ItemLastChildCommentBinder.LastChildClickListener() {
                @Override
                public void onClick2() {
                    callback.openReplyComment(getComment(), getItemPosition(), false);
                }
            });
            // LastChildComment items, the summary entry, are drawn by ItemLastChildCommentBinder.
            replyAdapter.register(LastChildComment.class, showReplyItem);
            ItemShowCommentBinder commentShowBinder = new ItemShowCommentBinder(view.getContext(), new ItemShowCommentBinder.CommentClickListener() {
                @Override
                public void onCommentClick() {
                    callback.openReplyComment(getComment(), getItemPosition(), false);
                }
            });
            // LastComments items, the newest reply, are drawn by ItemShowCommentBinder using the
            // row's context.
            replyAdapter.register(LastComments.class, commentShowBinder);
        }

    }
}
