/*
 * Binds the npRate number picker of an EditPointSubjectCommentDialog after the inherited bindings
 * run, and clears it after the inherited unbinding.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class EditPointSubjectCommentDialog$$ViewBinder<T extends EditPointSubjectCommentDialog>
    extends EditPointGeneral$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null when the layout lacks npRate.
    view = finder.findRequiredView(source, R.id.npRate, "field 'npRate'");
    target.npRate = finder.castView(view, R.id.npRate, "field 'npRate'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.npRate = null;
  }
}
