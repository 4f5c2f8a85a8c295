/*
 * Shows one class's attendance for a selected date and lets the teacher send attendance notices to
 * parents. Setup binds the views, reads the class from the intent, builds a one-page pager around
 * the student-list fragment and asks the presenter for holidays. showHolidays then tests the
 * selected date against the holidays and the cached study days before requesting the list. The
 * presenter answers through the view callbacks; showStudentList stores the full list in
 * studentList, fills the counters, enables the send rows that still have unpushed students and
 * re-applies any search text. The static absenceDate and studentList feed every load and send, and
 * a successful send reloads the list.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool;

import android.animation.TimeInterpolator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import attendance.check.AttendancePagerAdapter;

import com.takusemba.spotlight.shape.RoundedRectangle;

import app.attendance.student.AttendancePresenter;
import app.attendance.student.StudentAttendancePresenter;
import app.attendance.student.StudentAttendanceView;

import app.base.BaseActivity;
import app.base.PermissionActivity2;

import db.RealmController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.CustomEditText;
import vn.com.cyretro.sisap.customview.CustomViewPager;
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherFollowParam;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.teacher.GetListStudentAttendenceByGradeClassParam;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.InfoClass;
import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.ShowStudentDialog;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment.AttendanceStudentListPriSchoolFragment;
import vn.com.cyretro.sisapteacher.R;

/**
 * Acts as the presenter's view (the callbacks below) and as the list fragment's row-action
 * listener; the presenter itself is the StudentAttendancePresenter built in createPresenter.
 */
