/*
 * Declares the views of a newsfeed comment row: text and images for the content, a bar of like,
 * comment and share counts, and the like, comment and share actions below a divider.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;

class ItemCommentBinder$CommentHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvContent)
    public TextView tvContent;
    @Bind(R.id.ivContent)
    public ImageView ivContent;
    @Bind(R.id.iv1)
    public ImageView iv1;
    @Bind(R.id.iv2)
    public ImageView iv2;
    @Bind(R.id.iv3)
    public ImageView iv3;
    /**
     * The three count labels sit inside viewCountStatus.
     */
    @Bind(R.id.tvCountLike)
    public TextView tvCountLike;
    @Bind(R.id.tvCountComment)
    public TextView tvCountComment;
    @Bind(R.id.tvCountShare)
    public TextView tvCountShare;
    @Bind(R.id.viewCountStatus)
    public LinearLayout viewCountStatus;
    @Bind(R.id.viewDivider2)
    public View viewDivider2;
    @Bind(R.id.viewLike)
    public View viewLike;
    @Bind(R.id.viewComment)
    public View viewComment;
    @Bind(R.id.viewShare)
    public View viewShare;
    /**
     * Declared as ShineButton, so binding needs that custom view under this id.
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
     * Only passes the row view up; every field stays null until a view binder runs.
     */
    protected ItemCommentBinder$CommentHolder(View itemView) { super(itemView); }
}
