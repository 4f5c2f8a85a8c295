/*
 * Binds the five view fields of StatisticFragment by id when ButterKnife.bind runs in bindViews,
 * failing at once if any id is missing or of the wrong type. unbind clears the same five fields to
 * null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.statistic;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StatisticFragment$$ViewBinder<T extends StatisticFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pcChart, "field 'pcChart'");
    // pcChart is cast to PieChart here, so the layout id must refer to that chart view.
    target.pcChart = finder.castView(view,R.id.pcChart, "field 'pcChart'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view,R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvNumberTotal, "field 'tvNumberTotal'");
    target.tvNumberTotal = finder.castView(view,R.id.tvNumberTotal, "field 'tvNumberTotal'");
    view = finder.findRequiredView(source, R.id.tvNumberAllow, "field 'tvNumberAllow'");
    target.tvNumberAllow = finder.castView(view,R.id.tvNumberAllow, "field 'tvNumberAllow'");
    view = finder.findRequiredView(source, R.id.tvNumberUnAlow, "field 'tvNumberUnAlow'");
    target.tvNumberUnAlow = finder.castView(view,R.id.tvNumberUnAlow, "field 'tvNumberUnAlow'");
  }

  @Override
  public void unbind(T target) {
    target.pcChart = null;
    target.tvTime = null;
    target.tvNumberTotal = null;
    target.tvNumberAllow = null;
    target.tvNumberUnAlow = null;
  }
}
