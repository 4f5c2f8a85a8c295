/*
 * Connects the activity's fields to their views in a layout and releases them again. bind looks up
 * each id in source and assigns the result to the matching field on target. unbind clears those
 * fields.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class TeacherFollowAttendanceActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow.TeacherFollowAttendanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        // No castView call here, because heightStatusBar is declared as a plain View.
        target.heightStatusBar = view;
        view = (View) finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = (View) finder.findRequiredView(source, R.id.lnToolbar, "field 'lnToolbar'");
        target.lnToolbar = finder.castView(view, R.id.lnToolbar, "field 'lnToolbar'");
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
        view = (View) finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
        target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
        view = (View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = (View) finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
        target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
        view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    }

    @Override
    public void unbind(T target) {
        target.heightStatusBar = null;
        target.tv = null;
        target.lnToolbar = null;
        target.rvData = null;
        target.mSwipe = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.lnNoData = null;
        target.ivBack = null;
    }
}
