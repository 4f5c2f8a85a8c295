package vn.com.cyretro.sisap.view.attendancestudent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomViewPager;
import vn.com.cyretro.sisapteacher.R;

public class AttendanceStudentActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.attendancestudent.AttendanceStudentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up first and then cast to the field type. The quoted field name is used
    // in the error if the id is missing or the type does not match.
    view = finder.f(source, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    target.tvTotalStudent = (TextView) finder.a(view, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    view = finder.f(source, R.id.tvLateStudent, "field 'tvLateStudent'");
    target.tvLateStudent = (TextView) finder.a(view, R.id.tvLateStudent, "field 'tvLateStudent'");
    view = finder.f(source, R.id.tvSkipSessionStudent, "field 'tvSkipSessionStudent'");
    target.tvSkipSessionStudent = (TextView) finder.a(view, R.id.tvSkipSessionStudent, "field 'tvSkipSessionStudent'");
    view = finder.f(source, R.id.vpData, "field 'vpData'");
    target.vpData = (CustomViewPager) finder.a(view, R.id.vpData, "field 'vpData'");
    view = finder.f(source, R.id.ivTypeList1, "field 'ivTypeList1'");
    target.ivTypeList1 = (ImageView) finder.a(view, R.id.ivTypeList1, "field 'ivTypeList1'");
    view = finder.f(source, R.id.ivTypeList2, "field 'ivTypeList2'");
    target.ivTypeList2 = (ImageView) finder.a(view, R.id.ivTypeList2, "field 'ivTypeList2'");
    view = finder.f(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = (ImageView) finder.a(view, R.id.ivBack, "field 'ivBack'");
    view = finder.f(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.a(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.f(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = (TextView) finder.a(view, R.id.tvDone, "field 'tvDone'");
    view = finder.f(source, R.id.lnToolbar, "field 'lnToolbar'");
    target.lnToolbar = (LinearLayout) finder.a(view, R.id.lnToolbar, "field 'lnToolbar'");
    view = finder.f(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (EditText) finder.a(view, R.id.etSearch, "field 'etSearch'");
    view = finder.f(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = (ImageView) finder.a(view, R.id.ivSearch, "field 'ivSearch'");
    view = finder.f(source, R.id.ivClearText, "field 'ivClearText'");
    target.ivClearText = (ImageView) finder.a(view, R.id.ivClearText, "field 'ivClearText'");
    view = finder.f(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.a(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.f(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = (LinearLayout) finder.a(view, R.id.lnNoData, "field 'lnNoData'");
    view = finder.f(source, R.id.llDay, "field 'llDay'");
    target.llDay = (LinearLayout) finder.a(view, R.id.llDay, "field 'llDay'");
    view = finder.f(source, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    target.tvCancelSearch = (TextView) finder.a(view, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    view = finder.f(source, R.id.lnSearch, "field 'lnSearch'");
    target.lnSearch = (LinearLayout) finder.a(view, R.id.lnSearch, "field 'lnSearch'");
  }

  @Override
  public void unbind(T target) {
    target.tvTotalStudent = null;
    target.tvLateStudent = null;
    target.tvSkipSessionStudent = null;
    target.vpData = null;
    target.ivTypeList1 = null;
    target.ivTypeList2 = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvDone = null;
    target.lnToolbar = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivClearText = null;
    target.tvNoData = null;
    target.lnNoData = null;
    target.llDay = null;
    target.tvCancelSearch = null;
    target.lnSearch = null;
  }
}
