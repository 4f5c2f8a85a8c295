/*
 * Shows one class's lessons for the day picked in a collapsing calendar, requesting data through
 * LectureSchedulePresenter and receiving results through the LectureScheduleView callbacks. The
 * first loadData fetches holidays; showHolidays stores them with the cached study weekdays, marks
 * both on the calendar and then requests the schedule, so later loads and date changes go straight
 * to loadSchedule. showLectures fills the shared items list with lessons or with one placeholder
 * row, and two item binders render those rows.
 */
package vn.com.cyretro.sisap.view.booklecture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListActivity;

import widget.LoadingDialog;

import app.lecture.presenter.LectureSchedulePresenter;
import app.lecture.presenter.LectureScheduleView;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.lectureschedule.NoSchedule;
import vn.com.cyretro.sisap.enties.param.BookLectureParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.booklecture.itembinder.ItemBookLectureBinder;
import vn.com.cyretro.sisap.view.booklecture.itembinder.ItemNoBookLecture;
import vn.com.cyretro.sisap.view.detaillecture.DetailLectureActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class BookLectureActivity extends BaseListActivity<LectureSchedulePresenter> implements LectureScheduleView {

    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;

    /**
     * Created in setupEvents. The loads, date changes and result callbacks all show or dismiss it,
     * so they rely on setupEvents having run first.
     */
    public LoadingDialog loading;

    public TeacherLinkAccount teacherAccount;

    /**
     * Null until the first holiday response arrives, and loadData uses that null to decide whether
     * holidays still need fetching.
     */
    public List<HolidayResult> holidays;

    /**
     * Study weekdays read from the cache in showHolidays, as Calendar day numbers with Sunday
     * written as 8.
     */
    public String studyWeekDays;

    public String className;

    /**
     * Read from the intent extras and sent with every schedule request. It stays null when the
     * intent has no extras.
     */
    public String classId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_lecture;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        ccvCalendar.setFullStatusBar(this);
        ccvCalendar.configure(1);
        rvData.setNestedScrollingEnabled(false);
        MISACommon.swipeWhenRecyclerInTop(rvData, swipeRefresh);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            className = bundle.getString("KEY_CLASS_NAME");
            classId = bundle.getString("KEY_CLASS_ID");
        }
        if (!TextUtils.isEmpty(className)) {
            ccvCalendar.setTitle(getString(R.string.book_lecture) + " lớp " + className);
        }

        ccvCalendar.setOnDateSelectedListener(date -> onDateSelected(date));
    }

    private void onDateSelected(Date date) {
        // Pull-to-refresh already shows its own spinner, so the dialog is only added when no
        // refresh is running.
        if (!swipeRefresh.isRefreshing()) {
            loading.show();
        }
        loadSchedule();
    }

    @Override
    public void setupEvents() {
        try {
            // If reading the teacher account throws, the exception is handled below and loading is
            // not created.
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            loading = new LoadingDialog(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LectureScheduleActivity initData");
        }
    }

    @Override
    public LectureSchedulePresenter createPresenter() {
        return new LectureSchedulePresenter(this);
    }

    @Override
    public void loadData() {
        // On the first call, holidays are fetched and showHolidays then triggers the schedule
        // load. After that, only the schedule is reloaded.
        if (holidays == null) {
            loading.show();
            loadHolidays();
        } else {
            loadSchedule();
        }
    }


    /**
     * The request carries the calendar's selected date as "yyyy-MM-dd", for example 2024-09-05.
     * Without a network it shows a toast and dismisses any loading dialog already shown.
     */
    public final void loadSchedule() {
        // With a network but no presenter, nothing is sent. Otherwise the request pairs classId
        // with the calendar's selected date.
        try {
            if (MISACommon.checkNetwork(this)) {
                if (presenter != null) {
                    BookLectureParameter bookLectureParameter = new BookLectureParameter();
                    bookLectureParameter.setClassID(classId);
                    bookLectureParameter.setTeachingDate(MISACommon.convertDateToString(ccvCalendar.getSelectedDate(), "yyyy-MM-dd"));
                    presenter.bookLecture(bookLectureParameter);
                }
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
                loading.dismiss();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LectureScheduleActivity getSchedule");
        }
    }

    public final void loadHolidays() {
        try {
            // Holidays are fetched for the school year of the teacher account loaded in
            // setupEvents, and a null account is handled by the catch below.
            if (MISACommon.checkNetwork(this)) {
                if (presenter != null) {
                    SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
                    schoolYearParameter.setSchoolYear(teacherAccount.getSchoolYear());
                    presenter.getHolidayBySchoolYear(schoolYearParameter);
                }
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
                loading.dismiss();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getHoliday");
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Lecture rows go to ItemBookLectureBinder, including the holiday and weekend placeholders
        // built in showLectures. NoSchedule rows go to ItemNoBookLecture.
        adapter.register(Lecture.class, new ItemBookLectureBinder(this, lecture -> openLectureDetail(lecture)));
        adapter.register(NoSchedule.class, new ItemNoBookLecture(this));
    }

    private void openLectureDetail(Lecture lecture) {
        // The lecture is passed to DetailLectureActivity as a JSON string, along with the class
        // name and a code marking this screen as the caller.
        if (lecture != null) {
            try {
                Intent intent = new Intent(getBaseContext(), DetailLectureActivity.class);
                intent.putExtra("KEY_DETAIL_LECTURE", GsonHelper.getInstance().toJson(lecture));
                intent.putExtra("KEY_CLASS_NAME", className);
                intent.putExtra("KEY_SCREEN", CommonEnum.ActionByActivity.BookLecture.getValue());
                startActivity(intent);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " BookLectureActivity onClickItem");
            }
        }
    }

    @Override
    public void showNoLecture() {
        // Only the progress indicators are cleared; the rows already in items stay on screen.
        loading.dismiss();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLectures(List<Lecture> lectures, String date) {
        try {
            // When this completes, the list holds either the day's lessons or exactly one
            // placeholder row.
            items.clear();
            if (lectures != null && lectures.size() > 0) {
                items.addAll(lectures);
            } else {
                // Placeholders are checked in order: holiday, then non-study day, then empty
                // schedule. A non-study day that also lies in a holiday range therefore shows the
                // holiday.
                Date scheduleDate = MISACommon.convertStringToDate(date, "yyyy-MM-dd");
                if (isHoliday(scheduleDate)) {
                    Lecture lecture = new Lecture();
                    lecture.setType(CommonEnum.EnumSchedule.Holiday.getValue());
                    // The label is taken from the holiday that matched the date.
                    HolidayResult matchedHoliday = findHoliday(scheduleDate);
                    if (matchedHoliday != null && !TextUtils.isEmpty(matchedHoliday.getHolidayName())) {
                        lecture.setDescription(matchedHoliday.getHolidayName());
                    } else {
                        lecture.setDescription(getString(R.string.holiday2));
                    }
                    items.add(lecture);
                } else if (isNonStudyDay(scheduleDate)) {
                    Lecture lecture = new Lecture();
                    lecture.setType(CommonEnum.EnumSchedule.Weekend.getValue());
                    lecture.setDescription("Nghỉ cuối tuần");
                    items.add(lecture);
                } else {
                    // A study day without lessons shows a row carrying its date, rendered by
                    // ItemNoBookLecture.
                    items.add(new NoSchedule(scheduleDate));
                }
            }
            adapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);
            loading.dismiss();
        } catch (Exception ex) {
            swipeRefresh.setRefreshing(false);
            loading.dismiss();
            MISACommon.handleException(ex, " LectureScheduleActivity getScheduleSuccess");
        }
    }


    public final boolean isHoliday(Date date) {
        return findHoliday(date) != null;
    }

    /**
     * Scans holidays in list order and returns the first whose range holds the date, comparing
     * milliseconds with both ends inclusive. Any exception, such as a null list, a null date or an
     * unparsable bound, ends the scan and yields null.
     */
    private HolidayResult findHoliday(Date date) {
        try {
            for (HolidayResult holiday : holidays) {
                Date fromDate = MISACommon.convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                Date toDate = MISACommon.convertStringToDate(holiday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                if (date.getTime() >= fromDate.getTime() && date.getTime() <= toDate.getTime()) {
                    return holiday;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public final boolean isNonStudyDay(Date date) {
        // For example, a Saturday gives DAY_OF_WEEK 7. With studyWeekDays "23456" it counts as a
        // non-study day, and with "234567" it counts as a study day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Sunday is written as 8 in the study-day string
        if (dayOfWeek == 1) {
            dayOfWeek = 8;
        }
        return !studyWeekDays.contains(dayOfWeek + "");
    }

    @Override
    public void showError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showHolidays(List<HolidayResult> holidays) {
        try {
            // Holidays and study days are stored before loadSchedule runs, since showLectures
            // reads both when a day has no lessons.
            this.holidays = holidays;
            studyWeekDays = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            ccvCalendar.setHoliday(holidays);
            ccvCalendar.setLearningDate(studyWeekDays);
            loadSchedule();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LectureScheduleActivity getHolidaySucess");
        }
    }

    @Override
    public void showNoHoliday() {
        // An empty list still counts as loaded, so loadData will not fetch holidays again and
        // findHoliday finds nothing.
        showHolidays(new ArrayList<>());
    }
}
