package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * Three-image holder. Fields come from the ViewBinder, filled from the item view the holder is
 * built with.
 */
class ThreeImageItemBinder$ThreeImageHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.iv1)
  public ImageView iv1;

  @Bind(R.id.iv2)
  public ImageView iv2;

  @Bind(R.id.iv3)
  public ImageView iv3;

  @Bind(R.id.viewSpace)
  public View viewSpace;

  protected ThreeImageItemBinder$ThreeImageHolder(View itemView) {
    super(itemView);
  }
}
