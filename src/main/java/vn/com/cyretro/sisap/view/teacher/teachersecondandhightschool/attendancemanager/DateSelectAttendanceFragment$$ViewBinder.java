/*
 * Fills the fragment's public view fields from an inflated layout and clears them again. For each
 * day from Monday to Sunday, bind looks up three views by resource id and stores them on the
 * target: a date label cast to TextView, a tappable area and a holiday marker. unbind sets the
 * same 21 fields back to null. bind must run before the target reads any of these fields, and
 * after unbind they read null until bound again.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DateSelectAttendanceFragment$$ViewBinder<T extends DateSelectAttendanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the raw lookup result for the label fields, which need castView before they are
    // assigned; the plain View fields are assigned straight from findRequiredView.
    View view;
    // findRequiredView fails with an error quoting the given field description when the id is
    // absent from source, so every id here must exist in the layout; castView then checks that the
    // found view fits the TextView field.
    view = finder.findRequiredView(source, R.id.tvDateMonday, "field 'tvDateMonday'");
    target.tvDateMonday = finder.castView(view, R.id.tvDateMonday, "field 'tvDateMonday'");
    target.vMonday = finder.findRequiredView(source, R.id.vMonday, "field 'vMonday'");
    target.vHolidayMonday = finder.findRequiredView(source, R.id.vHolidayMonday, "field 'vHolidayMonday'");
    view = finder.findRequiredView(source, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    target.tvDateTuesday = finder.castView(view, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    target.vTuesday = finder.findRequiredView(source, R.id.vTuesday, "field 'vTuesday'");
    target.vHolidayTuesday = finder.findRequiredView(source, R.id.vHolidayTuesday, "field 'vHolidayTuesday'");
    view = finder.findRequiredView(source, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    target.tvDateWednesday = finder.castView(view, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    target.vWednesday = finder.findRequiredView(source, R.id.vWednesday, "field 'vWednesday'");
    target.vHolidayWednesday = finder.findRequiredView(source, R.id.vHolidayWednesday, "field 'vHolidayWednesday'");
    view = finder.findRequiredView(source, R.id.tvDateThursday, "field 'tvDateThursday'");
    target.tvDateThursday = finder.castView(view, R.id.tvDateThursday, "field 'tvDateThursday'");
    target.vThursday = finder.findRequiredView(source, R.id.vThursday, "field 'vThursday'");
    target.vHolidayThursday = finder.findRequiredView(source, R.id.vHolidayThursday, "field 'vHolidayThursday'");
    view = finder.findRequiredView(source, R.id.tvDateFriday, "field 'tvDateFriday'");
    target.tvDateFriday = finder.castView(view, R.id.tvDateFriday, "field 'tvDateFriday'");
    target.vFriday = finder.findRequiredView(source, R.id.vFriday, "field 'vFriday'");
    target.vHolidayFriday = finder.findRequiredView(source, R.id.vHolidayFriday, "field 'vHolidayFriday'");
    view = finder.findRequiredView(source, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    target.tvDateSaturday = finder.castView(view, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    target.vSaturday = finder.findRequiredView(source, R.id.vSaturday, "field 'vSaturday'");
    target.vHolidaySaturday = finder.findRequiredView(source, R.id.vHolidaySaturday, "field 'vHolidaySaturday'");
    view = finder.findRequiredView(source, R.id.tvDateSunday, "field 'tvDateSunday'");
    target.tvDateSunday = finder.castView(view, R.id.tvDateSunday, "field 'tvDateSunday'");
    target.vSunday = finder.findRequiredView(source, R.id.vSunday, "field 'vSunday'");
    target.vHolidaySunday = finder.findRequiredView(source, R.id.vHolidaySunday, "field 'vHolidaySunday'");
  }

  @Override
  public void unbind(T target) {
    // Drops each view reference so the target no longer holds the old view tree; all 21 fields
    // read null until the next bind.
    target.tvDateMonday = null;
    target.vMonday = null;
    target.vHolidayMonday = null;
    target.tvDateTuesday = null;
    target.vTuesday = null;
    target.vHolidayTuesday = null;
    target.tvDateWednesday = null;
    target.vWednesday = null;
    target.vHolidayWednesday = null;
    target.tvDateThursday = null;
    target.vThursday = null;
    target.vHolidayThursday = null;
    target.tvDateFriday = null;
    target.vFriday = null;
    target.vHolidayFriday = null;
    target.tvDateSaturday = null;
    target.vSaturday = null;
    target.vHolidaySaturday = null;
    target.tvDateSunday = null;
    target.vSunday = null;
    target.vHolidaySunday = null;
  }
}
