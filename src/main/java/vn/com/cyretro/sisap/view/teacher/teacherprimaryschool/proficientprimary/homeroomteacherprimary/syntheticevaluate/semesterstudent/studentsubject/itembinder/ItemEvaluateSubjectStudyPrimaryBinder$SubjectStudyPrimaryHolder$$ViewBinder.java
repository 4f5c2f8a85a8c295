/*
 * Fills the ten view fields of a SubjectStudyPrimaryHolder by id from its row and clears them on
 * unbind. The first seven ids are the same ones a QualityHolder binds, followed by the score,
 * exemption and arrow views. The holder's fields are usable only after bind, and after unbind they
 * are null until bind runs again.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Each field is looked up by the view id of the same name. The subject layout must therefore
 * contain tvScore, tvExempt and ivArrow as well as the shared ids, or binding fails.
 */
public class ItemEvaluateSubjectStudyPrimaryBinder$SubjectStudyPrimaryHolder$$ViewBinder<T extends ItemEvaluateSubjectStudyPrimaryBinder.SubjectStudyPrimaryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup; each pair of lines finds the view, then casts it
    // to the target field's declared type.
    View view;
    // The description string names the field, so a missing id reports which field could not be
    // bound.
    view = finder.findRequiredView(source, R.id.ivSubject, "field 'ivSubject'");
    target.ivSubject = finder.castView(view, R.id.ivSubject, "field 'ivSubject'");
    view = finder.findRequiredView(source, R.id.tvSubjectName, "field 'tvSubjectName'");
    target.tvSubjectName = finder.castView(view, R.id.tvSubjectName, "field 'tvSubjectName'");
    view = finder.findRequiredView(source, R.id.ivStar1, "field 'ivStar1'");
    target.ivStar1 = finder.castView(view, R.id.ivStar1, "field 'ivStar1'");
    view = finder.findRequiredView(source, R.id.ivStar2, "field 'ivStar2'");
    target.ivStar2 = finder.castView(view, R.id.ivStar2, "field 'ivStar2'");
    view = finder.findRequiredView(source, R.id.ivStar3, "field 'ivStar3'");
    target.ivStar3 = finder.castView(view, R.id.ivStar3, "field 'ivStar3'");
    view = finder.findRequiredView(source, R.id.lnEvaluate, "field 'lnEvaluate'");
    target.lnEvaluate = finder.castView(view, R.id.lnEvaluate, "field 'lnEvaluate'");
    view = finder.findRequiredView(source, R.id.tvRank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tvRank, "field 'tvRank'");
    // The three ids beyond the shared set are looked up the same way; each lookup stands alone, so
    // their order does not matter.
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tvExempt, "field 'tvExempt'");
    target.tvExempt = finder.castView(view, R.id.tvExempt, "field 'tvExempt'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
  }

  /**
   * Clears every bound view reference, including the score, exemption and arrow views.
   */
  @Override
  public void unbind(T target) {
    // Setting each field to null drops the holder's references to the row's views.
    target.ivSubject = null;
    target.tvSubjectName = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.lnEvaluate = null;
    target.tvRank = null;
    target.tvScore = null;
    target.tvExempt = null;
    target.ivArrow = null;
  }
}
