/*
 * Fills the five view fields of a ChartStatisticDiligenceByClassFragment from a layout, and clears
 * them again. bind looks up each id with findRequiredView, which makes ButterKnife throw if the id
 * is missing, and casts the view to the field's type. unbind sets the same fields to null so the
 * fragment holds no views once they are destroyed. The fragment runs these from ButterKnife.bind
 * and ButterKnife.unbind.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ChartStatisticDiligenceByClassFragment$$ViewBinder<T extends ChartStatisticDiligenceByClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.barChart, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.lnNote, "field 'lnNote'");
    target.lnNote = finder.castView(view, R.id.lnNote, "field 'lnNote'");
    view = finder.findRequiredView(source, R.id.tvDetailDiligenceClass, "field 'tvDetailDiligenceClass'");
    target.tvDetailDiligenceClass = finder.castView(view, R.id.tvDetailDiligenceClass, "field 'tvDetailDiligenceClass'");
    view = finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.lnChart, "field 'lnChart'");
    target.lnChart = finder.castView(view, R.id.lnChart, "field 'lnChart'");
  }

  @Override
  public void unbind(T target) {
    target.barChart = null;
    target.lnNote = null;
    target.tvDetailDiligenceClass = null;
    target.ivNoData = null;
    target.lnChart = null;
  }
}
