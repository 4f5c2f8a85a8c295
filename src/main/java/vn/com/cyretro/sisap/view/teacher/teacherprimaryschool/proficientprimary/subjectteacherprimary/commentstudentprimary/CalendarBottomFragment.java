/*
 * Shows a month calendar in a bottom sheet, lets the user pick a day inside the cached school
 * year, and passes that day to an OnDaySelectedListener before closing. On view creation it binds
 * the calendar and selects the initial date. It then limits navigation to the whole months around
 * the cached DATE_START and DATE_END and colors today, other days and the days outside the school
 * year. It then requests the school year's holidays and learning days. The asynchronous response
 * caches the learning days, greys weekdays with no lessons, whitens the selected day, replaces the
 * holidays stored in Realm and marks each holiday day. firstDate and lastDate are state shared
 * between the range setup and the grey decorators.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.commentstudentprimary;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import db.RealmController;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import app.api.SisapApiService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import timetable.ItemSetFilter;

import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.schedulebymonth.Holiday;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class CalendarBottomFragment extends BottomSheetDialogFragment {
    /**
     * ButterKnife.bind fills this in onCreateView and unbind clears it in onDestroyView, so it is
     * usable only between those two calls.
     */
    @Bind(R.id.calendar)
    public MaterialCalendarView calMonthCurent;

    /**
     * Set by newInstance and also kept in the arguments bundle, which onCreate reads back if the
     * system recreates the fragment.
     */
    public Date initialDate;
    /**
     * Receives the picked day. It is not saved in the arguments bundle, so a recreated fragment
     * has it null until setDateSelectedListener is called again.
     */
    public OnDaySelectedListener dateSelectedListener;
    /**
     * First day of the month that holds DATE_START. setupSchoolYearRange sets it, and the grey
     * decorator for days before the school year reads it; it stays null when DATE_START is not
     * cached.
     */
    public Date firstDate;
    /**
     * Last day of the month that holds DATE_END. setupSchoolYearRange sets it, and the grey
     * decorator for days after the school year reads it.
     */
    public Date lastDate;

    /**
     * The date must be non-null: initCalendar passes it to Calendar.setTime, where null throws,
     * and the catch there then skips the range and color setup.
     */
    public static CalendarBottomFragment newInstance(Date initialDate) {
        Bundle args = new Bundle();
        args.putSerializable("initialDate", initialDate);
        CalendarBottomFragment fragment = new CalendarBottomFragment();
        fragment.setArguments(args);
        fragment.initialDate = initialDate;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called here rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        if (initialDate == null) initialDate = (Date) getArguments().getSerializable("initialDate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_calendar, container, false);
        ButterKnife.bind(this, view);
        // The holiday request is asynchronous, so its decorators are added after the ones from
        // initCalendar. Any exception is reported and the view is still returned, possibly with a
        // calendar that is only partly set up.
        try {
            initCalendar(initialDate);
            SchoolYearParameter parameter = new SchoolYearParameter();
            parameter.setSchoolYear(MISACommon.getSchoolYear());
            loadHolidaysBySchoolYear(parameter);
            setCalendarListeners();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    public final void setCalendarListeners() {
        try {
            calMonthCurent.setOnMonthChangedListener(new OnMonthChangedListener() {
                @Override
                public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                    date.getMonth();
                    date.getYear();
                }
            });
            // A tap is accepted only when both DATE_START and DATE_END are cached; if either is
            // missing the tap does nothing and the sheet stays open.
            calMonthCurent.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                    try {
                        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_START")) &&
                                !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))) {
                            Date dateStart = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_START"), "yyyy-MM-dd");
                            Date dateEnd = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), "yyyy-MM-dd");
                            // Inclusive comparison of millisecond times. With bounds 2023-09-05
                            // and 2024-05-31, a tap on 2023-10-10 is passed on, while 2024-06-01
                            // shows the out-of-year toast.
                            if (dateStart.getTime() <= date.getDate().getTime() && date.getDate().getTime() <= dateEnd.getTime()) {
                                // Redraws so the white selected-day decorator follows the new
                                // selection.
                                calMonthCurent.invalidateDecorators();
                                // The listener is called before dismiss, while the fragment is
                                // still attached. If no listener was set this throws, the catch
                                // reports it and the sheet stays open.
                                getDateSelectedListener(CalendarBottomFragment.this).onDaySelected(date);
                                dismiss();
                            } else {
                                MISACommon.showToastError(getActivity(), getString(R.string.date_outside_school_year));
                            }
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e, " CalendarBottomFragment onDateSelected");
                    }

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " MorePreSchoolFragment addEvent");
        }
    }

    /**
     * hiển thị các ngày nghỉ lễ
     */
    public final void loadHolidaysBySchoolYear(SchoolYearParameter param) {
        try {
            String comcode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Requests holiday data for the school year in param, using the cached COMPANY_CODE.
            // The work runs on the io scheduler and results are delivered on the main thread,
            // where the calendar may be changed.
            SisapApiService.getInstance().getSchoolYear(param, comcode).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // Data is read only when the status is true; otherwise the
                                // calendar and the stored holidays are left as they are.
                                if (serviceResult.isStatus()) {
                                    Type type = new TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    // The data payload is parsed into HolidayBySchoolYearResult; a
                                    // null result skips every step below.
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.a().fromJson(serviceResult.getData(), type);
                                    if (holidayBySchoolYearResult != null) {
                                        // The learning days are cached under STUDY_IN_WEEK before
                                        // applyNoStudyInWeekColors runs, because that method reads
                                        // the key back. An empty value adds neither the weekday
                                        // greying nor the selected-day decorator.
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                            applyNoStudyInWeekColors(CalendarBottomFragment.this);
                                            // Gives the selected day white text. The comparison
                                            // with the current selection runs again on each
                                            // redraw, so this one decorator follows later taps
                                            // without being rebuilt.
                                            calMonthCurent.addDecorator(new DayViewDecorator() {
                                                @Override
                                                public boolean shouldDecorate(CalendarDay day) {
                                                    boolean result = false;
                                                    // Any exception in the comparison is swallowed and
                                                    // leaves result false, so that day is not whitened.
                                                    try {
                                                        result = calMonthCurent.getSelectedDate().getDate().getTime() == day.getDate().getTime();
                                                    } catch (Exception ex) {
                                                    }
                                                    return result;
                                                }

                                                @Override
                                                public void decorate(final DayViewFacade view) {
                                                    view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)));
                                                }
                                            });
                                        }
                                        List<HolidayResult> holidays = holidayBySchoolYearResult.getHoliday();
                                        List<Holiday> holidayList = new ArrayList<>();
                                        // A null or empty holiday list skips the Realm rewrite and
                                        // the holiday decorator, so holidays stored earlier
                                        // remain.
                                        if (holidays != null && holidays.size() > 0) {
                                            for (HolidayResult holiday : holidays) {
                                                Date fromDate = MISACommon.convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd");
                                                Date toDate = MISACommon.convertStringToDate(holiday.getToDate(), "yyyy-MM-dd");
                                                // Expands each inclusive range one day at a time:
                                                // 2024-01-30 to 2024-02-01 gives 01-30, 01-31 and
                                                // 02-01. The do-while adds fromDate before it tests,
                                                // so a range whose toDate is before fromDate still
                                                // gives one day.
                                                do {
                                                    String dateToSave = MISACommon.convertDateToString(fromDate, "yyyy-MM-dd");
                                                    holidayList.add(new Holiday(dateToSave, fromDate));
                                                    // Calendar.add rolls over month and year, so
                                                    // stepping from 2023-12-31 gives 2024-01-01.
                                                    Calendar instance = Calendar.getInstance();
                                                    instance.setTime(fromDate);
                                                    instance.add(Calendar.DATE, 1);
                                                    fromDate = instance.getTime();
                                                } while (toDate.getTime() >= fromDate.getTime());
                                            }
                                            //xoa du lieu cu, neu co
                                            RealmController.getInstance().deleteHolidays();
                                            //luu data
                                            RealmController.getInstance().saveHolidays(holidayList);
                                            //update select calendar holidays
                                            ArrayList<CalendarDay> holidaysDay = new ArrayList<>();
                                            if (holidayList.size() > 0) {
                                                for (Holiday item : holidayList) {
                                                    Calendar calendar = Calendar.getInstance();
                                                    calendar.setTime(item.getDate());
                                                    // Calendar.MONTH is zero-based and passed as-is, so
                                                    // CalendarDay.b takes the same month numbering.
                                                    holidaysDay.add(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
                                                }
                                                // The pink color is passed to ItemSetFilter together
                                                // with the collected holiday days.
                                                calMonthCurent.addDecorator(new ItemSetFilter(getResources().getColor(R.color.colorPink), holidaysDay));
                                            }

                                            // A single redraw, after all decorators from this
                                            // response are added, shows the grey weekdays, the
                                            // white selection and the holiday marks together.
                                            calMonthCurent.invalidateDecorators();

                                        }
                                    }
                                } else {
                                    // A false status shows an error, as a network error does below.
                                    MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // A failure in the stream shows the generic error toast. getString
                                // throws if the fragment is no longer attached, and the catch
                                // reports that case.
                                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " CalendarBottomFragment getHolidayBySchoolYear");
        }

    }

    /**
     * Sets up the widget for this view: weeks start on Monday, the top bar shows a month title,
     * the initial day is selected, then the school-year range and the day colors are applied.
     */
    public final void initCalendar(Date initialDate) {
        try {
            calMonthCurent.state().edit().setFirstDayOfWeek(Calendar.MONDAY).commit();
            calMonthCurent.setTopbarVisible(true);
            calMonthCurent.setTitleFormatter(new TitleFormatter() {
                @Override
                public CharSequence format(CalendarDay day) {
                    // Title is the month label plus a zero-padded month and the year, e.g. month
                    // index 2 in 2024 gives "03/2024" after the label; getMonth() is zero-based hence the
                    // +1.
                    return getContext().getString(R.string.month) + getContext().getString(R.string.space) + String.format("%02d", day.getMonth() + 1) + "/" + day.getYear();
                }
            });
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(initialDate);
            calMonthCurent.setDateSelected(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)), true);
            // This must come before setupDateColors. The out-of-year decorators added there read
            // firstDate and lastDate when invalidateDecorators runs at its end.
            setupSchoolYearRange();
            setupDateColors();
        } catch (Exception e) {
            MISACommon.handleException(e, " CalendarBottomFragment initCalendar");
        }

    }

    /**
     * cấu hình màu cho đối tượng
     */
    public final void setColorNoStudyInWeek() {
        // For each weekday whose DayInWeek string does not occur in the cached value (a substring
        // test), this adds a decorator that greys every date on that weekday. Nothing removes
        // these decorators, so each call adds another set.
        try {
            // Does nothing until STUDY_IN_WEEK is cached; loadHolidaysBySchoolYear caches it
            // before calling this method.
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {
                //cấu hình thứ 2
                if (!MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Monday.getString()))
                    calMonthCurent.addDecorator(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            // DAY_OF_WEEK uses the java.util.Calendar constants, so each decorator
                            // matches the dates of one weekday whatever the first day of the week
                            // is.
                            return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
                        }

                        @Override
                        public void decorate(final DayViewFacade view) {
                            view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        }
                    });

                //cấu hình thứ 3
                if (!MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Tuesday.getString()))
                    calMonthCurent.addDecorator(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY;
                        }

                        @Override
                        public void decorate(final DayViewFacade view) {
                            view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        }
                    });
                //cấu hình thứ 4
                if (!MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Wednesday.getString()))
                    calMonthCurent.addDecorator(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY;
                        }

                        @Override
                        public void decorate(final DayViewFacade view) {
                            view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        }
                    });
                //cấu hình thứ 5
                if (!MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Thursday.getString()))
                    calMonthCurent.addDecorator(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY;
                        }

                        @Override
                        public void decorate(final DayViewFacade view) {
                            view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        }
                    });
                //cấu hình thứ 6
                if (!MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Friday.getString()))
                    calMonthCurent.addDecorator(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY;
                        }

                        @Override
                        public void decorate(final DayViewFacade view) {
                            view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        }
                    });
                //cấu hình thứ 7
                if (!MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Saturday.getString()))
                    calMonthCurent.addDecorator(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
                        }

                        @Override
                        public void decorate(final DayViewFacade view) {
                            view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        }
                    });
                //cấu hình chu nhật
                if (!MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Sunday.getString()))
                    calMonthCurent.addDecorator(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
                        }

                        @Override
                        public void decorate(final DayViewFacade view) {
                            view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        }
                    });
            }


        } catch (Exception e) {
            MISACommon.handleException(e, " CalendarBottomFragment setColorNoStudyInWeek");
        }

    }

    /**
     * Call this after newInstance and again after the fragment is recreated, before the user can
     * tap a date.
     */
    public void setDateSelectedListener(OnDaySelectedListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    /**
     * Static access used by the date handler; returns null when no listener was set.
     */
    public static OnDaySelectedListener getDateSelectedListener(CalendarBottomFragment fragment) {
        return fragment.dateSelectedListener;
    }

    /**
     * Static entry point used by the holiday response observer to run the weekday greying on the
     * given fragment.
     */
    public static void applyNoStudyInWeekColors(CalendarBottomFragment fragment) {
        fragment.setColorNoStudyInWeek();
    }

    /**
     * cấu hình màu cho từng loại ngày trên lịch
     */
    public final void setupDateColors() {
        try {
            // Today gets the primary color and every other day is black; these two decorators are
            // added whenever this method runs, while the grey ranges below need the school-year
            // bounds in the cache.
            calMonthCurent.addDecorator(new DayViewDecorator() {
                @Override
                public boolean shouldDecorate(CalendarDay day) {
                    // CalendarDay.today() is read on each evaluation, not once when the decorator
                    // is created.
                    return day.equals(CalendarDay.today());
                }

                @Override
                public void decorate(final DayViewFacade view) {
                    view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)));
                }
            });

            // cac ngay khac ngay hien tai hien thi mau den
            calMonthCurent.addDecorator(new DayViewDecorator() {
                @Override
                public boolean shouldDecorate(CalendarDay day) {
                    return !day.equals(CalendarDay.today());
                }

                @Override
                public void decorate(final DayViewFacade view) {
                    view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)));
                }
            });

            // cac ngay ngoai nam hoc hien thi mau xam
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))) {
                // Greys days that are strictly after DATE_END and strictly before lastDate. With
                // DATE_END 2024-05-25, lastDate is 2024-05-31, so 05-26 to 05-30 match. lastDate
                // is set because setupSchoolYearRange ran earlier with the same key cached.
                final Date endDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), "yyyy-MM-dd");
                calMonthCurent.addDecorator(new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {
                        return day.getDate().getTime() < lastDate.getTime() && day.getDate().getTime() > endDate.getTime();
                    }

                    @Override
                    public void decorate(final DayViewFacade view) {
                        view.addSpan(new ForegroundColorSpan(Color.GRAY));
                    }
                });
            }
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_START"))) {
                // Greys days from firstDate (inclusive) up to DATE_START (exclusive). DATE_START
                // 2023-09-05 gives firstDate 2023-09-01, so 09-01 to 09-04 match.
                final Date startDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_START"), "yyyy-MM-dd");
                calMonthCurent.addDecorator(new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {
                        return day.getDate().getTime() >= firstDate.getTime() && day.getDate().getTime() < startDate.getTime();
                    }

                    @Override
                    public void decorate(final DayViewFacade view) {
                        view.addSpan(new ForegroundColorSpan(Color.GRAY));
                    }
                });
            }
            // Redraws so the decorators added above take effect on the month being shown.
            calMonthCurent.invalidateDecorators();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity setupColorCurrentDate");
        }

    }

    /**
     * Limits navigation to whole months. DATE_START is moved back to the first day of its month
     * and DATE_END forward to the last day of its month; these become the widget's minimum and
     * maximum and the firstDate and lastDate fields. A missing key leaves that side unbounded and
     * its field null.
     */
    public final void setupSchoolYearRange() {
        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_START"))) {
            Date startDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_START"), "yyyy-MM-dd");
            Calendar instance = Calendar.getInstance();
            instance.setTime(startDate);
            // getActualMinimum is 1 for Gregorian months, so 2023-09-05 becomes 2023-09-01.
            instance.set(Calendar.DAY_OF_MONTH, instance.getActualMinimum(Calendar.DAY_OF_MONTH));
            firstDate = instance.getTime();
            calMonthCurent.state().edit().setMinimumDate(CalendarDay.from(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH))).commit();
        }
        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))) {
            Date endDate = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), "yyyy-MM-dd");
            Calendar instance = Calendar.getInstance();
            instance.setTime(endDate);
            // getActualMaximum follows the length of the month, so DATE_END 2024-02-10 gives
            // 2024-02-29 and 2023-02-10 gives 2023-02-28.
            instance.set(Calendar.DAY_OF_MONTH, instance.getActualMaximum(Calendar.DAY_OF_MONTH));
            lastDate = instance.getTime();
            calMonthCurent.state().edit().setMaximumDate(CalendarDay.from(instance.get(Calendar.YEAR),
                    instance.get(Calendar.MONTH),
                    instance.get(Calendar.DAY_OF_MONTH))).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets calMonthCurent to null, so the calendar must not be used after the view
        // is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Called once for a day inside the school year, just before the sheet is dismissed.
     */
    public interface OnDaySelectedListener {
        void onDaySelected(CalendarDay date);
    }
}
