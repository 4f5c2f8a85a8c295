/*
 * Shows a teacher's list of student attendance registrations for one class and lets the teacher
 * accept or refuse each one. loadData first asks the presenter for the "IsUsingApproveAttendence"
 * option. Either showListOptionValue or showOptionValueError then requests the list and calls
 * updateRegisterStatus. The list comes back through showAttendanceList or showEmptyAttendance.
 * Accepting or refusing sends an update that reloads everything through onAttendanceUpdated. When
 * the screen is opened from a push notification, attendanceArg names a register, and the list
 * scrolls to that row once it loads.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.follow.attendance.FollowAttendancePresenter;
import app.follow.attendance.FollowAttendanceView;
import app.base.BaseListActivity;
import app.base.DisableViewClickListener;
import comment.status.SpaceCommentAdapter;
import dialog.RejectReasonDialog;
import event.AttendanceUpdatedEvent;
import org.greenrobot.eventbus.EventBus;
import app.followattendance.FollowAttendanceAdapter;
import app.followattendance.ShimmerFollowAdapter;
import app.timeweek.HeaderItem;
import me.drakeet.multitype.MultiTypeAdapter;
import shimmer.ShimmerPlaceholder;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.AttandanceArg;
import vn.com.cyretro.sisap.enties.GetListOptionValueByOptionIdsParam;
import vn.com.cyretro.sisap.enties.TeacherFollowParam;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.UpdateStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.enties.group.GetListOptionValueByOptionIdsResponse;
import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.param.UpdateRegisterStudentAttendenceSISAPStatusParameter;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.ItemNoDataBinder;
import vn.com.cyretro.sisapteacher.R;

public class TeacherFollowAttendanceActivity extends BaseListActivity<FollowAttendancePresenter>
        implements FollowAttendanceView, FollowAttendanceAdapter.FollowAttendanceListener {

    /**
     * Set in setupEvents. It supplies the school year for every request and the company code for
     * the option lookup, and those calls dereference it.
     */
    public TeacherLinkAccount teacherLinkAccount;
    /**
     * 0 means no supervisor class is cached, so the class from MISACommon.getClassIDForTeacher is
     * used instead.
     */
    public int supervisorClassId;
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.tv)
    public TextView tv;
    @Bind(R.id.lnToolbar)
    public LinearLayout lnToolbar;

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    public LoadingDialog loadingDialog;

    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    public static RecyclerView.SmoothScroller smoothScroller;
    /**
     * Comes from the intent extras or is built from a notification. Only when isFromNotification
     * is true does it drive the map and the auto-scroll.
     */
    public AttandanceArg attendanceArg;
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    /**
     * Stays null unless a load happens for a notification. It is keyed by the register ID as a
     * string, so attendanceArg.getId() must equal that string form for the lookup to hit.
     */
    public HashMap<String, FollowAttendance> attendanceMap = null;

    /**
     * "1" when the server option value is exactly "True", otherwise "0". Each loaded item receives
     * it through setModeAccept.
     */
    public String approveMode = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_follow_attendance;
    }

    @Override
    public void initViews() {
        try {
            // Binding must happen before ivBack is used below, or ivBack would still be null.
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            ivBack.setOnClickListener(new DisableViewClickListener() {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    finish();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void initListeners() {
        try {
            int widthItem = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            double numberColumn = (MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150)) / widthItem;
            numberColumn = (int) Math.round(numberColumn);
            // Four shimmer rows act as a loading skeleton. showAttendanceList clears them when
            // data arrives.
            for (int i = 0; i < 4; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }



    @Override
    public void setupEvents() {
        loadingDialog = new LoadingDialog(this);
        // The dialog cannot be cancelled by the user and starts hidden. It is shown before each
        // accept or refuse request and dismissed by onAttendanceUpdated or showUpdateFailure.
        loadingDialog.setCancelable(false);
        loadingDialog.dismiss();
        if (getIntent() != null && getIntent().getExtras() != null) {
            attendanceArg = getIntent().getExtras().getParcelable(MISAConstant.ATTENDANCE_ARG);
            FirebaseNotifyRecive firebaseNotifyRecive = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (firebaseNotifyRecive != null) {
                // An explicit ATTENDANCE_ARG extra wins. Otherwise the notification's register ID
                // becomes the scroll target.
                if (null == attendanceArg) {
                    attendanceArg = new AttandanceArg(true, firebaseNotifyRecive.getRegisterID());
                }
                // Sticky, so a subscriber that registers later still receives the read marker for
                // this notification.
                EventBus.getDefault().postSticky(new UpdateNotifyTaskbarIsRead(firebaseNotifyRecive.getNotifyID()));
            }
        }
        // A missing key yields 0, which selects the fallback class in the load methods.
        supervisorClassId = MISACache.getInstance().getIntValue("KEY_CLASS_ID_SUPERVISOR_V2", 0);
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Each item class in items is drawn by its own binder: the header, real rows, placeholders
        // and a no-data row.
        adapter.register(FollowAttendance.class, new FollowAttendanceAdapter(this, this));
        adapter.register(HeaderItem.class, new SpaceCommentAdapter());
        adapter.register(ShimmerPlaceholder.class, new ShimmerFollowAdapter());
        adapter.register(NoData.class, new ItemNoDataBinder(this));
    }


    @Override
    public FollowAttendancePresenter createPresenter() {
        return new FollowAttendancePresenter(this);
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
    public void showAttendanceList(List<FollowAttendance> followAttendances) {
        try {
            rvData.setVisibility(View.VISIBLE);
            lnNoData.setVisibility(View.GONE);
            items.clear();
            // The header sits at adapter position 0, so an item with list index i is drawn at
            // position i + 1.
            items.add(new HeaderItem());
            // The map is rebuilt on every load from a notification. For other loads, any earlier
            // map keeps collecting entries.
            if (attendanceArg != null && attendanceArg.isFromNotification()) {
                attendanceMap = new LinkedHashMap<>();
            }
            for (int i = 0; i < followAttendances.size(); i++) {
                FollowAttendance item = followAttendances.get(i);
                item.setIndex(i);
                item.setModeAccept(approveMode);
                items.add(item);
                if (attendanceMap != null) {
                    attendanceMap.put("" + item.getRegisterID(), item);
                }
            }
            adapter.notifyDataSetChanged();
            if (attendanceArg != null && attendanceArg.isFromNotification()) {
                // attendanceMap cannot be null here, because the same condition created it just
                // above.
                FollowAttendance item = attendanceMap.get(attendanceArg.getId());
                // No auto-scroll happens while a pull-to-refresh is running, or when the notified
                // register is not in the list.
                if (item != null && !mSwipe.isRefreshing()) {
                    // The smooth scroll targets the row's adapter position, which is its list
                    // index plus one because of the header.
                    scrollToPosition(item.getIndex() + 1);
                }
            }
            setLoading(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showEmptyAttendance() {
        try {
            // items is left untouched. The list is hidden and the no-data layout is shown instead.
            rvData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onAccept(FollowAttendance item) {
        try {
            loadingDialog.show();
            UpdateStudentAttendanceParam updateStudentAttendanceParam = new UpdateStudentAttendanceParam();
            updateStudentAttendanceParam.setRegisterID(item.getRegisterID());
            // Status 2 marks acceptance with an empty rejection reason. The presenter later
            // reports back through onAttendanceUpdated or showUpdateFailure.
            updateStudentAttendanceParam.setStatus(2);
            updateStudentAttendanceParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            updateStudentAttendanceParam.setRejectionReason("");
            presenter.updateStudentAttendance(updateStudentAttendanceParam, item);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onRefuse(FollowAttendance item) {
        try {
            RejectReasonDialog dialog = new RejectReasonDialog();
            // Nothing is sent until the dialog returns a reason, and then the item is rejected
            // with it.
            dialog.setReasonListener(reason -> rejectAttendance(item, reason));
            dialog.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void rejectAttendance(FollowAttendance item, String reason) {
        loadingDialog.show();
        UpdateStudentAttendanceParam updateStudentAttendanceParam = new UpdateStudentAttendanceParam();
        updateStudentAttendanceParam.setRegisterID(item.getRegisterID());
        // Status 3 marks a refusal and carries the reason the teacher entered.
        updateStudentAttendanceParam.setStatus(3);
        updateStudentAttendanceParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
        updateStudentAttendanceParam.setRejectionReason(reason);
        presenter.updateStudentAttendance(updateStudentAttendanceParam, item);
    }

    @Override
    public void showUpdateError() {
        try {
            MISACommon.showToastError(this, getString(R.string.no_network));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showServerError() {
        try {
            MISACommon.showToastError(this, getString(R.string.server_update));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showMessage(String message) {
        try {
            MISACommon.showToastError(this, message);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onAttendanceUpdated(final FollowAttendance item, final boolean isAccept) {
        try {
            // isAccept chooses between the confirm and refuse success messages, each formatted
            // with the student's full name.
            loadingDialog.dismiss();
            MISACommon.showToastSuccessful(this, isAccept ? String.format(getString(R.string.confirm_letter_success), item.getFullName()) : String.format(getString(R.string.refuse_letter_success), item.getFullName()));
            // Reloading refetches both the option and the list, so the rows show their updated
            // status.
            loadData();
            // Lets other screens that listen for this event know that an attendance changed.
            EventBus.getDefault().post(new AttendanceUpdatedEvent());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadData() {
        try {
            if (presenter != null) {
                // The response goes to showListOptionValue. If the lookup fails, it goes to
                // showOptionValueError.
                presenter.getListOptionValue(new GetListOptionValueByOptionIdsParam("IsUsingApproveAttendence"), teacherLinkAccount.getCompanyCode());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showOptionValueError() {
        // When the option cannot be read, approveMode keeps its current value, and the list is
        // loaded exactly as in showListOptionValue.
        if (teacherLinkAccount != null) {
            int classId = MISACommon.getClassIDForTeacher();
            TeacherFollowParam teacherAttendanceWeekParam = new TeacherFollowParam();
            if (supervisorClassId != 0) {
                teacherAttendanceWeekParam.setClassID(supervisorClassId);
            } else {
                teacherAttendanceWeekParam.setClassID(classId);
            }
            teacherAttendanceWeekParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            presenter.getFollowAttendance(teacherAttendanceWeekParam);
        }
        // Runs even when teacherLinkAccount is null and no list request was made.
        updateRegisterStatus();
    }

    @Override
    public void showUpdateFailure(String message) {
        try {
            loadingDialog.dismiss();
            // A null or empty server message falls back to the generic error text.
            if (!MISACommon.isNullOrEmpty(message)) {
                MISACommon.showToastError(this, message);
            } else {
                MISACommon.showToastError(this, getString(R.string.error_exception));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This marks the new notification as read, replaces the stored attendanceArg with the
        // register it names, and reloads.
        if (intent.getExtras() != null) {
            FirebaseNotifyRecive firebaseNotifyRecive = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (firebaseNotifyRecive != null) {
                AttandanceArg newArg = intent.getExtras().getParcelable(MISAConstant.ATTENDANCE_ARG);
                // Unlike setupEvents, the stored attendanceArg is always replaced here, so the new
                // notification's register becomes the scroll target.
                attendanceArg = newArg != null ? newArg : new AttandanceArg(true, firebaseNotifyRecive.getRegisterID());
                EventBus.getDefault().postSticky(new UpdateNotifyTaskbarIsRead(firebaseNotifyRecive.getNotifyID()));
            }
        }
        // Reloads even when the new intent carries no notification.
        loadData();
    }

    public final void updateRegisterStatus() {
        // The parameter is sent exactly as constructed, with no fields set.
        UpdateRegisterStudentAttendenceSISAPStatusParameter updateRegisterStudentAttendenceSISAPStatusParameter = new UpdateRegisterStudentAttendenceSISAPStatusParameter();
        presenter.updateRegisterStudentAttendance(updateRegisterStudentAttendenceSISAPStatusParameter);
    }

    @Override
    public void onDestroy() {
        smoothScroller = null;
        super.onDestroy();
    }

    public final void scrollToPosition(int index) {
        try {

            // The scroller is static, so one instance is shared by all instances of this screen
            // until a screen is destroyed, which clears it.
            if (smoothScroller == null) {
                smoothScroller = new LinearSmoothScroller(this) {
                    // Snap the target item to the top of the list.
                    @Override
                    public int getVerticalSnapPreference() {
                        return -1;
                    }
                };
            }
            // The target must be set before the scroll starts. Reusing the shared scroller
            // overwrites the previous target.
            smoothScroller.setTargetPosition(index);
            // This scrolls the base class's recyclerView, not rvData. If that field is null,
            // nothing scrolls.
            if (recyclerView != null) {
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showListOptionValue(GetListOptionValueByOptionIdsResponse getListOptionValueByOptionIdsResponse) {
        try {
            // The option ID is matched case-insensitively, but the value must be exactly "True".
            // For example, "true" gives "0", and a null or empty value leaves approveMode
            // unchanged.
            if (!MISACommon.isNullOrEmpty(getListOptionValueByOptionIdsResponse.getOptionID())) {
                if (getListOptionValueByOptionIdsResponse.getOptionID().toLowerCase().equals("IsUsingApproveAttendence".toLowerCase())) {
                    if (!MISACommon.isNullOrEmpty(getListOptionValueByOptionIdsResponse.getOptionValue())) {
                        if (getListOptionValueByOptionIdsResponse.getOptionValue().equals("True")) {
                            approveMode = "1";
                        } else {
                            approveMode = "0";
                        }
                    }
                }
            }
            Log.d("keyOption", approveMode);
            // After approveMode is settled, the list request uses the supervisor class when one is
            // cached and the teacher's class otherwise. The register status update is always sent.
            if (teacherLinkAccount != null) {
                int classId = MISACommon.getClassIDForTeacher();
                TeacherFollowParam teacherAttendanceWeekParam = new TeacherFollowParam();
                if (supervisorClassId != 0) {
                    teacherAttendanceWeekParam.setClassID(supervisorClassId);
                } else {
                    teacherAttendanceWeekParam.setClassID(classId);
                }
                teacherAttendanceWeekParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
                presenter.getFollowAttendance(teacherAttendanceWeekParam);
            }
            updateRegisterStatus();
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }
}
