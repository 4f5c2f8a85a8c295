/*
 * Connects DetailListMostAbsentStudent's four view fields to the views in its inflated layout, and
 * clears them again. In bind, findRequiredView fails with the quoted field description when an id
 * is not in the layout. castView converts the found view to each field's declared type;
 * vBackground is assigned without a cast because it is a plain View.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DetailListMostAbsentStudent$$ViewBinder<T extends DetailListMostAbsentStudent> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
        target.vBackground = view;
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.flBottomSheet, "field 'flBottomSheet'");
        target.flBottomSheet = finder.castView(view, R.id.flBottomSheet, "field 'flBottomSheet'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.vBackground = null;
        target.rvData = null;
        target.flBottomSheet = null;
        target.tvTitle = null;
    }
}
