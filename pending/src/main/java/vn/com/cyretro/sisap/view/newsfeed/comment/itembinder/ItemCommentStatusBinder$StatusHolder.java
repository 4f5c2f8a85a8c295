package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;

/**
 * Holds the like, comment and share controls; ivLike is a ShineButton, so the layout has to
 * declare that type for R.id.ivLike.
 */
class ItemCommentStatusBinder$StatusHolder extends RecyclerView.ViewHolder {
    @Bind
    public View viewDivider2;
    @Bind
    public View viewLike;
    @Bind
    public View viewComment;
    @Bind
    public View viewShare;
    @Bind
    public ShineButton ivLike;
    @Bind
    public TextView tvLike;
    @Bind
    public ImageView ivComment;
    @Bind
    public TextView tvComment;
    @Bind
    public ImageView ivShare;
    @Bind
    public TextView tvShare;
    protected ItemCommentStatusBinder$StatusHolder() { super(null); }
}
