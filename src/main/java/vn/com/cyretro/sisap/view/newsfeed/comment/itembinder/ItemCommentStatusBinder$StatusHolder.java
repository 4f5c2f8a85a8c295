/*
 * Declares the views of a comment screen's status row: like, comment and share areas, each with an
 * icon and a label, and a divider.
 */
package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;

class ItemCommentStatusBinder$StatusHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.viewDivider2)
    public View viewDivider2;
    @Bind(R.id.viewLike)
    public View viewLike;
    @Bind(R.id.viewComment)
    public View viewComment;
    @Bind(R.id.viewShare)
    public View viewShare;
    /**
     * Typed as ShineButton, so the layout view with this id must be that custom view for binding
     * to succeed.
     */
    @Bind(R.id.ivLike)
    public ShineButton ivLike;
    @Bind(R.id.tvLike)
    public TextView tvLike;
    @Bind(R.id.ivComment)
    public ImageView ivComment;
    @Bind(R.id.tvComment)
    public TextView tvComment;
    @Bind(R.id.ivShare)
    public ImageView ivShare;
    @Bind(R.id.tvShare)
    public TextView tvShare;
    /**
     * Leaves all fields null; a view binder fills them.
     */
    protected ItemCommentStatusBinder$StatusHolder(View itemView) { super(itemView); }
}