public class AttendancesStudentPriSchoolActivity extends PermissionActivity2<AttendancePresenter>
        implements StudentAttendanceView, AttendanceStudentListPriSchoolFragment.StudentListActions {

    /**
     * View fields filled by the view binder in initData; they are null before binding and after
     * unbind.
     */
    @Bind(R.id.tvTotalStudent) public TextView tvTotalStudent;
    @Bind(R.id.tvInLate) public TextView tvInLate;
    @Bind(R.id.ivLate) public ImageView ivLate;
    @Bind(R.id.lnLateStudent) public LinearLayout lnLateStudent;
    @Bind(R.id.tvHasApply) public TextView tvHasApply;
    @Bind(R.id.ivHasApply) public ImageView ivHasApply;
    @Bind(R.id.lnHasApply) public LinearLayout lnHasApply;
    @Bind(R.id.tvNoApply) public TextView tvNoApply;
    @Bind(R.id.ivNoApply) public ImageView ivNoApply;
    @Bind(R.id.lnNoApply) public LinearLayout lnNoApply;
    @Bind(R.id.cvResult) public CardView cvResult;
    @Bind(R.id.ivSearch) public ImageView ivSearch;
    @Bind(R.id.etSearch) public CustomEditText etSearch;
    @Bind(R.id.ivClearText) public ImageView ivClearText;
    @Bind(R.id.cvSearch) public CardView cvSearch;
    @Bind(R.id.vpData) public CustomViewPager vpData;
    @Bind(R.id.cvListData) public CardView cvListData;
    @Bind(R.id.tvNoData) public TextView tvNoData;
    @Bind(R.id.lnNoData) public LinearLayout lnNoData;
    @Bind(R.id.tvNotificationToParent) public TextView tvNotificationToParent;
    @Bind(R.id.lnNotificationToParent) public LinearLayout lnNotificationToParent;
    @Bind(R.id.ccvCalendar) public CollapsingCalendarLayout ccvCalendar;

    /**
     * Class taken from the intent extras; its class id goes into every load and group send, so
     * most requests depend on it being set.
     */
    public InfoClass infoClass;
    public AttendancePagerAdapter pagerAdapter;
    /**
     * Loading dialog shared by all requests: it is shown before a load or send and dismissed in
     * the result callbacks.
     */
    public LoadingDialog progressDialog25;
    /**
     * The only page in the pager; its list is replaced on every load and on every search edit.
     */
    public AttendanceStudentListPriSchoolFragment listFragment;
    /**
     * Static, so it is shared by every instance of this screen; it starts as the calendar's
     * selected date and is replaced on each date pick, then sent with each load and push.
     */
    public static Date absenceDate;
    public TeacherLinkAccount teacherLinkAccount;
    /**
     * Stays null until showHolidays runs; indexOfHoliday and the day checks read it.
     */
    public List<HolidayResult> holidays;
    /**
     * Full, unfiltered list from the last non-empty load. Search shows filtered copies in the
     * fragment, while the send methods always read this list.
     */
    public List<StudentClassInfo> studentList;
    /**
     * Read from the cache with default 0 when no grade id was stored.
     */
    public int gradeId;

    /**
     * Relies on views already being bound by initData. absenceDate is read from the calendar
     * before loadHolidays because the holiday reply checks that date, and studentList is created
     * before initPager hands it to the fragment.
     */
    @Override
    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        // Without extras infoClass stays null, and the later class-id reads depend on it.
        if (bundle != null) {
            infoClass = bundle.getParcelable("KEY_INFO_CLASS_SUPERVISOR");
        }
        if (infoClass != null) {
            // Writes the class id to the cache under this key whenever a class arrived with the
            // intent.
            MISACache.getInstance().putIntValue("KEY_CLASS_ID_SUPERVISOR_V2", infoClass.getClassID());
        }
        gradeId = MISACache.getInstance().getIntValue("KEY_GRADE_ID_SUPERVISOR_v2", 0);
        studentList = new ArrayList<>();
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        progressDialog25 = new LoadingDialog(this);
        // Seeds the working date from the calendar's current selection.
        absenceDate = ccvCalendar.getSelectedDate();
        initPager();
        setupListeners();
        loadHolidays();
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        // Asks whether the teacher follows this class's attendance and picks the calendar's
        // message icon from the answer.
        if (teacherLinkAccount != null) {
            TeacherFollowParam teacherFollowParam = new TeacherFollowParam();
            teacherFollowParam.setClassID(infoClass.getClassID());
            teacherFollowParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            checkFollowAttendance(teacherFollowParam, new BaseActivity.FollowCallback() {
                @Override
                public void onSuccess(List<FollowAttendance> followAttendances, boolean isFollowAll) {
                    // Following everything selects the v2 icon, anything less the v1 icon; a
                    // failure leaves the icon unchanged.
                    if (isFollowAll) {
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
    }

    /**
     * Shows the loading dialog and requests the school year's holidays; the presenter replies
     * through showHolidays or showNoHoliday. Nothing is sent while presenter is null, and any
     * exception is only logged.
     */
    public final void loadHolidays() {
        try {
            if (presenter != null) {
                progressDialog25.show();
                SchoolYearParameter schoolYearParameter = new SchoolYearParameter();

                schoolYearParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
                presenter.loadHolidays(schoolYearParameter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_attendance_students_pri_school_v2;
    }

    @Override
    public StudentAttendancePresenter createPresenter() {
        return new StudentAttendancePresenter(this);
    }

    /**
     * Binding comes first because every later call here touches a bound field.
     */
    @Override
    public void initData() {
        ButterKnife.bind(this);
        ccvCalendar.setMessageIconVisible(true);
        ccvCalendar.setFullStatusBar(this);
        ccvCalendar.configure(0);
        setupListeners();
        setupCalendarTitle();
    }

    @Override
    public void setLoading(boolean b) {

    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    /**
     * Reloads the list for the current class and absenceDate; exceptions are logged rather than
     * thrown.
     */
    @Override
    public void reloadData() {
        try {
            loadStudentAttendance();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Wires search text, the clear button, the keyboard back key, date picks and the
     * notify-parents button. It runs from both initData and initViews.
     */
    public final void setupListeners() {
        try {
            etSearch.addTextChangedListener(new SearchTextWatcher());
            ivClearText.setOnClickListener(this::clearSearchText);
            etSearch.setiKeyImeChange(this::onSearchKeyEvent);
            ccvCalendar.setOnDateSelectedListener(this::onDateSelected);
            lnNotificationToParent.setOnClickListener(this::confirmNotifyParent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Holiday and non-study dates clear the screen and disable the send-all button; any other date
     * loads the list. Unlike checkDayAndLoadStudents, this path neither checks the network nor
     * tests presenter for null.
     */
    private void onDateSelected(Date parent) {
        try {
            absenceDate = parent;
            int index = indexOfHoliday(absenceDate);
            // A holiday hit hides the counters, search and list and shows the holiday's name in
            // their place.
            if (index > -1) {
                cvResult.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                lnNotificationToParent.setEnabled(false);
                lnNotificationToParent.setBackground(ContextCompat.getDrawable(AttendancesStudentPriSchoolActivity.this, R.drawable.selector_button_gray));
                tvNoData.setText(holidays.get(index).getHolidayName());
            } else if (!isStudyDate(absenceDate)) {
                cvResult.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.weekendly));
                lnNotificationToParent.setEnabled(false);
                lnNotificationToParent.setBackground(ContextCompat.getDrawable(AttendancesStudentPriSchoolActivity.this, R.drawable.selector_button_gray));
            } else {
                // The dialog is shown here because loadStudentAttendance does not show it itself;
                // the result callbacks dismiss it.
                progressDialog25.show();
                loadStudentAttendance();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the text also fires the search watcher, which restores the full list when one is
     * loaded.
     */
    private void clearSearchText(View parent) {
        etSearch.getText().clear();
        ivClearText.setVisibility(View.GONE);
    }

    /**
     * Only the back key is handled: it drops focus and hides the cursor; every other key is
     * ignored.
     */
    private void onSearchKeyEvent(int i, KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_BACK == keyEvent.getKeyCode()) {
            etSearch.clearFocus();
            etSearch.setCursorVisible(false);
        }
    }

    /**
     * Confirm dialog for the class-wide send; Yes sends, Cancel only closes the dialog.
     */
    private void confirmNotifyParent(View view) {
        MISACommon.disableView(view);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                    sendNotifyToAllStudents(dialog, which);
                })
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> dismissNotifyParentDialog(dialog, which)).show();
    }

    /**
     * Sends one notice request for the whole class on absenceDate, listing every student in
     * studentList, including those hidden by the search filter.
     */
    private void sendNotifyToAllStudents(DialogInterface dialog, int which) {
        PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
        param.setClassID(infoClass.getClassID());
        param.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
        param.setAbsenceDate(absenceDate);
        param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
        // IDs are joined with a semicolon after each one, so students A and B give "A;B;" and an
        // empty list gives an empty string.
        StringBuilder ids = new StringBuilder();
        for (StudentClassInfo student : studentList) {
            ids.append(student.getStudentID()).append(";");
        }
        param.setStudentIDs(ids.toString());
        presenter.sendAttendanceNotification(param);
        dialog.dismiss();
    }

    /**
     * Cancel only closes the dialog; nothing is sent.
     */
    private static void dismissNotifyParentDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The loading dialog is shown before the confirmation dialog; the cancel button dismisses
     * it, otherwise it is closed only by a later reply that calls dismiss.
     */
    private void confirmNotifyStudent(StudentClassInfo student, View parent) {
        MISACommon.disableView(parent);
        progressDialog25.show();

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(String.format(getString(R.string.you_need_seen_notification_to_parent_student), student.getFullName()))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                    sendNotifyToStudent(student, dialog, which);
                })
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> {
                    progressDialog25.dismiss();
                    dismissSendStudentDialog(dialog, which);
                }).show();
    }

    /**
     * Single-student send; the class id comes from the student rather than infoClass, and the ID
     * string has no trailing semicolon.
     */
    private void sendNotifyToStudent(StudentClassInfo student, DialogInterface dialog, int which) {
        PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
        param.setClassID(student.getClassID());
        param.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
        param.setAbsenceDate(absenceDate);
        param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
        param.setStudentIDs(student.getStudentID());
        presenter.sendAttendanceNotification(param);
        dialog.dismiss();
    }

    private static void dismissSendStudentDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Maps the date's weekday to its DayInWeek string and checks that the cached study-week string
     * contains it. A null date, an unmatched weekday or any exception yields false.
     */
    public final boolean isStudyDate(Date absenceDate) {
        try {
            if (absenceDate != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(absenceDate);
                int day = c.get(Calendar.DAY_OF_WEEK);
                String strDay = "";
                // Calendar weekdays run from SUNDAY to SATURDAY, so each of the seven cases maps
                // to one DayInWeek entry and default leaves strDay empty.
                switch (day) {
                    case Calendar.SUNDAY:
                        strDay = CommonEnum.DayInWeek.Sunday.getString();
                        break;
                    case Calendar.MONDAY:
                        strDay = CommonEnum.DayInWeek.Monday.getString();
                        break;
                    case Calendar.TUESDAY:
                        strDay = CommonEnum.DayInWeek.Tuesday.getString();
                        break;
                    case Calendar.WEDNESDAY:
                        strDay = CommonEnum.DayInWeek.Wednesday.getString();
                        break;
                    case Calendar.THURSDAY:
                        strDay = CommonEnum.DayInWeek.Thursday.getString();
                        break;
                    case Calendar.FRIDAY:
                        strDay = CommonEnum.DayInWeek.Friday.getString();
                        break;
                    case Calendar.SATURDAY:
                        strDay = CommonEnum.DayInWeek.Saturday.getString();
                        break;
                    default:
                        break;
                }
                // The match is a plain substring test on the cached string, not a split into
                // separate day entries.
                if (!MISACommon.isNullOrEmpty(strDay)) {
                    String study = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
                    return study.contains(strDay);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity isStudyDate");
        }
        return false;
    }

    public final void setupCalendarTitle() {
        ccvCalendar.setTitle(getString(R.string.ckeck));
    }

    /**
     * Reloads after a successful send so the students' pushed flags and the send buttons reflect
     * the new state.
     */
    @Override
    public void showPushSuccess() {
        try {
            MISACommon.showToastSuccessful(this, getString(R.string.sent_notification_parent_success));
            loadStudentAttendance();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showPushFailed() {
        try {
            MISACommon.showToastError(this, getString(R.string.sent_notification_parent_fail));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showPushNetworkError() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Called by the list fragment for each row so that row's notify area opens the single-student
     * confirm dialog.
     */
    @Override
    public void handleItemClick(LinearLayout lnNotify, StudentClassInfo student) {
        lnNotify.setOnClickListener(view -> confirmNotifyStudent(student, view));
    }

    @Override
    public void showExceptionError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    /**
     * Builds the pager with one untitled list page. The fragment receives the calendar, this
     * activity as its listener and the still empty studentList; later list changes go through
     * setStudentList plus notifyDataSetChanged.
     */
    public final void initPager() {
        try {
            pagerAdapter = new AttendancePagerAdapter(getSupportFragmentManager());
            listFragment = AttendanceStudentListPriSchoolFragment.newInstance(ccvCalendar);
            listFragment.setPresenterListener(this);
            listFragment.setStudentList(studentList);
            pagerAdapter.addFragment(listFragment, "");
            vpData.setOffscreenPageLimit(1);
            vpData.setAdapter(pagerAdapter);
            vpData.setCurrentItem(0);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Stores the holidays and passes them and the cached study days to the calendar before
     * deciding whether the current date needs a load.
     */
    @Override
    public void showHolidays(List<HolidayResult> holiday) {
        try {
            holidays = holiday;
            String study = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            ccvCalendar.setHoliday(holidays);
            ccvCalendar.setLearningDate(study);
            // With no holiday list the attendance is loaded directly, skipping the holiday and
            // study-day checks; a non-null list goes through checkDayAndLoadStudents.
            if (holiday == null) {
                if (teacherLinkAccount != null) {
                    loadStudentAttendance();
                }
            } else {
                checkDayAndLoadStudents(absenceDate);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getHolidaySucess");
        }
    }

    /**
     * Holidays stay null on this path, so indexOfHoliday finds no match later and date checks fall
     * back to the study-day test.
     */
    @Override
    public void showNoHoliday() {
        try {
            progressDialog25.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sends the current class, grade, school level and absenceDate to the presenter; the reply
     * arrives in showStudentList, showEmptyData or showLoadFailed. teacherLinkAccount and
     * infoClass must be set, and callers either catch the exception or have shown the loading
     * dialog first.
     */
    public final void loadStudentAttendance() {
        GetListStudentAttendenceByGradeClassParam param = new GetListStudentAttendenceByGradeClassParam();
        param.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
        param.setAbsenceDate(absenceDate);
        param.setClassID(infoClass.getClassID());
        param.setGradeID(gradeId);
        presenter.loadStudentAttendance(param);
    }

    /**
     * Filters the visible list as the teacher types; studentList itself is never changed here.
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Trimmed blank text counts as empty and falls through to restoring the full list.
                if (!MISACommon.isNullOrEmpty(editable.toString().trim())) {
                    ivClearText.setVisibility(View.VISIBLE);
                    if (studentList != null && studentList.size() > 0) {
                        List<StudentClassInfo> list = new ArrayList<>();
                        for (StudentClassInfo student : studentList) {
                            // Both the name and the query go through replaceUnicodeHasCapital and
                            // are upper-cased, so the containment test ignores case.
                            if (MISACommon.replaceUnicodeHasCapital(student.getFullName()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(editable.toString().trim()).toUpperCase())) {
                                list.add(student);
                            }
                        }

                        // Matches replace the fragment's list; no match hides the pager and shows
                        // the no-student text.
                        if (list.size() > 0) {
                            vpData.setVisibility(View.VISIBLE);
                            lnNoData.setVisibility(View.GONE);
                            listFragment.setStudentList(list);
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
                    // An empty query restores the full list, but only when one is loaded; with an
                    // empty list the current no-data state stays as it is.
                    if (studentList != null && studentList.size() > 0) {
                        vpData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        listFragment.setStudentList(studentList);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " Search afterTextChanged");
            }
        }
    }


    /**
     * Hides every panel and shows an empty message, then closes the loading dialog.
     */
    @Override
    public void showLoadFailed() {
        try {
            cvListData.setVisibility(View.GONE);
            cvResult.setVisibility(View.GONE);
            cvSearch.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("");
            progressDialog25.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getStudentCheckErrors");
        }
    }

    /**
     * Hides the counters and list but leaves the search card visibility as it was.
     */
    @Override
    public void showEmptyData() {
        try {
            cvResult.setVisibility(View.GONE);
            cvListData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getString(R.string.no_student));
            progressDialog25.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerActivity getStudentCheckNoData");
        }
    }

    /**
     * The three counts come from the presenter and are shown as given; the row send buttons are
     * then derived from data's pushed flags and comment types.
     */
    @Override
    public void showStudentList(List<StudentClassInfo> data, int hasApply, int noApply, int lateStudent) {
        try {
            // The total is set before the size check, so an empty result shows 0.
            tvTotalStudent.setText(String.valueOf(data.size()));

            if (data.size() > 0) {
                cvListData.setVisibility(View.VISIBLE);
                cvResult.setVisibility(View.VISIBLE);
                cvSearch.setVisibility(View.VISIBLE);
                lnNoData.setVisibility(View.GONE);

                tvHasApply.setText(String.valueOf(hasApply));
                tvNoApply.setText(String.valueOf(noApply));
                tvInLate.setText(String.valueOf(lateStudent));

                // Stored before the send setup below, because the row checks and the send methods
                // read studentList.
                studentList = data;
                listFragment.setStudentList(data);
                pagerAdapter.notifyDataSetChanged();

                //Hướng dẫn sử dụng
                if (!MISACache.getInstance().getBooleanValue("KEY_SHOW_CASE_VIEW")) {
                    showTargetTutorial();
                    MISACache.getInstance().putBooleanValue("KEY_SHOW_CASE_VIEW", true);
                }
                //end hướng dẫn sử dụng

                //Hiển thị nút gửi thông báo
                {
                    //Đối với lnHasApply
                    lnHasApply.setEnabled(false);
                    // All three rows start disabled with a gray icon; the checks below re-enable a
                    // row when it still has unpushed students.
                    ivHasApply.setVisibility(View.VISIBLE);
                    ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);

                    //Đối với lnNoApply
                    lnNoApply.setEnabled(false);
                    ivNoApply.setVisibility(View.VISIBLE);
                    ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);

                    //ĐỐi với lnLate
                    lnLateStudent.setEnabled(false);
                    ivLate.setVisibility(View.VISIBLE);
                    ivLate.setImageResource(R.drawable.ic_mail_send_gray);

                    // One param object is shared by all three row listeners; each send overwrites
                    // its student IDs just before calling the presenter.
                    PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
                    param.setClassID(infoClass.getClassID());
                    param.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
                    param.setAbsenceDate(absenceDate);
                    param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());

                    // The row turns blue and enabled only if some student of type Allow is not yet
                    // pushed; the click listener is attached whenever the count is above zero.
                    if (hasApply > 0) {
                        for (StudentClassInfo student : studentList) {
                            if (!student.isPush() && student.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                                lnHasApply.setEnabled(true);
                                ivHasApply.setVisibility(View.VISIBLE);
                                ivHasApply.setImageResource(R.drawable.ic_mail_send_blue);
                                break;
                            }
                        }
                        lnHasApply.setOnClickListener(view -> confirmNotifyHasApply(param, view));
                    } else {
                        lnHasApply.setEnabled(false);
                        ivHasApply.setVisibility(View.GONE);
                        ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);
                    }


                    // Same rule for students of type Late.
                    if (lateStudent > 0) {
                        for (StudentClassInfo student : studentList) {
                            if (!student.isPush() && student.getCommentType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                                lnLateStudent.setEnabled(true);
                                ivLate.setVisibility(View.VISIBLE);
                                ivLate.setImageResource(R.drawable.ic_mail_send_blue);
                                break;
                            }
                        }
                        lnLateStudent.setOnClickListener(view -> confirmNotifyLate(param, view));
                    } else {
                        lnLateStudent.setEnabled(false);
                        ivLate.setVisibility(View.GONE);
                        ivLate.setImageResource(R.drawable.ic_mail_send_gray);
                    }

                    // Same rule for students of type UnAllow.
                    if (noApply > 0) {
                        for (StudentClassInfo student : studentList) {
                            if (!student.isPush() && student.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                lnNoApply.setEnabled(true);
                                ivNoApply.setVisibility(View.VISIBLE);
                                ivNoApply.setImageResource(R.drawable.ic_mail_send_blue);
                                break;
                            }
                        }
                        lnNoApply.setOnClickListener(view -> confirmNotifyNoApply(param, view));
                    } else {
                        lnNoApply.setEnabled(false);
                        ivNoApply.setVisibility(View.GONE);
                        ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);
                    }

                    // The send-all button stays enabled while at least one student in data is not
                    // yet pushed.
                    AtomicBoolean isLeftParentToBePushed = new AtomicBoolean(false);
                    for (StudentClassInfo student : data) {
                        if (!student.isPush()) {
                            isLeftParentToBePushed.set(true);
                            break;
                        }
                    }
                    if (isLeftParentToBePushed.get()) {
                        lnNotificationToParent.setEnabled(true);
                        lnNotificationToParent.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button));
                    } else {
                        lnNotificationToParent.setEnabled(false);
                        lnNotificationToParent.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
                    }
                }
                //end hiển thị nút gửi thông báo

                //Filter data khi search
                if (!MISACommon.isNullOrEmpty(etSearch.getText().toString().trim())) {
                    // A reload re-applies the current search text so the list stays filtered after
                    // a date change or a send.
                    ivClearText.setVisibility(View.VISIBLE);
                    if (data.size() > 0) {
                        List<StudentClassInfo> list = new ArrayList<>();
                        for (StudentClassInfo student : data) {
                            if (MISACommon.replaceUnicodeHasCapital(student.getFullName()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(etSearch.getText().toString().trim()).toUpperCase())) {
                                list.add(student);
                            }
                        }
                        if (list.size() > 0) {
                            vpData.setVisibility(View.VISIBLE);
                            lnNoData.setVisibility(View.GONE);
                            listFragment.setStudentList(list);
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
                    // With no search text the full data is shown and the clear icon hidden.
                    if (data.size() > 0) {
                        vpData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        listFragment.setStudentList(data);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // An empty result hides search, counters and list and shows the no-student text.
                progressDialog25.dismiss();
                cvSearch.setVisibility(View.GONE);
                cvResult.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.no_student));
            }
            // Dismissed once more after either branch, so the dialog closes on every non-throwing
            // path.
            progressDialog25.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getStudentCheckSuccess");
        }
    }

    /**
     * Confirm dialog for sending to students of type Allow; Cancel only closes the dialog.
     */
    private void confirmNotifyHasApply(PushNotifyGroupStudentAttendanceParam param, View view) {
        MISACommon.disableView(view);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                    sendNotifyHasApply(param, dialog, which);
                })
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> dismissHasApplyDialog(dialog, which)).show();
    }

    /**
     * Lists every Allow student in studentList, pushed or not, writes them into the shared param
     * and sends; for example Allow students A and B give "A;B;".
     */
    private void sendNotifyHasApply(PushNotifyGroupStudentAttendanceParam param, DialogInterface dialog, int which) {
        StringBuilder ids = new StringBuilder();
        for (StudentClassInfo student : studentList) {
            if (student.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                ids.append(student.getStudentID()).append(";");
            }
        }
        param.setStudentIDs(ids.toString());
        presenter.sendAttendanceNotification(param);
        dialog.dismiss();
    }

    private static void dismissHasApplyDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmNotifyLate(PushNotifyGroupStudentAttendanceParam param, View view) {
        MISACommon.disableView(view);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                    sendNotifyLate(param, dialog, which);
                })
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> dismissLateDialog(dialog, which)).show();
    }

    /**
     * Same as the Allow send but for students of type Late.
     */
    private void sendNotifyLate(PushNotifyGroupStudentAttendanceParam param, DialogInterface dialog, int which) {
        StringBuilder ids = new StringBuilder();
        for (StudentClassInfo student : studentList) {
            if (student.getCommentType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                ids.append(student.getStudentID()).append(";");
            }
        }
        param.setStudentIDs(ids.toString());
        presenter.sendAttendanceNotification(param);
        dialog.dismiss();
    }

    private static void dismissLateDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmNotifyNoApply(PushNotifyGroupStudentAttendanceParam param, View view) {
        MISACommon.disableView(view);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                    sendNotifyNoApply(param, dialog, which);
                })
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> dismissNoApplyDialog(dialog, which)).show();
    }

    /**
     * Same as the Allow send but for students of type UnAllow.
     */
    private void sendNotifyNoApply(PushNotifyGroupStudentAttendanceParam param, DialogInterface dialog, int which) {
        StringBuilder ids = new StringBuilder();
        for (StudentClassInfo student : studentList) {
            if (student.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                ids.append(student.getStudentID()).append(";");
            }
        }
        param.setStudentIDs(ids.toString());
        presenter.sendAttendanceNotification(param);
        dialog.dismiss();
    }

    private static void dismissNoApplyDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Runs the holiday and study-day checks for a date. Only a study day with a presenter and a
     * network triggers a load, and that load uses absenceDate rather than selectedDate.
     */
    public final void checkDayAndLoadStudents(Date selectedDate) {
        try {
            int index = indexOfHoliday(selectedDate);
            // The holiday branch shows the holiday name but leaves the send-all button as it was,
            // unlike the non-study branch.
            if (index > -1) {
                progressDialog25.dismiss();
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(holidays.get(index).getHolidayName());
            } else if (!isStudyDate(selectedDate)) {
                progressDialog25.dismiss();
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                lnNotificationToParent.setEnabled(false);
                lnNotificationToParent.setBackground(ContextCompat.getDrawable(AttendancesStudentPriSchoolActivity.this, R.drawable.selector_button_gray));
                tvNoData.setText(getString(R.string.weekendly));
            } else {
                cvListData.setVisibility(View.VISIBLE);
                if (presenter != null) {
                    // Without a network the loading dialog is dismissed and a toast is shown.
                    if (MISACommon.checkNetwork(this)) {
                        GetListStudentAttendenceByGradeClassParam param = new GetListStudentAttendenceByGradeClassParam();
                        param.setAbsenceDate(absenceDate);
                        param.setClassID(infoClass.getClassID());
                        param.setGradeID(gradeId);
                        param.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
                        presenter.loadStudentAttendance(param);
                    } else {
                        progressDialog25.dismiss();
                        MISACommon.showToastError(this, getString(R.string.no_network));
                    }
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity checkDayToGetStudentFromService");
        }
    }

    /**
     * Returns the index of the first holiday whose range holds the date, or -1 for a null date, no
     * match or any exception. Holidays still null also end here, since the size call throws and is
     * caught.
     */
    public final int indexOfHoliday(Date selectedDate) {
        try {
            if (selectedDate != null) {
                for (int i = 0; i < holidays.size(); i++) {
                    HolidayResult h = holidays.get(i);
                    // Both ends are parsed with the same date-time pattern on every call; an
                    // unparsable value throws and yields -1.
                    Date fromDate = MISACommon.convertStringToDate(h.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    Date toDate = MISACommon.convertStringToDate(h.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    // Both ends are inclusive and compared in milliseconds, so a date equal to
                    // either bound counts as a holiday.
                    if (selectedDate.getTime() >= fromDate.getTime() && selectedDate.getTime() <= toDate.getTime()) {
                        return i;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity indexHoliday");
        }
        return -1;
    }

    /**
     * Spotlights the late, has-apply and no-apply rows in that order. Tapping the late or
     * has-apply overlay ends the tour, while the no-apply overlay moves on and opens the student
     * dialog that continues it.
     */
    public final void showTargetTutorial() {
        try {
            List<Target> targets = new ArrayList<>();
            FrameLayout frameLate = new FrameLayout(this);
            // inflate with a root attaches the layout and returns that root, so targetLate is the
            // FrameLayout holding the overlay.
            View targetLate = LayoutInflater.from(this).inflate(R.layout.layout_target_late, frameLate);
            targets.add(new Target.Builder().setAnchor(lnLateStudent).setShape(new RoundedRectangle(42, 60, 4, 0, new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    return 4L;
                }
            })).setOverlay(targetLate).build());

            FrameLayout frameHasApply = new FrameLayout(this);
            View targetHasApply = LayoutInflater.from(this).inflate(R.layout.layout_target_has_apply, frameHasApply);
            targets.add(new Target.Builder().setAnchor(lnHasApply).setShape(new RoundedRectangle(42, 60, 4, 0, new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    return 4L;
                }
            })).setOverlay(targetHasApply).build());

            FrameLayout frameNoApply = new FrameLayout(this);
            View targetNoApply = LayoutInflater.from(this).inflate(R.layout.layout_target_no_apply, frameNoApply);
            targets.add(new Target.Builder().setAnchor(lnNoApply).setShape(new RoundedRectangle(42, 70, 4, 0, new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    return 4L;
                }
            })).setOverlay(targetNoApply).build());

            // The three targets share one spotlight, so next() steps through them in the order
            // they were added.
            Spotlight spotlight = new Spotlight.Builder(this).setTargets(targets).setBackgroundColorRes(R.color.spotlightBackground)
                    .setDuration(1000L)
                    .setAnimation(new DecelerateInterpolator(2f))
                    .build();
            spotlight.start();

            // Each overlay has its own lnTarget, found inside its own inflated root.
            LinearLayout lnTargetLate = targetLate.findViewById(R.id.lnTarget);
            LinearLayout lnTargetHasApply = targetHasApply.findViewById(R.id.lnTarget);
            LinearLayout lnTargetNoApply = targetNoApply.findViewById(R.id.lnTarget);
            lnTargetLate.setOnClickListener(view -> closeTutorialLate(spotlight, view));
            lnTargetHasApply.setOnClickListener(view -> closeTutorialHasApply(spotlight, view));
            lnTargetNoApply.setOnClickListener(view -> showNoApplyDialog(spotlight, view));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private static void closeTutorialHasApply(Spotlight spotlight, View view) {
        spotlight.finish();
    }

    private static void closeTutorialLate(Spotlight spotlight, View view) {
        spotlight.finish();
    }

    /**
     * Advances the spotlight and opens ShowStudentDialog, whose click handler spotlights the
     * send-all button next.
     */
    private void showNoApplyDialog(Spotlight spotlight, View view) {
        spotlight.next();
        new ShowStudentDialog(new NotifyTargetClickListener(this)).showDialog(getSupportFragmentManager());
    }

    /**
     * Shows the help dialog once: only while record "1" is not yet marked and the cache flag is
     * true; it then marks the record and saves it.
     */
    public final void showHelpAllIfNeeded() {
        ShowHelpAll helpAll = RealmController.getInstance().getShowHelp("1");
        if (!helpAll.isDiligence() && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
            new HelpAllDialog().showDialog(getSupportFragmentManager());
            helpAll.setDiligence(true);
            RealmController.getInstance().saveShowHelp(helpAll);
        }
    }

}
