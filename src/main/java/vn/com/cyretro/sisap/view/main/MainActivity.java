package vn.com.cyretro.sisap.view.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import app.base.LicenseAwareFragment;
import app.base.PermissionActivity2;
import app.group.dialog.CreateGroupSchoolDialog;
import app.group.dialog.CreateNotificationGroupDialog;
import app.home.DashboardPresenter;
import app.home.HomeView;
import app.home.TabFragmentAdapter;
import db.RealmController;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.MemberResult;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.CheckClassGroupExistParam;
import vn.com.cyretro.sisap.enties.group.CheckSchoolGroupExistParam;
import vn.com.cyretro.sisap.enties.group.CreateAndAddMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.CreateAndAddMemberSchoolGroupParam;
import vn.com.cyretro.sisap.enties.group.GetSettingDeviceParam;
import vn.com.cyretro.sisap.enties.group.shareiamge.GroupDataDetailV2;
import vn.com.cyretro.sisap.enties.notification.CountNotificationParam;
import vn.com.cyretro.sisap.enties.param.CheckClientVersionSupportV2Param;
import vn.com.cyretro.sisap.enties.param.CheckClientVersionSupportV2Response;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationRes;
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter;
import vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureParam;
import vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureResponse;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementParam;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementResponse;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetMISAIDIInfoRes;
import vn.com.cyretro.sisap.enties.teacher.EventGalnoNoShowForceFrom;
import vn.com.cyretro.sisap.enties.teacher.GetInfoTeacherLinkAccountParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import privacy.policy.PrivacyPolicyDialog;
import versiondialog.RequiredVersionDialog;
import versiondialog.VersionUpdateDialog;
import vn.com.cyretro.sisap.view.chat.ChatFragment;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.NotifyTheMediaSchoolActivity;
import vn.com.cyretro.sisap.view.notification.ParentNotificationFragment;
import vn.com.cyretro.sisap.view.newsfeed_v2.TimelineFragment;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.SuperVisorFragment;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.TeacherNewsFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherPrimarySchoolFragment;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.TeacherSecondAndHightSchoolFragment;
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Màn hình chính sau đăng nhập: các tab (trang chủ theo cấp học, bảng tin, danh bạ, thông báo) và
 * các kiểm tra lúc mở (phiên bản, năm học hiện tại, điều khoản, khảo sát, số thông báo chưa đọc, thiết
 * bị, thông tin tài khoản, thông báo của nhà trường, nhóm lớp và nhóm trường) qua DashboardPresenter.
 */
public class MainActivity extends PermissionActivity2<DashboardPresenter> implements HomeView {
    public static final int PAGE_HOME = 0;
    public static final int PAGE_NEW_FEED = 1;
    public static final int PAGE_CONTACT = 2;
    public static final int PAGE_NOTIFICATION = 3;

    /**
     * Trang đang mở, đọc bởi dịch vụ thông báo đẩy (trang thông báo đang mở thì không mở màn hình đích)
     */
    public static int currentPageIndex = PAGE_HOME;

    public ViewPager vpMain;
    public TabLayout tabMain;
    public LinearLayout lnBottomBar;
    public TabFragmentAdapter tabAdapter;
    /**
     * Tên lớp chủ nhiệm lúc kiểm tra nhóm lớp, đặt cho nhóm thông báo sẽ tạo
     */
    public String homeRoomClassName = "";

    public static int getCurrentPageIndex() {
        return currentPageIndex;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public DashboardPresenter createPresenter() {
        return new DashboardPresenter(this, this);
    }

    @Override
    public void initData() {
        try {
            vpMain = findViewById(R.id.vpMain);
            tabMain = findViewById(R.id.tabMain);
            lnBottomBar = findViewById(R.id.lnBottomBar);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initViews() {
        try {
            setupTabs();
            createShowHelpRecord();
            runStartChecks();
        } catch (Exception e) {
            MISACommon.handleException(e, "MainActivity initViews");
        }
    }

    /**
     * Các tab của màn hình chính
     */
    public final void setupTabs() {
        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        Fragment home = createHomeFragment();
        if (home != null) {
            tabAdapter.addFragment(home, getString(R.string.tab_home));
        }
        tabAdapter.addFragment(TimelineFragment.newInstance(), getString(R.string.tab_new_feed));
        tabAdapter.addFragment(ChatFragment.newInstance(), getString(R.string.tab_contact));
        tabAdapter.addFragment(ParentNotificationFragment.newInstance(), getString(R.string.tab_notification));
        vpMain.setOffscreenPageLimit(tabAdapter.getCount());
        vpMain.setAdapter(tabAdapter);
        tabMain.setupWithViewPager(vpMain);
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
            }
        });
        currentPageIndex = vpMain.getCurrentItem();
    }

