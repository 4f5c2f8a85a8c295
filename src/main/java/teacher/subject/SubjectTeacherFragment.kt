/*
 * Builds a subject-teacher home screen of tiles that each log an analytics event and open another
 * activity, some gated by license flags and cached role flags. initViews sets tile visibility from
 * the member type, the semester and the teaching assignments, then wires the click handlers;
 * bindViews registers with EventBus and loads the two license flags those handlers read. The
 * device and department-room tiles choose their destination through chains of MISACache booleans,
 * and the V2 flag read on each tap is kept in a field so the navigate helpers can forward it as an
 * intent extra. Closing the banner sends a survey request through SubjectTeacherPresenter, which
 * calls back hideBanner or an error toast. Views are looked up once and kept in viewCache until
 * onDestroyView clears it.
 */
package teacher.subject

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.base.PresenterFragment
import app.ids.ViewIds
import vellenia.LicenseDialog
import app.ui.disableTemporarily
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.teacher.ActionSurveyDeploymentSISAPParam
import vn.com.cyretro.sisap.enties.teacher.EventGalnoNoShowForceFrom
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.DeviceDepartmentActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduledepartment.ScheduleDepartmentActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduleroomdepartment.ScheduleRoomDepartmentActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.OfficersDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.studentprimarycomment.StudentPrimaryComment2Activity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.SyntheticEvaluateActivity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.scheduleprimary.LectureSchedulePrimaryActivity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.stories.PriStoriesActivity
import vn.com.cyretro.sisap.view.updateprofile.UpdateProfileActivity
import vn.com.cyretro.sisapteacher.R

class SubjectTeacherFragment : PresenterFragment<SubjectTeacherPresenter>(), SubjectTeacherView {
    /**
     * Maps a view id to the view found under getView(); only non-null lookups are stored, and the
     * entries belong to the current view hierarchy, which is why onDestroyView clears the map.
     */
    private val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    // Khai báo các biến cần thiết
    private var memberType: Int = -1
    /**
     * Read in initViews and used only by sendSurveyDeployment; when it is null the survey request
     * is sent without company code, school year or user id.
     */
    private var teacherLinkAccount: TeacherLinkAccount? = null
    /**
     * Written on each device-tile tap from KEY_CHECK_USER_EQUIPMENT_V2, then forwarded by
     * navigateToDeviceScreen as the KEY_CHECK_USER_EQUIPMENT_V2 extra.
     */
    private var equipmentV2Checked: Boolean = false
    /**
     * Written on each department-room tap from KEY_CHECK_USER_ROOM_DEPARTMENT_V2, then forwarded
     * by navigateToDepartmentSchedule as an intent extra.
     */
    private var roomDepartmentV2Checked: Boolean = false
    /**
     * This flag and hasDeviceLicense start false and are set only by loadTeacherLicense and
     * loadDeviceLicense; until then every gated tile shows LicenseDialog instead of opening its
     * screen.
     */
    private var hasTeacherFeature: Boolean = false
    private var hasDeviceLicense: Boolean = false

    override fun initViews() {
        // The bundle value wins; if KEY_MEMBER_TYPE is missing, the current field value (set by
        // newInstance, otherwise -1) is kept.
        getArguments()?.let { this.memberType = it.getInt("KEY_MEMBER_TYPE", this.memberType) }
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
        updateBannerVisibility()
        // Member type 0 shows the feedback tile and removes lnViewCol21 with GONE; any other value
        // hides feedback and makes lnViewCol21 INVISIBLE, so it still takes up its space.
        if (this.memberType == 0) {
            (getCachedView(ViewIds.lnFeedBack) as LinearLayout?)!!.setVisibility(View.VISIBLE)
            (getCachedView(ViewIds.lnViewCol21) as LinearLayout?)!!.setVisibility(View.GONE)
        } else {
            (getCachedView(ViewIds.lnFeedBack) as LinearLayout?)!!.setVisibility(View.GONE)
            (getCachedView(ViewIds.lnViewCol21) as LinearLayout?)!!.setVisibility(View.INVISIBLE)
        }
        val teacherLinkAccountObject =
            MISACommon.getTeacherLinkAccountObject()
        val semesterTimeType = MISACommon.checkSemester()
        // Requires a stored teacher link account; the !! throws if getTeacherLinkAccountObject
        // returns null.
        val accountObject = teacherLinkAccountObject!!.getListClassTeachingAssignment()
        // The class-diary tile is visible only in the second semester for a teacher with at least
        // one class assignment; for example, the first semester or an empty assignment list leaves
        // it INVISIBLE.
        if ((semesterTimeType == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue()) && !accountObject.isEmpty()) {
            (getCachedView(ViewIds.lnClassDiary) as LinearLayout?)!!.setVisibility(View.VISIBLE)
        } else {
            (getCachedView(ViewIds.lnClassDiary) as LinearLayout?)!!.setVisibility(View.INVISIBLE)
        }
        // Runs after the visibility settings; every tile gets its listener regardless, so hidden
        // or invisible tiles stay wired.
        bindClickListeners()
    }

