/*
 * Connects the date fragment's fields to the views in its layout and releases them again. For each
 * of the seven days it sets three references: the date label (cast to TextView), the view that
 * receives taps and the holiday marker. bind must run before the fragment touches any of these
 * fields, and unbind returns them all to null.
 */
package vn.com.cyretro.sisap.view.lectureschedule;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * A ButterKnife ViewBinder for DateLectureFragment or a subclass, so one binder instance serves
 * any such target type.
 */
public class DateLectureFragment$$ViewBinder<T extends DateLectureFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvDateMonday = finder.castView(finder.findRequiredView(source, R.id.tvDateMonday, "field 'tvDateMonday'"), R.id.tvDateMonday, "field 'tvDateMonday'");
        target.vMonday = finder.findRequiredView(source, R.id.vMonday, "field 'vMonday'");
        target.vHolidayMonday = finder.findRequiredView(source, R.id.vHolidayMonday, "field 'vHolidayMonday'");

        target.tvDateTuesday = finder.castView(finder.findRequiredView(source, R.id.tvDateTuesday, "field 'tvDateTuesday'"), R.id.tvDateTuesday, "field 'tvDateTuesday'");
        target.vTuesday = finder.findRequiredView(source, R.id.vTuesday, "field 'vTuesday'");
        target.vHolidayTuesday = finder.findRequiredView(source, R.id.vHolidayTuesday, "field 'vHolidayTuesday'");

        target.tvDateWednesday = finder.castView(finder.findRequiredView(source, R.id.tvDateWednesday, "field 'tvDateWednesday'"), R.id.tvDateWednesday, "field 'tvDateWednesday'");
        target.vWednesday = finder.findRequiredView(source, R.id.vWednesday, "field 'vWednesday'");
        target.vHolidayWednesday = finder.findRequiredView(source, R.id.vHolidayWednesday, "field 'vHolidayWednesday'");

        target.tvDateThursday = finder.castView(finder.findRequiredView(source, R.id.tvDateThursday, "field 'tvDateThursday'"), R.id.tvDateThursday, "field 'tvDateThursday'");
        target.vThursday = finder.findRequiredView(source, R.id.vThursday, "field 'vThursday'");
        target.vHolidayThursday = finder.findRequiredView(source, R.id.vHolidayThursday, "field 'vHolidayThursday'");

        target.tvDateFriday = finder.castView(finder.findRequiredView(source, R.id.tvDateFriday, "field 'tvDateFriday'"), R.id.tvDateFriday, "field 'tvDateFriday'");
        target.vFriday = finder.findRequiredView(source, R.id.vFriday, "field 'vFriday'");
        target.vHolidayFriday = finder.findRequiredView(source, R.id.vHolidayFriday, "field 'vHolidayFriday'");

        target.tvDateSaturday = finder.castView(finder.findRequiredView(source, R.id.tvDateSaturday, "field 'tvDateSaturday'"), R.id.tvDateSaturday, "field 'tvDateSaturday'");
        target.vSaturday = finder.findRequiredView(source, R.id.vSaturday, "field 'vSaturday'");
        target.vHolidaySaturday = finder.findRequiredView(source, R.id.vHolidaySaturday, "field 'vHolidaySaturday'");

        target.tvDateSunday = finder.castView(finder.findRequiredView(source, R.id.tvDateSunday, "field 'tvDateSunday'"), R.id.tvDateSunday, "field 'tvDateSunday'");
        target.vSunday = finder.findRequiredView(source, R.id.vSunday, "field 'vSunday'");
        target.vHolidaySunday = finder.findRequiredView(source, R.id.vHolidaySunday, "field 'vHolidaySunday'");
    }

    @Override
    public void unbind(T target) {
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
