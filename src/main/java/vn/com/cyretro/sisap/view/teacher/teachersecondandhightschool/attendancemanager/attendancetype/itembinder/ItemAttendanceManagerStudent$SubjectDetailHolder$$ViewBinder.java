/*
 * Binds the thirteen views of one student row in the attendance list to its SubjectDetailHolder,
 * looking each up by resource id through ButterKnife's Finder, and unbind sets the same thirteen
 * fields back to null. Both methods act only on the holder passed in, so one binder can serve any
 * number of rows.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.attendancetype.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Fills each SubjectDetailHolder field from the row layout by id. Every view is required: if the
 * layout lacks one of these ids, binding fails with the field name quoted below instead of leaving
 * the field null.
 */
public class ItemAttendanceManagerStudent$SubjectDetailHolder$$ViewBinder<T extends ItemAttendanceManagerStudent.SubjectDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each field is assigned as soon as its view is
    // found, so a failure partway leaves the earlier fields set and the later ones untouched.
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    // castView's return type is inferred from the field being assigned. A view in the layout whose
    // class does not match the field's declared type fails here, and the quoted field name appears
    // in the error.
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
    // The next six lookups come in three icon-and-container pairs: ivCheckGoSchool with
    // lnGoSchool, ivCheckLate with lnLateSession, and ivSkipSession with lnSkipSession.
    view = finder.findRequiredView(source, R.id.ivCheckGoSchool, "field 'ivCheckGoSchool'");
    target.ivCheckGoSchool = finder.castView(view, R.id.ivCheckGoSchool, "field 'ivCheckGoSchool'");
    view = finder.findRequiredView(source, R.id.lnGoSchool, "field 'lnGoSchool'");
    target.lnGoSchool = finder.castView(view, R.id.lnGoSchool, "field 'lnGoSchool'");
    view = finder.findRequiredView(source, R.id.ivCheckLate, "field 'ivCheckLate'");
    target.ivCheckLate = finder.castView(view, R.id.ivCheckLate, "field 'ivCheckLate'");
    view = finder.findRequiredView(source, R.id.lnLateSession, "field 'lnLateSession'");
    target.lnLateSession = finder.castView(view, R.id.lnLateSession, "field 'lnLateSession'");
    view = finder.findRequiredView(source, R.id.ivSkipSession, "field 'ivSkipSession'");
    target.ivSkipSession = finder.castView(view, R.id.ivSkipSession, "field 'ivSkipSession'");
    view = finder.findRequiredView(source, R.id.lnSkipSession, "field 'lnSkipSession'");
    target.lnSkipSession = finder.castView(view, R.id.lnSkipSession, "field 'lnSkipSession'");
    view = finder.findRequiredView(source, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
    target.lnChooseTypeAttendance = finder.castView(view, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
  }

  /**
   * Clears every view reference held by the holder.
   */
  @Override public void unbind(T target) {
    // This list has to stay in step with bind. A field bound above but missing here would keep
    // pointing at the old row's view after unbind.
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
    target.ivSkipSession = null;
    target.lnSkipSession = null;
    target.lnChooseTypeAttendance = null;
  }
}
