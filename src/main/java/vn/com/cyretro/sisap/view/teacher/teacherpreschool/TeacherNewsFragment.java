/*
 * Builds the home screen for a preschool teacher or principal. It shows a header with avatar, role
 * and class name, a grid of feature shortcuts, and a list with today's menu followed by today's
 * activities. setupListeners reads the cached TeacherLinkAccount, decides whether the user is a
 * principal and fills the shortcut grid, while loadData asks the presenter for the preschool
 * classes. The ClassListView callbacks then build the list in steps: showPreschoolClasses requests
 * the menu feed, showTeacherDetail clears the list, adds the menu section and requests the
 * activity feed, and showTeacherInfo appends the activities and stops the refresh spinner. State
 * is shared through MISACache keys such as grade IDs, license flags and equipment flags. EventBus
 * events, registered in initViews, can reload the list, toggle swipe refresh, update the banner or
 * patch a meal image in place.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.base.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import app.presenter2.ClassListView;
import app.presenter2.TeacherPreschoolPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.base.DisableViewClickListener;
import app.base.BaseListFragment2;

import kotlin.jvm.functions.Function1;

import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.DataInforTeacher;
import vn.com.cyretro.sisap.enties.DetailPreSchoolReload;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.UploadImage;
import vn.com.cyretro.sisap.enties.devicev2.ChooseClassData;
import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.enties.param.EventUpdateImageMenu;
import vn.com.cyretro.sisap.enties.param.TeacherNewsFeedParameter;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.enties.preschool.EnableSwipeRefresh;
import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.enties.preschool.MenuDayDashboard;
import vn.com.cyretro.sisap.enties.preschool.MenuDayList;
import vn.com.cyretro.sisap.enties.preschool.SpinnerClass;
import vn.com.cyretro.sisap.enties.preschool.TitleMenu;
import vn.com.cyretro.sisap.enties.teacher.EventGalnoNoShowForceFrom;
import vn.com.cyretro.sisap.enties.teacher.FeatureOption;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreParam;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MisaCollectionUtils;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities.DailyActivity;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder.ItemDailyActivitiesBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder.ItemNoDataBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuActivity;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.ItemMenuDayListBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.OfficersDeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity;
import vn.com.cyretro.sisap.view.teacher.common.reminder.ReminderActivity;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.ChildGoClassActivity;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.health.HealthActivity;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.itembinder.ItemTitleMenuBinder;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.lookback.LookBackActivity;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.StatisticChartTeacherPreActivity;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.StudentCheckActivity;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.StudentCommentActivity;
import vn.com.cyretro.sisap.view.updateprofile.UpdateProfileActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import app.chooseclass.ChooseClassDialog;
import app.preschool.MenuDayAdapter;
import app.preschool.ShimmerAdapter;
import app.preschool.classspinner.ClassSpinnerAdapter;
import app.preschool.classspinner.FeatureOptionAdapter;
import shimmer.ShimmerPlaceholder;
import vellenia.LicenseDialog;
import vp.MealAvatarMenuDialog;

/**
 * Màn hình chức năng dành cho giáo viên mầm non
 */
