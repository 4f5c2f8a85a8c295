/*
 * Stores the tvNoData text view found by id in a source view into an
 * ItemNoDataSearchCompany.ViewHolder, and sets it back to null on unbind.
 */
package vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemNoDataSearchCompany$ViewHolder$$ViewBinder<T extends ItemNoDataSearchCompany.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails if the row has no tvNoData view.
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.tvNoData = null;
  }
}
