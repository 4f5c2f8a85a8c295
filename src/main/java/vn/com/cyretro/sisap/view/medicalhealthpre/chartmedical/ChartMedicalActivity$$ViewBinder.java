/*
 * Fills the nine view fields of a ChartMedicalActivity from views found by id in the given source,
 * and empties them again. bind fetches each id with findRequiredView, whose failure message names
 * the field, then casts the view to that field's declared type; unbind nulls the same nine fields
 * so the activity stops referencing the views.
 */
package vn.com.cyretro.sisap.view.medicalhealthpre.chartmedical;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ChartMedicalActivity$$ViewBinder<T extends ChartMedicalActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each field is assigned right after its own lookup, so if a later id is missing, binding
     * stops there with the earlier fields already set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; only the cast result is stored on the target.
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
     * Clears exactly the fields that bind assigns; any field added to bind needs a matching line
     * here.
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
