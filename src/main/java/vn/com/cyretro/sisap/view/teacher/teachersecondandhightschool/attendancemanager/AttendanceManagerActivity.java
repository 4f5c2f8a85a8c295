/*
 * Runs a teacher's daily attendance screen. The collapsing calendar picks a day, the presenter
 * loads that day's students for the class, and the activity fills the summary counts, the
 * single-page student list and the parent-notify buttons from the answer. initData binds the views
 * and creates checkParameter before initViews loads the account, the pager and the holidays.
 * Presenter callbacks close the loop, and the push and update successes reload the students.
 * Shared fields hold the loaded list, the chosen day, the holidays and the mode the bulk toggle
 * applies next. Search filters the list locally, and first-time spotlight tours point at the
 * notify buttons.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager;

import android.animation.TimeInterpolator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.base.PermissionActivity2;
import widget.LoadingDialog;

import com.takusemba.spotlight.shape.RoundedRectangle;

import attendance.check.AttendancePagerAdapter;
import attendance.check.AttendancePresenter;
import attendance.check.AttendanceView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import vn.com.cyretro.sisap.customview.CustomViewPager;
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.enties.TeacherFollowParam;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.UpdateListStudentsAttendanceByDayParam;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.enties.param.PushNotifyStudentParamter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheckParameter;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.ShowStudentDialog;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.attendancetype.AttendanceManagerStudentListFragment;
import vn.com.cyretro.sisapteacher.R;

/**
 * Implements AttendanceView for presenter callbacks. It also implements the fragment's
 * AttendanceStudentListPresenter, so the list can hand back rows and reload requests, and
 * View.OnClickListener for the search and list-type icons handled in onClick.
 */
public class AttendanceManagerActivity extends PermissionActivity2<AttendancePresenter> implements AttendanceView, AttendanceManagerStudentListFragment.AttendanceStudentListPresenter, View.OnClickListener {

