package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.obrelor.semestersubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Assigns the five row views by id. unbind nulls the same five fields.
 */
public class ItemSubjectMajorQualitiesBinder$QualityHolder$$ViewBinder<T extends ItemSubjectMajorQualitiesBinder.QualityHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up and then assigned to its field. The quoted name labels the lookup.
    view = finder.f(source, R.id.ivSubject, "field 'ivSubject'");
    target.ivSubject = finder.a(view, R.id.ivSubject, "field 'ivSubject'");
    view = finder.f(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.a(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.f(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.a(view, R.id.ivCheck, "field 'ivCheck'");
    view = finder.f(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.a(view, R.id.ivNext, "field 'ivNext'");
    view = finder.f(source, R.id.lnSubject, "field 'lnSubject'");
    target.lnSubject = finder.a(view, R.id.lnSubject, "field 'lnSubject'");
  }

  @Override
  public void unbind(T target) {
    // Releases every view reference set in bind.
    target.ivSubject = null;
    target.tvSubject = null;
    target.ivCheck = null;
    target.ivNext = null;
    target.lnSubject = null;
  }
}
