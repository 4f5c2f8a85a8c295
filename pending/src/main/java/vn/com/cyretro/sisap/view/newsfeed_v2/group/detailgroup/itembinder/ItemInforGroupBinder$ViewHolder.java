package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.itembinder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Holds the views of the group info row; the fields are filled by the matching ViewBinder, not by
 * this class.
 */
public class ItemInforGroupBinder$ViewHolder extends RecyclerView.ViewHolder {
  @Bind
  public ImageView ciAvatar;

  @Bind
  public ImageView ivCamera;

  @Bind
  public ImageView ivAuthGroup;

  @Bind
  public TextView tvNameGroup;

  @Bind
  public LinearLayout lnNameGroup;

  @Bind
  public TextView tvDetailGroup;

  @Bind
  public LinearLayout lnDetailGroup;

  @Bind
  public LinearLayout lnInfor;

  @Bind
  public ConstraintLayout imagesMember;

  @Bind
  public ImageView iv1;

  @Bind
  public ImageView iv2;

  @Bind
  public ImageView iv3;

  @Bind
  public ImageView iv4;

  @Bind
  public ImageView iv5;

  /**
   * Declared as TextView even though its name matches the image views around it.
   */
  @Bind
  public TextView iv6;

  @Bind
  public ImageView ivHeader;

  /**
   * Passes null as the item view, so the views come only from the binder.
   */
  protected ItemInforGroupBinder$ViewHolder() {
    super(null);
  }
}
