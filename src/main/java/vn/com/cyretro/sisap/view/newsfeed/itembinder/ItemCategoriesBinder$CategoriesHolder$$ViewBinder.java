/*
 * Binds and clears the single RecyclerView of a categories row, looked up by the rvData id.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCategoriesBinder$CategoriesHolder$$ViewBinder<T extends ItemCategoriesBinder$CategoriesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
  }

  /**
   * After this, rvData is null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}
