/*
 * Wires the views of the more-device layout into the eight public fields of MoreDeviceActivity and
 * clears them again. bind looks up each id with findRequiredView and, for every field except
 * heightStatusBar (a plain View), casts it to the field's type with castView. unbind sets the same
 * fields back to null. The quoted strings only name the field in the error raised when a required
 * view is absent.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.moredevice;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class MoreDeviceActivity$$ViewBinder<T extends MoreDeviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when the activity calls ButterKnife.bind on itself. Each id must exist in the inflated
   * layout, or binding stops at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
    target.llToolBar = finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.llMoreDevice, "field 'llMoreDevice'");
    target.llMoreDevice = finder.castView(view, R.id.llMoreDevice, "field 'llMoreDevice'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.heightStatusBar = null;
    target.llToolBar = null;
    target.tvDone = null;
    target.llMoreDevice = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.rvData = null;
    target.cardView = null;
  }
}
