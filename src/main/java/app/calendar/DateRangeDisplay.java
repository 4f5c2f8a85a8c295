/*
 * Keeps a set of start and end labels in step with a calendar picker. On each selection it reads
 * the picker's full selection. One date fills both sides with that date and highlights the start
 * labels; several dates fill the start from the first and the end from the last and highlight the
 * end labels. It then records the mode in rangeSelected and tells the listener. updateTimeLabels
 * shows the hour and minute of the two calendars held by the caller.
 */
package app.calendar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dateutil.DateFormatter;

import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DateRangeDisplay implements CalendarPickerView.OnDateSelectedListener {
    public TextView startDateText, endDateText, startHourText, endHourText;
    public TextView startDayText, endDayText, startTimeDayText, endTimeDayText, startTimeMonthText, endTimeMonthText;
    public CalendarPickerView calendarView;
    public Context context;
    /**
     * True after a multi-date selection and false after a single one; the constructor's value only
     * holds until the first selection.
     */
    public boolean rangeSelected;
    /**
     * These are the caller's Calendar objects, held by reference, so changes the caller makes to
     * them appear on the next updateTimeLabels.
     */
    public Calendar startCalendar, endCalendar;
    public DateRangeListener listener;

    public DateRangeDisplay(View view, CalendarPickerView calendarView, Context context,
                            boolean rangeSelected, Calendar startCalendar, Calendar endCalendar,
                            DateRangeListener listener) {
        this.calendarView = calendarView;
        this.context = context;
        this.rangeSelected = rangeSelected;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.listener = listener;
        // Views are bound last; with a null view every label field stays null.
        bindViews(view);
    }


    @Override
    public void onDateSelected(Date date) {
        try {
            // The picker's list, not the date argument, decides between single and range mode.
            List<Date> selectedDates = calendarView.getSelectedDates();
            // A null or empty selection leaves every label and colour unchanged, and the listener
            // is not called.
            if (selectedDates == null || selectedDates.size() == 0) return;

            if (selectedDates.size() == 1) {
                // The single case fills both sides from the date argument, so choosing the 7th
                // sets both day labels to 7. Start labels take the primary colour and end labels
                // the grey ones.
                rangeSelected = false;
                // getDayOfMonth gives the day number, passed through String.valueOf before being shown.
                startDayText.setText(String.valueOf(DateFormatter.getDayOfMonth(date)));
                endDayText.setText(String.valueOf(DateFormatter.getDayOfMonth(date)));
                startTimeDayText.setText(DateFormatter.formatDayName(date));
                endTimeDayText.setText(DateFormatter.formatDayName(date));
                startTimeMonthText.setText(MISACommon.convertDateToString(date, "MM/yyyy"));
                endTimeMonthText.setText(MISACommon.convertDateToString(date, "MM/yyyy"));
                startDateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                startDayText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                startTimeDayText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                startTimeMonthText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                startHourText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                endDateText.setTextColor(context.getResources().getColor(R.color.color_text_gray));
                endDayText.setTextColor(context.getResources().getColor(R.color.color_text_view_v3));
                endTimeDayText.setTextColor(context.getResources().getColor(R.color.color_text_view_v3));
                endTimeMonthText.setTextColor(context.getResources().getColor(R.color.color_text_view_v3));
                endHourText.setTextColor(context.getResources().getColor(R.color.color_text_view_v3));

                // The listener runs after the labels and rangeSelected are updated, so it can read
                // isRangeSelected().
                listener.onSingleDateSelected();
            } else if (selectedDates.size() > 1) {
                rangeSelected = true;
                // Index 0 and the last index give start and end; with three dates selected, the
                // middle one is not shown.
                startDayText.setText(String.valueOf(DateFormatter.getDayOfMonth(selectedDates.get(0))));
                endDayText.setText(String.valueOf(DateFormatter.getDayOfMonth(selectedDates.get(selectedDates.size() - 1))));
                startTimeDayText.setText(DateFormatter.formatDayName(selectedDates.get(0)));
                endTimeDayText.setText(DateFormatter.formatDayName(selectedDates.get(selectedDates.size() - 1)));
                startTimeMonthText.setText(MISACommon.convertDateToString(selectedDates.get(0), "MM/yyyy"));
                endTimeMonthText.setText(MISACommon.convertDateToString(selectedDates.get(selectedDates.size() - 1), "MM/yyyy"));

                // The colours swap from the single case: start labels turn grey and end labels
                // take the primary colour.
                startDateText.setTextColor(context.getResources().getColor(R.color.color_text_gray));
                startDayText.setTextColor(context.getResources().getColor(R.color.color_text_view_v3));
                startTimeDayText.setTextColor(context.getResources().getColor(R.color.color_text_view_v3));
                startTimeMonthText.setTextColor(context.getResources().getColor(R.color.color_text_view_v3));
                startHourText.setTextColor(context.getResources().getColor(R.color.color_text_view_v3));
                endDateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                endDayText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                endTimeDayText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                endTimeMonthText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                endHourText.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                listener.onRangeSelected();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * This is empty: the labels change only through onDateSelected, which rereads the whole
     * selection each time.
     */
    @Override
    public void onDateUnselected(Date date) {
    }

    // Cập nhật giá trị nhãn thời gian
    public void updateTimeLabels() {
        try {
            // HH:mm gives 24-hour time, so a calendar at 2:05 in the afternoon shows 14:05. A null
            // calendar goes to the shared handler.
            startHourText.setText(MISACommon.convertDateToString(startCalendar.getTime(), "HH:mm"));
            endHourText.setText(MISACommon.convertDateToString(endCalendar.getTime(), "HH:mm"));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    // Bind views
    public final void bindViews(View view) {
        // The method is final, so a subclass cannot override a method that the constructor calls
        // before the subclass is initialised.
        if (view == null) return;
        startDayText = view.findViewById(R.id.tvStartDay);
        endDayText = view.findViewById(R.id.tvEndDay);
        startTimeDayText = view.findViewById(R.id.tvTimeDayStart);
        endTimeDayText = view.findViewById(R.id.tvTimeDayEnd);
        startTimeMonthText = view.findViewById(R.id.tvTimeMonthStart);
        endTimeMonthText = view.findViewById(R.id.tvTimeMonthEnd);
        startDateText = view.findViewById(R.id.tvStartDate);
        startHourText = view.findViewById(R.id.tvStartHour);
        endDateText = view.findViewById(R.id.tvEndDate);
        endHourText = view.findViewById(R.id.tvEndHour);
    }

    public boolean isRangeSelected() {
        return rangeSelected;
    }

    public void setRangeSelected(boolean rangeSelected) {
        this.rangeSelected = rangeSelected;
    }

    // Interface để thông báo khi chọn single date hay range dates
    public interface DateRangeListener {
        void onRangeSelected();
        void onSingleDateSelected();
    }
}
