/*
 * Binds the eighteen views of the attendance screen into the activity's public fields by id, and
 * clears them again. bind looks each id up with findRequiredView, which throws when the layout
 * lacks that id, then castView checks the view's type; the quoted string names the field in those
 * error messages. unbind sets the same eighteen fields to null so the activity stops holding
 * references to its views. Activity code such as initListener touches these fields, so bind has to
 * run before it.
 */
package vn.com.cyretro.sisap.view.attendancestudent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomViewPager;
import vn.com.cyretro.sisapteacher.R;

/**
 * The type bound lets the binder write the activity's fields directly, which is why those fields
 * are public.
 */
public class AttendanceStudentActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.attendancestudent.AttendanceStudentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is cast and stored before the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    target.tvTotalStudent = (TextView) finder.castView(view, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    view = finder.findRequiredView(source, R.id.tvLateStudent, "field 'tvLateStudent'");
    target.tvLateStudent = (TextView) finder.castView(view, R.id.tvLateStudent, "field 'tvLateStudent'");
    view = finder.findRequiredView(source, R.id.tvSkipSessionStudent, "field 'tvSkipSessionStudent'");
    target.tvSkipSessionStudent = (TextView) finder.castView(view, R.id.tvSkipSessionStudent, "field 'tvSkipSessionStudent'");
    // The cast goes to the custom pager class, so the layout must hold that class and not a plain
    // ViewPager.
    view = finder.findRequiredView(source, R.id.vpData, "field 'vpData'");
    target.vpData = (CustomViewPager) finder.castView(view, R.id.vpData, "field 'vpData'");
    view = finder.findRequiredView(source, R.id.ivTypeList1, "field 'ivTypeList1'");
    target.ivTypeList1 = (ImageView) finder.castView(view, R.id.ivTypeList1, "field 'ivTypeList1'");
    view = finder.findRequiredView(source, R.id.ivTypeList2, "field 'ivTypeList2'");
    target.ivTypeList2 = (ImageView) finder.castView(view, R.id.ivTypeList2, "field 'ivTypeList2'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = (TextView) finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.lnToolbar, "field 'lnToolbar'");
    target.lnToolbar = (LinearLayout) finder.castView(view, R.id.lnToolbar, "field 'lnToolbar'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = (ImageView) finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'");
    target.ivClearText = (ImageView) finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = (LinearLayout) finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
    // llDay is bound here but the shown activity code never reads it.
    view = finder.findRequiredView(source, R.id.llDay, "field 'llDay'");
    target.llDay = (LinearLayout) finder.castView(view, R.id.llDay, "field 'llDay'");
    view = finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    target.tvCancelSearch = (TextView) finder.castView(view, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    view = finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
    target.lnSearch = (LinearLayout) finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any activity method that touches these fields fails on null; most such methods
    // catch it and pass it to MISACommon.handleException.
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
