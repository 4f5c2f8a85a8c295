/*
 * Shows one day's comments and activity plan for a preschool class, with a pager of seven-day
 * pages above a list that holds several item types. Loading starts with the school year's
 * holidays. When they arrive, showHolidays builds the week pager and marks holidays on the visible
 * page. Dates arriving as Date events on EventBus go to onEvent, which asks for the day through
 * presenter.showDayPlan and through a request that depends on the login: parents ask for the
 * student's comments and teachers ask for the class week plan. The presenter answers through the
 * PlanView callbacks, and showDayPlan rebuilds the shared items list each time.
 */
package vn.com.cyretro.sisap.view.commentactive;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BaseListActivity;
import comment.detail.NoContentCommentAdapter;
import comment.detail.TitleCommentAdapter;
import widget.LoadingDialog;
import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import studentcheck.ClassPagerAdapter;
import shimmer.ShimmerPlaceholder;
import presenter.plan.PlanPresenter;
import presenter.plan.PlanView;
import app.shimmer.ShimmerNewsAdapter;
import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.news.TitleComment;
import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.param.GetMNCommentAndWeekPlanByDateParam;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.WeekPlanBySchoolYearForTeacherParam;
import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.enties.preschool.ContentPlan;
import vn.com.cyretro.sisap.enties.preschool.NoContentComment;
import vn.com.cyretro.sisap.enties.preschool.TitleActivityGroup;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.schedulebymonth.ContentComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.commentactive.itembinder.ItemCommentByDateBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupactivityplan.ItemContentPlanBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupactivityplan.ItemTitleGroupActivityBinder;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.DateSelectFragment;
import vn.com.cyretro.sisapteacher.R;

@SuppressWarnings("ALL")
public class CommentActiveActivity extends BaseListActivity<PlanPresenter> implements PlanView {

    private ClassPagerAdapter pagerAdapter;
    private LoadingDialog loadingDialog;
    /**
     * This field is static, so one selected day is shared by every instance of the activity.
     * setupEvents resets it to today or to the notification's start date, setupCalendar clamps it
     * into the school-year range, and onEvent replaces it with the date that was picked.
     */
    private static Date selectedDate;
    /**
     * currentPage is the page whose date styling belongs to selectedDate, and selectedPage is the
     * page the pager last settled on. onEvent compares the two to decide whether an old page must
     * be restyled. setupCalendar sets targetPage together with currentPage.
     */
    private int currentPage;
    private int selectedPage;
    private int targetPage;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    /**
     * showHolidays sets this list before it calls setupCalendar, and markHolidays walks it, so it
     * must be filled before any page is marked.
     */
    private List<HolidayResult> holidays;
    @Bind(R.id.vpDate)
    public ViewPager vpDate;
    @Bind(R.id.divider)
    public View divider;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    /**
     * showDayPlan cycles through this list over titled groups using index % 3, so the fourth
     * titled group wraps back to the first drawable (3 % 3 = 0).
     */
    List<Integer> backgroundColors = Arrays.asList(R.drawable.background_yellow, R.drawable.background_blue, R.drawable.background_pink);

