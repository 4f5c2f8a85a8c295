/*
 * Assigns NoChartDialog's three view fields from the views with the ids lnOutside, tvClose and
 * tvTitle in the given source, and sets them back to null on unbind.
 */
package vn.com.cyretro.sisap.view.medicalhealthpre;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class NoChartDialog$$ViewBinder<T extends NoChartDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and then cast to the type of its target field.
    view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
    target.lnOutside = finder.castView(view, R.id.lnOutside, "field 'lnOutside'");
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose'");
    target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.lnOutside = null;
    target.tvClose = null;
    target.tvTitle = null;
  }
}
