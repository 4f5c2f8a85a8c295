/*
 * Binds the activity's rvData list and ctbToolbar by id, casting each view to its field's type,
 * and clears both on unbind. It is reached through ButterKnife.bind(this) in initViews.
 */
package vn.com.cyretro.sisap.view.detaillecture;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DetailLectureActivity$$ViewBinder<T extends DetailLectureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = view = finder.findRequiredView(source, R.id.ctbToolbar, "field 'ctbToolbar'");
        target.ctbToolbar = finder.castView(view, R.id.ctbToolbar,"field 'ctbToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.ctbToolbar = null;
    }
}
