/*
 * Finds each of the delete dialog's five views by id in the given source and stores it in the
 * matching public field. unbind clears the same five fields, so the dialog keeps no view
 * references once its layout is destroyed.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.libraryphoto.dialogdelete;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DeleteImageDialog$$ViewBinder<T extends DeleteImageDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field description if the id is absent. castView
    // then converts the found view to the field's declared type, a LinearLayout or a CardView.
    view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
    target.lnOutside = finder.castView(view, R.id.lnOutside, "field 'lnOutside'");
    view = finder.findRequiredView(source, R.id.lnDeleteImage, "field 'lnDeleteImage'");
    target.lnDeleteImage = finder.castView(view, R.id.lnDeleteImage, "field 'lnDeleteImage'");
    view = finder.findRequiredView(source, R.id.cvDeleteImage, "field 'cvDeleteImage'");
    target.cvDeleteImage = finder.castView(view, R.id.cvDeleteImage, "field 'cvDeleteImage'");
    view = finder.findRequiredView(source, R.id.cvCancel, "field 'cvCancel'");
    target.cvCancel = finder.castView(view, R.id.cvCancel, "field 'cvCancel'");
    view = finder.findRequiredView(source, R.id.lnView, "field 'lnView'");
    target.lnView = finder.castView(view, R.id.lnView, "field 'lnView'");
  }

  @Override
  public void unbind(T target) {
    // These must stay in step with bind: any field added there should be nulled here.
    target.lnOutside = null;
    target.lnDeleteImage = null;
    target.cvDeleteImage = null;
    target.cvCancel = null;
    target.lnView = null;
  }
}
