/*
 * Finds each of the tutorial dialog's eight views by id in the given source and assigns it to the
 * matching public field, casting it to that field's ImageView, TextView or LinearLayout type.
 * unbind sets all eight fields back to null, which removes the dialog's references to the
 * destroyed layout.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.tutorial;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class TutorialAttendanceDialog$$ViewBinder<T extends TutorialAttendanceDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView needs every id here to exist in the inflated layout. If one is missing,
    // binding fails with the quoted field name, and none of the later fields are assigned.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivSetup, "field 'ivSetup'");
    target.ivSetup = finder.castView(view, R.id.ivSetup, "field 'ivSetup'");
    view = finder.findRequiredView(source, R.id.ivCamera, "field 'ivCamera'");
    target.ivCamera = finder.castView(view, R.id.ivCamera, "field 'ivCamera'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMeUnderstood, "field 'tvMeUnderstood'");
    target.tvMeUnderstood = finder.castView(view, R.id.tvMeUnderstood, "field 'tvMeUnderstood'");
    view = finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
    target.lnContainer = finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind. A field added there but not here would keep its
    // view alive after the layout is destroyed.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSetup = null;
    target.ivCamera = null;
    target.ivArrow = null;
    target.tvName = null;
    target.tvMeUnderstood = null;
    target.lnContainer = null;
  }
}