    @Override
    public void setupEvents() {
        // When the intent carries a notification, an EventBus post marks it as read. A start date
        // that parses as MM/dd/yyyy then becomes the selected day and is read through the
        // presenter. A start date that does not parse leads to a server load of today instead.
        // With no extras at all, today is read through the presenter.
        try {
            loadingDialog = new LoadingDialog(this);
            selectedDate = MISACommon.getCurrentDay();
            if (getIntent() != null && getIntent().getExtras() != null) {
                FirebaseNotifyRecive firebaseNotifyRecive = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                if (firebaseNotifyRecive != null) {
                    //Danh dau thong bao da doc
                    EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(firebaseNotifyRecive.getNotifyID()));

                    if (!MISACommon.isNullOrEmpty(firebaseNotifyRecive.getStartDate())) {
                        Date startDate = MISACommon.convertStringToDate(firebaseNotifyRecive.getStartDate(), "MM/dd/yyyy");
                        if (startDate != null) {
                            selectedDate = startDate;
                            //Load data trong db truoc
                            loadDataFromDb(selectedDate);
                        } else {
                            loadCommentData(selectedDate);
                        }
                    } else {
                        loadDataFromDb(selectedDate);
                    }
                }
            } else {
                loadDataFromDb(selectedDate);
            }
            // The selected day is formatted as MM/yyyy and placed into the titleMonth string.
            toolbar.setTitle(String.format(getString(R.string.titleMonth), MISACommon.convertDateToString(selectedDate, "MM/yyyy")));
            setupPageListener();
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity initData");
        }

    }

    @Override
    public void initViews() {
        // Views must be bound before initToolbar uses toolbar. The EventBus registration made here
        // is removed in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initToolbar();
    }

    @Override
    public void initListeners() {
        try {
            // This works out how many shimmer rows fill the screen. The division is integer, so it
            // truncates before Math.round: with 1920 px height, 150 dp = 450 px and item height
            // 300, (1920 - 450) / 300 = 4, plus one gives 5 placeholders.
            int recyclerViewHeight = MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150);
            int itemHeight = getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width);
            int numberOfItems = Math.round(recyclerViewHeight / itemHeight) + 1;
            for (int i = 0; i < numberOfItems; i++) {
                items.add(new ShimmerPlaceholder());
            }
            // The placeholders stay until showDayPlan clears items and fills them with real rows.
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Each item class added to items needs a binder registered here. showDayPlan adds every
        // type except ShimmerPlaceholder, which only initListeners adds.
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(TitleComment.class, new TitleCommentAdapter(this));
        adapter.register(TitleActivityGroup.class, new ItemTitleGroupActivityBinder(this));
        adapter.register(ContentPlan.class, new ItemContentPlanBinder(this));
        adapter.register(ContentComment.class, new ItemCommentByDateBinder(this));
        adapter.register(NoContentComment.class, new NoContentCommentAdapter(this));
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showEmpty() {
        // The dialog is hidden after a 700 ms delay, the same delay that showDayPlan and
        // showHolidays use.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 700);
    }

    @Override
    public PlanPresenter createPresenter() {
        return new PlanPresenter(this);
    }

    private void setupPageListener() {
        vpDate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // This only records the page the user swiped to. currentPage changes in
                    // onEvent once a date is picked, so swiping alone does not restyle the
                    // previous page.
                    selectedPage = position;
                    // markHolidays touches only the page it is given, so each newly shown page is
                    // marked when it is selected.
                    markHolidays(position);
                    DateSelectFragment fragment = (DateSelectFragment) pagerAdapter.getItem(position);
                    Date startDate = fragment.getThursdayDate();
                    // The title follows the date that the page's fragment returns from
                    // getThursdayDate, not selectedDate.
                    toolbar.setTitle(String.format(getString(R.string.titleMonth), MISACommon.convertDateToString(startDate, "MM/yyyy")));
                } catch (Exception e) {
                    MISACommon.handleException(e, " StudentCheckActivity onPageSelected");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showDayPlan(ActiveAndCommentDay dayPlan) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 700);
        // The list is rebuilt from scratch in a fixed order. Parents first get their comment rows,
        // or a single no_comment row. Then comes a TitleComment header, then the activity rows or
        // a NoContentComment placeholder. A null plan and a plan with no groups produce the same
        // placeholder layout.
        items.clear();
        int index;
        if (dayPlan != null) {
            if (dayPlan.getPlanByGroups().size() > 0) {
                List<ActivityPlanByGroup> listActivityPlanByGroups = new ArrayList<>();
                List<ActivityPlanByGroup> listCommentByGroups = new ArrayList<>();

                //Tách thành list hoạt động và list bình luận
                for (ActivityPlanByGroup activityPlanByGroup :
                        dayPlan.getPlanByGroups()) {
                    // Groups whose type equals CommentDay go into the comment list, and every
                    // other type counts as an activity.
                    if (activityPlanByGroup.getType() == CommonEnum.TypeDailyPreSchool.CommentDay.getValue()) {
                        listCommentByGroups.add(activityPlanByGroup);
                    } else {
                        listActivityPlanByGroups.add(activityPlanByGroup);
                    }
                }
                //Add list bình luận
                if (MISACommon.isLoginParent()) {
                    if (listCommentByGroups.size() > 0) {
                        for (ActivityPlanByGroup activityPlanByGroup :
                                listCommentByGroups) {
                            // A comment group with empty content still gets a row that shows
                            // no_comment, so each comment group yields exactly one row.
                            if (!MISACommon.isNullOrEmpty(activityPlanByGroup.getContent())) {
                                items.add(new ContentComment(activityPlanByGroup.getContent()));
                            } else {
                                items.add(new ContentComment(getString(R.string.no_comment)));
                            }
                        }
                    } else {
                        items.add(new ContentComment(getString(R.string.no_comment)));
                    }
                }

                //Add list hoạt động
                items.add(new TitleComment());
                if (listActivityPlanByGroups.size() > 0) {
                    index = 0;
                    for (ActivityPlanByGroup activityPlanByGroup :
                            listActivityPlanByGroups) {
                        // index only advances for groups that have a title, so colours follow
                        // titled groups alone. If groups 1, 2 and 4 have titles, they get yellow,
                        // blue and pink. A group with neither a title nor content adds nothing.
                        if (!MISACommon.isNullOrEmpty(activityPlanByGroup.getTitleGroup())) {
                            int res = backgroundColors.get(index % 3);
                            items.add(new TitleActivityGroup(activityPlanByGroup.getTitleGroup(), res));
                            index++;
                        }
                        // The content row goes right after its group's title row.
                        if (!MISACommon.isNullOrEmpty(activityPlanByGroup.getContent()))
                            items.add(new ContentPlan(activityPlanByGroup.getContent()));

                    }
                } else {
                    items.add(new NoContentComment());
                }
            } else {
                if (MISACommon.isLoginParent()) {
                    items.add(new ContentComment(getString(R.string.no_comment)));
                }
                items.add(new TitleComment());
                items.add(new NoContentComment());
            }
        } else {
            if (MISACommon.isLoginParent()) {
                items.add(new ContentComment(getString(R.string.no_comment)));
            }
            items.add(new TitleComment());
            items.add(new NoContentComment());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Get dữ liệu bình luận và nội dung học tập theo ngày
     *
     * @param currentDate : ngày hiện tại
     */
    private void loadCommentData(Date currentDate) {
        // The dialog opens before the request is chosen. hideLoading is called from showDayPlan,
        // showEmpty, showNoPlan and showHolidays.
        showLoading();
        if (MISACommon.isLoginParent()) {
            loadCommentByDate(currentDate);
        } else {
            loadWeekPlanByDate(currentDate);
        }
    }

    private void loadDataFromDb(Date currentDate) {
        try {
            // The presenter receives the day as a dd/MM/yyyy string, while the server requests
            // take Date objects.
            String currentDateString = MISACommon.convertDateToString(currentDate, "dd/MM/yyyy");
            presenter.showDayPlan(currentDateString);
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getDataFromDB");
        }
    }

    /**
     * The parsed yyyy-MM-dd'T'HH:mm:ss time is moved to the Monday of its week and cleared to
     * midnight. A string that does not parse makes setTime throw, and the catch turns that into a
     * null result, which stops setupCalendar from building pages.
     */
    private Date parseStartDay(String startDateStr) {
        Date result = null;
        try {
            Calendar date = Calendar.getInstance();
            date.setTime(MISACommon.convertStringToDate(startDateStr, "yyyy-MM-dd'T'HH:mm:ss"));
            date.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MILLISECOND, 0);
            result = date.getTime();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getStartDay");
        }
        return result;
    }

    private Date parseEndDay(String endDateStr) {
        Date result = null;
        try {
            Calendar date = Calendar.getInstance();
            date.setFirstDayOfWeek(Calendar.MONDAY);
            date.setTime(MISACommon.convertStringToDate(endDateStr, "yyyy-MM-dd'T'HH:mm:ss"));
            // This is resolved within a Monday-first week, so it moves to the Sunday that closes
            // the week whatever the locale. Unparsable input returns
            // null.
            date.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);//Chu nhat
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MILLISECOND, 0);
            result = date.getTime();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getEndDay");
        }
        return result;
    }

    /**
     * This adds one calendar day through Calendar, which keeps the time of day rather than adding
     * a fixed 24 hours. Null in gives null out, which ends the day loop in setupCalendar.
     */
    private Date increaseDate(Date date) {
        Date result = null;
        try {
            if (date == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 1);
            result = calendar.getTime();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity increaseDate");
        }
        return result;
    }

    private void initToolbar() {
        try {
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setToolbarBackground(this, R.color.colorPrimary);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " CommentActiveActivity initToolbar");
        }
    }

    private void setupCalendar() {
        try {
            Date startDate = MISACommon.getStartDate();
            Date endDate = MISACommon.getEndDate();
            // selectedDate is clamped into the range MISACommon gives, so a notification date
            // outside it lands on the nearest end.
            if (selectedDate.getTime() > endDate.getTime()) {
                selectedDate = endDate;
            }
            if (selectedDate.getTime() < startDate.getTime()) {
                selectedDate = startDate;
            }
            // The pager spans the Monday of the cached DATE_START through the Sunday of the cached
            // DATE_END.
            Date firstDay = parseStartDay(MISACache.getInstance().getStringValue("DATE_START"));
            Date lastDay = parseEndDay(MISACache.getInstance().getStringValue("DATE_END"));
            int count = 0;
            List<Date> daysInWeek = new ArrayList<>();
            List<Fragment> listFragment = new ArrayList<>();
            if (firstDay != null && lastDay != null && selectedDate != null) {
                Date date = firstDay;
                // The loop walks day by day and closes a page after every seven days. For example,
                // a selected day nine days after firstDay is reached when count is already 1, so
                // currentPage becomes 1. Days after the last full week get no page. If
                // selectedDate never exactly equals a walked day, currentPage keeps its previous
                // value.
                while (date != null && date.getTime() <= lastDay.getTime()) {
                    daysInWeek.add(date);
                    if (date.getTime() == selectedDate.getTime()) {
                        currentPage = count;
                        targetPage = count;
                    }
                    if (daysInWeek.size() >= 7) {
                        // Each page receives its seven days, the comment action code and the
                        // selected date.
                        listFragment.add(DateSelectFragment.newInstance(daysInWeek, CommonEnum.ActionByActivity.CommentAction.getValue(), selectedDate));
                        daysInWeek = new ArrayList<>();
                        count++;
                    }
                    date = increaseDate(date);
                }
            }
            pagerAdapter = new ClassPagerAdapter(getSupportFragmentManager(), listFragment);
            vpDate.setAdapter(pagerAdapter);
            // The pager opens on the week of selectedDate, and holidays are marked on that
            // starting page directly here.
            vpDate.setCurrentItem(currentPage);
            markHolidays(currentPage);
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentActiveActivity setupCalendar");
        }
    }


    private void markHolidays(int selectedPage) {
        // Each holiday's from and to dates are parsed as yyyy-MM-dd'T'HH:mm:ss and marked on this
        // one page's fragment only.
        DateSelectFragment fragment = (DateSelectFragment) pagerAdapter.getItem(selectedPage);
        for (HolidayResult holiday : holidays) {
            fragment.markHolidays(MISACommon.convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss"), MISACommon.convertStringToDate(holiday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss"));
        }
    }

    @Override
    public void showErrorException() {
        // A failure from the presenter is shown as a toast with the server_update text.
        MISACommon.showToastError(this, getString(R.string.server_update));
    }


    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showNoPlan() {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the registration made in initViews, so onEvent no longer receives dates
        // after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * For a posted Date, this retitles the toolbar and restyles the page that held the previous
     * selection when the pick comes from another page. It then requests the day both through
     * presenter.showDayPlan and through the server request.
     */
    @Subscribe
    public void onEvent(Date event) {
        if (event != null) {
            try {
                selectedDate = event;
                toolbar.setTitle(String.format(getString(R.string.titleMonth), MISACommon.convertDateToString(selectedDate, "MM/yyyy")));
                // Example: if the old date sat on page 2 and a day is picked on page 3, page 2's
                // styles are refreshed and currentPage becomes 3.
                if (currentPage != selectedPage) {
                    ((DateSelectFragment) pagerAdapter.getItem(currentPage)).refreshDateStyles();
                    currentPage = selectedPage;
                }
                loadDataFromDb(selectedDate);
                loadCommentData(selectedDate);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " StudentCheckActivity onEvent");
            }


        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            FirebaseNotifyRecive firebaseNotifyRecive = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (firebaseNotifyRecive != null) {
                //Danh dau thong bao da doc
                EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(firebaseNotifyRecive.getNotifyID()));
                if (!MISACommon.isNullOrEmpty(firebaseNotifyRecive.getStartDate())) {
                    Date startDate = MISACommon.convertStringToDate(firebaseNotifyRecive.getStartDate(), "MM/dd/yyyy");
                    if (startDate != null) {
                        loadCommentData(startDate);
                    }
                } else {
                    loadCommentData(selectedDate);
                }
            }
        }
    }

    /**
     * This relies on setupEvents having created loadingDialog.
     */
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        // Holidays are requested before the day's data, and the calendar is only built once
        // showHolidays answers.
        try {
            loadHolidays();
            loadCommentData(selectedDate);
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getData");
        }
    }


    /**
     * Lấy lịch nghỉ theo năm học
     */
    private void loadHolidays() {
        try {
            showLoading();
            if (presenter != null) {
                SchoolYearParameter param = new SchoolYearParameter();
                if (MISACommon.isLoginParent()) {
                    // For parents, the school year is a cached string parsed as an int. A
                    // non-numeric value throws, and the catch skips the request.
                    int oldSchoolYear = Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR"));
                    param.setSchoolYear(oldSchoolYear);
                } else {
                    MISACommon.getTeacherLinkAccountObject();
                    // For teachers, the school year comes from the linked teacher account.
                    param.setSchoolYear(MISACommon.getTeacherLinkAccountObject().getSchoolYear());
                }
                presenter.loadHolidays(param);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getHoliday");
        }
    }

    @Override
    public void showHolidays(List<HolidayResult> holidays) {
        try {
            // The hide is delayed by 700 ms, like the other callbacks.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, 700);
            // Holidays must be stored before setupCalendar runs, because it marks them on the
            // starting page.
            this.holidays = holidays;
            setupCalendar();
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity onGetHolidayBySchoolYearSuccsess");
        }
    }


    /**
     * Load dữ liệu bình luận + kế hoạch tuần theo ngày
     *
     * @param currentDate
     */
    private void loadCommentByDate(Date currentDate) {
        try {
            if (presenter != null) {
                if (MISACommon.checkNetwork(this)) {
                    // The parent request is built from the cached school year, the cached student
                    // ID and the chosen day.
                    GetMNCommentAndWeekPlanByDateParam param = new GetMNCommentAndWeekPlanByDateParam();
                    param.setSchoolYear(Integer.valueOf(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                    param.setCurrentDate(currentDate);
                    param.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                    presenter.loadMNCommentAndWeekPlan(param);
                } else {
                    MISACommon.showToastError(CommentActiveActivity.this, getString(R.string.connect_to_load_new_data));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getDataScheduleByDay");
        }
    }

    /**
     * getWeekPlan
     */
    private void loadWeekPlanByDate(Date currentDate) {
        try {
            if (presenter != null) {
                if (MISACommon.checkNetwork(this)) {
                    TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                    // The teacher request is built from the linked account's school year and
                    // employee ID, plus its class ID string parsed as an Integer. A non-numeric
                    // value throws and is handled by the catch.
                    WeekPlanBySchoolYearForTeacherParam weekPlanBySchoolYearForTeacherParam = new WeekPlanBySchoolYearForTeacherParam();
                    weekPlanBySchoolYearForTeacherParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
                    weekPlanBySchoolYearForTeacherParam.setCurrentDate(currentDate);
                    weekPlanBySchoolYearForTeacherParam.setEmployeeID(teacherLinkAccount.getEmployeeID());
                    weekPlanBySchoolYearForTeacherParam.setClassID(Integer.valueOf(teacherLinkAccount.getListClassID()));
                    weekPlanBySchoolYearForTeacherParam.setLoadAllWeek(false);
                    presenter.loadWeekPlanForTeacher(weekPlanBySchoolYearForTeacherParam);

                } else {
                    MISACommon.showToastError(CommentActiveActivity.this, getString(R.string.connect_to_load_new_data));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " CommentActiveActivity getWeekPlanByDate");
        }
    }

    /**
     * PlanView requires this callback, and this screen does nothing with it.
     */
    @Override
    public void onStudyInWeekUpdated() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_active;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }
}
