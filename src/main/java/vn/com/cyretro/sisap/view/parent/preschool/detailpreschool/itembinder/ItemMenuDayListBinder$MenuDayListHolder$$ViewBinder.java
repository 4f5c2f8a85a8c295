/*
 * Looks up the required view with id vpMenuDay in the inflated layout and stores it, cast, in the
 * holder's pager field during bind. Unbind clears that field again. ButterKnife's findRequiredView
 * throws when the id is absent.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemMenuDayListBinder$MenuDayListHolder$$ViewBinder<T extends ItemMenuDayListBinder.MenuDayListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.vpMenuDay, "field 'vpMenuDay'");
    target.vpMenuDay = finder.castView(view, R.id.vpMenuDay, "field 'vpMenuDay'");
  }

  @Override
  public void unbind(T target) {
    target.vpMenuDay = null;
  }
}
