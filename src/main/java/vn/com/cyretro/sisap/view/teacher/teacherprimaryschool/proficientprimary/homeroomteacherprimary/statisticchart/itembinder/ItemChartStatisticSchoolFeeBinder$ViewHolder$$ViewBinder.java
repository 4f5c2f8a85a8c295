/*
 * Copies the eight views of a school-fee chart row from the inflated layout into the matching
 * fields of the row holder, and clears them again. bind looks up each required id through the
 * finder and casts the result to the field's declared type. unbind sets the same eight fields back
 * to null so the holder stops referencing the row's views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticSchoolFeeBinder$ViewHolder$$ViewBinder<T extends ItemChartStatisticSchoolFeeBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find is paired with a cast, so a missing id or a
    // view of the wrong class fails during bind, and the message names the affected field.
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.spinnerTime, "field 'spinnerTime'");
    target.spinnerTime = finder.castView(view, R.id.spinnerTime, "field 'spinnerTime'");
    view = finder.findRequiredView(source, R.id.spinnerNameSelsanix, "field 'spinnerNameSelsanix'");
    target.spinnerNameSelsanix = finder.castView(view, R.id.spinnerNameSelsanix, "field 'spinnerNameSelsanix'");
    view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.pieChart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    target.rvDataNoteChart = finder.castView(view, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    view = finder.findRequiredView(source, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    target.tvDetailStatistic = finder.castView(view, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    view = finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
    target.lnDataChart = finder.castView(view, R.id.lnDataChart, "field 'lnDataChart'");
    view = finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    target.lnNoDataChart = finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigns. After this, any code that reads the holder's
    // views gets null.
    target.tvTitle = null;
    target.spinnerTime = null;
    target.spinnerNameSelsanix = null;
    target.pieChart = null;
    target.rvDataNoteChart = null;
    target.tvDetailStatistic = null;
    target.lnDataChart = null;
    target.lnNoDataChart = null;
  }
}
