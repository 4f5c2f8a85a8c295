/*
 * Wires the categories row holder: bind looks up the required rvData list by id in the row view
 * and stores it in the holder, and unbind clears that field.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCategoriesBinderV2$CategoriesHolder$$ViewBinder<T extends ItemCategoriesBinderV2$CategoriesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}
