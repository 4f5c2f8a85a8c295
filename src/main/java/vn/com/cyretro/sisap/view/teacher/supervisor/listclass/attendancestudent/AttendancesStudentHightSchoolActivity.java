/*
 * Shows one class's student attendance for the date picked on a collapsing calendar, and lets the
 * teacher send absence notifications to parents. initViews reads the class from the intent, builds
 * the single-page list, and calls loadHolidays. Its result reaches showHolidays, which configures
 * the calendar and runs checkDayToLoad. A holiday or a non-study day shows a message. Any other
 * day calls loadStudents, whose result reaches showStudentList, showNoStudents or showNoData. The
 * send buttons and the per-student callback open confirmation dialogs, which push notifications
 * through the presenter; onPushSuccess then reloads the list. students holds the full last result
 * and selectedDate the chosen day, and the search filter never modifies either.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent;

import android.animation.TimeInterpolator;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import attendance.check.AttendancePagerAdapter;

import app.attendance.StudentCheckPresenter;
import app.attendance.StudentCheckView;
import app.base.BaseActivity;
import app.base.PermissionActivity2;
import widget.LoadingDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import db.RealmController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import com.takusemba.spotlight.shape.RoundedRectangle;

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
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.attendancemanagerstudentlist.AttendanceStudentListFragment;
import vn.com.cyretro.sisapteacher.R;

public class AttendancesStudentHightSchoolActivity extends PermissionActivity2<StudentCheckPresenter> implements StudentCheckView, AttendanceStudentListFragment.AttendanceStudentListCallback {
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
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.etSearch)
    public CustomEditText etSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.cvSearch)
    public CardView cvSearch;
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
    /**
     * Read from the intent extras in initViews. Its class ID feeds every notification and load
     * request, so those calls need it to be set.
     */
    public InfoClass classInfo;
    /**
     * Holds the full list from the last successful load; showStudentList replaces it. Search
     * builds separate filtered lists and leaves this one untouched, so clearing the query can
     * restore it.
     */
    public List<StudentClassInfo> students;
    public AttendanceStudentListFragment listFragment;
    /**
     * Read from the cache under its grade key with a default of 0. It is sent as the grade in
     * every student load.
     */
    public int gradeId;
    /**
     * Set by showHolidays and may be null. indexOfHoliday scans it, and the holiday name shown on
     * screen is read from it by the returned index.
     */
    public List<HolidayResult> holidays;
    public AttendancePagerAdapter pagerAdapter;
    public TeacherLinkAccount teacherAccount;
    public LoadingDialog loadingDialog;
    /**
     * Static, so it is shared by every instance of this activity. It starts at the calendar's
     * selected date and changes on each pick. Loads and every notification use it as the absence
     * date.
     */
    public static Date selectedDate;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_attendance_students_hight_school;
    }

    @Override
    public StudentCheckPresenter createPresenter() {
        return new StudentCheckPresenter(this);
    }

    @Override
    public void initViews() {
        // The class info is read only if extras exist; otherwise classInfo stays null. The class
        // ID is cached for other screens only when it is present.
        if (getIntent().getExtras() != null) {
            classInfo = getIntent().getExtras().getParcelable("KEY_INFO_CLASS_SUPERVISOR");
        }
        if (classInfo != null) {
            MISACache.getInstance().putIntValue("KEY_CLASS_ID_SUPERVISOR_V2", classInfo.getClassID());
        }
        gradeId = MISACache.getInstance().getIntValue("KEY_GRADE_ID_SUPERVISOR_v2", 0);
        students = new ArrayList<>();
        teacherAccount = MISACommon.getTeacherLinkAccountObject();
        loadingDialog = new LoadingDialog(this);
        // The date must be read before loadHolidays. The holiday callback passes selectedDate
        // straight to checkDayToLoad.
        selectedDate = ccvCalendar.getSelectedDate();
        // The pager and its list fragment must exist before any load result arrives.
        // showStudentList pushes data into listFragment and pagerAdapter.
        setupViewPager();
        setupListeners();
        // Starts the chain: holidays, then the day check, then the student load.
        loadHolidays();

        TeacherLinkAccount linkAccount = MISACommon.getTeacherLinkAccountObject();
        if (linkAccount != null) {
            TeacherFollowParam followParam = new TeacherFollowParam();
            followParam.setClassID(classInfo.getClassID());
            followParam.setSchoolYear(linkAccount.getSchoolYear());
            // The follow check only picks the calendar's message icon. If isUncheckOfParent is
            // true it shows the v2 icon, otherwise the v1 icon. A failure leaves the icon
            // unchanged.
            checkFollowAttendance(followParam, new BaseActivity.FollowCallback() {
                @Override
                public void onSuccess(List<FollowAttendance> param, boolean isUncheckOfParent) {
                    if (isUncheckOfParent) {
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

    @Override
    public void initData() {
        // Runs the generated binder, which fills every @Bind field. The calendar calls below rely
        // on those fields being set.
        ButterKnife.bind(this);
        ccvCalendar.setMessageIconVisible(true);
        ccvCalendar.setFullStatusBar(AttendancesStudentHightSchoolActivity.this);
        ccvCalendar.configure(0);
        setupListeners();
        setupTitle();
        // Help record "1" holds per-feature flags. The help dialog opens only if the diligence
        // flag is unset and the first-show flag in the cache is true. The flag is then saved as
        // true, so the dialog appears once.
        ShowHelpAll showHelpAll = RealmController.getInstance().getShowHelp("1");
        if (!showHelpAll.isDiligence() && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
            new HelpAllDialog().showDialog(getSupportFragmentManager());
            showHelpAll.setDiligence(true);
            RealmController.getInstance().saveShowHelp(showHelpAll);
        }
    }

    /**
     * ham ap dung tutorial
     */
    public final void showTutorial() {
        try {
            // The tour has two stages. The first spotlight steps through the has-apply and
            // no-apply send buttons. Advancing past the second opens a student dialog, and that
            // dialog's click starts a separate spotlight on the notify-parents button.
            List<Target> targets = new ArrayList<>();
            FrameLayout frameLayout = new FrameLayout(this);
            LayoutInflater.from(this).inflate(R.layout.layout_target_has_apply, frameLayout);

            // Each target's overlay is a FrameLayout inflated from its own layout. The overlay's
            // lnTarget view is looked up later to act as that step's button.
            Target target1 = new Target.Builder().setAnchor(lnHasApply).setShape(new RoundedRectangle(44f, 80f, 4f, 0L, new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    return 4;
                }
            })).setOverlay(frameLayout).build();

            targets.add(target1);
            FrameLayout frameLayout2 = new FrameLayout(this);
            LayoutInflater.from(this).inflate(R.layout.layout_target_no_apply, frameLayout2);

            Target target2 = new Target.Builder().setAnchor(lnNoApply).setShape(new RoundedRectangle(44f,
                    80f, 4f, 0L, new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    return 4;
                }
            })).setOverlay(frameLayout2).build();
            targets.add(target2);
            // Both spotlights use the same background colour, a 1000 ms duration and a decelerate
            // animation.
            Spotlight.Builder builder = new Spotlight.Builder(AttendancesStudentHightSchoolActivity.this).setTargets(targets).setBackgroundColorRes(R.color.spotlightBackground).setDuration(1000L).setAnimation(new DecelerateInterpolator(2f));
            Spotlight spotlight = builder.build();
            spotlight.start();
            LinearLayout buttonLn1 = frameLayout.findViewById(R.id.lnTarget);
            LinearLayout buttonLn2 = frameLayout2.findViewById(R.id.lnTarget);
            // finish ends the whole spotlight, so pressing the first step's button skips the
            // remaining target and the dialog.
            buttonLn1.setOnClickListener(view -> hideSpotlight(spotlight, view));
            buttonLn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first spotlight is closed with next() before the dialog opens, while the
                    // other target's button closes it with k().
                    spotlight.next();
                    // This dialog exists only inside the tour. Its click builds a new one-target
                    // spotlight anchored to lnNotificationToParent.
                    ShowStudentDialog dialog = new ShowStudentDialog(new ShowStudentDialog.StudentClickListener() {
                        @Override
                        public void onClick() {
                            List<Target> targets = new ArrayList<>();
                            FrameLayout frameLayout3 = new FrameLayout(AttendancesStudentHightSchoolActivity.this);
                            LayoutInflater.from(AttendancesStudentHightSchoolActivity.this).inflate(R.layout.layout_target_notifi_parent, frameLayout3);
                            Target target3 = new Target.Builder().setAnchor(lnNotificationToParent).setShape(new RoundedRectangle(34f, 200f, 4f, 0L, new TimeInterpolator() {
                                @Override
                                public float getInterpolation(float input) {
                                    return 4;
                                }
                            })).setOverlay(frameLayout3).build();
                            targets.add(target3);
                            Spotlight.Builder builder2 = new Spotlight.Builder(AttendancesStudentHightSchoolActivity.this).setTargets(targets).setBackgroundColorRes(R.color.spotlightBackground).setDuration(1000L).setAnimation(new DecelerateInterpolator(2f));
                            Spotlight spotlight2 = builder2.build();
                            spotlight2.start();
                            LinearLayout ln = frameLayout3.findViewById(R.id.lnTarget);
                            ln.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // next on the single-target spotlight moves past its only
                                    // target.
                                    spotlight2.next();
                                }
                            });
                        }
                    });
                    dialog.showDialog(getSupportFragmentManager());
                }
            });
        } catch (Exception e) {
            // Any failure while building the tour is passed to handleException, so it does not
            // stop the load that called showTutorial.
            MISACommon.handleException(e);
        }
    }

    public static void hideSpotlight(Spotlight spotlight, View view) {
        // The view argument is ignored. finish ends the spotlight whichever target is showing.
        spotlight.finish();
    }

    public final void setupTitle() {
        ccvCalendar.setTitle(getString(R.string.ckeck));
    }

    public final void setupViewPager() {
        try {
            // The adapter holds exactly one fragment, added with an empty title. The pager is set
            // to page 0.
            pagerAdapter = new AttendancePagerAdapter(getSupportFragmentManager());
            // The fragment receives the calendar view through newInstance. It also registers this
            // activity as its listener, which makes onStudentSelected and onRefresh arrive here.
            listFragment = AttendanceStudentListFragment.newInstance(ccvCalendar);
            listFragment.setListener(AttendancesStudentHightSchoolActivity.this);
            // At this point students is still the empty list created in initViews. Real data comes
            // later through setStudentList calls in showStudentList and the search watcher.
            listFragment.setStudentList(students);
            pagerAdapter.addFragment(listFragment, "");
            vpData.setOffscreenPageLimit(1);
            vpData.setAdapter(pagerAdapter);
            vpData.setCurrentItem(0);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void sendNotifySingle(StudentClassInfo student, DialogInterface dialog, int which) {
        // Builds a request for a single student. It uses the student's own class ID, the teacher's
        // school level, the shared selectedDate and the BusinessNotify type. The result comes back
        // through onPushSuccess, onPushFailed or onPushError.
        PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
        param.setClassID(student.getClassID());
        param.setSchoolLevel(teacherAccount.getSchoolLevel());
        param.setAbsenceDate(selectedDate);
        param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
        param.setStudentIDs(student.getStudentID());
        presenter.pushAttendanceNotify(param);
        dialog.dismiss();
    }

    public static void cancelNotifySingle(DialogInterface dialog, int which) {
        // Cancelling only dismisses the dialog; nothing is sent.
        dialog.dismiss();
    }

    @Override
    public void onStudentSelected(StudentClassInfo student) {
        // Called from the list fragment when a student is picked. The confirmation text is built
        // by formatting the student's full name into a string resource.
        new AlertDialog.Builder(AttendancesStudentHightSchoolActivity.this).setTitle(getString(R.string.notification))
                .setMessage(String.format(getString(R.string.you_need_seen_notification_to_parent_student), student.getFullName()))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> sendNotifySingle(student, dialog, which))
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> cancelNotifySingle(dialog, which)).show();
    }

    /**
     * ham onclick gui thong bao den phu huynh
     *
     * @param param
     * @param view
     */
    private void showNotifyAllowedDialog(PushNotifyGroupStudentAttendanceParam param, View view) {
        // MISACommon.disableView is applied to the tapped button before the confirmation dialog
        // opens.
        MISACommon.disableView(view);
        new AlertDialog.Builder(AttendancesStudentHightSchoolActivity.this).setTitle(getString(R.string.notification)).setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> sendNotifyAllowed(param, dialog, which))
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> cancelNotifyAllowed(dialog, which)).show();
    }

    private void sendNotifyAllowed(PushNotifyGroupStudentAttendanceParam param, DialogInterface dialog, int which) {
        // Collects the IDs of every student in the full list whose comment type equals Allow, each
        // followed by ';'. For students 5 and 9 this gives "5;9;". The filter checks only the
        // comment type, not isPush.
        StringBuilder builderStudentID = new StringBuilder();
        for (StudentClassInfo studentID : students) {
            if (studentID.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                builderStudentID.append(studentID.getStudentID()).append(";");
            }
        }
        // param is the object built in showStudentList and shared by both send buttons. Each send
        // overwrites its student IDs before the push.
        param.setStudentIDs(builderStudentID.toString());
        presenter.pushAttendanceNotify(param);
        dialog.dismiss();
    }

    /**
     * huy gui thong bao
     *
     * @param dialog
     * @param which
     */
    public static void cancelNotifyAllowed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * ham onclick;
     *
     * @param param
     * @param view
     */
    private void showNotifyUnallowedDialog(PushNotifyGroupStudentAttendanceParam param, View view) {
        MISACommon.disableView(view);
        new AlertDialog.Builder(AttendancesStudentHightSchoolActivity.this).setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> sendNotifyUnallowed(param, dialog, which))
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> cancelNotifyUnallowed(dialog, which)).show();
    }

    private void sendNotifyUnallowed(PushNotifyGroupStudentAttendanceParam param, DialogInterface dialog, int which) {
        // Same as sendNotifyAllowed, but keeps students whose comment type equals UnAllow. For
        // students 3 and 7 this gives "3;7;".
        StringBuilder builderStudentID = new StringBuilder();
        for (StudentClassInfo studentID : students) {
            if (studentID.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                builderStudentID.append(studentID.getStudentID()).append(";");
            }
        }
        param.setStudentIDs(builderStudentID.toString());
        presenter.pushAttendanceNotify(param);
        dialog.dismiss();
    }

    public static void cancelNotifyUnallowed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * gui thong bao den phu huynh;
     */
    private void showNotifyAllDialog(View view) {
        MISACommon.disableView(view);
        new AlertDialog.Builder(AttendancesStudentHightSchoolActivity.this).setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> sendNotifyAll(dialog, which))
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> cancelNotifyAll(dialog, which)).show();
    }

    private void sendNotifyAll(DialogInterface dialog, int which) {
        // Sends one request for the whole class. It uses classInfo's ID rather than any one
        // student's class.
        PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
        param.setClassID(classInfo.getClassID());
        param.setSchoolLevel(teacherAccount.getSchoolLevel());
        param.setAbsenceDate(selectedDate);
        param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
        StringBuilder builderStudentID = new StringBuilder();
        // Every student in the full list is included, whatever their status and whether a search
        // filter is showing.
        for (StudentClassInfo studentID : students) {
            builderStudentID.append(studentID.getStudentID()).append(";");
        }
        // Cuts off the final ';'. For example "5;9;12;" becomes "5;9;12". The button that leads
        // here is wired only after a non-empty result has been stored in students, so the builder
        // holds at least one ID.
        param.setStudentIDs(builderStudentID.toString().substring(0, builderStudentID.length() - 1));
        presenter.pushAttendanceNotify(param);
        dialog.dismiss();
    }

    public static void cancelNotifyAll(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * xu ly danh sach ngay nghi tra ve
     *
     * @param holidays
     */
    @Override
    public void showHolidays(List<HolidayResult> holidays) {
        try {
            // Stored before the null check, so a null result also clears any earlier list.
            this.holidays = holidays;
            if (holidays != null) {
                // The loading dialog stays up until a branch of checkDayToLoad or a student-list
                // callback dismisses it.
                loadingDialog.show();
                String daysInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
                // Passes this.holidays, which is non-null in this branch.
                ccvCalendar.setHoliday(this.holidays);
                // The calendar takes the cached study-day string as well. It is the same value
                // isStudyDate tests against.
                ccvCalendar.setLearningDate(daysInWeek);
                // Without a teacher account the day check is skipped, and loadStudents would need
                // that account's school level.
                if (teacherAccount != null) {
                    checkDayToLoad(selectedDate);
                }
            } else {
                // With holidays null, indexOfHoliday's loop throws, the exception is handled
                // inside it and -1 comes back. The check then falls through to the study-day test.
                checkDayToLoad(selectedDate);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getHolidaySucess");
        }
    }

    @Override
    public void showNoHoliday() {
        try {
            // Called when holidays cannot be loaded. It clears the dialog that loadHolidays showed
            // and shows a toast; no student load starts.
            loadingDialog.dismiss();
            MISACommon.showToastError(AttendancesStudentHightSchoolActivity.this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Watches the search box and filters the fragment's list by name on each edit. The full
     * students list stays unchanged.
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Whitespace is trimmed before the test, so a query of only spaces counts as
                // empty.
                if (!MISACommon.isNullOrEmpty(s.toString().trim())) {
                    ivClearText.setVisibility(View.VISIBLE);
                    if (students != null && students.size() > 0) {
                        List<StudentClassInfo> list = new ArrayList<>();
                        for (StudentClassInfo f : students) {
                            // Both the name and the query go through replaceUnicodeHasCapital and
                            // are upper-cased before the substring test. A query "an" therefore
                            // matches a name whose converted form contains "AN".
                            if (MISACommon.replaceUnicodeHasCapital(f.getFullName()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(s.toString().trim()).toUpperCase())) {
                                list.add(f);
                            }
                        }
                        if (list.size() > 0) {
                            vpData.setVisibility(View.VISIBLE);
                            lnNoData.setVisibility(View.GONE);
                            // Only the fragment sees the filtered list. notifyDataSetChanged makes
                            // the adapter refresh the page.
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
                    // An empty query restores the full list only when there is one. If students is
                    // empty, the current views are left as they are.
                    if (students != null && students.size() > 0) {
                        vpData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        listFragment.setStudentList(students);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " Search afterTextChanged");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    }

    /**
     * These static accessors return the activity's fields directly, and the callers share the same
     * objects.
     */
    public static List getStudents(AttendancesStudentHightSchoolActivity mContext) {
        return mContext.students;
    }

    public static AttendanceStudentListFragment getListFragment(AttendancesStudentHightSchoolActivity mContext) {
        return mContext.listFragment;
    }

    public static AttendancePagerAdapter getPagerAdapter(AttendancesStudentHightSchoolActivity mContext) {
        return mContext.pagerAdapter;
    }

    private void clearSearch(View view) {
        // Clearing the text fires afterTextChanged with an empty query, and that restores the full
        // list.
        etSearch.getText().clear();
        ivClearText.setVisibility(View.GONE);
    }


    /**
     * ham set bat su kien ngay duoc chon
     */
    public final void setupListeners() {
        try {
            // Each call adds a new search watcher. setupListeners runs from both initViews and
            // initData.
            etSearch.addTextChangedListener(new SearchTextWatcher());
            ivClearText.setOnClickListener(v -> clearSearch(v));
            // The edit text forwards IME key events here. onSearchKeyBack acts only on the back
            // key.
            etSearch.setiKeyImeChange((keyCode, event) -> onSearchKeyBack(keyCode, event));
            ccvCalendar.setOnDateSelectedListener(date -> onDateSelected(date));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onSearchKeyBack(int keyCode, KeyEvent event) {
        // The key code is read from the event, not from the keyCode parameter.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            etSearch.clearFocus();
            etSearch.setCursorVisible(false);
        }
    }

    private void onDateSelected(Date d) {
        try {
            // Stored before the checks, so later loads and notifications use the new date even on
            // a holiday or a non-study day.
            selectedDate = d;
            int index = indexOfHoliday(d);
            // A holiday takes precedence over the weekday check. The holiday's name replaces the
            // list, and the notify-parents button is disabled and shown grey.
            if (index > -1) {
                cvResult.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(holidays.get(index)
                        .getHolidayName());
                lnNotificationToParent.setEnabled(false);
                lnNotificationToParent.setBackground(ContextCompat.getDrawable(AttendancesStudentHightSchoolActivity.this,
                        R.drawable.selector_button_gray));
            } else if (!isStudyDate(selectedDate)) {
                cvResult.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                cvSearch.setVisibility(View.GONE);
                lnNotificationToParent.setEnabled(false);
                lnNotificationToParent.setBackground(ContextCompat.getDrawable(AttendancesStudentHightSchoolActivity.this,
                        R.drawable.selector_button_gray));
                tvNoData.setText(getString(R.string.weekendly));
            } else {
                // Unlike checkDayToLoad, this path has no network check; it shows the loading
                // dialog and requests students directly.
                loadingDialog.show();
                loadStudents();
            }
        } catch (Exception ex) {
            // Exceptions here are only printed, not passed to handleException.
            ex.printStackTrace();
        }
    }

    /**
     * Kiem tra xem ngay do co phai la ngay hoc khong
     *
     * @param day
     * @return true neu la ngay hoc
     */
    public final boolean isStudyDate(Date day) {
        try {
            boolean isLearningDate = false;
            // A null day, or an exception, results in false.
            if (day != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(day);
                // Calendar.DAY_OF_WEEK is mapped to that day's code in CommonEnum.DayInWeek. For
                // example, a Date that falls on a Sunday yields Calendar.SUNDAY and the Sunday
                // code.
                int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                String dayOfWeekShort = "";
                switch (dayOfWeek) {
                    case Calendar.SUNDAY:
                        dayOfWeekShort = CommonEnum.DayInWeek.Sunday.getString();
                        break;
                    case Calendar.MONDAY:
                        dayOfWeekShort = CommonEnum.DayInWeek.Monday.getString();
                        break;
                    case Calendar.TUESDAY:
                        dayOfWeekShort = CommonEnum.DayInWeek.Tuesday.getString();
                        break;
                    case Calendar.WEDNESDAY:
                        dayOfWeekShort = CommonEnum.DayInWeek.Wednesday.getString();
                        break;
                    case Calendar.THURSDAY:
                        dayOfWeekShort = CommonEnum.DayInWeek.Thursday.getString();
                        break;
                    case Calendar.FRIDAY:
                        dayOfWeekShort = CommonEnum.DayInWeek.Friday.getString();
                        break;
                    case Calendar.SATURDAY:
                        dayOfWeekShort = CommonEnum.DayInWeek.Saturday.getString();
                        break;
                }
                if (!MISACommon.isNullOrEmpty(dayOfWeekShort)) {
                    // A day counts as a study day when its code appears anywhere in the cached
                    // STUDY_IN_WEEK string, tested with contains.
                    if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(dayOfWeekShort))
                        isLearningDate = true;
                }
            }
            return isLearningDate;
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity isStudyDate");
        }
        return false;
    }

    /**
     * ham tra ve vi tri ngay la ngay nghi
     *
     * @param day
     * @return vi tri ngay nghi, -1 neu khong co
     */
    public final int indexOfHoliday(Date day) {
        // Returns the index of the first holiday whose range contains the day, or -1 when the day
        // is null, none match, or an exception occurs.
        if (day != null) {
            try {
                for (int i = 0; i < holidays.size(); i++) {
                    HolidayResult holiday = holidays.get(i);
                    // fromDate and toDate are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.
                    Date start = MISACommon.convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    Date end = MISACommon.convertStringToDate(holiday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    // Both ends are inclusive and compared in milliseconds, so the time of day
                    // counts. For example, if toDate is 00:00:00, a date at 08:00 on that day is
                    // outside the range.
                    if (day.getTime() >= start.getTime() && day.getTime() <= end.getTime()) {
                        return i;
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " StudentCheckActivity indexHoliday");
            }
        }
        return -1;
    }

    @Override
    public void showStudentList(List<StudentClassInfo> studentCheckResults, int totalAbsentAllowed, int totalAbsentNotAllowed) {
        try {
            // The total is written before the size check, so an empty result shows 0.
            tvTotalStudent.setText(String.valueOf(studentCheckResults.size()));
            if (studentCheckResults.size() > 0) {
                cvListData.setVisibility(View.VISIBLE);
                cvResult.setVisibility(View.VISIBLE);
                cvSearch.setVisibility(View.VISIBLE);
                lnNoData.setVisibility(View.GONE);
                tvLateStudent.setText(String.valueOf(totalAbsentAllowed));
                tvSkipSessionStudent.setText(String.valueOf(totalAbsentNotAllowed));
                // The new result replaces students, so later searches and sends work on this list.
                students = studentCheckResults;
                listFragment.setStudentList(students);
                pagerAdapter.notifyDataSetChanged();
                // The tutorial runs on the first non-empty load only. The cache flag is set right
                // after showTutorial returns.
                if (!MISACache.getInstance().getBooleanValue("KEY_SHOW_CASE_VIEW")) {
                    showTutorial();
                    MISACache.getInstance().putBooleanValue("KEY_SHOW_CASE_VIEW", true);
                }
                // Both send buttons are first reset to disabled and grey. The checks below only
                // switch a button on when it has someone left to notify.
                lnHasApply.setEnabled(false);
                ivHasApply.setVisibility(View.VISIBLE);
                ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);
                lnNoApply.setEnabled(false);
                ivNoApply.setVisibility(View.VISIBLE);
                ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);
                // One request object serves both send buttons. The send methods fill in the
                // student IDs when a dialog is confirmed.
                PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
                param.setClassID(classInfo.getClassID());
                param.setSchoolLevel(teacherAccount.getSchoolLevel());
                param.setAbsenceDate(selectedDate);
                param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
                // A positive count alone does not enable the button. At least one student with
                // Allow status must have isPush false. For example, a count of 2 where both are
                // already pushed leaves the button visible but grey and disabled.
                if (totalAbsentAllowed > 0) {
                    boolean isAllow = false;
                    for (StudentClassInfo infoStudentSchoolYear : students) {
                        if (!infoStudentSchoolYear.isPush() && infoStudentSchoolYear.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                            isAllow = true;
                            break;
                        }
                    }
                    if (isAllow) {
                        lnHasApply.setEnabled(true);
                        ivHasApply.setVisibility(View.VISIBLE);
                        ivHasApply.setImageResource(R.drawable.ic_mail_send_blue);
                    }
                    // The listener is attached even when the button stays disabled.
                    lnHasApply.setOnClickListener(view -> showNotifyAllowedDialog(param, view));
                } else {
                    lnHasApply.setEnabled(false);
                    ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);
                    // With no students of this kind, the icon is hidden entirely rather than shown
                    // grey.
                    ivHasApply.setVisibility(View.GONE);
                }
                // Same rule as the Allow button, applied to UnAllow students and the no-apply
                // button.
                if (totalAbsentNotAllowed > 0) {
                    boolean isUnAllow = false;
                    for (StudentClassInfo infoStudentSchoolYear : students) {
                        if (!infoStudentSchoolYear.isPush() && infoStudentSchoolYear.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                            isUnAllow = true;
                            break;
                        }
                    }
                    if (isUnAllow) {
                        lnNoApply.setEnabled(true);
                        ivNoApply.setVisibility(View.VISIBLE);
                        ivNoApply.setImageResource(R.drawable.ic_mail_send_blue);
                    }
                    lnNoApply.setOnClickListener(view -> showNotifyUnallowedDialog(param, view));
                } else {
                    lnNoApply.setEnabled(false);
                    ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);
                    ivNoApply.setVisibility(View.GONE);
                }
                // The notify-parents button is enabled if any student at all has isPush false,
                // whatever their comment type.
                boolean isHaveData = false;
                for (StudentClassInfo infoStudentSchoolYear : students) {
                    if (!infoStudentSchoolYear.isPush()) {
                        isHaveData = true;
                        break;
                    }
                }
                if (isHaveData) {
                    lnNotificationToParent.setEnabled(true);
                    lnNotificationToParent.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.selector_button));
                } else {

                    lnNotificationToParent.setEnabled(false);
                    lnNotificationToParent.setBackground(ContextCompat.getDrawable(this,
                            R.drawable.selector_button_gray));

                }
                lnNotificationToParent.setOnClickListener(view -> showNotifyAllDialog(view));
                // A query typed before the reload is applied again to the new result. The filter
                // therefore persists across date changes and across the reload after a push.
                if (!MISACommon.isNullOrEmpty(etSearch.getText().toString().trim())) {
                    ivClearText.setVisibility(View.VISIBLE);
                    if (studentCheckResults.size() > 0) {
                        List<StudentClassInfo> list = new ArrayList<>();
                        for (StudentClassInfo f : studentCheckResults) {
                            if (MISACommon.replaceUnicodeHasCapital(f.getFullName()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(etSearch.getText().toString().trim()).toUpperCase())) {
                                list.add(f);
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
                    if (studentCheckResults.size() > 0) {
                        vpData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        listFragment.setStudentList(studentCheckResults);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // For an empty result, the dialog is dismissed here and again after the branch.
                loadingDialog.dismiss();
                cvResult.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.no_student));
            }
            // Dismisses the loading dialog for both the empty and the non-empty result.
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getStudentCheckSuccess");
        }
    }

    @Override
    public void showNoStudents() {
        try {
            cvResult.setVisibility(View.GONE);
            cvListData.setVisibility(View.GONE);
            cvSearch.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            // Used when the load returns no students. The cards are hidden and the no-student text
            // is shown.
            tvNoData.setText(getString(R.string.no_student));
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerActivity getStudentCheckNoData");
        }
    }

    @Override
    public void showNoData() {
        try {
            cvListData.setVisibility(View.GONE);
            cvResult.setVisibility(View.GONE);
            cvSearch.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            // Used when the load reports an error. It shows the same empty state as
            // showNoStudents, but with blank text.
            tvNoData.setText("");
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity getStudentCheckErrors");
        }
    }

    @Override
    public void showError(String msg) {
        MISACommon.showToastError(AttendancesStudentHightSchoolActivity.this, msg);
    }

    @Override
    public void showExceptionError() {
        // Every exception error shows the same fixed string resource, not the presenter's message.
        MISACommon.showToastError(AttendancesStudentHightSchoolActivity.this, getString(R.string.server_update));

    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void onPushSuccess() {
        try {
            MISACommon.showToastSuccessful(AttendancesStudentHightSchoolActivity.this,
                    getString(R.string.sent_notification_parent_success));
            // Reloading fetches updated push flags. showStudentList then re-evaluates which send
            // buttons stay enabled.
            loadStudents();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPushFailed() {
        try {
            MISACommon.showToastError(AttendancesStudentHightSchoolActivity.this,
                    getString(R.string.sent_notification_parent_fail));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPushError() {
        try {
            MISACommon.showToastError(AttendancesStudentHightSchoolActivity.this,
                    getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void onRefresh() {
        try {
            loadStudents();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Load danh sach ngay nghi
     */
    public final void loadHolidays() {
        try {
            // With no presenter, nothing is requested and the loading dialog is not shown.
            if (presenter != null) {
                loadingDialog.show();
                SchoolYearParameter params = new SchoolYearParameter();
                // Holidays are requested for the teacher account's school year, so teacherAccount
                // must be non-null here.
                params.setSchoolYear(teacherAccount.getSchoolYear());
                presenter.getHolidayBySchoolYear(params);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }
    }

    public final void loadStudents() {
        // Requests students for the class, grade and school level on the static selectedDate.
        // classInfo and teacherAccount must be set before this is called.
        GetListStudentAttendenceByGradeClassParam param = new GetListStudentAttendenceByGradeClassParam();
        param.setAbsenceDate(selectedDate);
        param.setClassID(classInfo.getClassID());
        param.setGradeID(gradeId);
        param.setSchoolLevel(teacherAccount.getSchoolLevel());
        presenter.loadStudentAttendance(param);
    }

    /**
     * Kiem tra ngay co phai la ngay nghi hay khong
     *
     * @param day
     */
    public final void checkDayToLoad(Date day) {
        try {
            // Uses the same holiday-first, then study-day checks as onDateSelected. Unlike
            // onDateSelected, it dismisses the loading dialog in both non-loading branches.
            int index = indexOfHoliday(day);
            if (index > -1) {
                loadingDialog.dismiss();
                cvSearch.setVisibility(View.GONE);
                cvResult.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                lnNotificationToParent.setEnabled(false);
                lnNotificationToParent.setBackground(ContextCompat.getDrawable(AttendancesStudentHightSchoolActivity.this,
                        R.drawable.selector_button_gray));
                tvNoData.setText(holidays.get(index)
                        .getHolidayName());
            } else if (!isStudyDate(day)) {
                loadingDialog.dismiss();
                cvResult.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                cvListData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                lnNotificationToParent.setEnabled(false);
                lnNotificationToParent.setBackground(ContextCompat.getDrawable(AttendancesStudentHightSchoolActivity.this,
                        R.drawable.selector_button_gray));
                tvNoData.setText(getString(R.string.weekendly));
            } else {
                // The list card is made visible before the request, so it shows even if the
                // network check fails.
                cvListData.setVisibility(View.VISIBLE);
                if (presenter != null) {
                    // With no network, only a toast is shown, and the loading dialog from
                    // showHolidays stays up.
                    if (MISACommon.checkNetwork(AttendancesStudentHightSchoolActivity.this)) {
                        loadStudents();
                    } else {
                        MISACommon.showToastError(AttendancesStudentHightSchoolActivity.this, getString(R.string.no_network));
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentPrimaryActivity checkDayToGetStudentFromService");
        }
    }
}
