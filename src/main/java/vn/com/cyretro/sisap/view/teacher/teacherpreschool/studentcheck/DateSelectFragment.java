/*
 * Shows one week as seven day cells with Monday first, colours them by study days, today and the
 * current selection, and posts the tapped Date on the default EventBus. newInstance puts the date
 * list, action type and selected date into the arguments. afterViewCreated reads them back, fills
 * in the day numbers, finds the indexes of today and the selected date, styles those cells, then
 * wires the click listeners. Every restyle runs in the same order: setDefaultDateStyles resets,
 * highlightDateText turns today blue, and applySelectedDayStyle paints the selection, so the
 * selection wins when both fall on the same day. markHolidays reveals holiday markers for the
 * dates in a given range.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DateSelectFragment extends BaseFragment {
    /**
     * Index 0 to 6 maps onto the Monday to Sunday views, so the list must be in Monday-first order
     * and hold at least seven dates.
     */
    public List<Date> weekDates;
    public Date selectedDate;
    /**
     * The pattern "d" gives the day of the month without a leading zero, for example 5 for the
     * fifth.
     */
    public SimpleDateFormat dayFormat;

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

    @Bind(R.id.tvMonday)
    public TextView tvMonday;
    @Bind(R.id.tvTuesday)
    public TextView tvTuesday;
    @Bind(R.id.tvWednesday)
    public TextView tvWednesday;
    @Bind(R.id.tvThursday)
    public TextView tvThursday;
    @Bind(R.id.tvFriday)
    public TextView tvFriday;
    @Bind(R.id.tvSaturday)
    public TextView tvSaturday;
    @Bind(R.id.tvSunday)
    public TextView tvSunday;
    /**
     * Stays -1 when today is not in weekDates; highlightDateText then changes nothing.
     */
    public int currentDayIndex;//ngày hiện tại trong tuần
    /**
     * Static, so it is shared by every instance, and each afterViewCreated resets it to -1 before
     * searching.
     */
    public static int selectedDayIndex;
    /**
     * Compared against CommonEnum.ActionByActivity.StudentComment to decide whether future days
     * may be clicked.
     */
    public int actionType;
    /**
     * startDate and endDate, both set in afterViewCreated, are the inclusive bounds for accepting
     * a click.
     */
    public Date startDate;
    public Date endDate;

    /**
     * The date list goes into the Bundle, so it must be Serializable. actionType and selectedDate
     * are set directly on the fields and also kept in the Bundle for a recreated fragment.
     */
    public static DateSelectFragment newInstance(List<Date> date, int actionType, Date selectedDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key date", (Serializable) date);
        bundle.putInt("key action type", actionType);
        bundle.putSerializable("key selected date", selectedDate);
        DateSelectFragment fragment = new DateSelectFragment();
        fragment.setArguments(bundle);
        // Setting these fields directly makes afterViewCreated skip the Bundle. A fragment
        // recreated by the system starts with null fields and so restores them from the Bundle
        // instead.
        fragment.actionType = actionType;
        fragment.selectedDate = selectedDate;
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_date_select;
    }

    /**
     * Binds the annotated view fields through the generated ViewBinder.
     */
    @Override
    public void setupContent(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void afterViewCreated() {
        // Any exception in this block, such as a list shorter than seven dates, goes to
        // handleException, and the steps after it are skipped, including initDayListeners.
        try {
            setDefaultDateStyles();

            // Format hiển thị ngày
            dayFormat = new SimpleDateFormat("d");
            // -1 means the day is not in this week; both switch methods ignore that index.
            currentDayIndex = -1;
            selectedDayIndex = -1;
            Date currentDay = MISACommon.getCurrentDay();
            startDate = MISACommon.getStartDate();
            endDate = MISACommon.getEndDate();

            // Lấy danh sách ngày truyền vào
            Bundle bundle = getArguments();
            if (bundle != null) {
                // weekDates is always taken from the Bundle, whichever way the fragment was
                // created.
                weekDates = (List<Date>) bundle.getSerializable("key date");
                // selectedDate and actionType are restored only together, and only when
                // selectedDate is still null; the field value is the default for the action type.
                if (selectedDate == null) {
                    selectedDate = (Date) bundle.getSerializable("key selected date");
                    actionType = bundle.getInt("key action type", actionType);
                }
            }

            // Nếu có dữ liệu ngày thì hiển thị lên TextView tương ứng

            if (weekDates != null) {
                // For a week of Monday the 3rd through Sunday the 9th, the labels read 3 through
                // 9.
                tvDateMonday.setText(dayFormat.format(weekDates.get(0)));
                tvDateTuesday.setText(dayFormat.format(weekDates.get(1)));
                tvDateWednesday.setText(dayFormat.format(weekDates.get(2)));
                tvDateThursday.setText(dayFormat.format(weekDates.get(3)));
                tvDateFriday.setText(dayFormat.format(weekDates.get(4)));
                tvDateSaturday.setText(dayFormat.format(weekDates.get(5)));
                tvDateSunday.setText(dayFormat.format(weekDates.get(6)));

                if (currentDay != null) {
                    for (int i = 0; i < weekDates.size(); i++) {
                        // Matching is by exact milliseconds, so a day is found only when
                        // currentDay and the list entry share the same time of day.
                        if (currentDay.getTime() == weekDates.get(i).getTime()) {
                            currentDayIndex = i;
                            break;
                        }
                    }
                }
                // The selected date is matched by exact milliseconds in the same way, and only the
                // first match is used.
                for (int i = 0; i < weekDates.size(); i++) {
                    if (selectedDate.getTime() == weekDates.get(i).getTime()) {
                        selectedDayIndex = i;
                        break;
                    }
                }
                // Hiển thị màu ngày hiện tại
                highlightDateText(currentDayIndex);
                applySelectedDayStyle(selectedDayIndex);
            }

            // Gán sự kiện click chọn ngày
            initDayListeners();

        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment initData");
        }
    }

    /**
     * Returns midnight at the start of tomorrow, or null only if building it throws.
     */
    public final Date computeEndOfToday() {
        Date end = null;
        try {
            Calendar nowCal = Calendar.getInstance();
            // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day. For
            // example, 15:20 on the 5th becomes 00:00:00.000 on the 6th.
            nowCal.set(11, 24); // Giờ
            nowCal.set(12, 0); // Phút
            nowCal.set(13, 0); // Giây
            nowCal.set(14, 0); // Mili giây
            end = nowCal.getTime();
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment getCurrentDay");
        }
        return end;
    }

    /**
     * Thiết lập lại kiểu hiển thị mặc định của ngày trong tuần:
     * Nếu ngày có trong danh sách ngày học của tuần (STUDY_IN_WEEK) thì hiển thị màu đen,
     * ngược lại hiển thị màu xám; đồng thời bỏ nền của các ngày.
     */
    public final void setDefaultDateStyles() {
        try {
            //Chỉnh mặc định màu của thứ theo tuần học
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {
                // Each day is tested with a substring contains check of that day's DayInWeek
                // string against the cached value.
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Monday.getString())) {
                    tvDateMonday.setTextColor(getResources().getColor(R.color.black));
                    tvMonday.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvDateMonday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                    tvMonday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Tuesday.getString())) {
                    tvDateTuesday.setTextColor(getResources().getColor(R.color.black));
                    tvTuesday.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvDateTuesday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                    tvTuesday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Wednesday.getString())) {
                    tvDateWednesday.setTextColor(getResources().getColor(R.color.black));
                    tvWednesday.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvDateWednesday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                    tvWednesday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Thursday.getString())) {
                    tvDateThursday.setTextColor(getResources().getColor(R.color.black));
                    tvThursday.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvDateThursday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                    tvThursday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Friday.getString())) {
                    tvDateFriday.setTextColor(getResources().getColor(R.color.black));
                    tvFriday.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvDateFriday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                    tvFriday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Saturday.getString())) {
                    tvDateSaturday.setTextColor(getResources().getColor(R.color.black));
                    tvSaturday.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvDateSaturday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                    tvSaturday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Sunday.getString())) {
                    tvDateSunday.setTextColor(getResources().getColor(R.color.black));
                    tvSunday.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvDateSunday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                    tvSunday.setTextColor(getResources().getColor(R.color.colorGrayDisable));
                }
            }

            //Bỏ nền khi chọn/ngày hiện tại tải lại
            vMonday.setBackground(null);
            vTuesday.setBackground(null);
            vWednesday.setBackground(null);
            vThursday.setBackground(null);
            vFriday.setBackground(null);
            vSaturday.setBackground(null);
            vSunday.setBackground(null);
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment setStyleDefaultDate");
        }
    }

    /**
     * Đổi màu chữ của ngày hiện tại để người dùng dễ nhận biết.
     *
     * @param dateIndex: vị trí index của ngày hiện tại trong tuần
     */
    public final void highlightDateText(int dateIndex) {
        // Any index outside 0 to 6, including -1, falls through without changing anything.
        switch (dateIndex) {
            case 0:
                tvDateMonday.setTextColor(getResources().getColor(R.color.holo_blue));
                break;
            case 1:
                tvDateTuesday.setTextColor(getResources().getColor(R.color.holo_blue));
                break;
            case 2:
                tvDateWednesday.setTextColor(getResources().getColor(R.color.holo_blue));
                break;
            case 3:
                tvDateThursday.setTextColor(getResources().getColor(R.color.holo_blue));
                break;
            case 4:
                tvDateFriday.setTextColor(getResources().getColor(R.color.holo_blue));
                break;
            case 5:
                tvDateSaturday.setTextColor(getResources().getColor(R.color.holo_blue));
                break;
            case 6:
                tvDateSunday.setTextColor(getResources().getColor(R.color.holo_blue));
                break;
        }
    }

    //Đánh dấu nghỉ lễ
    public void markHolidays(Date startDate, Date endDate) {
        // Markers are only ever made visible, never hidden, so markers from earlier calls stay
        // shown; a null weekDates does nothing.
        if (weekDates != null) {
            Iterator<Date> iterator = weekDates.iterator();
            Date date;
            while (true) {
            // Tìm ngày tiếp theo nằm trong khoảng từ startDate đến endDate
            do {
                // The loop returns once the iterator runs out. The range is inclusive: with a
                // Tuesday-to-Wednesday range, only those two dates get markers. These parameters
                // shadow the startDate and endDate fields.
                if (!iterator.hasNext()) {
                    return;
                }
                date = iterator.next();
            } while (date.getTime() < startDate.getTime() || date.getTime() > endDate.getTime());
            // Each in-range date gets its holiday marker shown. The marker is chosen by
            // that date's real weekday, not by its position in the list.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            switch (dayOfWeek) {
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
                case Calendar.SUNDAY:
                    vHolidaySunday.setVisibility(View.VISIBLE);
                    break;
            }
            }
        }
    }

    /**
     * The indexes 0 to 6 must match the Monday-first order of weekDates.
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
     * Bắt sự kiện click vào ngày để chọn ngày đó.
     * Khi chọn, đổi màu ngày đã chọn và bắn sự kiện EventBus.
     *
     * @param view:     layout tương ứng
     * @param dateIndex: index của ngày
     */
    public final void setDayClickListener(View view, final int dateIndex) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A click on a date outside the inclusive startDate to endDate range does
                    // nothing at all.
                    if (weekDates.get(dateIndex).getTime() >= startDate.getTime() && weekDates.get(dateIndex).getTime() <= endDate.getTime()) {
                        // For the StudentComment action, the date must also be earlier than the
                        // start of tomorrow. With today a Wednesday, a Thursday click is ignored.
                        if (actionType == CommonEnum.ActionByActivity.StudentComment.getValue()) {
                            if (weekDates.get(dateIndex).getTime() < computeEndOfToday().getTime()) {
                                // Subscribers receive the Date object itself, and it is posted
                                // before the cells are restyled.
                                EventBus.getDefault().post(weekDates.get(dateIndex));
                                // The order matters: reset first, then today's blue, then the
                                // selection, so the selection's white shows last.
                                setDefaultDateStyles();
                                highlightDateText(currentDayIndex);
                                applySelectedDayStyle(dateIndex);
                            }

                        } else {
                            EventBus.getDefault().post(weekDates.get(dateIndex));
                            setDefaultDateStyles();
                            highlightDateText(currentDayIndex);
                            applySelectedDayStyle(dateIndex);
                        }
                    }


                } catch (Exception e) {
                    // This call passes no tag string, unlike the other handlers in this class.
                    MISACommon.handleException(e);
                }

            }
        });
    }

    /**
     * Returns index 3, which is Thursday only when the list is in Monday-first order; a list of
     * fewer than four dates throws.
     */
    public Date getThursdayDate() {
        return weekDates.get(3);
    }

    /**
     * Sets white text and the selection background. The background is cleared by
     * setDefaultDateStyles, but the text colours go back only through its STUDY_IN_WEEK branch.
     */
    public final void setDaySelectedStyle(View v, TextView dayName, TextView dayDate) {
        dayName.setTextColor(getResources().getColor(R.color.white));
        dayDate.setTextColor(getResources().getColor(R.color.white));
        v.setBackgroundResource(R.drawable.bg_select_day_in_week);
    }

    /**
     * Maps an index from 0 to 6 onto that day's container, name label and number label; -1 has no
     * effect.
     */
    public final void applySelectedDayStyle(int dayIndex) {
        switch (dayIndex) {
            case 0:
                setDaySelectedStyle(vMonday, tvMonday, tvDateMonday);
                break;
            case 1:
                setDaySelectedStyle(vTuesday, tvTuesday, tvDateTuesday);
                break;
            case 2:
                setDaySelectedStyle(vWednesday, tvWednesday, tvDateWednesday);
                break;
            case 3:
                setDaySelectedStyle(vThursday, tvThursday, tvDateThursday);
                break;
            case 4:
                setDaySelectedStyle(vFriday, tvFriday, tvDateFriday);
                break;
            case 5:
                setDaySelectedStyle(vSaturday, tvSaturday, tvDateSaturday);
                break;
            case 6:
                setDaySelectedStyle(vSunday, tvSunday, tvDateSunday);
                break;
        }
    }

    /**
     * Binds after the base class has produced the view, so the fields are set before
     * afterViewCreated runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field through the ViewBinder, so no method that touches views
        // may run after this.
        ButterKnife.unbind(this);
    }


    /**
     * Resets the styles and re-highlights today but does not reapply the selection, so after this
     * call no cell shows the selected style.
     */
    public void refreshDateStyles() {
        try {
            setDefaultDateStyles();
            highlightDateText(currentDayIndex);
        } catch (Exception e) {
            MISACommon.handleException(e, " DateSelectFragment refreshStyleDate");
        }
    }
}
