/*
 * Wires the ItemChartStatisticStudyBinder.ViewHolder fields to views inside an inflated item
 * layout, through ButterKnife. bind looks up each of the nine view ids with findRequiredView,
 * casts the result with castView to the field's declared type and stores it in the holder. unbind
 * sets the same nine fields back to null. The holder's constructor reaches bind through
 * ButterKnife.bind, so every field is filled before that constructor goes on to configure
 * rvDataNoteChart.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.view.View;

public class ItemChartStatisticStudyBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemChartStatisticStudyBinder.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field in the quoted description when the id
    // is absent from the layout, so a layout missing any of these views cannot produce a holder.
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.spinnerSemester, "field 'spinnerSemester'");
    target.spinnerSemester = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.spinnerSemester, "field 'spinnerSemester'");
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.spinnerCapacity, "field 'spinnerCapacity'");
    target.spinnerCapacity = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.spinnerCapacity, "field 'spinnerCapacity'");
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.spinnerSubject, "field 'spinnerSubject'");
    target.spinnerSubject = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.spinnerSubject, "field 'spinnerSubject'");
    // castView is where a view of the wrong class is caught; here the layout's pieChart view must
    // be the holder's PieChart type.
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.pieChart, "field 'pieChart'");
    target.pieChart = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.pieChart, "field 'pieChart'");
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    target.tvDetailStatistic = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    target.rvDataNoteChart = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.lnDataChart, "field 'lnDataChart'");
    target.lnDataChart = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.lnDataChart, "field 'lnDataChart'");
    view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.lnNoDataChart, "field 'lnNoDataChart'");
    target.lnNoDataChart = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.lnNoDataChart, "field 'lnNoDataChart'");
  }
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.spinnerSemester = null;
    target.spinnerCapacity = null;
    target.spinnerSubject = null;
    target.pieChart = null;
    target.tvDetailStatistic = null;
    target.rvDataNoteChart = null;
    target.lnDataChart = null;
    target.lnNoDataChart = null;
  }
}
