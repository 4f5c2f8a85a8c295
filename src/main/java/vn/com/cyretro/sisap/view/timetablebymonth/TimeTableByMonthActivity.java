/*
 * Shows one day's timetable under a collapsing month calendar, turning the selected day into
 * titled sections in the shared items list: comments, holiday or weekend events, and morning and
 * afternoon lessons. setupEvents picks the starting date, either from the calendar or from a
 * Firebase notification in the intent, and asks the presenter for that day's cached schedule.
 * loadData first fetches the school year's holidays; their callback marks the calendar and then
 * requests the day from the server, while later calls and calendar taps request only the day.
 * selectedDate, notifyReceive and listHoliday hold the state shared across these steps, and
 * presenter callbacks close the loading dialog after a 700 ms delay.
 */
package vn.com.cyretro.sisap.view.timetablebymonth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import timetable.TimeTablePresenter;

import app.base.BaseListActivity;

import timetable.TimeTableView;

import shimmer.ShimmerPlaceholder;

import app.shimmer.ShimmerNewsAdapter;

import org.greenrobot.eventbus.EventBus;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.news.ScheduleByDay;
import vn.com.cyretro.sisap.enties.news.SessionSubject;
import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.TimeTableByDateParameter;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.schedulebymonth.ContentComment;
import vn.com.cyretro.sisap.enties.schedulebymonth.ContentScheduleByDate;
import vn.com.cyretro.sisap.enties.schedulebymonth.TitleScheduleByDate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.timetablebymonth.itembinder.ItemContentCommentByDateBinder;
import vn.com.cyretro.sisap.view.timetablebymonth.itembinder.ItemContentScheduleByDateBinder;
import vn.com.cyretro.sisap.view.timetablebymonth.itembinder.ItemTitleScheduleByDateBinder;
import vn.com.cyretro.sisapteacher.R;

public class TimeTableByMonthActivity extends BaseListActivity<TimeTablePresenter> implements TimeTableView {


    @Bind(R.id.rvData)
    public RecyclerView rvData;


    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;



    /**
     * The day whose schedule is requested on reload and refresh; it is replaced by calendar taps
     * and by a parseable notification start date.
     */
    public Date selectedDate;

    public LoadingDialog loadingDialog;

    /**
     * The notification the screen was opened with; when set, schedule requests use its class and
     * student instead of the logged-in ones.
     */
    public FirebaseNotifyRecive notifyReceive;

    /**
     * Null until showHolidays runs, which is how loadData decides whether holidays still need
     * fetching; an empty list still counts as fetched.
     */
    public List<HolidayResult> listHoliday;


    @Override
    public int getLayoutId() {
        return R.layout.activity_time_table_by_month;
    }

