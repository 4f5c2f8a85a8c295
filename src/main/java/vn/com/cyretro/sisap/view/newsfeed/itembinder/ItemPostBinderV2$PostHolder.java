/*
 * Holds the avatar image, label view and image container of a post row; the constructor only keeps
 * the item view, so all three fields stay null until the matching ViewBinder fills them.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

public class ItemPostBinderV2$PostHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  @Bind(R.id.ivAvatar)
  public ImageView ivAvatar;

  @Bind(R.id.tvLabel)
  public View tvLabel;

  @Bind(R.id.lnPostImage)
  public LinearLayout lnPostImage;

  @Override
  public void onClick(View v) {

  }

  /**
   * Passes the row's item view to the super constructor.
   */
  protected ItemPostBinderV2$PostHolder(View itemView) {
    super(itemView);
  }
}
