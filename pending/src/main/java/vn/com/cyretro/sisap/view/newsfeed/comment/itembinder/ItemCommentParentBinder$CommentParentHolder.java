package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * The fields are public and non-final because the ViewBinder assigns them on bind and resets them
 * to null on unbind.
 */
class ItemCommentParentBinder$CommentParentHolder extends RecyclerView.ViewHolder {
    @Bind
    public ImageView ivAvatarUser;
    @Bind
    public TextView tvUsername;
    @Bind
    public TextView tvHasTagContent;
    @Bind
    public LinearLayout viewContent;
    @Bind
    public TextView tvTime;
    @Bind
    public TextView tvLike;
    @Bind
    public TextView tvReply;
    protected ItemCommentParentBinder$CommentParentHolder() { super(null); }
}
