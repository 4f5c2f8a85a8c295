/*
 * Copies each view of the leave-request screen into the matching public field of
 * LeaveSchoolActivity, and later clears those fields again. bind finds every view by its resource
 * ID in the given source and casts it to the field's type. unbind sets the same nineteen fields
 * back to null. The field names and IDs here must stay in step with the activity's @Bind fields
 * and its layout, because only the fields listed here are ever filled.
 */
package vn.com.cyretro.sisap.view.leaveschool;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Generic over T, so one binder serves LeaveSchoolActivity and any subclass of it. It holds no
 * state of its own.
 */
public class LeaveSchoolActivity$$ViewBinder<T extends LeaveSchoolActivity> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target,Object source){
    target.toolbar = finder.castView(finder.findRequiredView(source,R.id.toolbar,"field 'toolbar'"),R.id.toolbar,"field 'toolbar'");
    target.tvStartDate = finder.castView(finder.findRequiredView(source,R.id.tvStartDate,"field 'tvStartDate'"),R.id.tvStartDate,"field 'tvStartDate'");
    target.tvEndDate = finder.castView(finder.findRequiredView(source,R.id.tvEndDate,"field 'tvEndDate'"),R.id.tvEndDate,"field 'tvEndDate'");
    target.tvStartDay = finder.castView(finder.findRequiredView(source,R.id.tvStartDay,"field 'tvStartDay'"),R.id.tvStartDay,"field 'tvStartDay'");
    target.tvTimeDayStart = finder.castView(finder.findRequiredView(source,R.id.tvTimeDayStart,"field 'tvTimeDayStart'"),R.id.tvTimeDayStart,"field 'tvTimeDayStart'");
    target.tvTimeMonthStart = finder.castView(finder.findRequiredView(source,R.id.tvTimeMonthStart,"field 'tvTimeMonthStart'"),R.id.tvTimeMonthStart,"field 'tvTimeMonthStart'");
    target.llContentStartTime = finder.castView(finder.findRequiredView(source,R.id.llContentStartTime,"field 'llContentStartTime'"),R.id.llContentStartTime,"field 'llContentStartTime'");
    target.ivTranslate = finder.castView(finder.findRequiredView(source,R.id.ivTranslate,"field 'ivTranslate'"),R.id.ivTranslate,"field 'ivTranslate'");
    target.tvEndDay = finder.castView(finder.findRequiredView(source,R.id.tvEndDay,"field 'tvEndDay'"),R.id.tvEndDay,"field 'tvEndDay'");
    target.tvTimeDayEnd = finder.castView(finder.findRequiredView(source,R.id.tvTimeDayEnd,"field 'tvTimeDayEnd'"),R.id.tvTimeDayEnd,"field 'tvTimeDayEnd'");
    target.tvTimeMonthEnd = finder.castView(finder.findRequiredView(source,R.id.tvTimeMonthEnd,"field 'tvTimeMonthEnd'"),R.id.tvTimeMonthEnd,"field 'tvTimeMonthEnd'");
    target.llContentEndTime = finder.castView(finder.findRequiredView(source,R.id.llContentEndTime,"field 'llContentEndTime'"),R.id.llContentEndTime,"field 'llContentEndTime'");
    target.viewTimeSetting = finder.castView(finder.findRequiredView(source,R.id.viewTimeSetting,"field 'viewTimeSetting'"),R.id.viewTimeSetting,"field 'viewTimeSetting'");
    target.calendarView = finder.castView(finder.findRequiredView(source,R.id.calendar_view,"field 'calendarView'"),R.id.calendar_view,"field 'calendarView'");
    target.edtReason = finder.castView(finder.findRequiredView(source,R.id.edtReason,"field 'edtReason'"),R.id.edtReason,"field 'edtReason'");
    target.tvContent = finder.castView(finder.findRequiredView(source,R.id.tvContent,"field 'tvContent'"),R.id.tvContent,"field 'tvContent'");
    target.btnApplyLeave = finder.castView(finder.findRequiredView(source,R.id.btnApplyLeave,"field 'btnApplyLeave'"),R.id.btnApplyLeave,"field 'btnApplyLeave'");
    target.tvCancel = finder.castView(finder.findRequiredView(source,R.id.tvCancel,"field 'tvCancel'"),R.id.tvCancel,"field 'tvCancel'");
    target.rlCancel = finder.castView(finder.findRequiredView(source,R.id.rlCancel,"field 'rlCancel'"),R.id.rlCancel,"field 'rlCancel'");
  }

  @Override
  public void unbind(T target){
    // Nulls exactly the fields that bind fills, so the activity keeps no view references
    // afterwards. Any field added to bind must also be added here.
    target.toolbar = null;target.tvStartDate = null;target.tvEndDate = null;target.tvStartDay = null;target.tvTimeDayStart = null;target.tvTimeMonthStart = null;target.llContentStartTime = null;target.ivTranslate = null;target.tvEndDay = null;target.tvTimeDayEnd = null;target.tvTimeMonthEnd = null;target.llContentEndTime = null;target.viewTimeSetting = null;target.calendarView = null;target.edtReason = null;target.tvContent = null;target.btnApplyLeave = null;target.tvCancel = null;target.rlCancel = null;
  }
}
