/*
 * Runs a homeroom teacher's daily attendance screen for one class. The teacher picks a day on the
 * collapsing calendar; StudentAttendancePresenter loads the class's attendance, and the screen
 * shows per-status counts, a searchable student list and controls that send notifications to
 * parents. loadData first fetches the school year's holidays. showHolidays stores them and calls
 * checkDayToLoadStudents, which sorts the day into holiday, non-study day or school day and
 * requests the student list only for a school day. The presenter answers through the
 * StudentAttendanceView callbacks, chiefly showStudentList, which rebuilds the list and the
 * enabled state of every notify control. The success callbacks for updates and notifications fetch
 * the list again for selectedDate, and the fields students, holidays, selectedDate, teacherAccount
 * and isCheckAllMode carry the state these paths share.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary;

import androidx.core.content.ContextCompat;
import android.animation.TimeInterpolator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attendance.student2.StudentAttendancePresenter;
import app.attendance.student2.StudentAttendanceView;

import app.base.BaseActivity;
import app.base.BaseListActivity;

import app.shimmer.ShimmerNewsAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import db.RealmController;

import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.RoundedRectangle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import widget.LoadingDialog;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.CustomEditText;
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherFollowParam;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.UpdateListStudentsAttendanceByDayParam;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.enties.param.PushNotifyStudentParamter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheckParameter;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.ShowStudentDialog;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary.itembinder.ItemAttendanceManagerStudentPrimary;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow.TeacherFollowAttendanceActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Serves as the view for StudentAttendancePresenter and as the click listener for the clear-search
 * icon and the diligence button. The list item binder reports status changes and single-student
 * send requests to it.
 */
public class AttendanceStudentPrimaryActivity extends BaseListActivity<StudentAttendancePresenter> implements StudentAttendanceView, View.OnClickListener, ItemAttendanceManagerStudentPrimary.AttendanceActionListener {
    /**
     * Holds the full list from the latest showStudentList. The adapter's items may hold only a
     * search-filtered subset, but the status recount, the group sends and the check-all request
     * all read this list. setupEvents sets it to an empty list.
     */
    public List<AttendanceStudent> students;

