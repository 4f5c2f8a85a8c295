/*
 * Looks up the required tvLabel view in the given source, casts it to the holder's TextView field
 * and stores it there; unbind sets that field back to null so the holder stops referencing the
 * view.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SessionAdapter$CategoryHolder$$ViewBinder<T extends SessionAdapter.CategoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tvLabel, "field 'tvLabel'");
  }

  @Override
  public void unbind(T target) {
    target.tvLabel = null;
  }
}
