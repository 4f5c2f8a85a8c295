/*
 * Binds the activity's five view fields to the inflated layout and clears them again. bind looks
 * up each view by id in the given source, casts it to the field's declared type and stores it on
 * the target. unbind nulls the same five fields, so the target no longer holds view references
 * after teardown.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.CustomViewPagerTimeTable;
import vn.com.cyretro.sisapteacher.R;

public class StudentSubjectActivity$$ViewBinder<T extends StudentSubjectActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.heightStatusBar = view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.rlToolbar, "field 'rlToolbar'");
        target.rlToolbar = (RelativeLayout) finder.castView(view, R.id.rlToolbar, "field 'rlToolbar'");
        view = (View) finder.findRequiredView(source, R.id.vpData, "field 'vpData'");
        target.vpData = (CustomViewPagerTimeTable) finder.castView(view, R.id.vpData, "field 'vpData'");
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        target.heightStatusBar = null;
        target.toolbar = null;
        target.rlToolbar = null;
        target.vpData = null;
        target.rvData = null;
    }
}
