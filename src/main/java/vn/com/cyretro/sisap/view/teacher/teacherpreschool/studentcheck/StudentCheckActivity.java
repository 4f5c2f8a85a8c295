/*
 * Shows the student check list for one calendar date, either for a class or, when memberType is 0,
 * for a school filtered by class. It also lets the teacher change statuses and notify parents.
 * Loading runs loadData, loadHolidays, showHolidays, checkDateAndLoadStudents and
 * loadStudentsFromService in turn, and the presenter answers through view callbacks such as
 * showStudentChecks and showCountStatistics. On a holiday or a non-study weekday, a message
 * replaces the list and no request is sent. The steps share state through the fields currentDate,
 * selectedClassId, memberType, holidays, studentChecks and isCheckMode, and every parent
 * notification passes a confirm dialog before reaching the presenter.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck;

import org.greenrobot.eventbus.EventBus;
import me.drakeet.multitype.MultiTypeAdapter;
import androidx.core.content.ContextCompat;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.RoundedRectangle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.base.BaseListActivity;
import app.base.BaseActivity;

import db.RealmController;

import vn.com.cyretro.sisap.enties.notification.ReloadDataDiligence;

import org.greenrobot.eventbus.Subscribe;

import shimmer.ShimmerPlaceholder;

import student.shimmer.StudentShimmerAdapter;

import studentcheck.StudentCheckPresenter;
import studentcheck.StudentCheckView;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.CustomEditText;
import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherFollowParam;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.UpdateListStudentsAttendanceByDayParam;
import vn.com.cyretro.sisap.enties.devicev2.ChooseClassData;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.enties.param.PushNotifyStudentParamter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheckParameter;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.ShowStudentDialog;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.itembinder.ItemStudentCheckBinderV2;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow.TeacherFollowAttendanceActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Serves as its own click listener for the counters and search icons. It is also the item binder's
 * StudentCheckListener, so row status changes arrive in onStatusChanged and avatar taps in
 * onAvatarClicked.
 */
