/*
 * Shows one week as seven day-of-month numbers, Monday to Sunday, and lets the user pick a day
 * inside a start-to-end range. setupContent binds the views, then afterViewCreated reads the
 * week's dates and range from the fragment arguments, fills in the numbers, finds today's position
 * and installs tap listeners. Text colors have three layers. The base style greys out days missing
 * from the cached "STUDY_IN_WEEK" string, today is drawn black, and the tapped day gets a
 * blue-on-white-circle highlight. A valid tap posts that day's Date on the default EventBus and
 * redraws the three layers in that order.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Fragment chọn ngày trong tuần
 */
public class DateSelectCommentPrimaryFragment extends BaseFragment {
    /**
     * Each day has a TextView whose color and background show its state, a separate view that
     * receives taps, and a holiday view.
     */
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
    /**
     * Pattern "d" prints only the day of the month, so a Date on the 5th shows as "5" and one on
     * the 25th as "25".
     */
    public SimpleDateFormat dateFormat;
    /**
     * Position 0 is Monday through position 6 for Sunday. The list must hold at least seven
     * entries, or afterViewCreated and the tap handler fail on get.
     */
    public List<Date> dates;
    /**
     * Inclusive bounds: only days whose time lies from startDate to endDate, ends included, react
     * to a tap.
     */
    public Date startDate, endDate;
    /**
     * Position of today within dates, or -1 when no entry matches exactly.
     */
    public int currentDayIndex;
    /**
     * Static, so one value is shared by every instance. afterViewCreated resets it to -1, which is
     * why no day starts highlighted.
     */
    public static int selectedDayIndex;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_date_select_manager;
    }

    /**
     * setStyle default cho cả tuần
     */
    public final void setDefaultDateStyle() {
        // The cached value is read again for each day. A day is white when the string contains
        // that day's key and grey otherwise.
        try {
            // With a null or empty cache entry, all text colors are left as they were and only the
            // backgrounds below are cleared.
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {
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
            // Clearing every background removes the white circle from a previously selected day
            // before a new one is drawn.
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

    /**
     * Gắn các view bằng ButterKnife
     */
    @Override
    public void setupContent(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void afterViewCreated() {
        try {
            // The base style is applied before today's color and the highlight, because those
            // later calls override its colors.
            setDefaultDateStyle();//set style mặc định cho toàn bộ tuần
            dateFormat = new SimpleDateFormat("d");
            currentDayIndex = -1;
            selectedDayIndex = -1;
            Date currentDay = MISACommon.getCurrentDay();
            // Without arguments, dates, startDate and endDate stay null, so no numbers are shown.
            // Taps then throw inside onClick and go to handleException.
            Bundle bundle = getArguments();
            if (bundle != null) {
                dates = (List<Date>) bundle.getSerializable("key date");
                startDate = (Date) bundle.getSerializable("key start date");
                endDate = (Date) bundle.getSerializable("key end date");
            }
            if (dates != null) {
                // Any exception here is caught below, which also skips initClickListeners, so a
                // list shorter than seven leaves the days without listeners.
                tvDateMonday.setText(dateFormat.format(dates.get(0)));
                tvDateTuesday.setText(dateFormat.format(dates.get(1)));
                tvDateWednesday.setText(dateFormat.format(dates.get(2)));
                tvDateThursday.setText(dateFormat.format(dates.get(3)));
                tvDateFriday.setText(dateFormat.format(dates.get(4)));
                tvDateSaturday.setText(dateFormat.format(dates.get(5)));
                tvDateSunday.setText(dateFormat.format(dates.get(6)));
                if (currentDay != null) {
                    for (int i = 0; i < dates.size(); i++) {
                        // Compares exact millisecond values. If the current day and the list entry
                        // differ in time of day, they do not match and currentDayIndex stays -1.
                        if (currentDay.getTime() == dates.get(i).getTime()) {
                            currentDayIndex = i;
                            break;
                        }
                    }
                }
                setDayTextColorBlack(currentDayIndex);
                // selectedDayIndex is -1 here, so this reaches the default branch and highlights
                // nothing.
                setDayBackground(selectedDayIndex);
            }
            initClickListeners();
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment initData");
        }
    }

    /**
     * setStyleNgày được chọn
     */
    public final void styleDayAsSelected(TextView dayTextView) {
        dayTextView.setTextColor(getResources().getColor(R.color.holo_blue));
        // The blue text color and the white circle are set together, so the selected day always
        // shows both, including when it is today.
        dayTextView.setBackgroundResource(R.drawable.background_circle_white);
    }

    /**
     * Gán hành động cho các view của các ngày trong tuần
     */
    public final void initClickListeners() {
        try {
            // Indexes 0 to 6 must match the positions in dates and the switch cases in
            // setDayBackground and setDayTextColorBlack.
            initDayClickListener(vMonday, 0);
            initDayClickListener(vTuesday, 1);
            initDayClickListener(vWednesday, 2);
            initDayClickListener(vThursday, 3);
            initDayClickListener(vFriday, 4);
            initDayClickListener(vSaturday, 5);
            initDayClickListener(vSunday, 6);
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment initListener");
        }
    }

    /**
     * Xử lý khi nhấn vào ngày bất kỳ
     *
     * @param clickableDateView : View cần xử lý
     * @param index : Index của View trong tuần
     */
    public final void initDayClickListener(View clickableDateView, int index) {
        clickableDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The tapped date must lie inside the inclusive range. Outside it, nothing is
                    // posted and the styles are left unchanged.
                    if (dates.get(index).getTime() >= startDate.getTime() && dates.get(index).getTime() <= endDate.getTime()) {
                        // The day is posted before the strip is restyled. Any EventBus subscriber
                        // that runs on this thread therefore sees the old styles.
                        EventBus.getDefault().post(dates.get(index));
                        // Redraws in layers: base colors, then today in black, then the tapped
                        // day. If the tapped day is today, for example index 2 twice, it ends blue
                        // with the circle because that step runs last.
                        setDefaultDateStyle();
                        setDayTextColorBlack(currentDayIndex);
                        setDayBackground(index);//set background cho ngày được chọn
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    /**
     * xử lý cho ngày đc chọn dạng option
     */
    public final void setDayBackground(int selectedIndex) {
        // Any index outside 0 to 6, such as -1, falls to default and leaves every day
        // unhighlighted.
        switch (selectedIndex) {
            case 0:
                styleDayAsSelected(tvDateMonday);
                break;
            case 1:
                styleDayAsSelected(tvDateTuesday);
                break;
            case 2:
                styleDayAsSelected(tvDateWednesday);
                break;
            case 3:
                styleDayAsSelected(tvDateThursday);
                break;
            case 4:
                styleDayAsSelected(tvDateFriday);
                break;
            case 5:
                styleDayAsSelected(tvDateSaturday);
                break;
            case 6:
                styleDayAsSelected(tvDateSunday);
                break;
            default:
                break;
        }
    }

    /**
     * Đặt màu chữ đen cho ngày có index truyền vào
     */
    public final void setDayTextColorBlack(int selectedIndex) {
        // Only one day is recolored per call. With -1, when today is not in the week, nothing
        // changes.
        switch (selectedIndex) {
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
            default:
                break;
        }
    }
}
