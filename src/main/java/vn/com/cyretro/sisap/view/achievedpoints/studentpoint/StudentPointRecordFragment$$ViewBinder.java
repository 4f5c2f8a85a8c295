/*
 * Connects each view field of StudentPointRecordFragment to its layout view: bind looks every id
 * up through the ButterKnife Finder and casts it to the field's declared type, and unbind sets the
 * same six fields back to null so the fragment no longer holds them.
 */
package vn.com.cyretro.sisap.view.achievedpoints.studentpoint;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StudentPointRecordFragment$$ViewBinder<T extends StudentPointRecordFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, and the quoted
        // field name appears in that error, so a missing or renamed id surfaces at bind time
        // rather than as a null field later.
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.findRequiredView(source, R.id.lnDataCaculator, "field 'lnDataCaculator'");
        target.lnDataCaculator = finder.castView(view, R.id.lnDataCaculator, "field 'lnDataCaculator'");
        view = (View) finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
        view = (View) finder.findRequiredView(source, R.id.npRate, "field 'npRate'");
        target.npRate = finder.castView(view, R.id.npRate, "field 'npRate'");
        view = (View) finder.findRequiredView(source, R.id.ctRateComment, "field 'ctRateComment'");
        target.ctRateComment = finder.castView(view, R.id.ctRateComment, "field 'ctRateComment'");
        view = (View) finder.findRequiredView(source, R.id.rvDataCaculator, "field 'rvDataCaculator'");
        target.rvDataCaculator = finder.castView(view, R.id.rvDataCaculator, "field 'rvDataCaculator'");
    }

    /**
     * Reached through ButterKnife.unbind in the fragment's onDestroyView; any use of these fields
     * after it and before the next bind reads null.
     */
    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.lnDataCaculator = null;
        target.mSwipe = null;
        target.npRate = null;
        target.ctRateComment = null;
        target.rvDataCaculator = null;
    }

}
