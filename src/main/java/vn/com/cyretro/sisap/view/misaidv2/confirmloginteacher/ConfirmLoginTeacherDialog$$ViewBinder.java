/*
 * Binds the dialog's single text view. bind looks up its id in the source and casts it into
 * tvUseTeacher, throwing if the id is missing, and unbind sets the field back to null.
 */
package vn.com.cyretro.sisap.view.misaidv2.confirmloginteacher;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ConfirmLoginTeacherDialog$$ViewBinder<T extends vn.com.cyretro.sisap.view.misaidv2.confirmloginteacher.ConfirmLoginTeacherDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tvUseTeacher, "field 'tvUseTeacher'");
    target.tvUseTeacher = finder.castView(view, R.id.tvUseTeacher,"field 'tvUseTeacher'");
  }

  @Override
  public void unbind(T target) {
    target.tvUseTeacher = null;
  }
}
