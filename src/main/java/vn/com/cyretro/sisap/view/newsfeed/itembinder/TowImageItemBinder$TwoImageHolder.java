/*
 * Holds the two ImageViews of a two-image row; the constructor keeps only the item view, leaving
 * iv1 and iv2 null until the binder fills them.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

class TowImageItemBinder$TwoImageHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.iv1)
  public ImageView iv1;

  @Bind(R.id.iv2)
  public ImageView iv2;

  protected TowImageItemBinder$TwoImageHolder(View itemView) {
    super(itemView);
  }
}
