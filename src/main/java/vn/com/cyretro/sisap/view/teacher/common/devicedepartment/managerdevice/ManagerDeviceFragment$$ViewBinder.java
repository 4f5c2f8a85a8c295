/*
 * Binds and releases the fragment's only injected view: bind finds the required view with id
 * mSwipe and casts it to SwipeRefreshLayout, and unbind sets the field back to null.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.managerdevice;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ManagerDeviceFragment$$ViewBinder<T extends ManagerDeviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
    target.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipe = null;
  }
}