    override fun bindViews(view: View?) {
        // Registers for bus events such as EventGalnoNoShowForceFrom; the matching unregister is in
        // onDestroyView.
        EventBus.getDefault().register(this)
        // Each lambda refreshes one license flag from MISACache; the click handlers read these
        // fields on every tap rather than reading the cache themselves.
        checkDeviceLicense { loadDeviceLicense() }
        checkFeatureLicense { loadTeacherLicense() }
    }

    /**
     * The presenter receives this fragment as its SubjectTeacherView, which is how survey results
     * come back to hideBanner and the toast methods.
     */
    public override fun createPresenter(): SubjectTeacherPresenter {
        return SubjectTeacherPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Wires every tile and banner control; each cast assumes the id exists in
     * fragment_subject_teacher_primary, since a null lookup fails the non-null cast.
     */
    private fun bindClickListeners() {
        (getCachedView(ViewIds.lnFeedBack) as LinearLayout).setOnClickListener(View.OnClickListener { view: View ->
            view.disableTemporarily()
            /* Gọi màn hình feedback */
            val tecBizFeedback = FireBaseCommonEnum.TeacherBusinessType.feedback
            // Analytics event sent before navigation; each tile repeats this shape, with its
            // business type's value and name and empty strings in the second and fourth arguments.
            MISACommon.logEventFirebase(
                tecBizFeedback.getValue(),
                "",
                FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                "",
                tecBizFeedback.getName()
            )
            startActivity(
                Intent(
                    getActivity(),
                    FeedBackActivity::class.java
                )
            )
        })
        (getCachedView(ViewIds.lnClassDiary) as LinearLayout).setOnClickListener(View.OnClickListener { view: View ->
            view.disableTemporarily()
            // Not gated by any license flag; only the visibility set in initViews limits this
            // tile.
            val tecBizLookBack = FireBaseCommonEnum.TeacherBusinessType.lookback
            MISACommon.logEventFirebase(
                tecBizLookBack.getValue(),
                "",
                FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                "",
                tecBizLookBack.getName()
            )
            startActivity(
                Intent(
                    this@SubjectTeacherFragment.getContext(),
                    PriStoriesActivity::class.java
                )
            )
        })

        (getCachedView(ViewIds.lnScoreBook) as LinearLayout).setOnClickListener(View.OnClickListener { view: View ->
            MISACommon.disableView(
                view
            )
            // mở màn hình lịch báo giảng
            if (this.hasTeacherFeature) {
                val tecBizLectureSchedule = FireBaseCommonEnum.TeacherBusinessType.lectureSchedule
                MISACommon.logEventFirebase(
                    tecBizLectureSchedule.getValue(),
                    "",
                    FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                    "",
                    tecBizLectureSchedule.name
                )
                val intent = Intent(
                    getContext(),
                    LectureSchedulePrimaryActivity::class.java
                )
                // This tile passes KEY_HOME_ROOM_TEACHER as false.
                intent.putExtra("KEY_HOME_ROOM_TEACHER", false)
                startActivity(intent)
            } else {
                // Without the teacher feature license the tile shows LicenseDialog with false and
                // opens nothing; the evaluate and comment tiles use the same fallback.
                val licenseDialog = LicenseDialog(getContext(), false)
                licenseDialog.show()
            }
        })

        (getCachedView(ViewIds.lnEvaluate) as LinearLayout).setOnClickListener(View.OnClickListener { view: View ->
            MISACommon.disableView(
                view
            )
            // Mở màn hình tổng hợp đánh giá
            if (this.hasTeacherFeature) {
                val tecBizEvaluatePri = FireBaseCommonEnum.TeacherBusinessType.evaluatePri
                MISACommon.logEventFirebase(
                    tecBizEvaluatePri.getValue(),
                    "",
                    FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                    "",
                    tecBizEvaluatePri.name
                )
                startActivity(
                    Intent(
                        getContext(),
                        SyntheticEvaluateActivity::class.java
                    )
                )
            } else {
                val licenseDialog = LicenseDialog(getContext(), false)
                licenseDialog.show()
            }
        })

        (getCachedView(ViewIds.llComment) as LinearLayout).setOnClickListener(View.OnClickListener { view: View ->
            MISACommon.disableView(
                view
            )
            // Mở màn hình nhận xét học sinh
            if (this.hasTeacherFeature) {
                // Same license gate as the score book and evaluate tiles; only the business type
                // and the target activity differ.
                val tecBizEvaluate = FireBaseCommonEnum.TeacherBusinessType.evaluate
                MISACommon.logEventFirebase(
                    tecBizEvaluate.getValue(),
                    "",
                    FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                    "",
                    tecBizEvaluate.name
                )
                startActivity(
                    Intent(
                        getContext(),
                        StudentPrimaryComment2Activity::class.java
                    )
                )
            } else {
                val licenseDialog = LicenseDialog(getContext(), false)
                licenseDialog.show()
            }
        })


        (getCachedView(ViewIds.llDevice) as LinearLayout).setOnClickListener(View.OnClickListener { view: View? ->
            val tecBizEquipment = FireBaseCommonEnum.TeacherBusinessType.equipment
            // Unlike the other gated tiles, this logs the equipment event before the license
            // check, so unlicensed taps are logged too.
            MISACommon.logEventFirebase(
                tecBizEquipment.getValue(),
                "",
                FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                "",
                tecBizEquipment.name
            )
            // Kiểm tra Feature thiết bị
            if (this.hasDeviceLicense) {
                // Kiểm tra nghiệp vụ phiếu đặt thiết bị v2
                this.equipmentV2Checked = MISACache.getInstance()
                    .getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2")
                // V2 takes priority over V1, and the V1 flag is read only when V2 is false.
                // Example: V2 false and V1 true opens DeviceActivity; V2 false and V1 false still
                // routes through navigateToDeviceScreen.
                if (this.equipmentV2Checked) {
                    // Điều hướng màn hình thiết bị
                    this.navigateToDeviceScreen()
                } else {
                    // Nghiệp vụ phiếu đặt thiết bị V1
                    val checkUserEquipV1 = MISACache.getInstance()
                        .getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1")
                    if (checkUserEquipV1) {
                        // Màn hình mượn trả thiết bị
                        startActivity(
                            Intent(
                                getContext(),
                                DeviceActivity::class.java
                            )
                        )
                    } else {
                        // Điều hướng màn hình thiết bị
                        this.navigateToDeviceScreen()
                    }
                }
                // The view is disabled only on the licensed path, after navigation has started;
                // the unlicensed branch leaves it enabled.
                MISACommon.disableView(view)
            } else {
                val licenseDialog = LicenseDialog(getContext(), false)
                licenseDialog.show()
            }
        })

        (getCachedView(ViewIds.lnDepartmentRoom) as LinearLayout).setOnClickListener(View.OnClickListener { view: View ->
            // Disable view ngay lập tức
            view.disableTemporarily()
            // Kiểm tra Feature thiết bị
            if (this.hasDeviceLicense) {
                // Logs the same equipment business type as the device tile, but only when
                // licensed.
                val tecBizRoomEquip = FireBaseCommonEnum.TeacherBusinessType.equipment
                MISACommon.logEventFirebase(
                    tecBizRoomEquip.getValue(),
                    "",
                    FireBaseCommonEnum.BusinessGroup.Business.getValue(),
                    "",
                    tecBizRoomEquip.getName()
                )
                // Kiểm tra nghiệp vụ lịch đặt phòng ban ver 2
                this.roomDepartmentV2Checked = MISACache.getInstance()
                    .getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2")
                // Same V2-over-V1 order as the device tile: V2 true, or V2 and V1 both false, go
                // to navigateToDepartmentSchedule, while V1 alone opens DeviceDepartmentActivity.
                if (this.roomDepartmentV2Checked) {
                    // Điều hướng màn hình lịch đặt phòng ban
                    this.navigateToDepartmentSchedule()
                } else {
                    // Nghiệp vụ lịch đặt phòng ban ver 1
                    val checkUserRoomDepartV1 = MISACache.getInstance()
                        .getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1")
                    if (checkUserRoomDepartV1) {
                        // Màn hình đát lịch phòng ban
                        val intent = Intent(
                            getContext(),
                            DeviceDepartmentActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        // Điều hướng màn hình lịch đặt phòng ban
                        this.navigateToDepartmentSchedule()
                    }
                }
            } else {
                val licenseDialog = LicenseDialog(getContext(), false)
                licenseDialog.show()
            }
        })

        (getCachedView(ViewIds.ivCancel) as ImageView).setOnClickListener(View.OnClickListener { view: View ->
            view.disableTemporarily()// khi nhấn vào button đóng
            // Closing the banner sends the survey with IsAllow false; cvBanner is hidden later by
            // hideBanner only if the server replies with status true and data "true".
            sendSurveyDeployment()
        })

        (getCachedView(ViewIds.tvDone) as TextView).setOnClickListener(View.OnClickListener { view: View ->
            view.disableTemporarily()
            // Mở trang web trong ứng dụng
            MISACommon.openUrlInApp(
                "http://schoolportal.example",
                getContext()
            );
        })
        (getCachedView(ViewIds.tvUpdate) as TextView).setOnClickListener(View.OnClickListener { view: View ->
            view.disableTemporarily()
            // mở màn act cập nhật thông tin
            startActivity(
                Intent(
                    getContext(),
                    UpdateProfileActivity::class.java
                )
            )
        })
    }

    /**
     * Receives EventGalnoNoShowForceFrom while registered, between bindViews and onDestroyView;
     * with EventBus's default thread mode it runs on the posting thread. A null event is ignored;
     * otherwise cvBannerInfo follows isShowForceFrom, VISIBLE for true and GONE for false.
     */
    @Subscribe
    fun onEvent(data: EventGalnoNoShowForceFrom?) {
        if (data != null) {
            val isShow = data.isShowForceFrom()
            // hiển thị banner thông tin
            (getCachedView(ViewIds.cvBannerInfo) as CardView?)!!.setVisibility(
                if (isShow) View.VISIBLE else View.GONE
            )
        }
    }

    /**
     * Only newInstance calls this; initViews may overwrite the value from the arguments bundle.
     */
    private fun setMemberType(memberType: Int) {
        this.memberType = memberType
    }

    /**
     * Called by the presenter after a successful survey response; it hides cvBanner, not
     * cvBannerInfo, and any exception goes to MISACommon.handleException instead of propagating.
     */
    override fun hideBanner() {
        try {
            // ẩn banner
            (getCachedView(ViewIds.cvBanner) as CardView?)!!.setVisibility(View.GONE)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Shown on the presenter's onError path; same text as showExceptionToast, which covers
     * responses that are not "true" or have no message.
     */
    override fun showExceptionMessage() {
        // Thông báo lỗi exception
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception))
    }

    /**
     * Builds the survey payload from the cached link account and the member type, with IsAllow
     * false, and hands it to the presenter, which sends it asynchronously.
     */
    private fun sendSurveyDeployment() {
        val param = ActionSurveyDeploymentSISAPParam()
        // A null account skips this block, so CompanyCode, SchoolYear and UserID are not assigned.
        teacherLinkAccount?.let {
            param.CompanyCode = it.getCompanyCode()
            param.SchoolYear = it.getSchoolYear()
            param.UserID = it.getEmployeeID()
        }
        param.memberType = this.memberType;
        param.IsAllow = false;
        presenter.submitSurveyDeployment(param);
    }

    override fun showExceptionToast() {
        // Thông báo lỗi exception
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception))
    }

