/*
 * Fills the twenty-two view fields of a DiligenceSummaryHolder from its inflated summary card and
 * empties them again on unbind. ItemDiligenceSummaryBinder uses lnHighSchool, view1, view2 and the
 * leave and lesson count texts for most school levels. For primary schools it uses the
 * Primary-suffixed counts and viewPrimary instead. Bind always resolves both sets, so the layout
 * must contain every id whether or not it is displayed.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.attendance.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDiligenceSummaryBinder$DiligenceSummaryHolder$$ViewBinder<T extends ItemDiligenceSummaryBinder.DiligenceSummaryHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView with castView. The cast goes to the declared type of the
   * field, so view1, view2 and viewPrimary must be CardViews and lnHighSchool a LinearLayout, or
   * binding fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Three title and value pairs. For non-primary levels the values are filled from getSumLeave,
    // getCountLeaveLicensed and getCountLeaveNoLicensed; for primary schools the three title views
    // are relabeled instead.
    view = finder.findRequiredView(source, R.id.tvTitleSumDayOff, "field 'tvTitleSumDayOff'");
    target.tvTitleSumDayOff = finder.castView(view, R.id.tvTitleSumDayOff, "field 'tvTitleSumDayOff'");
    view = finder.findRequiredView(source, R.id.tvSumDayOff, "field 'tvSumDayOff'");
    target.tvSumDayOff = finder.castView(view, R.id.tvSumDayOff, "field 'tvSumDayOff'");
    view = finder.findRequiredView(source, R.id.tvTitleHasApply, "field 'tvTitleHasApply'");
    target.tvTitleHasApply = finder.castView(view, R.id.tvTitleHasApply, "field 'tvTitleHasApply'");
    view = finder.findRequiredView(source, R.id.tvHasApply, "field 'tvHasApply'");
    target.tvHasApply = finder.castView(view, R.id.tvHasApply, "field 'tvHasApply'");
    view = finder.findRequiredView(source, R.id.tvTitleNoApply, "field 'tvTitleNoApply'");
    target.tvTitleNoApply = finder.castView(view, R.id.tvTitleNoApply, "field 'tvTitleNoApply'");
    view = finder.findRequiredView(source, R.id.tvNoApply, "field 'tvNoApply'");
    target.tvNoApply = finder.castView(view, R.id.tvNoApply, "field 'tvNoApply'");
    // Card that the binder tints colorPrimary outside primary schools.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = finder.castView(view, R.id.view1, "field 'view1'");
    // Lesson totals: tvLateDropout receives getSumLesson, tvLate receives getCountLateLesson and
    // tvDropout receives getCountRemoveLesson.
    view = finder.findRequiredView(source, R.id.tvTitleLateAbsent, "field 'tvTitleLateAbsent'");
    target.tvTitleLateAbsent = finder.castView(view, R.id.tvTitleLateAbsent, "field 'tvTitleLateAbsent'");
    view = finder.findRequiredView(source, R.id.tvLateDropout, "field 'tvLateDropout'");
    target.tvLateDropout = finder.castView(view, R.id.tvLateDropout, "field 'tvLateDropout'");
    view = finder.findRequiredView(source, R.id.tvTitleLate, "field 'tvTitleLate'");
    target.tvTitleLate = finder.castView(view, R.id.tvTitleLate, "field 'tvTitleLate'");
    view = finder.findRequiredView(source, R.id.tvLate, "field 'tvLate'");
    target.tvLate = finder.castView(view, R.id.tvLate, "field 'tvLate'");
    view = finder.findRequiredView(source, R.id.tvTitleAbsent, "field 'tvTitleAbsent'");
    target.tvTitleAbsent = finder.castView(view, R.id.tvTitleAbsent, "field 'tvTitleAbsent'");
    view = finder.findRequiredView(source, R.id.tvDropout, "field 'tvDropout'");
    target.tvDropout = finder.castView(view, R.id.tvDropout, "field 'tvDropout'");
    // Card tinted colorPink alongside view1.
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = finder.castView(view, R.id.view2, "field 'view2'");
    // Container that the binder hides with GONE for primary schools.
    view = finder.findRequiredView(source, R.id.lnHighSchool, "field 'lnHighSchool'");
    target.lnHighSchool = finder.castView(view, R.id.lnHighSchool, "field 'lnHighSchool'");
    // Primary-only pairs. The three counts receive getCountLeaveLicensed, getCountLeaveNoLicensed
    // and getCountLateLesson, while the title views keep their text from the layout.
    view = finder.findRequiredView(source, R.id.tvTitleHasApplyPrimary, "field 'tvTitleHasApplyPrimary'");
    target.tvTitleHasApplyPrimary = finder.castView(view, R.id.tvTitleHasApplyPrimary, "field 'tvTitleHasApplyPrimary'");
    view = finder.findRequiredView(source, R.id.tvSumDayHasApplyPrimary, "field 'tvSumDayHasApplyPrimary'");
    target.tvSumDayHasApplyPrimary = finder.castView(view, R.id.tvSumDayHasApplyPrimary, "field 'tvSumDayHasApplyPrimary'");
    view = finder.findRequiredView(source, R.id.tvTitleNoHasApplyPrimary, "field 'tvTitleNoHasApplyPrimary'");
    target.tvTitleNoHasApplyPrimary = finder.castView(view, R.id.tvTitleNoHasApplyPrimary, "field 'tvTitleNoHasApplyPrimary'");
    view = finder.findRequiredView(source, R.id.tvSumDayNoHasApplyPrimary, "field 'tvSumDayNoHasApplyPrimary'");
    target.tvSumDayNoHasApplyPrimary = finder.castView(view, R.id.tvSumDayNoHasApplyPrimary, "field 'tvSumDayNoHasApplyPrimary'");
    view = finder.findRequiredView(source, R.id.tvTitleLatePrimary, "field 'tvTitleLatePrimary'");
    target.tvTitleLatePrimary = finder.castView(view, R.id.tvTitleLatePrimary, "field 'tvTitleLatePrimary'");
    view = finder.findRequiredView(source, R.id.tvSumdayLatePrimary, "field 'tvSumdayLatePrimary'");
    target.tvSumdayLatePrimary = finder.castView(view, R.id.tvSumdayLatePrimary, "field 'tvSumdayLatePrimary'");
    // Card tinted colorPrimary for primary schools and hidden with GONE for every other level.
    view = finder.findRequiredView(source, R.id.viewPrimary, "field 'viewPrimary'");
    target.viewPrimary = finder.castView(view, R.id.viewPrimary, "field 'viewPrimary'");
  }

  /**
   * Nulls all twenty-two fields, the same set that bind assigned, so the holder stops referencing
   * the card's views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleSumDayOff = null;
    target.tvSumDayOff = null;
    target.tvTitleHasApply = null;
    target.tvHasApply = null;
    target.tvTitleNoApply = null;
    target.tvNoApply = null;
    target.view1 = null;
    target.tvTitleLateAbsent = null;
    target.tvLateDropout = null;
    target.tvTitleLate = null;
    target.tvLate = null;
    target.tvTitleAbsent = null;
    target.tvDropout = null;
    target.view2 = null;
    target.lnHighSchool = null;
    target.tvTitleHasApplyPrimary = null;
    target.tvSumDayHasApplyPrimary = null;
    target.tvTitleNoHasApplyPrimary = null;
    target.tvSumDayNoHasApplyPrimary = null;
    target.tvTitleLatePrimary = null;
    target.tvSumdayLatePrimary = null;
    target.viewPrimary = null;
  }
}
