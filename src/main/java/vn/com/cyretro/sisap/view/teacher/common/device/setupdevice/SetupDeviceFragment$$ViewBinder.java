/*
 * Binds the fragment's list and action text view and releases them. bind looks each view up by its
 * ID in the source, fails if one is missing, and casts it into the target's field. unbind sets
 * both fields back to null.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.setupdevice;

import android.view.View;

public class SetupDeviceFragment$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.common.device.setupdevice.SetupDeviceFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.tvSetupDevice, "field 'tvSetupDevice'");
        target.tvSetupDevice = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.tvSetupDevice, "field 'tvSetupDevice'");
    }

    @Override public void unbind(T target) {
        target.rvData = null;
        target.tvSetupDevice = null;
    }
}
