/*
 * Connects the attendance activity's view fields to the views in its layout, following
 * ButterKnife's ViewBinder contract. For each field, bind looks the view up by its R.id in source,
 * casts it to the field's declared type and assigns it to target. unbind later sets each of those
 * same fields back to null. Both methods list the same fields, so a field added to one must also
 * be added to the other. Each id must exist in the layout that bind is run against.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomViewPager;
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisapteacher.R;

/**
 * Generic over T extends AttendanceManagerActivity, so the binder also serves subclasses of the
 * activity. It writes the target's public fields directly, so those fields must stay visible to
 * this class.
 */
public class AttendanceManagerActivity$$ViewBinder<T extends AttendanceManagerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so if the layout lacks any of these ids,
   * ButterKnife throws rather than leaving the field null. castView fails in the same way when a
   * view's class does not match the field type. The quoted field names are used only in those
   * error messages. The local view variable is reused for each lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    target.tvTotalStudent = (TextView) finder.castView(view, R.id.tvTotalStudent, "field 'tvTotalStudent'");
    view = (View) finder.findRequiredView(source, R.id.tvLateStudent, "field 'tvLateStudent'");
    target.tvLateStudent = (TextView) finder.castView(view, R.id.tvLateStudent, "field 'tvLateStudent'");
    view = (View) finder.findRequiredView(source, R.id.ivHasApply, "field 'ivHasApply'");
    target.ivHasApply = (ImageView) finder.castView(view, R.id.ivHasApply, "field 'ivHasApply'");
    view = (View) finder.findRequiredView(source, R.id.lnHasApply, "field 'lnHasApply'");
    target.lnHasApply = (LinearLayout) finder.castView(view, R.id.lnHasApply, "field 'lnHasApply'");
    view = (View) finder.findRequiredView(source, R.id.tvSkipSessionStudent, "field 'tvSkipSessionStudent'");
    target.tvSkipSessionStudent = (TextView) finder.castView(view, R.id.tvSkipSessionStudent, "field 'tvSkipSessionStudent'");
    view = (View) finder.findRequiredView(source, R.id.ivNoApply, "field 'ivNoApply'");
    target.ivNoApply = (ImageView) finder.castView(view, R.id.ivNoApply, "field 'ivNoApply'");
    view = (View) finder.findRequiredView(source, R.id.lnNoApply, "field 'lnNoApply'");
    target.lnNoApply = (LinearLayout) finder.castView(view, R.id.lnNoApply, "field 'lnNoApply'");
    view = (View) finder.findRequiredView(source, R.id.cvResult, "field 'cvResult'");
    target.cvResult = (CardView) finder.castView(view, R.id.cvResult, "field 'cvResult'");
    view = (View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'");
    target.ivClearText = (ImageView) finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
    view = (View) finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    target.tvCancelSearch = (TextView) finder.castView(view, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    view = (View) finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
    target.lnSearch = (LinearLayout) finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
    view = (View) finder.findRequiredView(source, R.id.lnOutsideSearch, "field 'lnOutsideSearch'");
    target.lnOutsideSearch = (LinearLayout) finder.castView(view, R.id.lnOutsideSearch, "field 'lnOutsideSearch'");
    view = (View) finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = (ImageView) finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    view = (View) finder.findRequiredView(source, R.id.ivTypeList1, "field 'ivTypeList1'");
    target.ivTypeList1 = (ImageView) finder.castView(view, R.id.ivTypeList1, "field 'ivTypeList1'");
    view = (View) finder.findRequiredView(source, R.id.ivTypeList2, "field 'ivTypeList2'");
    target.ivTypeList2 = (ImageView) finder.castView(view, R.id.ivTypeList2, "field 'ivTypeList2'");
    view = (View) finder.findRequiredView(source, R.id.vpData, "field 'vpData'");
    target.vpData = (CustomViewPager) finder.castView(view, R.id.vpData, "field 'vpData'");
    view = (View) finder.findRequiredView(source, R.id.cvListData, "field 'cvListData'");
    target.cvListData = (CardView) finder.castView(view, R.id.cvListData, "field 'cvListData'");
    view = (View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = (View) finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = (LinearLayout) finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
    view = (View) finder.findRequiredView(source, R.id.tvNotificationToParent, "field 'tvNotificationToParent'");
    target.tvNotificationToParent = (TextView) finder.castView(view, R.id.tvNotificationToParent, "field 'tvNotificationToParent'");
    view = (View) finder.findRequiredView(source, R.id.lnNotificationToParent, "field 'lnNotificationToParent'");
    target.lnNotificationToParent = (LinearLayout) finder.castView(view, R.id.lnNotificationToParent, "field 'lnNotificationToParent'");
    view = (View) finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'");
    target.ccvCalendar = (CollapsingCalendarLayout) finder.castView(view, R.id.ccvCalendar, "field 'ccvCalendar'");
    view = (View) finder.findRequiredView(source, R.id.ivCheckMode, "field 'ivCheckMode'");
    target.ivCheckMode = (ImageView) finder.castView(view, R.id.ivCheckMode, "field 'ivCheckMode'");
    }

  /**
   * Clears every field that bind assigned, which drops the activity's references to the view tree.
   * After this, any code that reads these fields gets null.
   */
  @Override
  public void unbind(T target) {
    target.tvTotalStudent = null;
    target.tvLateStudent = null;
    target.ivHasApply = null;
    target.lnHasApply = null;
    target.tvSkipSessionStudent = null;
    target.ivNoApply = null;
    target.lnNoApply = null;
    target.cvResult = null;
    target.etSearch = null;
    target.ivClearText = null;
    target.tvCancelSearch = null;
    target.lnSearch = null;
    target.lnOutsideSearch = null;
    target.ivSearch = null;
    target.ivTypeList1 = null;
    target.ivTypeList2 = null;
    target.vpData = null;
    target.cvListData = null;
    target.tvNoData = null;
    target.lnNoData = null;
    target.tvNotificationToParent = null;
    target.lnNotificationToParent = null;
    target.ccvCalendar = null;
    target.ivCheckMode = null;
    }
}
