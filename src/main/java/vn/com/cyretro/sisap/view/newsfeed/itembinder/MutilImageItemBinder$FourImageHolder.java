/*
 * Holds four image views, a spacer view, a RelativeLayout and a count TextView for a multi-image
 * row, all public so the binder can assign them directly.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

class MutilImageItemBinder$FourImageHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.iv1)
  public ImageView iv1;

  @Bind(R.id.iv2)
  public ImageView iv2;

  @Bind(R.id.iv3)
  public ImageView iv3;

  @Bind(R.id.iv4)
  public ImageView iv4;

  @Bind(R.id.viewSpace)
  public View viewSpace;

  /**
   * Declared RelativeLayout, so the view under viewTransaction must be one or the binder's cast
   * fails.
   */
  @Bind(R.id.viewTransaction)
  public RelativeLayout viewTransaction;

  @Bind(R.id.tvCountImage)
  public TextView tvCountImage;

  /**
   * Keeps the row's item view. Fields come only from the ViewBinder.
   */
  protected MutilImageItemBinder$FourImageHolder(View itemView) {
    super(itemView);
  }
}
