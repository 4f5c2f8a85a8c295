/*
 * Connects each view field of AttendancesStudentPriSchoolActivity to the view with the matching id
 * in its layout, and clears those fields again on unbind. bind runs once per binding and fills the
 * fields in a fixed order; unbind sets the same fields back to null. The activity reads these
 * fields everywhere, so they are usable only between the two calls.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Typed to the activity or a subclass, so the binder can write the activity's public view fields
 * directly.
 */
public class AttendancesStudentPriSchoolActivity$$ViewBinder<T extends AttendancesStudentPriSchoolActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first looks up the view by id, failing with the quoted field description if
   * the layout lacks it, then casts it to the field's declared type. A missing id or a wrong
   * widget type therefore stops binding at that field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field straight
    // after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    target.tvTotalStudent = finder.castView(view, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    view = finder.findRequiredView(source, R.id.tvInLate, "field 'tvInLate'");
    target.tvInLate = finder.castView(view, R.id.tvInLate, "field 'tvInLate'");
    view = finder.findRequiredView(source, R.id.ivLate, "field 'ivLate'");
    target.ivLate = finder.castView(view, R.id.ivLate, "field 'ivLate'");
    view = finder.findRequiredView(source, R.id.lnLateStudent, "field 'lnLateStudent'");
    target.lnLateStudent = finder.castView(view, R.id.lnLateStudent, "field 'lnLateStudent'");
    view = finder.findRequiredView(source, R.id.tvHasApply, "field 'tvHasApply'");
    target.tvHasApply = finder.castView(view, R.id.tvHasApply, "field 'tvHasApply'");
    view = finder.findRequiredView(source, R.id.ivHasApply, "field 'ivHasApply'");
    target.ivHasApply = finder.castView(view, R.id.ivHasApply, "field 'ivHasApply'");
    view = finder.findRequiredView(source, R.id.lnHasApply, "field 'lnHasApply'");
    target.lnHasApply = finder.castView(view, R.id.lnHasApply, "field 'lnHasApply'");
    view = finder.findRequiredView(source, R.id.tvNoApply, "field 'tvNoApply'");
    target.tvNoApply = finder.castView(view, R.id.tvNoApply, "field 'tvNoApply'");
    view = finder.findRequiredView(source, R.id.ivNoApply, "field 'ivNoApply'");
    target.ivNoApply = finder.castView(view, R.id.ivNoApply, "field 'ivNoApply'");
    view = finder.findRequiredView(source, R.id.lnNoApply, "field 'lnNoApply'");
    target.lnNoApply = finder.castView(view, R.id.lnNoApply, "field 'lnNoApply'");
    view = finder.findRequiredView(source, R.id.cvResult, "field 'cvResult'");
    target.cvResult = finder.castView(view, R.id.cvResult, "field 'cvResult'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'");
    target.ivClearText = finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
    view = finder.findRequiredView(source, R.id.cvSearch, "field 'cvSearch'");
    target.cvSearch = finder.castView(view, R.id.cvSearch, "field 'cvSearch'");
    view = finder.findRequiredView(source, R.id.vpData, "field 'vpData'");
    target.vpData = finder.castView(view, R.id.vpData, "field 'vpData'");
    view = finder.findRequiredView(source, R.id.cvListData, "field 'cvListData'");
    target.cvListData = finder.castView(view, R.id.cvListData, "field 'cvListData'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
    view = finder.findRequiredView(source, R.id.tvNotificationToParent, "field 'tvNotificationToParent'");
    target.tvNotificationToParent = finder.castView(view, R.id.tvNotificationToParent, "field 'tvNotificationToParent'");
    view = finder.findRequiredView(source, R.id.lnNotificationToParent, "field 'lnNotificationToParent'");
    target.lnNotificationToParent = finder.castView(view, R.id.lnNotificationToParent, "field 'lnNotificationToParent'");
    // The collapsing calendar is bound last; the activity's setup code calls it right after
    // binding.
    view = finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'");
    target.ccvCalendar = finder.castView(view, R.id.ccvCalendar, "field 'ccvCalendar'");
  }

  /**
   * Releases every field that bind filled, so the activity no longer holds its views. Any access
   * to these fields after this point meets null.
   */
  @Override
  public void unbind(T target) {
    target.tvTotalStudent = null;
    target.tvInLate = null;
    target.ivLate = null;
    target.lnLateStudent = null;
    target.tvHasApply = null;
    target.ivHasApply = null;
    target.lnHasApply = null;
    target.tvNoApply = null;
    target.ivNoApply = null;
    target.lnNoApply = null;
    target.cvResult = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClearText = null;
    target.cvSearch = null;
    target.vpData = null;
    target.cvListData = null;
    target.tvNoData = null;
    target.lnNoData = null;
    target.tvNotificationToParent = null;
    target.lnNotificationToParent = null;
    target.ccvCalendar = null;
  }
}
