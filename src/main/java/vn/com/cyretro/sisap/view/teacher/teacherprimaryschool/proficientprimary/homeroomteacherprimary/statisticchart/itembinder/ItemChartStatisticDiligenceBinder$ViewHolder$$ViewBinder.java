/*
 * Connects a diligence chart row's ViewHolder fields to its layout views. bind looks up each of
 * the six ids in the source view, casts the view to the field's type and stores it; unbind clears
 * those same six fields. ButterKnife.bind in the ViewHolder constructor drives bind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligenceBinder$ViewHolder$$ViewBinder<T extends ItemChartStatisticDiligenceBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null: a missing id raises an error that names the quoted
    // field, so the row layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.spinnerTime, "field 'spinnerTime'");
    target.spinnerTime = finder.castView(view, R.id.spinnerTime, "field 'spinnerTime'");
    view = finder.findRequiredView(source, R.id.tlTypeChartDiligence, "field 'tlTypeChartDiligence'");
    target.tlTypeChartDiligence = finder.castView(view, R.id.tlTypeChartDiligence, "field 'tlTypeChartDiligence'");
    view = finder.findRequiredView(source, R.id.vpChartStatisticDiligence, "field 'vpChartStatisticDiligence'");
    target.vpChartStatisticDiligence = finder.castView(view, R.id.vpChartStatisticDiligence, "field 'vpChartStatisticDiligence'");
    view = finder.findRequiredView(source, R.id.tvDetailStatisticDiligence, "field 'tvDetailStatisticDiligence'");
    target.tvDetailStatisticDiligence = finder.castView(view, R.id.tvDetailStatisticDiligence, "field 'tvDetailStatisticDiligence'");
    view = finder.findRequiredView(source, R.id.lnDataDiligence, "field 'lnDataDiligence'");
    target.lnDataDiligence = finder.castView(view, R.id.lnDataDiligence, "field 'lnDataDiligence'");
    view = finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    target.lnNoDataChart = finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
  }

  @Override public void unbind(T target) {
    // Clearing the references lets the row's views be released once the holder no longer needs
    // them.
    target.spinnerTime = null;
    target.tlTypeChartDiligence = null;
    target.vpChartStatisticDiligence = null;
    target.tvDetailStatisticDiligence = null;
    target.lnDataDiligence = null;
    target.lnNoDataChart = null;
  }
}
