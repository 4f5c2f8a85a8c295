/*
 * Shows a teacher's lectures for the day selected on a collapsing calendar. loadData fetches the
 * school year's holidays through the presenter only while holidays is null. showHolidays stores
 * them, reads the study days from the cache, marks both on the calendar and then calls
 * getSchedule. getSchedule runs again on every date selection and asks the presenter for the
 * selected date's lectures. showLectures fills the shared items list with those lectures or, when
 * there are none, one placeholder row. The error and empty callbacks dismiss the loading dialog
 * and stop the refresh spinner, and the loading methods rely on setupEvents having created
 * teacherAccount and loadingDialog.
 */
package vn.com.cyretro.sisap.view.lectureschedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BaseListActivity;
import app.schedule.ScheduleView;
import app.schedule.SchedulePresenter;
import widget.LoadingDialog;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.lectureschedule.NoSchedule;
import vn.com.cyretro.sisap.enties.param.ScheduleParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.commentteacher.CommentTeacherActivity;
import vn.com.cyretro.sisap.view.lectureschedule.itembinder.ItemNoSchedule;
import vn.com.cyretro.sisap.view.lectureschedule.itembinder.ItemScheduleBinder;
import vn.com.cyretro.sisapteacher.R;

public class LectureScheduleActivity extends BaseListActivity<SchedulePresenter> implements ScheduleView, ItemScheduleBinder.CommentClickListener {
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;
    /**
     * Day-of-week numbers read from the cache key "STUDY_IN_WEEK"; it stays null until
     * showHolidays runs.
     */
    public String studyDaysInWeek;
    /**
     * Null means holidays have not been loaded yet, which is how loadData decides whether to fetch
     * them first.
     */
    public List<HolidayResult> holidays;
    public LoadingDialog loadingDialog;
    public TeacherLinkAccount teacherAccount;

    /**
     * The date argument is not used, because getSchedule reads the selected date from the calendar
     * itself. The dialog is skipped during a pull-to-refresh so that only one progress indicator
     * shows.
     */
    private void onDateChanged(Date date) {
        if (!swipeRefresh.isRefreshing()) {
            loadingDialog.show();
        }
        getSchedule();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecture_schedule;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        ccvCalendar.setFullStatusBar(this);
        ccvCalendar.configure(0);
        rvData.setNestedScrollingEnabled(false);
        MISACommon.swipeWhenRecyclerInTop(rvData, swipeRefresh);
        ccvCalendar.setOnDateSelectedListener(date -> onDateChanged(date));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // showLectures puts both Lecture and NoSchedule objects into items, so each class needs a
        // registered binder.
        adapter.register(Lecture.class, new ItemScheduleBinder(this, this));
        adapter.register(NoSchedule.class, new ItemNoSchedule(this));
    }

