/*
 * Looks up the nutrition row's title, bar chart, data panel and no-data panel by id and stores
 * them in the holder's fields when ButterKnife.bind runs in its constructor. Every id is required,
 * so a missing or retyped view fails when the holder is created.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;

import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticNutritionPreBinder$ViewHolder$$ViewBinder<T extends ItemChartStatisticNutritionPreBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
        target.barChart = (BarChart) finder.castView(view, R.id.barChart, "field 'barChart'");
        view = (View) finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
        target.lnDataChart = (LinearLayout) finder.castView(view, R.id.lnDataChart, "field 'lnDataChart'");
        view = (View) finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
        target.lnNoDataChart = (LinearLayout) finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    }

    @Override
    public void unbind(T target) {
        // Clears the four fields set in bind, so the holder no longer refers to the row's views.
        target.tvTitle = null;
        target.barChart = null;
        target.lnDataChart = null;
        target.lnNoDataChart = null;
    }
}
