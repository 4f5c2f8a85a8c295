/*
 * ButterKnife binder for ConfrimConnectAccountDialog. bind finds tvAccept by id, fails with the
 * quoted field name if it is missing, and casts it to TextView. unbind sets it back to null.
 */
package vn.com.cyretro.sisap.view.connectacount;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ConfrimConnectAccountDialog$$ViewBinder<T extends vn.com.cyretro.sisap.view.connectacount.ConfrimConnectAccountDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAccept, "field 'tvAccept'");
    target.tvAccept = finder.castView(view, R.id.tvAccept, "field 'tvAccept'");
  }

  @Override public void unbind(T target) {
    target.tvAccept = null;
  }
}
