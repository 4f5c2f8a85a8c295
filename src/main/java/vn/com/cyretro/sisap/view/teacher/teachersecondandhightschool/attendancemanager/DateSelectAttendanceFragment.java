/*
 * Shows one week as seven day-of-month labels, marks the current day and lets the user pick a day
 * inside an allowed range, broadcasting the picked Date. setupContent fills the view fields
 * through ButterKnife. afterViewCreated reads the week's dates and the allowed start and end from
 * the fragment arguments, colors each label by whether its weekday appears in the cached
 * study-week string, darkens the label matching the current day and attaches one click listener
 * per day. A click inside the range posts the Date on the default EventBus, restyles every label
 * and draws the clicked one as selected. selectedIndex and the shared static highlightedIndex use
 * -1 for no day.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.base.BaseFragment;

import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * phần chọn ngày dùng chung
 */
public class DateSelectAttendanceFragment extends BaseFragment {


    /**
     * Label and tap area for each weekday; index 0 is Monday through 6 for Sunday, matching the
     * positions in dateList and in the switch statements below.
     */
    @Bind(R.id.tvDateMonday)
    public TextView tvDateMonday;

    @Bind(R.id.vMonday)
    public View vMonday;
    @Bind(R.id.tvDateTuesday)
    public TextView tvDateTuesday;
    @Bind(R.id.vTuesday)
    public View vTuesday;
    @Bind(R.id.tvDateWednesday)
    public TextView tvDateWednesday;
    @Bind(R.id.vWednesday)
    public View vWednesday;
    @Bind(R.id.tvDateThursday)
    public TextView tvDateThursday;
    @Bind(R.id.vThursday)
    public View vThursday;
    @Bind(R.id.tvDateFriday)
    public TextView tvDateFriday;
    @Bind(R.id.vFriday)
    public View vFriday;
    @Bind(R.id.tvDateSaturday)
    public TextView tvDateSaturday;
    @Bind(R.id.vSaturday)
    public View vSaturday;
    @Bind(R.id.tvDateSunday)
    public TextView tvDateSunday;
    @Bind(R.id.vSunday)
    public View vSunday;

    /**
     * Built in afterViewCreated with pattern "d", so a date on the 5th of a month shows as "5"
     * with no padding.
     */
    public SimpleDateFormat dayFormatter;

