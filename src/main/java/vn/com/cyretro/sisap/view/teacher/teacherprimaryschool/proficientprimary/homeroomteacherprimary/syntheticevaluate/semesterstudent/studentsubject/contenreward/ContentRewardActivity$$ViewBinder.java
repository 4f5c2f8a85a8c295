/*
 * Connects the view fields of ContentRewardActivity to the views of the layout it inflates, and
 * releases them again, through ButterKnife's ViewBinder interface. bind looks up each of the 18
 * fields by its R.id in the source and assigns the view to the target. unbind sets the same 18
 * fields back to null. The ids and field types here must match the activity's @Bind declarations
 * and the views in its layout, or binding fails.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.contenreward;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ContentRewardActivity$$ViewBinder<T extends ContentRewardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView resolves each id against the source. The description string, such as "field
   * 'edReward'", only names the field when the view cannot be found. A missing view makes binding
   * throw rather than leave the field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // viewTransparent is declared as a plain View, so it is assigned directly. Every other field
    // goes through castView, which casts the found view to the field's declared type, such as
    // EditText or MISASpinner, and reports a mismatch using the same id and description.
    target.viewTransparent = (View) finder.findRequiredView(source, R.id.viewTransparent, "field 'viewTransparent'");
    target.edReward = finder.castView((View) finder.findRequiredView(source, R.id.edReward, "field 'edReward'"), R.id.edReward, "field 'edReward'");
    target.lnReward = finder.castView((View) finder.findRequiredView(source, R.id.lnReward, "field 'lnReward'"), R.id.lnReward, "field 'lnReward'");
    target.edComment = finder.castView((View) finder.findRequiredView(source, R.id.edComment, "field 'edComment'"), R.id.edComment, "field 'edComment'");
    target.lnComment = finder.castView((View) finder.findRequiredView(source, R.id.lnComment, "field 'lnComment'"), R.id.lnComment, "field 'lnComment'");
    target.scrData = finder.castView((View) finder.findRequiredView(source, R.id.scrData, "field 'scrData'"), R.id.scrData, "field 'scrData'");
    target.bottomsheetEvaluateStudent = finder.castView((View) finder.findRequiredView(source, R.id.bottomsheetEvaluateStudent, "field 'bottomsheetEvaluateStudent'"), R.id.bottomsheetEvaluateStudent, "field 'bottomsheetEvaluateStudent'");
    target.tvCancel = finder.castView((View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
    target.tvDone = finder.castView((View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'"), R.id.tvDone, "field 'tvDone'");
    target.ckbReward = finder.castView((View) finder.findRequiredView(source, R.id.ckbReward, "field 'ckbReward'"), R.id.ckbReward, "field 'ckbReward'");
    target.lnDoneProgramPrimary = finder.castView((View) finder.findRequiredView(source, R.id.lnDoneProgramPrimary, "field 'lnDoneProgramPrimary'"), R.id.lnDoneProgramPrimary, "field 'lnDoneProgramPrimary'");
    target.ckbProgramPrimary = finder.castView((View) finder.findRequiredView(source, R.id.ckbProgramPrimary, "field 'ckbProgramPrimary'"), R.id.ckbProgramPrimary, "field 'ckbProgramPrimary'");
    target.spDoneProgram = finder.castView((View) finder.findRequiredView(source, R.id.spDoneProgram, "field 'spDoneProgram'"), R.id.spDoneProgram, "field 'spDoneProgram'");
    target.tvNote = finder.castView((View) finder.findRequiredView(source, R.id.tvNote, "field 'tvNote'"), R.id.tvNote, "field 'tvNote'");
    target.spinnerEvaluateEducational = finder.castView((View) finder.findRequiredView(source, R.id.spinnerEvaluateEducational, "field 'spinnerEvaluateEducational'"), R.id.spinnerEvaluateEducational, "field 'spinnerEvaluateEducational'");
    target.lnEvaluateEducationalResults = finder.castView((View) finder.findRequiredView(source, R.id.lnEvaluateEducationalResults, "field 'lnEvaluateEducationalResults'"), R.id.lnEvaluateEducationalResults, "field 'lnEvaluateEducationalResults'");
    target.spinnerContentBonus = finder.castView((View) finder.findRequiredView(source, R.id.spinnerContentBonus, "field 'spinnerContentBonus'"), R.id.spinnerContentBonus, "field 'spinnerContentBonus'");
    target.tvDoneProgram = finder.castView((View) finder.findRequiredView(source, R.id.tvDoneProgram, "field 'tvDoneProgram'"), R.id.tvDoneProgram, "field 'tvDoneProgram'");
  }

  /**
   * Clearing every field drops the activity's references to its views. Any field added to bind
   * needs a matching null here. Activity code that touches these fields after unbind will find
   * null.
   */
  @Override
  public void unbind(T target) {
    target.viewTransparent = null;
    target.edReward = null;
    target.lnReward = null;
    target.edComment = null;
    target.lnComment = null;
    target.scrData = null;
    target.bottomsheetEvaluateStudent = null;
    target.tvCancel = null;
    target.tvDone = null;
    target.ckbReward = null;
    target.lnDoneProgramPrimary = null;
    target.ckbProgramPrimary = null;
    target.spDoneProgram = null;
    target.tvNote = null;
    target.spinnerEvaluateEducational = null;
    target.lnEvaluateEducationalResults = null;
    target.spinnerContentBonus = null;
    target.tvDoneProgram = null;
  }
}
