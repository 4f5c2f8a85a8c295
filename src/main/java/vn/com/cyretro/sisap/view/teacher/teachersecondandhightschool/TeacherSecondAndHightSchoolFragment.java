/*
 * Builds a teacher's home screen for secondary and high school: a header with avatar, name and
 * role, and a grid of feature tiles. Which tiles show depends on class assignments, dictionary
 * roles and license flags read from the shared cache. setupListeners loads the teacher account,
 * fills featureOptions through setupFeatures and sets first visibility flags. loadData then runs
 * the device and feature license checks; their callbacks recompute visibility and copy the visible
 * options into visibleFeatures, the list the grid adapter shows. Taps on tiles go through
 * onFeatureClick, which checks the license fields before opening the matching screen or a
 * LicenseDialog, while a banner card follows a cached flag and EventBus events.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseListFragment2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import teacher.TeacherPresenter;
import teacher.TeacherView;

import feature.FeatureItemBinder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import vellenia.LicenseDialog;

import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.ScoreTypeSettingParam;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.teacher.EventGalnoNoShowForceFrom;
import vn.com.cyretro.sisap.enties.teacher.FeatureOption;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.achievedpoints.StudentPointActivity;
import vn.com.cyretro.sisap.view.booklecture.BookLectureActivity;
import vn.com.cyretro.sisap.view.commentteacher.CommentTeacherActivity;
import vn.com.cyretro.sisap.view.lectureschedule.LectureScheduleActivity;
import vn.com.cyretro.sisap.view.lectureschedule.itembinder.ItemScheduleBinder;
import vn.com.cyretro.sisap.view.statisticalstudy.HomeRoomTeacherStatisticalActivity;
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.DeviceDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduledepartment.ScheduleDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduleroomdepartment.ScheduleRoomDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.OfficersDeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity;
import vn.com.cyretro.sisap.view.teacher.common.schedule.TimeTableActivity;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.dialoghomeroombook.HomeBookDialog;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.stories.HighSchoolStoriesActivity;
import vn.com.cyretro.sisap.view.updateprofile.UpdateProfileActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Acts as the presenter's TeacherView, so presenter results come back through the view methods,
 * and as the comment listener, so schedule items can open the comment screen for a lecture.
 */
