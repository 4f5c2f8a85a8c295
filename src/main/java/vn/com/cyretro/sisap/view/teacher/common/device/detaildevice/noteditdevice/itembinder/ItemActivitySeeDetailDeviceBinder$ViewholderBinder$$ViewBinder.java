/*
 * Binds the two views of ItemActivitySeeDetailDeviceBinder.ViewholderBinder. bind looks up
 * rcDataStudy and btnConfirm by id in source, failing if either is missing, and casts each into
 * the holder's field. unbind sets both fields back to null.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemActivitySeeDetailDeviceBinder$ViewholderBinder$$ViewBinder<T extends ItemActivitySeeDetailDeviceBinder.ViewholderBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
    target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.rcDataStudy = null;
    target.btnConfirm = null;
  }
}
