/*
 * Connects the five view fields of SubjectStudyPrimaryHolder to its layout. bind finds each ID
 * under source with findRequiredView, then casts the view to the field's type with castView,
 * passing the field name for use in any error message. unbind sets the same five fields back to
 * null, so the holder no longer refers to those views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateSubjectStudyPrimaryBinder$SubjectStudyPrimaryHolder$$ViewBinder<T extends ItemEvaluateSubjectStudyPrimaryBinder.SubjectStudyPrimaryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivSubject, "field 'ivSubject'");
    target.ivSubject = finder.castView(view, R.id.ivSubject, "field 'ivSubject'");
    view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.lnSubject, "field 'lnSubject'");
    target.lnSubject = finder.castView(view, R.id.lnSubject, "field 'lnSubject'");
  }

  @Override
  public void unbind(T target) {
    target.ivSubject = null;
    target.tvSubject = null;
    target.ivCheck = null;
    target.ivNext = null;
    target.lnSubject = null;
  }
}
