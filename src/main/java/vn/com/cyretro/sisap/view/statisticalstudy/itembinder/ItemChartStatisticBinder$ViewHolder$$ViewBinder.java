/*
 * Connects the ten views of the chart list row to the matching public fields of
 * ItemChartStatisticBinder.ViewHolder, and later clears them. bind looks up each id in the source
 * view through the finder and then casts it to the field's declared type. unbind sets the same ten
 * fields back to null.
 */
package vn.com.cyretro.sisap.view.statisticalstudy.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticBinder$ViewHolder$$ViewBinder<T extends ItemChartStatisticBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView treats every id as mandatory, so the layout inflated for the holder
        // must contain all ten ids. The quoted field name is used in the error the finder raises
        // when an id is absent.
        view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
        // castView turns the found View into the field's type, such as BarChart, MISASpinner or
        // TextView.
        target.barChart = finder.castView(view, R.id.barChart, "field 'barChart'");
        view = finder.findRequiredView(source, R.id.spinnerFilter1, "field 'spinnerFilter1'");
        target.spinnerFilter1 = finder.castView(view, R.id.spinnerFilter1, "field 'spinnerFilter1'");
        view = finder.findRequiredView(source, R.id.spinnerFilter2, "field 'spinnerFilter2'");
        target.spinnerFilter2 = finder.castView(view, R.id.spinnerFilter2, "field 'spinnerFilter2'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.spinnerFilter3, "field 'spinnerFilter3'");
        target.spinnerFilter3 = finder.castView(view, R.id.spinnerFilter3, "field 'spinnerFilter3'");
        view = finder.findRequiredView(source, R.id.lnNote, "field 'lnNote'");
        target.lnNote = finder.castView(view, R.id.lnNote, "field 'lnNote'");
        view = finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
        target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
        view = finder.findRequiredView(source, R.id.lnChart, "field 'lnChart'");
        target.lnChart = finder.castView(view, R.id.lnChart, "field 'lnChart'");
        view = finder.findRequiredView(source, R.id.rlNoData, "field 'rlNoData'");
        target.rlNoData = finder.castView(view, R.id.rlNoData, "field 'rlNoData'");
        view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    }

    @Override
    public void unbind(T target) {
        target.barChart = null;
        target.spinnerFilter1 = null;
        target.spinnerFilter2 = null;
        target.tvName = null;
        target.spinnerFilter3 = null;
        target.lnNote = null;
        target.ivNoData = null;
        target.lnChart = null;
        target.rlNoData = null;
        target.tvNoData = null;
    }
}
