/*
 * Looks up the required tvLabel view in the item view, casts it and assigns it to the
 * CategoriesHolder's field; unbind sets that field to null again.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSessionBinder$CategoriesHolder$$ViewBinder<T extends ItemSessionBinder.CategoriesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tvLabel, "field 'tvLabel'");
  }

  @Override
  public void unbind(T target) {
    target.tvLabel = null;
  }
}