    @Override
    public void onCommentClick(Lecture lecture) {
        try {
            Intent intent = new Intent(LectureScheduleActivity.this, CommentTeacherActivity.class);
            Bundle bundle = new Bundle();
            // The whole Lecture goes to the comment screen as a Parcelable under this key.
            bundle.putParcelable("COMMENT_FOR_STUDENT", lecture);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public SchedulePresenter createPresenter() {
        return new SchedulePresenter(this);
    }

    public final void getHolidays() {
        try {
            if (MISACommon.checkNetwork(this)) {
                if (presenter != null) {
                    SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
                    schoolYearParameter.setSchoolYear(teacherAccount.getSchoolYear());
                    presenter.loadHolidays(schoolYearParameter);
                }
            } else {
                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }
    }

    public final void getSchedule() {
        try {
            if (MISACommon.checkNetwork(this)) {
                ScheduleParameter scheduleParameter = new ScheduleParameter();
                scheduleParameter.setEmployeeID(teacherAccount.getEmployeeID());
                scheduleParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
                // This "yyyy-MM-dd" form is the same pattern showLectures uses to parse
                // teachingDate back into a Date.
                scheduleParameter.setTeachingDate(MISACommon.convertDateToString(ccvCalendar.getSelectedDate(), "yyyy-MM-dd"));
                scheduleParameter.setLoadAllWeek(false);
                presenter.loadLectures(scheduleParameter);
            } else {
                // Clearing the list keeps the previous date's lectures from showing under the
                // newly selected date.
                items.clear();
                adapter.notifyDataSetChanged();
                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " LectureScheduleActivity getSchedule");
        }
    }

    public final boolean isHoliday(Date date) {
        return findHoliday(date) != null;
    }

    /**
     * Returns the first holiday whose inclusive from/to range contains the date, or null. If
     * holidays is null or a bound fails to parse, the caught exception ends the search with null.
     * Because the tested date is parsed at midnight, a range ending at T00:00:00 on that day still
     * matches.
     */
    private HolidayResult findHoliday(Date date) {
        try {
            for (HolidayResult holidayResult : holidays) {
                Date startAt = MISACommon.convertStringToDate(holidayResult.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                Date finishAt = MISACommon.convertStringToDate(holidayResult.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                if (date.getTime() >= startAt.getTime() && date.getTime() <= finishAt.getTime()) {
                    return holidayResult;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the weekday to a number and checks it against the study-day string. For example, a
     * Saturday gives 7, so with studyDaysInWeek "2,3,4,5,6" it returns true.
     */
    public final boolean isNonStudyDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday is counted as day 8 in the study-day list
        if (day == Calendar.SUNDAY) {
            day = 8;
        }
        // The test is a substring match on the text, not a match on separate list items.
        return !studyDaysInWeek.contains(day + "");
    }

    @Override
    public void showException() {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showMessage(String msg) {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        MISACommon.showToastError(this, msg);
    }

    @Override
    public void showHolidays(List<HolidayResult> holidayResultList) {
        try {
            // Storing the list makes later loadData calls skip the holiday fetch. If the list is
            // null, the holidays are fetched again on each load.
            holidays = holidayResultList;
            studyDaysInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            ccvCalendar.setHoliday(holidayResultList);
            ccvCalendar.setLearningDate(studyDaysInWeek);
            // The schedule request is chained after the holidays arrive, so showLectures can
            // already classify empty days.
            getSchedule();
        } catch (Exception e) {
            MISACommon.handleException(e, " LectureScheduleActivity getHolidaySucess");
        }
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showNoLectures() {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void showLectures(List<Lecture> lectureList, String teachingDate) {
        try {
            items.clear();
            // A null or empty result is replaced by exactly one placeholder row, so the list is
            // never blank.
            if (lectureList != null && lectureList.size() > 0) {
                items.addAll(lectureList);
            } else {
                Date date = MISACommon.convertStringToDate(teachingDate, "yyyy-MM-dd");
                // The checks run in order of priority: holiday first, then a non-study weekday,
                // then a plain NoSchedule row for an ordinary day with no lectures.
                if (isHoliday(date)) {
                    Lecture holiday = new Lecture();
                    holiday.setType(CommonEnum.EnumSchedule.Holiday.getValue());
                    // The label comes from the holiday whose range matched the date.
                    HolidayResult matched = findHoliday(date);
                    if (matched != null && !TextUtils.isEmpty(matched.getHolidayName())) {
                        holiday.setDescription(matched.getHolidayName());
                    } else {
                        holiday.setDescription(getString(R.string.holiday2));
                    }
                    items.add(holiday);
                } else if (isNonStudyDay(date)) {
                    Lecture weekend = new Lecture();
                    weekend.setType(CommonEnum.EnumSchedule.Weekend.getValue());
                    weekend.setDescription(getString(R.string.weekendly));
                    items.add(weekend);
                } else {
                    items.add(new NoSchedule(date));
                }
            }
            adapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " LectureScheduleActivity getScheduleSuccess");
        }
    }

    @Override
    public void loadData() {
        // The first load shows the dialog and goes through getHolidays, which continues to
        // getSchedule through showHolidays.
        if (holidays == null) {
            loadingDialog.show();
            getHolidays();
        } else {
            getSchedule();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setupEvents() {
        try {
            // Both objects are needed later by getHolidays, getSchedule and every callback that
            // dismisses the dialog.
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            loadingDialog = new LoadingDialog(this);
        } catch (Exception e) {
            MISACommon.handleException(e, " LectureScheduleActivity initData");
        }
    }
}
