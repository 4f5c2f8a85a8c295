/*
 * Connects the semester evaluation fragment's view fields to its inflated layout. bind fills all
 * nineteen fields from the source by resource id, and unbind sets the same nineteen back to null.
 * The fragment calls bind from onCreateView and unbind from onDestroyView, so the fields hold
 * views only between those two calls.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Binds each annotated field to its view by ID. findRequiredView fails if an ID is missing from
 * the layout.
 */
public class SemesterSyntheticEvaluateFragment$$ViewBinder<T extends SemesterSyntheticEvaluateFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The third argument of each call names the field, so an error from a missing id or a wrong
     * type points to the field that caused it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each assignment reads it on the very next line, so
        // a lookup and its cast must stay together as a pair.
        View view;
        // Each lookup is followed by a cast to the field's declared type, so a view of the wrong
        // type fails at bind time, not later.
        view = finder.findRequiredView(source, R.id.spinnerFilter1, "field 'spinnerFilter1'");
        // No explicit cast is written here. castView's generic return type is inferred from the
        // field being assigned, so changing a field's declared type changes the check made at bind
        // time.
        target.spinnerFilter1 = finder.castView(view, R.id.spinnerFilter1, "field 'spinnerFilter1'");
        view = finder.findRequiredView(source, R.id.spinnerFilter2, "field 'spinnerFilter2'");
        target.spinnerFilter2 = finder.castView(view, R.id.spinnerFilter2, "field 'spinnerFilter2'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
        target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
        view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
        target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
        // etSearch, ivClearText, lnSearch, ivSearch, tvCancelSearch and lnFilter are all used by
        // the search bar animations and text watcher, so a layout missing any of them fails here,
        // before any listener is attached.
        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'");
        target.ivClearText = finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
        view = finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
        target.lnSearch = finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
        view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
        target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.lnTool, "field 'lnTool'");
        target.lnTool = finder.castView(view, R.id.lnTool, "field 'lnTool'");
        view = finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'");
        target.tvCancelSearch = finder.castView(view, R.id.tvCancelSearch, "field 'tvCancelSearch'");
        view = finder.findRequiredView(source, R.id.lnFilter, "field 'lnFilter'");
        target.lnFilter = finder.castView(view, R.id.lnFilter, "field 'lnFilter'");
        view = finder.findRequiredView(source, R.id.lnData, "field 'lnData'");
        target.lnData = finder.castView(view, R.id.lnData, "field 'lnData'");
        view = finder.findRequiredView(source, R.id.tvContentEvaluate, "field 'tvContentEvaluate'");
        target.tvContentEvaluate = finder.castView(view, R.id.tvContentEvaluate, "field 'tvContentEvaluate'");
        view = finder.findRequiredView(source, R.id.tvSynthetic, "field 'tvSynthetic'");
        target.tvSynthetic = finder.castView(view, R.id.tvSynthetic, "field 'tvSynthetic'");
        view = finder.findRequiredView(source, R.id.lnNoEvaluate, "field 'lnNoEvaluate'");
        target.lnNoEvaluate = finder.castView(view, R.id.lnNoEvaluate, "field 'lnNoEvaluate'");
        // A new @Bind field in the fragment needs a lookup pair here and a matching null line in
        // unbind; otherwise it is never filled, or it keeps its view after unbinding.
        view = finder.findRequiredView(source, R.id.lnEvaluate, "field 'lnEvaluate'");
        target.lnEvaluate = finder.castView(view, R.id.lnEvaluate, "field 'lnEvaluate'");
    }

    /**
     * Runs after the fragment has unregistered from EventBus, so update events no longer arrive
     * once these fields are cleared.
     */
    @Override
    public void unbind(T target) {
        // The order of these assignments does not matter; each one only drops the fragment's
        // reference to a view.
        target.spinnerFilter1 = null;
        target.spinnerFilter2 = null;
        target.rvData = null;
        target.swipeRefresh = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.lnNoData = null;
        target.etSearch = null;
        target.ivClearText = null;
        target.lnSearch = null;
        target.ivSearch = null;
        target.lnTool = null;
        target.tvCancelSearch = null;
        target.lnFilter = null;
        target.lnData = null;
        target.tvContentEvaluate = null;
        target.tvSynthetic = null;
        target.lnNoEvaluate = null;
        target.lnEvaluate = null;
    }
}
