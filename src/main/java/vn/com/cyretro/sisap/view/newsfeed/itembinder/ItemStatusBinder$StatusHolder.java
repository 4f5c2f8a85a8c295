/*
 * Gives callers public fields for a row's like, comment and share counters, icons, divider and
 * three action areas. Nothing is set here besides the item view, so each field reads null until
 * its binder runs.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;
import vn.com.cyretro.sisapteacher.R;

/**
 * Status bar holder for like, comment and share counts and actions. The ViewBinder fills it from
 * the item view the holder is built with.
 */
class ItemStatusBinder$StatusHolder extends RecyclerView.ViewHolder {
  /**
   * vLike and ivLikeCount are separate from viewLike and ivLike further down; each has its own id.
   */
  @Bind(R.id.vLike)
  public View vLike;

  @Bind(R.id.ivLikeCount)
  public ImageView ivLikeCount;

  @Bind(R.id.tvCountLike)
  public TextView tvCountLike;

  @Bind(R.id.tvCountComment)
  public TextView tvCountComment;

  @Bind(R.id.tvCountShare)
  public TextView tvCountShare;

  /**
   * Typed ConstraintLayout, so the binder's castView needs that class in the layout for
   * viewCountStatus.
   */
  @Bind(R.id.viewCountStatus)
  public ConstraintLayout viewCountStatus;

  @Bind(R.id.viewDivider2)
  public View viewDivider2;

  @Bind(R.id.viewLike)
  public View viewLike;

  @Bind(R.id.viewComment)
  public View viewComment;

  @Bind(R.id.viewShare)
  public View viewShare;

  /**
   * A ShineButton from the project's customview package, not an ImageView like the other icons.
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

  protected ItemStatusBinder$StatusHolder(View itemView) {
    super(itemView);
  }
}
