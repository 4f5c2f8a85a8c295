/*
 * Connects InfoDiligenceStudentActivity's nine view fields to views in its inflated layout, and
 * clears them on unbind. Each findRequiredView fails with the quoted field description when the id
 * is not in the layout. castView converts the view to the field's declared type, so a field type
 * that does not match the layout's view class fails here rather than at first use. vBackground is
 * assigned without a cast since it is a plain View. unbind nulls the same nine fields and is
 * reached through ButterKnife.unbind in the activity's onDestroy.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.infodiligencestudents;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class InfoDiligenceStudentActivity$$ViewBinder<T extends InfoDiligenceStudentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
        target.vBackground = view;
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
        target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
        view = finder.findRequiredView(source, R.id.llLink, "field 'llLink'");
        target.llLink = finder.castView(view, R.id.llLink, "field 'llLink'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.flBottomSheet, "field 'flBottomSheet'");
        target.flBottomSheet = finder.castView(view, R.id.flBottomSheet, "field 'flBottomSheet'");
        view = finder.findRequiredView(source, R.id.tvHasApply, "field 'tvHasApply'");
        target.tvHasApply = finder.castView(view, R.id.tvHasApply, "field 'tvHasApply'");
        view = finder.findRequiredView(source, R.id.tvNoApply, "field 'tvNoApply'");
        target.tvNoApply = finder.castView(view, R.id.tvNoApply, "field 'tvNoApply'");
    }

    @Override
    public void unbind(T target) {
        target.vBackground = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvClass = null;
        target.llLink = null;
        target.rvData = null;
        target.flBottomSheet = null;
        target.tvHasApply = null;
        target.tvNoApply = null;
    }
}
