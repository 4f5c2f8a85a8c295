/*
 * Declares the views of a parent-comment row: avatar, user name, tagged content text, a content
 * container, time, and the like and reply labels.
 */
package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemCommentParentBinder$CommentParentHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.ivAvatarUser)
    public ImageView ivAvatarUser;
    @Bind(R.id.tvUsername)
    public TextView tvUsername;
    @Bind(R.id.tvHasTagContent)
    public TextView tvHasTagContent;
    @Bind(R.id.viewContent)
    public LinearLayout viewContent;
    @Bind(R.id.tvTime)
    public TextView tvTime;
    @Bind(R.id.tvLike)
    public TextView tvLike;
    @Bind(R.id.tvReply)
    public TextView tvReply;
    protected ItemCommentParentBinder$CommentParentHolder(View itemView) { super(itemView); }
}
