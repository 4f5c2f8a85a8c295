/*
 * Connects a program-study chart row's ViewHolder fields to its layout views: bind finds each of
 * the six ids in the source, raising an error that names the field if one is missing, casts it and
 * stores it, and unbind nulls the same six fields.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticProgramStudyBinder$ViewHolder$$ViewBinder<T extends ItemChartStatisticProgramStudyBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is handled on its own: adding a view needs a find-and-cast pair here and a
    // matching null in unbind.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.pieChart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    target.tvDetailStatistic = finder.castView(view, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    view = finder.findRequiredView(source, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    target.rvDataNoteChart = finder.castView(view, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    view = finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
    target.lnDataChart = finder.castView(view, R.id.lnDataChart, "field 'lnDataChart'");
    view = finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    target.lnNoDataChart = finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
  }

  @Override public void unbind(T target) {
    // Must clear exactly the fields bind set, so the two lists stay in step.
    target.tvTitle = null;
    target.pieChart = null;
    target.tvDetailStatistic = null;
    target.rvDataNoteChart = null;
    target.lnDataChart = null;
    target.lnNoDataChart = null;
  }
}
