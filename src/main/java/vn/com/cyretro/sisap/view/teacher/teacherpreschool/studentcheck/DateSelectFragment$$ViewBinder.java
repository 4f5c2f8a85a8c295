/*
 * Connects the 28 view fields of DateSelectFragment to views in an inflated layout, and detaches
 * them again. bind looks up each field's view by id in source, and unbind sets every one of those
 * fields back to null. Each field has to appear in both methods, or it is either never set or
 * keeps holding a view after unbind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Generic over T, so the same binder also serves subclasses of DateSelectFragment.
 */
public class DateSelectFragment$$ViewBinder<T extends DateSelectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The local view is reused for every TextView field: it is found first, then cast to the
        // field's type. Fields typed as plain View are assigned straight from findRequiredView.
        View view = finder.findRequiredView(source, R.id.tvDateMonday, "field \'tvDateMonday\'");
        target.tvDateMonday = finder.castView(view, R.id.tvDateMonday, "field \'tvDateMonday\'");
        target.vMonday = finder.findRequiredView(source, R.id.vMonday, "field \'vMonday\'");
        target.vHolidayMonday = finder.findRequiredView(source, R.id.vHolidayMonday, "field \'vHolidayMonday\'");
        view = finder.findRequiredView(source, R.id.tvDateTuesday, "field \'tvDateTuesday\'");
        target.tvDateTuesday = finder.castView(view, R.id.tvDateTuesday, "field \'tvDateTuesday\'");
        target.vTuesday = finder.findRequiredView(source, R.id.vTuesday, "field \'vTuesday\'");
        target.vHolidayTuesday = finder.findRequiredView(source, R.id.vHolidayTuesday, "field \'vHolidayTuesday\'");
        view = finder.findRequiredView(source, R.id.tvDateWednesday, "field \'tvDateWednesday\'");
        target.tvDateWednesday = finder.castView(view, R.id.tvDateWednesday, "field \'tvDateWednesday\'");
        target.vWednesday = finder.findRequiredView(source, R.id.vWednesday, "field \'vWednesday\'");
        target.vHolidayWednesday = finder.findRequiredView(source, R.id.vHolidayWednesday, "field \'vHolidayWednesday\'");
        view = finder.findRequiredView(source, R.id.tvDateThursday, "field \'tvDateThursday\'");
        target.tvDateThursday = finder.castView(view, R.id.tvDateThursday, "field \'tvDateThursday\'");
        target.vThursday = finder.findRequiredView(source, R.id.vThursday, "field \'vThursday\'");
        target.vHolidayThursday = finder.findRequiredView(source, R.id.vHolidayThursday, "field \'vHolidayThursday\'");
        view = finder.findRequiredView(source, R.id.tvDateFriday, "field \'tvDateFriday\'");
        target.tvDateFriday = finder.castView(view, R.id.tvDateFriday, "field \'tvDateFriday\'");
        target.vFriday = finder.findRequiredView(source, R.id.vFriday, "field \'vFriday\'");
        target.vHolidayFriday = finder.findRequiredView(source, R.id.vHolidayFriday, "field \'vHolidayFriday\'");
        view = finder.findRequiredView(source, R.id.tvDateSaturday, "field \'tvDateSaturday\'");
        target.tvDateSaturday = finder.castView(view, R.id.tvDateSaturday, "field \'tvDateSaturday\'");
        target.vSaturday = finder.findRequiredView(source, R.id.vSaturday, "field \'vSaturday\'");
        target.vHolidaySaturday = finder.findRequiredView(source, R.id.vHolidaySaturday, "field \'vHolidaySaturday\'");
        view = finder.findRequiredView(source, R.id.tvDateSunday, "field \'tvDateSunday\'");
        target.tvDateSunday = finder.castView(view, R.id.tvDateSunday, "field \'tvDateSunday\'");
        target.vSunday = finder.findRequiredView(source, R.id.vSunday, "field \'vSunday\'");
        target.vHolidaySunday = finder.findRequiredView(source, R.id.vHolidaySunday, "field \'vHolidaySunday\'");
        // These seven TextViews are the weekday name labels, which are separate from the
        // day-number labels bound above.
        view = finder.findRequiredView(source, R.id.tvMonday, "field \'tvMonday\'");
        target.tvMonday = finder.castView(view, R.id.tvMonday, "field \'tvMonday\'");
        view = finder.findRequiredView(source, R.id.tvTuesday, "field \'tvTuesday\'");
        target.tvTuesday = finder.castView(view, R.id.tvTuesday, "field \'tvTuesday\'");
        view = finder.findRequiredView(source, R.id.tvWednesday, "field \'tvWednesday\'");
        target.tvWednesday = finder.castView(view, R.id.tvWednesday, "field \'tvWednesday\'");
        view = finder.findRequiredView(source, R.id.tvThursday, "field \'tvThursday\'");
        target.tvThursday = finder.castView(view, R.id.tvThursday, "field \'tvThursday\'");
        view = finder.findRequiredView(source, R.id.tvFriday, "field \'tvFriday\'");
        target.tvFriday = finder.castView(view, R.id.tvFriday, "field \'tvFriday\'");
        view = finder.findRequiredView(source, R.id.tvSaturday, "field \'tvSaturday\'");
        target.tvSaturday = finder.castView(view, R.id.tvSaturday, "field \'tvSaturday\'");
        view = finder.findRequiredView(source, R.id.tvSunday, "field \'tvSunday\'");
        target.tvSunday = finder.castView(view, R.id.tvSunday, "field \'tvSunday\'");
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
        target.tvMonday = null;
        target.tvTuesday = null;
        target.tvWednesday = null;
        target.tvThursday = null;
        target.tvFriday = null;
        target.tvSaturday = null;
        target.tvSunday = null;
    }
}