public class StudentCheckActivity extends BaseListActivity<StudentCheckPresenter>
        implements StudentCheckView, View.OnClickListener, ItemStudentCheckBinderV2.StudentCheckListener {
    @Bind(R.id.tvAll)
    public TextView tvAll;

    @Bind(R.id.tvAllow)
    public TextView tvAllow;

    @Bind(R.id.ivHasApply)
    public ImageView ivHasApply;

    @Bind(R.id.lnHasApply)
    public LinearLayout lnHasApply;

    @Bind(R.id.tvUnAllow)
    public TextView tvUnAllow;

    @Bind(R.id.ivNoApply)
    public ImageView ivNoApply;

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

    @Bind(R.id.lnAllowDiligence)
    public LinearLayout lnAllowDiligence;

    @Bind(R.id.lnView)
    public LinearLayout lnView;

    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;

    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;

    @Bind(R.id.spinnerSchool)
    public MISASpinner<ItemFilter> spinnerSchool;

    @Bind(R.id.spinnerClass)
    public MISASpinner<ItemFilter> spinnerClass;

    @Bind(R.id.lnFilter)
    public LinearLayout lnFilter;

    @Bind(R.id.ivCheckMode)
    public ImageView ivCheckMode;

    @Bind(R.id.cvSchool)
    public CardView cvSchool;

    @Bind(R.id.cvClass)
    public CardView cvClass;

    /**
     * Null until the first holiday response is stored. loadData uses null to decide whether to
     * fetch holidays first, and indexOfHoliday reads it for every date check.
     */
    public List<HolidayResult> holidays;

    /**
     * Decides what the next ivCheckMode tap sends: true sends mode 1 with comment type 0, and
     * false sends mode 0 with comment type -1. showStudentChecks recomputes it from each loaded
     * list.
     */
    public boolean isCheckMode = true;
    /**
     * Holds drawable IDs filled by initAvatarLists; showStudentChecks picks from them at random
     * for students whose avatar is 0.
     */
    public List<Integer> girlAvatars;
    public List<Integer> boyAvatars;
    /**
     * Created in initViews. loadData, checkDateAndLoadStudents and several error callbacks call it
     * without a null check, so they need initViews to have run first.
     */
    public LoadingDialog loadingDialog;
    /**
     * A value of 0 turns on the school/class filter and makes loads send selectedClassId; any
     * other value makes loads use MISACommon.getClassIDForTeacher().
     */
    public int memberType = 1;
    public ChooseClassData chosenClass;
    /**
     * -1 means no particular class, and in filter mode it is sent to the service as the class ID
     * for the whole school; otherwise it holds the ItemFilter type of the chosen class, which is
     * the class ID.
     */
    public int selectedClassId = -1;
    /**
     * Static, so every instance of this activity shares one value. The list, the counts, the
     * check-mode update and all notifications use this date.
     */
    public static Date currentDate;
    public TeacherLinkAccount teacherAccount;
    /**
     * Holds the last list passed to showStudentChecks, which the check-mode tap and the group
     * senders read; it stays null until the first list arrives.
     */
    public List<StudentCheck> studentChecks;

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy balances the register in initViews, so the bus no
        // longer calls onEvent on this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ReloadDataDiligence event) {
        // Any reload event reruns loadData, so holidays are fetched only if they are still missing
        // and the current date is checked again.
        try {
            loadData();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity onEvent");
        }
    }

    @Override
    public void setupEvents() {
        try {
            // teacherAccount can be null; the follow-attendance check below is then skipped.
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            if (getIntent().getExtras() != null) {
                // Bundle.getInt returns 0 for a missing key, so extras that lack MemberType switch
                // the screen into filter mode; only a missing extras bundle keeps the default of
                // 1.
                memberType = getIntent().getExtras().getInt("MemberType");
                String dataClass = getIntent().getExtras().getString("KEY_CHOOSE_CLASS");
                if (!MISACommon.isNullOrEmpty(dataClass)) {
                    // The KEY_CHOOSE_CLASS extra holds ChooseClassData as JSON; a null or -1 class
                    // ID leaves selectedClassId at -1.
                    chosenClass = GsonHelper.getInstance().fromJson(dataClass, ChooseClassData.class);
                    if (chosenClass.getClassID() != null && chosenClass.getClassID() != -1) {
                        selectedClassId = chosenClass.getClassID();
                    }
                }
            }
            // With a preselected class in filter mode, classes are requested at once; showClasses
            // then selects the matching entry and starts the student load.
            if (memberType == 0 && selectedClassId != -1) {
                ClassBySchoolYearParameters parameters = new ClassBySchoolYearParameters();
                parameters.setSchoolYear(teacherAccount.getSchoolYear());
                presenter.getClassBySchoolYear(parameters);
            }
            // Set here, before any load reads it; later it changes only in onCalendarDateSelected.
            currentDate = MISACommon.getCurrentDay();
            initAvatarLists();
            // The counters show 0 until showCountStatistics fills them.
            tvAll.setText("0");
            tvAllow.setText("0");
            tvUnAllow.setText("0");
            if (teacherAccount != null) {
                int classID = MISACommon.getClassIDForTeacher();
                TeacherFollowParam followParam = new TeacherFollowParam();
                followParam.setClassID(classID);
                followParam.setSchoolYear(teacherAccount.getSchoolYear());
                // The right toolbar icon reflects the follow result: showDate selects the v2 icon
                // and false selects v1, while a failure leaves the icon as it is.
                checkFollowAttendance(followParam, new BaseActivity.FollowCallback() {
                    @Override
                    public void onSuccess(List<FollowAttendance> followAttendances, boolean showDate) {
                        if (showDate) {
                            ccvCalendar.setIconRight(R.drawable.ic_notify_message_v2);
                        } else {
                            ccvCalendar.setIconRight(R.drawable.ic_notify_message_v1);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }

            if (memberType == 0) {
                lnFilter.setVisibility(View.VISIBLE);
                cvClass.setVisibility(View.GONE);
                // The two entries carry type -1 for the whole school and 1 for by-class. The
                // listener branches on that type, not on the position.
                List<ItemFilter> filters = new ArrayList<>();
                filters.add(new ItemFilter(getString(R.string.all_school), -1));
                filters.add(new ItemFilter(getString(R.string.by_class), 1));
                // The starting entry follows the extras: with no preselected class the
                // whole-school entry shows and the class card stays hidden; with one, the by-class
                // entry shows and the card is visible.
                if (selectedClassId == -1) {
                    spinnerSchool.setText(filters.get(0).getName());
                    spinnerSchool.setPositionSelected(0);
                    selectedClassId = -1;
                } else {
                    spinnerSchool.setText(filters.get(1).getName());
                    spinnerSchool.setPositionSelected(1);
                    cvClass.setVisibility(View.VISIBLE);
                }
                spinnerSchool.bindItems(filters, new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public String toDisplayText(ItemFilter object) {
                        return object.getName();
                    }

                    // The whole-school choice resets selectedClassId to -1 and loads at once. The
                    // by-class choice only requests the class list, and showClasses picks a class
                    // and loads.
                    @Override
                    public void onItemSelected(ItemFilter item, int position) {
                        if (item.getType() == -1) { // Toàn trường
                            cvClass.setVisibility(View.GONE);
                            selectedClassId = -1;
                            loadStudentsFromService(currentDate);
                        } else { // Theo lớp
                            cvClass.setVisibility(View.VISIBLE);
                            ClassBySchoolYearParameters parameters = new ClassBySchoolYearParameters();
                            parameters.setSchoolYear(teacherAccount.getSchoolYear());
                            presenter.getClassBySchoolYear(parameters);
                        }
                        spinnerSchool.setText(item.getName());
                        spinnerSchool.setPositionSelected(position);
                    }
                });
            } else
                lnFilter.setVisibility(View.GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity initData");
        }
    }

    @Override
    public void loadData() {
        try {
            // On the first call holidays is still null, so the dialog stays up while the holidays
            // are fetched; later calls go straight to the date check.
            if (holidays == null) {
                loadingDialog.show();
                loadHolidays();
            } else checkDateAndLoadStudents(currentDate);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity getData");
        }
    }

    /**
     * Chooses among three outcomes for a date, checking for a holiday first: a date that falls in
     * a holiday range and is also not a study day shows the holiday name, not the weekend text.
     * Only a study day with network access leads to a service load.
     */
    public final void checkDateAndLoadStudents(Date currentDate) {
        try {
            // The dialog opened by loadData is dismissed first, and it is shown again only in the
            // study-day branch while the request runs.
            loadingDialog.dismiss();
            int index = indexOfHoliday(currentDate);
            if (index > -1) {
                loadingDialog.dismiss();
                cvListData.setVisibility(View.GONE);
                lnDetail.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                lnSearch.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                lnAllowDiligence.setVisibility(View.GONE);
                tvNoData.setText(holidays.get(index).getHolidayName());
            } else if (!isStudyDay(currentDate)) {
                cvListData.setVisibility(View.GONE);
                lnDetail.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                lnSearch.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.weekendly));
                lnAllowDiligence.setEnabled(false);
                lnAllowDiligence.setVisibility(View.GONE);
                lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
            } else {
                cvListData.setVisibility(View.VISIBLE);
                lnAllowDiligence.setVisibility(View.VISIBLE);
                // Without network the list card becomes visible but nothing is requested; the user
                // only sees a toast.
                if (MISACommon.checkNetwork(getApplication())) {
                    loadingDialog.show();
                    loadStudentsFromService(currentDate);
                } else {
                    MISACommon.showToastError(this, getString(R.string.no_network));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentPrimaryActivity checkDayToGetStudentFromService");
        }
    }

    @Override
    public void initViews() {
        try {
            // Fills the @Bind fields through the matching ViewBinder; every view access in this
            // class depends on it.
            ButterKnife.bind(this);
            // Registers this screen for events so that onEvent receives ReloadDataDiligence;
            // onDestroy unregisters it.
            EventBus.getDefault().register(this);
            ccvCalendar.setFullStatusBar(this);
            ccvCalendar.setTitle(getString(R.string.check_student));
            ccvCalendar.configure(0);
            rvData.setNestedScrollingEnabled(false);
            ccvCalendar.setToolbarNavigationEnabled(true);
            initListeners();
            // The dialog is created after initListeners, which only capture it inside lambdas. It
            // starts dismissed, and the user can cancel it.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(true);
            loadingDialog.dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Wires the interactive views. lnAllowDiligence opens the diligence confirm, the search field
     * drives filtering and the button's visibility, and calendar dates drive reloads.
     */
    public final void initListeners() {
        tvAll.setOnClickListener(this);
        tvAllow.setOnClickListener(this);
        tvUnAllow.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        etSearch.addTextChangedListener(new SearchTextWatcher());
        lnAllowDiligence.setOnClickListener(v -> showDiligenceNotifyConfirm(v));

        etSearch.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));

        // A back key from the keyboard clears focus, and the focus listener then brings
        // lnAllowDiligence back.
        etSearch.setiKeyImeChange((keyCode, event) -> onSearchKeyPreIme(keyCode, event));

        ccvCalendar.setOnDateSelectedListener((date) -> onCalendarDateSelected(date));

        // Switches the day's check mode and submits it for the students who are still open;
        // onAttendanceSaved reloads the list afterwards.
        ivCheckMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                UpdateListStudentsAttendanceByDayParam param = new UpdateListStudentsAttendanceByDayParam();
                // The flag and icon change before the request is sent, not when its reply arrives.
                if (isCheckMode) {
                    param.setCommentType(0);
                    param.setModeType(1);
                    isCheckMode = false;
                    ivCheckMode.setImageDrawable(ContextCompat.getDrawable(StudentCheckActivity.this,
                            R.drawable.ic_check_circle_blue));
                } else {
                    param.setModeType(0);
                    param.setCommentType(-1);
                    isCheckMode = true;
                    ivCheckMode.setImageDrawable(ContextCompat.getDrawable(StudentCheckActivity.this,
                            R.drawable.ic_check_attendance_v2));
                }
                // Collects the IDs of students whose status is neither Allow nor UnAllow, joined
                // by ';'. The separator depends on the index, not on whether the student was
                // included: for IDs 5, 7, 9 where 9 is Allow, the result is "5;7;", and where 5 is
                // Allow it is "7;9".
                StringBuilder listStudentID = new StringBuilder();
                if (studentChecks != null && studentChecks.size() > 0) {
                    for (int i = 0; i < studentChecks.size(); i++) {
                        if (studentChecks.get(i).getCommentType() != CommonEnum.EnumStatusCheck.Allow.getValue()
                                && studentChecks.get(i).getCommentType() != CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                            listStudentID.append(studentChecks.get(i).getStudentID());
                            if (i < studentChecks.size() - 1)
                                listStudentID.append(";");
                        }
                    }
                }
                param.setListStudentID(listStudentID.toString());
                param.setAbsenceDate(currentDate);
                // The class sent is the account's homeroom class, whatever the school/class filter
                // has selected.
                param.setClassID(teacherAccount.getHomeRoomClassID());
                presenter.updateAttendanceByDay(param);
            }
        });

        ccvCalendar.setOnClickIconLeft(v -> openDiligenceHelp(v));

        ccvCalendar.setOnClickIconRight(v -> openFollowAttendance(v));
    }

    /**
     * Starts the follow-attendance screen and resets the right icon to v1 right after launching
     * it.
     */
    private void openFollowAttendance(View view) {
        MISACommon.disableView(view);
        Intent intent = new Intent(this, TeacherFollowAttendanceActivity.class);
        startActivity(intent);
        ccvCalendar.setIconRight(R.drawable.ic_notify_message_v1);
    }

    /**
     * Passes the Diligence help name to MISACommon.openHelpAll.
     */
    private void openDiligenceHelp(View view) {
        MISACommon.disableView(view);
        MISACommon.openHelpAll(CommonEnum.NameActivityHelp.Diligence.getValue(), this);
    }

    /**
     * Makes the same three-way choice as checkDateAndLoadStudents, but first stores the picked
     * date in currentDate so later counts, notifications and reloads use it. The holiday branch
     * here also disables lnAllowDiligence.
     */
    private void onCalendarDateSelected(Date date) {
        try {
            currentDate = date;
            int index = indexOfHoliday(date);
            if (index > -1) {
                loadingDialog.dismiss();
                cvListData.setVisibility(View.GONE);
                lnDetail.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                lnSearch.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                lnAllowDiligence.setEnabled(false);
                lnAllowDiligence.setVisibility(View.GONE);
                tvNoData.setText(holidays.get(index).getHolidayName());
            } else if (!isStudyDay(date)) {
                cvListData.setVisibility(View.GONE);
                lnDetail.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                lnSearch.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.weekendly));
                lnAllowDiligence.setEnabled(false);
                lnAllowDiligence.setVisibility(View.GONE);
                lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
            } else {
                cvListData.setVisibility(View.VISIBLE);
                // This branch leaves lnAllowDiligence as it is; showStudentChecks makes it visible
                // once data arrives.
                if (MISACommon.checkNetwork(getApplication())) {
                    loadingDialog.show();
                    loadStudentsFromService(date);
                } else {
                    MISACommon.showToastError(this, getString(R.string.no_network));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onSearchKeyPreIme(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            etSearch.clearFocus();
            etSearch.setCursorVisible(false);
        }
    }

    /**
     * Hides lnAllowDiligence while the field has focus. When focus is lost, a Handler on the
     * current (UI) thread shows it again 200 ms later.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            lnAllowDiligence.setVisibility(View.GONE);
        } else {
            new Handler().postDelayed(() -> showAllowDiligenceButton(), 200L);
        }
    }

    private void showAllowDiligenceButton() {
        lnAllowDiligence.setVisibility(View.VISIBLE);
    }

    /**
     * The boy list has two drawables and the girl list three. showStudentChecks indexes them with
     * random.nextInt(size), which throws on an empty list.
     */
    public final void initAvatarLists() {
        try {
            girlAvatars = new ArrayList<>();
            boyAvatars = new ArrayList<>();
            boyAvatars.add(R.drawable.ic_avatar_boy_1);
            boyAvatars.add(R.drawable.ic_avatar_boy_2);

            girlAvatars.add(R.drawable.ic_avatar_girl_1);
            girlAvatars.add(R.drawable.ic_avatar_girl_2);
            girlAvatars.add(R.drawable.ic_avatar_girl_3);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity initListAvatar");
        }
    }

    @Override
    public StudentCheckPresenter createPresenter() {
        return new StudentCheckPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_check;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Adds one ShimmerPlaceholder for each row height that fits below a 150 dp offset, plus one
     * more; a quotient that rounds to 7 gives 8 placeholders.
     */
    public void initShimmer() {
        try {
            int sizeShimmer = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            for (int i = 0; i < sizeShimmer; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity initShimmer");
        }
    }

    /**
     * Rows are either shimmer placeholders or StudentCheck items. This activity is passed to the
     * item binder as its listener, so row actions reach onStatusChanged and onAvatarClicked.
     */
    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        adapter.register(ShimmerPlaceholder.class, new StudentShimmerAdapter());
        adapter.register(StudentCheck.class, new ItemStudentCheckBinderV2(this, getSupportFragmentManager(), this));
    }

    /**
     * Online, the change goes to the service and the dialog stays up until the reply. Offline, the
     * counts are recomputed from the local database for the same date and class, and the search
     * results are refreshed from the current text.
     */
    @Override
    public void onStatusChanged(StudentCheck studentCheck, int position) {
        try {
            if (studentCheck != null && presenter != null) {
                if (MISACommon.checkNetwork(this)) {
                    presenter.updateStudentCheckOnService(studentCheck);
                    if (loadingDialog != null)
                        loadingDialog.show();
                } else {
                    MISACommon.showToastError(this, getString(R.string.no_network));
                    if (memberType == 0) {
                        // The date string uses the same pattern as loadStudentsFromService. Filter
                        // mode counts by selectedClassId (-1 for the whole school); other modes
                        // count by the teacher's class.
                        presenter.getCountStudentCheckFromDatabase(MISACommon.convertDateToString(currentDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS"), String.valueOf(selectedClassId));
                    } else
                        presenter.getCountStudentCheckFromDatabase(MISACommon.convertDateToString(currentDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS"), String.valueOf(MISACommon.getClassIDForTeacher()));

                    if (etSearch.getText() != null) {
                        presenter.getListStudentSearch(MISACommon.replaceUnicodeHasCapital(etSearch.getText().toString()));
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity onClick");
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Clearing the query also fires SearchTextWatcher, which reruns the search with an
            // empty string.
            if (view.getId() == R.id.ivClearText) {
                if (etSearch.getText() != null)
                    etSearch.getText().clear();
                ivClearText.setVisibility(View.GONE);
            } else if (view.getId() == R.id.ivSearch) {
                ivClearText.setVisibility(View.VISIBLE);
                etSearch.requestFocus();
                ivClearText.setVisibility(View.GONE);
                MISACommon.showKeyBoard(etSearch, getBaseContext());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity onClick");
        }
    }

    /**
     * Only dismisses the dialog; holidays stays null, so the next loadData tries the fetch again.
     */
    @Override
    public void showHolidayLoadError() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Expects at least three counts: index 0 goes to tvAll, 1 to tvAllow and 2 to tvUnAllow. A
     * shorter list throws, and the catch below handles it.
     */
    @Override
    public void showCountStatistics(List<Long> listResult) {
        if (listResult != null) {
            try {
                tvAll.setText(String.valueOf(listResult.get(0)));
                tvAllow.setText(String.valueOf(listResult.get(1)));
                tvUnAllow.setText(String.valueOf(listResult.get(2)));
                // Handle notify parent
                PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
                // Both listeners below share one param object, and each sender overwrites its
                // student IDs before pushing. A null homeroom class leaves the class ID unset.
                if (teacherAccount.getHomeRoomClassID() != null)
                    param.setClassID(teacherAccount.getHomeRoomClassID());
                param.setSchoolLevel(teacherAccount.getSchoolLevel());
                param.setAbsenceDate(currentDate);
                param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());

                // Both notify rows start disabled with gray icons; showStudentChecks enables a row
                // and turns its icon blue when an unpushed student with that status exists.
                lnHasApply.setEnabled(false);
                ivHasApply.setVisibility(View.VISIBLE);
                ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);

                lnNoApply.setEnabled(false);
                ivNoApply.setVisibility(View.VISIBLE);
                ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);

                // A positive count only attaches the listener and does not re-enable the row,
                // while a zero count hides the icon. For example, counts [20, 3, 0] wire the
                // allowed row and hide the unallowed icon.
                if (listResult.get(1) > 0) {
                    lnHasApply.setOnClickListener(view -> confirmNotifyAllowed(param, view));
                } else {
                    lnHasApply.setEnabled(false);
                    ivHasApply.setVisibility(View.GONE);
                    ivHasApply.setImageResource(R.drawable.ic_mail_send_gray);
                }

                if (listResult.get(2) > 0) {
                    lnNoApply.setOnClickListener(v -> confirmNotifyUnAllowed(param, v));
                } else {
                    lnNoApply.setEnabled(false);
                    ivNoApply.setVisibility(View.GONE);
                    ivNoApply.setImageResource(R.drawable.ic_mail_send_gray);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " StudentCheckActivity showCountStudentCheck");
            }
        }
    }

    @Override
    public void showNetworkError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showExceptionError() {
        loadingDialog.dismiss();
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        MISACommon.showToastError(this, message);
    }

    /**
     * Confirms, then pushes a notification for this one student. The class comes from the
     * student's own class ID string parsed as an int, and the student list is the single student
     * ID.
     */
    @Override
    public void onAvatarClicked(StudentCheck studentCheck) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.notification))
                    .setMessage(String.format(getString(R.string.you_need_seen_notification_to_parent_student), studentCheck.getFullName()))
                    .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                        PushNotifyGroupStudentAttendanceParam param = new PushNotifyGroupStudentAttendanceParam();
                        param.setClassID(Integer.parseInt(studentCheck.getClassID()));
                        param.setSchoolLevel(teacherAccount.getSchoolLevel());
                        param.setAbsenceDate(currentDate);
                        param.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
                        param.setStudentIDs(studentCheck.getStudentID());
                        presenter.pushNotifyGroupStudent(param);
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
     * Runs after the service accepts a change: it clears the row's selection, saves it locally,
     * reloads the list from the service, recounts from the local database and reruns the current
     * search.
     */
    @Override
    public void onStudentCheckUpdated(StudentCheck studentCheck) {
        if (studentCheck != null) {
            try {
                studentCheck.setSelected(false);
                presenter.updateStudentCheckLocal(studentCheck);
                loadStudentsFromService(currentDate);
                if (memberType == 0) {
                    presenter.getCountStudentCheckFromDatabase(MISACommon.convertDateToString(currentDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS"), String.valueOf(selectedClassId));
                } else
                    presenter.getCountStudentCheckFromDatabase(MISACommon.convertDateToString(currentDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS"), String.valueOf(MISACommon.getClassIDForTeacher()));

                if (etSearch.getText() != null) {
                    presenter.getListStudentSearch(MISACommon.replaceUnicodeHasCapital(etSearch.getText().toString()));
                }
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            } catch (Exception ex) {
                MISACommon.handleException(ex, " StudentCheckActivity updateStudentCheckSuccess");
            }
        }
    }

    /**
     * Restores the list views. For a non-empty list it fills missing avatars, sets the notify
     * rows, the check-mode icon and lnAllowDiligence, and shows the tutorial once. An empty list
     * gets a holiday, weekend or no-data message instead.
     */
    @Override
    public void showStudentChecks(List<StudentCheck> studentChecks) {
        try {
            lnDetail.setVisibility(View.VISIBLE);
            cvSearch.setVisibility(View.VISIBLE);
            lnSearch.setVisibility(View.VISIBLE);
            lnAllowDiligence.setVisibility(View.VISIBLE);
            items.clear();
            // Stored even when null or empty; the check-mode tap and the group senders read this
            // field.
            this.studentChecks = studentChecks;

            if (studentChecks != null
                    && studentChecks.size() != 0) {
                Random random = new Random();
                for (StudentCheck studentCheck : studentChecks) {
                    // An avatar of 0 means none is set. Any gender other than Boy takes a girl
                    // avatar.
                    if (studentCheck.getAvatar() == 0) {
                        if (studentCheck.getGender() == CommonEnum.EnumGender.Boy.getValue()) { // Boy
                            int index = random.nextInt(boyAvatars.size());
                            studentCheck.setAvatar(boyAvatars.get(index));
                        } else {
                            int index = random.nextInt(girlAvatars.size());
                            studentCheck.setAvatar(girlAvatars.get(index));
                        }
                    }
                }
                // These blocks only enable the rows; the disabling happens in showCountStatistics.
                if (isStudentNotAllow(studentChecks)) {
                    lnNoApply.setEnabled(true);
                    ivNoApply.setVisibility(View.VISIBLE);
                    ivNoApply.setImageResource(R.drawable.ic_mail_send_blue);
                }

                if (isStudentAllow(studentChecks)) {
                    lnHasApply.setEnabled(true);
                    ivHasApply.setVisibility(View.VISIBLE);
                    ivHasApply.setImageResource(R.drawable.ic_mail_send_blue);
                }

                // Scans in order: None sets the flag true and moves on, and the first NoCheck sets
                // it false and stops. For example, [None, NoCheck, None] ends false and [None,
                // Allow] ends true, while a list with only Allow keeps the previous value.
                for (StudentCheck studentCheck : studentChecks) {
                    if (studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.None.getValue()) {
                        isCheckMode = true;
                        continue;
                    }
                    if (studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.NoCheck.getValue()) {
                        isCheckMode = false;
                        break;
                    }
                }

                // The scan result is inverted into isCheckMode with the matching icon, the same
                // pairing the ivCheckMode tap uses: false goes with the blue circle and true with
                // the attendance icon.
                if (isCheckMode) {
                    isCheckMode = false;
                    ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.ic_check_circle_blue));
                } else {
                    isCheckMode = true;
                    ivCheckMode.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.ic_check_attendance_v2));
                }

                // setEnableView for button notify parent
                boolean isExitsUnPushed = isExitsStudentNotPushed(studentChecks);

                boolean isExitRemindCheck = isValidForAllowNotify(studentChecks);

                // lnAllowDiligence is enabled only when some student is unpushed and some student
                // has None, Allow or UnAllow. A list where everyone is pushed, or where only
                // NoCheck appears, leaves it gray and disabled.
                if (isExitsUnPushed) {
                    if (isExitRemindCheck) {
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

                // Runs the tour only while KEY_SHOW_CASE_VIEW is false, and sets the key right
                // after starting it, so the tour appears once.
                boolean isShowCaseView = MISACache.getInstance().getBooleanValue("KEY_SHOW_CASE_VIEW");
                if (!isShowCaseView) {
                    showCaseViewTutorial();
                    MISACache.getInstance().putBooleanValue("KEY_SHOW_CASE_VIEW", true);
                }

                items.addAll(studentChecks);
                showEmptyMessage("");
            } else {
                // A holiday takes precedence over a weekend. These two returns skip the adapter
                // refresh and the dialog dismissal at the end.
                int index = indexOfHoliday(currentDate);
                if (index > -1) {
                    this.showEmptyMessage(holidays.get(index).getHolidayName());
                    return;
                }
                if (!isStudyDay(currentDate)) {
                    lnAllowDiligence.setEnabled(false);
                    lnAllowDiligence.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_button_gray));
                    showEmptyMessage(getString(R.string.weekendly));
                    return;
                }

                showEmptyMessage(getString(R.string.no_data));
            }

            // Reached for a non-empty list or the no-data case; the dismissal closes the dialog
            // opened by the load.
            adapter.notifyDataSetChanged();
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity getStudentCheckSuccess");
        }
    }

    /**
     * Whether the list has a checked student whose status is None, Allow or UnAllow.
     */
    private boolean isValidForAllowNotify(List<StudentCheck> studentChecks) {
        boolean isExitRemindCheck = false;
        for (StudentCheck studentCheck : studentChecks) {
            // NoCheck rows are skipped, and so is any status outside None, Allow and UnAllow,
            // because neither branch sets the flag for it.
            if (studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.NoCheck.getValue()) {
                continue;
            }
            if (studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.None.getValue()
                    || studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue() // Có phép
                    || studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) { // Ko phép
                isExitRemindCheck = true;
                break;
            }
        }
        return isExitRemindCheck;
    }

    /**
     * Whether an unpushed student has the Allow status.
     */
    private boolean isStudentAllow(List<StudentCheck> studentChecks) {
        for (StudentCheck studentCheck : studentChecks) {
            // Used only to enable lnHasApply and turn its icon blue; students already pushed never
            // count.
            if (!studentCheck.isPush() && studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an unpushed student has the UnAllow status.
     */
    private boolean isStudentNotAllow(List<StudentCheck> studentChecks) {
        for (StudentCheck studentCheck : studentChecks) {
            if (!studentCheck.isPush() && studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether at least one student has not been pushed yet.
     */
    private boolean isExitsStudentNotPushed(List<StudentCheck> studentChecks) {
        boolean isExitsUnPushed = false;
        for (StudentCheck studentCheck : studentChecks) {
            if (!studentCheck.isPush()) {
                isExitsUnPushed = true;
                break;
            }
        }
        return isExitsUnPushed;
    }

    /**
     * A reason change reloads through loadData, so the holiday and study-day checks run again
     * before the list is fetched.
     */
    @Override
    public void onReasonUpdated() {
        try {
            loadData();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showStudentListError() {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity getStudentCheckErrors");
        }
    }

    /**
     * Clears the rows and hides the summary, the search and lnAllowDiligence before showing the
     * no-data message.
     */
    @Override
    public void showEmptyStudentList() {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            items.clear();
            lnDetail.setVisibility(View.GONE);
            cvSearch.setVisibility(View.GONE);
            lnSearch.setVisibility(View.GONE);
            lnAllowDiligence.setVisibility(View.GONE);
            showEmptyMessage(getString(R.string.no_data));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showSaveCheckError() {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity updateStudentCheckErrors");
        }
    }

    /**
     * Uses the account's school year when an account exists; otherwise the parameter is sent
     * without it.
     */
    public final void loadHolidays() {
        try {
            if (presenter != null) {
                TeacherLinkAccount linkAccount = MISACommon.getTeacherLinkAccountObject();
                SchoolYearParameter parameter = new SchoolYearParameter();
                if (linkAccount != null) {
                    parameter.setSchoolYear(linkAccount.getSchoolYear());
                }
                presenter.getHolidayBySchoolYear(parameter);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getHoliday");
        }
    }

    /**
     * Stores the holidays, passes the cached STUDY_IN_WEEK string to the calendar, and continues
     * to the date check and student load only when there is a teacher account. A null response
     * leaves holidays null, so the next loadData fetches again.
     */
    @Override
    public void showHolidays(List<HolidayResult> holiday) {
        try {
            holidays = holiday;
            String studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            ccvCalendar.setLearningDate(studyInWeek);
            if (teacherAccount != null) {
                checkDateAndLoadStudents(currentDate);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity getHolidaySucess");
        }
    }

    @Override
    public void showPushNotifyError() {
        MISACommon.showToastError(this, getString(R.string.sent_notification_parent_fail));
    }

    /**
     * Builds class filters whose type is the class ID, selects the previously chosen class if it
     * is present and the first class otherwise, loads that class's students and rebinds the
     * spinner. With classes [10, 12] and selectedClassId 12, position 1 is selected; with 15 or
     * -1, position 0 is selected and selectedClassId becomes 10.
     */
    @Override
    public void showClasses(List<ClassBySchoolYearResponse> classResponses) {
        try {
            List<ItemFilter> classFilters = new ArrayList<>();
            int position = 0;
            if (classResponses != null && classResponses.size() > 0) {
                for (int i = 0; i < classResponses.size(); i++) {
                    if (selectedClassId != -1 && selectedClassId == classResponses.get(i).getClassID()) {
                        position = i;
                    }
                    classFilters.add(new ItemFilter(classResponses.get(i).getClassName(), classResponses.get(i).getClassID()));
                }
            }
            // An empty response makes get(0) or get(position) throw, so the catch runs and no load
            // starts.
            if (selectedClassId == -1) {
                spinnerClass.setText(String.format(getString(R.string.class_student), classFilters.get(0).getName()));
                spinnerClass.setPositionSelected(0);
                selectedClassId = classFilters.get(0).getType();
            } else {
                spinnerClass.setText(String.format(getString(R.string.class_student), classFilters.get(position).getName()));
                spinnerClass.setPositionSelected(position);
                selectedClassId = classFilters.get(position).getType();
            }
            loadStudentsFromService(currentDate);
            spinnerClass.bindItems(classFilters, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter object) {
                    return String.format(getString(R.string.class_student), object.getName());
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    spinnerClass.setText(String.format(getString(R.string.class_student), item.getName()));
                    spinnerClass.setPositionSelected(position);
                    selectedClassId = item.getType();
                    loadStudentsFromService(currentDate);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showClassLoadError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Both push-success callbacks reload the list, so the pushed flags and the buttons derived
     * from them are rebuilt.
     */
    @Override
    public void onGroupPushNotifySuccess() {
        try {
            MISACommon.showToastSuccessful(this, getString(R.string.sent_notification_parent_success));
            loadStudentsFromService(currentDate);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onPushNotifySuccess() {
        try {
            MISACommon.showToastSuccessful(this, getString(R.string.sent_notification_parent_success));
            loadStudentsFromService(currentDate);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * After a check-mode update the list is reloaded, and showStudentChecks then recomputes
     * isCheckMode from the new statuses.
     */
    @Override
    public void onAttendanceSaved() {
        try {
            loadStudentsFromService(currentDate);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showUpdateError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.sent_notification_parent_fail));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Returns the index of the first holiday whose range, parsed with the pattern
     * yyyy-MM-dd'T'HH:mm:ss, contains the date, with both ends included. A null date gives -1, and
     * a null holidays list or an unparsable date throws into the catch, which also ends at -1.
     */
    public final int indexOfHoliday(Date date) {
        try {
            if (date == null)
                return -1;
            for (int i = 0; i < holidays.size(); i++) {
                HolidayResult holidayResult = holidays.get(i);
                Date fromDate = MISACommon.convertStringToDate(holidayResult.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                Date toDate = MISACommon.convertStringToDate(holidayResult.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                if (date.getTime() >= fromDate.getTime() && date.getTime() <= toDate.getTime())
                    return i;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity indexHoliday");
        }
        return -1;
    }

    /**
     * Maps the weekday to its CommonEnum.DayInWeek string and checks whether the cached
     * STUDY_IN_WEEK string contains it. A null date, or an exception inside, gives false.
     */
    public final boolean isStudyDay(Date date) {
        if (date != null) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String day_of_week = "";
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        day_of_week = CommonEnum.DayInWeek.Sunday.getString();
                        break;
                    case Calendar.MONDAY:
                        day_of_week = CommonEnum.DayInWeek.Monday.getString();
                        break;
                    case Calendar.TUESDAY:
                        day_of_week = CommonEnum.DayInWeek.Tuesday.getString();
                        break;
                    case Calendar.WEDNESDAY:
                        day_of_week = CommonEnum.DayInWeek.Wednesday.getString();
                        break;
                    case Calendar.THURSDAY:
                        day_of_week = CommonEnum.DayInWeek.Thursday.getString();
                        break;
                    case Calendar.FRIDAY:
                        day_of_week = CommonEnum.DayInWeek.Friday.getString();
                        break;
                    case Calendar.SATURDAY:
                        day_of_week = CommonEnum.DayInWeek.Saturday.getString();
                        break;
                }
                if (!MISACommon.isNullOrEmpty(day_of_week)) {
                    String studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
                    return studyInWeek.contains(day_of_week);
                } else return false;
            } catch (Exception ex) {
                MISACommon.handleException(ex, " StudentCheckActivity isStudyDate");
            }
        }
        return false;
    }

    /**
     * Hides lnAllowDiligence while a query is typed, shows the clear icon only for non-empty text,
     * and runs the presenter search on every change.
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (MISACommon.isNullOrEmpty(s.toString())) {
                lnAllowDiligence.setVisibility(View.GONE);
                ivClearText.setVisibility(View.GONE);
            } else ivClearText.setVisibility(View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed before it is normalized here, while onStatusChanged and
            // onStudentCheckUpdated pass it untrimmed.
            if (presenter != null && etSearch.getText() != null) {
                presenter.getListStudentSearch(MISACommon.replaceUnicodeHasCapital(etSearch.getText().toString().trim()));
                lnAllowDiligence.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the request from the linked account and the date; without an account nothing is sent
     * and the loading dialog is left as it is. Filter mode sends selectedClassId, which may be -1
     * for the whole school. Other modes send the teacher's class, and a teacher class of -1 shows
     * the empty-schedule message instead.
     */
    public final void loadStudentsFromService(Date date) {
        try {
            new StudentCheckParameter();
            TeacherLinkAccount linkAccount = MISACommon.getTeacherLinkAccountObject();
            if (linkAccount != null) {
                StudentCheckParameter checkParameter = new StudentCheckParameter();
                checkParameter.setEmployeeID(linkAccount.getEmployeeID());
                checkParameter.setCurrentDate(MISACommon.convertDateToString(date, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                checkParameter.setSchoolLevel(linkAccount.getSchoolLevel());
                checkParameter.setSchoolYear(String.valueOf(linkAccount.getSchoolYear()));
                if (memberType == 0) {
                    checkParameter.setClassID(selectedClassId);
                    if (MISACommon.checkNetwork(StudentCheckActivity.this) && presenter != null)
                        presenter.getStudentAllFromService(checkParameter);
                    else MISACommon.showToastError(StudentCheckActivity.this,
                            getString(R.string.no_network));
                } else {
                    int classId = MISACommon.getClassIDForTeacher();
                    if (classId != -1) {
                        checkParameter.setClassID(classId);
                        if (MISACommon.checkNetwork(StudentCheckActivity.this) && presenter != null) {
                            presenter.getStudentAllFromService(checkParameter);
                        } else
                            MISACommon.showToastError(StudentCheckActivity.this, getString(R.string.no_network));
                    } else {
                        loadingDialog.dismiss();
                        cvListData.setVisibility(View.GONE);
                        lnDetail.setVisibility(View.GONE);
                        cvSearch.setVisibility(View.GONE);
                        lnSearch.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        lnAllowDiligence.setVisibility(View.GONE);
                        tvNoData.setText(getString(R.string.label_title_empty_schedule_principal));
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity getStudentAllFromService");
        }
    }

    /**
     * Sends the day's notification for the teacher's class with no student list; the Yes button of
     * the lnAllowDiligence confirm calls it.
     */
    public final void sendDiligenceNotifyRequest() {
        try {
            PushNotifyStudentParamter paramter = new PushNotifyStudentParamter();
            paramter.setClassID(MISACommon.getClassIDForTeacher());
            paramter.setSchoolLevel(teacherAccount.getSchoolLevel());
            paramter.setNotifyDate(currentDate);
            paramter.setBusinessNotifyType(CommonEnum.BusinessNotifyType.BusinessNotify.getValue());
            presenter.pushNotifyStudent(paramter);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Shows the help dialog only when the stored ShowHelp record "1" has diligence unset and the
     * KEY_FIRST_SHOW_HELP_ALL flag is true. It then marks diligence and saves the record, so later
     * calls skip the dialog.
     */
    public final void showHelpAllDialog() {
        ShowHelpAll showHelpAll = RealmController.getInstance().getShowHelp("1");
        if (!showHelpAll.isDiligence() && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
            HelpAllDialog helpAllDialog = new HelpAllDialog();
            helpAllDialog.showDialog(getSupportFragmentManager());
            showHelpAll.setDiligence(true);
            RealmController.getInstance().saveShowHelp(showHelpAll);
        }
    }

    /**
     * A two-target spotlight, with lnHasApply first and lnNoApply second. Tapping the first
     * overlay's lnTarget ends the tour. Tapping the second's advances it and opens
     * ShowStudentDialog with a NotifyParentTutorial, which continues on to lnAllowDiligence.
     */
    public final void showCaseViewTutorial() {
        try {
            List targets = new ArrayList<>();
            // Each overlay is inflated into its own FrameLayout, which inflate returns, so the
            // lnTarget lookups below search separate containers that both use the same ID.
            FrameLayout frameLayout = new FrameLayout(this);
            View overLay3 = LayoutInflater.from(this)
                    .inflate(R.layout.layout_target_has_apply, frameLayout);
            targets.add(new Target.Builder()
                    .setAnchor(lnHasApply)
                    .setShape(new RoundedRectangle(42f, 60f, 4f, 0L, radius -> 4f))
                    .setOverlay(overLay3)
                    .build());

            FrameLayout frameLayout4 = new FrameLayout(this);
            View overLay4 = LayoutInflater.from(this)
                    .inflate(R.layout.layout_target_no_apply, frameLayout4);
            targets.add(new Target.Builder()
                    .setAnchor(lnNoApply)
                    .setShape(new RoundedRectangle(42f, 70f, 4f, 0L, radius -> 4f))
                    .setOverlay(overLay4)
                    .build());

            Spotlight spotlight = new Spotlight.Builder(this)
                    .setTargets(targets)
                    .setBackgroundColorRes(R.color.spotlightBackground)
                    .setDuration(1000L)
                    .setAnimation(new DecelerateInterpolator(2f))
                    .build();
            spotlight.start();
            LinearLayout lnTarget = overLay3.findViewById(R.id.lnTarget);
            LinearLayout lnTargetNof = overLay4.findViewById(R.id.lnTarget);

            lnTarget.setOnClickListener(v -> {
                spotlight.finish();
            });

            lnTargetNof.setOnClickListener(view -> {
                spotlight.next();
                new ShowStudentDialog(new NotifyParentTutorial(this))
                        .showDialog(getSupportFragmentManager());
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Confirm-then-send for the Allow group; the Yes button hands the shared param from
     * showCountStatistics to the sender.
     */
    private void confirmNotifyAllowed(PushNotifyGroupStudentAttendanceParam param, View view) {
        MISACommon.disableView(view);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> sendNotifyToAllowedStudents(param, dialog, which))
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> cancelNotifyAllowedDialog(dialog, which))
                .show();
    }

    private static void cancelNotifyAllowedDialog(DialogInterface dialogInterface, int pos) {
        dialogInterface.dismiss();
    }

    private void confirmNotifyUnAllowed(PushNotifyGroupStudentAttendanceParam param, View view) {
        MISACommon.disableView(view);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> sendNotifyToUnAllowedStudents(param, dialog, which))
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> cancelNotifyUnAllowedDialog(dialog, which))
                .show();
    }

    private static void cancelNotifyUnAllowedDialog(DialogInterface dialogInterface, int pos) {
        dialogInterface.dismiss();
    }

    /**
     * Sends the group notification for students with the Allow status.
     */
    private void sendNotifyToAllowedStudents(PushNotifyGroupStudentAttendanceParam param, DialogInterface dialogInterface, int pos) {
        // Gathers every Allow student, pushed or not, with each ID followed by ';', so IDs 5 and 7
        // give "5;7;".
        StringBuilder listStudentID = new StringBuilder();
        for (StudentCheck studentCheck : this.studentChecks) {
            if (studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) { // Notify student Allowed
                listStudentID.append(studentCheck.getStudentID()).append(";");
            }
        }
        param.setStudentIDs(listStudentID.toString());
        presenter.pushNotifyGroupStudent(param);
        dialogInterface.dismiss();
    }

    /**
     * Sends the group notification for students with the UnAllow status.
     */
    private void sendNotifyToUnAllowedStudents(PushNotifyGroupStudentAttendanceParam param, DialogInterface dialogInterface, int pos) {
        // Works like the Allow sender but for UnAllow. Both write into the same param, so the last
        // group confirmed sets its student IDs.
        StringBuilder listStudentID = new StringBuilder();
        for (StudentCheck studentCheck : this.studentChecks) {
            if (studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) { // Notify students not allow
                listStudentID.append(studentCheck.getStudentID()).append(";");
            }
        }
        param.setStudentIDs(listStudentID.toString());
        presenter.pushNotifyGroupStudent(param);
        dialogInterface.dismiss();
    }

    /**
     * Yes dismisses the dialog before sending the request, and Cancel only dismisses.
     */
    private void showDiligenceNotifyConfirm(View view) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_need_seen_notification_to_parent))
                .setPositiveButton(getString(R.string.Yes), (dialog, which) -> confirmDiligenceNotify(dialog, which))
                .setNegativeButton(getString(R.string.cancels), (dialog, which) -> cancelDiligenceNotifyDialog(dialog, which))
                .show();
    }

    private void confirmDiligenceNotify(DialogInterface dialogInterface, int pos) {
        dialogInterface.dismiss();
        sendDiligenceNotifyRequest();
    }

    private static void cancelDiligenceNotifyDialog(DialogInterface dialogInterface, int pos) {
        dialogInterface.dismiss();
    }
}
