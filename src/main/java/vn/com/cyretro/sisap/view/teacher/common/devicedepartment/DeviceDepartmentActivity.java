/*
 * Hosts the department device screen: a toolbar, a two-tab pager (setup first, management second)
 * and a settings button that opens year selection. initData binds the views and registers for
 * EventBus events. initViews then resolves the school year, asks the presenter to load rounding
 * settings, and builds the toolbar, pager and toolbar listeners in that order. The BorrowedSlip,
 * CopyBorrowed and UpdateYearDevice events switch tabs and refresh the pager, and onDestroy
 * unregisters and clears cached device and teacher data from Realm. The version1Mode flag, read
 * from the launching intent, changes the title and lets a title tap move the user to a schedule
 * screen.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import app.base.PermissionActivity2;
import db.RealmController;
import app.device2.DevicePagerAdapter;
import app.device2.DevicePresenter;
import app.device2.DeviceView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.CopyBorrowed;
import vn.com.cyretro.sisap.enties.device.UpdateYearDevice;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.SelectYearDeviceDialog;
import vn.com.cyretro.sisap.view.teacher.common.device.SuggestSelectDeviceDialog;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.managerdevice.ManagerDeviceFragment;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.SetupDeviceFragment;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduledepartment.ScheduleDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduleroomdepartment.ScheduleRoomDepartmentActivity;
import vn.com.cyretro.sisapteacher.R;

public class DeviceDepartmentActivity extends PermissionActivity2<DevicePresenter> implements DeviceView {
    /**
     * Set from the intent extra KEY_CHECK_USER_ROOM_DEPARTMENT_V2 in initViews and left false when
     * the intent has no extras; it decides the toolbar title and whether a title tap does
     * anything.
     */
    public boolean version1Mode;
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
     * Created in setupViewPager and refreshed by each event handler after it switches tabs.
     */
    public DevicePagerAdapter pagerAdapter;

    @Override
    public DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }

    /**
     * The base title is set first and then replaced by the version 1 title when version1Mode is
     * true, so version1Mode must be read before this runs.
     */
    public final void setupToolbar() {
        try {
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setMoreDrawable(this, R.drawable.ic_settings_4);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setBackground(0);
            toolbar.setTitle(getResources().getString(R.string.department_room));
            if (version1Mode) {
                toolbar.setVisibleIconArrowDown(true);
                toolbar.setTitle(getResources().getString(R.string.department_room_v1));
            } else {
                toolbar.setVisibleIconArrowDown(false);
                // This null listener is replaced later in setupToolbarListeners, whose title
                // handler acts only when version1Mode is true.
                toolbar.setOnClickTitleToolbar(null);

            }

            MISACommon.setFullStatusBar(this);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void setupViewPager() {
        try {
            pagerAdapter = new DevicePagerAdapter(getSupportFragmentManager(), this);
            pagerAdapter.addFragment(SetupDeviceFragment.newInstance());
            pagerAdapter.addFragment(ManagerDeviceFragment.newInstance());
            // With two fragments the limit is 2, so the tab that is not shown stays alive instead
            // of being destroyed and recreated on each swipe.
            vpDevice.setOffscreenPageLimit(pagerAdapter.getCount());
            vpDevice.setAdapter(pagerAdapter);
            // Tabs take their titles from the pager's adapter, so the adapter must be set on the
            // pager before this call.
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
            // Page 0 is the setup tab; leaving from it asks for confirmation, while leaving from
            // the management tab finishes at once.
            if (vpDevice.getCurrentItem() == 0) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.notification))
                        .setMessage(getString(R.string.you_cancel_setup_device_department))
                        .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }).setNegativeButton(getString(R.string.cancels), (dialog, which) -> {
                    dialog.dismiss();
                }).show();
            } else {
                finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
        // Clears the device and teacher class data stored in Realm when the screen closes.
        RealmController.getInstance().deleteDevices();
        RealmController.getInstance().deleteSubjectClassTeachers();
        RealmController.getInstance().deleteGradeAndClassTeachers();
    }

    /**
     * A borrowed slip moves the user to the management tab (index 1) and refreshes the pager.
     */
    @Subscribe
    public void onEvent(BorrowedSlip borrowedSlip) {

        if (borrowedSlip != null) {
            try {
                vpDevice.setCurrentItem(1);
                pagerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * Resolves the school year and builds the screen; the view fields used here are filled by
     * ButterKnife.bind in initData, so that must already have run.
     */
    @Override
    public void initViews() {
        try {
            // The introduction dialog is shown only while the cached flag reads false.
            if (!MISACache.getInstance().getBooleanValue("KEY_INTRODUCE_DEVICE")) {
                SuggestSelectDeviceDialog.newInstance().showDialog(getSupportFragmentManager());
            }
            if (getIntent().getExtras() != null) {
                version1Mode = getIntent().getExtras().getBoolean("KEY_CHECK_USER_ROOM_DEPARTMENT_V2");
            }
            // The school year prefers the teacher's EQSchoolYear and falls back to getSchoolYear;
            // if both are 0, or there is no teacher account, it uses the current calendar year.
            int schoolYear = 0;
            TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
            if (teacher != null) {
                if (teacher.getEQSchoolYear() != 0) {
                    schoolYear = teacher.getEQSchoolYear();
                } else {
                    schoolYear = teacher.getSchoolYear();
                }
            }
            if (schoolYear == 0) {
                schoolYear = Calendar.getInstance().get(Calendar.YEAR);
            }
            // Writing the resolved year into EQSchoolYear and saving the account means the next
            // call takes the first branch. For example, EQSchoolYear 0 with schoolYear 0 is stored
            // as the current year.
            if (teacher != null) {
                teacher.setEQSchoolYear(schoolYear);
                MISACommon.saveTeacherLinkAcount(teacher);
            }

            // Rounding settings are requested before the pager is built; the same call repeats
            // when an UpdateYearDevice event arrives.
            presenter.loadRoundingSettings();
            setupToolbar();
            setupViewPager();
            setupToolbarListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Must run after setupToolbar, because it installs the title listener that setupToolbar
     * cleared outside version 1 mode.
     */
    public final void setupToolbarListeners() {
        toolbar.setOnclickRightButtonMore(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectYearDeviceDialog().showDialog(getSupportFragmentManager());
            }
        });

        // In version 1 mode, tapping the title offers to switch to the version 2 schedule screens
        toolbar.setOnClickTitleToolbar(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MISACommon.disableView(v);
                if (version1Mode) {
                    new AlertDialog.Builder(DeviceDepartmentActivity.this).setTitle(R.string.notification).
                            setMessage(getString(R.string.you_used_version_v1_change_v2))
                            .setNegativeButton(getString(R.string.common_label_cancel2), null)
                            .setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (version1Mode) {
                                        //cache
                                        boolean isTeacherRoleNumber7 = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
                                        boolean isScheduleRoom = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_ROOM_DEPARTMENT");
                                        boolean isScheduleDepartment = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_DEPARTMENT");
                                        // With the role flag set, department only goes to
                                        // ScheduleDepartmentActivity, room only goes to
                                        // ScheduleRoomDepartmentActivity, and both or neither go
                                        // to ScheduleDepartmentActivity. Without the role flag,
                                        // the room screen is always opened.
                                        if (isTeacherRoleNumber7) {
                                            if (isScheduleDepartment && !isScheduleRoom) {
                                                Intent intent = new Intent(DeviceDepartmentActivity.this, ScheduleDepartmentActivity.class);
                                                // The flag passed on is always true here, since this
                                                // branch runs only in version 1 mode.
                                                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", version1Mode);
                                                startActivity(intent);

                                            } else if (!isScheduleDepartment && isScheduleRoom) {
                                                Intent intent = new Intent(DeviceDepartmentActivity.this, ScheduleRoomDepartmentActivity.class);
                                                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", version1Mode);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(DeviceDepartmentActivity.this, ScheduleDepartmentActivity.class);
                                                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", version1Mode);
                                                startActivity(intent);
                                            }


                                        }
                                        else {
                                            Intent intent = new Intent(DeviceDepartmentActivity.this, ScheduleRoomDepartmentActivity.class);
                                            intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", version1Mode);
                                            startActivity(intent);
                                        }

                                    }
                                    // The activity finishes after Yes in every case, so the chosen
                                    // schedule screen replaces it.
                                    finish();

                                }

                            }).create().show();
                }


            }
        });
    }

    @Override
    public void initData() {
        // Binding comes first because the toolbar listener below needs the bound toolbar field.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The toolbar back button applies the same rule as onBackPressed: confirm on the setup
        // tab, and finish directly on the other tab.
        toolbar.setOnclickLeftButton(view -> {
            if (vpDevice.getCurrentItem() == 0) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.notification))
                        .setMessage(getString(R.string.you_cancel_setup_device_department))
                        .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }).setNegativeButton(getString(R.string.cancels), (dialog, which) -> {
                    dialog.dismiss();
                }).show();
            } else {
                finish();
            }

        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_device_department;
    }

    /**
     * Copying a borrowed slip brings the user back to the setup tab (index 0).
     */
    @Subscribe
    public void onEvent(CopyBorrowed copyBorrowed) {
        if (copyBorrowed != null) {
            try {
                vpDevice.setCurrentItem(0);
                pagerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * A new year selection returns to the setup tab, refreshes the pager and reloads rounding
     * settings.
     */
    @Subscribe
    public void onEvent(UpdateYearDevice updateYearSelect) {
        if (updateYearSelect != null) {
            try {
                vpDevice.setCurrentItem(0);
                pagerAdapter.notifyDataSetChanged();
                presenter.loadRoundingSettings();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
