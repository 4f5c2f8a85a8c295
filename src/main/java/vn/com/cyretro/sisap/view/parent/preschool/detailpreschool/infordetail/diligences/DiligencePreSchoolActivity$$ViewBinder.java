/*
 * Wires the eight view fields of DiligencePreSchoolActivity to its layout for ButterKnife. bind
 * looks up each view by its resource ID in source and casts it to the field's declared type,
 * except heightStatusBar, which stays a plain View. unbind sets the same fields back to null so
 * the activity no longer holds the views.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.diligences;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DiligencePreSchoolActivity$$ViewBinder<T extends DiligencePreSchoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent from source, so every view listed here must
    // exist in the layout. The quoted text names the field in that failure's message.
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvTotalSessions, "field 'tvTotalSessions'");
    target.tvTotalSessions = finder.castView(view, R.id.tvTotalSessions, "field 'tvTotalSessions'");
    view = finder.findRequiredView(source, R.id.tvNumberOfHoliday, "field 'tvNumberOfHoliday'");
    target.tvNumberOfHoliday = finder.castView(view, R.id.tvNumberOfHoliday, "field 'tvNumberOfHoliday'");
    view = finder.findRequiredView(source, R.id.mcvMonth, "field 'mcvMonth'");
    target.mcvMonth = finder.castView(view, R.id.mcvMonth, "field 'mcvMonth'");
    view = finder.findRequiredView(source, R.id.spinnerFilter, "field 'spinnerFilter'");
    target.spinnerFilter = finder.castView(view, R.id.spinnerFilter, "field 'spinnerFilter'");
    view = finder.findRequiredView(source, R.id.btnApplyLeave, "field 'btnApplyLeave'");
    target.btnApplyLeave = finder.castView(view, R.id.btnApplyLeave, "field 'btnApplyLeave'");
    view = finder.findRequiredView(source, R.id.clNoData, "field 'clNoData'");
    target.clNoData = finder.castView(view, R.id.clNoData, "field 'clNoData'");
  }

  @Override
  public void unbind(T target) {
    // Must clear every field bound above, so a field added to bind needs a matching null here.
    target.heightStatusBar = null;
    target.toolbar = null;
    target.tvTotalSessions = null;
    target.tvNumberOfHoliday = null;
    target.mcvMonth = null;
    target.spinnerFilter = null;
    target.btnApplyLeave = null;
    target.clNoData = null;
  }
}
