/*
 * Resolves the twenty-six view fields of StudentSyntheticEvaluateActivity and releases them again.
 * bind puts each field through the same two steps, a required lookup by id and then a typed cast.
 * A missing id or a widget of the wrong type stops binding at that field, so every field after it
 * stays unset. unbind nulls the same twenty-six fields, which lets the views be released once the
 * activity no longer needs them.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The bound on T is StudentSyntheticEvaluateActivity, so an instance of any subclass can be passed
 * as target and receives these same fields.
 */
public class StudentSyntheticEvaluateActivity$$ViewBinder<T extends StudentSyntheticEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup searches the one source hierarchy. The bottom sheet view, the score input, the
   * six star images and the header views must therefore all belong to the layout that source
   * holds.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the untyped view from each lookup to
    // its cast.
    View view;
    // Each pair of lines looks up a required view, then casts it to the field's type. A wrong
    // widget type in the layout fails here with the field name shown in the message.
    view = finder.findRequiredView(source, R.id.tvSubjectName, "field 'tvSubjectName'");
    // The cast type is inferred from the declared type of tvSubjectName, so changing a field's
    // type changes what this line accepts without editing it.
    target.tvSubjectName = finder.castView(view, R.id.tvSubjectName, "field 'tvSubjectName'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.vpData, "field 'vpData'");
    target.vpData = finder.castView(view, R.id.vpData, "field 'vpData'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.lnStudent, "field 'lnStudent'");
    target.lnStudent = finder.castView(view, R.id.lnStudent, "field 'lnStudent'");
    // The three spinnerFilter fields are bound at separate points in the sequence. That order only
    // decides which field is reported first when several ids are missing.
    view = finder.findRequiredView(source, R.id.spinnerFilter1, "field 'spinnerFilter1'");
    target.spinnerFilter1 = finder.castView(view, R.id.spinnerFilter1, "field 'spinnerFilter1'");
    view = finder.findRequiredView(source, R.id.edComment, "field 'edComment'");
    target.edComment = finder.castView(view, R.id.edComment, "field 'edComment'");
    view = finder.findRequiredView(source, R.id.lnComment, "field 'lnComment'");
    target.lnComment = finder.castView(view, R.id.lnComment, "field 'lnComment'");
    view = finder.findRequiredView(source, R.id.lnLevelAchieved, "field 'lnLevelAchieved'");
    target.lnLevelAchieved = finder.castView(view, R.id.lnLevelAchieved, "field 'lnLevelAchieved'");
    view = finder.findRequiredView(source, R.id.scrData, "field 'scrData'");
    target.scrData = finder.castView(view, R.id.scrData, "field 'scrData'");
    view = finder.findRequiredView(source, R.id.bottomsheetEvaluateStudent, "field 'bottomsheetEvaluateStudent'");
    target.bottomsheetEvaluateStudent = finder.castView(view, R.id.bottomsheetEvaluateStudent, "field 'bottomsheetEvaluateStudent'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.edScore, "field 'edScore'");
    target.edScore = finder.castView(view, R.id.edScore, "field 'edScore'");
    // Stars one to three are bound here and stars four to six further down, after spinnerFilter2;
    // all six ids are required.
    view = finder.findRequiredView(source, R.id.ivStar1, "field 'ivStar1'");
    target.ivStar1 = finder.castView(view, R.id.ivStar1, "field 'ivStar1'");
    view = finder.findRequiredView(source, R.id.ivStar2, "field 'ivStar2'");
    target.ivStar2 = finder.castView(view, R.id.ivStar2, "field 'ivStar2'");
    view = finder.findRequiredView(source, R.id.ivStar3, "field 'ivStar3'");
    target.ivStar3 = finder.castView(view, R.id.ivStar3, "field 'ivStar3'");
    view = finder.findRequiredView(source, R.id.lnSubject, "field 'lnSubject'");
    target.lnSubject = finder.castView(view, R.id.lnSubject, "field 'lnSubject'");
    view = finder.findRequiredView(source, R.id.spinnerFilter2, "field 'spinnerFilter2'");
    target.spinnerFilter2 = finder.castView(view, R.id.spinnerFilter2, "field 'spinnerFilter2'");
    view = finder.findRequiredView(source, R.id.ivStar4, "field 'ivStar4'");
    target.ivStar4 = finder.castView(view, R.id.ivStar4, "field 'ivStar4'");
    view = finder.findRequiredView(source, R.id.ivStar5, "field 'ivStar5'");
    target.ivStar5 = finder.castView(view, R.id.ivStar5, "field 'ivStar5'");
    view = finder.findRequiredView(source, R.id.ivStar6, "field 'ivStar6'");
    target.ivStar6 = finder.castView(view, R.id.ivStar6, "field 'ivStar6'");
    view = finder.findRequiredView(source, R.id.spinnerFilter3, "field 'spinnerFilter3'");
    target.spinnerFilter3 = finder.castView(view, R.id.spinnerFilter3, "field 'spinnerFilter3'");
    view = finder.findRequiredView(source, R.id.lnCapacity, "field 'lnCapacity'");
    target.lnCapacity = finder.castView(view, R.id.lnCapacity, "field 'lnCapacity'");
    view = finder.findRequiredView(source, R.id.lnLevelAchieved2, "field 'lnLevelAchieved2'");
    target.lnLevelAchieved2 = finder.castView(view, R.id.lnLevelAchieved2, "field 'lnLevelAchieved2'");
    // lnScore is bound last. applyLockState reads its visibility, so it must be bound before any
    // lock response arrives.
    view = finder.findRequiredView(source, R.id.lnScore, "field 'lnScore'");
    target.lnScore = finder.castView(view, R.id.lnScore, "field 'lnScore'");
  }

  /**
   * Nulls every field in the same order as bind. After this, any activity code that reads these
   * fields sees null, so it must not run once unbind has been called.
   */
  @Override
  public void unbind(T target) {
    target.tvSubjectName = null;
    target.ivBack = null;
    target.vpData = null;
    target.ivNext = null;
    target.lnStudent = null;
    target.spinnerFilter1 = null;
    target.edComment = null;
    target.lnComment = null;
    target.lnLevelAchieved = null;
    target.scrData = null;
    target.bottomsheetEvaluateStudent = null;
    target.tvCancel = null;
    target.tvDone = null;
    target.edScore = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.lnSubject = null;
    target.spinnerFilter2 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.ivStar6 = null;
    target.spinnerFilter3 = null;
    target.lnCapacity = null;
    target.lnLevelAchieved2 = null;
    // lnScore is cleared last, matching its place in bind, which keeps the two lists easy to
    // compare line by line when a field is added.
    target.lnScore = null;
  }
}
