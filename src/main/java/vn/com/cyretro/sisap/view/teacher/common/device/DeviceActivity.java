/*
 * Screen with two tabs, device setup at index 0 and device management at index 1. initViews
 * settles the school year, taking the saved account value or else one derived from today's date,
 * and stores it back; it then builds the toolbar, the pager and the listeners in that order.
 * initData binds the views and registers this activity on EventBus. onDestroy undoes the
 * registration and deletes stored device, subject-class and grade-class records. The year dialog
 * opened from the settings button posts UpdateYearDevice, which rebuilds the pager, while
 * BorrowedSlip and CopyBorrowed events switch tabs.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.device2.DevicePresenter;
import app.device2.DevicePagerAdapter;
import app.device2.DeviceView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.base.PermissionActivity2;

import db.RealmController;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.CopyBorrowed;
import vn.com.cyretro.sisap.enties.device.UpdateYearDevice;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.managerdevice.ManagerDeviceFragment;
import vn.com.cyretro.sisap.view.teacher.common.device.setupdevice.SetupDeviceFragment;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.OfficersDeviceActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Acts as the DeviceView for DevicePresenter, which createPresenter builds with this activity.
 */
public class DeviceActivity extends
        PermissionActivity2<DevicePresenter> implements DeviceView {
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.tbDevice)
    public TabLayout tbDevice;
    @Bind(R.id.vpDevice)
    public ViewPager vpDevice;
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    /**
     * adapter khởi tạo view pager
     */
    public DevicePagerAdapter pagerAdapter;

    /**
     * Set from the KEY_CHECK_USER_EQUIPMENT_V2 intent extra in initViews and stays false when the
     * intent has no extras. It changes the toolbar title, shows the down arrow and enables the
     * switch dialog on title taps.
     */
    public boolean checkUserEquipmentV2;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_device;
    }

    @Override
    public DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }

    @Override
    public void initViews() {
        try {
            // Shows the device introduction dialog while the cache flag KEY_INTRODUCE_DEVICE is
            // not true; this class never sets that flag itself.
            if (!MISACache.getInstance().getBooleanValue("KEY_INTRODUCE_DEVICE")) {
                SuggestSelectDeviceDialog.newInstance().showDialog(getBaseFragmentManager());
            }

            if (getIntent().getExtras() != null) {
                checkUserEquipmentV2 = getIntent().getExtras().getBoolean("KEY_CHECK_USER_EQUIPMENT_V2");
            }

            // Priority is the account's EQSchoolYear if non-zero, then its general school year; 0
            // here means there is no account or neither year is set.
            int schoolYear = 0;
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                if (teacherLinkAccount.getEQSchoolYear() != 0) {
                    schoolYear = teacherLinkAccount.getEQSchoolYear();
                } else {
                    schoolYear = teacherLinkAccount.getSchoolYear();
                }
            }

            // Calendar fallback. Calendar.MONTH is zero-based, so 8 is September, and the school
            // year is taken to start on 15 September: in calendar year Y, 10 September gives Y-1,
            // 20 September gives Y, and March gives Y-1.
            if (schoolYear == 0) {
                schoolYear = Calendar.getInstance().get(Calendar.YEAR);
                int monthNow = Calendar.getInstance().get(Calendar.MONTH);
                int dateNow = Calendar.getInstance().get(Calendar.DATE);
                if ((monthNow == 8 && dateNow < 15) || monthNow < 8) {
                    schoolYear = schoolYear - 1;
                }
            }

            // Writes the resolved year back as EQSchoolYear, which SelectYearDeviceDialog later
            // preselects, and mirrors it in the cache under KEY_SCHOOL_YEAR_DEVICE_V1. Without an
            // account the derived year is not stored.
            if (teacherLinkAccount != null) {
                teacherLinkAccount.setEQSchoolYear(schoolYear);
                MISACache.getInstance().putIntValue("KEY_SCHOOL_YEAR_DEVICE_V1", teacherLinkAccount.getEQSchoolYear());
                MISACommon.saveTeacherLinkAcount(teacherLinkAccount);
            }

            // Rounding settings are requested before the tabs are built. setupToolbarListeners
            // runs last, so its title listener replaces the null one that initToolbar sets outside
            // V2 mode.
            presenter.loadRoundingSettings();
            initToolbar();
            initViewPager();
            setupToolbarListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Styles the toolbar with a white back arrow and a settings icon. In V2 mode the title is
     * replaced by the department-room string and the down arrow is shown.
     */
    public final void initToolbar() {
        try {
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setMoreDrawable(this, R.drawable.ic_settings_4);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setBackground(0);
            toolbar.setTitle(getResources().getString(R.string.device));
            if (checkUserEquipmentV2) {
                toolbar.setVisibleIconArrowDown(true);
                toolbar.setTitle(getResources().getString(R.string.department_room_v1));
            } else {
                toolbar.setVisibleIconArrowDown(false);
                toolbar.setOnClickTitleToolbar(null);
            }
            MISACommon.setFullStatusBar(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Each call creates a fresh adapter and fresh fragment instances; this is how UpdateYearDevice
     * reloads both tabs. Setup is added first (tab 0) and management second (tab 1), and the
     * indexes used by the back handling and the event handlers depend on this order.
     */
    public final void initViewPager() {
        try {
            pagerAdapter = new DevicePagerAdapter(getBaseFragmentManager(), this);
            pagerAdapter.addFragment(SetupDeviceFragment.newInstance());
            pagerAdapter.addFragment(ManagerDeviceFragment.newInstance());
            // The off-screen limit equals the page count (2), so neither tab's fragment is torn
            // down when the user swipes away from it.
            vpDevice.setOffscreenPageLimit(pagerAdapter.getCount());
            vpDevice.setAdapter(pagerAdapter);
            // Tabs are generated from the pager's adapter; the tab font and wrapping are applied
            // after the tabs exist.
            tbDevice.setupWithViewPager(vpDevice);
            MISACommon.setFontTab(tbDevice, this);
            MISACommon.wrapTab(tbDevice);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Leaving from the setup tab first asks for confirmation. Both buttons dismiss the
            // dialog but only Yes finishes; from the management tab the activity closes at once.
            if (vpDevice.getCurrentItem() == 0) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.notification))
                        .setMessage(getString(R.string.you_cancel_setup_device))
                        .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .setNegativeButton(getString(R.string.cancels), (dialog, which) -> dialog.dismiss()).show();
            } else {
                finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        // Fills the @Bind fields through DeviceActivity$$ViewBinder; the toolbar has to be bound
        // before the back listener is attached to it on the next line.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the three onEvent methods receive events only
        // while registered.
        EventBus.getDefault().register(this);
        toolbar.setOnclickLeftButton(v -> handleBackClick(v));

    }
    /**
     * Toolbar back button: the same confirmation on tab 0 as onBackPressed, and an immediate
     * finish on any other tab.
     */
    private void handleBackClick(View view) {
        if (vpDevice.getCurrentItem() == 0) {
            new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(getString(R.string.you_cancel_setup_device))
                .setPositiveButton(getString(R.string.Yes), (d, w) -> {
                    d.dismiss();
                    this.finish();
                })
                .setNegativeButton(getString(R.string.cancels), (d, w) -> d.dismiss())
                .show();
        } else {
            this.finish();
        }
    }
    public final void setupToolbarListeners() {
        // The settings button opens the school-year picker. Choosing a year there posts
        // UpdateYearDevice, which is handled below.
        toolbar.setOnclickRightButtonMore(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectYearDeviceDialog dialogCustom = new SelectYearDeviceDialog();
                dialogCustom.showDialog(getBaseFragmentManager());
            }
        });

        toolbar.setOnClickTitleToolbar(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside V2 mode a title tap does nothing beyond MISACommon.disableView; in V2
                // mode a confirmation dialog is shown.
                MISACommon.disableView(v);
                if (checkUserEquipmentV2) {
                    AlertDialog showNotification = new AlertDialog.Builder(DeviceActivity.this).setTitle(R.string.notification)

                            .setMessage("Bạn đang dùng tiết bị V1, bạn có chắc chắn muốn chuyển sang V2.")
                            .setNegativeButton(getString(R.string.common_label_cancel2), null)
                            .setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (checkUserEquipmentV2) {
                                        // The cached KEY_CHECK_ROLE_DEVICE_TEACHER flag picks the
                                        // destination: OfficersDeviceActivity when true,
                                        // DeviceTeacherActivity otherwise. Both receive the V2
                                        // flag under the same extra key this activity read.
                                        if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                                            Intent officersDeviceIntent = new Intent(DeviceActivity.this, OfficersDeviceActivity.class);
                                            officersDeviceIntent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", isEquipmentV2());
                                            startActivity(officersDeviceIntent);
                                        } else {
                                            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();

                                            Intent devicesTeacherV2Intent = new Intent(DeviceActivity.this, DeviceTeacherActivity.class);
                                            devicesTeacherV2Intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", isEquipmentV2());
                                            startActivity(devicesTeacherV2Intent);
                                        }
                                    }

                                    // The activity is finished after Yes, so it no longer sits in
                                    // the back stack beneath the screen just started.
                                    finish();
                                }
                            }).create();

                    showNotification.show();
                }


            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // After unregistering, the device, subject-class and grade-class records held through
        // RealmController are deleted, so they do not outlive this screen.
        RealmController.getInstance().deleteDevices();
        RealmController.getInstance().deleteSubjectClassTeachers();
        RealmController.getInstance().deleteGradeAndClassTeachers();
    }

    /**
     * A BorrowedSlip event moves the pager to the management tab (index 1) and refreshes the
     * adapter. Null events are ignored, and failures go to MISACommon.handleException.
     */
    @Subscribe
    public void onEvent(BorrowedSlip borrowed) {
        if (borrowed != null) {
            try {
                vpDevice.setCurrentItem(1);
                pagerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * A CopyBorrowed event moves the pager back to the setup tab (index 0).
     */
    @Subscribe
    public void onEvent(CopyBorrowed borrowed) {
        if (borrowed != null) {
            try {
                vpDevice.setCurrentItem(0);
                pagerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * SelectYearDeviceDialog posts this after it saves the new EQSchoolYear. Rebuilding the pager
     * recreates both fragments, and rounding settings are requested again.
     */
    @Subscribe
    public void onEvent(UpdateYearDevice event) {
        if (event != null) {
            try {
                initViewPager();
                pagerAdapter.notifyDataSetChanged();
                presenter.loadRoundingSettings();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * This value is passed on as KEY_CHECK_USER_EQUIPMENT_V2 when switching screens.
     */
    private boolean isEquipmentV2() {
        return checkUserEquipmentV2;
    }
}
