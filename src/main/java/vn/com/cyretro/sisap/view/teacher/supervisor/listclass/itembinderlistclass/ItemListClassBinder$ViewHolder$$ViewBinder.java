/*
 * Connects the seven view fields of an ItemListClassBinder.ViewHolder, two LinearLayouts and five
 * TextViews, to the views with matching ids in a row, and clears them again. Each lookup is
 * required, so a row layout lacking one id fails during bind with a message naming that field.
 * Each view that is found is then cast to the field's type. unbind nulls every field so the holder
 * stops referencing the row's views.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.itembinderlistclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemListClassBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.supervisor.listclass.itembinderlistclass.ItemListClassBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Lookups run in field order, so the first missing id stops binding and the fields after it stay
   * unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNameClass, "field 'tvNameClass'");
    target.tvNameClass = (TextView) finder.castView(view, R.id.tvNameClass, "field 'tvNameClass'");
    view = finder.findRequiredView(source, R.id.lnNameClass, "field 'lnNameClass'");
    target.lnNameClass = (LinearLayout) finder.castView(view, R.id.lnNameClass, "field 'lnNameClass'");
    view = finder.findRequiredView(source, R.id.tvClassSize, "field 'tvClassSize'");
    target.tvClassSize = (TextView) finder.castView(view, R.id.tvClassSize, "field 'tvClassSize'");
    view = finder.findRequiredView(source, R.id.tvHasApply, "field 'tvHasApply'");
    target.tvHasApply = (TextView) finder.castView(view, R.id.tvHasApply, "field 'tvHasApply'");
    view = finder.findRequiredView(source, R.id.tvNoApply, "field 'tvNoApply'");
    target.tvNoApply = (TextView) finder.castView(view, R.id.tvNoApply, "field 'tvNoApply'");
    view = finder.findRequiredView(source, R.id.tvInLate, "field 'tvInLate'");
    target.tvInLate = (TextView) finder.castView(view, R.id.tvInLate, "field 'tvInLate'");
    view = finder.findRequiredView(source, R.id.lnInLate, "field 'lnInLate'");
    target.lnInLate = (LinearLayout) finder.castView(view, R.id.lnInLate, "field 'lnInLate'");
  }

  /**
   * Only the references are reset; the views themselves are left untouched.
   */
  @Override
  public void unbind(final T target) {
    target.tvNameClass = null;
    target.lnNameClass = null;
    target.tvClassSize = null;
    target.tvHasApply = null;
    target.tvNoApply = null;
    target.tvInLate = null;
    target.lnInLate = null;
  }
}
