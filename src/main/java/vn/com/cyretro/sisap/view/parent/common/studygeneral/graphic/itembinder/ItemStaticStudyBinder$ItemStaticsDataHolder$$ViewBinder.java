/*
 * Connects an ItemStaticsDataHolder to its row layout. bind looks up the two filter spinners, the
 * bar chart and the note layout by id in the given source, and stores each one on the holder, cast
 * to its field type. unbind clears the same four fields. bind must run before the holder's fields
 * are read.
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.itembinder;

import android.view.View;

import butterknife.ButterKnife;

public class ItemStaticStudyBinder$ItemStaticsDataHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.itembinder.ItemStaticStudyBinder.ItemStaticsDataHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // View with ID spinnerFilter1 field 'spinnerFilter1'
    view = finder.castView((View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.spinnerFilter1, "field 'spinnerFilter1'"), vn.com.cyretro.sisapteacher.R.id.spinnerFilter1, "field 'spinnerFilter1'");
    target.spinnerFilter1 = (vn.com.cyretro.sisap.customview.MISASpinner) (view);
    // View with ID spinnerFilter2 field 'spinnerFilter2'
    view = finder.castView((View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.spinnerFilter2, "field 'spinnerFilter2'"), vn.com.cyretro.sisapteacher.R.id.spinnerFilter2, "field 'spinnerFilter2'");
    target.spinnerFilter2 = (vn.com.cyretro.sisap.customview.MISASpinner) (view);
    // View with ID barChart field 'barChart'
    view = finder.castView((View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.barChart, "field 'barChart'"), vn.com.cyretro.sisapteacher.R.id.barChart, "field 'barChart'");
    target.barChart = (com.github.mikephil.charting.charts.BarChart) (view);
    // View with ID lnNote field 'lnNote'
    view = finder.castView((View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.lnNote, "field 'lnNote'"), vn.com.cyretro.sisapteacher.R.id.lnNote, "field 'lnNote'");
    target.lnNote = (android.widget.LinearLayout) (view);
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the holder keeps no reference to the views after
    // unbinding.
    target.spinnerFilter1 = null;
    target.spinnerFilter2 = null;
    target.barChart = null;
    target.lnNote = null;
  }
}
