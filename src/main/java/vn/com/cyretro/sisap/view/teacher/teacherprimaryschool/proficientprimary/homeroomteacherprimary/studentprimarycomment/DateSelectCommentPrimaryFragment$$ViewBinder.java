/*
 * Binds the 21 views of a Monday-to-Sunday date strip from an inflated layout onto the public
 * fields of DateSelectCommentPrimaryFragment, then releases them. Each day has three views: a date
 * TextView, a tap target and a holiday view. bind must run before the fragment touches any of
 * these fields, because they stay null until it does. unbind sets every field back to null so the
 * fragment keeps no views once its layout is gone.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The type parameter lets the same binder fill any subclass of the fragment, since it only writes
 * the fields declared there.
 */
public class DateSelectCommentPrimaryFragment$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.DateSelectCommentPrimaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View variable is reused for each lookup. Each result is either cast or assigned
    // before the next lookup overwrites it.
    View view;
    // findRequiredView treats each id as mandatory and fails with the quoted field description if
    // the layout lacks it. castView converts the result to the field's TextView type.
    view = finder.findRequiredView(source, R.id.tvDateMonday, "field 'tvDateMonday'");
    target.tvDateMonday = finder.castView(view, R.id.tvDateMonday, "field 'tvDateMonday'");
    view = finder.findRequiredView(source, R.id.vMonday, "field 'vMonday'");
    // The tap and holiday views are stored as plain View fields, so they need no cast.
    target.vMonday = view;
    view = finder.findRequiredView(source, R.id.vHolidayMonday, "field 'vHolidayMonday'");
    target.vHolidayMonday = view;
    view = finder.findRequiredView(source, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    target.tvDateTuesday = finder.castView(view, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    view = finder.findRequiredView(source, R.id.vTuesday, "field 'vTuesday'");
    target.vTuesday = view;
    view = finder.findRequiredView(source, R.id.vHolidayTuesday, "field 'vHolidayTuesday'");
    target.vHolidayTuesday = view;
    view = finder.findRequiredView(source, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    target.tvDateWednesday = finder.castView(view, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    view = finder.findRequiredView(source, R.id.vWednesday, "field 'vWednesday'");
    target.vWednesday = view;
    view = finder.findRequiredView(source, R.id.vHolidayWednesday, "field 'vHolidayWednesday'");
    target.vHolidayWednesday = view;
    view = finder.findRequiredView(source, R.id.tvDateThursday, "field 'tvDateThursday'");
    target.tvDateThursday = finder.castView(view, R.id.tvDateThursday, "field 'tvDateThursday'");
    view = finder.findRequiredView(source, R.id.vThursday, "field 'vThursday'");
    target.vThursday = view;
    view = finder.findRequiredView(source, R.id.vHolidayThursday, "field 'vHolidayThursday'");
    target.vHolidayThursday = view;
    view = finder.findRequiredView(source, R.id.tvDateFriday, "field 'tvDateFriday'");
    target.tvDateFriday = finder.castView(view, R.id.tvDateFriday, "field 'tvDateFriday'");
    view = finder.findRequiredView(source, R.id.vFriday, "field 'vFriday'");
    target.vFriday = view;
    view = finder.findRequiredView(source, R.id.vHolidayFriday, "field 'vHolidayFriday'");
    target.vHolidayFriday = view;
    view = finder.findRequiredView(source, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    target.tvDateSaturday = finder.castView(view, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    view = finder.findRequiredView(source, R.id.vSaturday, "field 'vSaturday'");
    target.vSaturday = view;
    view = finder.findRequiredView(source, R.id.vHolidaySaturday, "field 'vHolidaySaturday'");
    target.vHolidaySaturday = view;
    view = finder.findRequiredView(source, R.id.tvDateSunday, "field 'tvDateSunday'");
    target.tvDateSunday = finder.castView(view, R.id.tvDateSunday, "field 'tvDateSunday'");
    view = finder.findRequiredView(source, R.id.vSunday, "field 'vSunday'");
    target.vSunday = view;
    view = finder.findRequiredView(source, R.id.vHolidaySunday, "field 'vHolidaySunday'");
    target.vHolidaySunday = view;
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same day order as bind, so each of the 21 references is
    // dropped.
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
