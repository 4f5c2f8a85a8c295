/*
 * Connects each annotated view field of the attendance-management screen to the view with the
 * matching id in the inflated layout, and detaches them again. ButterKnife calls bind with a
 * finder and a source that holds the layout; every lookup goes through the same finder, and unbind
 * undoes every assignment that bind made.
 */
package vn.com.cyretro.sisap.view.managerdiligencepre;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The type parameter lets this binder fill the fields of the activity or any subclass of it, since
 * it writes the public fields directly.
 */
public class ManagerDiligenceActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.managerdiligencepre.ManagerDiligenceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is assigned to its field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails at bind time if the layout lacks the id, and the description string
    // names the missing field in that error.
    view = finder.findRequiredView(source, R.id.tvNumberGoClass, "field 'tvNumberGoClass'");
    // castView converts the found view to the field's declared type, such as TextView here, so a
    // layout whose widget type differs fails during binding rather than on first use.
    target.tvNumberGoClass = finder.castView(view, R.id.tvNumberGoClass, "field 'tvNumberGoClass'");
    view = finder.findRequiredView(source, R.id.vChooseMonth, "field 'vChooseMonth'");
    // vChooseMonth is declared as a plain View, so no cast is needed; viewElevation is handled the
    // same way further down.
    target.vChooseMonth = view;
    view = finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.ivChooseMonth, "field 'ivChooseMonth'");
    target.ivChooseMonth = finder.castView(view, R.id.ivChooseMonth, "field 'ivChooseMonth'");
    view = finder.findRequiredView(source, R.id.donutProgress, "field 'donutProgress'");
    target.donutProgress = finder.castView(view, R.id.donutProgress, "field 'donutProgress'");
    view = finder.findRequiredView(source, R.id.tvSumOfMonth, "field 'tvSumOfMonth'");
    target.tvSumOfMonth = finder.castView(view, R.id.tvSumOfMonth, "field 'tvSumOfMonth'");
    view = finder.findRequiredView(source, R.id.tvNumberNoGoSchool, "field 'tvNumberNoGoSchool'");
    target.tvNumberNoGoSchool = finder.castView(view, R.id.tvNumberNoGoSchool, "field 'tvNumberNoGoSchool'");
    view = finder.findRequiredView(source, R.id.cvProgressInfor, "field 'cvProgressInfor'");
    target.cvProgressInfor = finder.castView(view, R.id.cvProgressInfor, "field 'cvProgressInfor'");
    view = finder.findRequiredView(source, R.id.tvManagerDiligence, "field 'tvManagerDiligence'");
    target.tvManagerDiligence = finder.castView(view, R.id.tvManagerDiligence, "field 'tvManagerDiligence'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
    view = finder.findRequiredView(source, R.id.viewElevation, "field 'viewElevation'");
    target.viewElevation = view;
    view = finder.findRequiredView(source, R.id.btnApplyLeave, "field 'btnApplyLeave'");
    target.btnApplyLeave = finder.castView(view, R.id.btnApplyLeave, "field 'btnApplyLeave'");
    view = finder.findRequiredView(source, R.id.viewBtnApply, "field 'viewBtnApply'");
    target.viewBtnApply = finder.castView(view, R.id.viewBtnApply, "field 'viewBtnApply'");
    view = finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
  }

  /**
   * unbind sets to null the same 17 fields that bind assigned, so the activity no longer holds the
   * views once it is torn down.
   */
  @Override
  public void unbind(T target) {
    target.tvNumberGoClass = null;
    target.vChooseMonth = null;
    target.tvMonth = null;
    target.ivChooseMonth = null;
    target.donutProgress = null;
    target.tvSumOfMonth = null;
    target.tvNumberNoGoSchool = null;
    target.cvProgressInfor = null;
    target.tvManagerDiligence = null;
    target.rvData = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.lnNoData = null;
    target.viewElevation = null;
    target.btnApplyLeave = null;
    target.viewBtnApply = null;
    target.mSwipe = null;
  }
}