    @Override
    public TimeTablePresenter createPresenter() {
        return new TimeTablePresenter(this);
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
    public void setupEvents() {
        try {
            // Must exist before loadData or a date tap shows it, and before the presenter
            // callbacks dismiss it.
            loadingDialog = new LoadingDialog(this);
            selectedDate = ccvCalendar.getSelectedDate();
            if (getIntent() != null && getIntent().getExtras() != null) {
                notifyReceive = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                // When the extras hold no notification, nothing is loaded here and the calendar
                // selection is left as it is.
                if (notifyReceive != null) {
                    // The sticky post with the notification id is retained by EventBus and
                    // delivered to subscribers that register later.
                    EventBus.getDefault().postSticky(new UpdateNotifyTaskbarIsRead(notifyReceive.getNotifyID()));
                    if (!MISACommon.isNullOrEmpty(notifyReceive.getStartDate())) {
                        Date date;
                        // Timetable notifications are parsed as yyyy-MM-dd and every other type as
                        // MM/dd/yyyy; if conversion yields null, the calendar's own date is kept
                        // and fetched from the server instead of the cache.
                        if (notifyReceive.getNotifyType() == CommonEnum.EnumNotifyType.NOTIFICATION_TIME_TABLE.getValue()) {
                            date = MISACommon.convertStringToDate(notifyReceive.getStartDate(), "yyyy-MM-dd");
                        } else {
                            date = MISACommon.convertStringToDate(notifyReceive.getStartDate(), "MM/dd/yyyy");
                        }
                        if (date != null) {
                            selectedDate = date;
                            ccvCalendar.setSelectedDate(date);
                            loadScheduleFromDb(date);
                        } else {
                            loadScheduleByDay(selectedDate);
                        }
                    } else {
                        loadScheduleFromDb(selectedDate);
                    }
                }
            } else {
                // Without extras, the calendar is set to its own selected date again before the
                // cached schedule for that day is requested.
                ccvCalendar.setSelectedDate(selectedDate);
                loadScheduleFromDb(selectedDate);
            }
        } catch (
                Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity initData");
        }
    }

    @Override
    public void initListeners() {
        try {

            // The placeholder count fills the screen height minus 150 dp with rows of
            // shimmer_news_width pixels. realHeight / width is integer division, so Math.round
            // receives an already floored value: a 1470 px realHeight and a 300 px width give 4,
            // plus 1 = 5 placeholders. A zero width throws ArithmeticException, which is caught
            // and leaves no placeholders.
            int realHeight = MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150);
            int width = getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width);

            int colum = Math.round(realHeight / width) + 1;
            for (int i = 0; i < colum; i++) {
                items.add(new ShimmerPlaceholder());
            }

            adapter.notifyDataSetChanged();
        } catch (
                Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initViews() {
        // Binding must happen before the calendar and list calls below, which use the bound
        // fields.
        ButterKnife.bind(this);
        ccvCalendar.setFullStatusBar(this);
        ccvCalendar.configure(Color.TRANSPARENT);
        ccvCalendar.setMonthModeWithTitle(false);
        rvData.setNestedScrollingEnabled(false);
        //handle scoll view and refresh
        MISACommon.swipeWhenRecyclerInTop(rvData, swipeRefresh);

        //listioner tren calendar
        ccvCalendar.setOnDateSelectedListener(item -> handleDateSelected(item));

    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // MultiTypeAdapter looks up a binder by the item's class, so every object put into items
        // must be one of these four types.
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(TitleScheduleByDate.class, new ItemTitleScheduleByDateBinder(this));
        adapter.register(ContentScheduleByDate.class, new ItemContentScheduleByDateBinder(this));
        adapter.register(ContentComment.class, new ItemContentCommentByDateBinder(this));
    }

    @Override
    public void loadData() {
        //if chua load ngay nghi thi show loadding
        if (listHoliday == null) {
            // After showHolidays stores a non-null list, later calls skip straight to the day's
            // schedule; a failed holiday load leaves listHoliday null, so the next call tries
            // again.
            loadingDialog.show();
            loadHolidays();
        } else           //thì chỉ get lịch theo ngày thôi
        {
            loadScheduleByDay(selectedDate);
        }
    }

    /**
     * get lich tu local theo ngay
     *
     * @param item
     */
    private void handleDateSelected(Date item)
    {
        // The loading dialog is skipped while the swipe-refresh indicator is already spinning.
        if (!swipeRefresh.isRefreshing()) {
            loadingDialog.show();
        }
        selectedDate = item;
        // The cached schedule is requested before the network one for the same date, and the
        // network request goes out only when online.
        loadScheduleFromDb(item); //load du lieu cu ve

        loadScheduleByDay(selectedDate);
    }

    /**
     * load lịch tù local
     */

    public final void loadScheduleFromDb(Date date) {
        try {
            // The presenter receives the day as a yyyy-MM-dd string.
            String day = MISACommon.convertDateToString(date, "yyyy-MM-dd");
            presenter.showScheduleFromCache(day);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getDataFromDB");
        }
    }


    /**
     * lấy lịch theo ngày
     *
     * @param date
     */
    public final void loadScheduleByDay(Date date) {
        try {
            if (presenter != null) {
                // Offline, no request is sent and only an error toast is shown.
                if (MISACommon.checkNetwork(this)) {
                    TimeTableByDateParameter param = new TimeTableByDateParameter();
                    // A screen opened from a notification keeps querying that notification's class
                    // and student, even after the user picks other dates.
                    if (notifyReceive != null) {
                        param.setClassID(notifyReceive.getClassID());
                        param.setStudentID(notifyReceive.getStudentID());
                    } else {
                        param.setClassID(MISACommon.getClassID());
                        param.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                    }
                    param.setCurrentDate(date);
                    // Only the given day is requested, not the whole week.
                    param.setLoadAllWeek(false);
                    presenter.getTimeTableByDate(param);
                } else {
                    MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getDataScheduleByDay");
        }

    }

    /**
     * lấy ngày nghi
     */

    public final void loadHolidays() {
        try {
            if (presenter != null) {
                SchoolYearParameter param = new SchoolYearParameter();
                // Throws when SCHOOL_YEAR is missing or not numeric; the catch below then closes
                // the loading dialog and loads the schedule without holidays.
                param.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                presenter.getHolidayBySchoolYear(param);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getHoliday");
            loadingDialog.dismiss();
            loadScheduleByDay(selectedDate);
        }
    }


    /**
     * add tat ca cac sukien
     *
     * @param scheduleByDay
     */
    public final void addAllEventByDate(ScheduleByDay scheduleByDay) {
        try {
            // A null event list throws inside the try and adds nothing; each event becomes a
            // holiday row carrying only its subject name.
            if (scheduleByDay.getListEvent().size() > 0) {
                for (SessionSubject item : scheduleByDay.getListEvent()) {
                    ContentScheduleByDate content = createHolidayContent(item);
                    items.add(content);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity addAllEventByDate");
        }
    }

    /**
     * add tinh toan index create content
     *
     * @param scheduleByDay
     */
    public final void addAllSessionSchedule(List<SessionSubject> scheduleByDay) {
        try {
            if (scheduleByDay.size() > 0) {
                for (int i = 0; i < scheduleByDay.size(); i++) {
                    // The index is the lesson's position within this one session list, so
                    // afternoon lessons start again at 0. A null list, which a Morning or
                    // Afternoon day can pass, is caught here and adds nothing.
                    ContentScheduleByDate content = createSessionContent(scheduleByDay.get(i), i);
                    items.add(content);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity addAllSessionScheduleByTime");
        }
    }

    /**
     * create content ngay nghi, T7, CN
     *
     * @param sessionSubject
     * @return
     */
    public final ContentScheduleByDate createHolidayContent(SessionSubject sessionSubject) {
        ContentScheduleByDate contentScheduleByDate = new ContentScheduleByDate();
        contentScheduleByDate.setSubjectName(sessionSubject.getSubjectName());
        contentScheduleByDate.setHoliday(true);

        return contentScheduleByDate;
    }


    /**
     * create content lịch theo buổi
     *
     * @param schedule
     * @param index
     * @return
     */

    public final ContentScheduleByDate createSessionContent(SessionSubject schedule, int index) {
        ContentScheduleByDate content = new ContentScheduleByDate();
        content.setSubjectName(schedule.getSubjectName());
        content.setTeacherName(schedule.getFullName());
        content.setSessionName(schedule.getSessionName());
        content.setNote(schedule.getNote());
        content.setPosition(index);
        return content;
    }


    @Override
    public void showException() {
        try {
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void hideLoadingOnTimeout()
    {
        loadingDialog.dismiss();
    }
    private void hideLoadingOnError()
    {
        loadingDialog.dismiss();
    }
    private void hideLoadingOnHolidays()
    {
        loadingDialog.dismiss();
    }
    @Override
    public void showNoHoliday() {
        // The dialog is dismissed 700 ms later; listHoliday stays null, so the next loadData
        // requests holidays again.
        new Handler().postDelayed(() -> hideLoadingOnTimeout(), 700);
    }

    @Override
    public void showError(String strExceptionName) {
        try {
            MISACommon.showToastError(this, strExceptionName);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showNoTimeTable() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
        // The toast appears at once, while the dialog closes only after 700 ms.
        new Handler().postDelayed(() -> hideLoadingOnError(), 700);
    }

    @Override
    public void showSchedule(ScheduleByDay data) {
        try {
            Log.d("TIMESTART", "TIMESTART" + Calendar.getInstance().getTimeInMillis());
            // Dismissal of the dialog and the refresh indicator is queued before the list is
            // rebuilt, so it still happens if building the list below throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                }
            }, 700);

            if (data != null) {
                // items is cleared only for non-null data; a null result hides the list but leaves
                // the previous day's rows in items.
                items.clear();
                // Comments always come first, under their own title, whatever the day type.
                if (data.getCommentList() != null && data.getCommentList().size() > 0) {
                    items.add(new TitleScheduleByDate(getString(R.string.comment_uplocase), R.drawable.button_bg));
                    for (String item : data.getCommentList()) {
                        ContentComment comment = new ContentComment();
                        comment.setComment(item);
                        items.add(comment);
                    }
                }
                // A NoStudy day hides the whole list, including any comment rows just added; a
                // CommentDay shows only those comments.
                if (data.getType() == CommonEnum.TypeSchedule.NoStudy.getValue()) {
                    recyclerView.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);

                } else if (data.getType() == CommonEnum.TypeSchedule.CommentDay.getValue()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                    // Holiday and Weekend days show a pink title followed by the day's events; a
                    // type value matching no branch leaves only the comment rows.
                    if (data.getType() == CommonEnum.TypeSchedule.Holiday.getValue()) {
                        items.add(new TitleScheduleByDate(getString(R.string.holiday), R.drawable.button_bg_pink));
                        addAllEventByDate(data);
                    } else if (data.getType() == CommonEnum.TypeSchedule.Weekend.getValue()) {
                        items.add(new TitleScheduleByDate(getString(R.string.weekend), R.drawable.button_bg_pink));
                        addAllEventByDate(data);
                    } else if (data.getType() == CommonEnum.TypeSchedule.FullDay.getValue()) {

                        // For a FullDay, each session gets a title only when its list is
                        // non-empty, whereas Morning and Afternoon days always add their title,
                        // even above an empty list.
                        if (data.getSessionSubjectListMorning() != null && data.getSessionSubjectListMorning().size() > 0) {
                            items.add(new TitleScheduleByDate(getString(R.string.morning), R.drawable.button_bg));
                            addAllSessionSchedule(data.getSessionSubjectListMorning());
                        }
                        if (data.getSessionSubjectListAfternoon() != null && data.getSessionSubjectListAfternoon().size() > 0) {
                            items.add(new TitleScheduleByDate(getString(R.string.afternoon), R.drawable.button_bg));
                            addAllSessionSchedule(data.getSessionSubjectListAfternoon());
                        }
                    } else if (data.getType() == CommonEnum.TypeSchedule.Morning.getValue()) {
                        items.add(new TitleScheduleByDate(getString(R.string.morning), R.drawable.button_bg));
                        addAllSessionSchedule(data.getSessionSubjectListMorning());
                    } else if (data.getType() == CommonEnum.TypeSchedule.Afternoon.getValue()) {
                        items.add(new TitleScheduleByDate(getString(R.string.afternoon), R.drawable.button_bg));
                        addAllSessionSchedule(data.getSessionSubjectListAfternoon());
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity onGetDataScheduleSuccsess");
        }
    }

    @Override
    public void showHolidays(List<HolidayResult> data) {
        try {
            //delay
            new Handler().postDelayed(() -> hideLoadingOnHolidays(), 700);
            // Stored before the size check, so even an empty list marks holidays as fetched; a
            // null list throws at size(), is caught, and leaves listHoliday null with no schedule
            // request.
            listHoliday = data;
            String studyDate = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            if (data.size() > 0) {
                ccvCalendar.setHoliday(data);
            }
            // The learning days come from the cached STUDY_IN_WEEK string and are applied whether
            // or not any holidays exist.
            ccvCalendar.setLearningDate(studyDate);
            // The day's schedule is requested only after the holidays are stored, completing the
            // first loadData sequence.
            loadScheduleByDay(selectedDate);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " LectureScheduleActivity getHolidaySucess");
        }
    }

    @Override
    public void showNoSchedule() {
        recyclerView.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike setupEvents, every path here goes straight to the server, not the cache. Extras
        // without a notification set notifyReceive to null, so later requests fall back to the
        // logged-in class and user; no extras at all keep the previous notification.
        if (intent.getExtras() != null) {
            notifyReceive = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (notifyReceive != null) {
                EventBus.getDefault().postSticky(new UpdateNotifyTaskbarIsRead(notifyReceive.getNotifyID()));
                if (!MISACommon.isNullOrEmpty(notifyReceive.getStartDate())) {
                    Date date;
                    if (notifyReceive.getNotifyType() == CommonEnum.EnumNotifyType.NOTIFICATION_TIME_TABLE.getValue()) {
                        date = MISACommon.convertStringToDate(notifyReceive.getStartDate(), "yyyy-MM-dd");
                    } else {
                        date = MISACommon.convertStringToDate(notifyReceive.getStartDate(), "MM/dd/yyyy");
                    }
                    if (date != null) {
                        selectedDate = date;
                        ccvCalendar.setSelectedDate(date);
                        loadScheduleByDay(selectedDate);
                    } else {
                        loadScheduleByDay(selectedDate);
                    }
                } else {
                    loadScheduleByDay(selectedDate);
                }
            }
        }
    }


}
