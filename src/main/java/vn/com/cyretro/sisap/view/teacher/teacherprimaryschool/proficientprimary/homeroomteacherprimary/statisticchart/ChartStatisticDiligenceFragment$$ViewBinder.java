/*
 * Binds the fragment's barChart field to the view with id barChart and sets the field back to null
 * on unbind. findRequiredView fails with an error if that id is missing.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ChartStatisticDiligenceFragment$$ViewBinder<T extends ChartStatisticDiligenceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.barChart, "field 'barChart'");
  }

  @Override
  public void unbind(T target) {
    target.barChart = null;
  }
}