    @Bind(R.id.ivLate)
    public ImageView ivLate;
    @Bind(R.id.tvTotalStudent)
    public TextView tvTotalStudent;
    @Bind(R.id.ivHasApply)
    public ImageView ivHasApply;
    @Bind(R.id.ivNoApply)
    public ImageView ivNoApply;
    @Bind(R.id.tvLateStudent)
    public TextView tvLateStudent;
    /**
     * Tapping this row, lnHasApply or lnNoApply sends a group notification for the students of one
     * status. showStudentList enables a row only when a student of that status has not been pushed
     * yet.
     */
    @Bind(R.id.lnLateStudent)
    public LinearLayout lnLateStudent;
    @Bind(R.id.tvAllow)
    public TextView tvAllow;
    @Bind(R.id.lnHasApply)
    public LinearLayout lnHasApply;
    @Bind(R.id.tvNoAllow)
    public TextView tvNoAllow;
    @Bind(R.id.lnNoApply)
    public LinearLayout lnNoApply;
    @Bind(R.id.lnDetail)
    public LinearLayout lnDetail;
    @Bind(R.id.cvInforAttendance)
    public CardView cvInforAttendance;
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.etSearch)
    public CustomEditText etSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.cvSearch)
    public CardView cvSearch;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.cvListData)
    public CardView cvListData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.btnAllowDiligence)
    public TextView btnAllowDiligence;
    /**
     * Bottom button that notifies parents about the whole day. It is hidden while the search box
     * has focus or a hardware keyboard is out. It is greyed and disabled on holidays, on non-study
     * days, and when showStudentList finds nothing left to send.
     */
    @Bind(R.id.lnAllowDiligence)
    public LinearLayout lnAllowDiligence;
    @Bind(R.id.lnView)
    public LinearLayout lnView;
    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;
    @Bind(R.id.ivCheckMode)
    public ImageView ivCheckMode;
    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;
    /**
     * Decides what the next tap on ivCheckMode sends. When true, the tap sends modeType 1 and sets
     * the flag false; when false, it sends modeType 0 and sets it true. The icon follows the flag:
     * true shows ic_check_attendance_v2 and false shows ic_check_circle_blue. showStudentList
     * recomputes the flag from the loaded statuses, and onUpdateAttendanceFailed flips it back.
     */
    public boolean isCheckAllMode = true;
    /**
     * Day shown and edited on screen, and the date carried by every request. It is static, so
     * every instance of this activity shares one value, and the value stays set after the activity
     * closes. setupEvents and each calendar date pick assign it.
     */
    public static Date selectedDate;
    /**
     * Stays null until showHolidays stores the presenter's result. loadData treats null as a
     * signal to fetch holidays first, so it asks for them again on every call until one reply
     * arrives through showHolidays.
     */
    public List<HolidayResult> holidays;
    public LoadingDialog loadingDialog;
    /**
     * Request for the student list. It is rebuilt from teacherAccount and the date each time the
     * list is fetched, and only the latest one is kept.
     */
    public StudentCheckParameter studentCheckParameter;
    /**
     * Account read once in setupEvents. It supplies the employee, school level, year, homeroom
     * class and company code for requests. The request builders use it without a null check;
     * showHolidays is the only place that checks it.
     */
    public TeacherLinkAccount teacherAccount;

    @Override
    public void initViews() {
        // Fills the @Bind fields through the ViewBinder. Every later line in this class that
        // touches a view depends on this running first.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        ccvCalendar.setFullStatusBar(this);
        ccvCalendar.configure(1);
        ccvCalendar.setToolbarNavigationEnabled(true);
        rvData.setNestedScrollingEnabled(false);
        MISACommon.swipeWhenRecyclerInTop(rvData, mSwipe);
        // Listeners are attached only after binding, because setupListeners dereferences the bound
        // views.
        setupListeners();
    }

    /**
     * Registers the two item classes the list holds. Shimmer placeholders fill the list before the
     * first load, and AttendanceStudent rows use a binder that receives this activity and reports
     * back through its AttendanceActionListener methods.
     */
    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {

        try {
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            adapter.register(AttendanceStudent.class, new ItemAttendanceManagerStudentPrimary(this, getSupportFragmentManager(), this));

        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity registerAdapter");
        }
    }

    /**
     * Asks for confirmation, then pushes a notification for one student. The student's own id is
     * the whole StudentIDs value, with no ';' separator, unlike the group rows. It uses the same
     * pushNotifyGroupAttendance call as those rows, with the date set to selectedDate.
     */
    @Override
    public void onSendMessage(AttendanceStudent student) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.notification))
                    .setMessage(String.format(getString(R.string.you_need_seen_notification_to_parent_student), student.getName()))
                    .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                        PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
                        param.setClassID(student.getClassId());
                        param.setSchoolLevel(teacherAccount.getSchoolLevel());
                        param.setAbsenceDate(selectedDate);
                        param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
                        param.setStudentIDs(student.getId());
                        presenter.pushNotifyGroupAttendance(param);
                        dialog.dismiss();
                    })
                    .setNegativeButton(getString(R.string.cancels), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reloads through loadData. Once holidays are cached, that skips the holiday fetch and goes
     * straight to checkDayToLoadStudents for selectedDate.
     */
    @Override
    public void onReasonUpdated() {
        loadData();
    }

    /**
     * Runs a spotlight tour over the Late, Allow and UnAllow rows, followed by a second tour over
     * the diligence button. Each step's overlay layout is inflated into its own FrameLayout and
     * anchored to a bound view. showStudentList starts it only while a cache flag is unset.
     */
    public final void showCaseView() {
        try {
            List<Target> targets = new ArrayList<>();
            FrameLayout layout = new FrameLayout(this);
            // inflate with a root attaches the layout to that root and returns the root.
            // showCaseLate is therefore the FrameLayout, and the later findViewById searches the
            // inflated content inside it.
            View showCaseLate = LayoutInflater.from(this).inflate(R.layout.layout_target_late, layout);
            Target targetNoApply = new Target.Builder()
                    .setAnchor(lnLateStudent)
                    .setShape(new RoundedRectangle(42, 60, 4, 0, new TimeInterpolator() {
                        // Returns 4 for every input fraction, so the shape's interpolated value is
                        // the same at every point of the animation.
                        @Override
                        public float getInterpolation(float input) {
                            return 4;
                        }
                    }))
                    .setOverlay(showCaseLate)
                    .build();
            targets.add(targetNoApply);
            FrameLayout layoutHasApply = new FrameLayout(this);
            View showHasApply = LayoutInflater.from(this).inflate(R.layout.layout_target_has_apply, layoutHasApply);
            Target target = new Target.Builder()
                    .setAnchor(lnHasApply)
                    .setShape(new RoundedRectangle(42, 60, 4, 0, new TimeInterpolator() {
                        @Override
                        public float getInterpolation(float input) {
                            return 4;
                        }
                    }))
                    .setOverlay(showHasApply)
                    .build();
            targets.add(target);
            FrameLayout layoutNoApply = new FrameLayout(this);
            View showCaseNoApply = LayoutInflater.from(this).inflate(R.layout.layout_target_no_apply, layoutNoApply);
            Target targetCheck = new Target.Builder()
                    .setAnchor(lnNoApply)
                    .setShape(new RoundedRectangle(42, 70, 4, 0, new TimeInterpolator() {
                        @Override
                        public float getInterpolation(float input) {
                            return 4;
                        }
                    }))
                    .setOverlay(showCaseNoApply)
                    .build();
            targets.add(targetCheck);
            Spotlight spotlight = new Spotlight.Builder(this)
                    .setTargets(targets)
                    .setBackgroundColorRes(R.color.spotlightBackground)
                    .setDuration(1000L)
                    .setAnimation(new DecelerateInterpolator(2f))
                    .build();
            spotlight.start();
            // All three overlays share the id lnTarget. Each lookup still finds the right view
            // because it searches only its own inflated root.
            LinearLayout viewLate = (LinearLayout) showCaseLate.findViewById(R.id.lnTarget);
            LinearLayout viewAllow = (LinearLayout) showHasApply.findViewById(R.id.lnTarget);
            LinearLayout viewCheck = (LinearLayout) showCaseNoApply.findViewById(R.id.lnTarget);
            // Tapping the first or second overlay ends the whole tour. The diligence step is
            // reached only by tapping the third overlay.
            viewLate.setOnClickListener(v -> {
                spotlight.finish();
            });
            viewAllow.setOnClickListener(v -> {
                spotlight.finish();
            });
            viewCheck.setOnClickListener(v -> {
                // This target calls next() on the spotlight, where the first two call finish(). It then
                // continues the tour in a second spotlight after the dialog's callback runs.
                spotlight.next();
                ShowStudentDialog showStudentDialog = new ShowStudentDialog(() -> {
                    List<Target> targets1 = new ArrayList<>();
                    FrameLayout layouts = new FrameLayout(this);
                    View showCase = LayoutInflater.from(this).inflate(R.layout.layout_target_notifi_parent, layouts);
                    Target target1 = new Target.Builder()
                            .setAnchor(lnAllowDiligence)
                            .setShape(new RoundedRectangle(34, 200, 4, 0, new TimeInterpolator() {
                                @Override
                                public float getInterpolation(float input) {
                                    return 4;
                                }
                            }))
                            .setOverlay(showCase)
                            .build();
                    targets1.add(target1);
                    Spotlight spotlight1 = new Spotlight.Builder(this)
                            .setTargets(targets1)
                            .setBackgroundColorRes(R.color.spotlightBackground)
                            .setDuration(1000L)
                            .setAnimation(new DecelerateInterpolator(2f))
                            .build();
                    spotlight1.start();
                    // layouts and the inflate result are the same FrameLayout, so this lookup
                    // finds the overlay's tap area.
                    LinearLayout view1 = (LinearLayout) layouts.findViewById(R.id.lnTarget);
                    // Tapping the diligence overlay ends the second tour and may open the full
                    // help dialog, as decided by showHelpAllIfFirst.
                    view1.setOnClickListener(v1 -> {
                        spotlight1.next();
                        showHelpAllIfFirst();
                    });
                });
                showStudentDialog.showDialog(getSupportFragmentManager());
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows HelpAllDialog at most once. The stored ShowHelpAll record under key "1" must have its
     * diligence flag unset, and the KEY_FIRST_SHOW_HELP_ALL cache flag must be true. After showing
     * the dialog it sets the flag and saves the record, so later calls skip the dialog.
     */
    public final void showHelpAllIfFirst() {
        ShowHelpAll showHelpAll = RealmController.getInstance().getShowHelp("1");
        if (!showHelpAll.isDiligence()) {
            if (MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
                new HelpAllDialog().showDialog(getSupportFragmentManager());
                showHelpAll.setDiligence(true);
                RealmController.getInstance().saveShowHelp(showHelpAll);
            }
        }
    }

    /**
     * Closes the loading dialog and shows the server_update error. The list and the swipe-refresh
     * indicator are left as they are.
     */
    @Override
    public void showException() {
        loadingDialog.dismiss();
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        MISACommon.showToastError(this, message);
    }

    /**
     * Caches the school-year holidays, which also stops loadData from asking again. It passes
     * them, with the cached STUDY_IN_WEEK string, to the calendar. If teacherAccount is set, it
     * then checks selectedDate; on first load, that step is what requests the student list.
     */
    @Override
    public void showHolidays(List<HolidayResult> holidays) {
        this.holidays = holidays;
        String daysStudy = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
        ccvCalendar.setHoliday(holidays);
        ccvCalendar.setLearningDate(daysStudy);
        if (teacherAccount != null) {
            checkDayToLoadStudents(selectedDate);
        }
    }

    /**
     * Does nothing and leaves holidays null, so the next loadData asks for holidays again. No
     * student request is made from this path.
     */
    @Override
    public void showNoHoliday() {

    }

    /**
     * Chooses one of three screens for a date. A matching holiday shows that holiday's name, and a
     * weekday not in STUDY_IN_WEEK shows the weekendly text. Any other day shows the list views
     * and fetches students. The first two branches send no request, so they stop the refresh and
     * loading indicators themselves and hide and disable the diligence button. A null date is
     * neither a holiday nor a study day, so it lands on the weekend screen.
     */
    public final void checkDayToLoadStudents(Date date) {
        try {
            int index = indexHoliday(date);
            if (index > -1) {
                mSwipe.setRefreshing(false);
                loadingDialog.dismiss();
                cvListData.setVisibility(View.GONE);
                lnDetail.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                lnSearch.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                lnAllowDiligence.setEnabled(false);
                lnAllowDiligence.setVisibility(View.GONE);
                lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
                // index is non-negative only when holidays was non-null and contained the date, so
                // this get stays in range.
                tvNoData.setText(holidays.get(index).getHolidayName());
            } else {
                if (!isStudyDate(date)) {
                    mSwipe.setRefreshing(false);
                    loadingDialog.dismiss();
                    cvListData.setVisibility(View.GONE);
                    lnDetail.setVisibility(View.GONE);
                    cvSearch.setVisibility(View.GONE);
                    lnSearch.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    lnAllowDiligence.setEnabled(false);
                    lnAllowDiligence.setVisibility(View.GONE);
                    lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
                    tvNoData.setText(getString(R.string.weekendly));
                } else {
                    // Shows the list views before the data arrives; the presenter's reply then
                    // settles what stays visible.
                    cvListData.setVisibility(View.VISIBLE);
                    lnDetail.setVisibility(View.VISIBLE);
                    cvSearch.setVisibility(View.VISIBLE);
                    lnSearch.setVisibility(View.VISIBLE);
                    lnAllowDiligence.setVisibility(View.VISIBLE);
                    // If there is no network, a toast is shown and the loading UI is closed.
                    if (presenter != null) {
                        if (MISACommon.checkNetwork(this)) {
                            // Dates go to the server as local time with milliseconds. The homeroom
                            // class is added only when the account has one; otherwise the class is
                            // left unset here.
                            studentCheckParameter = new StudentCheckParameter();
                            studentCheckParameter.setEmployeeID(teacherAccount.getEmployeeID());
                            studentCheckParameter.setCurrentDate(MISACommon.convertDateToString(date, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                            studentCheckParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
                            studentCheckParameter.setSchoolYear(String.valueOf(teacherAccount.getSchoolYear()));
                            if (teacherAccount.getHomeRoomClassID() != null) {
                                studentCheckParameter.setClassID(teacherAccount.getHomeRoomClassID());
                            }
                            presenter.getStudentCheckList(studentCheckParameter, teacherAccount.getCompanyCode());
                        } else {
                            mSwipe.setRefreshing(false);
                            loadingDialog.dismiss();
                            MISACommon.showToastError(this, getString(R.string.no_network));
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity checkDayToGetStudentFromService");
        }
    }

    /**
     * The presenter receives this activity as its view, so its results arrive through the
     * StudentAttendanceView methods below.
     */
    @Override
    public StudentAttendancePresenter createPresenter() {
        return new StudentAttendancePresenter(this);
    }

    /**
     * Requests the holidays for the account's school year; the reply comes back through
     * showHolidays or showNoHoliday. It reads teacherAccount, so setupEvents must have set it
     * first.
     */
    public final void getHoliday() {
        try {
            if (presenter != null) {
                SchoolYearParameter parameter = new SchoolYearParameter();
                parameter.setSchoolYear(teacherAccount.getSchoolYear());
                presenter.getHolidayBySchoolYear(parameter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }
    }

    /**
     * Falls back to the no-data panel with an empty message and an error toast, and closes both
     * progress indicators. lnAllowDiligence keeps whatever state it had.
     */
    @Override
    public void showAttendanceFailed() {
        try {
            cvListData.setVisibility(View.GONE);
            lnDetail.setVisibility(View.GONE);
            cvSearch.setVisibility(View.GONE);
            lnSearch.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("");
            MISACommon.showToastError(this, getString(R.string.error_exception));
            mSwipe.setRefreshing(false);
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity getStudentCheckErrors");
        }
    }


    /**
     * Fetches the list again for selectedDate with the same parameters as checkDayToLoadStudents,
     * but without the holiday and study-day checks. When offline it only shows a toast and does
     * not stop the refresh or loading indicators.
     */
    public final void getStudentCheckFromService() {
        if (presenter != null) {
            if (MISACommon.checkNetwork(this)) {
                studentCheckParameter = new StudentCheckParameter();
                studentCheckParameter.setEmployeeID(teacherAccount.getEmployeeID());
                studentCheckParameter.setCurrentDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                studentCheckParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
                studentCheckParameter.setSchoolYear(String.valueOf(teacherAccount.getSchoolYear()));
                if (teacherAccount.getHomeRoomClassID() != null) {
                    studentCheckParameter.setClassID(teacherAccount.getHomeRoomClassID());
                }
                presenter.getStudentCheckList(studentCheckParameter, teacherAccount.getCompanyCode());
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        }
    }

    /**
     * Sets the calendar's right icon from BaseActivity's follow-attendance check:
     * ic_notify_message_v2 when there is data and ic_mail_white otherwise. A failure leaves the
     * icon unchanged. It reads a fresh account and the class id from MISACommon rather than the
     * teacherAccount field.
     */
    public final void loadFollowAttendance() {
        try {
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                int classId = MISACommon.getClassIDForTeacher();
                TeacherFollowParam param = new TeacherFollowParam();
                param.setClassID(classId);
                param.setSchoolYear(teacherLinkAccount.getSchoolYear());
                checkFollowAttendance(param, new BaseActivity.FollowCallback() {
                    @Override
                    public void onSuccess(List<FollowAttendance> followAttendances, boolean hasData) {
                        if (hasData) {
                            ccvCalendar.setIconRight(R.drawable.ic_notify_message_v2);
                        } else {
                            ccvCalendar.setIconRight(R.drawable.ic_mail_white);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the list and picks the empty message for selectedDate in the same order as
     * checkDayToLoadStudents: holiday name first, then weekendly, then no_student. Only the
     * holiday and non-study cases disable the diligence button; an ordinary day with no students
     * leaves it as it was.
     */
    @Override
    public void showNoStudent() {
        try {
            cvListData.setVisibility(View.GONE);
            lnDetail.setVisibility(View.GONE);
            cvSearch.setVisibility(View.GONE);
            lnSearch.setVisibility(View.GONE);
            int index = indexHoliday(selectedDate);
            if (index > -1) {
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(holidays.get(index).getHolidayName());
                lnAllowDiligence.setEnabled(false);
                lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
            } else {
                if (!isStudyDate(selectedDate)) {
                    lnNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(getString(R.string.weekendly));
                    lnAllowDiligence.setEnabled(false);
                    lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
                } else {
                    lnNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(getString(R.string.no_student));
                }
            }
            mSwipe.setRefreshing(false);
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity getStudentCheckNoData");
        }
    }

    /**
     * Thông báo cho phụ huynh biết về việc điểm danh hôm nay
     */
    public final void notifyParentsOfAttendance() {
        // The date sent is selectedDate, so the notice covers whichever day the calendar shows.
        // The class comes from MISACommon.getClassIDForTeacher rather than the account's homeroom
        // class used elsewhere. The only caller is the diligence button, after its confirmation
        // dialog.
        try {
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
     * Saves one student's status as the row object holds it when the binder calls back. The
     * comment type sent is student.getType(), so the row must already carry the new value. It uses
     * a freshly read account for the company code, and the class id is sent as a string.
     */
    @Override
    public void onAttendanceTypeChanged(AttendanceStudent student) {
        try {
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            StudentCheck studentCheck = new StudentCheck();
            studentCheck.setStudentID(student.getId());
            studentCheck.setClassID(String.valueOf(student.getClassId()));
            studentCheck.setAbsenceDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            studentCheck.setCommentType(student.getType());
            presenter.updateStudentCheck(studentCheck, teacherLinkAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity onCheckClick");
        }
    }

    /**
     * Reloads everything through loadData. Through showStudentList, that rebuilds isCheckAllMode
     * and its icon from the server's statuses.
     */
    @Override
    public void onUpdateAttendanceSuccess() {
        try {
            loadData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Flips isCheckAllMode back and redraws its icon, which undoes a flip like the one the
     * ivCheckMode tap makes before sending. The icon chosen for each value matches the tap
     * handler.
     */
    @Override
    public void onUpdateAttendanceFailed() {
        try {
            loadingDialog.dismiss();
            isCheckAllMode = !isCheckAllMode;
            ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this, isCheckAllMode ? R.drawable.ic_check_attendance_v2 : R.drawable.ic_check_circle_blue));
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * After a successful send, it fetches the list again for selectedDate, so showStudentList
     * rebuilds the rows and the send icons from each student's fresh isPush value. When offline it
     * only shows a toast.
     */
    @Override
    public void onPushNotifySuccess() {
        try {
            MISACommon.showToastSuccessful(this, getString(R.string.sent_notification_parent_success));
            if (MISACommon.checkNetwork(this)) {
                studentCheckParameter = new StudentCheckParameter();
                studentCheckParameter.setEmployeeID(teacherAccount.getEmployeeID());
                studentCheckParameter.setCurrentDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                studentCheckParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
                studentCheckParameter.setSchoolYear(String.valueOf(teacherAccount.getSchoolYear()));
                if (teacherAccount.getHomeRoomClassID() != null) {
                    studentCheckParameter.setClassID(teacherAccount.getHomeRoomClassID());
                }
                presenter.getStudentCheckList(studentCheckParameter, teacherAccount.getCompanyCode());
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does the same toast and refetch as onPushNotifySuccess.
     */
    @Override
    public void onPushGroupSuccess() {
        try {
            MISACommon.showToastSuccessful(this, getString(R.string.sent_notification_parent_success));
            if (MISACommon.checkNetwork(this)) {
                studentCheckParameter = new StudentCheckParameter();
                studentCheckParameter.setEmployeeID(teacherAccount.getEmployeeID());
                studentCheckParameter.setCurrentDate(MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                studentCheckParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
                studentCheckParameter.setSchoolYear(String.valueOf(teacherAccount.getSchoolYear()));
                if (teacherAccount.getHomeRoomClassID() != null) {
                    studentCheckParameter.setClassID(teacherAccount.getHomeRoomClassID());
                }
                presenter.getStudentCheckList(studentCheckParameter, teacherAccount.getCompanyCode());
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPushNotifyFailed() {
        try {
            MISACommon.showToastError(this, getString(R.string.sent_notification_parent_fail));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Recounts the Allow, UnAllow and Late students from the students list as the rows now hold it
     * and shows those totals at once. It then fetches the list, whose showStudentList replaces the
     * totals with the presenter's counts. Example: statuses Allow, Late, Late and None give allow
     * 1, noAllow 0 and late 2; None and NoCheck are not counted, and the total is not changed.
     */
    @Override
    public void onUpdateStudentCheckSuccess() {
        try {
            int allow = 0;
            int noAllow = 0;
            int late = 0;
            for (AttendanceStudent studentCheck : students) {
                if (studentCheck.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                    allow++;
                } else if (studentCheck.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                    noAllow++;
                } else if (studentCheck.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                    late++;
                }
            }
            tvLateStudent.setText(String.valueOf(late));
            tvAllow.setText(String.valueOf(allow));
            tvNoAllow.setText(String.valueOf(noAllow));
            getStudentCheckFromService();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity updateStudentCheckSuccess");
        }
    }

    @Override
    public void onUpdateStudentCheckFailed() {
    }

    /**
     * Rebuilds the whole screen from a fresh list: totals, adapter items, check-all mode, the
     * three group-send rows and the diligence button. allow, noAllow and late come from the
     * presenter and are used as given; nothing here recomputes them.
     */
    @Override
    public void showStudentList(List<AttendanceStudent> studentList, int allow, int noAllow, int late) {
        try {
            lnDetail.setVisibility(View.VISIBLE);
            cvSearch.setVisibility(View.VISIBLE);
            lnSearch.setVisibility(View.VISIBLE);
            // Clearing first drops the shimmer placeholders and any search-filtered subset. Any
            // text still in etSearch is not applied again, so the full list shows under it.
            items.clear();
            tvTotalStudent.setText(String.valueOf(studentList.size()));
            cvListData.setVisibility(View.VISIBLE);
            lnNoData.setVisibility(View.GONE);
            tvLateStudent.setText(String.valueOf(late));
            tvAllow.setText(String.valueOf(allow));
            tvNoAllow.setText(String.valueOf(noAllow));
            students = studentList;
            items.addAll(studentList);
            // Scans until the first student whose status is NoCheck, Allow, UnAllow or Late, which
            // sets the flag false and stops. A None status sets it true. Any other status leaves
            // the flag unchanged, and an empty list keeps the value it had before.
            for (AttendanceStudent studentCheck : studentList) {
                if (studentCheck.getType() == CommonEnum.EnumStatusCheck.None.getValue()) {
                    isCheckAllMode = true;
                } else if (studentCheck.getType() == CommonEnum.EnumStatusCheck.NoCheck.getValue() || studentCheck.getType() == CommonEnum.EnumStatusCheck.Allow.getValue() || studentCheck.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue() || studentCheck.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                    isCheckAllMode = false;
                    break;
                }
            }

            // The flag is then inverted so that it means the next tap's action. Example: if every
            // student is None, the scan gives true, which inverts to false with the blue circle
            // icon, so the next tap sends modeType 0. If one student is Late, the scan gives
            // false, which inverts to true, so the next tap sends modeType 1.
            if (isCheckAllMode) {
                isCheckAllMode = false;
                ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_circle_blue));
            } else {
                isCheckAllMode = true;
                ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_attendance_v2));
            }
            adapter.notifyDataSetChanged();
            // The tour runs only while the KEY_SHOW_CASE_VIEW cache flag is unset. The flag is set
            // right after the tour starts, so it does not run again while the flag persists.
            if (!MISACache.getInstance().getBooleanValue("KEY_SHOW_CASE_VIEW")) {
                showCaseView();
                MISACache.getInstance().putBooleanValue("KEY_SHOW_CASE_VIEW", true);
            }
            // All three rows start disabled with a grey icon. The checks below enable a row only
            // when it has unsent students.
            lnHasApply.setEnabled(false);
            ivHasApply.setVisibility(View.VISIBLE);
            ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);
            lnNoApply.setEnabled(false);
            ivNoApply.setVisibility(View.VISIBLE);
            ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);
            lnLateStudent.setEnabled(false);
            ivLate.setVisibility(View.VISIBLE);
            ivLate.setImageResource(R.drawable.ic_mail_send_gray);
            // One parameter object is shared by the three row listeners, and each listener
            // overwrites StudentIDs before sending. Its absence date is the selectedDate current
            // when this list was shown.
            PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
            if (teacherAccount.getHomeRoomClassID() != null) {
                param.setClassID(teacherAccount.getHomeRoomClassID());
            }
            param.setSchoolLevel(teacherAccount.getSchoolLevel());
            param.setAbsenceDate(selectedDate);
            param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());

            // A row is enabled only when its count is positive and at least one student of that
            // status has isPush false. The listener is attached either way, but a disabled view
            // does not deliver clicks.
            if (allow > 0) {
                for (AttendanceStudent student : students) {
                    if (!student.isPush() && student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                        lnHasApply.setEnabled(true);
                        ivHasApply.setVisibility(View.VISIBLE);
                        ivHasApply.setImageResource(R.drawable.ic_mail_send_blue);
                        break;
                    }
                }
                lnHasApply.setOnClickListener(v -> {
                    MISACommon.disableView(v);
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.notification))
                            .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                            .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                                // Built from students at tap time, so it includes every Allow
                                // student, whether already pushed or not, each followed by ';'.
                                // Example: students a (Allow), b (Late) and c (Allow) give "a;c;".
                                StringBuilder ids = new StringBuilder();
                                for (AttendanceStudent attendanceStudent : students) {
                                    if (attendanceStudent.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                                        ids.append(attendanceStudent.getId());
                                        ids.append(";");
                                    }
                                }
                                param.setStudentIDs(ids.toString());
                                presenter.pushNotifyGroupAttendance(param);
                                dialog.dismiss();
                            })
                            .setNegativeButton(getString(R.string.cancels), (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                });
            } else {
                lnHasApply.setEnabled(false);
                ivHasApply.setVisibility(View.GONE);
                ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);
            }
            // Follows the same scheme for Late students: enable on an unpushed Late student, and
            // send the ids of every Late student.
            if (late > 0) {
                for (AttendanceStudent student : students) {
                    if (!student.isPush() && student.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                        lnLateStudent.setEnabled(true);
                        ivLate.setVisibility(View.VISIBLE);
                        ivLate.setImageResource(R.drawable.ic_mail_send_blue);
                        break;
                    }
                }
                lnLateStudent.setOnClickListener(v -> {
                    MISACommon.disableView(v);
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.notification))
                            .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                            .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                                StringBuilder ids = new StringBuilder();
                                for (AttendanceStudent studentCheck : students) {
                                    if (studentCheck.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                                        ids.append(studentCheck.getId());
                                        ids.append(";");
                                    }
                                }
                                param.setStudentIDs(ids.toString());
                                presenter.pushNotifyGroupAttendance(param);
                                dialog.dismiss();
                            })
                            .setNegativeButton(getString(R.string.cancels), (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                });
            } else {
                lnLateStudent.setEnabled(false);
                ivLate.setVisibility(View.GONE);
                ivLate.setImageResource(R.drawable.ic_mail_send_gray);
            }
            // Follows the same scheme for UnAllow students.
            if (noAllow > 0) {
                for (AttendanceStudent student : students) {
                    if (!student.isPush() && student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                        lnNoApply.setEnabled(true);
                        ivNoApply.setVisibility(View.VISIBLE);
                        ivNoApply.setImageResource(R.drawable.ic_mail_send_blue);
                        break;
                    }
                }
                lnNoApply.setOnClickListener(v -> {
                    MISACommon.disableView(v);
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.notification))
                            .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                            .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                                StringBuilder ids = new StringBuilder();
                                for (AttendanceStudent studentCheck : students) {
                                    if (studentCheck.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                        ids.append(studentCheck.getId());
                                        ids.append(";");
                                    }
                                }
                                param.setStudentIDs(ids.toString());
                                presenter.pushNotifyGroupAttendance(param);
                                dialog.dismiss();
                            })
                            .setNegativeButton(getString(R.string.cancels), (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                });
            } else {
                lnNoApply.setEnabled(false);
                ivNoApply.setVisibility(View.GONE);
                ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);
            }
            // True if any student has isPush false. The break at the top of the loop stops on the
            // pass after it turns true.
            boolean isCheckDiligence = false;
            for (AttendanceStudent studentCheck : studentList) {
                if (isCheckDiligence) {
                    break;
                }
                if (!studentCheck.isPush()) {
                    isCheckDiligence = true;
                }
            }
            // True if any student's status is None, Allow, UnAllow or Late; a NoCheck student
            // never sets it.
            boolean isCheck = false;
            for (AttendanceStudent studentCheck : studentList) {
                if (isCheck) {
                    break;
                }
                if (!(studentCheck.getType() == CommonEnum.EnumStatusCheck.NoCheck.getValue())) {
                    if (studentCheck.getType() == CommonEnum.EnumStatusCheck.None.getValue()
                            || studentCheck.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()
                            || studentCheck.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()
                            || studentCheck.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                        isCheck = true;
                    }
                }
            }
            // The diligence button is enabled only when both checks hold. Example: if every
            // student is already pushed, the button is grey and disabled whatever the statuses. An
            // empty list makes both checks false, so it is disabled too.
            if (isCheckDiligence) {
                if (isCheck) {
                    lnAllowDiligence.setEnabled(true);
                    lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button));
                } else {
                    lnAllowDiligence.setEnabled(false);
                    lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
                }
            } else {
                lnAllowDiligence.setEnabled(false);
                lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
            }
            mSwipe.setRefreshing(false);
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity getStudentCheckSuccess");
        }
    }

    /**
     * Returns the index of the first holiday whose fromDate-to-toDate range contains date, with
     * both ends inclusive and compared to the millisecond. It returns -1 for a null date, for no
     * match and for any exception; holidays still being null throws inside the try and also ends
     * as -1. Because exact times are compared, a date whose time of day is later than toDate's
     * time on the range's last day does not match.
     */
    public final int indexHoliday(Date date) {
        int index = -1;
        if (date == null) {
            return index;
        }
        try {
            for (int i = 0; i < holidays.size(); i++) {
                HolidayResult schoolCalendar = holidays.get(i);
                Date fromDate = MISACommon.convertStringToDate(schoolCalendar.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                Date endDate = MISACommon.convertStringToDate(schoolCalendar.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                if (date.getTime() >= fromDate.getTime() && date.getTime() <= endDate.getTime()) {
                    index = i;
                    break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity indexHoliday");
        }
        return index;
    }

    /**
     * Maps the date's weekday to its CommonEnum.DayInWeek string and checks whether the cached
     * STUDY_IN_WEEK string contains it as a substring. A null date gives false, and so does a
     * missing cache string, which throws inside the try. The weekday comes from
     * Calendar.getInstance, so it follows the device's default time zone.
     */
    public final boolean isStudyDate(Date currentDate) {
        boolean isStudy = false;
        if (currentDate == null) {
            return isStudy;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            String dateOfWeek = "";
            switch (day) {
                case Calendar.SUNDAY:
                    dateOfWeek = CommonEnum.DayInWeek.Sunday.getString();
                    break;
                case Calendar.MONDAY:
                    dateOfWeek = CommonEnum.DayInWeek.Monday.getString();
                    break;
                case Calendar.TUESDAY:
                    dateOfWeek = CommonEnum.DayInWeek.Tuesday.getString();
                    break;
                case Calendar.WEDNESDAY:
                    dateOfWeek = CommonEnum.DayInWeek.Wednesday.getString();
                    break;
                case Calendar.THURSDAY:
                    dateOfWeek = CommonEnum.DayInWeek.Thursday.getString();
                    break;
                case Calendar.FRIDAY:
                    dateOfWeek = CommonEnum.DayInWeek.Friday.getString();
                    break;
                case Calendar.SATURDAY:
                    dateOfWeek = CommonEnum.DayInWeek.Saturday.getString();
                    break;
            }
            if (!MISACommon.isNullOrEmpty(dateOfWeek)) {
                String daysStudy = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
                return daysStudy.contains(dateOfWeek);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity isStudyDate");
        }
        return isStudy;
    }


    /**
     * Only shows the generic error toast. It does not touch the loading dialog or the refresh
     * indicator.
     */
    @Override
    public void showNetworkError() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Entry point for loading and reloading. Without cached holidays, it shows the loading dialog
     * and fetches them, and showHolidays continues into checkDayToLoadStudents. With holidays
     * cached, it checks selectedDate directly.
     */
    @Override
    public void loadData() {
        if (holidays == null) {
            loadingDialog.show();
            getHoliday();
        } else {
            checkDayToLoadStudents(selectedDate);
        }
    }

    /**
     * Sets up the shared state: an empty students list, the account used by requests, and the
     * calendar's current selection as selectedDate. It must run before loadData, because the
     * holiday and student requests read teacherAccount and selectedDate.
     */
    @Override
    public void setupEvents() {
        try {
            students = new ArrayList<>();
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            selectedDate = ccvCalendar.getSelectedDate();
            loadFollowAttendance();
            setCalendarTitle();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity initData");
        }
    }


    /**
     * Fills the list with shimmer placeholders: one more than the number of shimmer widths that
     * fit in the screen height minus 150 dp, rounded. Example: a 1950 px screen, 150 dp as 450 px
     * and a 300 px width give 1500 / 300 = 5, so 6 placeholders. The clear in showStudentList
     * removes them.
     */
    @Override
    public void initListeners() {
        try {
            int columnWidth = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            int numColumns = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150)) / columnWidth) + 1;
            for (int i = 0; i < numColumns; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryActivity initShimmer");
        }
    }


    /**
     * Wires the search box, the clear and diligence clicks (handled in onClick), the calendar's
     * icons and date picks, and the check-all toggle.
     */
    public final void setupListeners() {
        etSearch.addTextChangedListener(new SearchTextWatcher());
        ivClearText.setOnClickListener(this);
        lnAllowDiligence.setOnClickListener(this);
        // The diligence button is hidden while the search box has focus. When focus is lost,
        // ShowAllowDiligenceRunnable brings it back 200 ms later.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lnAllowDiligence.setVisibility(View.GONE);
            } else {
                new Handler().postDelayed(new ShowAllowDiligenceRunnable(this), 200);
            }
        });
        // The back key closes the search. Clearing focus also triggers the focus listener above,
        // which brings the diligence button back.
        etSearch.setiKeyImeChange((actionId, event) -> {
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                etSearch.clearFocus();
                etSearch.setCursorVisible(false);
            }
        });
        ccvCalendar.setOnClickIconLeft(v -> {
            MISACommon.disableView(v);
            MISACommon.openHelpAll(CommonEnum.NameActivityHelp.Diligence.getValue(), this);
        });
        // Opens the follow-attendance screen and resets the icon to ic_mail_white, the icon
        // loadFollowAttendance uses when there is no data.
        ccvCalendar.setOnClickIconRight(v -> {
            MISACommon.disableView(v);
            startActivity(new Intent(this, TeacherFollowAttendanceActivity.class));
            ccvCalendar.setIconRight(R.drawable.ic_mail_white);
        });
        // The loading dialog is skipped while a swipe refresh already shows progress. selectedDate
        // must be updated before the check, because later callbacks and requests read the field
        // rather than the date passed here.
        ccvCalendar.setOnDateSelectedListener(date -> {
            if (!mSwipe.isRefreshing()) {
                loadingDialog.show();
            }
            selectedDate = date;
            checkDayToLoadStudents(date);
        });
        // Sends one request for every student in students, not only the filtered rows, and flips
        // isCheckAllMode and its icon before the reply arrives; onUpdateAttendanceFailed flips it
        // back. The ids are joined with ';' and no trailing separator, so a, b and c give "a;b;c",
        // and an empty list sends an empty string.
        ivCheckMode.setOnClickListener(v -> {
            loadingDialog.show();
            UpdateListStudentsAttendanceByDayParam param = new UpdateListStudentsAttendanceByDayParam();
            if (isCheckAllMode) {
                param.setCommentType(0);
                param.setModeType(1);
                isCheckAllMode = false;
                ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_circle_blue));
            } else {
                param.setModeType(0);
                param.setCommentType(-1);
                isCheckAllMode = true;
                ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_attendance_v2));
            }
            StringBuilder ids = new StringBuilder();
            if (students != null && students.size() > 0)
                for (int i = 0; i < students.size(); i++) {
                    ids.append(students.get(i).getId());
                    if (i < students.size() - 1) {
                        ids.append(";");
                    }
                }
            param.setListStudentID(ids.toString());
            param.setAbsenceDate(selectedDate);
            // Unlike the list request, this sets the homeroom class id even when it is null.
            param.setClassID(teacherAccount.getHomeRoomClassID());
            presenter.updateListStudentsAttendance(param);
        });
    }

    public final void setCalendarTitle() {
        ccvCalendar.setTitle(getString(R.string.check_student));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_student_primary;
    }


    /**
     * Filters the shown rows by student name on every edit and leaves students unchanged; only
     * afterTextChanged does any work.
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Names and the query both go through replaceUnicodeHasCapital and toUpperCase, so
                // matching ignores case, and the trimmed query must occur as a substring. Example:
                // the query " an " trims to "an" and matches any name that contains AN after that
                // conversion.
                String keySearch = s.toString().trim();
                if (!MISACommon.isNullOrEmpty(keySearch)) {
                    ivClearText.setVisibility(View.VISIBLE);
                    if (students != null && students.size() > 0) {
                        List<AttendanceStudent> temp = new ArrayList<>();
                        for (AttendanceStudent student : students) {
                            String studentName = MISACommon.replaceUnicodeHasCapital(student.getName()).toUpperCase();
                            String keyName = MISACommon.replaceUnicodeHasCapital(keySearch).toUpperCase();
                            if (studentName.contains(keyName)) {
                                temp.add(student);
                            }
                        }
                        if (temp.size() > 0) {
                            cvListData.setVisibility(View.VISIBLE);
                            lnNoData.setVisibility(View.GONE);
                            items.clear();
                            items.addAll(temp);
                            adapter.notifyDataSetChanged();
                        } else {
                            // When nothing matches, the card is hidden, but items keep the
                            // previous rows until a later query replaces them.
                            cvListData.setVisibility(View.GONE);
                            lnNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(getString(R.string.no_student));
                        }
                    } else {
                        cvListData.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(getString(R.string.no_student));
                    }

                } else {
                    // An empty query restores the full list. If students is empty, nothing
                    // changes, and the clear icon keeps its current visibility.
                    if (students != null && students.size() > 0) {
                        cvListData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        items.clear();
                        items.addAll(students);
                        adapter.notifyDataSetChanged();
                    }
                }

            } catch (Exception e) {
                MISACommon.handleException(e, " Search afterTextChanged");
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivClearText:
                    // Clearing the text fires afterTextChanged with an empty query, which restores
                    // the full list.
                    etSearch.getText().clear();
                    ivClearText.setVisibility(View.GONE);
                    break;
                case R.id.lnAllowDiligence:
                    // Asks for confirmation first; notifyParentsOfAttendance runs only on the
                    // positive button.
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.notification))
                            .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                            .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                                dialog.dismiss();
                                notifyParentsOfAttendance();
                            })
                            .setNegativeButton(getString(R.string.cancels), (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerActivity onClick");
        }
    }

    /**
     * Hides the diligence button while a hardware keyboard is out and shows it when the keyboard
     * is hidden; any other value leaves it alone. Android calls this only for the configuration
     * changes the activity declares it handles.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            lnAllowDiligence.setVisibility(View.GONE);
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            lnAllowDiligence.setVisibility(View.VISIBLE);
        }
    }

}
