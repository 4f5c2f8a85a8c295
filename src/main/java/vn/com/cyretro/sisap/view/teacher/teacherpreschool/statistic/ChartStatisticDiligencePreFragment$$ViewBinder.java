/*
 * Fills the fragment's barChart field from its view on bind, failing if the barChart id is
 * missing, and sets the field back to null on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ChartStatisticDiligencePreFragment$$ViewBinder<T extends ChartStatisticDiligencePreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public  void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.barChart, "field 'barChart'");
  }

  @Override
  public  void unbind(T target) {
    target.barChart = null;
  }
}
