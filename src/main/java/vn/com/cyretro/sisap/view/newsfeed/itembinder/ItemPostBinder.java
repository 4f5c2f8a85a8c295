/*
 * Shows a Post in a row inflated from item_post: it sets the logged-in user's avatar and wires
 * four tap targets. createViewHolder inflates the layout and PostHolder binds its views;
 * bindViewHolder then loads the avatar and sets listeners that capture the current post and
 * holder. Image and label taps go through openShare, which starts ShareActivity with the post or
 * shows the skill_improving toast, depending on shareEnabled; video and cover taps always show
 * that toast.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.newsfeed.Post;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.ShareActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemPostBinder extends BaseAdapter2<Post, ItemPostBinder.PostHolder> {
    public boolean shareEnabled;
    /**
     * Read once when the binder is constructed; when it is null, teacher logins get no avatar load
     * in bindViewHolder.
     */
    public TeacherLinkAccount teacherAccount = MISACommon.getTeacherLinkAccountObject();

    public ItemPostBinder(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    private void onPostImageClick(Post post, PostHolder holder, View view) {
        openShare(post, holder);
    }

    public static void onPostVideoClick(PostHolder holder, View view) {
        Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
    }

    public static void onCoverPictureClick(PostHolder holder, View view) {
        Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
    }

    private void onLabelClick(Post post, PostHolder holder, View view) {
        openShare(post, holder);
    }

    @Override
    public void bindViewHolder(final PostHolder holder, final Post post) {
        // The try covers the avatar load and all four listeners, so an exception goes to
        // MISACommon.handleException and the later steps are skipped for this row.
        try {
            // Parent logins build the avatar URL from the ParentID string held in MISACache; every
            // other login uses the teacher account's employee ID.
            if (MISACommon.isLoginParent()) {
                String url = MISACommon.getURLAvatar(MISACache.getInstance().getStringValue("ParentID"), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                ViewUtils.setCircleImage(holder.ivAvatar, url, R.drawable.ic_avatar_default);
            } else {
                if (teacherAccount != null) {
                    String url = MISACommon.getURLImageTeacher(teacherAccount.getEmployeeID());
                    ViewUtils.setCircleImage(holder.ivAvatar, url, R.drawable.ic_avatar_default);
                }
            }

            // Listeners are set on every bind and replace any left on a recycled holder, so each
            // lambda holds this row's post.
            holder.viewPostImage.setOnClickListener(view -> onPostImageClick(post, holder, view));
            holder.viewPostVideo.setOnClickListener(view -> onPostVideoClick(holder, view));
            holder.viewPostCoverPicture.setOnClickListener(view -> onCoverPictureClick(holder, view));
            holder.tvLabel.setOnClickListener(view -> onLabelClick(post, holder, view));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public PostHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false so the RecyclerView adds the row itself; root is still passed so
        // the row's layout params are resolved against it.
        return new PostHolder(inflater.inflate(R.layout.item_post, root, false));
    }

    // Opens the share screen when sharing is enabled, otherwise shows a "coming soon" toast.
    public final void openShare(Post post, PostHolder holder) {
        if (shareEnabled) {
            Intent intent = new Intent(holder.itemView.getContext(), ShareActivity.class);
            // putExtra must accept Post under the key "Post", so Post has to be Serializable or
            // Parcelable.
            intent.putExtra("Post", post);
            holder.itemView.getContext().startActivity(intent);
        } else {
            Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
        }
    }

    public static class PostHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.viewPostImage)
        public View viewPostImage;
        @Bind(R.id.viewPostVideo)
        public View viewPostVideo;
        @Bind(R.id.viewPostCoverPicture)
        public View viewPostCoverPicture;
        @Bind(R.id.tvLabel)
        public View tvLabel;

        public PostHolder(View view) {
            super(view);
            // Fills the @Bind fields from view; bindViewHolder reads them, so this must run before
            // the first bind.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