    /**
     * Trang chủ theo cấp học và vai trò của giáo viên đăng nhập, null khi chưa có trang chủ cho cấp học này
     */
    public final Fragment createHomeFragment() {
        TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
        if (teacher == null) {
            return null;
        }
        if (MISACommon.getListRoleDictionaryKey(teacher.getRoleDictionaryKey()).contains(CommonEnum.PositionTeacher.SuperVisor.getValue())) {
            return SuperVisorFragment.newInstance();
        }
        int level = teacher.getSchoolLevel();
        if (level == CommonEnum.SchoolLevel.PreSchool.getValue() || level == CommonEnum.SchoolLevel.NurserySchool.getValue()
                || level == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
            return TeacherNewsFragment.newInstance();
        }
        if (level == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
            return TeacherPrimarySchoolFragment.newInstance();
        }
        return TeacherSecondAndHightSchoolFragment.newInstance(); // secondary, high and inter-level schools
    }

    /**
     * Lần đầu vào: tạo bản ghi đánh dấu các màn hình đã xem hướng dẫn (khóa "1", các màn hình đọc rồi
     * cập nhật), mỗi màn hình hiện hướng dẫn một lần
     */
    public final void createShowHelpRecord() {
        if (RealmController.getInstance().getShowHelp("1") == null) {
            RealmController.getInstance().saveShowHelp(new ShowHelpAll());
            MISACache.getInstance().putBooleanValue("KEY_FIRST_SHOW_HELP_ALL", true);
        }
    }

    /**
     * Các kiểm tra khi mở màn hình chính
     */
    public final void runStartChecks() {
        CheckClientVersionSupportV2Param versionParam = new CheckClientVersionSupportV2Param();
        versionParam.setVersionApp(parseVersion(MISACommon.getMISAVersionName(this)));
        versionParam.setPlatform(CommonEnum.DeviceType.Android.getValue());
        versionParam.setType(CommonEnum.EnumContactType.TEACHER.getValue());
        presenter.checkClientVersion(versionParam);
        presenter.getSchoolYearByCurrentDate(new CurrentDateParameter(new Date()));

        TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
        if (teacher != null) {
            ValidateUserConfirmAgreementParam agreementParam = new ValidateUserConfirmAgreementParam();
            agreementParam.setGalnoNoKey(MISACache.getInstance().getStringValue("KEY_GALNONO"));
            agreementParam.setUserType(CommonEnum.EnumContactType.TEACHER.getValue());
            presenter.validateUserConfirmAgreement(agreementParam);

            GetInfoTeacherLinkAccountParam accountParam = new GetInfoTeacherLinkAccountParam();
            accountParam.setEmployeeID(teacher.getEmployeeID());
            presenter.getTeacherLinkAccountInfo(accountParam);

            presenter.getGalnoNoInfo();

            GetSchoolNotificationNewFeatureParam noticeParam = new GetSchoolNotificationNewFeatureParam();
            noticeParam.setAppID(CommonEnum.EnumContactType.TEACHER.getValue());
            noticeParam.setListCompanyCode(teacher.getCompanyCode());
            presenter.getSchoolNotificationNewFeature(noticeParam);

            if (teacher.getHomeRoomClassID() != null) {
                CheckClassGroupExistParam classGroupParam = new CheckClassGroupExistParam();
                classGroupParam.setCompanyCode(teacher.getCompanyCode());
                classGroupParam.setClassID(teacher.getHomeRoomClassID());
                homeRoomClassName = getHomeRoomClassName(teacher);
                presenter.checkClassGroupExist(classGroupParam);
            }
            if (MISACommon.isAdminOrPrincipal()) {
                CheckSchoolGroupExistParam schoolGroupParam = new CheckSchoolGroupExistParam();
                schoolGroupParam.setOrganizationID(teacher.getOrganizationID());
                presenter.checkSchoolGroupExist(schoolGroupParam);
            }
        }
        presenter.countNotifications();
        presenter.loadSurvey();
        presenter.checkUsedEquipment();
        presenter.saveSettingDevice(new GetSettingDeviceParam());
    }

