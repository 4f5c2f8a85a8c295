/*
 * Fills the four view fields of a breakdown row holder from the row's layout and clears them
 * again. bind looks up each id in the source through the finder, casts the view to the field's
 * declared type and stores it, and unbind sets the same four fields back to null, so bind must run
 * before the fields are read.
 */
package vn.com.cyretro.sisap.view.medicalhealthpre.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemContentBreakdownPreBinder$ContentBreakdownPreHolder$$ViewBinder<T extends ItemContentBreakdownPreBinder$ContentBreakdownPreHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, holding a found view only until it is cast
    // into its field.
    View view;
    // The quoted field name goes into the error the finder raises when the id is absent from
    // source, so a missing id stops binding at this field and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvPhenomena, "field 'tvPhenomena'");
    target.tvPhenomena = finder.castView(view, R.id.tvPhenomena, "field 'tvPhenomena'");
    view = finder.findRequiredView(source, R.id.tvMeasure, "field 'tvMeasure'");
    target.tvMeasure = finder.castView(view, R.id.tvMeasure, "field 'tvMeasure'");
    view = finder.findRequiredView(source, R.id.lnBreakdown, "field 'lnBreakdown'");
    target.lnBreakdown = finder.castView(view, R.id.lnBreakdown, "field 'lnBreakdown'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views.
    target.tvDate = null;
    target.tvPhenomena = null;
    target.tvMeasure = null;
    target.lnBreakdown = null;
  }
}