    /**
     * Used when a failed response has no message and its error code equals
     * CommonEnum.ErrorCode.Exception.
     */
    override fun showServerUpdateError() {
        // Thông báo lỗi đang có bản nâng cấp phiên bản máy chủ
        MISACommon.showToastError(getActivity(), getString(R.string.server_update))
    }

    /**
     * Shows the server's own text for a failed response that has a non-empty message.
     */
    override fun showErrorMessage(message: String) {
        // Thông báo nội dung lỗi
        MISACommon.showToastError(getActivity(), message)
    }

    /**
     * This layout must contain every id that getCachedView is asked for, or the casts in initViews
     * and bindClickListeners fail.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_subject_teacher_primary
    }

    override fun setLoading(z: Boolean) {
    }

    /**
     * Reads LICENSE_DEVICE, which gates the device and department-room tiles.
     */
    private fun loadDeviceLicense() {
        this.hasDeviceLicense = MISACache.getInstance()
            .getBooleanValue("LICENSE_DEVICE")
    }

    /**
     * Reads LICENSE_FEATURE_TEACHER, which gates the score book, evaluate and comment tiles.
     */
    private fun loadTeacherLicense() {
        this.hasTeacherFeature = MISACache.getInstance()
            .getBooleanValue("LICENSE_FEATURE_TEACHER")
    }


