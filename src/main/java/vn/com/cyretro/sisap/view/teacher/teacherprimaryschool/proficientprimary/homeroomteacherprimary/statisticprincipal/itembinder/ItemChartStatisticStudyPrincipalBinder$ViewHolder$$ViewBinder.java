/*
 * Copies the views of one inflated chart row into the fields of
 * ItemChartStatisticStudyPrincipalBinder.ViewHolder, and later clears them. bind looks up each
 * required view id in source through the ButterKnife finder and casts it to its field's type.
 * unbind sets the same ten fields back to null. The holder's own constructor starts the process by
 * calling ButterKnife.bind(this, itemView).
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticStudyPrincipalBinder$ViewHolder$$ViewBinder<T extends ItemChartStatisticStudyPrincipalBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is not present in the inflated layout. The quoted
        // field name is the text ButterKnife puts in that failure message, so each id must exist
        // in the row layout.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        // All four filter spinners are the project's MISASpinner type. The cast only succeeds if
        // the layout declares that view class for these ids.
        target.spinnerSemester = (MISASpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinnerSemester, "field 'spinnerSemester'"), R.id.spinnerSemester, "field 'spinnerSemester'");
        target.spinnerCapacity = (MISASpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinnerCapacity, "field 'spinnerCapacity'"), R.id.spinnerCapacity, "field 'spinnerCapacity'");
        target.spinnerSubject = (MISASpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinnerSubject, "field 'spinnerSubject'"), R.id.spinnerSubject, "field 'spinnerSubject'");
        target.spinnerClass = (MISASpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinnerClass, "field 'spinnerClass'"), R.id.spinnerClass, "field 'spinnerClass'");
        target.pieChart = (PieChart) finder.castView((View) finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'"), R.id.pieChart, "field 'pieChart'");
        target.tvDetailStatistic = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailStatistic, "field 'tvDetailStatistic'"), R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
        target.rvDataNoteChart = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvDataNoteChart, "field 'rvDataNoteChart'"), R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
        target.lnDataChart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'"), R.id.lnDataChart, "field 'lnDataChart'");
        target.lnNoDataChart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'"), R.id.lnNoDataChart, "field 'lnNoDataChart'");
    }

    /**
     * After this runs, every view field of the holder is null. Any code that touches the holder's
     * views after unbinding would throw a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.spinnerSemester = null;
        target.spinnerCapacity = null;
        target.spinnerSubject = null;
        target.spinnerClass = null;
        target.pieChart = null;
        target.tvDetailStatistic = null;
        target.rvDataNoteChart = null;
        target.lnDataChart = null;
        target.lnNoDataChart = null;
    }
}
