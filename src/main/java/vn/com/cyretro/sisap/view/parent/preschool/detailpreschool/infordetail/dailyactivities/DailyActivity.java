/*
 * Shows one day's preschool comments and activity plan under a collapsing calendar. Opening from a
 * notification picks the day and student to load; tapping a date, loadData or a new notification
 * intent all end in loadDataByDay. loadDataByDay shows a loading dialog and asks the presenter
 * either for the student's comments and plan (parent login) or for the teacher's week plan. The
 * presenter answers through the WeekPlanView callbacks: showDayDetail rebuilds the shared item
 * list into titled sections, while the error callbacks show a toast and close the dialog. Holidays
 * and study days are loaded alongside and drawn on the calendar.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseListActivity;

import widget.LoadingDialog;

import db.RealmController;

import app.shimmer.ShimmerNewsAdapter;

import shimmer.ShimmerPlaceholder;

import comment.detail.NoContentCommentAdapter;

import app.weekplan.WeekPlanPresenter;

import app.weekplan.WeekPlanView;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.param.GetMNCommentAndWeekPlanByDateParam;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.WeekPlanBySchoolYearForTeacherParam;
import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.enties.preschool.ContentCommentDaily;
import vn.com.cyretro.sisap.enties.preschool.ContentPlan;
import vn.com.cyretro.sisap.enties.preschool.NoContentComment;
import vn.com.cyretro.sisap.enties.preschool.TitleMenu;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.schedulebymonth.ContentComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.commentactive.itembinder.ItemCommentByDateBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities.itembinder.ItemDailyMenuLabele;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder.ItemCommentDailyBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder.ItemDailyActivitiesBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder.ItemNoDataBinder;
import vn.com.cyretro.sisapteacher.R;

public class DailyActivity extends BaseListActivity<WeekPlanPresenter> implements WeekPlanView {
    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;
    /**
     * Dismissed by showDayDetail, by each error callback and when loadDataByDay finds no network.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set only from notification extras; setupEvents and onNewIntent use it when non-empty, while
     * date taps and loadData always use the cached login id.
     */
    public String studentId;
    public List<Integer> backgroundColors = Arrays.asList(R.drawable.background_yellow, R.drawable.background_blue, R.drawable.background_pink);

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_activities;
    }

    @Override
    public void initListeners() {
        try {
            // Placeholder count is the number of placeholder widths that fit in the screen height
            // minus 150 dp, plus one; with 1950 px height, 450 px for 150 dp and a 300 px
            // dimension this gives 1500 / 300 = 5, so 6 placeholders.
            final int size = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            for (int i = 0; i < size; i++) {
                items.add(new ShimmerPlaceholder());
            }
            // The placeholders stay in the list until showDayDetail clears it.
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initViews() {
        try {
            // Binding must come before any use of ccvCalendar below, or the field would still be
            // null.
            ButterKnife.bind(this);
            ccvCalendar.setFullStatusBar(this);
            ccvCalendar.configure(0).setMonthModeWithTitle(false);
            // Without this listener, date taps would load no data.
            setCalendarListener();
        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Every class that initListeners and showDayDetail put into items (ShimmerPlaceholder,
        // TitleMenu, ContentPlan, NoData, ActivityPlanByGroup) is registered here.
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(TitleMenu.class, new ItemDailyMenuLabele());
        adapter.register(ContentPlan.class, new ItemCommentDailyBinder(this));
        adapter.register(ContentComment.class, new ItemCommentByDateBinder(this));
        adapter.register(NoContentComment.class, new NoContentCommentAdapter(this));
        adapter.register(NoData.class, new ItemNoDataBinder(this));
        adapter.register(ActivityPlanByGroup.class, new ItemDailyActivitiesBinder());
    }
    @Override
    public void setupEvents() {
        try {
            // Only a launch carrying a notification payload selects a day and loads data here;
            // otherwise this method loads nothing.
            if (getIntent() != null && getIntent().getExtras() != null) {
                FirebaseNotifyRecive notifyRecive = (FirebaseNotifyRecive) getIntent().getExtras()
                        .getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                if (notifyRecive != null) {
                    EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(notifyRecive.getNotifyID()));
                    // A non-empty student id from the notification replaces the field and is used
                    // below in place of the cached login id.
                    if (!MISACommon.isNullOrEmpty(notifyRecive.getStudentID()))
                        studentId = notifyRecive.getStudentID();

                    Date currentDate = MISACommon.getCurrentDay();
                    if (!MISACommon.isNullOrEmpty(notifyRecive.getStartDate())) {
                        // The notification date is parsed month-first, unlike the day-first string
                        // that requestDayData sends.
                        Date startDate = MISACommon.convertStringToDate(notifyRecive.getStartDate(), "MM/dd/yyyy");

                        Date firstWeek = MISACommon.getFirstWeek();
                        Date weekend = MISACommon.getWeekend();
                        // When the start date lies between getFirstWeek and getWeekend, both
                        // inclusive, the calendar selects today (or the start date if today is
                        // null) and today is loaded; a start date before getFirstWeek is instead
                        // selected and loaded as is.
                        if (firstWeek.getTime() <= startDate.getTime() && startDate.getTime() <= weekend.getTime()) {
                            if (currentDate != null)
                                ccvCalendar.setSelectedDate(currentDate);
                            else
                                ccvCalendar.setSelectedDate(startDate);

                            if (!MISACommon.isNullOrEmpty(studentId))
                                loadDataByDay(MISACommon.getCurrentDay(), studentId);
                            else
                                loadDataByDay(MISACommon.getCurrentDay(), MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                        } else {
                            ccvCalendar.setSelectedDate(startDate);
                            if (!MISACommon.isNullOrEmpty(studentId))
                                loadDataByDay(startDate, studentId);
                            else
                                loadDataByDay(startDate, MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                        }
                    } else {
                        // Without a start date, the calendar selects today and today's data is
                        // loaded for the cached login id, not studentId.
                        ccvCalendar.setSelectedDate(currentDate);
                        loadDataByDay(MISACommon.getCurrentDay(), MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                    }

                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles the payload as setupEvents does, but leaves the calendar selection unchanged,
        // and a start date that fails to parse loads nothing.
        if (intent.getExtras() != null) {
            FirebaseNotifyRecive notifyRecive = (FirebaseNotifyRecive) intent.getExtras()
                    .getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (notifyRecive != null) {
                EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(notifyRecive.getNotifyID()));
                if (!MISACommon.isNullOrEmpty(notifyRecive.getStudentID()))
                    studentId = notifyRecive.getStudentID();

                if (!MISACommon.isNullOrEmpty(notifyRecive.getStartDate())) {

                    Date startDate = MISACommon.convertStringToDate(notifyRecive.getStartDate(), "MM/dd/yyyy");
                    if (startDate != null) {
                        if (!MISACommon.isNullOrEmpty(studentId))
                            loadDataByDay(startDate, studentId);
                        else
                            loadDataByDay(startDate, MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                    }
                } else {
                    loadDataByDay(MISACommon.getCurrentDay(), MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                }
            }
        }
    }


    @Override
    public WeekPlanPresenter createPresenter() {
        return new WeekPlanPresenter(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        try {
            if (presenter != null) {
                SchoolYearParameter param = new SchoolYearParameter();
                // SCHOOL_YEAR is cached as a string; a missing or non-numeric value throws here,
                // and then neither holidays nor day data are requested.
                param.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                presenter.loadHolidays(param);
                // Reloads whatever day the calendar has selected, always for the cached login id.
                loadDataByDay(ccvCalendar.getSelectedDate(), MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hàm client gán giá trị về sau khi lấy json da ngay nghi
     */
    @Override
    public void showHolidays(List<HolidayResult> holidays) {
        try {
            // STUDY_IN_WEEK is passed to the calendar unparsed, after the holidays are set, to
            // mark study days.
            String studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            ccvCalendar.setHoliday(holidays);
            ccvCalendar.setLearningDate(studyInWeek);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    private void onDateSelected(Date date) {
        // Each tapped date sends two requests: the presenter's day lookup and the comment and plan
        // load through loadDataByDay.
        requestDayData(date);

        loadDataByDay(date, MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
    }

    public final void requestDayData(Date date) {
        try {
            String day = MISACommon.convertDateToString(date, "dd/MM/yyyy");
            presenter.showDay(day);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getDataFromDB");
        }
    }

    /**
     * Hàm lấy nhận xét và kế hoạch của học sinh theo ngày
     */
    public final void requestCommentAndPlan(Date date, String studentID) {
        try {
            GetMNCommentAndWeekPlanByDateParam param = new GetMNCommentAndWeekPlanByDateParam();
            // The school year comes from MISACommon.getSchoolYear, not from the SCHOOL_YEAR cache
            // entry that loadData parses.
            int currentyear = MISACommon.getSchoolYear();
            param.setSchoolYear(currentyear);
            param.setCurrentDate(date);
            param.setStudentID(studentID);
            presenter.loadCommentsAndWeekPlan(param);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void showDayDetail(ActiveAndCommentDay weekPlan) {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            // The list is cleared first, so the placeholders and the previous day's rows are all
            // replaced by the sections built below.
            items.clear();
            // Comments are read from the local Realm store, not from weekPlan.
            List<ContentCommentDaily> comments = RealmController.getInstance().getContentCommentDailies();
            // With no plan groups, only the activities title is shown, plus a no-activities row
            // when weekPlan itself is non-null; the comment section is left out.
            if (weekPlan == null || weekPlan.getPlanByGroups() == null || weekPlan.getPlanByGroups().size() <= 0) {
                items.add(new TitleMenu(getString(R.string.active_day), CommonEnum.TitleMenuItem.Dailyactivites, ""));
                if (weekPlan != null)
                    items.add(new NoData(weekPlan.getDate(), getString(R.string.no_daily_activities), R.drawable.ic_activity_excersice));
            } else {
                List<ActivityPlanByGroup> activityPlanByGroups = new ArrayList<>();
                List<ActivityPlanByGroup> listPlan = new ArrayList<>();

                for (ActivityPlanByGroup item : weekPlan.getPlanByGroups()) {
                    // Groups of type 4 are set aside in a separate list; every other group needs a
                    // non-empty content or title to be kept.
                    if (item.getType() == 4) {
                        activityPlanByGroups.add(item);
                    } else {
                        if (!MISACommon.isNullOrEmpty(item.getContent()) || !MISACommon.isNullOrEmpty(item.getTitleGroup())) {
                            listPlan.add(item);
                        }

                    }
                }
                items.add(new TitleMenu(getString(R.string.comment), CommonEnum.TitleMenuItem.Living, ""));
                // The comment section holds one ContentPlan wrapping all stored comments, or a
                // no-comment row when the store is empty.
                if (comments.size() > 0)
                    items.add(new ContentPlan(comments));
                else
                    items.add(new NoData(weekPlan.getDate(), getString(R.string.no_data_comment), R.drawable.ic_comment));
                items.add(new TitleMenu(getString(R.string.active_day), CommonEnum.TitleMenuItem.Dailyactivites, ""));
                if (listPlan.size() > 0) {
                    // Only the first kept group decides the case: if it is a holiday or weekly
                    // type, its content alone is shown as a no-data row and the other kept groups
                    // are not shown; a kept list starting with a holiday group whose content is
                    // "Closed" shows only "Closed".
                    ActivityPlanByGroup activityPlanByGroup = listPlan.get(0);
                    if (activityPlanByGroup.getType() == CommonEnum.TypeDailyPreSchool.Holiday.getValue()
                            || activityPlanByGroup.getType() == CommonEnum.TypeDailyPreSchool.Weekly.getValue()) {
                        items.add(new NoData(weekPlan.getDate(), activityPlanByGroup.getContent(), R.drawable.ic_activity_excersice));
                    } else {
                        items.addAll(listPlan);
                    }
                } else {
                    items.add(new NoData(weekPlan.getDate(), getString(R.string.no_daily_activities), R.drawable.ic_activity_excersice));
                }
            }
            adapter.notifyDataSetChanged();
            // Ends the refresh state; the error callbacks also end it.
            setLoading(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showException() {
        // Server errors and presenter messages both show a toast, close the dialog and end the
        // refresh, leaving the rows already shown in place.
        MISACommon.showToastError(this, getString(R.string.server_update));
        if (loadingDialog != null)
            loadingDialog.dismiss();
        setLoading(false);
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
        if (loadingDialog != null)
            loadingDialog.dismiss();
        setLoading(false);
    }

    @Override
    public void showNoHolidays() {
        // Unlike the other error callbacks, this one closes the dialog but does not end the
        // refresh state.
        MISACommon.showToastError(this, getString(R.string.error_exception));
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showNoData() {
        // An empty result keeps the rows already shown and only ends the loading state.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        setLoading(false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Hàm lấy dữ liệu theo ngày
     */
    public final void loadDataByDay(Date date, String studentID) {
        try {
            // With no presenter nothing happens, not even the dialog.
            if (presenter != null) {
                // A new dialog is created and shown for each load when no swipe refresh is in
                // progress, replacing any previous one.
                if (!swipeRefresh.isRefreshing()) {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.show();
                }

                // When offline, only a toast is shown and the dialog closed; the swipe refresh
                // state is not ended here.
                if (MISACommon.checkNetwork(this)) {
                    // A parent login loads the given student's comments and plan; any other login
                    // ignores studentID and loads the teacher's week plan for the date.
                    if (MISACommon.isLoginParent()) {
                        requestCommentAndPlan(date, studentID);
                    } else {
                        // lấy lịch giáo viên phụ trách hoặc đứng lớp
                        requestTeacherWeekPlan(date);
                    }
                } else {
                    MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                }
            }
        } catch (
                Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getDataScheduleByDay");
        }

    }

    public final void requestTeacherWeekPlan(Date currentDate) {
        try {
            // Without a linked teacher account, no request is sent.
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();

            if (teacherLinkAccount != null) {
                WeekPlanBySchoolYearForTeacherParam weekPlanBySchoolYear = new WeekPlanBySchoolYearForTeacherParam();
                weekPlanBySchoolYear.setSchoolYear(teacherLinkAccount.getSchoolYear());
                weekPlanBySchoolYear.setCurrentDate(currentDate);
                String gradeId = MISACache.getInstance().getStringValue("KEY_GRADEID_ACTIVE_PRESCHOOL", "");
                weekPlanBySchoolYear.setGradeID(gradeId);
                weekPlanBySchoolYear.setEmployeeID(teacherLinkAccount.getEmployeeID());

                if (teacherLinkAccount.getListClassTeachingAssignment() != null && teacherLinkAccount.getListClassTeachingAssignment().size() > 0) {
                    // Each assignment overwrites the class id until a homeroom class is reached:
                    // classes A, B (homeroom), C give B, and with no homeroom class the last one
                    // is used. With no assignments, the class id is never set.
                    for (ClassTeaching classTeaching : teacherLinkAccount.getListClassTeachingAssignment()) {
                        weekPlanBySchoolYear.setClassID(classTeaching.getClassID());
                        if (classTeaching.isHomeRoomTeacher())
                            break;
                    }
                }
                weekPlanBySchoolYear.setLoadAllWeek(false);
                presenter.loadWeekPlanBySchoolYear(weekPlanBySchoolYear);
            }
        } catch (
                Exception ex) {
            MISACommon.handleException(ex, " CommentActiveActivity getWeekPlanByDate");
        }

    }

    public final void setCalendarListener() {
        // Every date selected on the calendar goes through onDateSelected, so each tap triggers
        // both the day lookup and the data load.
        ccvCalendar.setOnDateSelectedListener((date -> {
            onDateSelected(date);
        }));
    }

}
