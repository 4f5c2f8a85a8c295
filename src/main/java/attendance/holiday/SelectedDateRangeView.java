/*
 * Listens for date selection on a CalendarPickerView and fills six labels with the start and end
 * of the current selection: the day of month, the day name and the month/year. bindViews looks the
 * labels up in the given root view once, from the constructor. onDateSelected then reads the
 * picker's full selection, not only the tapped day.
 */
package attendance.holiday;

import android.view.View;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import dateutil.DateFormatter;

/**
 * muc dich: xem class chua cac ham xu ly khoang thoi gian duoc chon
 */

public class SelectedDateRangeView implements CalendarPickerView.OnDateSelectedListener {
    /**
     * Picker whose selected dates decide what the labels show.
     */
    public CalendarPickerView calendarPickerView;
    public TextView startMonthView;
    /**
     * The six label fields stay null if bindViews got a null root.
     */
    public TextView endMonthView;
    public TextView startDayView;
    public TextView endDayView;
    public TextView startDayTimeView;
    public TextView endDayTimeView;

    public SelectedDateRangeView(View v, CalendarPickerView calendarPickerView) {
        this.calendarPickerView = calendarPickerView;
        bindViews(v);
    }

    /**
     * muc dich: anh xa layout
     */
    public final void bindViews(View root) {
        // With a null root no labels are bound, so a later setText call throws and is passed to
        // handleException.
        if (root != null) {
            startDayView = root.findViewById(R.id.tvStartDay);
            endDayView = root.findViewById(R.id.tvEndDay);
            startDayTimeView = root.findViewById(R.id.tvTimeDayStart);
            endDayTimeView = root.findViewById(R.id.tvTimeDayEnd);
            startMonthView = root.findViewById(R.id.tvTimeMonthStart);
            endMonthView = root.findViewById(R.id.tvTimeMonthEnd);
        }
    }

    @Override
    public void onDateUnselected(Date date) {

    }

    @Override
    public void onDateSelected(Date day) {
        try {
            // The whole current selection is read so that a range shows its ends rather than just
            // the tapped day.
            List<Date> selectedDates = calendarPickerView.getSelectedDates();
            if (selectedDates != null) {
                if (selectedDates.size() == 0) {
                    return;
                }
                // With one selected date, the start and end labels both show the tapped day.
                if (selectedDates.size() == 1) {
                    // set date
                    startDayView.setText(String.valueOf(DateFormatter.getDayOfMonth(day)));
                    endDayView.setText(String.valueOf(DateFormatter.getDayOfMonth(day)));
                    //set time
                    startDayTimeView.setText(DateFormatter.getDayName(day));
                    endDayTimeView.setText(DateFormatter.getDayName(day));
                    //set Month
                    startMonthView.setText(MISACommon.convertDateToString(day, "MM/yyyy"));
                    endMonthView.setText(MISACommon.convertDateToString(day, "MM/yyyy"));
                    return;
                }
                // truong hop tu 2 ngay tro len
                if (selectedDates.size() > 1) {
                    //set date
                    startDayView.setText(String.valueOf(DateFormatter.getDayOfMonth(selectedDates.get(0))));
                    endDayView.setText(String.valueOf(DateFormatter.getDayOfMonth(selectedDates.get(selectedDates.size() - 1))));
                    //set time
                    startDayTimeView.setText(DateFormatter.getDayName(selectedDates.get(0)));
                    endDayTimeView.setText(DateFormatter.getDayName(selectedDates.get(selectedDates.size() - 1)));
                    //set month
                    startMonthView.setText(MISACommon.convertDateToString(selectedDates.get(0), "MM/yyyy"));
                    endMonthView.setText(MISACommon.convertDateToString(selectedDates.get(selectedDates.size() - 1), "MM/yyyy"));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
