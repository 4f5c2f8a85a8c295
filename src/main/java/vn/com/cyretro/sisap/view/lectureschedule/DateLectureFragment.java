/*
 * Shows one week as seven day cells, Monday to Sunday. The week's dates and the bounds of the
 * selectable range come from the fragment arguments. afterViewCreated sets the colour of each day
 * label from a cached list of study days, writes the day-of-month numbers, marks today and the
 * holiday days, and then attaches tap listeners. A tap on a day inside the range posts that Date
 * on the default EventBus and redraws the styles, so today keeps black text and the tapped day
 * gets the selected look. Every step runs inside try/catch blocks that pass failures to
 * MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.lectureschedule;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DateLectureFragment extends BaseFragment {

    /**
     * Static, so all instances share it; afterViewCreated resets it to -1, and setDaySelected(-1)
     * then styles no day.
     */
    public static int selectedDayIndex;
    public SimpleDateFormat dayFormat;
    /**
     * Position of today within dates, or -1 when today is not in this week.
     */
    public int currentDayIndex;
    /**
     * Entries 0 to 6 fill the Monday to Sunday labels in that order, so the list needs at least
     * seven dates.
     */
    public List<Date> dates;
    public List<HolidayResult> holidays;
    /**
     * startDate and endDate are inclusive bounds: only days whose time falls between them react to
     * taps.
     */
    public Date startDate;
    public Date endDate;

    @Bind(R.id.tvDateMonday)
    public TextView tvDateMonday;
    @Bind(R.id.vMonday)
    public View vMonday;
    @Bind(R.id.vHolidayMonday)
    public View vHolidayMonday;

    @Bind(R.id.tvDateTuesday)
    public TextView tvDateTuesday;
    @Bind(R.id.vTuesday)
    public View vTuesday;
    @Bind(R.id.vHolidayTuesday)
    public View vHolidayTuesday;

    @Bind(R.id.tvDateWednesday)
    public TextView tvDateWednesday;
    @Bind(R.id.vWednesday)
    public View vWednesday;
    @Bind(R.id.vHolidayWednesday)
    public View vHolidayWednesday;

    @Bind(R.id.tvDateThursday)
    public TextView tvDateThursday;
    @Bind(R.id.vThursday)
    public View vThursday;
    @Bind(R.id.vHolidayThursday)
    public View vHolidayThursday;

    @Bind(R.id.tvDateFriday)
    public TextView tvDateFriday;
    @Bind(R.id.vFriday)
    public View vFriday;
    @Bind(R.id.vHolidayFriday)
    public View vHolidayFriday;

    @Bind(R.id.tvDateSaturday)
    public TextView tvDateSaturday;
    @Bind(R.id.vSaturday)
    public View vSaturday;
    @Bind(R.id.vHolidaySaturday)
    public View vHolidaySaturday;

    @Bind(R.id.tvDateSunday)
    public TextView tvDateSunday;
    @Bind(R.id.vSunday)
    public View vSunday;
    @Bind(R.id.vHolidaySunday)
    public View vHolidaySunday;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_date_select;
    }

    @Override
    public void setupContent(View rootView) {
        // The @Bind fields stay null until this call, so every method that styles a day depends on
        // it having run.
        ButterKnife.bind(this, rootView);
        rootView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * set mau chu
     *
     * @param index index cua ngay trong tuan
     */
    public final void setDayTextBlack(int index) {
        switch (index) {
            case 0:
                tvDateMonday.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case 1:
                tvDateTuesday.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case 2:
                tvDateWednesday.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case 3:
                tvDateThursday.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case 4:
                tvDateFriday.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case 5:
                tvDateSaturday.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case 6:
                tvDateSunday.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
        }
    }

    @Override
    public void afterViewCreated() {
        try {
            // The defaults are applied first, so the today and selected styles set later in this
            // method override them.
            setDefaultDayStyles();
            // The pattern "d" gives the day of month with no leading zero, so the 5th shows as
            // "5".
            dayFormat = new SimpleDateFormat("d");
            currentDayIndex = -1;
            selectedDayIndex = -1;
            Date currentDay = MISACommon.getCurrentDay();

            Bundle args = getArguments();
            // Without arguments dates stays null, so the labels stay empty and no day is marked.
            if (args != null) {
                dates = (List<Date>) args.getSerializable("key date");
                startDate = ((Date) args.getSerializable("key start date"));
                endDate = ((Date) args.getSerializable("key end date"));
            }

            if (dates != null) {
                tvDateMonday.setText(dayFormat.format(dates.get(0)));
                tvDateTuesday.setText(dayFormat.format(dates.get(1)));
                tvDateWednesday.setText(dayFormat.format(dates.get(2)));
                tvDateThursday.setText(dayFormat.format(dates.get(3)));
                tvDateFriday.setText(dayFormat.format(dates.get(4)));
                tvDateSaturday.setText(dayFormat.format(dates.get(5)));
                tvDateSunday.setText(dayFormat.format(dates.get(6)));
                if (currentDay != null) {
                    // Today is found only by an exact millisecond match, so it must be held with
                    // the same time of day as the week's dates. For example, a Date at midnight
                    // never equals one at noon on the same day.
                    for (int i = 0; i < dates.size(); i++) {
                        if (currentDay.getTime() == dates.get(i).getTime()) {
                            currentDayIndex = i;
                            break;
                        }
                    }
                }
                setDayTextBlack(currentDayIndex);
                setDaySelected(selectedDayIndex);
                // Each holiday's from and to strings are parsed with the same ISO-like pattern and
                // passed to markHoliday as an inclusive range.
                for (HolidayResult holiday : holidays) {
                    markHoliday(MISACommon.convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss"), MISACommon.convertStringToDate(holiday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss"));
                }
            }
            // Listeners are attached even when no arguments arrived, but a tap then throws inside
            // onClick and the error is only reported.
            initListeners();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DateSelectFragment initData");
        }
    }

    public final void initListeners() {
        try {
            setDayClickListener(vMonday, 0);
            setDayClickListener(vTuesday, 1);
            setDayClickListener(vWednesday, 2);
            setDayClickListener(vThursday, 3);
            setDayClickListener(vFriday, 4);
            setDayClickListener(vSaturday, 5);
            setDayClickListener(vSunday, 6);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DateSelectFragment initListener");
        }
    }

    /**
     * xoa style mac dinh a cac ngay
     */
    public final void setDefaultDayStyles() {

        try {
            // When the cached study-day string is null or empty, no text colours are changed here;
            // only the backgrounds below are cleared.
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {
                // contains is a substring test on the cached string: days found in it get white
                // text, and the rest get the disabled gray.
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Monday.getString())) {
                    tvDateMonday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateMonday.setTextColor(getResources().getColor(R.color.colorGrayDisable));

                }

                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Tuesday.getString())) {
                    tvDateTuesday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateTuesday.setTextColor(getResources().getColor(R.color.colorGrayDisable));

                }

                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Wednesday.getString())) {
                    tvDateWednesday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateWednesday.setTextColor(getResources().getColor(R.color.colorGrayDisable));

                }

                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Thursday.getString())) {
                    tvDateThursday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateThursday.setTextColor(getResources().getColor(R.color.colorGrayDisable));

                }

                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Friday.getString())) {
                    tvDateFriday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateFriday.setTextColor(getResources().getColor(R.color.colorGrayDisable));

                }

                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Saturday.getString())) {
                    tvDateSaturday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateSaturday.setTextColor(getResources().getColor(R.color.colorGrayDisable));

                }

                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Sunday.getString())) {
                    tvDateSunday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateSunday.setTextColor(getResources().getColor(R.color.colorGrayDisable));

                }


            }
            // cac ngay trong tuan
            tvDateMonday.setBackground(null);
            // Backgrounds are cleared for every day in both cases, which removes the circle that
            // setSelectedDayStyle sets.
            tvDateTuesday.setBackground(null);
            tvDateWednesday.setBackground(null);
            tvDateThursday.setBackground(null);
            tvDateFriday.setBackground(null);
            tvDateSunday.setBackground(null);
            tvDateSaturday.setBackground(null);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " DateSelectFragment setStyleDefaultDate");
        }

    }


    /**
     * lang nghe su kien chon ngay
     *
     * @param dayOfWeekview view
     * @param dayOfWeek     thu trong tuan( lap lich trinh tu 0-> t2)
     */
    public final void setDayClickListener(final View dayOfWeekview, final int dayOfWeek) {
        dayOfWeekview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure in the click handling, such as a null dates list or bounds, is
                // caught and reported, and the tap then has no effect.
                try {
                    // Both ends are inclusive. For example, with startDate on Monday and endDate
                    // on Friday of this week, a tap on Saturday or Sunday does nothing.
                    if (dates.get(dayOfWeek).getTime() >= startDate.getTime()
                            && dates.get(dayOfWeek).getTime() <= endDate.getTime()) {
                        EventBus.getDefault().post(dates.get(dayOfWeek));
                        // The styles are reset before the new selection is drawn, so the earlier
                        // selection loses its circle. Today is then set to black, and the selected
                        // style comes last, so it wins when today is tapped.
                        setDefaultDayStyles();
                        setDayTextBlack(DateLectureFragment.this.currentDayIndex);
                        setDaySelected(dayOfWeek);
                    }
                } catch (Exception ex) {

                    MISACommon.handleException(ex);
                }
            }
        });

    }

    /**
     * doi style cho ngay duoc chon
     *
     * @param dayOfWeek thu trong tuan
     */
    public final void setDaySelected(int dayOfWeek) {
        // Uses the same 0 to 6, Monday to Sunday mapping as setDayTextBlack; other values leave
        // every label unchanged.
        switch (dayOfWeek) {
            case 0:
                setSelectedDayStyle(tvDateMonday);
                break;

            case 1:
                setSelectedDayStyle(tvDateTuesday);
                break;
            case 2:
                setSelectedDayStyle(tvDateWednesday);
                break;
            case 3:
                setSelectedDayStyle(tvDateThursday);
                break;

            case 4:
                setSelectedDayStyle(tvDateFriday);
                break;
            case 5:
                setSelectedDayStyle(tvDateSaturday);
                break;
            case 6:
                setSelectedDayStyle(tvDateSunday);
                break;

        }
    }

    /**
     * UI cua ngay duoc chon
     *
     * @param textview textview
     */
    public final void setSelectedDayStyle(TextView textview) {
        // Sets blue text and a white circle behind it; setDefaultDayStyles later removes the
        // circle but not the blue text, which it resets only for the days it recolours.
        textview.setTextColor(getResources().getColor(R.color.holo_blue));
        textview.setBackgroundResource(R.drawable.background_circle_white);

    }

    public void markHoliday(Date startDate, Date endDate) {
        // With dates null the call returns without marking anything.
        if (dates != null) {
            // chi danh dau ngay dau tien nam trong khoang nghi
            for (Date date : dates) {
                // The range is inclusive at both ends, so a holiday whose from and to times both
                // equal a date's time still marks that date.
                if (date.getTime() >= startDate.getTime() && date.getTime() <= endDate.getTime()) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    // The marker is chosen from the date's actual weekday, taken from a Calendar
                    // in the default time zone, not from its position in dates.
                    int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                    switch (dayOfWeek) {
                        case Calendar.SUNDAY:
                            vHolidaySunday.setVisibility(View.VISIBLE);
                            break;
                        case Calendar.MONDAY:
                            vHolidayMonday.setVisibility(View.VISIBLE);
                            break;
                        case Calendar.TUESDAY:
                            vHolidayTuesday.setVisibility(View.VISIBLE);
                            break;
                        case Calendar.WEDNESDAY:
                            vHolidayWednesday.setVisibility(View.VISIBLE);
                            break;
                        case Calendar.THURSDAY:
                            vHolidayThursday.setVisibility(View.VISIBLE);
                            break;
                        case Calendar.FRIDAY:
                            vHolidayFriday.setVisibility(View.VISIBLE);
                            break;
                        case Calendar.SATURDAY:
                            vHolidaySaturday.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                }
            }
        }
    }

}