    /**
     * Read from the "key date" argument; must hold at least seven dates in Monday-to-Sunday order,
     * since afterViewCreated reads indexes 0 to 6 directly.
     */
    public List<Date> dateList;
    /**
     * Index into dateList of the entry equal to the current day, or -1 when none matches; kept so
     * that label can be darkened again after each restyle.
     */
    public int selectedIndex;
    /**
     * vị trí cần add action
     */
    public static int highlightedIndex;
    /**
     * Inclusive bounds read from the "key start date" and "key end date" arguments; a tap on a
     * date outside them is ignored.
     */
    public Date startDate;
    public Date endDate;
    @Bind(R.id.vHolidayThursday)
    public View vHolidayThursday;
    @Bind(R.id.vHolidayMonday)
    public View vHolidayMonday;
    @Bind(R.id.vHolidayTuesday)
    public View vHolidayTuesday;
    @Bind(R.id.vHolidayWednesday)
    public View vHolidayWednesday;
    @Bind(R.id.vHolidayFriday)
    public View vHolidayFriday;
    @Bind(R.id.vHolidaySaturday)
    public View vHolidaySaturday;
    @Bind(R.id.vHolidaySunday)
    public View vHolidaySunday;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_date_select_manager;
    }

    /**
     * gắn view bằng ButterKnife
     *
     * @param view view gốc của fragment
     */
    @Override
    public void setupContent(View view) {
        // The @Bind fields stay null until this runs, so every method here that styles labels or
        // attaches listeners depends on it having run first.
        ButterKnife.bind(this, view);
    }

    /**
     * khởi tạo dữ liệu ngày trong tuần
     */
    @Override
    public void afterViewCreated() {
        // Any exception during setup goes to handleException, and the remaining steps, including
        // attaching the click listeners, are skipped.
        try {
            // Resets colors and clears backgrounds before the current day's label is darkened, so
            // the darkening is not overwritten by the study-week color.
            applyWeekDayStyles();
            dayFormatter = new SimpleDateFormat("d");
            // Both indexes start at -1. highlightedIndex is static, so this also resets it for
            // every other instance of the class.
            selectedIndex = -1;
            highlightedIndex = -1;
            Date dataCurrent = MISACommon.getCurrentDay();
            Bundle bundle = getArguments();
            // Without arguments, dateList, startDate and endDate keep their earlier values, which
            // are null on a new instance, and the labels stay as laid out.
            if (bundle != null) {
                dateList = (List<Date>) bundle.getSerializable("key date");
                startDate = (Date) bundle.getSerializable("key start date");
                endDate = (Date) bundle.getSerializable("key end date");
            }

            if (dateList != null) {
                tvDateMonday.setText(dayFormatter.format(dateList.get(0)));
                tvDateTuesday.setText(dayFormatter.format(dateList.get(1)));
                tvDateWednesday.setText(dayFormatter.format(dateList.get(2)));
                tvDateThursday.setText(dayFormatter.format(dateList.get(3)));
                tvDateFriday.setText(dayFormatter.format(dateList.get(4)));
                tvDateSaturday.setText(dayFormatter.format(dateList.get(5)));
                tvDateSunday.setText(dayFormatter.format(dateList.get(6)));
                /**
                 * làm ngày chọn
                 */
                if (dataCurrent != null) {
                    // Compares exact millisecond values, so a match needs the list entry to carry
                    // the same time of day as dataCurrent; for example, if the current day equals
                    // dateList.get(2), selectedIndex becomes 2 and Wednesday's label turns black.
                    for (int i = 0; i < dateList.size(); i++) {
                        if (dataCurrent.getTime() == dateList.get(i).getTime()) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
                // When no entry matches, selectedIndex stays -1, which no case handles, so no
                // label changes.
                setDayTextBlack(selectedIndex);
                showSelectedDay(highlightedIndex);
            }
            initDayListeners();
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment initData");
        }
    }

    /**
     * đổi màu ngày được chọn
     *
     * @param position ngày được chọn
     */
    public final void setDayTextBlack(int position) {
        // Positions outside 0 to 6, such as -1, match no case and leave every label unchanged.
        switch (position) {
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

    /**
     * đổi màu ngày được chọn
     *
     * @param position ngày cần màu
     */
    public final void showSelectedDay(int position) {
        // Uses the same 0-to-6 mapping as setDayTextBlack but applies the selected style; any
        // other value does nothing.
        switch (position) {
            case 0:
                styleSelectedDay(tvDateMonday);
                break;
            case 1:
                styleSelectedDay(tvDateTuesday);
                break;
            case 2:
                styleSelectedDay(tvDateWednesday);
                break;
            case 3:
                styleSelectedDay(tvDateThursday);
                break;
            case 4:
                styleSelectedDay(tvDateFriday);
                break;
            case 5:
                styleSelectedDay(tvDateSaturday);
                break;
            case 6:
                styleSelectedDay(tvDateSunday);
                break;
        }
    }

    /**
     * Gives blue text on a white circle background; applyWeekDayStyles clears that background
     * again before another day is styled.
     */
    public final void styleSelectedDay(TextView tvDateMonday) {
        tvDateMonday.setTextColor(getResources().getColor(R.color.holo_blue));
        tvDateMonday.setBackgroundResource(R.drawable.background_circle_white);
    }

    /**
     * khởi tạo sự kiện chọn ngày
     */
    public final void initDayListeners() {
        try {
            setDayClickListener(vMonday, 0);
            setDayClickListener(vTuesday, 1);
            setDayClickListener(vWednesday, 2);
            setDayClickListener(vThursday, 3);
            setDayClickListener(vFriday, 4);
            setDayClickListener(vSaturday, 5);
            setDayClickListener(vSunday, 6);
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment initListener");
        }
    }

    /**
     * xử lý sự kiện click
     *
     * @param view  vị trí view cần xử lý
     * @param index vị trí tren layout
     */
    public final void setDayClickListener(View view, final int index) {
        // Each listener keeps its own fixed index, so the Date it reads is whatever dateList holds
        // at click time, not when the listener was attached.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Inclusive range check. For example, with startDate on Monday and endDate on
                    // Friday of the same week, tapping Friday passes while tapping Saturday (index
                    // 5) does nothing. If dateList, startDate or endDate is null, the call throws
                    // and handleException receives it, so nothing is posted.
                    if (dateList.get(index).getTime() >= startDate.getTime() && dateList.get(index).getTime() <= endDate.getTime()) {
                        /*
                       bắn ve activity
                         */
                        EventBus.getDefault().post(dateList.get(index));
                        /**
                         * làm màu text đen
                         */
                        applyWeekDayStyles();
                        // Order matters: applyWeekDayStyles first resets every color and
                        // background, then the current day's label is darkened, and the tapped
                        // label is styled last, so it overrides that color when both are the same
                        // day.
                        setDayTextBlack(selectedIndex);
                        /**
                         * làm màu ngày selec
                         */
                        showSelectedDay(index);
                    }

                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
    }

    /**
     * làm token mon, tue..
     */
    public final void applyWeekDayStyles() {
        try {
            // When the cached study-week string is null or empty, the label colors stay as they
            // were and only the backgrounds below are cleared.
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {
                // A plain substring test against each weekday's string form; the label of a day
                // found in the string turns white, any other turns gray.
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
            // Runs whatever the cache holds, removing any selection circle set earlier by
            // styleSelectedDay.
            tvDateMonday.setBackground(null);
            tvDateTuesday.setBackground(null);
            tvDateWednesday.setBackground(null);
            tvDateThursday.setBackground(null);
            tvDateFriday.setBackground(null);
            tvDateSunday.setBackground(null);
            tvDateSaturday.setBackground(null);
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment setStyleDefaultDate");
        }

    }
}