    /**
     * Tên lớp chủ nhiệm của giáo viên, lấy từ danh sách lớp được phân công
     */
    public static String getHomeRoomClassName(TeacherLinkAccount teacher) {
        if (teacher.getListClassTeachingAssignment() != null) {
            for (ClassTeaching classTeaching : teacher.getListClassTeachingAssignment()) {
                if (teacher.getHomeRoomClassID() == classTeaching.getClassID()) {
                    return classTeaching.getClassName();
                }
            }
        }
        return "";
    }

    /**
     * Mở nhóm vừa tạo
     */
    public final void openGroup(GroupDataDetailV2 group) {
        Intent intent = new Intent(this, GroupDetailActivity.class);
        intent.putExtra("KEY_GROUP_ID", group.getId());
        startActivity(intent);
    }

    /**
     * Số phiên bản (phần chính.phụ) của tên phiên bản ứng dụng, 0 khi không đọc được
     */
    public static float parseVersion(String versionName) {
        try {
            String[] parts = versionName.split("\\.");
            return Float.parseFloat(parts.length > 1 ? parts[0] + "." + parts[1] : parts[0]);
        } catch (Exception e) {
            return 0;
        }
    }

    public TabLayout getTabBar() {
        return tabMain;
    }

    public LinearLayout getBottomBar() {
        return lnBottomBar;
    }

    /**
     * Mở fragment đè lên các tab
     */
    public void handleFragmentAction(LicenseAwareFragment fragment, boolean isAddToBackStack) {
        fragmentNavigator.showFragment(R.id.frlMainContent, fragment, isAddToBackStack, 3, fragment.getClass().getSimpleName());
    }