public class TeacherSecondAndHightSchoolFragment extends BaseListFragment2<TeacherPresenter>
        implements TeacherView, ItemScheduleBinder.CommentClickListener {
    // ───── Views ─────
    public TextView updateText;
    public TextView titleNoText;
    public TextView nameText;
    public TextView classNameText;
    public TextView roleText;
    public TextView scheduleText;
    public TextView descriptionText;
    public TextView titleTeacherText;
    /**
     * Shown when the teacher has no class assignments and hidden when at least one exists.
     */
    public ConstraintLayout noAssignmentLayout;
    public ImageView noDataImage3;
    public ImageView avatarImage;
    /**
     * Set to INVISIBLE rather than GONE when a homeroom class is found, so it keeps its space in
     * the layout; it is GONE in every other case.
     */
    public LinearLayout classInfoLayout;
    public LinearLayout attendanceLayout;
    public LinearLayout titleScheduleLayout;
    public LinearLayout firstBookLayout;
    public LinearLayout supportLayout;
    public LinearLayout principalButtonLayout;
    public LinearLayout contentLayout;
    public LinearLayout borrowDeviceLayout;
    public RecyclerView featureRecycler;
    public RecyclerView dataRecycler;
    public CardView homeroomBookCard;
    public CardView deviceCard;
    public CardView featureCard;
    /**
     * Used without a null check in updateBannerVisibility and onEvent, so the layout must contain
     * this card.
     */
    public CardView bannerCard;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout mainLayout;
    public RelativeLayout headerLayout;
    public View backgroundView;
    public View statusBarSpacer;
    // ───── Factory ─────
    @Keep
    public static TeacherSecondAndHightSchoolFragment newInstance() {
        // Attaches an empty argument bundle; the shown code takes its data from the cached teacher
        // account, not from arguments.
        TeacherSecondAndHightSchoolFragment fragment = new TeacherSecondAndHightSchoolFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    // ───── State ─────
    public MultiTypeAdapter featureAdapter;
    /**
     * Every tile built by setupFeatures, each with its own visible flag. setFeatureVisible edits
     * these flags, but the grid shows only what updateFeatureVisibility copies into
     * visibleFeatures.
     */
    public Items featureOptions = new Items();
    /**
     * The list handed to the grid adapter. It starts empty and is cleared and refilled in place,
     * so the adapter keeps pointing at the same object.
     */
    public Items visibleFeatures = new Items();
    /**
     * Taken from the first homeroom assignment found. Both stay null when there is none and are
     * passed on as they are to the homeroom book screens.
     */
    public String className;
    public String classId;
    /**
     * -1 until a role is read, 1 after a homeroom role, 0 after a principal role; 0 changes both
     * the Statistic tile's visibility and where its tap leads.
     */
    public int roleLevel = -1;
    /**
     * Re-read from the cache on each device tile tap and forwarded as an intent extra by
     * openDeviceTeacher.
     */
    public boolean useEquipmentV2 = false;
    /**
     * Re-read from the cache on each department room tap and forwarded as an intent extra by
     * openRoomDepartment.
     */
    public boolean useRoomDepartmentV2 = false;
    public TeacherLinkAccount teacherAccount;
    /**
     * Keys parsed from the account's role dictionary string. Each key is looked up to a localized
     * role name and compared with string resources such as homeroom_teacher and principal.
     */
    public List<Integer> roleDictionaryKeys;
    /**
     * All three license flags default to false, so until the license callbacks run, every licensed
     * tile opens the LicenseDialog.
     */
    public boolean hasFeatureLicense = false;
    public boolean hasFeeLicense = false;
    public boolean hasDeviceLicense = false;


    // ───── Override Lifecycle ─────
    @Override
    public void initViews(View view) {
        // Binds first so the listener below and every later step find their views.
        bindViews(view);
        // Paired with the unregister in onDestroyView; EventBus rejects a second registration of
        // the same subscriber, so each view creation must be matched by a view destruction.
        EventBus.getDefault().register(this);
        if (updateText != null) {
            updateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the profile editing screen; any failure goes to the common handler
                        // instead of crashing the tap.
                        Intent intent = new Intent(getContext(), UpdateProfileActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        MISACommon.handleException(e, "TeacherSecondAndHightSchoolFragment tvUpdate click");
                    }
                }
            });
        }
    }


    @Override
    public void onCommentClick(Lecture lecture) {
        try {
            Intent intent = new Intent(getContext(),
                    CommentTeacherActivity.class);
            Bundle bundle = new Bundle();
            // Passes the whole Lecture as a Parcelable under COMMENT_FOR_STUDENT; the receiving
            // screen has to read the same key.
            bundle.putParcelable("COMMENT_FOR_STUDENT", lecture);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    // ───── Overrides ─────
    @Override
    public TeacherPresenter createPresenter() {
        // The presenter gets this fragment as its view, so calls such as setRefreshing arrive back
        // here.
        return new TeacherPresenter(this, getContext());
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_second_and_hight_school;
    }

    // ───── Binding & Initialization ─────
    public final void bindViews(View view) {
        // findViewById returns null for an id missing from the layout. Most uses below check for
        // null, but bannerCard, classNameText, roleText, nameText and refreshLayout are used
        // unchecked in places.
        titleTeacherText = view.findViewById(R.id.tvTitleTeacher);
        attendanceLayout = view.findViewById(R.id.lnAttendanceManager);
        firstBookLayout = view.findViewById(R.id.lnFirstBook);
        titleScheduleLayout = view.findViewById(R.id.lnTitleSchedule);
        principalButtonLayout = view.findViewById(R.id.btnOpenPrincipal);
        contentLayout = view.findViewById(R.id.lnContent2);
        featureRecycler = view.findViewById(R.id.rvFeature);
        homeroomBookCard = view.findViewById(R.id.cvHomeroomBook);
        deviceCard = view.findViewById(R.id.cvDevice);
        featureCard = view.findViewById(R.id.cardView);
        borrowDeviceLayout = view.findViewById(R.id.lnObneLin);
        noAssignmentLayout = view.findViewById(R.id.clNoAssignmentTeaching);
        classInfoLayout = view.findViewById(R.id.lnView);
        mainLayout = view.findViewById(R.id.rlView);
        headerLayout = view.findViewById(R.id.rlHeader);
        avatarImage = view.findViewById(R.id.ivAvatar);
        nameText = view.findViewById(R.id.tvNameTeacher);
        roleText = view.findViewById(R.id.tvTypeTeacher);
        scheduleText = view.findViewById(R.id.tvScheduleBook);
        dataRecycler = view.findViewById(R.id.rvData);
        backgroundView = view.findViewById(R.id.vBackground);
        statusBarSpacer = view.findViewById(R.id.heightStatusBar);
        refreshLayout = view.findViewById(R.id.swipeRefresh);
        noDataImage3 = view.findViewById(R.id.imageView2);
        titleNoText = view.findViewById(R.id.tvTitleNo);
        descriptionText = view.findViewById(R.id.tvDescription);
        supportLayout = view.findViewById(R.id.lnSupport);
        classNameText = view.findViewById(R.id.tvNameClass);
        updateText = view.findViewById(R.id.tvUpdate);
        featureRecycler = view.findViewById(R.id.rvFeature);
        bannerCard = view.findViewById(R.id.cvBanner);
    }

    public final void bindClickListeners() {
        // One try block covers all six bindings, so an exception on an early view leaves the later
        // views without listeners.
        try {
            principalButtonLayout.setOnClickListener(this::openOperateApp);
            // Tapping the background and tapping the attendance row both reveal the grid; only the
            // background path also hides deviceCard.
            backgroundView.setOnClickListener(this::showFeatures);
            scheduleText.setOnClickListener(this::openLectureSchedule);
            attendanceLayout.setOnClickListener(this::showFeatureGrid);
            firstBookLayout.setOnClickListener(this::openHomeRoomBook);
            supportLayout.setOnClickListener(this::openLiveChat);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TeacherSecondAndHightSchoolFragment addEvent");
        }
    }

    // ───── Event Handlers ─────
    private void openOperateApp(View view) {
        try {
            MISACommon.disableView(view);
            // With no attached context the tap does nothing.
            if (getContext() != null) {
                // getLaunchIntentForPackage returns null when the package is not installed. In
                // that case the market URL string resource is formatted with the package id and
                // opened with ACTION_VIEW.
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("vn.com.cyretro.qlthoperate");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(String.format(getString(R.string.appirator_market_url), "vn.com.cyretro.qlthoperate"))));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void showFeatures(View view) {
        try {
            if (homeroomBookCard != null) {
                homeroomBookCard.setVisibility(View.GONE);
            }
            if (deviceCard != null) {
                deviceCard.setVisibility(View.GONE);
            }
            if (backgroundView != null) {
                backgroundView.setVisibility(View.GONE);
            }
            if (featureRecycler != null) {
                featureRecycler.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openLectureSchedule(View view) {
        // Logs the analytics event with the business type's value and name, the business group and
        // two empty fields, the same shape every handler here uses.
        MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.lectureSchedule.getValue(),
                "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                "", FireBaseCommonEnum.TeacherBusinessType.lectureSchedule.getName());
        Intent intent = new Intent(getContext(), LectureScheduleActivity.class);
        startActivity(intent);
    }

    private void showFeatureGrid(View view) {
        try {
            if (homeroomBookCard != null) {
                homeroomBookCard.setVisibility(View.GONE);
            }

            if (backgroundView != null) {
                backgroundView.setVisibility(View.GONE);
            }

            if (featureRecycler != null) {
                featureRecycler.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openHomeRoomBook(View view) {
        try {
            // Needs the feature license. The grid is revealed before the book screen opens, so it
            // is already showing on return.
            if (hasFeatureLicense) {
                if (homeroomBookCard != null) {
                    homeroomBookCard.setVisibility(View.GONE);
                }

                if (backgroundView != null) {
                    backgroundView.setVisibility(View.GONE);
                }

                if (featureRecycler != null) {
                    featureRecycler.setVisibility(View.VISIBLE);
                }
                Intent intent = new Intent(getContext(), BookLectureActivity.class);
                // classId and className are null unless setupListeners or updateFeatureVisibility
                // found a homeroom assignment.
                intent.putExtra("KEY_CLASS_ID", classId);
                intent.putExtra("KEY_CLASS_NAME", className);
                startActivity(intent);
            } else {
                // Built with false as the second argument; the device paths use another
                // constructor with true and a number.
                new LicenseDialog(getContext(), false).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openLiveChat(View view) {
        MISACommon.disableView(view);
        MISACommon.startLiveChat(getActivity());
    }

    /**
     * Dispatches on the tile's integer type through an else-if chain; a type that matches no
     * branch does nothing.
     */
    public final void onFeatureClick(FeatureOption featureOption) {
        if (featureOption.getType() == CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook.getValue()) {
            if (hasFeatureLicense) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.scoreBook.getValue(),
                        "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                        "", FireBaseCommonEnum.TeacherBusinessType.scoreBook.getName());
                Intent intent = new Intent(getContext(), StudentPointActivity.class);
                // Forwards the role text shown in the header as the teaching assignment, and only
                // when it is non-empty; roleText is read unchecked, so it must be bound.
                if (!MISACommon.isNullOrEmpty(roleText.getText().toString())) {
                    intent.putExtra("KEY_TEACHING_ASSIGNMENT", roleText.getText().toString());
                }
                startActivity(intent);
            } else {
                new LicenseDialog(getContext(), false).show();
            }

        } else if (featureOption.getType() == CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook.getValue()) {
            if (hasFeatureLicense) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.logbook.getValue(),
                        "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                        "", FireBaseCommonEnum.TeacherBusinessType.logbook.getName());
                // Opens a dialog rather than an activity, using the homeroom class chosen earlier.
                HomeBookDialog.newInstance(classId, className).showDialog(getFragmentManager());
            } else {
                new LicenseDialog(getContext(), false).show();
            }

        } else if (featureOption.getType() == CommonEnum.TypeFeatureSecondAndHighOption.device.getValue()) {
            MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.equipment.getValue(),
                    "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                    "", FireBaseCommonEnum.TeacherBusinessType.equipment.getName());
            if (hasDeviceLicense) {
                MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.equipment.getValue(),
                        "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                        "", FireBaseCommonEnum.TeacherBusinessType.equipment.getName());
                // The V2 flag is stored in the field before openDeviceTeacher, which forwards it.
                // For example, V2 false and V1 true opens DeviceActivity, while V2 false and V1
                // false falls back to openDeviceTeacher with false.
                useEquipmentV2 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2");
                if (useEquipmentV2) {
                    openDeviceTeacher();
                } else if (MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1")) {
                    Intent equipmentIntent = new Intent(getContext(), DeviceActivity.class);
                    startActivity(equipmentIntent);
                } else {
                    openDeviceTeacher();
                }
            } else {
                new LicenseDialog(getContext(), false).show();
            }

        } else if (featureOption.getType() == CommonEnum.TypeFeatureSecondAndHighOption.DepartmentRoom.getValue()) {
            // The room department load starts before the license check, so it also runs when the
            // LicenseDialog is shown.
            presenter.loadRoomDepartments();
            MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.equipment.getValue(),
                    "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                    "", FireBaseCommonEnum.TeacherBusinessType.equipment.getName());
            if (hasDeviceLicense) {
                // Follows the device branch: V2 true, or both flags false, goes to
                // openRoomDepartment, and V1 alone opens DeviceDepartmentActivity.
                useRoomDepartmentV2 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2");
                if (useRoomDepartmentV2) {
                    openRoomDepartment();
                } else if (MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1")) {
                    Intent departmentIntent = new Intent(getContext(), DeviceDepartmentActivity.class);
                    startActivity(departmentIntent);
                } else {
                    openRoomDepartment();
                }
            } else {
                new LicenseDialog(getContext(), false).show();
            }

        } else if (featureOption.getType() == CommonEnum.TypeFeatureSecondAndHighOption.Timetable.getValue()) {
            if (hasFeatureLicense) {
                Intent intent = new Intent(getContext(), TimeTableActivity.class);
                startActivity(intent);
            } else {
                new LicenseDialog(getContext(), false).show();
            }

        } else if (featureOption.getType() == CommonEnum.TypeFeatureSecondAndHighOption.Statistic.getValue()) {
            // Either license is enough here, unlike the other licensed tiles. A principal
            // (roleLevel 0) is sent to the operate app and returns before logging.
            if (hasFeatureLicense || hasFeeLicense) {
                if (roleLevel == 0) {
                    MISACommon.openAppOperate(getContext());
                    return;
                }
                MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.statistical.getValue(),
                        "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                        "", FireBaseCommonEnum.TeacherBusinessType.statistical.getName());
                Intent intent = new Intent(getContext(), HomeRoomTeacherStatisticalActivity.class);
                startActivity(intent);
            } else {
                new LicenseDialog(getContext(), false).show();
            }
        } else if (featureOption.getType() == CommonEnum.TypeFeatureSecondAndHighOption.FeedBack.getValue()) {
            // FeedBack and ClassDiary open without any license check.
            MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.feedback.getValue(),
                    "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                    "", FireBaseCommonEnum.TeacherBusinessType.feedback.getName());
            Intent intent = new Intent(getActivity(), FeedBackActivity.class);
            startActivity(intent);
        } else if (featureOption.getType() == CommonEnum.TypeFeatureSecondAndHighOption.ClassDiary.getValue()) {
            MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.lookback.getValue(),
                    "", FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                    "", FireBaseCommonEnum.TeacherBusinessType.lookback.getName());
            Intent intent = new Intent(getActivity(), HighSchoolStoriesActivity.class);
            startActivity(intent);
        }
    }

    // ───── UI Update Helpers ─────
    public final void setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption type, boolean value) {
        // Matches tiles by integer type and changes only their flag; nothing is redrawn until
        // visibleFeatures is rebuilt and the adapter notified. A type not in the list, such as
        // ClassDiary outside the second semester, is skipped without effect.
        for (Object featureObj : featureOptions) {
            if (featureObj instanceof FeatureOption) {
                FeatureOption feature = (FeatureOption) featureObj;
                if (feature.getType() == type.getValue()) {
                    feature.setVisible(value);
                }
            }
        }
    }

    public final void updateBannerVisibility() {
        try {
            // The cached flag decides whether the banner shows; any failure while reading it hides
            // the banner.
            boolean shouldShow = MISACache.getInstance().getGalnoNoShowForceFrom();
            bannerCard.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
            bannerCard.setVisibility(View.GONE);
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; since this changes a
     * view, the event has to be posted from the main thread.
     */
    @Subscribe
    public void onEvent(EventGalnoNoShowForceFrom event) {
        if (event != null) {
            bannerCard.setVisibility(event.isShowForceFrom() ? View.VISIBLE : View.GONE);
        }
    }

    private void updateFeatureVisibility(List<ClassTeaching> assignments) {
        try {
            // Returns early when the fragment has no view, for example when called after the view
            // is destroyed.
            if (getView() == null) {
                return;
            }

            // Refreshes the device license from the cache; the value also picks the branch below
            // for teachers with no assignments.
            hasDeviceLicense = MISACache.getInstance().getBooleanValue("LICENSE_DEVICE");

            if (assignments != null && assignments.size() > 0) {
                if (roleDictionaryKeys != null) {
                    for (int key : roleDictionaryKeys) {
                        String role = MISACommon.getDictionaryTeacher(MyApplication.getAppContext(), key);
                        if (getContext() != null && !MISACommon.isNullOrEmpty(role) && role.equals(getContext().getString(R.string.homeroom_teacher))) {
                            setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, true);
                            setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, true);
                            break;
                        } else if (getContext() != null && !MISACommon.isNullOrEmpty(role) && role.equals(getContext().getString(R.string.subject_teacher))) {
                            setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, false);
                            setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, false);
                            break;
                        }
                    }
                }
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook, false);
                if (classInfoLayout != null) {
                    classInfoLayout.setVisibility(View.GONE);
                }
                // Score book, timetable and statistic are first turned on; the assignment loop
                // below settles the last two.
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook, true);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, true);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, true);

                if (noAssignmentLayout != null) {
                    noAssignmentLayout.setVisibility(View.GONE);
                }

                // Timetable and Statistic end up shown only when some assignment is homeroom. With
                // [subject, subject] both end hidden; with [subject, homeroom] the first pass
                // hides them and the homeroom pass shows them and stops.
                for (ClassTeaching assignment : assignments) {
                    if (assignment.isHomeRoomTeacher()) {
                        // String concatenation stores the class id as text, as the intent extras
                        // and dialog expect.
                        classId = assignment.getClassID() + "";
                        className = assignment.getClassName();
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, true);
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, true);
                        if (getContext() != null) {
                            classNameText.setText(String.format(getContext().getString(R.string.class_student), className));
                        }
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook, true);
                        if (classInfoLayout != null) {
                            classInfoLayout.setVisibility(View.INVISIBLE);
                        }
                        break;
                    } else {
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, false);
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, false);
                    }
                }

                int currentSemester = MISACommon.checkSemester();
                // ClassDiary is shown only in the second semester; outside it the tile was never
                // added, so this call changes nothing.
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.ClassDiary, currentSemester == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue());
            } else if (hasDeviceLicense) {
                if (titleTeacherText != null) {
                    titleTeacherText.setVisibility(View.VISIBLE);
                }
                if (featureRecycler != null) {
                    featureRecycler.setVisibility(View.VISIBLE);
                }
                // getFullPermissionStudent returns a Boolean, and null counts as no permission.
                if (teacherAccount.getFullPermissionStudent() != null && teacherAccount.getFullPermissionStudent()) {
                    setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook, true);
                } else {
                    setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook, false);
                }
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, false);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, false);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook, false);
                if (classInfoLayout != null) {
                    classInfoLayout.setVisibility(View.GONE);
                }
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, roleLevel == 0);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.device, true);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.DepartmentRoom, true);
                noAssignmentLayout.setVisibility(View.VISIBLE);
            } else {
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook, false);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, false);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, false);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook, false);
                if (classInfoLayout != null) {
                    classInfoLayout.setVisibility(View.GONE);
                }
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.device, false);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.DepartmentRoom, false);
                if (roleLevel == 0) {
                    setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, true);
                    if (featureRecycler != null) {
                        featureRecycler.setVisibility(View.VISIBLE);
                    }
                    if (titleTeacherText != null) {
                        titleTeacherText.setVisibility(View.VISIBLE);
                    }
                } else {
                    setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, false);
                    if (featureRecycler != null) {
                        featureRecycler.setVisibility(View.VISIBLE);
                    }
                    if (titleTeacherText != null) {
                        titleTeacherText.setVisibility(View.GONE);
                    }
                    setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.device, true);
                    setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.DepartmentRoom, true);
                }
            }

            // Rebuilds the shown list from the flags, copying only FeatureOption entries marked
            // visible and keeping featureOptions order.
            visibleFeatures.clear();
            for (Object featureObj : featureOptions) {
                if (featureObj instanceof FeatureOption) {
                    FeatureOption feature = (FeatureOption) featureObj;
                    if (feature.isVisible()) {
                        visibleFeatures.add(featureObj);
                    }
                }
            }

            // The column count follows the tile count: 3 tiles give 3 columns, and 6 tiles give 4
            // columns with a second row. With 0 or exactly 4 tiles the current layout manager
            // stays, which setupFeatures set to 4 columns.
            if (visibleFeatures.size() < 4 && visibleFeatures.size() > 0) {
                featureRecycler.setLayoutManager(new GridLayoutManager(getContext(), visibleFeatures.size()));
            } else if (visibleFeatures.size() > 4) {
                featureRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            }

            featureAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupFeatures(List<ClassTeaching> assignments) {
        // Each call makes a new adapter and binder, and the binder routes tile taps to
        // onFeatureClick.
        featureAdapter = new MultiTypeAdapter();
        featureAdapter.register(FeatureOption.class, new FeatureItemBinder(this::onFeatureClick));
        featureRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        featureRecycler.setAdapter(featureAdapter);

        // The full tile list is rebuilt from scratch in a fixed order, so visibility flags set
        // before this call are lost.
        featureOptions.clear();
        featureOptions.add(new FeatureOption(getString(R.string.book_follow_and_rate),
                CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook.getValue(), teacherAccount.getSchoolLevel()));
        featureOptions.add(new FeatureOption(getString(R.string.homeroom_book),
                CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook.getValue(), teacherAccount.getSchoolLevel()));
        featureOptions.add(new FeatureOption(getString(R.string.device),
                CommonEnum.TypeFeatureSecondAndHighOption.device.getValue(), teacherAccount.getSchoolLevel()));
        featureOptions.add(new FeatureOption(getString(R.string.department_room),
                CommonEnum.TypeFeatureSecondAndHighOption.DepartmentRoom.getValue(), teacherAccount.getSchoolLevel()));
        featureOptions.add(new FeatureOption(getString(R.string.time_table),
                CommonEnum.TypeFeatureSecondAndHighOption.Timetable.getValue(), teacherAccount.getSchoolLevel()));
        featureOptions.add(new FeatureOption(getString(R.string.statistic),
                CommonEnum.TypeFeatureSecondAndHighOption.Statistic.getValue(), teacherAccount.getSchoolLevel()));
        // FeedBack is built with an extra false argument; setupListeners turns it on later only
        // for a principal.
        featureOptions.add(new FeatureOption(getString(R.string.feed_back),
                CommonEnum.TypeFeatureSecondAndHighOption.FeedBack.getValue(), teacherAccount.getSchoolLevel(), false));

        int currentSemester = MISACommon.checkSemester();
        // ClassDiary is added only in the second semester and only when the teacher has at least
        // one assignment. For example, the first semester gives seven tiles, and the second
        // semester with assignments gives eight.
        if (currentSemester == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue() && assignments.size() > 0) {
            featureOptions.add(new FeatureOption(getString(R.string.look_back),
                    CommonEnum.TypeFeatureSecondAndHighOption.ClassDiary.getValue(), true, teacherAccount.getSchoolLevel()));
        }

        // The adapter shows visibleFeatures, which is still empty here, so the grid stays blank
        // until updateFeatureVisibility fills it.
        featureAdapter.setItems(visibleFeatures);
        featureAdapter.notifyDataSetChanged();
    }

    // ───── Data loading ─────
    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        try {
            // Reads teacherAccount, which setupListeners assigns. If it is still null, the
            // exception goes to the handler below and nothing loads.
            List<ClassTeaching> listAssignments = teacherAccount.getListClassTeachingAssignment();
            // Captures the assignment list now; the device license check then calls back into
            // updateFeatureVisibility, which builds the shown tile list.
            checkDeviceLicense(() -> updateFeatureVisibility(listAssignments));
            // The feature license check calls back into loadLicenseFlags to fill the license
            // fields that tile taps read.
            checkFeatureLicense(this::loadLicenseFlags);
            if (presenter != null) {
                // Stops any running refresh spinner before the reload starts.
                refreshLayout.setRefreshing(false);
                SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
                schoolYearParameter.setSchoolYear(teacherAccount.getSchoolYear());
                ScoreTypeSettingParam scoreTypeSettingParam = new ScoreTypeSettingParam();
                TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                if (teacherLinkAccount != null) {
                    scoreTypeSettingParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
                    // Only school levels 2 and 3 pass through, and any other level, for example 1,
                    // is sent as 2. With no linked account the parameter is sent with neither year
                    // nor level set.
                    if (teacherLinkAccount.getSchoolLevel() == 2 || teacherLinkAccount.getSchoolLevel() == 3) {
                        scoreTypeSettingParam.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
                    } else {
                        scoreTypeSettingParam.setSchoolLevel(2);
                    }
                }
                presenter.loadScoreTypeSettings(scoreTypeSettingParam);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailPreschoolFragment getData");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupListeners() {
        try {
            // Loads the linked teacher account from the common helper; every later step here and
            // in loadData reads it.
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            String roleDictionaryKey = teacherAccount.getRoleDictionaryKey();
            roleDictionaryKeys = MISACommon.getListRoleDictionaryKey(roleDictionaryKey);
            List<ClassTeaching> assignments = teacherAccount.getListClassTeachingAssignment();
            String employeeId = teacherAccount.getEmployeeID();
            String avatarUrl = MISACommon.getURLImageTeacher(employeeId);
            // The avatar URL is derived from the employee id, with a default drawable shown when
            // the image cannot be used.
            ViewUtils.setCircleImage(avatarImage, avatarUrl, R.drawable.ic_avatar_default);
            nameText.setText(teacherAccount.getFullName());
            // Builds the tiles before the flags below are set, because setFeatureVisible only
            // edits tiles that already exist.
            setupFeatures(assignments);

            // No assignments: the grid, the titles and the refresh layout are hidden, and the
            // no-assignment layout is shown.
            if (assignments == null || assignments.size() <= 0) {
                if (titleTeacherText != null) {
                    titleTeacherText.setVisibility(View.GONE);
                }
                if (featureRecycler != null) {
                    featureRecycler.setVisibility(View.GONE);
                }
                if (titleScheduleLayout != null) {
                    titleScheduleLayout.setVisibility(View.GONE);
                }
                if (refreshLayout != null) {
                    refreshLayout.setVisibility(View.GONE);
                }
                if (teacherAccount.getFullPermissionStudent() != null && teacherAccount.getFullPermissionStudent()) {
                    setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook, true);
                } else {
                    setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook, false);
                }
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, false);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, false);
                if (noAssignmentLayout != null) {
                    noAssignmentLayout.setVisibility(View.VISIBLE);
                }
            } else {
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook, false);
                if (classInfoLayout != null) {
                    classInfoLayout.setVisibility(View.GONE);
                }
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.ScoreBook, true);
                if (noAssignmentLayout != null) {
                    noAssignmentLayout.setVisibility(View.GONE);
                }
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, true);
                setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, true);
            }

            // Each key hides featureCard before it is checked, so the card ends visible only when
            // the loop stops at a principal. A homeroom match sets roleLevel to 1 and keeps
            // scanning, while principal, subject teacher or system admin stops the loop. For
            // example, [homeroom, principal] gives roleLevel 0 and a visible card, and [subject,
            // principal] stops at subject.
            if (roleDictionaryKeys != null) {
                for (int key : roleDictionaryKeys) {
                    String role = MISACommon.getDictionaryTeacher(MyApplication.getAppContext(), key);
                    if (featureCard != null) {
                        featureCard.setVisibility(View.GONE);
                    }
                    // An empty role name is skipped, after the card has already been hidden for
                    // that key.
                    if (MISACommon.isNullOrEmpty(role)) continue;

                    if (role.equals(getString(R.string.homeroom_teacher))) {
                        roleLevel = 1;
                    }
                    if (role.equals(getString(R.string.principal))) {
                        roleLevel = 0;
                        if (featureCard != null) {
                            featureCard.setVisibility(View.VISIBLE);
                        }
                        break;
                    } else if (role.equals(getString(R.string.subject_teacher))) {
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, false);
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, false);
                        break;
                    } else if (role.equals(getString(R.string.admin_system))) {
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Timetable, false);
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.Statistic, false);
                        break;
                    }
                }
            }

            // The first homeroom assignment fixes classId and className, fills the class label and
            // turns on the homeroom book tile.
            if (assignments != null && assignments.size() > 0) {
                for (ClassTeaching assignment : assignments) {
                    if (assignment.isHomeRoomTeacher()) {
                        classId = assignment.getClassID() + "";
                        className = assignment.getClassName();
                        classNameText.setText(String.format(getString(R.string.class_student), className));
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.HomeRoomBook, true);
                        if (classInfoLayout != null) {
                            classInfoLayout.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
            }

            // Redraws with the current visibleFeatures; the flags set above show only after
            // updateFeatureVisibility copies them.
            featureAdapter.notifyDataSetChanged();
            bindClickListeners();
            // checkDeviceRole is given an empty callback here.
            checkDeviceRole(() -> {
            });

            // A second scan finds a principal anywhere in the keys, even after the loop above
            // stopped early at another role, and turns on the FeedBack tile; for example,
            // [subject, principal] ends with roleLevel 0.
            if (roleDictionaryKeys != null) {
                for (int key : roleDictionaryKeys) {
                    String role = MISACommon.getDictionaryTeacher(MyApplication.getAppContext(), key);
                    if (!MISACommon.isNullOrEmpty(role) && role.equals(getString(R.string.principal))) {
                        roleLevel = 0;
                        setFeatureVisible(CommonEnum.TypeFeatureSecondAndHighOption.FeedBack, true);
                        break;
                    }
                }
            }

            // The role name shown here is also what the ScoreBook tap forwards as the teaching
            // assignment.
            if (!MISACommon.isNullOrEmpty(teacherAccount.getRoleNameMobile())) {
                roleText.setVisibility(View.VISIBLE);
                roleText.setText(teacherAccount.getRoleNameMobile());
            } else {
                roleText.setVisibility(View.GONE);
            }

            // Sets the banner from the cached flag once the rest of the header is filled in.
            updateBannerVisibility();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailPreschoolFragment initData");
        }
    }

    public final void openRoomDepartment() {
        // Device teachers choose a screen by the two schedule flags: department only opens
        // ScheduleDepartmentActivity, room only opens ScheduleRoomDepartmentActivity, and both or
        // neither fall back to ScheduleDepartmentActivity.
        boolean isRoleDeviceTeacher = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        boolean isSelectScheduleRoom = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_ROOM_DEPARTMENT");
        boolean isSelectScheduleDepartment = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_DEPARTMENT");

        if (isRoleDeviceTeacher) {
            if (isSelectScheduleDepartment && !isSelectScheduleRoom) {
                Intent intent = new Intent(getContext(), ScheduleDepartmentActivity.class);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", useRoomDepartmentV2);
                startActivity(intent);
            } else if (!isSelectScheduleDepartment && isSelectScheduleRoom) {
                Intent intent = new Intent(getContext(), ScheduleRoomDepartmentActivity.class);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", useRoomDepartmentV2);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), ScheduleDepartmentActivity.class);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", useRoomDepartmentV2);
                startActivity(intent);
            }
            return;
        }

        // Other users need equipment registration set in the cache; otherwise the LicenseDialog
        // with argument 2 is shown instead of the room schedule.
        if (!MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")) {
            new LicenseDialog(getContext(), true, 2).show();
        } else {
            Intent intent = new Intent(getContext(), ScheduleRoomDepartmentActivity.class);
            intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", useRoomDepartmentV2);
            startActivity(intent);
        }
    }

    @Override
    public void setRefreshing(boolean value) {
        // Called by the presenter to drive the pull-to-refresh spinner; a missing layout is
        // ignored.
        try {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(value);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void openDeviceTeacher() {
        // Device teachers, or users with the order-and-return flag, open the officers' device
        // screen and return early.
        boolean isRoleDeviceTeacher = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        boolean isOrderAndReturn = MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn");

        if (isRoleDeviceTeacher || isOrderAndReturn) {
            Intent intent = new Intent(getContext(), OfficersDeviceActivity.class);
            intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", useEquipmentV2);
            startActivity(intent);
            return;
        }

        // Everyone else needs equipment registration; otherwise the LicenseDialog with argument 1
        // is shown.
        if (!MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")) {
            new LicenseDialog(getContext(), true, 1).show();
        } else {
            Intent intent = new Intent(getContext(), DeviceTeacherActivity.class);
            intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", useEquipmentV2);
            startActivity(intent);
        }
    }

    private void loadLicenseFlags() {
        // The feature flag alone guards score book, homeroom book and timetable, while either flag
        // opens the Statistic tile.
        hasFeatureLicense = MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER");
        hasFeeLicense = MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER_FEE");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupEvents() {
    }

    @Override
    public void onDestroyView() {
        // Unregisters once the view is gone, matching the register in initViews, so banner events
        // no longer reach the destroyed bannerCard.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
    }

}
