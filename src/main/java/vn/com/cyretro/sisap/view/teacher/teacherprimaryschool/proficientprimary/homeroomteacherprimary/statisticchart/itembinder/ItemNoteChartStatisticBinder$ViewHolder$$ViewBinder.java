/*
 * ButterKnife wiring for ItemNoteChartStatisticBinder.ViewHolder: bind finds the two required
 * views by id and assigns them, and unbind nulls both.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.view.View;

public class ItemNoteChartStatisticBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemNoteChartStatisticBinder.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.vColor, "field 'vColor'");
    // vColor is declared as a plain View, so the found view is stored without castView, while
    // tvName goes through castView to reach TextView.
    target.vColor = view;
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.tvName, "field 'tvName'");
  }
  @Override
  public void unbind(T target) {
    target.vColor = null;
    target.tvName = null;
  }
}
