/*
 * Looks up the six views of a diligence chart row by id and stores them, cast to their widget
 * types, in the holder's public fields when ButterKnife.bind runs in the holder's constructor, and
 * unbind clears the same fields. These are the fields the row binder reads to show the time
 * filter, the chart pager and its tabs, the detail link, and the data and no-data panels.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligencePreBinder$ViewHolder$$ViewBinder<T extends ItemChartStatisticDiligencePreBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required: findRequiredView fails with the quoted field description when the
        // id is missing from the row layout, and castView fails the same way when the view has the
        // wrong type. A layout change that drops or retypes one of these ids therefore breaks
        // binding when the holder is created.
        view = (View) finder.findRequiredView(source, R.id.spinnerTime, "field 'spinnerTime'");
        target.spinnerTime = (MISASpinner) finder.castView(view, R.id.spinnerTime, "field 'spinnerTime'");
        view = (View) finder.findRequiredView(source, R.id.tlTypeChartDiligence, "field 'tlTypeChartDiligence'");
        target.tlTypeChartDiligence = (TabLayout) finder.castView(view, R.id.tlTypeChartDiligence, "field 'tlTypeChartDiligence'");
        view = (View) finder.findRequiredView(source, R.id.vpChartStatisticDiligence, "field 'vpChartStatisticDiligence'");
        target.vpChartStatisticDiligence = (ViewPager) finder.castView(view, R.id.vpChartStatisticDiligence, "field 'vpChartStatisticDiligence'");
        view = (View) finder.findRequiredView(source, R.id.tvDetailStatisticDiligence, "field 'tvDetailStatisticDiligence'");
        target.tvDetailStatisticDiligence = (TextView) finder.castView(view, R.id.tvDetailStatisticDiligence, "field 'tvDetailStatisticDiligence'");
        view = (View) finder.findRequiredView(source, R.id.lnDataDiligence, "field 'lnDataDiligence'");
        target.lnDataDiligence = (LinearLayout) finder.castView(view, R.id.lnDataDiligence, "field 'lnDataDiligence'");
        view = (View) finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
        target.lnNoDataChart = (LinearLayout) finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, so the holder stops referring to the row's views.
        target.spinnerTime = null;
        target.tlTypeChartDiligence = null;
        target.vpChartStatisticDiligence = null;
        target.tvDetailStatisticDiligence = null;
        target.lnDataDiligence = null;
        target.lnNoDataChart = null;
    }
}
