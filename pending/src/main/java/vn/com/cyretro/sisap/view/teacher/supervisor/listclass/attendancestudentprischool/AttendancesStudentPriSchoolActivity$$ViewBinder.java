package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AttendancesStudentPriSchoolActivity$$ViewBinder<T extends AttendancesStudentPriSchoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // finder.f looks up the view by ID in the source; the string names the field for the error if
    // the view is missing.
    view = finder.f(source, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    // finder.a casts the found view to the field's type, using the same ID and field name for its
    // error.
    target.tvTotalStudent = finder.a(view, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    view = finder.f(source, R.id.tvInLate, "field 'tvInLate'");
    target.tvInLate = finder.a(view, R.id.tvInLate, "field 'tvInLate'");
    view = finder.f(source, R.id.ivLate, "field 'ivLate'");
    target.ivLate = finder.a(view, R.id.ivLate, "field 'ivLate'");
    view = finder.f(source, R.id.lnLateStudent, "field 'lnLateStudent'");
    target.lnLateStudent = finder.a(view, R.id.lnLateStudent, "field 'lnLateStudent'");
    view = finder.f(source, R.id.tvHasApply, "field 'tvHasApply'");
    target.tvHasApply = finder.a(view, R.id.tvHasApply, "field 'tvHasApply'");
    view = finder.f(source, R.id.ivHasApply, "field 'ivHasApply'");
    target.ivHasApply = finder.a(view, R.id.ivHasApply, "field 'ivHasApply'");
    view = finder.f(source, R.id.lnHasApply, "field 'lnHasApply'");
    target.lnHasApply = finder.a(view, R.id.lnHasApply, "field 'lnHasApply'");
    view = finder.f(source, R.id.tvNoApply, "field 'tvNoApply'");
    target.tvNoApply = finder.a(view, R.id.tvNoApply, "field 'tvNoApply'");
    view = finder.f(source, R.id.ivNoApply, "field 'ivNoApply'");
    target.ivNoApply = finder.a(view, R.id.ivNoApply, "field 'ivNoApply'");
    view = finder.f(source, R.id.lnNoApply, "field 'lnNoApply'");
    target.lnNoApply = finder.a(view, R.id.lnNoApply, "field 'lnNoApply'");
    view = finder.f(source, R.id.cvResult, "field 'cvResult'");
    target.cvResult = finder.a(view, R.id.cvResult, "field 'cvResult'");
    view = finder.f(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = finder.a(view, R.id.ivSearch, "field 'ivSearch'");
    view = finder.f(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.a(view, R.id.etSearch, "field 'etSearch'");
    view = finder.f(source, R.id.ivClearText, "field 'ivClearText'");
    target.ivClearText = finder.a(view, R.id.ivClearText, "field 'ivClearText'");
    view = finder.f(source, R.id.cvSearch, "field 'cvSearch'");
    target.cvSearch = finder.a(view, R.id.cvSearch, "field 'cvSearch'");
    view = finder.f(source, R.id.vpData, "field 'vpData'");
    target.vpData = finder.a(view, R.id.vpData, "field 'vpData'");
    view = finder.f(source, R.id.cvListData, "field 'cvListData'");
    target.cvListData = finder.a(view, R.id.cvListData, "field 'cvListData'");
    view = finder.f(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.a(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.f(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = finder.a(view, R.id.lnNoData, "field 'lnNoData'");
    view = finder.f(source, R.id.tvNotificationToParent, "field 'tvNotificationToParent'");
    target.tvNotificationToParent = finder.a(view, R.id.tvNotificationToParent, "field 'tvNotificationToParent'");
    view = finder.f(source, R.id.lnNotificationToParent, "field 'lnNotificationToParent'");
    target.lnNotificationToParent = finder.a(view, R.id.lnNotificationToParent, "field 'lnNotificationToParent'");
    view = finder.f(source, R.id.ccvCalendar, "field 'ccvCalendar'");
    target.ccvCalendar = finder.a(view, R.id.ccvCalendar, "field 'ccvCalendar'");
  }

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