    @Bind(R.id.tvTotalStudent)
    public TextView tvTotalStudent;
    @Bind(R.id.tvLateStudent)
    public TextView tvLateStudent;
    @Bind(R.id.ivHasApply)
    public ImageView ivHasApply;
    @Bind(R.id.lnHasApply)
    public LinearLayout lnHasApply;
    @Bind(R.id.tvSkipSessionStudent)
    public TextView tvSkipSessionStudent;
    @Bind(R.id.ivNoApply)
    public ImageView ivNoApply;
    @Bind(R.id.lnNoApply)
    public LinearLayout lnNoApply;
    @Bind(R.id.cvResult)
    public CardView cvResult;
    @Bind(R.id.etSearch)
    public EditText etSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.tvCancelSearch)
    public TextView tvCancelSearch;
    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;
    @Bind(R.id.lnOutsideSearch)
    public LinearLayout lnOutsideSearch;
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.ivTypeList1)
    public ImageView ivTypeList1;
    @Bind(R.id.ivTypeList2)
    public ImageView ivTypeList2;
    @Bind(R.id.vpData)
    public CustomViewPager vpData;
    @Bind(R.id.cvListData)
    public CardView cvListData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.tvNotificationToParent)
    public TextView tvNotificationToParent;
    @Bind(R.id.lnNotificationToParent)
    public LinearLayout lnNotificationToParent;
    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;
    @Bind(R.id.ivCheckMode)
    public ImageView ivCheckMode;

    /**
     * The only page of vpData. It receives every list the activity displays, whether the full
     * students list or a search result.
     */
    public AttendanceManagerStudentListFragment studentListFragment;
    /**
     * Created in setupViewPager. showStudents and the search watcher call notifyDataSetChanged on
     * it after handing the fragment a new list.
     */
    public AttendancePagerAdapter pagerAdapter;
    /**
     * Holds the last list passed to showStudents. Search results go only to the fragment and never
     * replace this list, so clearing the search can restore it, and the bulk toggle and reloadData
     * work on the full list rather than a filtered one.
     */
    public List<AttendanceStudent> students;
    /**
     * Set to true when onClick opens the search bar and to false when the slide-out in
     * endSearchAnimation finishes.
     */
    public boolean searchOpen;
    /**
     * Static, so every instance of this activity shares the chosen day. Each date sent to the
     * presenter comes from it: a formatted string in checkParameter, or a Date in the notify and
     * update parameters.
     */
    public static Date selectedDate;
    /**
     * Null until showHolidays runs. While it is null, indexOfHoliday still returns -1, because the
     * failed access inside its loop is caught.
     */
    public List<HolidayResult> holidays;
    /**
     * One request object reused for student loads. refreshDate, the push-success callbacks and
     * reloadData overwrite its fields in place, while initCheckParameter replaces it with a new
     * object.
     */
    public StudentCheckParameter checkParameter;
    /**
     * Read without a null check by refreshDate, the notify senders and the reload callbacks; only
     * initCheckParameter guards against null.
     */
    public TeacherLinkAccount teacherAccount;
    /**
     * Shown by refreshDate, loadHolidays and the bulk toggle. Dismissed by showHolidays,
     * showStudents, showStudentsError, showEmptyStudents and showHolidayError.
     */
    public LoadingDialog loadingDialog;
    /**
     * The mode the next ivCheckMode tap applies. When true, the tap sends modeType 1 with
     * commentType 0. When false, it sends modeType 0 with commentType -1. Each tap flips the flag,
     * and showStudents sets it again from the loaded statuses.
     */
    public boolean checkAll = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_attendance_manager;
    }

    @Override
    public AttendancePresenter createPresenter() {
        return new AttendancePresenter(this);
    }

    /**
     * Binds the views and creates checkParameter. initViews reads both ccvCalendar and
     * checkParameter, so this must run before it. The calendar is configured here, before any date
     * is read from it.
     */
    @Override
    public void initData() {
        ButterKnife.bind(this);
        ccvCalendar.setFullStatusBar(this);
        ccvCalendar.configure(1);
        checkParameter = new StudentCheckParameter();
        setupToolbar();
        setupListeners();
    }

    /**
     * Order matters here. students, teacherAccount and loadingDialog are set before refreshDate,
     * which shows the dialog and reads the account. The pager must exist before showStudents fills
     * the fragment. refreshDate runs before the holidays arrive, so on this first pass
     * indexOfHoliday returns -1 and only the weekday check applies. showHolidays later reloads the
     * students once the holidays are known.
     */
    @Override
    public void initViews() {
        try {
            students = new ArrayList<>();
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            loadingDialog = new LoadingDialog(this);
            //dánh dấu ngày hiện tại được chọn
            selectedDate = ccvCalendar.getSelectedDate();
            int classIDForTeacher = MISACommon.getClassIDForTeacher();
            checkParameter.setClassID(classIDForTeacher);
            refreshDate();
            setupViewPager();
            loadHolidays();
            // setupListeners already ran in initData, so this second call adds another
            // SearchTextWatcher to etSearch; every text change is then filtered twice.
            setupListeners();
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                TeacherFollowParam teacherFollowParam = new TeacherFollowParam();
                teacherFollowParam.setClassID(classIDForTeacher);
                teacherFollowParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
                // Asks the base class whether this class and school year have follow messages, and
                // picks one of two calendar message icons from the answer. onFailure leaves the
                // icon as it was.
                checkFollowAttendance(teacherFollowParam, new BaseActivity.FollowCallback() {
                    @Override
                    public void onSuccess(List<FollowAttendance> students, boolean hasMessage) {
                        if (hasMessage) {
                            ccvCalendar.setIconMessage(R.drawable.ic_notify_message_v2);
                        } else {
                            ccvCalendar.setIconMessage(R.drawable.ic_notify_message_v1);
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity initData");
        }
    }

    /**
     * Hiển thị tiêu đề lịch kèm tên lớp
     */
    public final void setupToolbar() {
        // The title is set only when the intent carries a non-empty KEY_CLASS_NAME extra.
        // TextUtils.isEmpty also covers a null result from getString. Otherwise the calendar keeps
        // whatever title it already had.
        try {
            Bundle extras = getIntent().getExtras();
            String className = "";
            if (extras != null) {
                className = extras.getString("KEY_CLASS_NAME");
            }
            if (!TextUtils.isEmpty(className)) {
                ccvCalendar.setTitle(getString(R.string.allow_diligence) + " l\u1edbp " + className);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerActivity setupToolbar");
        }
    }

    /**
     * set up viewpager
     */
    public final void setupViewPager() {
        try {
            // One-page adapter holding the student list fragment. The fragment receives the
            // calendar, this activity as its callback target, and the current students list, which
            // is still empty at this point.
            pagerAdapter = new AttendancePagerAdapter(getSupportFragmentManager());

            studentListFragment = AttendanceManagerStudentListFragment.newInstance(ccvCalendar);
            studentListFragment.setPresenter(this);
            studentListFragment.setStudents(students);

            pagerAdapter.addFragment(studentListFragment, "");
            vpData.setOffscreenPageLimit(1);
            vpData.setAdapter(pagerAdapter);
            vpData.setCurrentItem(0);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * thiết lập các Listener
     */
    public final void setupListeners() {
        //sự kiện thay đổi dữ liệu của search edittext
        etSearch.addTextChangedListener(new SearchTextWatcher());
        // The click and date listeners are replaced on each call to setupListeners, unlike the
        // text watcher registered just above.
        ivSearch.setOnClickListener(this);
        tvCancelSearch.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        ivTypeList1.setOnClickListener(this);
        ivTypeList2.setOnClickListener(this);
        lnNotificationToParent.setOnClickListener(this::showNotifyParentsDialog);
        // Every date picked on the calendar goes through onDateChanged, which stores it in
        // selectedDate and redraws the screen through refreshDate.
        ccvCalendar.setOnDateSelectedListener(date -> onDateChanged(date));
        ivCheckMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chuyển chế độ điểm danh cho tất cả học sinh trong lớp
                loadingDialog.show();
                // showUpdateSuccess reloads the list after this request, and the resulting
                // showStudents dismisses the dialog shown above. The request covers the whole
                // class, not just the rows visible in a search result.
                UpdateListStudentsAttendanceByDayParam updateListStudentsAttendanceByDayParam = new UpdateListStudentsAttendanceByDayParam();

                // The flag and the icon change before the server answers, so a failed update still
                // leaves the toggle in its flipped state.
                if (checkAll) {
                    updateListStudentsAttendanceByDayParam.setCommentType(0);
                    updateListStudentsAttendanceByDayParam.setModeType(1);
                    checkAll = false;
                    ivCheckMode.setImageDrawable(ContextCompat.getDrawable(AttendanceManagerActivity.this, R.drawable.ic_check_circle_blue));
                } else {
                    updateListStudentsAttendanceByDayParam.setModeType(0);
                    updateListStudentsAttendanceByDayParam.setCommentType(-1);
                    checkAll = true;
                    ivCheckMode.setImageDrawable(ContextCompat.getDrawable(AttendanceManagerActivity.this, R.drawable.ic_check_attendance_v2));
                }

                // IDs are joined with ';' and have no trailing separator. For example, ids a, b
                // and c give "a;b;c". A null or empty students list gives an empty string.
                StringBuilder listIDStudent = new StringBuilder();
                if (students != null && students.size() > 0) {
                    for (int i = 0; i < students.size(); i++) {
                        listIDStudent.append(students.get(i).getId());
                        if (i < students.size() - 1) {
                            listIDStudent.append(";");
                        }
                    }
                }
                updateListStudentsAttendanceByDayParam.setListStudentID(listIDStudent.toString());
                updateListStudentsAttendanceByDayParam.setAbsenceDate(selectedDate);

                // The class id here is the account's homeroom class. Student loads instead use
                // MISACommon.getClassIDForTeacher().
                updateListStudentsAttendanceByDayParam.setClassID(teacherAccount.getHomeRoomClassID());
                presenter.updateAttendanceByDay(updateListStudentsAttendanceByDayParam);
            }
        });
    }

    /**
     * Thay đổi theo lịch , Khi người dùng chọn ngày thì gọi áp
     *
     * @param date Date được lựa chọn có kiểu dữ liệu là Date
     */
    private void onDateChanged(Date date) {
        try {
            // selectedDate is assigned before refreshDate because refreshDate and every later
            // request read the field, not this argument. Exceptions are only printed.
            selectedDate = date;
            refreshDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Khởi tạo checkParameter
     */
    public final void initCheckParameter() {
        // Does nothing when teacherAccount is null. Otherwise it builds a new request for
        // selectedDate and asks the presenter for that day's students. Unlike refreshDate, it does
        // not check for holidays or study days and does not show the loading dialog.
        if (teacherAccount != null) {
            checkParameter = new StudentCheckParameter();
            checkParameter.setEmployeeID(teacherAccount.getEmployeeID());
            checkParameter.setCurrentDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            checkParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
            checkParameter.setSchoolYear(teacherAccount.getSchoolYear() + "");
            int classIDForTeacher = MISACommon.getClassIDForTeacher();
            checkParameter.setClassID(classIDForTeacher);
            presenter.loadStudentsForAttendance(checkParameter, teacherAccount.getCompanyCode());
        }
    }

    /**
     * Khởi tạo lịch với ngày đang chọn
     */
    public final void refreshDate() {
        // Chooses one of three states for selectedDate, checked in this order. A holiday shows its
        // name and leaves the notify button usable. A day not in STUDY_IN_WEEK shows the weekend
        // text and hides and greys the notify button. Any other day shows the loading dialog and
        // requests the students; the answer arrives in showStudents or an error callback. A
        // holiday that falls on a non-study day therefore shows the holiday name.
        int indexDate = indexOfHoliday(selectedDate);
        if (indexDate > -1) {
            cvResult.setVisibility(View.GONE);
            cvListData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            lnNotificationToParent.setEnabled(true);
            lnNotificationToParent.setVisibility(View.VISIBLE);
            // indexDate is a valid index into holidays here, because indexOfHoliday returns a
            // value above -1 only from inside its loop.
            tvNoData.setText(holidays.get(indexDate).getHolidayName());
        } else if (!isStudyDate(selectedDate)) {
            cvResult.setVisibility(View.GONE);
            cvListData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getString(R.string.weekendly));
            lnNotificationToParent.setVisibility(View.GONE);
            lnNotificationToParent.setEnabled(false);
            lnNotificationToParent.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
        } else {
            lnNotificationToParent.setVisibility(View.VISIBLE);
            lnNotificationToParent.setEnabled(true);
            loadingDialog.show();
            checkParameter.setEmployeeID(teacherAccount.getEmployeeID());
            checkParameter.setCurrentDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            checkParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
            checkParameter.setSchoolYear(teacherAccount.getSchoolYear() + "");
            int classIDForTeacher = MISACommon.getClassIDForTeacher();
            checkParameter.setClassID(classIDForTeacher);
            presenter.loadStudentsForAttendance(checkParameter, teacherAccount.getCompanyCode());
        }
    }

    /**
     * load holiday
     */
    public final void loadHolidays() {
        try {
            // The request is sent only when the presenter exists. The answer goes to showHolidays
            // or showHolidayError, and both dismiss the dialog shown here.
            if (presenter != null) {
                loadingDialog.show();

                SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
                schoolYearParameter.setSchoolYear(teacherAccount.getSchoolYear());

                presenter.loadHolidaysBySchoolYear(schoolYearParameter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }
    }

    /**
     * Lay Index
     *
     * @param date the date
     *             return index
     */
    public final int indexOfHoliday(Date date) {
        // Returns the index of the first holiday whose FromDate to ToDate range contains date,
        // with both ends inclusive and compared in milliseconds. For example, if a ToDate parses
        // to midnight, any later time on that same day falls outside the range. A null date gives
        // -1, and so does any exception in the loop, such as holidays still being null.
        if (date != null) {
            try {
                Date beginDate, endDate;
                for (int i = 0; i < holidays.size(); i++) {
                    HolidayResult holiday = holidays.get(i);
                    beginDate = MISACommon.convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    endDate = MISACommon.convertStringToDate(holiday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    if (date.getTime() >= beginDate.getTime() && date.getTime() <= endDate.getTime()) {
                        return i;
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " StudentCheckActivity indexHoliday");
            }
        }

        return -1;
    }

    /**
     * Kiểm tra ngày học hợp lệ , ngày học là ngày trong lịch
     *
     * @param date Date ngày cần kiểm tra
     *             return boolean
     */
    public final boolean isStudyDate(Date date) {
        // Maps the weekday of date to its CommonEnum.DayInWeek string and returns whether the
        // cached STUDY_IN_WEEK string contains it, so the match is a plain substring test. Returns
        // false for a null date or for any exception.
        if (date != null) {
            try {
                // đưa ngày cần kiểm tra vào calendar
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // DAY_OF_WEEK always falls on one of the seven cases, so txtDay is empty only if
                // the enum's own string is empty.
                int day = calendar.get(Calendar.DAY_OF_WEEK);

                String txtDay = "";
                switch (day) {
                    case Calendar.MONDAY:
                        txtDay = CommonEnum.DayInWeek.Monday.getString();
                        break;
                    case Calendar.TUESDAY:
                        txtDay = CommonEnum.DayInWeek.Tuesday.getString();
                        break;
                    case Calendar.WEDNESDAY:
                        txtDay = CommonEnum.DayInWeek.Wednesday.getString();
                        break;
                    case Calendar.THURSDAY:
                        txtDay = CommonEnum.DayInWeek.Thursday.getString();
                        break;
                    case Calendar.FRIDAY:
                        txtDay = CommonEnum.DayInWeek.Friday.getString();
                        break;
                    case Calendar.SATURDAY:
                        txtDay = CommonEnum.DayInWeek.Saturday.getString();
                        break;
                    case Calendar.SUNDAY:
                        txtDay = CommonEnum.DayInWeek.Sunday.getString();
                        break;
                }

                if (!MISACommon.isNullOrEmpty(txtDay)) {
                    return MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(txtDay);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " StudentCheckActivity isStudyDate");
            }
        }
        return false;
    }

    /**
     * Nhận danh sách ngày nghỉ và gán cho lịch
     *
     * @param listHoliday danh sach holiday
     */
    @Override
    public void showHolidays(List<HolidayResult> listHoliday) {
        try {
            // Stores the holidays for indexOfHoliday and passes them, together with the study-day
            // string, to the calendar for marking. It then reloads the students through
            // initCheckParameter. The no-data panels are not recomputed here; they change on the
            // next refreshDate.
            loadingDialog.dismiss();
            this.holidays = listHoliday;

            String studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            ccvCalendar.setHoliday(listHoliday);
            ccvCalendar.setLearningDate(studyInWeek);
            initCheckParameter();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getHolidaySucess");
        }
    }

    /**
     * load du lieu sau khi call api get danh sách học sinh đã điểm danh
     *
     * @param listStudents listStudents
     */
    @Override
    public void showStudents(List<AttendanceStudent> listStudents, int numberIsNotAllowed, int numberLate) {
        try {
            // Fills the screen from a successful load. numberIsNotAllowed is written to
            // tvLateStudent and gates the lnHasApply button. numberLate is written to
            // tvSkipSessionStudent and gates lnNoApply. An empty list switches to the no-student
            // panel instead, and tvTotalStudent shows 0 in that case.
            tvTotalStudent.setText(String.valueOf(listStudents.size()));
            if (listStudents.size() > 0) {
                cvListData.setVisibility(View.VISIBLE);
                cvResult.setVisibility(View.VISIBLE);
                lnNoData.setVisibility(View.GONE);
                tvLateStudent.setText(String.valueOf(numberIsNotAllowed));
                tvSkipSessionStudent.setText(String.valueOf(numberLate));
                // The new list replaces students and goes to the fragment before the adapter is
                // notified, so searches and the bulk toggle use it from here on.
                this.students = listStudents;
                studentListFragment.setStudents(listStudents);
                // kiểm tra xem nếu không bạn nào được điểm danh thì button điểm danh tất cả sẽ xuất hiện

                for (AttendanceStudent student : listStudents) {
                    if (student.getType() == CommonEnum.EnumStatusCheck.None.getValue()) {
                        checkAll = true;
                    } else if (student.getType() == CommonEnum.EnumStatusCheck.NoCheck.getValue() || student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue() || student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue() || student.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                        checkAll = false;
                        break;
                    }
                }
                // The scan above sets checkAll to true only when it meets None students and none
                // with NoCheck, Allow, UnAllow or Late. If no student has any of the listed
                // statuses, the flag keeps its previous value. The flag is then inverted so that
                // it names the next ivCheckMode action. For example, an all-None class gets false
                // and the blue icon, so the next tap sends modeType 0 with commentType -1.
                if (checkAll) {
                    checkAll = false;
                    ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_circle_blue));
                } else {
                    checkAll = true;
                    ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_attendance_v2));
                }
                pagerAdapter.notifyDataSetChanged();

                // The cached KEY_SHOW_CASE_VIEW flag lets the spotlight tour run once: the first
                // non-empty load shows the tour and stores true.
                boolean isShowCaseView = MISACache.getInstance().getBooleanValue("KEY_SHOW_CASE_VIEW");
                if (!isShowCaseView) {
                    // hiển thị hướng dẫn gửi thông báo lần đầu
                    showCaseView();
                    MISACache.getInstance().putBooleanValue("KEY_SHOW_CASE_VIEW", true);
                }

                // Both group-notify buttons start disabled with grey icons. Each one is enabled
                // and turned blue below only when its count is positive and at least one student
                // with the matching status has not been pushed yet.
                lnHasApply.setEnabled(false);
                ivHasApply.setVisibility(View.VISIBLE);
                ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);
                lnNoApply.setEnabled(false);
                ivNoApply.setVisibility(View.VISIBLE);
                ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);
                // Both group dialogs share this one parameter object. The send methods set its
                // StudentIDs just before each push, so the most recent send decides the value.
                PushNotifyGroupStudentAttendanceParam attendanceParam = new PushNotifyGroupStudentAttendanceParam();
                attendanceParam.setClassID(teacherAccount.getHomeRoomClassID());
                attendanceParam.setSchoolLevel(teacherAccount.getSchoolLevel());
                attendanceParam.setAbsenceDate(selectedDate);
                attendanceParam.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
                if (numberIsNotAllowed > 0) {
                    boolean allowCheck = false;
                    for (AttendanceStudent student : students) {
                        if (!student.isPush()) {
                            if (student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                                allowCheck = true;
                                break;
                            }
                        }
                    }
                    if (allowCheck) {
                        lnHasApply.setEnabled(true);
                        ivHasApply.setVisibility(View.VISIBLE);
                        ivHasApply.setImageResource(R.drawable.ic_mail_send_blue);
                    }
                    // The listener is attached whenever the count is positive. A disabled view
                    // does not deliver clicks, though, so the dialog opens only after the enable
                    // step above has run.
                    lnHasApply.setOnClickListener(v -> showAllowedNotifyDialog(listStudents, attendanceParam, v));
                } else {
                    lnHasApply.setEnabled(false);
                    // With a zero count the icon is hidden entirely, not just greyed.
                    ivHasApply.setVisibility(View.GONE);
                    ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);
                }
                if (numberLate > 0) {
                    boolean unAllowCheck = false;
                    for (AttendanceStudent student : students) {
                        if (!student.isPush()) {
                            if (student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                unAllowCheck = true;
                                break;
                            }
                        }
                    }
                    if (unAllowCheck) {
                        lnNoApply.setEnabled(true);
                        ivNoApply.setVisibility(View.VISIBLE);
                        ivNoApply.setImageResource(R.drawable.ic_mail_send_blue);
                    }
                    lnNoApply.setOnClickListener(v -> showUnallowedNotifyDialog(listStudents, attendanceParam, v));
                } else {
                    lnNoApply.setEnabled(false);
                    ivNoApply.setVisibility(View.GONE);
                    ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);
                }

                // lnNotificationToParent is enabled only when two things hold: some student has
                // not been pushed yet, and some student has one of None, Allow, UnAllow or Late.
                // For example, a class where every student is NoCheck stays grey even if no parent
                // has been notified.
                boolean enabledNotifyParent = false;
                boolean canCheckAllowNotify;
                canCheckAllowNotify = false;
                for (AttendanceStudent student : listStudents) {
                    if (!student.isPush()) {
                        canCheckAllowNotify = true;
                        break;
                    }
                }
                for (AttendanceStudent student : listStudents) {
                    if (student.getType() != CommonEnum.EnumStatusCheck.NoCheck.getValue()) {
                        if (student.getType() == CommonEnum.EnumStatusCheck.None.getValue() || student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue() || student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue() || student.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                            enabledNotifyParent = true;
                            break;
                        }
                    }
                }
                if (canCheckAllowNotify) {
                    //  enable button gửi thông báo cho phụ huynh
                    if (enabledNotifyParent) {
                        lnNotificationToParent.setEnabled(true);
                        lnNotificationToParent.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button));
                    } else {
                        //  disable button gửi thông báo cho phụ huynh
                        lnNotificationToParent.setEnabled(false);
                        lnNotificationToParent.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
                    }
                } else {
                    lnNotificationToParent.setEnabled(false);
                    lnNotificationToParent.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
                }
            } else {
                // Empty result: the no-student panel replaces both cards. The late and skip labels
                // keep the text from the previous load.
                loadingDialog.dismiss();
                cvResult.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.no_student));
            }
            // Reached on both paths, so the dialog opened by refreshDate or the bulk toggle closes
            // once the list is drawn.
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getStudentCheckSuccess");
        }
    }

    /**
     * <pre>hiển thị hướng dẫn gửi thông báo</pre>
     */
    public final void showCaseView() {
        // Builds a two-step spotlight tour over lnHasApply and then lnNoApply. Each overlay layout
        // is inflated into a new FrameLayout; inflate with a root returns that root, so
        // findViewById(R.id.lnTarget) searches inside it. Tapping the first overlay moves to the
        // second target. Tapping the second ends the tour and opens ShowStudentDialog, whose
        // callback starts showNotifyParentTarget. The shape's interpolator returns 4f for every
        // input.
        try {
            List<Target> targets = new ArrayList<>();
            FrameLayout frameLayout = new FrameLayout(this);
            View layoutTargetLeft = LayoutInflater.from(this).inflate(R.layout.layout_target_has_apply, frameLayout);
            targets.add(new Target.Builder()
                    .setAnchor(lnHasApply)
                    .setShape(new RoundedRectangle(
                            44f,
                            80f,
                            4f,
                            0L,
                            new TimeInterpolator() {
                                @Override
                                public float getInterpolation(float input) {
                                    return 4f;
                                }
                            }))
                    .setOverlay(layoutTargetLeft)
                    .build());

            FrameLayout frameLayout1 = new FrameLayout(this);
            View layoutTargetRight = LayoutInflater.from(this).inflate(R.layout.layout_target_no_apply, frameLayout1);
            targets.add(new Target.Builder()
                    .setAnchor(lnNoApply)
                    .setShape(new RoundedRectangle(
                            44f,
                            80f,
                            4f,
                            0L,
                            new TimeInterpolator() {
                                @Override
                                public float getInterpolation(float input) {
                                    return 4f;
                                }
                            }
                    ))
                    .setOverlay(layoutTargetRight)
                    .build());

            Spotlight spotlight = new Spotlight.Builder(this)
                    .setTargets(targets)
                    .setBackgroundColorRes(R.color.spotlightBackground)
                    .setDuration(1000L)
                    .setAnimation(new DecelerateInterpolator(2f))
                    .build();
            spotlight.start();
            LinearLayout lnTarget1 = layoutTargetLeft.findViewById(R.id.lnTarget);
            LinearLayout lnTarget2 = layoutTargetRight.findViewById(R.id.lnTarget);

            lnTarget1.setOnClickListener(v -> {
                spotlight.next();
            });

            lnTarget2.setOnClickListener(v -> {
                spotlight.finish();
                ShowStudentDialog showStudentDialog = new ShowStudentDialog(() -> {
                    showNotifyParentTarget();
                });
                showStudentDialog.showDialog(getSupportFragmentManager());
            });


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * <pre>hiển thị hướng dẫn gửi thông báo button gửi tin nhắn</pre>
     */
    private void showNotifyParentTarget() {
        // The last step of the tour. It puts a single spotlight on lnNotificationToParent with its
        // own overlay, and tapping the overlay's lnTarget closes it. ConstantInterpolator returns
        // the same 4f as the anonymous interpolators in showCaseView.
        List<Target> targets = new ArrayList<>();
        FrameLayout frameLayout = new FrameLayout(this);
        View layoutTargetLeft = LayoutInflater.from(this).inflate(R.layout.layout_target_notifi_parent, frameLayout);
        targets.add(new Target.Builder()
                .setAnchor(lnNotificationToParent)
                .setShape(new RoundedRectangle(
                        34f,
                        200f,
                        4f,
                        0L,
                        new ConstantInterpolator(this)))
                .setOverlay(layoutTargetLeft)
                .build());
        Spotlight spotlight = new Spotlight.Builder(this)
                .setTargets(targets)
                .setBackgroundColorRes(R.color.spotlightBackground)
                .setDuration(1000L)
                .setAnimation(new DecelerateInterpolator(2f))
                .build();
        spotlight.start();
        LinearLayout lnTarget1 = layoutTargetLeft.findViewById(R.id.lnTarget);
        lnTarget1.setOnClickListener(v -> {
            spotlight.finish();
        });
    }

    /**
     * hiển thị dialog xác nhận gửi thông báo cho phụ huynh cả lớp
     */
    private void showNotifyParentsDialog(View view) {
        // Confirmation for lnNotificationToParent. Yes dismisses the dialog and then calls
        // sendNotifyParents; Cancel only dismisses it.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    sendNotifyParents();
                })
                .setNegativeButton(getString(R.string.cancels), (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * hiển thị dialog xác nhận gửi thông báo cho phụ huynh sau khi người dùng chọn vào học sinh
     */
    private void showStudentNotifyDialog(AttendanceStudent student, View view) {
        // The message template is formatted with the student's name. Yes runs sendNotifyToStudent,
        // which closes the dialog after requesting the push.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(String.format(getString(R.string.you_need_seen_notification_to_parent_student), student.getName()))
                .setPositiveButton(getString(R.string.Yes), (dialogInterface, i) -> sendNotifyToStudent(student, dialogInterface, i))
                .setNegativeButton(getString(R.string.cancels), (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * hiển thị dialog xác nhận gửi thông báo cho phụ huynh học sinh vắng có phép
     */
    private void showAllowedNotifyDialog(List<AttendanceStudent> listStudent, PushNotifyGroupStudentAttendanceParam attendanceParam, View view) {
        // The tapped button goes through MISACommon.disableView before the dialog opens.
        // listStudent and attendanceParam are the values captured when showStudents attached this
        // listener, so they reflect that load rather than any later search.
        MISACommon.disableView(view);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialogInterface, i) -> {
                    sendNotifyToAllowedStudents(listStudent, attendanceParam, dialogInterface, i);
                })
                .setNegativeButton(getString(R.string.cancels), (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * hiển thị dialog xác nhận gửi thông báo cho phụ huynh học sinh vắng không phép
     */
    private void showUnallowedNotifyDialog(List<AttendanceStudent> listStudent, PushNotifyGroupStudentAttendanceParam attendanceParamet, View v) {
        // Same flow as showAllowedNotifyDialog, but a confirmed send goes to
        // sendNotifyToUnallowedStudents.
        MISACommon.disableView(v);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialogInterface, i) -> {
                    sendNotifyToUnallowedStudents(listStudent, attendanceParamet, dialogInterface, i);
                })
                .setNegativeButton(getString(R.string.cancels), (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * gọi API gửi thông báo cho phụ huynh cả lớp
     */
    public final void sendNotifyParents() {
        try {
            // Whole-class notice for selectedDate, addressed by MISACommon.getClassIDForTeacher().
            // The answer arrives in showPushNotifySuccess or in an error callback.
            PushNotifyStudentParamter paramter = new PushNotifyStudentParamter();
            paramter.setClassID(MISACommon.getClassIDForTeacher());
            paramter.setSchoolLevel(teacherAccount.getSchoolLevel());
            paramter.setNotifyDate(selectedDate);
            paramter.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
            presenter.pushNotifyStudent(paramter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * gọi API gửi thông báo cho phụ huynh học sinh vắng có phép
     */
    private void sendNotifyToAllowedStudents(List<AttendanceStudent> listStudent, PushNotifyGroupStudentAttendanceParam attendanceParam, DialogInterface dialogInterface, int i) {
        // Collects the ids of students whose status is Allow, each followed by ';'. For example,
        // ids a and c give "a;c;", and with no matches an empty string is sent. The shared
        // attendanceParam is overwritten here, then the push is requested and the dialog is
        // closed.
        StringBuilder studentID = new StringBuilder();
        for (AttendanceStudent ats : listStudent) {
            if (ats.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                studentID.append(ats.getId()).append(";");
            }
        }
        attendanceParam.setStudentIDs(studentID.toString());
        presenter.pushNotifyGroupAttendance(attendanceParam);
        dialogInterface.dismiss();
    }

    /**
     * gọi API gửi thông báo cho phụ huynh học sinh vắng không phép
     */
    private void sendNotifyToUnallowedStudents(List<AttendanceStudent> listStudent, PushNotifyGroupStudentAttendanceParam attendanceParam, DialogInterface dialogInterface, int i) {
        // Same as sendNotifyToAllowedStudents, except that it selects UnAllow students.
        StringBuilder studentID = new StringBuilder();
        for (AttendanceStudent ats : listStudent) {
            if (ats.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                studentID.append(ats.getId()).append(";");
            }
        }
        attendanceParam.setStudentIDs(studentID.toString());
        presenter.pushNotifyGroupAttendance(attendanceParam);
        dialogInterface.dismiss();
    }

    /**
     * gọi API gửi thông báo cho phụ huynh của một học sinh
     */
    private void sendNotifyToStudent(AttendanceStudent student, DialogInterface dialogInterface, int i) {
        // Builds a new parameter for one student. It uses the student's own class id instead of
        // the homeroom class, and a single id with no separator.
        PushNotifyGroupStudentAttendanceParam attendanceParam = new PushNotifyGroupStudentAttendanceParam();
        attendanceParam.setClassID(student.getClassId());
        attendanceParam.setSchoolLevel(teacherAccount.getSchoolLevel());
        attendanceParam.setAbsenceDate(selectedDate);
        attendanceParam.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
        attendanceParam.setStudentIDs(student.getId());
        presenter.pushNotifyGroupAttendance(attendanceParam);
        dialogInterface.dismiss();
    }

    /**
     * bắt sự kiện khi người dùng click
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // Handles the five views registered in setupListeners. ivTypeList2 returns to the pager's
        // only page, and ivTypeList1 only shows a toast.
        try {
            // ivSearch brings back the search bar that endSearchAnimation slid away.
            switch (view.getId()) {
                case R.id.ivSearch: //open search
                    searchOpen = true;
                    // clearAnimation drops the fill-after translation left by endSearchAnimation,
                    // so lnSearch reappears at its laid-out position.
                    lnSearch.clearAnimation();
                    etSearch.setVisibility(View.VISIBLE);
                    tvCancelSearch.setVisibility(View.VISIBLE);
                    etSearch.requestFocus();
                    break;
                case R.id.tvCancelSearch: //cancel action search
                    endSearchAnimation();
                    break;
                case R.id.ivClearText: //clear text of edittext search
                    // Clearing the text fires SearchTextWatcher with an empty query, which
                    // restores the full list.
                    etSearch.getText().clear();
                    ivClearText.setVisibility(View.GONE);
                    break;
                case R.id.ivTypeList2: // show list student
                    vpData.setCurrentItem(0);
                    break;
                case R.id.ivTypeList1: // feature is updating
                    Toast.makeText(this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerActivity onClick");
        }
    }

    /**
     * lọc danh sách học sinh theo nội dung tìm kiếm
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Filters on every edit and uses only the final text. A non-blank query keeps the students
         * whose name, after MISACommon.replaceUnicodeHasCapital and toUpperCase, contains the
         * query converted the same way; a query of " an " is trimmed to "an" before conversion.
         * Matches go to the fragment without changing students. No match, or no students, shows
         * the no-student panel. A blank or whitespace-only query puts the full students list back,
         * and does nothing if that list is empty.
         */
        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (!MISACommon.isNullOrEmpty(s.toString().trim())) {
                    ivClearText.setVisibility(View.VISIBLE);
                    if (students != null && students.size() > 0) {
                        List<AttendanceStudent> temp = new ArrayList<>();
                        Iterator<AttendanceStudent> iterator = students.iterator();
                        while (iterator.hasNext()) {
                            AttendanceStudent student = iterator.next();
                            if (MISACommon.replaceUnicodeHasCapital(student.getName()).toUpperCase()
                                    .contains(MISACommon.replaceUnicodeHasCapital(s.toString().trim()).toUpperCase())) {
                                temp.add(student);
                            }
                        }
                        if (temp.size() > 0) {
                            vpData.setVisibility(View.VISIBLE);
                            lnNoData.setVisibility(View.GONE);
                            studentListFragment.setStudents(temp);
                            pagerAdapter.notifyDataSetChanged();
                        } else {
                            vpData.setVisibility(View.GONE);
                            lnNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(getString(R.string.no_student));
                        }
                    } else {
                        vpData.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(getString(R.string.no_student));
                    }
                } else {
                    if (students != null && students.size() > 0) {
                        vpData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        studentListFragment.setStudents(students);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " Search afterTextChanged");
            }
        }
    }

    /**
     * end animation Search
     */
    public final void endSearchAnimation() {
        try {
            // Slides lnSearch left by its own width over 500 ms, and fillAfter keeps it there
            // until onClick calls clearAnimation. The keyboard is hidden when the slide starts.
            // When it ends, searchOpen is reset and the text is cleared, which through
            // SearchTextWatcher restores the full list, and then the search controls are hidden.
            TranslateAnimation mAnimation = new TranslateAnimation(0f, 0 - lnSearch.getWidth(), 0f, 0f);
            mAnimation.setDuration(500);
            mAnimation.setFillAfter(true);
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard(etSearch, getBaseContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    searchOpen = false;
                    etSearch.getText().clear();
                    etSearch.setVisibility(View.GONE);
                    ivClearText.setVisibility(View.GONE);
                    tvCancelSearch.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            lnSearch.startAnimation(mAnimation);
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    /**
     * gán sự kiện click gửi thông báo cho từng học sinh
     */
    @Override
    public void checkStudent(LinearLayout lnCheck, AttendanceStudent student) {
        // The fragment calls this for each row it binds. Tapping the row's lnCheck opens the
        // per-student notify confirmation.
        lnCheck.setOnClickListener(view -> showStudentNotifyDialog(student, view));
    }

    /**
     * hiển thị lỗi khi server bảo trì
     */
    @Override
    public void showSystemError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    /**
     * hiển thị lỗi khi lấy danh sách học sinh xảy ra lỗi
     */
    @Override
    public void showStudentsError() {
        // Load failure: hides the list and summary cards, shows the no-data panel with empty text,
        // and closes the loading dialog.
        try {
            cvListData.setVisibility(View.GONE);
            cvResult.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("");
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getStudentCheckErrors");
        }
    }

    /**
     * hiển thị trạng thái không có học sinh
     */
    @Override
    public void showEmptyStudents() {
        // Shows the same panels as the empty branch of showStudents, but tvTotalStudent keeps its
        // previous value.
        try {
            cvResult.setVisibility(View.GONE);
            cvListData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getString(R.string.no_student));
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerActivity getStudentCheckNoData");
        }
    }

    /**
     * lỗi không xác định dữ liệu trả về
     */
    @Override
    public void showConnectionError() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hiển thị lỗi trả về
     */
    @Override
    public void showErrorMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    /**
     * Hiển thị gửi thông báo thành công và tải lại danh sách điểm danh
     */
    @Override
    public void showPushNotifySuccess() {
        // After the whole-class notice succeeds, updates checkParameter in place for selectedDate
        // and reloads the students. showStudents then recomputes the isPush-based notify buttons.
        MISACommon.showToastSuccessful(this, getString(R.string.sent_notification_parent_success));
        checkParameter.setEmployeeID(teacherAccount.getEmployeeID());
        checkParameter.setCurrentDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        checkParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
        checkParameter.setSchoolYear(String.valueOf(teacherAccount.getSchoolYear()));
        int classIDForTeacher = MISACommon.getClassIDForTeacher();
        checkParameter.setClassID(classIDForTeacher);
        presenter.loadStudentsForAttendance(checkParameter, teacherAccount.getCompanyCode());
    }

    @Override
    public void showPushGroupSuccess() {
        // Same reload as showPushNotifySuccess, but the steps run inside a try, so any exception
        // goes to handleException.
        try {
            MISACommon.showToastSuccessful(this, getString(R.string.sent_notification_parent_success));
            checkParameter.setEmployeeID(teacherAccount.getEmployeeID());
            checkParameter.setCurrentDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            checkParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
            checkParameter.setSchoolYear(String.valueOf(teacherAccount.getSchoolYear()));
            int classIDForTeacher = MISACommon.getClassIDForTeacher();
            checkParameter.setClassID(classIDForTeacher);
            presenter.loadStudentsForAttendance(checkParameter, teacherAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị lỗi sau khi gửi thông báo thất bại đến phhs
     */
    @Override
    public void showUpdateFailed() {
        MISACommon.showToastError(this, getString(R.string.sent_notification_parent_fail));
    }

    /**
     * Hiển thị lỗi gửi thông báo
     */
    @Override
    public void showPushFailed() {
        try {
            MISACommon.showToastError(this, getString(R.string.sent_notification_parent_fail));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Ẩn loading
     */
    @Override
    public void showHolidayError() {
        // Only closes the dialog from loadHolidays. holidays stays null, so indexOfHoliday finds
        // no holiday and each day is judged by STUDY_IN_WEEK alone.
        loadingDialog.dismiss();
    }

    /**
     * <pre>Lấy dữ liệu điểm danh trả về sau khi refresh</pre>
     */
    @Override
    public void showUpdateSuccess() {
        // Called after the bulk ivCheckMode update. It reloads the day's students through
        // initCheckParameter, and the resulting showStudents closes the dialog the toggle opened
        // and sets checkAll from the new statuses.
        try {
            //khởi tạo lại parameter khi điểm danh
            initCheckParameter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * <pre>Lấy dữ liệu điểm danh trả về sau khi refresh</pre>
     */
    @Override
    public void reloadData() {
        // Called from the fragment. It recounts the Allow and UnAllow students in the current
        // students list and writes the Allow count to tvLateStudent and the UnAllow count to
        // tvSkipSessionStudent, so the labels change at once. It then requests a fresh list for
        // selectedDate, and the following showStudents overwrites both labels.
        int numberLate = 0;
        int numberIsNotAllowed = 0;
        for (AttendanceStudent student : students) {
            if (student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                numberLate += 1;
            }
            if (student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                numberIsNotAllowed += 1;
            }
        }
        tvLateStudent.setText(String.valueOf(numberLate));
        tvSkipSessionStudent.setText(String.valueOf(numberIsNotAllowed));
        checkParameter.setEmployeeID(teacherAccount.getEmployeeID());
        checkParameter.setCurrentDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        checkParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
        checkParameter.setSchoolYear(teacherAccount.getSchoolYear() + "");
        int classIDForTeacher = MISACommon.getClassIDForTeacher();
        checkParameter.setClassID(classIDForTeacher);
        presenter.loadStudentsForAttendance(checkParameter, teacherAccount.getCompanyCode());
    }
}
