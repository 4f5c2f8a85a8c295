/*
 * Copies five view references from an inflated layout into the matching fields of a
 * ChooseSurveyDialog, and clears them again. bind has to run before the dialog uses any of those
 * fields, and unbind sets each one back to null so the views are no longer held.
 */
package vn.com.cyretro.sisap.view.main.dialog;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ChooseSurveyDialog$$ViewBinder<T extends ChooseSurveyDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up by id as required, so a layout that lacks one of these ids makes
        // binding fail instead of leaving the field null. castView converts each view to the
        // field's declared type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view = (View) finder.findRequiredView(source, R.id.tvHeader, "field 'tvHeader'");
        target.tvHeader = finder.castView(view, R.id.tvHeader, "field 'tvHeader'");
        view = (View) finder.findRequiredView(source, R.id.edtContent, "field 'edtContent'");
        target.edtContent = finder.castView(view, R.id.edtContent, "field 'edtContent'");
        view = (View) finder.findRequiredView(source, R.id.tvReasonOther, "field 'tvReasonOther'");
        target.tvReasonOther = finder.castView(view, R.id.tvReasonOther, "field 'tvReasonOther'");
    }

    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.tvSubmit = null;
        target.tvHeader = null;
        target.edtContent = null;
        target.tvReasonOther = null;
    }
}
