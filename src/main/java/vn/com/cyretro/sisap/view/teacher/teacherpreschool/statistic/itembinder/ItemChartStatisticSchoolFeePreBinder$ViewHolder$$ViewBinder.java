/*
 * Looks up each view that the school-fee chart item's holder needs in the inflated layout by
 * resource id and stores it, cast to the field's declared type, in the holder's public fields. The
 * unbind method clears those same eight fields. So bind must run before any holder field is read,
 * and after unbind the holder no longer references the views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticSchoolFeePreBinder$ViewHolder$$ViewBinder<T extends ItemChartStatisticSchoolFeePreBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup, and each result is cast and stored before
        // the next lookup overwrites it.
        View view;
        // A required lookup fails during bind when the layout lacks the id, instead of leaving a
        // null field to surface later; the quoted text names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        // castView converts the found view to the field's declared type, here TextView, and
        // reports the same field description if the view is of another type.
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.spinnerTime, "field 'spinnerTime'");
        target.spinnerTime = (MISASpinner) finder.castView(view, R.id.spinnerTime, "field 'spinnerTime'");
        view = (View) finder.findRequiredView(source, R.id.spinnerNameSelsanix, "field 'spinnerNameSelsanix'");
        target.spinnerNameSelsanix = (MISASpinner) finder.castView(view, R.id.spinnerNameSelsanix, "field 'spinnerNameSelsanix'");
        view = (View) finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
        target.pieChart = (PieChart) finder.castView(view, R.id.pieChart, "field 'pieChart'");
        view = (View) finder.findRequiredView(source, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
        target.tvDetailStatistic = (TextView) finder.castView(view, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
        view = (View) finder.findRequiredView(source, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
        target.rvDataNoteChart = (RecyclerView) finder.castView(view, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
        view = (View) finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
        target.lnDataChart = (LinearLayout) finder.castView(view, R.id.lnDataChart, "field 'lnDataChart'");
        view = (View) finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
        target.lnNoDataChart = (LinearLayout) finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.spinnerTime = null;
        target.spinnerNameSelsanix = null;
        target.pieChart = null;
        target.tvDetailStatistic = null;
        target.rvDataNoteChart = null;
        target.lnDataChart = null;
        target.lnNoDataChart = null;
    }
}
