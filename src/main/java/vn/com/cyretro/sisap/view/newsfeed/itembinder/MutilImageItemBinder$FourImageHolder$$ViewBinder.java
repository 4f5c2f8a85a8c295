/*
 * Fills the four image views, spacer, RelativeLayout and count text of
 * MutilImageItemBinder$FourImageHolder from a row view, and nulls all seven in unbind. The
 * ImageViews iv1 to iv4, the RelativeLayout viewTransaction and the TextView tvCountImage pass
 * through castView; viewSpace is stored as a plain View.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class MutilImageItemBinder$FourImageHolder$$ViewBinder<T extends MutilImageItemBinder$FourImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView throws when its id is absent from source, and bind stops there with
    // the earlier fields already set.
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
    target.viewSpace = view;
    view = finder.findRequiredView(source, R.id.viewTransaction, "field 'viewTransaction'");
    target.viewTransaction = finder.castView(view, R.id.viewTransaction, "field 'viewTransaction'");
    view = finder.findRequiredView(source, R.id.tvCountImage, "field 'tvCountImage'");
    target.tvCountImage = finder.castView(view, R.id.tvCountImage, "field 'tvCountImage'");
  }

  /**
   * Clears the fields in the same order bind filled them.
   */
  @Override
  public void unbind(T target) {
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.viewSpace = null;
    target.viewTransaction = null;
    target.tvCountImage = null;
  }
}
