/*
 * Shows one preschool child's attendance for a month: a calendar marking past, future, non-study,
 * holiday and absence days, the month's study and leave totals, and a list of submitted leave
 * requests that can be edited or deleted. For licensed users, loadData fetches holidays first.
 * showHolidays then builds one month filter per month of the school year and sets up the calendar,
 * and later loads go through loadStudentAttendance for the month at selectedMonthIndex. The
 * presenter answers through the DiligenceView callbacks, each of which stops the refresh
 * indicator. Unlicensed users get fake data from setupEvents instead.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.diligences;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.base.BaseListActivity;

import widget.LoadingDialog;

import app.linespan.CenterDotSpan;

import me.drakeet.multitype.MultiTypeAdapter;
import app.diligence.DiligencePresenter;
import app.diligence.DiligencePresenterContract;
import app.diligence.DiligenceView;

import attendance.AttendanceRegisteredEvent;

import diligence4.DiligenceDetailAdapter;
import diligence4.DiligenceDetailListener;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.MISASpinner;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import vn.com.cyretro.sisap.enties.DayInfoByMonthPresSchool;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.param.DeleteRegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.MNStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.preschool.TitleDailyActivity;
import vn.com.cyretro.sisap.enties.reponse.DiligenceTimeResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.leaveschool.LeaveSchoolActivity;
import vn.com.cyretro.sisap.view.parent.hightschool.diligence.diligencedetail.DeleteDiligenceDialog;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.diligences.itembinder.ItemTitleDiligencePreSchoolBinder;
import vn.com.cyretro.sisapteacher.R;

import androidx.core.content.ContextCompat;
public class DiligencePreSchoolActivity extends BaseListActivity<DiligencePresenterContract> implements DiligenceView {

    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.tvTotalSessions)
    public TextView tvTotalSessions;
    @Bind(R.id.tvNumberOfHoliday)
    public TextView tvNumberOfHoliday;
    @Bind(R.id.mcvMonth)
    public MaterialCalendarView mcvMonth;
    @Bind(R.id.spinnerFilter)
    public MISASpinner spinnerFilter;
    @Bind(R.id.btnApplyLeave)
    public Button btnApplyLeave;
    @Bind(R.id.clNoData)
    public ConstraintLayout clNoData;

    /**
     * Stays null until showHolidays runs, and loadData uses that null to choose between fetching
     * holidays first and loading attendance directly. The holiday decorators read this field each
     * time they test a day.
     */
    public List<HolidayResult> holidayList;
    /**
     * Index into monthFilters for the month whose attendance is loaded. setupMonthFilter sets it
     * to the current month, onMonthChanged sets it to the shown month, and it stays 0 if neither
     * finds a match.
     */
    public int selectedMonthIndex;
    /**
     * Created and shown in initViews, so callbacks that dismiss it rely on initViews having run
     * first.
     */
    public LoadingDialog loadingDialog;
    /**
     * One entry per calendar month, in order, from the school year's first month to its end.
     * Entries are appended and never removed in this class.
     */
    public List<ItemFilter> monthFilters = new ArrayList<>();

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        try {
            ButterKnife.bind(this);
            // Registers for events so onEvent(AttendanceRegisteredEvent) reloads attendance. It is paired with
            // the unregister in onDestroy; removing either leaves the other unbalanced.
            EventBus.getDefault().register(this);
            MISACommon.setFullStatusBar(this);
            loadingDialog = new LoadingDialog(this);
            // The dialog stays up until a presenter callback dismisses it.
            loadingDialog.show();
            toolbar.setIconBackResource(R.drawable.ic_back_v3_white);
            toolbar.setColorTitle(getResources().getColor(R.color.white));
            toolbar.setBackground(getResources().getColor(R.color.colorPrimary));
            // The calendar stays hidden until setupCalendar has applied the school-year range and
            // the decorators.
            mcvMonth.setVisibility(View.GONE);
            setupRefreshListener();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void setupRefreshListener() {
        // Each month change the calendar reports resyncs the spinner and schedules an attendance
        // reload.
        mcvMonth.setOnMonthChangedListener((widget, date) -> onMonthChanged(widget, date));
        // Applying for leave is only wired up for licensed users
        if (MISACache.getInstance().getBooleanValue("LISENCE_USER"))
        {
            btnApplyLeave.setOnClickListener(v -> onApplyLeaveClick(v));
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Two row types: a title header and one row per leave request. showDiligenceList places
        // the header first.
        adapter.register(TitleDailyActivity.class, new ItemTitleDiligencePreSchoolBinder(this));
        adapter.register(DiligenceDetail.class, new DiligenceDetailAdapter(this, new DiligenceDetailListener() {
            @Override
            public void onDeleteDiligence(DiligenceDetail detail) {
                try {
                    DeleteDiligenceDialog deleteDiligenceDialog = DeleteDiligenceDialog.newInstance(detail, (diligence) -> onDeleteConfirmed(detail, diligence));
                    deleteDiligenceDialog.showDialog(getSupportFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The request is removed by the register ID of the row the user tapped. The presenter
            // then answers through onDeleteSuccess or showDeleteError.
            private void onDeleteConfirmed(DiligenceDetail oldDiligence, DiligenceDetail detail) {
                loadingDialog.show();
                DeleteRegisterStudentAttendanceParameter p = new DeleteRegisterStudentAttendanceParameter();
                p.setRegisterID(oldDiligence.getRegisterID());
                presenter.deleteLeaveRegister(p, oldDiligence);
            }

            @Override
            public void onEditDiligence(DiligenceDetail itemDiligenceDetail) {
                try {
                    // The cached EDIT_ATTENDANCE flag is set to true here and to false in
                    // onApplyLeaveClick, so it records which of the two entry points last opened
                    // LeaveSchoolActivity. The request itself travels in the "item" extra.
                    MISACache.getInstance().putBooleanValue(MISAConstant.EDIT_ATTENDANCE, true);
                    Intent intent = new Intent(DiligencePreSchoolActivity.this, LeaveSchoolActivity.class);
                    intent.putExtra("item", itemDiligenceDetail);
                    startActivity(intent);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        }));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diligences_preschool;
    }

    @Override
    public DiligencePresenterContract createPresenter() {
        return new DiligencePresenter(this, this);
    }

    @Override
    public void setupEvents() {
        try {
            // Unlicensed users see a warning and get fake attendance and holiday data, and
            // loadData does no real fetch for them.
            if (!MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                MISACommon.showToastWarning(this, getString(R.string.this_is_data_fake));
                /*
                loadfake
                */
                presenter.loadFakeAttendanceData();
                presenter.loadFakeHolidayData();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Builds the attendance request for the month at selectedMonthIndex and hands it to the
     * presenter. monthFilters must already hold that index, so this only works after
     * setupMonthFilter has run. The cached school year must parse as an integer, or parseInt
     * throws a NumberFormatException that this method does not catch.
     */
    public final void loadStudentAttendance() {
        MNStudentAttendanceParam param = new MNStudentAttendanceParam();
        param.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
        param.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
        Date d = monthFilters.get(selectedMonthIndex).getDate();
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12. For example, a filter dated in
        // March yields 2 + 1 = 3.
        param.setMonth(cal.get(Calendar.MONTH) + 1);
        // The request carries the month number but not the filter's year; the year comes from the
        // cached school year set above.
        param.setCurrentDate(new Date());
        presenter.loadStudentAttendance(param);
    }

    @Override
    public void showNoDiligence() {
        setLoading(false);
        // Only the spinner and dialog are cleared here. The list and the empty view are left as
        // they were, unlike showNoData.
        loadingDialog.dismiss();
    }

    @Override
    public void showNoData() {
        setLoading(false);
        loadingDialog.dismiss();
        items.clear();
        adapter.notifyDataSetChanged();
        clNoData.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDayInfo(DayInfoByMonthPresSchool dayInfoByMonthPresSchool) {
        // Concatenating with "" turns each total into text, because setText given a bare int would
        // treat it as a string resource ID.
        tvTotalSessions.setText("" + dayInfoByMonthPresSchool.getTotalDayStudy());
        tvNumberOfHoliday.setText("" + dayInfoByMonthPresSchool.getTotalDayLeave());
    }

    /**
     * Adds the decorators again when a month's data loads. Later matches layer over earlier ones for the same
     * day: past days black, future days blue, non-study weekdays grey, holidays a red dot.
     */
    public final void decorateMonth(int month) {
        // The study-days setting is read once here and captured by the weekday decorator below.
        String studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
        mcvMonth.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                Date currentDate = MISACommon.getCurrentDay();
                Date dateFormat = MISACommon.formatDate(day.getCalendar());
                // A day counts as past when the date MISACommon.formatDate makes of it is at or
                // before today, so today itself gets the black style. If getCurrentDay returns
                // null, the day does not match.
                if (currentDate != null && dateFormat.getTime() <= currentDate.getTime())
                    return true;
                return false;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlack)));
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        mcvMonth.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                Date currentDate = MISACommon.getCurrentDay();
                Date dateFormat = day.getCalendar().getTime();
                // Unlike the test above, this one compares the raw calendar time and matches only
                // days strictly after today.
                if (currentDate != null && dateFormat.getTime() > currentDate.getTime())
                    return true;
                return false;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.holo_blue)));
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        mcvMonth.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Which weekdays are greyed depends on the cached STUDY_IN_WEEK string, as
                // MISACommon.isWeekend reads it.
                return MISACommon.isWeekend(studyInWeek, day.getCalendar().getTime());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGrayDisable)));
            }
        });
        mcvMonth.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // holidayList is read at test time, so the dot follows whatever list showHolidays
                // last stored.
                return MISACommon.isHoliday(holidayList, day.getCalendar().getTime());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new CenterDotSpan(getResources().getColor(R.color.colorRed)));
            }
        });
    }

    /**
     * Adds the same four decorators as decorateMonth. setupCalendar calls it once when the
     * calendar is first built, and decorateMonth adds them again after each attendance load.
     */
    public final void decorateCalendar() {
        String studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
        mcvMonth.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                Date currentDate = MISACommon.getCurrentDay();
                Date dateFormat = MISACommon.formatDate(day.getCalendar());
                if (currentDate != null && dateFormat.getTime() <= currentDate.getTime())
                    return true;
                return false;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlack)));
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        mcvMonth.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                Date currentDate = MISACommon.getCurrentDay();
                Date dateFormat = day.getCalendar().getTime();
                if (currentDate != null && dateFormat.getTime() > currentDate.getTime())
                    return true;
                return false;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.holo_blue)));
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        mcvMonth.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return MISACommon.isWeekend(studyInWeek, day.getCalendar().getTime());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGrayDisable)));
            }
        });
        mcvMonth.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return MISACommon.isHoliday(holidayList, day.getCalendar().getTime());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new CenterDotSpan(getResources().getColor(R.color.colorRed)));
            }
        });
    }

    public final void setupCalendar(Date minDate, Date maxDate) {
        try {
            // Tile height depends on how many weeks the month spans
            Calendar cal = Calendar.getInstance();
            // Day 1, plus one month, minus one day gives the last day of the current month, and
            // that day's WEEK_OF_MONTH is the number of week rows the month needs. For example, a
            // 30-day month that starts on the last day of the week reaches a sixth row, which
            // gives 30 dp tiles.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            int numWeek = cal.get(Calendar.WEEK_OF_MONTH);
            // A week count outside 4 to 6 leaves the tile height as it was.
            switch (numWeek) {
                case 4: {
                    mcvMonth.setTileHeightDp(42);
                    break;
                }
                case 5: {
                    mcvMonth.setTileHeightDp(35);
                    break;
                }
                case 6: {
                    mcvMonth.setTileHeightDp(30);
                    break;
                }
            }
            mcvMonth.setDynamicHeightEnabled(true);
            // Limits the calendar to the school-year range, so months outside it cannot be shown.
            mcvMonth.state().edit()
                    .setMinimumDate(minDate)
                    .setMaximumDate(maxDate)
                    .commit();
            mcvMonth.setTopbarVisible(false);
            // Day labels come from getWeekDayLabel, which receives the library's day-of-week
            // number.
            mcvMonth.setWeekDayFormatter(dayOfWeek -> getWeekDayLabel(dayOfWeek));
            mcvMonth.setWeekDayTextAppearance(R.style.WeekDayTextNormalAppearance);
            Calendar calendar = Calendar.getInstance();
            // Opens on today's month. The transparent selection colour keeps a tapped day from
            // painting over its decorations.
            mcvMonth.setCurrentDate(calendar);
            mcvMonth.setSelectionColor(Color.TRANSPARENT);
            decorateCalendar();
            mcvMonth.setVisibility(View.VISIBLE);

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Maps a day-of-week number to a short label: 1 gives "CN", and any other value v gives "T"
     * followed by v, so 2 gives "T2" and 7 gives "T7".
     */
    public static CharSequence getWeekDayLabel(int dayOfWeek) {
        String sWeekDay = "CN";
        if (dayOfWeek != 1) {
            sWeekDay = "T" + dayOfWeek;
        }
        return sWeekDay;
    }

    public final void setupMonthFilter(Date minDate, Date maxDate) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(minDate);
            // Starting on day 1 makes each generated date the first of its month, and the loop
            // compares these month starts with maxDate. So a maxDate in the middle of a month
            // still includes that month.
            c.set(Calendar.DAY_OF_MONTH, 1);
            Date date = MISACommon.formatDate(c);
            while (date.getTime() <= maxDate.getTime()) {
                ItemFilter itemFilter = new ItemFilter();
                itemFilter.setName("Tháng " + MISACommon.convertDateToString(c.getTime(), "MM/yyyy"));
                itemFilter.setDate(date);
                monthFilters.add(itemFilter);

                // When the current month lies in the range, it becomes the selected entry;
                // otherwise selectedMonthIndex keeps its earlier value.
                if (MISACommon.compareMonth(c, Calendar.getInstance())) {
                    selectedMonthIndex = monthFilters.size() - 1;
                    spinnerFilter.setText(itemFilter.getName());
                    spinnerFilter.setPositionSelected(selectedMonthIndex);
                }
                c.add(Calendar.MONTH, 1);
                date = MISACommon.formatDate(c);
            }
            spinnerFilter.bindItems(monthFilters, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int pos) {
                    // This handler only moves the calendar and updates the text.
                    // selectedMonthIndex and the reload are handled in onMonthChanged.
                    spinnerFilter.setText(item.getName());
                    mcvMonth.setCurrentDate(item.getDate());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for each month the calendar reports. It resizes the tiles for that month, points the
     * spinner and selectedMonthIndex at the matching filter, then schedules the attendance load.
     */
    private void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        try {
            // Same last-day computation as in setupCalendar, but for the month now shown rather
            // than the current one.
            Calendar cal = date.getCalendar();
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            int numWeek = cal.get(Calendar.WEEK_OF_MONTH);
            switch (numWeek) {
                case 4: {
                    mcvMonth.setTileHeightDp(42);
                    break;
                }
                case 5: {
                    mcvMonth.setTileHeightDp(35);
                    break;
                }
                case 6: {
                    mcvMonth.setTileHeightDp(30);
                    break;
                }
            }
            // Searches the filters in order by month. If the shown month has no entry,
            // selectedMonthIndex keeps its earlier value and the delayed load fetches that month
            // instead.
            for (int i = 0; i < monthFilters.size(); i++) {
                Calendar c = Calendar.getInstance();
                c.setTime(monthFilters.get(i).getDate());
                if (MISACommon.compareMonth(c, date.getCalendar())) {
                    selectedMonthIndex = i;
                    spinnerFilter.setText(monthFilters.get(i).getName());
                    spinnerFilter.setPositionSelected(i);
                    break;
                }
            }
            // Reload attendance for the newly shown month after a short delay
            new Handler().postDelayed(new LoadAttendanceRunnable(this), 500);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadHolidays() {
        try {
            if (presenter != null) {
                SchoolYearParameter p = new SchoolYearParameter();
                p.setSchoolYear(MISACommon.getSchoolYear());
                presenter.loadHolidaysBySchoolYear(p);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getHoliday");
        }
    }

    @Override
    public void loadData() {
        try {
            // If holidays are not loaded yet, this call only fetches them, and attendance is
            // loaded on a later path. Once holidayList is set, each call reloads attendance for
            // selectedMonthIndex.
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (presenter != null) {
                    if (holidayList == null)
                        loadHolidays();
                    else
                        loadStudentAttendance();
                }
            } else
                setLoading(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showDiligenceList(List<DiligenceDetail> diligenceDetails) {
        try {
            // The list is rebuilt in full each time: a title row, then every request in the given
            // order. Both a null list and an empty one show the no-data view instead.
            items.clear();
            if (diligenceDetails != null && diligenceDetails.size() > 0) {
                clNoData.setVisibility(View.GONE);
                items.add(new TitleDailyActivity(getString(R.string.application_sub_mitted)));
                items.addAll(diligenceDetails);
            } else {
                clNoData.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
            loadingDialog.dismiss();
            setLoading(false);
        } catch (Exception e) {
            // On failure the dialog and indicator are still cleared, so the screen does not stay
            // blocked.
            MISACommon.handleException(e);
            loadingDialog.dismiss();
            setLoading(false);
        }

    }

    @Override
    public void showDeleteError() {
        setLoading(false);
        loadingDialog.dismiss();
    }

    @Override
    public void onDeleteSuccess() {
        MISACommon.showToastSuccessful(this, getString(R.string.delete_apply_success));
        setLoading(false);
        // The dialog shown before the delete is left up. The reload started here ends in a
        // callback such as showDiligenceList, which dismisses it.
        loadStudentAttendance();
    }

    @Override
    public void showSystemError() {
        setLoading(false);
        /*** trường hợp ẩn dialog đang load khi có lỗi xảy ra ****/
        if (loadingDialog != null)
            loadingDialog.dismiss();
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showErrorMessage(String message) {
        setLoading(false);
        /*** trường hợp ẩn dialog đang load khi có lỗi xảy ra ****/
        if (loadingDialog != null)
            loadingDialog.dismiss();
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showLoadError() {
        setLoading(false);
        loadingDialog.dismiss();
    }

    @Override
    public void showHolidays(List<HolidayResult> holidayResults) {
        try {
            // Stored before the filters and calendar are built, because the holiday decorators
            // read this field.
            holidayList = holidayResults;
            Date minDate = MISACommon.getStartDate();
            Calendar minCal = Calendar.getInstance();
            minCal.setTime(minDate);
            // The start is moved to the first of its month so the calendar minimum and the first
            // filter line up; the end date is used as given.
            minCal.set(Calendar.DAY_OF_MONTH, 1);
            Date minDateFormat = minCal.getTime();
            Date maxDateFormat = MISACommon.getEndDate();
            // Filters are built before the calendar so that onMonthChanged and
            // loadStudentAttendance find the entries they index.
            setupMonthFilter(minDateFormat, maxDateFormat);
            setupCalendar(minDateFormat, maxDateFormat);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the selected month whenever an AttendanceRegisteredEvent is posted while the
     * activity is registered.
     */
    @Subscribe
    public void onEvent(AttendanceRegisteredEvent event) {
        loadStudentAttendance();
    }

    @Override
    public void showAttendanceTime(List<DiligenceTimeResult> attendanceTimes) {
        // Adds the base decorators first, so the absence decorator added after them draws over
        // them for the same day.
        decorateMonth(mcvMonth.getCurrentDate().getMonth());
        mcvMonth.addDecorator(new DayViewDecorator() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                if (attendanceTimes != null) {
                    Date currentDate = MISACommon.getCurrentDay();
                    for (DiligenceTimeResult d : attendanceTimes) {
                        // Each absence date is parsed again on every day test. A day matches only
                        // when its time equals the parsed time to the millisecond and is not after
                        // today, so a future absence keeps the blue style.
                        Date attendanceDate = MISACommon.convertStringToDate(d.getAbsenceDate(), "yyyy-MM-dd'T'HH:mm:ss");
                        if (attendanceDate != null && currentDate != null && day.getCalendar().getTime().getTime() ==
                                attendanceDate.getTime() && attendanceDate.getTime() <= currentDate.getTime())
                            return true;
                    }
                }
                return false;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorWhite)));
                view.setBackgroundDrawable(ContextCompat.getDrawable(DiligencePreSchoolActivity.this, R.drawable.bg_circle_pink));
            }
        });
    }

    /**
     * Holds the activity in a field and runs 500 ms after a month change. By then the activity may
     * be finishing or destroyed, so run checks that before touching the dialog.
     */
    public static class LoadAttendanceRunnable implements Runnable {

        final DiligencePreSchoolActivity activity;

        public LoadAttendanceRunnable(DiligencePreSchoolActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity.isFinishing() || activity.isDestroyed())
                return;
            activity.loadingDialog.show();
            activity.loadStudentAttendance();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onApplyLeaveClick(View v) {
        // False marks a new request, as opposed to the true set by onEditDiligence. The extra
        // tells LeaveSchoolActivity that this screen opened it.
        MISACache.getInstance().putBooleanValue(MISAConstant.EDIT_ATTENDANCE, false);
        Intent intent = new Intent(this, LeaveSchoolActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SCREEN_ONCLICK", CommonEnum.TypeScreen.DILIGENCE.getValue());
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
