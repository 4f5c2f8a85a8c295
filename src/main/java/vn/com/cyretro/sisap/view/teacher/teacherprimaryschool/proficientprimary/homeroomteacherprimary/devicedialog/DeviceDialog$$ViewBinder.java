/*
 * Binds DeviceDialog's three LinearLayout fields to views found by id in the given source, and
 * clears them on unbind. bind looks each id up, casts the view to the field's type and assigns it.
 * unbind sets the same three fields to null, so the dialog must not touch them afterwards.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.devicedialog;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DeviceDialog$$ViewBinder<T extends DeviceDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is not in the layout, so a
    // layout missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.lnObneLin, "field 'lnObneLin'");
    target.lnObneLin = finder.castView(view, R.id.lnObneLin, "field 'lnObneLin'");
    view = finder.findRequiredView(source, R.id.lnDepartmentRoom, "field 'lnDepartmentRoom'");
    target.lnDepartmentRoom = finder.castView(view, R.id.lnDepartmentRoom, "field 'lnDepartmentRoom'");
    view = finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
    target.lnContainer = finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
  }

  @Override
  public void unbind(T target) {
    target.lnObneLin = null;
    target.lnDepartmentRoom = null;
    target.lnContainer = null;
  }
}
