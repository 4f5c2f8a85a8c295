/*
 * Fills the fragment's 21 public view fields, three for each day from Monday to Sunday, from an
 * inflated layout, and clears them again. `bind` looks up each view by id in `source` and assigns
 * it to `target`. `unbind` sets every one of those fields back to null. `bind` must run before the
 * fragment reads any of these fields. After `unbind`, any use of them fails with a null reference
 * until `bind` runs again.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * ButterKnife's binder contract for any subclass of the fragment, so one binder serves the class
 * and its subclasses alike.
 */
public class DateSelectAttendancePrimaryFragment$$ViewBinder<T extends DateSelectAttendancePrimaryFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses `findRequiredView`, which fails with the quoted field description if the
     * layout lacks that id. So a layout missing any of the 21 ids stops binding at the first
     * missing one.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference, reused for every lookup before its value is stored in the
        // matching field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvDateMonday, "field 'tvDateMonday'");
        // Only the `tvDate*` fields go through `castView`, because they are typed `TextView`. The
        // `v*` and `vHoliday*` fields are plain `View` and take the looked-up view directly.
        target.tvDateMonday = (TextView) finder.castView(view, R.id.tvDateMonday, "field 'tvDateMonday'"); view = (View) finder.findRequiredView(source, R.id.vMonday, "field 'vMonday'");
        target.vMonday = view; view = (View) finder.findRequiredView(source, R.id.vHolidayMonday, "field 'vHolidayMonday'");
        target.vHolidayMonday = view; view = (View) finder.findRequiredView(source, R.id.tvDateTuesday, "field 'tvDateTuesday'");
        target.tvDateTuesday = (TextView) finder.castView(view, R.id.tvDateTuesday, "field 'tvDateTuesday'"); view = (View) finder.findRequiredView(source, R.id.vTuesday, "field 'vTuesday'");
        target.vTuesday = view; view = (View) finder.findRequiredView(source, R.id.vHolidayTuesday, "field 'vHolidayTuesday'");
        target.vHolidayTuesday = view; view = (View) finder.findRequiredView(source, R.id.tvDateWednesday, "field 'tvDateWednesday'");
        target.tvDateWednesday = (TextView) finder.castView(view, R.id.tvDateWednesday, "field 'tvDateWednesday'"); view = (View) finder.findRequiredView(source, R.id.vWednesday, "field 'vWednesday'");
        target.vWednesday = view; view = (View) finder.findRequiredView(source, R.id.vHolidayWednesday, "field 'vHolidayWednesday'");
        target.vHolidayWednesday = view; view = (View) finder.findRequiredView(source, R.id.tvDateThursday, "field 'tvDateThursday'");
        target.tvDateThursday = (TextView) finder.castView(view, R.id.tvDateThursday, "field 'tvDateThursday'"); view = (View) finder.findRequiredView(source, R.id.vThursday, "field 'vThursday'");
        target.vThursday = view; view = (View) finder.findRequiredView(source, R.id.vHolidayThursday, "field 'vHolidayThursday'");
        target.vHolidayThursday = view; view = (View) finder.findRequiredView(source, R.id.tvDateFriday, "field 'tvDateFriday'");
        target.tvDateFriday = (TextView) finder.castView(view, R.id.tvDateFriday, "field 'tvDateFriday'"); view = (View) finder.findRequiredView(source, R.id.vFriday, "field 'vFriday'");
        target.vFriday = view; view = (View) finder.findRequiredView(source, R.id.vHolidayFriday, "field 'vHolidayFriday'");
        target.vHolidayFriday = view; view = (View) finder.findRequiredView(source, R.id.tvDateSaturday, "field 'tvDateSaturday'");
        target.tvDateSaturday = (TextView) finder.castView(view, R.id.tvDateSaturday, "field 'tvDateSaturday'"); view = (View) finder.findRequiredView(source, R.id.vSaturday, "field 'vSaturday'");
        target.vSaturday = view; view = (View) finder.findRequiredView(source, R.id.vHolidaySaturday, "field 'vHolidaySaturday'");
        target.vHolidaySaturday = view; view = (View) finder.findRequiredView(source, R.id.tvDateSunday, "field 'tvDateSunday'");
        target.tvDateSunday = (TextView) finder.castView(view, R.id.tvDateSunday, "field 'tvDateSunday'"); view = (View) finder.findRequiredView(source, R.id.vSunday, "field 'vSunday'");
        target.vSunday = view; view = (View) finder.findRequiredView(source, R.id.vHolidaySunday, "field 'vHolidaySunday'");
        target.vHolidaySunday = view;
    }

    /**
     * Reverses `bind` field by field so the fragment no longer holds the view hierarchy once its
     * views are gone.
     */
    @Override
    public void unbind(final T target) {
        // All 21 fields are nulled, including the click targets and the `vHoliday*` views,
        // matching the set assigned in `bind`.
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
