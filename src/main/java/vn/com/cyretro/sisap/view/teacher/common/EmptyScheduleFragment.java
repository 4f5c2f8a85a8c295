/*
 * Shows a teacher's empty-schedule screen and sends taps on its tiles to equipment,
 * room-department, statistics, feedback, profile or an external app. initViews does the setup in
 * order: it picks visible tiles and texts from typeChartTeacher, loads license flags through
 * callbacks, attaches click listeners, then reads the banner flag from MISACache. After that the
 * banner follows EventGalnoNoShowForceFrom events from EventBus. Each navigation handler reads
 * boolean flags from MISACache at tap time, which decide between version-1 and version-2 screens
 * or a LicenseDialog.
 */
package vn.com.cyretro.sisap.view.teacher.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PresenterFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import vellenia.LicenseDialog;
import widget.LoadingDialog;
import setting.SettingDevicePresenter;
import setting.SettingDeviceView;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.teacher.EventGalnoNoShowForceFrom;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.DeviceDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduledepartment.ScheduleDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduleroomdepartment.ScheduleRoomDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.OfficersDeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.StatisticChartActivity;
import vn.com.cyretro.sisap.view.updateprofile.UpdateProfileActivity;
import vn.com.cyretro.sisapteacher.R;

public class EmptyScheduleFragment extends PresenterFragment<SettingDevicePresenter> implements SettingDeviceView {
    @Bind(R.id.lnDevice)
    public LinearLayout lnDevice;
    @Bind(R.id.lnDepartmentRoom)
    public LinearLayout lnDepartmentRoom;
    @Bind(R.id.lnStatisticBook)
    public LinearLayout lnStatisticBook;
    @Bind(R.id.lnFeedBack)
    public LinearLayout lnFeedBack;
    @Bind(R.id.cvMajor)
    public CardView cvMajor;
    @Bind(R.id.imageView2)
    public ImageView imageView2;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvDescription)
    public TextView tvDescription;
    @Bind(R.id.btnOpenPrincipal)
    public LinearLayout btnOpenPrincipal;
    @Bind(R.id.cardView)
    public CardView cardView;
    @Bind(R.id.cvBannerInfo)
    public CardView cvBannerInfo;
    /**
     * Created as non-cancelable in initViews and dismissed again when loading the device settings
     * fails.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set through setTypeChartTeacher. Any value other than Principal or HomeRoomTeacherLearning
     * takes the subject-teacher branch in initViews.
     */
    public int typeChartTeacher;
    // 0: principal, 1: homeroom teacher, -1: other teachers
    public int scheduleType = -1;
    /**
     * Copy of the cached LICENSE_DEVICE flag, false until loadDeviceLicense runs. It gates
     * openDevice and openRoomDepartment, and together with isFeeLicensed it gates openStatistic.
     */
    public boolean isDeviceLicensed;
    public boolean isFeeLicensed;
    public TeacherLinkAccount teacherLinkAccount;
    @Bind(R.id.tvUpdate)
    public TextView tvUpdate;
    /**
     * Re-read from the cache on each licensed openDevice tap, then forwarded as an intent extra by
     * openDeviceScreen.
     */
    public boolean isUserEquipmentV2 = false;
    /**
     * Re-read on each licensed openRoomDepartment tap, then forwarded as an intent extra by
     * openRoomDepartmentScreen.
     */
    public boolean isUserRoomDepartmentV2 = false;

    @Override
    public SettingDevicePresenter createPresenter() {
        return new SettingDevicePresenter(this);
    }

    /**
     * Bus callback for the banner state; a null event leaves the banner as it is. The registration
     * is in bindViews and the removal in onDestroyView.
     */
    @Subscribe
    public void onEvent(EventGalnoNoShowForceFrom eventGalnoNoShowForceFrom) {
        if (eventGalnoNoShowForceFrom != null) {
            if (eventGalnoNoShowForceFrom.isShowForceFrom()) {
                cvBannerInfo.setVisibility(View.VISIBLE);
            } else {
                cvBannerInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViews() {
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCancelable(false);
        loadingDialog.dismiss();
        // Feedback starts hidden, and only the principal branch shows it again.
        lnFeedBack.setVisibility(View.GONE);
        // Principal sets scheduleType to 0 and shows cardView, statistics and feedback. Homeroom
        // sets 1 and hides statistics, leaving cardView as the layout has it. Any other role keeps
        // scheduleType at -1 and hides both statistics and cardView.
        if (typeChartTeacher == CommonEnum.TypeChartTeacher.Principal.getValue()) {
            cardView.setVisibility(View.VISIBLE);
            lnStatisticBook.setVisibility(View.VISIBLE);
            lnFeedBack.setVisibility(View.VISIBLE);
            scheduleType = 0;
            tvTitle.setText(R.string.label_title_empty_schedule_principal);
            tvDescription.setText(R.string.label_description_empty_schedule_principal);
        } else if (typeChartTeacher == CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue()) {
            scheduleType = 1;
            lnStatisticBook.setVisibility(View.GONE);
            tvTitle.setText(R.string.label_title_empty_schedule_principal);
            tvDescription.setText(R.string.label_description_empty_schedule_teacher);
        } else {
            lnStatisticBook.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            tvTitle.setText(R.string.label_title_schedule_subject_teacher);
            tvDescription.setText(R.string.label_description_empty_schedule_teacher);
        }
        // The loaders are passed as callbacks, so the two license fields stay false until those
        // callbacks run. A tap before then shows LicenseDialog.
        checkDeviceLicense(() -> loadDeviceLicense());
        checkFeatureLicense(() -> loadFeeLicense());
        setClickListeners();
        // This reads the cached banner state once at setup. Later changes arrive through onEvent.
        updateBannerVisibility();
    }

    public final void setClickListeners() {
        lnFeedBack.setOnClickListener(this::openFeedBack);
        btnOpenPrincipal.setOnClickListener(this::openPrincipalApp);
        lnDevice.setOnClickListener(this::openDevice);
        lnDepartmentRoom.setOnClickListener(this::openRoomDepartment);
        lnStatisticBook.setOnClickListener(this::openStatistic);
        tvUpdate.setOnClickListener(this::openUpdateProfile);
    }

    /**
     * Any exception while reading the cached flag is logged and hides the banner, so a failed read
     * never leaves it visible.
     */
    public final void updateBannerVisibility() {
        try {
            boolean galnoNoShowForceFrom = MISACache.getInstance().getGalnoNoShowForceFrom();
            cvBannerInfo.setVisibility(galnoNoShowForceFrom ? View.VISIBLE : View.GONE);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
            cvBannerInfo.setVisibility(View.GONE);
        }
    }

    private void openUpdateProfile(View view) {
        MISACommon.disableView(view);
        Intent intent = new Intent(getContext(), UpdateProfileActivity.class);
        startActivity(intent);
    }

    /**
     * Stores the cached flag under the key LICENSE_DEVICE.
     */
    private void loadDeviceLicense() {
        this.isDeviceLicensed = MISACache.getInstance().getBooleanValue("LICENSE_DEVICE");

    }

    /**
     * Stores the cached flag under the key LICENSE_FEATURE_TEACHER_FEE.
     */
    private void loadFeeLicense() {
        this.isFeeLicensed = MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER_FEE");
    }

    private void openFeedBack(View view) {
        MISACommon.disableView(view);
        FireBaseCommonEnum.TeacherBusinessType teacherBusinessType = FireBaseCommonEnum.TeacherBusinessType.feedback;
        // Logs an analytics event with the business type's value and name before the screen opens.
        MISACommon.logEventFirebase(teacherBusinessType.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", teacherBusinessType.getName());
        Intent intent = new Intent(getActivity(), FeedBackActivity.class);
        startActivity(intent);
    }

    /**
     * Launches the installed app by its package name. When the package manager returns no launch
     * intent, it opens the store page instead, built by formatting appirator_market_url with that
     * same package name. Exceptions, such as no activity able to handle the store URI, are passed
     * to handleException instead of propagating. The null context check returns early when the
     * fragment has no context.
     */
    private void openPrincipalApp(View view) {
        try {
            MISACommon.disableView(view);
            if (getContext() == null)
                return;
            PackageManager packageManager = getContext().getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("vn.com.cyretro.qlthoperate");
            if (intent != null) {
                startActivity(intent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(getContext().getString(R.string.appirator_market_url), "vn.com.cyretro.qlthoperate"))));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Checks run in this order: license, then the V2 flag, then the V1 flag, then openDeviceScreen
     * as the fallback. Example: licensed with both flags false skips DeviceActivity and calls
     * openDeviceScreen with isUserEquipmentV2 false. An unlicensed tap is still logged before the
     * dialog appears.
     */
    private void openDevice(View view) {
        FireBaseCommonEnum.TeacherBusinessType teacherBusinessType = FireBaseCommonEnum.TeacherBusinessType.equipment;
        MISACommon.logEventFirebase(teacherBusinessType.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", teacherBusinessType.getName());
        if (isDeviceLicensed) {
            isUserEquipmentV2 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2");
            if (isUserEquipmentV2) {
                openDeviceScreen();
                return;
            }
            boolean isUserEquipmentV1 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1");
            if (isUserEquipmentV1) {
                Intent intent = new Intent(getContext(), DeviceActivity.class);
                startActivity(intent);
                return;
            }
            openDeviceScreen();
        } else {
            new LicenseDialog(getContext(), false).show();
        }
    }

    /**
     * The settings request goes to the presenter before the license check, so it is sent even when
     * LicenseDialog is shown. Navigation does not wait for its result, and a failure comes back
     * through onGetSettingDeviceFailed. The branches after that follow the same V2, V1, fallback
     * order as openDevice.
     */
    private void openRoomDepartment(View view) {
        MISACommon.disableView(view);
        presenter.getSettingDevice();
        if (isDeviceLicensed) {
            isUserRoomDepartmentV2 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2");
            if (isUserRoomDepartmentV2) {
                openRoomDepartmentScreen();
                return;
            }
            boolean isUserRoomDepartmentV1 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1");
            if (isUserRoomDepartmentV1) {
                Intent intent = new Intent(this.getContext(), DeviceDepartmentActivity.class);
                startActivity(intent);
                return;
            }
            openRoomDepartmentScreen();
        } else {
            new LicenseDialog(getContext(), false).show();
        }
    }

    private void openStatistic(View view) {
        // Either license is enough. Example: isDeviceLicensed false with isFeeLicensed true opens
        // statistics.
        if (!isDeviceLicensed && !isFeeLicensed) {
            new LicenseDialog(getContext(), false).show();
        } else {
            FireBaseCommonEnum.TeacherBusinessType teacherBusinessType = FireBaseCommonEnum.TeacherBusinessType.statistical;
            MISACommon.logEventFirebase(teacherBusinessType.getValue(), "", FireBaseCommonEnum.BusinessGroup.Business.getValue(), "", teacherBusinessType.getName());
            // A principal (scheduleType 0) is sent to an external app through openAppOperate.
            // Homeroom and other teachers get StatisticChartActivity.
            if (scheduleType == 0) {
                MISACommon.openAppOperate(getContext());
            } else {
                Intent intent = new Intent(getContext(), StatisticChartActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void bindViews(View root) {
        ButterKnife.bind(this, root);
        // Registered here and unregistered in onDestroyView, so each view of the same instance
        // registers once.
        EventBus.getDefault().register(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_empty_class;
    }


    /**
     * With the teacher role, a department choice alone opens ScheduleDepartmentActivity and a room
     * choice alone opens ScheduleRoomDepartmentActivity. Both choices or neither fall back to
     * ScheduleDepartmentActivity. Without the role, the registration flag opens
     * ScheduleRoomDepartmentActivity, and otherwise a LicenseDialog is shown with third argument
     * 2. The flags are read fresh from the cache on each call.
     */
    public final void openRoomDepartmentScreen() {
        boolean isCheckRoleDeviceTeacher = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        final boolean isChooseScheduleRoomDepartment = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_ROOM_DEPARTMENT");
        final boolean isChooseScheduleDepartment = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_DEPARTMENT");

        if (isCheckRoleDeviceTeacher) {
            if (isChooseScheduleDepartment && !isChooseScheduleRoomDepartment) {
                Intent intent = new Intent(getContext(), ScheduleDepartmentActivity.class);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", isUserRoomDepartmentV2);
                startActivity(intent);
            } else if (!isChooseScheduleDepartment && isChooseScheduleRoomDepartment) {
                Intent intent1 = new Intent(getContext(), ScheduleRoomDepartmentActivity.class);
                intent1.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", isUserRoomDepartmentV2);
                startActivity(intent1);
            } else {
                Intent intent = new Intent(getContext(), ScheduleDepartmentActivity.class);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", isUserRoomDepartmentV2);
                startActivity(intent);
            }
        } else {
            boolean isCheckPrincipalDeviceDepartment = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION");
            if (isCheckPrincipalDeviceDepartment) {
                Intent intent = new Intent(getContext(), ScheduleRoomDepartmentActivity.class);
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", isUserRoomDepartmentV2);
                startActivity(intent);
            } else {
                LicenseDialog licenseDialog = new LicenseDialog(getContext(), true, 2);
                licenseDialog.show();
            }
        }
    }

    /**
     * The teacher role or the order-and-return flag opens OfficersDeviceActivity. Otherwise the
     * registration flag opens DeviceTeacherActivity, and failing that a LicenseDialog is shown
     * with third argument 1, where openRoomDepartmentScreen passes 2.
     */
    public final void openDeviceScreen() {
        boolean isCheckRoleDeviceTeacher = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        boolean isOrderAndReturn = MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn");

        if (isCheckRoleDeviceTeacher || isOrderAndReturn) {
            Intent intent = new Intent(getContext(), OfficersDeviceActivity.class);
            intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", isUserEquipmentV2);
            startActivity(intent);

        } else {
            boolean isCheckPrincipalDevice = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION");
            if (isCheckPrincipalDevice) {
                Intent intent = new Intent(getContext(), DeviceTeacherActivity.class);
                intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", isUserEquipmentV2);
                startActivity(intent);
            } else {
                LicenseDialog licenseDialog = new LicenseDialog(getContext(), true, 1);
                licenseDialog.show();
            }
        }
    }


    /**
     * Loading state from the presenter is ignored here, and loadingDialog is not shown.
     */
    @Override
    public void setLoading(boolean isLoading) {

    }


    /**
     * typeChartTeacher is read only in initViews. A call after that changes no visible tile or
     * text until initViews runs again.
     */
    public void setTypeChartTeacher(int typeChartTeacher) {
        this.typeChartTeacher = typeChartTeacher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, view fields are null, so bus events must not arrive any more.
        EventBus.getDefault().unregister(this);
        // Clears every field that bind set, through the generated binder.
        ButterKnife.unbind(this);
    }

    /**
     * The try block keeps any exception here from reaching the presenter, for example getString
     * throwing once the fragment is detached from its activity.
     */
    @Override
    public void onGetSettingDeviceFailed() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
