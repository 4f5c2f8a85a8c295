/*
 * Binds the rvData recycler view of an EditStudentPointDialog after the inherited bindings run,
 * and clears it after the inherited unbinding.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class EditStudentPointDialog$$ViewBinder<T extends EditStudentPointDialog>
    extends EditPointGeneral$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null when the layout lacks rvData.
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.rvData = null;
  }
}
