/*
 * Holds direct references to the views of one group-information row in a RecyclerView, so the
 * adapter can fill them without repeated lookups. Each public field carries a @Bind id, and the
 * matching ItemInforGroupBinder$ViewHolder$$ViewBinder assigns those fields from the item view;
 * until that binder runs they are null.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

public class ItemInforGroupBinder$ViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.ciAvatar)
  public ImageView ciAvatar;

  @Bind(R.id.ivCamera)
  public ImageView ivCamera;

  @Bind(R.id.ivAuthGroup)
  public ImageView ivAuthGroup;

  @Bind(R.id.tvNameGroup)
  public TextView tvNameGroup;

  @Bind(R.id.lnNameGroup)
  public LinearLayout lnNameGroup;

  @Bind(R.id.tvDetailGroup)
  public TextView tvDetailGroup;

  @Bind(R.id.lnDetailGroup)
  public LinearLayout lnDetailGroup;

  @Bind(R.id.lnInfor)
  public LinearLayout lnInfor;

  @Bind(R.id.imagesMember)
  public ConstraintLayout imagesMember;

  @Bind(R.id.iv1)
  public ImageView iv1;

  @Bind(R.id.iv2)
  public ImageView iv2;

  @Bind(R.id.iv3)
  public ImageView iv3;

  @Bind(R.id.iv4)
  public ImageView iv4;

  @Bind(R.id.iv5)
  public ImageView iv5;

  /**
   * Unlike iv1 to iv5, iv6 is declared as a TextView, and the binder casts the view with that id
   * to match.
   */
  @Bind(R.id.iv6)
  public TextView iv6;

  @Bind(R.id.ivHeader)
  public ImageView ivHeader;

  /**
   * Keeps the row's item view; the fields are filled from it by the binder.
   */
  protected ItemInforGroupBinder$ViewHolder(View itemView) {
    super(itemView);
  }
}