    /**
     * Tải lại các trang của tab
     */
    public void refreshCurrentFragment() {
        if (tabAdapter != null) {
            tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    // ==================== HomeView ====================

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void showUnreadCount(int unReadCount) {
        MISACache.getInstance().putIntValue("NOTIFICATION_COUNT", unReadCount);
    }

    /**
     * Bản mới bắt buộc: hộp thoại không đóng được; bản mới không bắt buộc: hộp thoại mời cập nhật
     */
    @Override
    public void showVersionSupport(CheckClientVersionSupportV2Response checkSupportVersion) {
        if (checkSupportVersion == null) {
            return;
        }
        if (checkSupportVersion.isForceUpdateNewVersion()) {
            new RequiredVersionDialog(this, getString(R.string.version_required_title), checkSupportVersion.getWhatNews(), checkSupportVersion.getAndroidPackage()).show();
        } else if (checkSupportVersion.isUpdateNewVersion()) {
            new VersionUpdateDialog(this, getString(R.string.version_update_title), checkSupportVersion.getWhatNews(), checkSupportVersion.getAndroidPackage()).show();
        }
    }

    /**
     * Còn chính sách quyền riêng tư hoặc điều khoản dịch vụ chưa đồng ý: hộp thoại xác nhận, không hủy được
     */
    @Override
    public void showAgreementStatus(ValidateUserConfirmAgreementResponse response) {
        if (response == null || response.getAgreementUserConfirm() == null
                || (response.getAgreementUserConfirm().getPrivacy() == null && response.getAgreementUserConfirm().getTermsOfService() == null)) {
            return;
        }
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        dialog.setAgreementResponse(response);
        dialog.setCancelable(false);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Có khảo sát cần làm: hộp thoại mời khảo sát (địa chỉ trang khảo sát, mã khảo sát)
     */
    @Override
    public void showAlertMessage(String title, String message) {
        SurveyDialog dialog = new SurveyDialog();
        dialog.surveyUrl = title;
        dialog.surveyId = message;
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Tài khoản giáo viên vừa được tải lại: làm mới các tab
     */
    @Override
    public void showGroupEmpty() {
        refreshCurrentFragment();
    }

    /**
     * Thông tin tài khoản GALNONO: lưu lại cho màn hình cập nhật thông tin, và báo cho trang chủ
     * có hiện banner bắt cập nhật hay không
     */
    @Override
    public void showGalnoNoInfo(GetMISAIDIInfoRes info) {
        if (info == null) {
            return;
        }
        MISACache.getInstance().putStringValue("KEY_GALNONO_INFO", GsonHelper.getGson().toJson(info));
        MISACache.getInstance().saveGalnoNoShowForceFrom(info.isShowForceFrom());
        EventBus.getDefault().post(new EventGalnoNoShowForceFrom(info.isShowForceFrom()));
    }

    @Override
    public void showNoNetwork() {
        MISACommon.showToastError(this, getString(R.string.no_network));
    }

    @Override
    public void showToast() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showException() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    /**
     * Lớp chủ nhiệm chưa có nhóm thông báo: mời tạo nhóm cho lớp
     */
    @Override
    public void showAgreementDialog() {
        TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
        CreateNotificationGroupDialog dialog = new CreateNotificationGroupDialog();
        dialog.setListener(new CreateNotificationGroupDialog.Listener() {
            @Override
            public void onTitleReady(TextView tvTitle) {
                tvTitle.setText(getString(R.string.title_class, homeRoomClassName));
            }

            @Override
            public void onConfirmed() {
                CreateAndAddMemberGroupParam param = new CreateAndAddMemberGroupParam();
                param.setClassID(teacher.getHomeRoomClassID());
                param.setClassName(homeRoomClassName);
                param.setCompanyCode(teacher.getCompanyCode());
                presenter.createGroupAndAddMembers(param);
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showUpdateDialog() {
    }

    @Override
    public void onRefreshFailed() {
    }

    @Override
    public void showGroupDetail(GroupDataDetailV2 groupDataDetailV2) {
        openGroup(groupDataDetailV2);
    }

    @Override
    public void hideRefresh() {
    }

    @Override
    public void showLogoutDone() {
        // Phiên đăng nhập đã bị hủy (làm mới token thất bại): về màn hình đăng nhập
        if (!MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
            Intent intent = new Intent(this, LoginGalnoNoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showGroupDetailV2(GroupDataDetailV2 itemGroup) {
        openGroup(itemGroup);
    }

    /**
     * Thông báo mới của nhà trường (danh sách JSON): mở màn hình xem lần lượt từng thông báo
     */
    @Override
    public void showVersionMessage(String message) {
        List<GetSchoolNotificationNewFeatureResponse> notices = GsonHelper.getGson().fromJson(message,
                new TypeToken<List<GetSchoolNotificationNewFeatureResponse>>() {
                }.getType());
        if (notices != null && notices.size() > 0) {
            Intent intent = new Intent(this, NotifyTheMediaSchoolActivity.class);
            intent.putExtra("KEY_DATA_NOTIFY", message);
            startActivity(intent);
        }
    }

    @Override
    public void showMemberInfo(MemberResult data) {
    }

    @Override
    public void showEquipmentExist(CheckExistEquipmentRegistrationRes checkExist) {
    }

    @Override
    public void onRefreshSuccess() {
    }

    @Override
    public void showRegisterSuccess() {
    }

    @Override
    public void showEquipmentRegistration(CheckExistEquipmentRegistrationRes checkExist) {
    }

    @Override
    public void showNewFeedEmpty() {
    }

    /**
     * Trường chưa có nhóm trường: mời hiệu trưởng tạo nhóm
     */
    @Override
    public void showNoData() {
        TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
        CreateGroupSchoolDialog dialog = new CreateGroupSchoolDialog();
        dialog.setListener(() -> {
            CreateAndAddMemberSchoolGroupParam param = new CreateAndAddMemberSchoolGroupParam();
            param.setCompanyCode(teacher.getCompanyCode());
            param.setOrganizationID(teacher.getOrganizationID());
            param.setOrganizationName(teacher.getOrganizationName());
            presenter.createSchoolGroupAndAddMembers(param);
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showConfirmDialog() {
    }

    @Override
    public void showEmptyNewFeed() {
    }

    @Override
    public void showSessionExpired() {
    }

    @Override
    public void showSchoolSelection() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void showComments(CommentsData commentsData, NewFeedRespone newFeedRespone) {
    }

    @Override
    public void showNewFeedDetail() {
    }

    @Override
    public void showLoadFailed() {
    }

    @Override
    public void onActionCompleted() {
    }

    @Override
    public void onActionFailed() {
    }

    @Override
    public void onEquipmentRegisterChecked() {
    }
}
