/*
 * Connects the fifteen @Bind fields of a row holder to the views in its inflated layout.
 * ButterKnife.bind in the holder's constructor reaches bind, which fills each field, and unbind
 * clears them again. The row binder and the chooser listeners read the fields set here.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemAttendanceStudentPriSchoolBinder$SubjectDetailHolder$$ViewBinder<T extends ItemAttendanceStudentPriSchoolBinder.SubjectDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id in source and castView casts the view to the
   * field's type. The quoted text names the field in the error ButterKnife raises when a view is
   * absent, so a layout that lacks any of these ids fails here instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage'");
    target.ivMessage = finder.castView(view, R.id.ivMessage, "field 'ivMessage'");
    view = finder.findRequiredView(source, R.id.lnAvatar, "field 'lnAvatar'");
    target.lnAvatar = finder.castView(view, R.id.lnAvatar, "field 'lnAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.ivCheckGoSchool, "field 'ivCheckGoSchool'");
    target.ivCheckGoSchool = finder.castView(view, R.id.ivCheckGoSchool, "field 'ivCheckGoSchool'");
    view = finder.findRequiredView(source, R.id.lnGoSchool, "field 'lnGoSchool'");
    target.lnGoSchool = finder.castView(view, R.id.lnGoSchool, "field 'lnGoSchool'");
    view = finder.findRequiredView(source, R.id.ivCheckLate, "field 'ivCheckLate'");
    target.ivCheckLate = finder.castView(view, R.id.ivCheckLate, "field 'ivCheckLate'");
    view = finder.findRequiredView(source, R.id.lnLateSession, "field 'lnLateSession'");
    target.lnLateSession = finder.castView(view, R.id.lnLateSession, "field 'lnLateSession'");
    view = finder.findRequiredView(source, R.id.ivAllow, "field 'ivAllow'");
    target.ivAllow = finder.castView(view, R.id.ivAllow, "field 'ivAllow'");
    view = finder.findRequiredView(source, R.id.lnAllow, "field 'lnAllow'");
    target.lnAllow = finder.castView(view, R.id.lnAllow, "field 'lnAllow'");
    view = finder.findRequiredView(source, R.id.ivUnAllow, "field 'ivUnAllow'");
    target.ivUnAllow = finder.castView(view, R.id.ivUnAllow, "field 'ivUnAllow'");
    view = finder.findRequiredView(source, R.id.lnUnAllow, "field 'lnUnAllow'");
    target.lnUnAllow = finder.castView(view, R.id.lnUnAllow, "field 'lnUnAllow'");
    // The chooser panel is bound last; the row binder reads its width for both slide animations.
    view = finder.findRequiredView(source, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
    target.lnChooseTypeAttendance = finder.castView(view, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
  }

  /**
   * Sets each field that bind fills back to null, so the holder keeps no view references after
   * unbinding; any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.ivMessage = null;
    target.lnAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.ivCheck = null;
    target.ivCheckGoSchool = null;
    target.lnGoSchool = null;
    target.ivCheckLate = null;
    target.lnLateSession = null;
    target.ivAllow = null;
    target.lnAllow = null;
    target.ivUnAllow = null;
    target.lnUnAllow = null;
    target.lnChooseTypeAttendance = null;
  }
}