    /**
     * Sets the starting state of cvBannerInfo from the cached flag; later
     * EventGalnoNoShowForceFrom events override it. Any exception is reported and the banner is
     * hidden, so a failed read means it is not shown.
     */
    private fun updateBannerVisibility() {
        try {
            // lấy giá trị hiển thị banner thông tin
            val isShow = MISACache.getInstance().getGalnoNoShowForceFrom()
            // hiển thị banner thông tin
            (getCachedView(ViewIds.cvBannerInfo) as CardView?)!!.setVisibility(
                if (isShow) View.VISIBLE else View.GONE
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
            // ẩn đi nếu có lỗi xảy ra
            (getCachedView(ViewIds.cvBannerInfo) as CardView?)!!.setVisibility(View.GONE)
        }
    }

    /* Điều hướng màn hình thiết bị dựa vào quyền của người dùng */
    private fun navigateToDeviceScreen() {
        // Kiểm tra role thiết bị giáo viên
        val hasTeacherDeviceRole = MISACache.getInstance()
            .getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        // Kiểm tra nghiệp vụ mượn trả
        val hasIsOrderAndReturmRole = MISACache.getInstance()
            .getBooleanValue("KEY_IsOrderAndReturn")

        // Either the teacher device role or the order-and-return flag opens
        // OfficersDeviceActivity; otherwise the equipment registration flag opens
        // DeviceTeacherActivity, and with neither, LicenseDialog is shown with true and 1.
        // Example: role false, order-and-return false and registration true give
        // DeviceTeacherActivity.
        if (hasTeacherDeviceRole || hasIsOrderAndReturmRole) {
            // Điều hướng tới màn hình quầy thiết bị
            val intent = Intent(
                getContext(),
                OfficersDeviceActivity::class.java
            )
            // equipmentV2Checked is false here when this method is reached through the fallback in
            // which V2 and V1 are both false.
            intent.putExtra(
                "KEY_CHECK_USER_EQUIPMENT_V2",
                this.equipmentV2Checked
            )
            startActivity(intent)
        } else {
            // Kiểm tra nghiệp vụ đăng ký thiết bị
            if (MISACache.getInstance()
                    .getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
            ) {
                // Điều hướng màn hình thiết bị
                val intent = Intent(
                    getContext(),
                    DeviceTeacherActivity::class.java
                )
                intent.putExtra(
                    "KEY_CHECK_USER_EQUIPMENT_V2",
                    this.equipmentV2Checked
                )
                startActivity(intent)
            } else {
                val licenseDialog = LicenseDialog(
                    getContext(),
                    true,
                    1
                )
                licenseDialog.show()
            }
        }
    }

    /* Điều hướng màn hình lịch đặt phòng ban dựa vào quyền của người dùng */
    private fun navigateToDepartmentSchedule() {
        // Kiểm tra role lịch đặt phòng ban
        val hasTeacherRoomRole = MISACache.getInstance()
            .getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        // Kiểm tra nghiệp vụ quản lý đăng ký phòng sử dụng
        val hasUseRoomRole = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_ROOM_DEPARTMENT")
        val hasUseEquipmentRole = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_DEPARTMENT")

        // The room role reuses the KEY_CHECK_ROLE_DEVICE_TEACHER key that navigateToDeviceScreen
        // also reads. With it, equipment-only scheduling opens ScheduleDepartmentActivity,
        // room-only opens ScheduleRoomDepartmentActivity, and both or neither fall to the else
        // branch, which also opens ScheduleDepartmentActivity.
        if (hasTeacherRoomRole) {
            if (hasUseEquipmentRole && !hasUseRoomRole) {
                val intent = Intent(
                    getContext(),
                    ScheduleDepartmentActivity::class.java
                )
                // Every branch forwards roomDepartmentV2Checked, which is false when this method
                // is reached through the fallback in which V2 and V1 are both false.
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", this.roomDepartmentV2Checked)
                startActivity(intent)
            } else if (!hasUseEquipmentRole && hasUseRoomRole) {
                val intent = Intent(
                    getContext(),
                    ScheduleRoomDepartmentActivity::class.java
                )
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", this.roomDepartmentV2Checked)
                startActivity(intent)
            } else {
                val intent = Intent(
                    getContext(),
                    ScheduleDepartmentActivity::class.java
                )
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", this.roomDepartmentV2Checked)
                startActivity(intent)
            }
        } else {
            // Kiểm tra nghiệp vụ đăng ký thiết bị
            val hasEquipmentRegistration = MISACache.getInstance()
                .getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
            // Without the role, the equipment registration flag opens the room schedule; otherwise
            // LicenseDialog is shown with true and 2.
            if (hasEquipmentRegistration) {
                // Điều hướng màn hình lịch đăng ký phòng sử dụng
                val intent = Intent(
                    getContext(),
                    ScheduleRoomDepartmentActivity::class.java
                )
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", this.roomDepartmentV2Checked)
                startActivity(intent)
            } else {
                val licenseDialog = LicenseDialog(
                    getContext(),
                    true,
                    2
                )
                licenseDialog.show()
            }
        }
    }

    /**
     * Xoá cache content
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in bindViews, so no further events reach views that are
        // being destroyed.
        EventBus.getDefault().unregister(this)
        // The cached views belong to the destroyed hierarchy; clearing forces fresh lookups once a
        // new view is created.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or finds it under getView() and caches it; it returns null before a
     * view exists or when the id is absent, and a miss is looked up again on the next call.
     */
    fun getCachedView(viewId: Int): View? {
        var view: View? = viewCache[viewId]
        if (view == null) {
            val root = getView()
            if (root != null) {
                view = root.findViewById(viewId)
                if (view != null) {
                    viewCache.put(viewId, view)
                }
            }
        }
        return view
    }

    companion object {
        /**
         * Tạo fragment mới
         *
         * @param memberType Truyền vào view type
         * @return Khởi tạo fragment
         */
        fun newInstance(memberType: Int): SubjectTeacherFragment {
            val args = Bundle()
            val fragment = SubjectTeacherFragment()
            // memberType is set as a field and also stored in the arguments bundle, so a
            // fragment re-created by the system keeps it.
            fragment.setMemberType(memberType)
            args.putInt("KEY_MEMBER_TYPE", memberType)
            fragment.setArguments(args)
            return fragment
        }
    }
}
