/*
 * Assigns the eight views of a subject row to SubjectStudyPrimaryHolder: icon, name, score, three
 * stars, level text and next arrow. Each view is found by id in the source and cast to the field's
 * declared type, and unbind nulls them all. Every lookup goes through findRequiredView, so a
 * layout without any one of these ids fails at bind time with that field's name.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSubjectStudyPrimaryBinder$SubjectStudyPrimaryHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemSubjectStudyPrimaryBinder.SubjectStudyPrimaryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivSubject, "field 'ivSubject'");
    target.ivSubject = finder.castView(view, R.id.ivSubject, "field 'ivSubject'");
    view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    // The three star views are later passed together to MISACommon.rankPrimarySchool by the
    // subject binder.
    view = finder.findRequiredView(source, R.id.ivStar1, "field 'ivStar1'");
    target.ivStar1 = finder.castView(view, R.id.ivStar1, "field 'ivStar1'");
    view = finder.findRequiredView(source, R.id.ivStar2, "field 'ivStar2'");
    target.ivStar2 = finder.castView(view, R.id.ivStar2, "field 'ivStar2'");
    view = finder.findRequiredView(source, R.id.ivStar3, "field 'ivStar3'");
    target.ivStar3 = finder.castView(view, R.id.ivStar3, "field 'ivStar3'");
    view = finder.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tvLevel, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind must be cleared here too, or the holder keeps a reference to that
    // view after unbind.
    target.ivSubject = null;
    target.tvSubject = null;
    target.tvScore = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.tvLevel = null;
    target.ivNext = null;
  }
}
