/*
 * Connects the chart fragment's public view fields to views in its inflated layout, and clears
 * them again on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ChartStatisticDiligenceAllSchoolFragment$$ViewBinder<T extends ChartStatisticDiligenceAllSchoolFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of the five ids fails here instead of leaving
   * a null field. castView then assigns the view to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.barChart, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.lnNote, "field 'lnNote'");
    target.lnNote = finder.castView(view, R.id.lnNote, "field 'lnNote'");
    view = finder.findRequiredView(source, R.id.tvDetailDiligenceAllSchool, "field 'tvDetailDiligenceAllSchool'");
    target.tvDetailDiligenceAllSchool = finder.castView(view, R.id.tvDetailDiligenceAllSchool, "field 'tvDetailDiligenceAllSchool'");
    view = finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.lnChart, "field 'lnChart'");
    target.lnChart = finder.castView(view, R.id.lnChart, "field 'lnChart'");
  }

  /**
   * Drops all five view references, so the fragment holds no views once it unbinds.
   */
  @Override
  public void unbind(T target) {
    target.barChart = null;
    target.lnNote = null;
    target.tvDetailDiligenceAllSchool = null;
    target.ivNoData = null;
    target.lnChart = null;
  }
}
