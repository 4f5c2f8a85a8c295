/*
 * Binds and releases the two views SetupDeviceFragment uses: bind finds rvData and tvSetupDevice
 * in the source view, casts them and assigns them to the target, failing if either is missing.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SetupDeviceFragment$$ViewBinder<T extends SetupDeviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvSetupDevice, "field 'tvSetupDevice'");
    target.tvSetupDevice = finder.castView(view, R.id.tvSetupDevice, "field 'tvSetupDevice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields lets the fragment drop its view references.
    target.rvData = null;
    target.tvSetupDevice = null;
  }
}