public class TeacherNewsFragment extends BaseListFragment2<TeacherPreschoolPresenter>
        implements ClassListView, ItemTitleMenuBinder.StudentPointRecordAdapter {
    /**
     * View references assigned only in bindViews, so each stays null until initViews has run for
     * the current view.
     */
    public ImageView ivSwitch;
    public ImageView ciAvatar;
    public ImageView ivNoData;
    public LinearLayout lnNoData;
    public LinearLayout lnSupport;
    public LinearLayout lnData;
    public TextView tvClass;
    public TextView tvName;
    public TextView tvNoData;
    public CardView cvBanner;
    public TextView tvNameClass;
    public TextView tvUpdate;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView ivArrowDown;
    public LinearLayout lnNameClass;
    public RecyclerView rvDataOption;
    public LinearLayout llSwitch;
    public AppBarLayout appbar;
    public BottomSheetLayout bottomsheet;
    public View vShadow;
    public Toolbar toolBar;
    public View heightStatusBar;
    public RecyclerView rvData;
    /**
     * Set by the first tap on llSwitch through markSupportRequested; once true, later taps do
     * nothing, and nothing in this class sets it back to false.
     */
    public boolean isSupportRequested = false;
    /**
     * True when any role key of the account maps to the principal string in setupTeacherInfo; it
     * decides whether the class-chooser dialog opens, whether the all-school entry is seeded and
     * which class ID the news feed request sends.
     */
    public boolean isPrincipal = false;
    /**
     * Preschool classes passed to showPreschoolClasses. Its size decides whether a class spinner
     * row is shown (more than one class) and whether the menu feed is requested with a grade ID.
     */
    public List<ClassPreResponse> classList = new ArrayList<>();
    /**
     * Choices for the principal's class dialog. setupListeners puts an all-school entry with ID -1
     * at index 0, and showClassesBySchoolYear appends the classes of the school year after it.
     */
    public List<ChooseClassData> classes = new ArrayList<>();
    /**
     * Stays -1 until setupTeacherInfo runs. It becomes 0 when a principal role is found and 1 when
     * the user has a homeroom class; 1 wins because it is assigned after the role loop. Value 0
     * adds the feedback shortcut and sends the statistic shortcut to the external operate app.
     */
    public int roleType = -1;
    /**
     * Account read from MISACommon in setupListeners; most methods here read it directly and
     * expect it to be set by then.
     */
    public TeacherLinkAccount teacherLinkAccount;
    /**
     * Copied from the KEY_CHECK_ROLE_DEVICE_TEACHER cache entry inside loadFeatureOptions. It
     * stays false until the checkDeviceRole callback has run, and onFeatureOptionClick uses it to
     * choose between the device screens and the child-attendance fallback.
     */
    public boolean isDeviceRoleChecked;
    /**
     * grade trường mầm non
     */
    public boolean isMutilGrade;
    /**
     * Class that the feature screens and the principal's news feed refer to. It is serialised to
     * JSON for the attendance and comment screens and replaced by the choice made in the class
     * dialog.
     */
    public ChooseClassData chooseClass = new ChooseClassData();
    /**
     * Backing list of the shortcut grid. setupFeatureOptions appends to it and hands it to
     * adapterOption, and loadFeatureOptions later clears and refills the same list.
     */
    public Items lstFeatures = new Items();

    /**
     * Tracks whether the app bar is fully collapsed, so the toolbar and status bar colours change
     * once per transition instead of on every offset event.
     */
    public boolean isCollapsed;
    /**
     * Adapter for the 4-column shortcut grid, created in setupFeatureOptions; loadFeatureOptions
     * needs it to exist already.
     */
    public MultiTypeAdapter adapterOption;
    /**
     * Cached equipment-module flags read in setupListeners. Only V1 true with V2 false opens the
     * older DeviceActivity; for example, V1 true with V2 true goes to the newer device screens.
     */
    public boolean isUserEquipmentV2 = false;
    public boolean isUserEquipmentV1 = false;
    /**
     * License flags re-read from MISACache by loadFeatureLicense and loadDeviceLicense. They are
     * false until those callbacks run, so a tap on a gated shortcut before then shows the
     * LicenseDialog.
     */
    public boolean hasFeatureLicense;
    public boolean hasDeviceLicense;
    public boolean hasFeeLicense;

    /**
     * Tạoinstance cho TeacherNewsFragment
     *
     * @return Tạo Fragment instance
     */
    @Keep
    public static TeacherNewsFragment newInstance() {
        // The Bundle is empty; the fragment takes its state from MISACache and the saved account,
        // not from arguments.
        Bundle args = new Bundle();
        TeacherNewsFragment fragment = new TeacherNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_news;
    }

    /**
     * Runs once per view creation. It registers this fragment for events (unregistered in
     * onDestroyView) and resets the cached class-spinner index to 0, so the first spinner starts at
     * its first class. It also starts the license checks whose callbacks refresh the cached
     * license flags.
     */
    @Override
    public void initViews(View view) {
        // EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MISACache.getInstance().putIntValue("ITEM_SPINER_CLICK", 0);
        // Views must be bound before the toolbar and app bar below are touched, since those fields
        // are null until this call.
        this.bindViews(view);
        isCollapsed = false;
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            // Makes the toolbar the host's action bar; the cast expects the host to be a
            // BaseActivity, and a detached fragment skips this step.
            activity.setSupportActionBar(toolBar);
        }
        if (getContext() != null) {
            // The toolbar height is set to the status bar height reported by MISACommon.
            toolBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getContext());
        }
        toolBar.setTitle("");
        // Each check takes a callback, and the flags are re-read from the cache only when that
        // callback runs; until then hasDeviceLicense and hasFeatureLicense keep their previous
        // values.
        checkDeviceLicense(() -> {
            loadDeviceLicense();
        });
        checkFeatureLicense(() -> {
            loadFeatureLicense();
        });

        MISACommon.setFullStatusBar(getActivity());

        // The offset is 0 when the bar is fully expanded and minus the total scroll range when it
        // is fully collapsed, so the absolute value is compared with the range. For example, with
        // a range of 300, an offset of -300 switches to the white toolbar, and a later offset of
        // -120 switches back to transparent.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            try {
                if (Math.abs(offset) == appBarLayout.getTotalScrollRange()) {
                    isCollapsed = true;
                    //Khi full
                    MISACommon.setFullStatusBarLight(getActivity());
                    toolBar.setBackgroundColor(Color.WHITE);
                } else {
                    // Only a change from collapsed back to partly expanded resets the colours;
                    // while isCollapsed is false, scrolling inside the range changes nothing here.
                    if (isCollapsed) {
                        //Màn hình flat
                        toolBar.setBackgroundColor(Color.TRANSPARENT);
                        isCollapsed = false;
                        MISACommon.setFullStatusBar(getActivity());
                    }
                }
                Log.d("height_appbar", "onOffsetChanged: " + appBarLayout.getTotalScrollRange());
            } catch (Exception ex) {
                MISACommon.handleException(ex);

            }
        });
    }

    /**
     * Reads the flags that gate the attendance, comment, child-attendance and statistic shortcuts;
     * the fee flag is used only for statistic, where either license is enough.
     */
    private void loadFeatureLicense() {
        hasFeatureLicense = MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER");
        hasFeeLicense = MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER_FEE");
    }

    private void loadDeviceLicense() {
        hasDeviceLicense = MISACache.getInstance().getBooleanValue("LICENSE_DEVICE");
    }

    /**
     * Runs from the checkDeviceRole callback after setupFeatureOptions. When the device role is
     * missing and the view still exists, it rebuilds the grid without the device shortcut and
     * places child attendance before statistic. When the role is present, it leaves the list from
     * setupFeatureOptions, which already includes device.
     */
    private void loadFeatureOptions(int type, List<ClassTeaching> lstClassID) {
        isDeviceRoleChecked = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER");
        if (!isDeviceRoleChecked && getView() != null) {
            lstFeatures.clear();
            lstFeatures.add(new FeatureOption(getString(R.string.ckeck), CommonEnum.TypeFeatureOption.diligence.getValue(), teacherLinkAccount.getSchoolLevel()));
            lstFeatures.add(new FeatureOption(getString(R.string.comment), CommonEnum.TypeFeatureOption.comment.getValue(), teacherLinkAccount.getSchoolLevel()));
            lstFeatures.add(new FeatureOption(getString(R.string.child_go_class), CommonEnum.TypeFeatureOption.childGoClass.getValue(), teacherLinkAccount.getSchoolLevel()));
            lstFeatures.add(new FeatureOption(getString(R.string.statistic), CommonEnum.TypeFeatureOption.statistic.getValue(), teacherLinkAccount.getSchoolLevel()));
            lstFeatures.add(new FeatureOption(getString(R.string.reminder), CommonEnum.TypeFeatureOption.reminder.getValue(), teacherLinkAccount.getSchoolLevel()));
            // Feedback is offered only for roleType 0, that is, a principal role with no homeroom
            // class.
            if (roleType == 0) {
                lstFeatures.add(new FeatureOption(getString(R.string.feed_back), CommonEnum.TypeFeatureOption.feedBack.getValue(), teacherLinkAccount.getSchoolLevel()));
            }
            lstFeatures.add(new FeatureOption(getString(R.string.health), CommonEnum.TypeFeatureOption.health.getValue(), teacherLinkAccount.getSchoolLevel()));
            // Look-back is added only in the second semester and only when the account has at
            // least one teaching assignment; it is the only option built with the extra true
            // argument.
            if (type == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue() && lstClassID.size() > 0) {
                lstFeatures.add(new FeatureOption(getString(R.string.look_back), CommonEnum.TypeFeatureOption.lookBackSchoolYear.getValue(), true, teacherLinkAccount.getSchoolLevel()));
            }
            // Only a notify is needed, because adapterOption was given this list in
            // setupFeatureOptions.
            adapterOption.notifyDataSetChanged();
        }
    }

    /**
     * Creates the grid adapter and fills it with the full option set, including device. Additions
     * are in on-screen order, so with 4 columns the first row holds attendance, comment, device
     * and statistic.
     */
    public void setupFeatureOptions(int type, List<ClassTeaching> lstClassID) {
        adapterOption = new MultiTypeAdapter();
        // A tap on any grid cell reaches onFeatureOptionClick with the tapped FeatureOption.
        adapterOption.register(FeatureOption.class, new FeatureOptionAdapter(this::onFeatureOptionClick));
        rvDataOption.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvDataOption.setAdapter(adapterOption);
        lstFeatures.add(new FeatureOption(getString(R.string.ckeck), CommonEnum.TypeFeatureOption.diligence.getValue(), teacherLinkAccount.getSchoolLevel()));
        lstFeatures.add(new FeatureOption(getString(R.string.comment), CommonEnum.TypeFeatureOption.comment.getValue(), teacherLinkAccount.getSchoolLevel()));
        lstFeatures.add(new FeatureOption(getString(R.string.device), CommonEnum.TypeFeatureOption.device.getValue(), teacherLinkAccount.getSchoolLevel()));
        lstFeatures.add(new FeatureOption(getString(R.string.statistic), CommonEnum.TypeFeatureOption.statistic.getValue(), teacherLinkAccount.getSchoolLevel()));
        lstFeatures.add(new FeatureOption(getString(R.string.child_go_class), CommonEnum.TypeFeatureOption.childGoClass.getValue(), teacherLinkAccount.getSchoolLevel()));
        lstFeatures.add(new FeatureOption(getString(R.string.reminder), CommonEnum.TypeFeatureOption.reminder.getValue(), teacherLinkAccount.getSchoolLevel()));
        if (roleType == 0) {
            lstFeatures.add(new FeatureOption(getString(R.string.feed_back), CommonEnum.TypeFeatureOption.feedBack.getValue(), teacherLinkAccount.getSchoolLevel()));
        }
        lstFeatures.add(new FeatureOption(getString(R.string.health), CommonEnum.TypeFeatureOption.health.getValue(), teacherLinkAccount.getSchoolLevel()));

        // The type comes from MISACommon.checkSemester() in setupListeners; a null or empty
        // assignment list hides look-back.
        if (type == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue() && lstClassID != null && lstClassID.size() > 0) {
            lstFeatures.add(new FeatureOption(getString(R.string.look_back), CommonEnum.TypeFeatureOption.lookBackSchoolYear.getValue(), true, teacherLinkAccount.getSchoolLevel()));
        }

        // loadFeatureOptions later refills lstFeatures and calls only notifyDataSetChanged,
        // without calling setItems again.
        adapterOption.setItems(lstFeatures);
        adapterOption.notifyDataSetChanged();
    }

    /**
     * Dispatches on the option's type. Attendance, comment and child attendance need
     * hasFeatureLicense, statistic needs the feature or the fee license, and device needs the
     * device role and license. Reminder, feedback, look-back and health open without any license
     * check. A missing license shows a LicenseDialog instead of the screen. Every screen opened
     * here except the external operate app logs a Firebase event in the Business group, with an
     * empty ID, first.
     */
    public final void onFeatureOptionClick(FeatureOption featureOption) {
        if (featureOption.getType() == CommonEnum.TypeFeatureOption.diligence.getValue()) {
            if (hasFeatureLicense) {
                String id = "";
                MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.attendance.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                        FireBaseCommonEnum.TeacherBusinessType.attendance.getName());

                Intent intent = new Intent(getContext(), StudentCheckActivity.class);
                // MemberType is 0 for principal or system-admin roles and -1 otherwise, as
                // computed by getMemberType; chooseClass travels as JSON so the target screen gets
                // the currently selected class.
                intent.putExtra("MemberType", getMemberType());
                intent.putExtra("KEY_CHOOSE_CLASS", GsonHelper.getGson().toJson(chooseClass));
                startActivity(intent);
            } else {
                LicenseDialog licenseDialog = new LicenseDialog(getContext(), false);
                licenseDialog.show();
            }
        } else if (featureOption.getType() == CommonEnum.TypeFeatureOption.comment.getValue()) {
            if (hasFeatureLicense) {
                String id = "";
                MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.evaluate.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                        FireBaseCommonEnum.TeacherBusinessType.evaluate.getName());
                Intent intent = new Intent(getContext(), StudentCommentActivity.class);
                intent.putExtra("MemberType", getMemberType());
                intent.putExtra("KEY_CHOOSE_CLASS", GsonHelper.getGson().toJson(chooseClass));
                startActivity(intent);
            } else {
                LicenseDialog licenseDialog = new LicenseDialog(getContext(), false);
                licenseDialog.show();
            }
        } else if (featureOption.getType() == CommonEnum.TypeFeatureOption.device.getValue()) {
            // isDeviceRoleChecked is false until the checkDeviceRole callback has run. In that
            // state the device tile, present from setupFeatureOptions, opens child attendance
            // instead, gated by the feature license.
            if (isDeviceRoleChecked) {
                if (hasDeviceLicense) {
                    String id = "";
                    MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.equipment.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                            FireBaseCommonEnum.TeacherBusinessType.equipment.getName());
                    if (!isUserEquipmentV2 && isUserEquipmentV1) { // SSD v1
                        startActivity(new Intent(getContext(), DeviceActivity.class));
                    } else { //SSD v2
                        boolean isOrderAndReturn = MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn");
                        if (isDeviceRoleChecked || isOrderAndReturn) { //Xem và Đặt thiết bị
                            Intent intent = new Intent(getContext(), OfficersDeviceActivity.class);
                            intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", isUserEquipmentV2);
                            startActivity(intent);
                        } else {
                            // ĐK thiết bị
                            boolean isSubmitEquipment = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION");
                            if (isSubmitEquipment) {
                                Intent intent = new Intent(getContext(), DeviceTeacherActivity.class);
                                intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", isUserEquipmentV2);
                                startActivity(intent);
                            } else {
                                LicenseDialog licenseDialog = new LicenseDialog(getContext(), true, 1);
                                licenseDialog.show();
                            }
                        }
                    }
                } else {
                    LicenseDialog licenseDialog = new LicenseDialog(getContext(), false);
                    licenseDialog.show();
                }
            } else {
                if (hasFeatureLicense) {
                    String id = "";
                    MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.attendance.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                            FireBaseCommonEnum.TeacherBusinessType.attendance.getName());
                    startActivity(new Intent(getActivity(), ChildGoClassActivity.class));
                } else {
                    LicenseDialog licenseDialog = new LicenseDialog(getContext(), false);
                    licenseDialog.show();
                }
            }
        } else if (featureOption.getType() == CommonEnum.TypeFeatureOption.statistic.getValue()) {
            // Either license is enough here. roleType 0 leaves the app through
            // MISACommon.openAppOperate without a Firebase event, while other users open the
            // in-app chart.
            if (hasFeatureLicense || hasFeeLicense) {
                if (roleType == 0) {
                    MISACommon.openAppOperate(getContext());
                } else {
                    String id = "";
                    MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.statistical.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                            FireBaseCommonEnum.TeacherBusinessType.statistical.getName());
                    startActivity(new Intent(getContext(), StatisticChartTeacherPreActivity.class));
                }
            } else {
                LicenseDialog licenseDialog = new LicenseDialog(getContext(), false);
                licenseDialog.show();
            }
        } else if (featureOption.getType() == CommonEnum.TypeFeatureOption.childGoClass.getValue()) {
            if (hasFeatureLicense) {
                String id = "";
                MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.attendance.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                        FireBaseCommonEnum.TeacherBusinessType.attendance.getName());
                startActivity(new Intent(getActivity(), ChildGoClassActivity.class));
            } else {
                LicenseDialog licenseDialog = new LicenseDialog(getContext(), false);
                licenseDialog.show();
            }
        } else if (featureOption.getType() == CommonEnum.TypeFeatureOption.reminder.getValue()) {
            String id = "";
            MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.reminder.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                    FireBaseCommonEnum.TeacherBusinessType.reminder.getName());
            startActivity(new Intent(getActivity(), ReminderActivity.class));
        } else if (featureOption.getType() == CommonEnum.TypeFeatureOption.feedBack.getValue()) {
            String id = "";
            MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.feedback.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                    FireBaseCommonEnum.TeacherBusinessType.feedback.getName());
            startActivity(new Intent(getActivity(), FeedBackActivity.class));
        } else if (featureOption.getType() == CommonEnum.TypeFeatureOption.lookBackSchoolYear.getValue()) {
            String id = "";
            MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.lookback.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                    FireBaseCommonEnum.TeacherBusinessType.lookback.getName());
            startActivity(new Intent(getActivity(), LookBackActivity.class));
        } else if (featureOption.getType() == CommonEnum.TypeFeatureOption.health.getValue()) {
            String id = "";
            // The event value and the name passed are both the health ones.
            MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.health.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                    FireBaseCommonEnum.TeacherBusinessType.health.getName());
            Intent intent = new Intent(getActivity(), HealthActivity.class);
            // Health receives MemberType but not chooseClass, unlike attendance and comment.
            intent.putExtra("MemberType", getMemberType());
            startActivity(intent);
        }
    }

    /**
     * Fills the header from the account: the role name line, isPrincipal, roleType and the class
     * label, then installs the class chooser on lnNameClass. A principal with homeroom class A
     * gets roleType 1, the class_student label for A and chooseClass set to A. A principal with no
     * assignments gets roleType 0 and the hard-coded label with a drop-down arrow. Any exception
     * goes to MISACommon.handleException and leaves the header as far as it got.
     */
    @SuppressLint("SetTextI18n")
    public final void setupTeacherInfo() {
        try {
            List<Integer> lstRole =
                    MISACommon.getListRoleDictionaryKey(teacherLinkAccount.getRoleDictionaryKey());
            List<ClassTeaching> classTeachingAssignments = teacherLinkAccount.getListClassTeachingAssignment();
            // A null assignment list is treated as empty, so the size checks below cannot throw.
            if (classTeachingAssignments == null) {
                classTeachingAssignments = new ArrayList<>();
            }
            // Only the first entry of the list returned by filterListHomeRoom is used below, for
            // the class label and chooseClass.
            List<ClassTeaching> slist = MisaCollectionUtils.Companion.filterListHomeRoom(classTeachingAssignments);
            // This default text is replaced or hidden right below, depending on whether
            // getRoleNameMobile is empty.
            tvClass.setText(getString(R.string.mn_homeroom_teacher));
            if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getRoleNameMobile())) {
                tvClass.setVisibility(View.VISIBLE);
                tvClass.setText(teacherLinkAccount.getRoleNameMobile());
            } else {
                tvClass.setVisibility(View.GONE);
            }

            if (lstRole != null) {
                String roleName;
                // Stops at the first role whose dictionary name equals the principal string; empty
                // names are skipped and cannot match.
                for (int role : lstRole) {
                    roleName = MISACommon.getDictionaryTeacher(MyApplication.getInstance(), role);
                    if (MISACommon.isNullOrEmpty(roleName)) {
                        continue;
                    }
                    if (roleName.equals(getString(R.string.principal))) {
                        isPrincipal = true;
                        roleType = 0;
                        break;
                    }
                }
            }

            // Assigned after the role loop, so a principal who also has a homeroom class ends with
            // roleType 1. That user gets no feedback shortcut and uses the in-app statistic chart.
            if (slist.size() > 0) {
                roleType = 1;
                if (!MISACommon.isNullOrEmpty(slist.get(0).getClassName())) {
                    if (isPrincipal) {
                        // Màn hình hiệu trưởng chọn lớp
                        tvNameClass.setText(String.format(getString(R.string.class_student),
                                slist.get(0).getClassName()));
                        // Only the principal branch records the homeroom class in chooseClass.
                        // setupListeners runs this method first and then sets chooseClass to the
                        // all-school entry for every principal, so that entry is the selection in
                        // effect after setup.
                        chooseClass = new ChooseClassData(slist.get(0).getClassID(), slist.get(0).getClassName(), false);
                    } else {
                        tvNameClass.setText(String.format(getString(R.string.class_student),
                                slist.get(0).getClassName()));
                    }
                }
            } else if (classTeachingAssignments.size() > 0) {
                if (!isPrincipal && slist.size() > 0) {
                    tvNameClass.setText(String.format(getString(R.string.class_student),
                            slist.get(0).getClassName()));
                }
            } else {
                // With no assignments at all, only a principal gets a label: the hard-coded
                // school-wide text plus the drop-down arrow. Other users keep whatever tvNameClass
                // already shows.
                if (isPrincipal) {
                    tvNameClass.setText("Toàn trường");
                    ivArrowDown.setVisibility(View.VISIBLE);
                }
            }

            // Tapping the class label does nothing for non-principals. For a principal it opens
            // ChooseClassDialog over classes, with the current chooseClass preselected.
            lnNameClass.setOnClickListener(new DisableViewClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPrincipal) {
                        MISACommon.disableView(v);
                        ChooseClassDialog dialog = new ChooseClassDialog();
                        dialog.setClasses((ArrayList<ChooseClassData>) classes);
                        dialog.setSelectedClass(chooseClass);
                        dialog.setOnSelected(new Function1<ChooseClassData, Unit>() {
                            @Override
                            public Unit invoke(ChooseClassData chooseClassData) {
                                chooseClass = chooseClassData;
                                // ID -1 is the all-school entry added in setupListeners and is
                                // shown by its plain name; any other class is shown through the
                                // class_student format.
                                if (chooseClassData.getClassID() != null
                                        && chooseClassData.getClassID() == -1) {
                                    tvNameClass.setText(chooseClassData.getClassName());
                                } else {
                                    tvNameClass.setText(String.format(getString(R.string.class_student),
                                            chooseClassData.getClassName()));
                                }
                                // The chosen ID is written into the account as its homeroom class
                                // and saved through MISACommon.saveTeacherLinkAcount before the
                                // reload starts.
                                teacherLinkAccount.setHomeRoomClassID(chooseClassData.getClassID());
                                MISACommon.saveTeacherLinkAcount(teacherLinkAccount);
                                // Turns on the refresh spinner; showTeacherInfo and the error
                                // callbacks turn it off again.
                                setLoading(true);
                                loadData();
                                return null;
                            }
                        });
                        dialog.show(getChildFragmentManager(), "");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " TeacherNewsFragment setNamePositionTeacher");
        }
    }

    /**
     * Returns 0 as soon as any role key maps to the principal or system-admin string, and -1
     * otherwise, including when the key list is null. For example, keys mapping to a teacher name
     * and then the admin name return 0 on the second key.
     */
    public final int getMemberType() {
        List<Integer> typeRoles = MISACommon.getListRoleDictionaryKey
                (teacherLinkAccount.getRoleDictionaryKey());
        if (typeRoles != null) {
            for (int typeRole : typeRoles) {
                String role = MISACommon.getDictionaryTeacher(MyApplication.getInstance(), typeRole);
                if (!MISACommon.isNullOrEmpty(role) && (role.equals(getString(R.string.principal))
                        || role.equals(getString(R.string.admin_system)))) {
                    return 0;
                }
            }
        }
        return -1;
    }

    @Override
    public void loadData() {
        try {
            MISACache.getInstance().putIntValue("ITEM_SPINER_CLICK", 0);
            loadClasses();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailPreschoolFragment getData");
        }
    }

    /**
     * With at least one teaching assignment, it asks the presenter for the preschool class list,
     * keyed by the first assignment's class ID. Without assignments it skips that request: it
     * stops the spinner, clears the list and requests the menu feed with no grade.
     */
    public final void loadClasses() {
        List<ClassTeaching> classTeachingList = teacherLinkAccount.getListClassTeachingAssignment();
        if (classTeachingList != null && classTeachingList.size() > 0) {
            presenter.loadClassPreList(new ClassPreParam(classTeachingList.get(0).getClassID()));
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            // Old rows, including shimmer placeholders, are removed before the feed is requested.
            items.clear();
            loadNewsFeed("", String.valueOf(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()));
        }
    }

    /**
     * Builds the request for today's feed section named by loadData, MenuWeek or ActiveDay as a
     * string value, with an optional grade ID passed through as given. A principal sends
     * chooseClass's ID, which is -1 for the all-school entry, or no class ID when that ID is null;
     * other users send MISACommon.getClassIDForTeacher(). Without an account, only period, date,
     * section and grade are set.
     */
    public final void loadNewsFeed(String gradeID, String loadData) {
        try {
            TeacherNewsFeedParameter teacherNewsFeedParameter = new TeacherNewsFeedParameter();
            if (teacherLinkAccount != null) {
                teacherNewsFeedParameter.setEmployeeID(teacherLinkAccount.getEmployeeID());
                if (isPrincipal) {
                    if (chooseClass.getClassID() != null) {
                        teacherNewsFeedParameter.setClassID(chooseClass.getClassID());
                    }
                } else {
                    teacherNewsFeedParameter.setClassID(MISACommon.getClassIDForTeacher());
                }

                teacherNewsFeedParameter.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
                teacherNewsFeedParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
            }
            teacherNewsFeedParameter.setPeriod(CommonEnum.PeriodType.TODAY.getValue());
            teacherNewsFeedParameter.setCurrentDate(new Date());
            teacherNewsFeedParameter.setLoadData(loadData);
            teacherNewsFeedParameter.setGradeID(gradeID);
            presenter.getNewsFeed(teacherNewsFeedParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showTeacherInfo(DataInforTeacher dataInforTeacher) {
        try {

            items.add(new TitleMenu(getString(R.string.active_day), CommonEnum.TitleMenuItem.Dailyactivites, getString(R.string.detail)));
            // A spinner row appears only when more than one preschool class is known; its type
            // value tells the spinner which feed section it belongs to.
            if (classList.size() > 1) {
                items.add(new SpinnerClass(CommonEnum.TypeDataNewsFeed.ActiveDay.getValue()));
            }
            if (dataInforTeacher.getActivityPlan() != null) {
                if (MISACommon.getCurrentDay() != null && dataInforTeacher.getActivityPlan().getDate().getTime() == MISACommon.getCurrentDay().getTime()) {
                    if (dataInforTeacher.getActivityPlan().getPlanByGroups().size() > 0) {
                        items.addAll(dataInforTeacher.getActivityPlan().getPlanByGroups());
                    } else {
                        items.add(new NoData(getString(R.string.no_daily_activities), R.drawable.ic_activity_corner));
                    }
                }
            } else {
                items.add(new NoData(getString(R.string.no_daily_activities), R.drawable.ic_activity_corner));
            }
            adapter.notifyDataSetChanged();
            // Stops the refresh spinner that setLoading(true) turned on in the reload paths.
            setLoading(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public TeacherPreschoolPresenter createPresenter() {
        return new TeacherPreschoolPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupListeners() {
        // Sets up state in a fixed order: account and equipment flags, banner, header through
        // setupTeacherInfo (which sets isPrincipal and roleType), click listeners, then the
        // shortcut grid, which needs roleType already set. The device-role check then refines the
        // grid. For a principal, the dialog list is seeded with the all-school entry and the
        // school-year classes are requested. An exception skips the remaining steps and goes to
        // MISACommon.handleException.
        try {
            teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();

            isUserEquipmentV2 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2");
            isUserEquipmentV1 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1");
            // ẩn/ hiện banner
            updateBannerVisibility();
            // Without an account, the header stays empty and isPrincipal stays false.
            if (teacherLinkAccount != null) {
                String urlImageTeacher = MISACommon.getURLImageTeacher(teacherLinkAccount.getEmployeeID());
                ViewUtils.setCircleImage(ciAvatar, urlImageTeacher, R.drawable.ic_avatar_default);
                tvName.setText(teacherLinkAccount.getFullName());
                setupTeacherInfo();
            }
            setupClickListeners();
            int type = MISACommon.checkSemester();
            List<ClassTeaching> lstClassID = teacherLinkAccount.getListClassTeachingAssignment();
            setupFeatureOptions(type, lstClassID);
            // The callback runs loadFeatureOptions with the same semester type and assignment
            // list, which may replace the grid just built.
            checkDeviceRole(() -> {
                loadFeatureOptions(type, lstClassID);
            });
            if (isPrincipal) {
                classes.clear();
                // The all-school entry sits at index 0 with ID -1 and becomes the current
                // selection; classes appended later follow it.
                classes.add(0, new ChooseClassData(-1,
                        getString(R.string.all_school), true));
                chooseClass = classes.get(0);
                ClassBySchoolYearParameters classBySchoolYearParameters = new ClassBySchoolYearParameters(teacherLinkAccount.getSchoolYear());

                // showClassesBySchoolYear appends the classes of the account's school year to
                // classes.
                presenter.getClassBySchoolYear(classBySchoolYearParameters);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailPreschoolFragment initData");
        }
    }

    public final void setupClickListeners() {
        // lnSupport starts the live chat, llSwitch only sets the support flag, and tvUpdate opens
        // profile editing.
        lnSupport.setOnClickListener(this::onLiveChatClick);
        llSwitch.setOnClickListener(this::onSupportClick);

        tvUpdate.setOnClickListener(this::onUpdateProfileClick);
    }

    private void onUpdateProfileClick(View view) {
        MISACommon.disableView(view);
        Intent i = new Intent(getContext(), UpdateProfileActivity.class);

        startActivity(i);
    }

    private void onLiveChatClick(View view) {
        MISACommon.disableView(view);
        MISACommon.startLiveChat(getActivity());
    }

    private void onSupportClick(View view) {
        if (!isSupportRequested) {
            markSupportRequested();
        }
    }

    public final void markSupportRequested() {
        try {
            isSupportRequested = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up every header, list and toolbar view by ID; this must run before any other code
     * touches these fields.
     */
    public final void bindViews(View view) {
        lnNameClass = view.findViewById(R.id.lnNameClass);
        ivArrowDown = view.findViewById(R.id.ivArrowDown);
        rvDataOption = view.findViewById(R.id.rvDataOption);
        heightStatusBar = view.findViewById(R.id.heightStatusBar);
        ciAvatar = view.findViewById(R.id.ciAvatar);
        tvName = view.findViewById(R.id.tvName);
        tvClass = view.findViewById(R.id.tvClass);
        appbar = view.findViewById(R.id.appbar);
        rvData = view.findViewById(R.id.rvData);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        vShadow = view.findViewById(R.id.vShadow);

        ivNoData = view.findViewById(R.id.ivNoData);
        tvNoData = view.findViewById(R.id.tvNoData);
        lnNoData = view.findViewById(R.id.lnNoData);
        lnData = view.findViewById(R.id.lnData);
        bottomsheet = view.findViewById(R.id.bottomsheet);
        toolBar = view.findViewById(R.id.toolBar);
        ivSwitch = view.findViewById(R.id.ivSwitch);
        llSwitch = view.findViewById(R.id.llSwitch);
        lnSupport = view.findViewById(R.id.lnSupport);
        tvNameClass = view.findViewById(R.id.tvNameClass);
        cvBanner = view.findViewById(R.id.cvBanner);
        tvUpdate = view.findViewById(R.id.tvUpdate);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Vertical list for the shimmer, menu, spinner and activity rows.
        return new LinearLayoutManager(getContext());
    }

    /**
     * Sets the banner from the cached getGalnoNoShowForceFrom flag and hides it on any error;
     * onEvent(EventGalnoNoShowForceFrom) later changes it without reading the cache.
     */
    public final void updateBannerVisibility() {
        try {
            boolean showBanner = MISACache.getInstance().getGalnoNoShowForceFrom();
            cvBanner.setVisibility(showBanner ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            cvBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initViews, so a recreated view registers again and a
        // destroyed view receives no further events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Maps each row class to its binder; every class added to items elsewhere (placeholders,
        // spinner, menu dashboard, title, activity groups, NoData) must be registered here.
        try {
            adapter.register(ShimmerPlaceholder.class, new ShimmerAdapter());
            // Choosing a class in a spinner row calls loadData, which restarts the load from the
            // class list.
            adapter.register(SpinnerClass.class, new ClassSpinnerAdapter(this::loadData));
            adapter.register(MenuDayList.class, new ItemMenuDayListBinder());
            // A tap on a meal in the dashboard opens showMealDetail with that meal and its list.
            adapter.register(MenuDayDashboard.class, new MenuDayAdapter((meal, list) -> {
                showMealDetail(meal, list);
            }));
            // The title binder calls back into onMenuClick on this fragment.
            adapter.register(TitleMenu.class, new ItemTitleMenuBinder(this));
            adapter.register(ActivityPlanByGroup.class, new ItemDailyActivitiesBinder());
            adapter.register(NoData.class, new ItemNoDataBinder(getContext()));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailPreschoolFragment registerAdapter");
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    // region Override method
    @Override
    public void showException() {
        // Shown for server-side errors; unlike the two callbacks below, it leaves the spinner as
        // it is.
        MISACommon.showToastError(getActivity(), getString(R.string.server_update));
    }

    @Override
    public void showEmptyClasses() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            setLoading(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideLoading() {
        // Shows the generic error toast and stops the spinner, the same as showEmptyClasses.
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        setLoading(false);
    }

    @Override
    public void setLoading(boolean isLoading) {
        try {
            // The null check covers calls that arrive before bindViews has assigned swipeRefresh.
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(isLoading);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(getActivity(), message);
    }

    /**
     * Hiển thị thông tin chi tiết của giáo viên
     */
    @Override
    public void showTeacherDetail(DataInforTeacher dataInforTeacher) {
        // Clears the list and rebuilds the menu section: title row, optional class spinner, then
        // today's MenuDayDashboard or a NoData row. It then requests the ActiveDay feed with the
        // cached active-preschool grade ID.
        try {
            items.clear();
            items.add(new TitleMenu(getString(R.string.menu_day), CommonEnum.TitleMenuItem.Living, getString(R.string.detail)));
            if (classList.size() > 1) {
                items.add(new SpinnerClass(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()));
            }
            if (dataInforTeacher.getMenuDayList() != null) {
                if (dataInforTeacher.getMenuDayList().size() > 0) {
                    MenuDayDashboard menuDayDashboard = new MenuDayDashboard();
                    // Stops at the first menu whose date falls on today's calendar day; for
                    // example, a Monday-to-Friday list read on Wednesday adds only Wednesday's
                    // menu.
                    for (MenuDay menuDay : dataInforTeacher.getMenuDayList()) {
                        Calendar calToday = Calendar.getInstance();
                        Calendar calCurrent = Calendar.getInstance();
                        calCurrent.setTime(menuDay.getDate());
                        if (MISACommon.isSameDay(calCurrent, calToday)) {
                            menuDayDashboard.setMenuDay(menuDay);
                            items.add(menuDayDashboard);
                            break;
                        }
                    }
                    // With no menu for today the dashboard stays empty, so a NoData row is added
                    // in its place.
                    if (menuDayDashboard.getMenuDay() == null) {
                        items.add(new NoData(getString(R.string.no_data_menu), R.drawable.ic_luch_pre_school));
                    }
                } else {
                    items.add(new NoData(getString(R.string.no_data_menu), R.drawable.ic_luch_pre_school));
                }
            } else {
                items.add(new NoData(getString(R.string.no_data_menu), R.drawable.ic_luch_pre_school));
            }
            // When no active grade is cached and there are several classes, the first class's
            // grade ID and name are cached; the request below still uses the value read before
            // that write.
            String gradeId = MISACache.getInstance().getStringValue("KEY_GRADEID_ACTIVE_PRESCHOOL", "");
            if (gradeId.equals("") && classList.size() > 1) {
                MISACache.getInstance().putStringValue("KEY_GRADEID_ACTIVE_PRESCHOOL", classList.get(0).getGradeID());
                MISACache.getInstance().putStringValue("KEY_GRADE_NAME_ACTIVE_PRESCHOOL", classList.get(0).getGradeName());
            }
            loadNewsFeed(gradeId, String.valueOf(CommonEnum.TypeDataNewsFeed.ActiveDay.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showClassesBySchoolYear(List<ClassBySchoolYearResponse> classBySchoolYearObjects) {
        try {
            // Appends one unselected entry per class after the all-school entry; a null or empty
            // response leaves classes unchanged.
            if (classBySchoolYearObjects != null && classBySchoolYearObjects.size() > 0) {
                for (ClassBySchoolYearResponse classObject : classBySchoolYearObjects) {
                    classes.add(new ChooseClassData(classObject.getClassID(), classObject.getClassName(), false));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showPreschoolClasses(List<ClassPreResponse> response) {
        try {
            // Keeps the classes in the field and as JSON under KEY_LIST_CLASS_PRESCHOOL; only a
            // non-empty reply goes on to request the menu feed.
            classList = response;
            MISACache.getInstance().putStringValue("KEY_LIST_CLASS_PRESCHOOL", GsonHelper.getGson().toJson(response));
            if (response != null && response.size() > 0) {
                loadInitialNewsFeed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setupEvents() {
        try {
            // Fills the list with shimmer placeholders sized to the screen: round((screen height
            // minus 150 dp in pixels) / shimmer dimension) + 1. For example, 1550 px left over and
            // a 300 px dimension give 5, so 6 placeholders. They remain until showTeacherDetail or
            // loadClasses clears the list.
            if (getActivity() != null) {
                int count = MISACommon.getScreenHeight(getActivity());
                int quantity = Math.round(
                        ((count - MISACommon.convertDpToPixel(150))
                                / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)
                        )
                ) + 1;
                for (int i = 0; i < quantity; i++) {
                    items.add(new ShimmerPlaceholder());
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Caches the first class's grade as the menu grade when none is cached, then requests the
     * MenuWeek feed. With exactly one class no grade is sent. With several classes the value read
     * from the cache is sent and isMutilGrade is set, which MenuActivity later receives as
     * IsClassGraft.
     */
    public final void loadInitialNewsFeed() {
        String gradeID = MISACache.getInstance().getStringValue("KEY_GRADEID_MENU_PRESCHOOL", "");
        if (gradeID.equals("") && classList.size() > 0) {
            MISACache.getInstance().putStringValue("KEY_GRADEID_MENU_PRESCHOOL", classList.get(0).getGradeID());
            MISACache.getInstance().putStringValue("KEY_GRADE_NAME_MENU_PRESCHOOL", classList.get(0).getGradeName());
        }
        if (classList.size() > 0) {
            if (classList.size() == 1) {
                loadNewsFeed("", String.valueOf(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()));
            } else {
                loadNewsFeed(gradeID, String.valueOf(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()));
                isMutilGrade = true;
            }
        } else {
            loadNewsFeed("", String.valueOf(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()));
        }
    }

    /**
     * Xử lý sự kiện khi click vào nút thực đơn/Ngày trong tuần/ Hoạt động trong ngày
     *
     * @param data data đối tượng muốn click vào
     */
    @Override
    public void onMenuClick(TitleMenu data) {
        // Only the Living and Dailyactivites titles react; each logs its Firebase event and opens
        // its screen only while the fragment is attached to an activity.
        switch (data.getType()) {
            case Living:
                if (getActivity() != null) {
                    String id = "";
                    MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.menuChild.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                            FireBaseCommonEnum.TeacherBusinessType.menuChild.getName());
                    Intent intent = new Intent(getContext(), MenuActivity.class);
                    // Tells the menu screen whether more than one preschool class was found, as
                    // set in loadInitialNewsFeed.
                    intent.putExtra("IsClassGraft", isMutilGrade);
                    getActivity().startActivity(intent);
                }
                break;

            case Dailyactivites:
                if (getActivity() != null) {
                    String id = "";
                    MISACommon.logEventFirebase(FireBaseCommonEnum.TeacherBusinessType.activity.getValue(), id, FireBaseCommonEnum.BusinessGroup.Business.getValue(), "",
                            FireBaseCommonEnum.TeacherBusinessType.activity.getName());
                    Intent intent = new Intent(getContext(), DailyActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(DetailPreSchoolReload detailPreSchoolReload) {
        // A reload event acts only on a list that already has rows. At the top, it reloads with
        // the spinner on; elsewhere, it only scrolls to the top, so a second event is needed to
        // reload.
        try {
            if (detailPreSchoolReload != null) {
                if (items.size() > 0) {
                    if (MISACommon.isTopRecyclerview(recyclerView)) {
                        setLoading(true);
                        loadData();
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }


    }

    @Subscribe
    public void onEvent(EnableSwipeRefresh enableSwipeRefresh) {
        // Lets the event sender switch pull-to-refresh on or off once the view is bound.
        if (enableSwipeRefresh != null && swipeRefresh != null) {
            swipeRefresh.setEnabled(enableSwipeRefresh.isEnable());
        }
    }

    @Subscribe
    public void onEvent(UploadImage uploadImage) {
        // Reloads the header avatar from the URL that MISACommon.getURLImageStudent builds for the
        // cached USER_LOGIN_CURRENT_ID.
        if (uploadImage != null) {
            String urlImageTeacher = MISACommon.getURLImageStudent(MISACache.getInstance()
                    .getStringValue("USER_LOGIN_CURRENT_ID"));
            ViewUtils.setCircleImage(ciAvatar, urlImageTeacher, R.drawable.ic_avatar_default);
        }
    }

    @Subscribe
    public void onEvent(EventGalnoNoShowForceFrom eventGalnoNoShowForceFrom) {
        if (eventGalnoNoShowForceFrom != null) {
            // Same effect as updateBannerVisibility, but driven by the event's value instead of
            // the cache.
            cvBanner.setVisibility(eventGalnoNoShowForceFrom.isShowForceFrom() ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void onEvent(EventUpdateImageMenu eventUpdateImageMenu) {
        // Patches a meal photo in place when the upload date, parsed with the pattern below, falls
        // on today. In each MenuDayDashboard row, meals with the event's meal ID get the new URL,
        // and the last such row's index is refreshed. After showTeacherDetail, index 0 holds the
        // menu title, so a dashboard row sits at index 1 or later, and the check below skips only
        // the case where none was found.
        try {
            Log.d(logTag, "onEvent: DevUser");
            Date createDate = MISACommon.convertStringToDate(eventUpdateImageMenu.getUploadDate(),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS");
            Calendar calToday = Calendar.getInstance();
            Calendar calCurrent = Calendar.getInstance();
            calCurrent.setTime(createDate);
            if (MISACommon.isSameDay(calCurrent, calToday)) {
                int item = 0;
                for (int i = 0; i < items.size(); i++) {
                    Object object = items.get(i);
                    if (object instanceof MenuDayDashboard) {
                        MenuDay menuDay = ((MenuDayDashboard) object).getMenuDay();
                        List<Meal> listMeal = menuDay.getMealList();
                        if (listMeal != null) {
                            for (Meal meal : listMeal) {
                                // Meals are matched only when the event carries a meal; a null
                                // event meal changes nothing, though the row index is still
                                // recorded.
                                if (eventUpdateImageMenu.getMeal() != null && meal.getMealId() == eventUpdateImageMenu.getMeal().getMealId()) {
                                    meal.setMealPictureURL(eventUpdateImageMenu.getImageUrl());
                                }
                            }
                        }
                        menuDay.setMealList(listMeal);
                        ((MenuDayDashboard) object).setMenuDay(menuDay);
                        item = i;
                    }
                }
                if (item > 0) {
                    adapter.notifyItemChanged(item);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void showMealDetail(Meal meal, List list) {
        // Opens the meal dialog for the current date with the tapped meal and its list; the
        // callback passed returns null and does nothing.
        MealAvatarMenuDialog menuDialog = MealAvatarMenuDialog.Companion.newInstance(meal, list, Calendar.getInstance().getTime(), () -> {
            return null;
        });
        menuDialog.show(getChildFragmentManager(), "");
    }

}
