/*
 * Copies the views from a bound layout into the fields of a SuperVisorFragment in bind, and sets
 * the same thirteen fields back to null in unbind. Every lookup goes through findRequiredView, so
 * a layout that lacks one of these ids throws during bind and never leaves a field silently null.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Generic over T, so one binder serves SuperVisorFragment and any subclass of it. The fields are
 * assigned directly, so they must stay reachable from this class.
 */
public class SuperVisorFragment$$ViewBinder<T extends SuperVisorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    // heightStatusBar is declared as a plain View, so the found view is stored without a cast.
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    // castView checks the found view against the field's declared type. A layout element of
    // another class fails here, and the error names the id and the field.
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvNameTeacher, "field 'tvNameTeacher'");
    target.tvNameTeacher = finder.castView(view, R.id.tvNameTeacher, "field 'tvNameTeacher'");
    view = finder.findRequiredView(source, R.id.tvTypeTeacher, "field 'tvTypeTeacher'");
    target.tvTypeTeacher = finder.castView(view, R.id.tvTypeTeacher, "field 'tvTypeTeacher'");
    view = finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rlHeader, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.lnStatisticBook, "field 'lnStatisticBook'");
    target.lnStatisticBook = finder.castView(view, R.id.lnStatisticBook, "field 'lnStatisticBook'");
    view = finder.findRequiredView(source, R.id.lnAttendance, "field 'lnAttendance'");
    target.lnAttendance = finder.castView(view, R.id.lnAttendance, "field 'lnAttendance'");
    view = finder.findRequiredView(source, R.id.cvMajor, "field 'cvMajor'");
    target.cvMajor = finder.castView(view, R.id.cvMajor, "field 'cvMajor'");
    view = finder.findRequiredView(source, R.id.spinnerFilter, "field 'spinnerFilter'");
    target.spinnerFilter = finder.castView(view, R.id.spinnerFilter, "field 'spinnerFilter'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.cvBannerInfo, "field 'cvBannerInfo'");
    target.cvBannerInfo = finder.castView(view, R.id.cvBannerInfo, "field 'cvBannerInfo'");
    view = finder.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tvUpdate, "field 'tvUpdate'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every reference lets the torn-down view hierarchy be collected while the fragment
    // object lives on. Any use of these fields after unbind sees null.
    target.heightStatusBar = null;
    target.ivAvatar = null;
    target.tvNameTeacher = null;
    target.tvTypeTeacher = null;
    target.rlHeader = null;
    target.lnStatisticBook = null;
    target.lnAttendance = null;
    target.cvMajor = null;
    target.spinnerFilter = null;
    target.rvData = null;
    target.swipeRefresh = null;
    target.cvBannerInfo = null;
    target.tvUpdate = null;
  }
}
