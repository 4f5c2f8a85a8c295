/*
 * Fills iv1 and iv2 of TowImageItemBinder$TwoImageHolder from a row view, casting each to
 * ImageView, and clears both in unbind. A missing id makes findRequiredView throw before the later
 * field is set.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class TowImageItemBinder$TwoImageHolder$$ViewBinder<T extends TowImageItemBinder$TwoImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
  }

  @Override
  public void unbind(T target) {
    target.iv1 = null;
    target.iv2 = null;
  }
}
