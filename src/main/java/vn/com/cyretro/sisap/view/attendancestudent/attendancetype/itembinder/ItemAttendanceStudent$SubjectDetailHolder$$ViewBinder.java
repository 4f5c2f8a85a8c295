/*
 * ButterKnife binder for a student attendance row holder: bind looks up each of the nine required
 * views by id in the row view and casts it to the type of the matching holder field, and unbind
 * sets all nine fields to null.
 */
package vn.com.cyretro.sisap.view.attendancestudent.attendancetype.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemAttendanceStudent$SubjectDetailHolder$$ViewBinder<T extends ItemAttendanceStudent.SubjectDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the row layout lacks the id, so every id
    // bound here must exist in the inflated row layout.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    // castView casts to the declared field type, so a view of a different class under the same id
    // fails here.
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.ivCheckLate, "field 'ivCheckLate'");
    target.ivCheckLate = finder.castView(view, R.id.ivCheckLate, "field 'ivCheckLate'");
    view = finder.findRequiredView(source, R.id.ivSkipSession, "field 'ivSkipSession'");
    target.ivSkipSession = finder.castView(view, R.id.ivSkipSession, "field 'ivSkipSession'");
    view = finder.findRequiredView(source, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
    target.lnChooseTypeAttendance = finder.castView(view, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
    view = finder.findRequiredView(source, R.id.lnLateSession, "field 'lnLateSession'");
    target.lnLateSession = finder.castView(view, R.id.lnLateSession, "field 'lnLateSession'");
    view = finder.findRequiredView(source, R.id.lnSkipSession, "field 'lnSkipSession'");
    target.lnSkipSession = finder.castView(view, R.id.lnSkipSession, "field 'lnSkipSession'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every view field of the holder is null until bind runs again.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.ivCheck = null;
    target.ivCheckLate = null;
    target.ivSkipSession = null;
    target.lnChooseTypeAttendance = null;
    target.lnLateSession = null;
    target.lnSkipSession = null;
  }
}
