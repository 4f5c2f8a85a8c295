/*
 * Shows one week as seven day cells, indexed 0 for Monday through 6 for Sunday. Each cell shows
 * its day-of-month number from a date list passed in the arguments. Days whose name appears in the
 * cached "STUDY_IN_WEEK" string are drawn white and the rest gray, and today is drawn black. A
 * click on a day inside the inclusive range from `startDate` to `endDate` posts that `Date` on the
 * default `EventBus` and highlights it. `setupContent` binds the views, then `afterViewCreated`
 * styles the cells, reads the arguments, fills the numbers and attaches the click listeners. Every
 * restyle runs in one order: reset defaults, then blacken today, then highlight the chosen day.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary;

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
 * Fragment chọn ngày điểm danh
 */
public class DateSelectAttendancePrimaryFragment extends BaseFragment {
    /**
     * Static, so it is shared by every instance. `afterViewCreated` resets it to -1 and passes it
     * to `setDaySelectedHighlight`, where -1 falls to the default branch, so no day starts
     * highlighted.
     */
    public static int selectedIndex;
    /**
     * For each day, `tvDate*` shows the number and carries the colour and circle styling, while
     * `v*` is the view that receives the click.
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
     * Read by index 0 to 6, so it needs at least seven entries. With fewer, the `get` call on the
     * missing index throws inside `afterViewCreated`'s try block and the listeners are never
     * attached.
     */
    public List<Date> dates;
    /**
     * Pattern "d" formats the day of month without padding, so the fifth of any month shows as
     * "5".
     */
    public SimpleDateFormat dayFormat;
    /**
     * Stays -1 when today is not among `dates`, and `setDayTextBlack(-1)` then changes nothing.
     */
    public int currentDayIndex;
    /**
     * Inclusive millisecond bounds for clickable days. If either is null, a click throws inside
     * `onClick` and is only logged.
     */
    public Date startDate , endDate;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_date_select_manager;
    }

    @Override
    public void setupContent(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void afterViewCreated() {
        // Any exception is passed to `handleException` and ends the method, so later steps,
        // including `initListeners`, are skipped.
        try {
            //đặt lại style cho tất cả các ngày,sau đó đặt màu cho ngày hiện tại
            setStyleDefaultDate();
            // đổ dữ liệu cho các ngày là thứ 2,3,4,5,6,7,cn
            dayFormat = new SimpleDateFormat("d");
            //vị trí của ngày hiện tại trong tuần
            currentDayIndex = -1;
            //vị trí ngày đc chọn
            selectedIndex = -1;
            //lấy ngày hiện tại
            Date currentDay = MISACommon.getCurrentDay();
            //lấy dữ liệu từ bundle
            Bundle bundle = getArguments();
            if (bundle != null) {
                    // Unchecked cast of the serialized list. If the arguments bundle is null,
                    // `dates`, `startDate` and `endDate` keep whatever values they already hold.
                    dates = (List<Date>) bundle.getSerializable("key date");
                    startDate = (Date) bundle.getSerializable("key start date");
                    endDate = (Date) bundle.getSerializable("key end date");
            }
            //kiểm tra dữ liệu có rỗng hay không
            if (dates != null) {
                //set giá trị cho các ngày trong tuần
                tvDateMonday.setText(dayFormat.format(dates.get(0)));
                tvDateTuesday.setText(dayFormat.format(dates.get(1)));
                tvDateWednesday.setText(dayFormat.format(dates.get(2)));
                tvDateThursday.setText(dayFormat.format(dates.get(3)));
                tvDateFriday.setText(dayFormat.format(dates.get(4)));
                tvDateSaturday.setText(dayFormat.format(dates.get(5)));
                tvDateSunday.setText(dayFormat.format(dates.get(6)));
                //tìm vị trí của ngày hiện tại trong tuần
                if (currentDay != null) {
                    for (int i = 0; i < dates.size(); i++) {
                        // Exact millisecond equality, so today is found only when
                        // `MISACommon.getCurrentDay()` and the list entry carry the identical time
                        // of day.
                        if (currentDay.getTime() == dates.get(i).getTime()) {
                            currentDayIndex = i;
                            break;
                        }
                    }
                }
                //set màu đen cho ngày hiện tại
                setDayTextBlack(currentDayIndex);
                // chọn ngày đc chọn
                setDaySelectedHighlight(selectedIndex);
            }
            // Runs whether or not `dates` was present.
            initListeners();
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment initData");
        }
    }

    /**
     * Blue text on a white circle. Called last in each restyle so that it overrides the white,
     * gray or black set before it.
     */
    public final void setHighlightStyle(TextView tvDay) {
        tvDay.setTextColor(getResources().getColor(R.color.holo_blue));
        tvDay.setBackgroundResource(R.drawable.background_circle_white);
    }

    /**
     * set màu sắc mặc định của tất cả các ngày
     */
    public final void setStyleDefaultDate() {
        // A day is white only if the cached string contains that day's `CommonEnum` text as a
        // substring, and gray otherwise. If the cached value is null or empty, text colours are
        // left as they were and only the backgrounds below are cleared.
        try {
            // thứ 2
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Monday.getString())) {
                    tvDateMonday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateMonday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                //thứ 3
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Tuesday.getString())) {
                    tvDateTuesday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateTuesday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                //thứ 4
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Wednesday.getString())) {
                    tvDateWednesday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateWednesday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                //thứ 5
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Thursday.getString())) {
                    tvDateThursday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateThursday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                //thứ 6
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Friday.getString())) {
                    tvDateFriday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateFriday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                //thứ 7
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Saturday.getString())) {
                    tvDateSaturday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateSaturday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                //chủ nhật
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Sunday.getString())) {
                    tvDateSunday.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvDateSunday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
            }
            // Clearing every background removes the circle left by a previous highlight, because
            // `setDaySelectedHighlight` never clears the old one itself.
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
     * Index 0 maps to Monday and 6 to Sunday, matching `dates`. Any other value, such as -1,
     * leaves all colours unchanged.
     */
    public final void setDayTextBlack(int dayIndex) {
        switch (dayIndex) {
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

    /**
     * The indices passed here are the positions read from `dates` in `onClick`, so each cell maps
     * to the list entry shown in its number.
     */
    public final void initListeners() {
        try {
            //đặt sự kiện khi click vào ngày trong tuần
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
     * đặt sự kiện chọn khi click vào 1 ngày
     */
    public final void setDayClickListener(View itemView, final int dayIndex) {
        // The listener captures `dayIndex` and reads `dates`, `startDate` and `endDate` at click
        // time, not when it is attached.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //kiểm tra ngày click có nằm trong đoạn ngày bắt đầu và ngày kết thúc hay không
                try {
                    // Both ends are inclusive. For example, with `startDate` on Wednesday and
                    // `endDate` on Friday, clicks on indices 0, 1, 5 and 6 do nothing, and clicks
                    // on 2, 3 and 4 proceed.
                    if (dates.get(dayIndex).getTime()>= startDate.getTime() && dates.get(dayIndex).getTime()<= endDate.getTime()) {
                        //gửi ngày vừa chọn qua EventBus
                        EventBus.getDefault().post(dates.get(dayIndex));
                        // Reset, then blacken today, then highlight. If the chosen day is today,
                        // its highlight colour wins over the black.
                        setStyleDefaultDate();
                        //set màu đen cho tvdate ngày hiện tại
                        setDayTextBlack(currentDayIndex);
                        //cho ngày vừa chọn đc highlight
                        setDaySelectedHighlight(dayIndex);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    /**
     * Only restyles the given day and leaves the others untouched, so callers reset all days
     * first. An index outside 0 to 6, such as -1, highlights nothing.
     */
    public final void setDaySelectedHighlight(int dayIndex) {
        //đổi màu chữ và nền tròn trắng cho ngày được chọn
        switch (dayIndex) {
            case 0:
                setHighlightStyle(tvDateMonday);
                break;
            case 1:
                setHighlightStyle(tvDateTuesday);
                break;
            case 2:
                setHighlightStyle(tvDateWednesday);
                break;
            case 3:
                setHighlightStyle(tvDateThursday);
                break;
            case 4:
                setHighlightStyle(tvDateFriday);
                break;
            case 5:
                setHighlightStyle(tvDateSaturday);
                break;
            case 6:
                setHighlightStyle(tvDateSunday);
                break;
            default:
                break;
        }
    }
}
