/*
 * Binds the chart screen's views into the activity's public fields and clears them again. bind
 * looks up nine view IDs in the given source, casts each view to its field's type and assigns it.
 * unbind sets the same nine fields back to null, so the activity must not use them after unbinding
 * until bind runs again.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.health.chartgrowth;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ChartGrowthActivity$$ViewBinder<T extends ChartGrowthActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, so a layout without one of these IDs fails
     * binding instead of leaving a null field. The quoted field name is the text used to report
     * which view was missing or had the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines finds a view and then casts it
        // into the matching field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.ivInfoHeight, "field 'ivInfoHeight'");
        target.ivInfoHeight = finder.castView(view, R.id.ivInfoHeight, "field 'ivInfoHeight'");
        view = finder.findRequiredView(source, R.id.cvNoteHeight, "field 'cvNoteHeight'");
        target.cvNoteHeight = finder.castView(view, R.id.cvNoteHeight, "field 'cvNoteHeight'");
        view = finder.findRequiredView(source, R.id.lineHeightChart, "field 'lineHeightChart'");
        target.lineHeightChart = finder.castView(view, R.id.lineHeightChart, "field 'lineHeightChart'");
        view = finder.findRequiredView(source, R.id.ivInfoWeight, "field 'ivInfoWeight'");
        target.ivInfoWeight = finder.castView(view, R.id.ivInfoWeight, "field 'ivInfoWeight'");
        view = finder.findRequiredView(source, R.id.cvNoteWeight, "field 'cvNoteWeight'");
        target.cvNoteWeight = finder.castView(view, R.id.cvNoteWeight, "field 'cvNoteWeight'");
        view = finder.findRequiredView(source, R.id.lineWeightChart, "field 'lineWeightChart'");
        target.lineWeightChart = finder.castView(view, R.id.lineWeightChart, "field 'lineWeightChart'");
        view = finder.findRequiredView(source, R.id.svDataChart, "field 'svDataChart'");
        target.svDataChart = finder.castView(view, R.id.svDataChart, "field 'svDataChart'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    }

    /**
     * Clears exactly the fields that bind assigned, releasing the view references.
     * addWeightHeightView and measureData are not bound here, so they are left untouched.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.ivInfoHeight = null;
        target.cvNoteHeight = null;
        target.lineHeightChart = null;
        target.ivInfoWeight = null;
        target.cvNoteWeight = null;
        target.lineWeightChart = null;
        target.svDataChart = null;
        target.swipeRefresh = null;
    }
}
