package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;

/**
 * Holder with content text, an image, three image slots, like, comment and share counters and the
 * action row; its ViewBinder assigns all nineteen fields.
 */
class ItemCommentBinder$CommentHolder extends RecyclerView.ViewHolder {
    @Bind
    public TextView tvContent;
    @Bind
    public ImageView ivContent;
    @Bind
    public ImageView iv1;
    @Bind
    public ImageView iv2;
    @Bind
    public ImageView iv3;
    @Bind
    public TextView tvCountLike;
    @Bind
    public TextView tvCountComment;
    @Bind
    public TextView tvCountShare;
    @Bind
    public LinearLayout viewCountStatus;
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
    protected ItemCommentBinder$CommentHolder() { super(null); }
}
