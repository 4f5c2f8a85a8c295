/*
 * Drives a home-room teacher's primary-school home screen: seven day labels for the current week
 * plus feature tiles, several of them gated by license flags read from the shared cache. initViews
 * shows a blocking loading dialog, registers for EventBus, starts the license checks and wires the
 * tiles. setupListeners builds the week, sets selectedDate to today and shows or hides tiles by
 * type. loadData then requests holidays; showHolidays stores them and asks for the school year
 * containing selectedDate, and showSchoolYear sets the semester bounds and paints weekends, the
 * selected day and holiday markers. isInSchoolYear stays false until both bounds are parsed, so
 * day taps before then do nothing.
 */
package app.homeroom.teacher

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import app.ui.disableTemporarily
import widget.LoadingDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.fragment_home_room_teacher_primary.*
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter
import vn.com.cyretro.sisap.enties.param.ScheduleParameter
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam
import vn.com.cyretro.sisap.enties.teacher.EventGalnoNoShowForceFrom
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuActivity
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.DeviceDepartmentActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduledepartment.ScheduleDepartmentActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduleroomdepartment.ScheduleRoomDepartmentActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.OfficersDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.feedback.FeedBackActivity
import vn.com.cyretro.sisap.view.teacher.common.reminder.ReminderActivity
import vn.com.cyretro.sisap.view.teacher.common.schedule.TimeTableActivity
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.ChildGoClassActivity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary.AttendanceStudentPrimaryActivity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.StatisticChartActivity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studydialog.StudyDialog
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.scheduleprimary.LectureSchedulePrimaryActivity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.stories.PriStoriesActivity
import vn.com.cyretro.sisap.view.updateprofile.UpdateProfileActivity
import vn.com.cyretro.sisapteacher.R
import vellenia.LicenseDialog

class HomeRoomTeacherPrimaryFragment : BaseListFragment2<SchoolYearPresenter>(), SchoolYearView {
    /**
     * Starts as today at local midnight in setupListeners, is replaced by day taps, and is the
     * date showHolidays sends for the school-year load.
     */
    private var selectedDate: Date? = null
    /**
     * Both semester bounds stay null until showSchoolYear parses them, which keeps isInSchoolYear
     * false before that.
     */
    private var semesterStartDate: Date? = null
    private var semesterEndDate: Date? = null
    /**
     * Filled by showHolidays and walked by showSchoolYear to place the holiday markers.
     */
    private var holidays: List<HolidayResult>? = null
    /**
     * The STUDY_IN_WEEK setting read in showHolidays and handed to isWeekend; null until then.
     */
    private var studyInWeekSetting: String? = null
    private var teacherLinkAccount: TeacherLinkAccount? = null
    /**
     * Set by showCircularsType and forwarded by onStatisticClick when not empty.
     */
    private var circularsType: String? = null

    /**
     * Re-read from the cache on each device tap and forwarded as an extra by openDevice.
     */
    private var hasEquipmentV2 = false
    private var hasRoomDepartmentV2 = false
    /**
     * The three license flags stay false until the license callbacks from initViews run.
     */
    private var hasTeacherLicense = false
    private var hasTeacherFeeLicense = false
    private var hasDeviceLicense = false
    private var loadingDialog: LoadingDialog? = null
    private var dataLoaded: Boolean? = null
    /**
     * Seven midnight dates, index 0 Monday through 6 Sunday, the same order as the date labels and
     * the day click indices.
     */
    private var weekDates: List<Date>? = null
    /**
     * Set by newInstance and restored from the arguments. The default of -1 follows every non-zero branch.
     */
    private var type: Int = -1
    // Sự kiện click
    fun onStudyClick(view: View) {
        // Gated on the teacher feature license only, and the event is logged only when it passes;
        // without the license just the LicenseDialog appears.
        if (hasTeacherLicense) {
            MISACommon.logEventFirebase(
                FireBaseCommonEnum.TeacherBusinessType.study.value,
                "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.study.name
            )
            StudyDialog.newInstance().showDialog(fragmentManager)
        } else {
            LicenseDialog(context, false).show()
        }
    }

    fun onScheduleClick(view: View) {
        // Same gate as onStudyClick: without the teacher license the timetable is not opened and
        // nothing is logged.
        if (hasTeacherLicense) {
            MISACommon.logEventFirebase(
                FireBaseCommonEnum.TeacherBusinessType.Schedule.value,
                "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.Schedule.name
            )
            startActivity(Intent(context, TimeTableActivity::class.java))
        } else {
            LicenseDialog(context, false).show()
        }
    }

    fun onStatisticClick(view: View) {
        view.disableTemporarily()
        // Either the teacher or the teacher-fee license is enough here, while the other gated
        // handlers need the teacher license or the device license.
        if (hasTeacherLicense || hasTeacherFeeLicense) {
            MISACommon.logEventFirebase(
                FireBaseCommonEnum.TeacherBusinessType.statistical.value,
                "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.statistical.name
            )
            // type 0 hands the statistic off to openAppOperate; any other type, including the
            // default -1, opens StatisticChartActivity.
            if (type == 0) {
                MISACommon.openAppOperate(context)
            } else {
                val intent = Intent(context, StatisticChartActivity::class.java)
                // circularsType is stored by showCircularsType after the request sent from
                // setupListeners; while it is null or empty the chart opens without the
                // KEY_TYPE_CIRCULARS extra.
                if (!TextUtils.isEmpty(circularsType)) {
                    intent.putExtra("KEY_TYPE_CIRCULARS", circularsType)
                }
                startActivity(intent)
            }
        } else {
            LicenseDialog(context, false).show()
        }
    }

    fun onDeviceClick(view: View) {
        // Unlike the other gated handlers, the event is logged before the license check, so it is
        // recorded even when the license dialog follows.
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.TeacherBusinessType.equipment.value,
            "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.equipment.name
        )
        if (hasDeviceLicense) {
            // Resolution: V2 true goes to openDevice; V2 false with V1 true opens the legacy
            // DeviceActivity; both false also fall back to openDevice. The field keeps the value
            // because openDevice forwards it as an extra.
            hasEquipmentV2 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V2")
            if (hasEquipmentV2) {
                openDevice()
            } else {
                if (MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1")) {
                    startActivity(Intent(context, DeviceActivity::class.java))
                } else {
                    openDevice()
                }
            }
        } else {
            LicenseDialog(context, false).show()
        }
    }

    fun onDepartmentRoomClick(view: View) {
        view.disableTemporarily()
        // Issued before the license check, so the device setting load starts on every tap,
        // licensed or not.
        presenter.loadSettingDevice()
        if (hasDeviceLicense) {
            MISACommon.logEventFirebase(
                FireBaseCommonEnum.TeacherBusinessType.equipment.value,
                "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.equipment.getName()
            )
            // Same V2/V1 resolution as onDeviceClick: only V1 set without V2 reaches
            // DeviceDepartmentActivity; every other combination goes through openRoomDepartment,
            // which reads this field for its extra.
            hasRoomDepartmentV2 =
                MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V2")
            if (hasRoomDepartmentV2) {
                openRoomDepartment()
            } else {
                if (MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1")) {
                    startActivity(Intent(context, DeviceDepartmentActivity::class.java))
                } else {
                    openRoomDepartment()
                }
            }
        } else {
            LicenseDialog(context, false).show()
        }
    }

    fun onReminderClick(view: View) {
        view.disableTemporarily()
        // Reminders and feedback carry no license gate and open for any user.
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.TeacherBusinessType.reminder.value,
            "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.reminder.getName()
        )
        startActivity(Intent(activity, ReminderActivity::class.java))
    }

    fun onFeedbackClick(view: View) {
        view.disableTemporarily()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.TeacherBusinessType.feedback.value,
            "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.feedback.getName()
        )
        startActivity(Intent(activity, FeedBackActivity::class.java))
    }

    fun onLectureScheduleClick(view: View) {
        // No license gate here; the screen always receives KEY_HOME_ROOM_TEACHER as true.
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.TeacherBusinessType.lectureSchedule.value,
            "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.lectureSchedule.name
        )
        val intent = Intent(
            context,
            LectureSchedulePrimaryActivity::class.java
        )
        intent.putExtra("KEY_HOME_ROOM_TEACHER", true)
        startActivity(intent)
    }

    fun onAttendanceClick(view: View) {
        // Attendance needs the teacher license; without it nothing is logged and only the license
        // dialog shows.
        if (hasTeacherLicense) {
            MISACommon.logEventFirebase(
                FireBaseCommonEnum.TeacherBusinessType.attendance.value,
                "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.attendance.name
            )
            startActivity(
                Intent(
                    context,
                    AttendanceStudentPrimaryActivity::class.java
                )
            )
        } else {
            LicenseDialog(context, false).show()
        }
    }

    fun onMenuClick(view: View) {
        // Opens the menu without any license check, with IsClassGraft passed as false.
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.TeacherBusinessType.menuChild.value,
            "", FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.menuChild.getName()
        )
        val mIntent = Intent(context, MenuActivity::class.java)
        mIntent.putExtra("IsClassGraft", false)
        startActivity(mIntent)
    }

    fun onWeekDayClick(dayIndex: Int, view: View?) {
        // dayIndex 0 to 6 picks Monday to Sunday from weekDates. selectedDate is replaced before
        // the range check, so a tap on a day outside the school year paints nothing but still
        // changes the date a later showHolidays sends; with weekDates null it becomes null.
        selectedDate = weekDates?.get(dayIndex)
        if (isInSchoolYear(selectedDate)) {
            // Order matters because each step paints over the last: a selected weekend day ends
            // white on the blue circle rather than gray, and today keeps its blue text only when
            // it is not the selected day.
            resetDayColors()
            highlightWeekends()
            highlightToday()
            highlightDayOfWeek(dayIndex)
            requestSchedule()
        }
    }


    // Logic để tải dữ liệu quyền sử dụng
    private fun loadDeviceLicense() {
        // Passed as the device-license callback from initViews; both license callbacks dismiss the
        // loading dialog, and dismissing an already closed dialog has no effect.
        loadingDialog?.dismiss()
        hasDeviceLicense = MISACache.getInstance().getBooleanValue("LICENSE_DEVICE")
    }

    private fun loadFeatureLicenses() {
        loadingDialog?.dismiss()
        // Until this runs both flags are false, so gated tiles answer with the license dialog.
        hasTeacherLicense = MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER")
        hasTeacherFeeLicense = MISACache.getInstance().getBooleanValue("LICENSE_FEATURE_TEACHER_FEE")
    }


    override fun initViews(mView: View) {
        // Not cancelable, so it stays until one of the license callbacks dismisses it.
        loadingDialog = LoadingDialog(context)
        loadingDialog?.apply {
            setCancelable(false)
            show()
        }
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this)
        // These callbacks fill the license flags the click handlers read.
        checkDeviceLicense { loadDeviceLicense() }
        checkFeatureLicense { loadFeatureLicenses() }
        bindClickListeners()
    }



    /**
     * Stores what showSchoolYear and highlightWeekends need, then asks for the school year
     * containing selectedDate; with no network the chain stops here and the week is not painted.
     */
    override fun showHolidays(listHoliday: List<HolidayResult>) {
        holidays = listHoliday
        studyInWeekSetting = MISACache.getInstance().getStringValue("STUDY_IN_WEEK")
        if (MISACommon.checkNetwork(context)) {
            presenter?.loadSchoolYearByDate(
                CurrentDateParameter(
                    selectedDate
                )
            )
        }
    }

    /**
     * Both bounds are inclusive and compared in milliseconds; a null date or a bound still null
     * gives false. Example: a date equal to the start passes, one millisecond earlier fails.
     */
    private fun isInSchoolYear(date: Date?): Boolean {
        val startDate = semesterStartDate
        val endDate = semesterEndDate
        return date != null && startDate != null && endDate != null &&
                date.time >= startDate.time && date.time <= endDate.time
    }



    private fun highlightDay(dayView: TextView?) {
        // The selected-day look: white text on the blue circle background.
        dayView?.setTextColor(resources.getColor(R.color.colorWhite))
        dayView?.setBackgroundResource(R.drawable.background_circle_blue)
    }

    private fun requestSchedule() {
        val linkAccount = MISACommon.getTeacherLinkAccountObject()
        val scheduleParameter = ScheduleParameter().apply {
            employeeID = linkAccount?.employeeID
            teachingDate = MISACommon.convertDateToString(selectedDate, "yyyy-MM-dd")
            if (linkAccount != null) {
                schoolLevel = linkAccount.schoolLevel
            }
        }
    }

    /**
     * Touches only the seven date labels, setting black text and no background; the weekday name
     * labels are not changed here.
     */
    private fun resetDayColors() {
        tvDateMonday.setTextColor(resources.getColor(R.color.colorBlack))
        tvDateTuesday.setTextColor(resources.getColor(R.color.colorBlack))
        tvDateWednesday.setTextColor(resources.getColor(R.color.colorBlack))
        tvDateThursday.setTextColor(resources.getColor(R.color.colorBlack))
        tvDateFriday.setTextColor(resources.getColor(R.color.colorBlack))
        tvDateSaturday.setTextColor(resources.getColor(R.color.colorBlack))
        tvDateSunday.setTextColor(resources.getColor(R.color.colorBlack))

        tvDateMonday.background = null
        tvDateTuesday.background = null
        tvDateWednesday.background = null
        tvDateThursday.background = null
        tvDateFriday.background = null
        tvDateSunday.background = null
        tvDateSaturday.background = null
    }

    private fun bindClickListeners() {
        // lnNoChildGoSchool below uses an inline handler with the teacher-license gate and the
        // attendance event name.
        tvDetail.setOnClickListener { onLectureScheduleClick(it) }
        lnScoreBook.setOnClickListener { onAttendanceClick(it) }
        lnHomeroomBook.setOnClickListener { onStudyClick(it) }
        lnSchedule.setOnClickListener { onScheduleClick(it) }
        lnStatisticBook.setOnClickListener { onStatisticClick(it) }
        lnDevice.setOnClickListener { onDeviceClick(it) }
        lnDepartmentRoom.setOnClickListener { onDepartmentRoomClick(it) }
        lnNoChildGoSchool.onClick{
            if (hasTeacherLicense) {
                MISACommon.logEventFirebase(
                    FireBaseCommonEnum.TeacherBusinessType.attendance.value, "",
                    FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.attendance.getName()
                )
                val intent = Intent(activity, ChildGoClassActivity::class.java)
                startActivity(intent)
            } else {
                LicenseDialog(context, false).show()
            }
        }
        lnReminder.setOnClickListener { onReminderClick(it) }

        // Indices must match the order of weekDates, Monday first, since onWeekDayClick indexes
        // that list directly.
        setDayClickListener(vMonday, 0)
        setDayClickListener(vTuesday, 1)
        setDayClickListener(vWednesday, 2)
        setDayClickListener(vThursday, 3)
        setDayClickListener(vFriday, 4)
        setDayClickListener(vSaturday, 5)
        setDayClickListener(vSunday, 6)
    }

    private fun setDayClickListener(view: View, dayIndex: Int) {
        view.setOnClickListener { onWeekDayClick(dayIndex, it) }
    }


    private fun resetDayStyle(dayView: TextView?) {
        // The today look: blue text and no background.
        dayView?.setTextColor(resources.getColor(R.color.holo_blue))
        dayView?.background = null
    }

    private fun requestApplyCircularsType() {
        val param = GetApplyCircularsTypeParam();
        param.classID = MISACommon.getClassIDForTeacher();
        param.gradeID = -1;
        // Falls back to 0 when no link account is stored; showCircularsType keeps the returned
        // value for onStatisticClick.
        param.schoolYear = teacherLinkAccount?.schoolYear ?: 0;
        presenter.loadApplyCircularsType(param)
    }

    private fun setWeekendStyle(dayView: TextView?, weekdayView: TextView?) {
        // Weekend styling grays both the date and the weekday name and drops any background.
        dayView?.setTextColor(resources.getColor(R.color.colorGray))
        dayView?.background = null
        weekdayView?.setTextColor(resources.getColor(R.color.colorGray))
        weekdayView?.background = null
    }

    private fun highlightDayOfWeek(dayOfWeek: Int) {
        // Indices outside 0 to 6 match no branch and highlight nothing.
        when (dayOfWeek) {
            0 -> highlightDay(tvDateMonday)
            1 -> highlightDay(tvDateTuesday)
            2 -> highlightDay(tvDateWednesday)
            3 -> highlightDay(tvDateThursday)
            4 -> highlightDay(tvDateFriday)
            5 -> highlightDay(tvDateSaturday)
            6 -> highlightDay(tvDateSunday)
        }
    }

    override fun showSchoolYear(schoolYearByCurrentDateResult: SchoolYearByCurrentDateResult) {
        // The range runs from semesterIStartDate to endDate, parsed with the same pattern as the
        // holiday dates.
        semesterStartDate = MISACommon.convertStringToDate(
            schoolYearByCurrentDateResult.semesterIStartDate,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        semesterEndDate = MISACommon.convertStringToDate(
            schoolYearByCurrentDateResult.endDate,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        // Painting runs only when selectedDate lies inside that range.
        if (isInSchoolYear(selectedDate)) {
            requestSchedule()
            highlightWeekends()
            // This return only ends the current loop step, so the holiday pass below and
            // setLoading(false) still run.
            weekDates?.forEachIndexed { index, date ->
                if (date == selectedDate) {
                    // Reached for the entry equal to selectedDate. Date equality compares
                    // milliseconds, and both today's selectedDate from setupListeners and every
                    // weekDates entry sit at local midnight, so today's entry matches on the first
                    // load.
                    if (isInSchoolYear(selectedDate)) {
                        highlightDayOfWeek(index)
                    } else {
                        highlightToday()
                    }
                    return@forEachIndexed
                }
            }
            // Every week day that falls inside any holiday gets its marker. Both holiday bounds
            // are inclusive and compared in
            // milliseconds.
            weekDates?.forEach { weekDate ->
                holidays?.forEach { holiday ->
                    val startDate =
                        MISACommon.convertStringToDate(holiday.fromDate, "yyyy-MM-dd'T'HH:mm:ss")
                    val endDate =
                        MISACommon.convertStringToDate(holiday.toDate, "yyyy-MM-dd'T'HH:mm:ss")
                    if (weekDate.time >= startDate.time && weekDate.time <= endDate.time) {
                        val calendar = Calendar.getInstance()
                        calendar.time = weekDate
                        // The marker is chosen by Calendar.DAY_OF_WEEK of the date, not by its
                        // list index.
                        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                        when (dayOfWeek) {
                            Calendar.MONDAY -> vHolidayMonday.visibility = View.VISIBLE
                            Calendar.TUESDAY -> vHolidayTuesday.visibility = View.VISIBLE
                            Calendar.WEDNESDAY -> vHolidayWednesday.visibility = View.VISIBLE
                            Calendar.THURSDAY -> vHolidayThursday.visibility = View.VISIBLE
                            Calendar.FRIDAY -> vHolidayFriday.visibility = View.VISIBLE
                            Calendar.SATURDAY -> vHolidaySaturday.visibility = View.VISIBLE
                            Calendar.SUNDAY -> vHolidaySunday.visibility = View.VISIBLE
                        }
                        // The label names the inner holidays loop, so this ends only the current
                        // holiday step; later holidays are still checked and at most set the same
                        // marker visible again.
                        return@forEach
                    }
                }
            }
        } else {
            if (dataLoaded != null) {
                loadingDialog?.dismiss()
            }
        }
        setLoading(false)
    }

    private fun highlightToday() {
        // Uses the real current day, not selectedDate; since weekDates is the current week, the
        // label found is today's.
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        when (dayOfWeek) {
            Calendar.SUNDAY -> resetDayStyle(tvDateSunday)
            Calendar.MONDAY -> resetDayStyle(tvDateMonday)
            Calendar.TUESDAY -> resetDayStyle(tvDateTuesday)
            Calendar.WEDNESDAY -> resetDayStyle(tvDateWednesday)
            Calendar.THURSDAY -> resetDayStyle(tvDateThursday)
            Calendar.FRIDAY -> resetDayStyle(tvDateFriday)
            Calendar.SATURDAY -> resetDayStyle(tvDateSaturday)
            else -> {}
        }
    }

    private fun highlightWeekends() {
        // studyInWeekSetting decides which days count as weekend, and it is null until
        // showHolidays has run.
        weekDates?.forEach { weekDate ->
            if (MISACommon.isWeekend(studyInWeekSetting, weekDate)) {
                val calendar = Calendar.getInstance()
                calendar.time = weekDate
                val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                when (dayOfWeek) {
                    Calendar.SUNDAY -> setWeekendStyle(tvDateSunday, tvSunday)
                    Calendar.MONDAY -> setWeekendStyle(tvDateMonday, tvMonday)
                    Calendar.TUESDAY -> setWeekendStyle(tvDateTuesday, tvTuesday)
                    Calendar.WEDNESDAY -> setWeekendStyle(tvDateWednesday, tvWednesday)
                    Calendar.THURSDAY -> setWeekendStyle(tvDateThursday, tvThursday)
                    Calendar.FRIDAY -> setWeekendStyle(tvDateFriday, tvFriday)
                    Calendar.SATURDAY -> setWeekendStyle(tvDateSaturday, tvSaturday)
                }
            }
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_room_teacher_primary
    }

    override fun setupEvents() {
    }

    override fun setupListeners() {
        // Stored first because requestApplyCircularsType reads its schoolYear.
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
        requestApplyCircularsType()
        showGalnoNoBanner()
        // Built before the labels below index it 0 to 6.
        weekDates = getWeekDates()
        tvDateMonday.text = MISACommon.convertDateToString(weekDates?.get(0), "d")
        tvDateTuesday.text = MISACommon.convertDateToString(weekDates?.get(1), "d")
        tvDateWednesday.text = MISACommon.convertDateToString(weekDates?.get(2), "d")
        tvDateThursday.text = MISACommon.convertDateToString(weekDates?.get(3), "d")
        tvDateFriday.text = MISACommon.convertDateToString(weekDates?.get(4), "d")
        tvDateSaturday.text = MISACommon.convertDateToString(weekDates?.get(5), "d")
        tvDateSunday.text = MISACommon.convertDateToString(weekDates?.get(6), "d")

        // Today at local midnight, the same form as the weekDates entries, so showSchoolYear can
        // match it by equality.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        selectedDate = calendar.time
        // A value in the arguments wins; without arguments the field keeps what it has.
        type = arguments?.getInt("type", type) ?: type
        // type 0 shows the feedback tile and removes the blank spacer; other types hide feedback
        // and keep the spacer's space with INVISIBLE.
        if (type == 0) {
            lnFeedBack.visibility = View.VISIBLE
            lnBlankView1.visibility = View.GONE
        }
        else {
            lnFeedBack.visibility = View.GONE
            lnBlankView1.visibility = View.INVISIBLE
        }
        val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
        val semesterTimeTypeEnum = MISACommon.checkSemester()
        val classTeachingAssignment = teacherLinkAccount.listClassTeachingAssignment
        // The class diary tile shows only in the second semester for a teacher with at least one
        // class teaching assignment; otherwise INVISIBLE keeps its layout space.
        if (semesterTimeTypeEnum == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.value && !classTeachingAssignment.isEmpty()) {
            lnClassDiary.visibility = View.VISIBLE
        } else {
            lnClassDiary.visibility = View.INVISIBLE

        }
        lnFeedBack.setOnClickListener { onFeedbackClick(it) }
        lnMenuTeacher.setOnClickListener { onMenuClick(it) }
        lnClassDiary.onClick {
            MISACommon.logEventFirebase(
                FireBaseCommonEnum.TeacherBusinessType.lookback.value, "",
                FireBaseCommonEnum.BusinessGroup.Business.value, "", FireBaseCommonEnum.TeacherBusinessType.lookback.getName()
            )
            val intent = Intent(context, PriStoriesActivity::class.java)
            startActivity(intent)
        }
        tvUpdate.onClick {
            // Profile update opens with no logging and no license check.
            val intent = Intent(context, UpdateProfileActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Adds one midnight date per day from this week's Monday to its Sunday inclusive, seven
     * entries. Example: on a Wednesday the loop starts two days back and stops after the Sunday
     * four days ahead.
     */
    private fun getWeekDates(): ArrayList<Date> {
        val dates: ArrayList<Date> = ArrayList()
        var currentMonday = getMondayStart()
        val sundayEnd = getSundayEnd()

        while (currentMonday.time <= sundayEnd.time) {
            dates.add(currentMonday)
            currentMonday = addOneDay(currentMonday)
        }

        return dates
    }

    /**
     * Worked offsets: Sunday (1) gives (1+5)%7 = 6 days back, Monday (2) gives 0, Wednesday (4)
     * gives 9%7 = 2.
     */
    private fun getMondayStart(): Date {
        val calendar = Calendar.getInstance()
        // Steps back to the Monday of the current week, whatever the locale's first day is.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Forward offset to this week's Sunday: Sunday (1) gives 7%7 = 0, Monday (2) gives 6, Saturday
     * (7) gives 1. Midnight is set so the comparison with getMondayStart lines up.
     */
    private fun getSundayEnd(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, (8 - calendar.get(Calendar.DAY_OF_WEEK)) % 7)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Adds a calendar day rather than 24 hours, so a daylight-saving change keeps each entry at
     * midnight.
     */
    private fun addOneDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    /**
     * setAdapter ignores what it receives and createAdapter returns an empty MultiTypeAdapter.
     */
    override fun setAdapter(adapter: MultiTypeAdapter?) {
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun setLoading(isLoading: Boolean) {

    }

    private fun showGalnoNoBanner() {
        try {
            // On any exception the error is handled and the banner is hidden.
            val isShow = MISACache.getInstance().galnoNoShowForceFrom
            cvBanner.visibility = if (isShow) View.VISIBLE else View.GONE

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            cvBanner.visibility = View.GONE
        }
    }

    override fun showCircularsType(circularsType: String) {
        try {
            this.circularsType = circularsType
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showException() {
        // Shows the server_update message, not the error detail.
        MISACommon.showToastError(activity, getString(R.string.server_update))
    }

    override fun showMessage(message: String?) {
        MISACommon.showToastError(activity, message)
    }


    private fun openRoomDepartment() {
        // Teacher role: department schedule unless only the room option is chosen, which opens the
        // room schedule; both or neither also open the department schedule. Other roles: room
        // schedule when KEY_CHECK_EQUIPMENT_REGISTRATION is set, else a LicenseDialog.
        val isTeacherRole =
            MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        val isRoom = MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_ROOM_DEPARTMENT")
        val isDepartment =
            MISACache.getInstance().getBooleanValue("KEY_CHOOSE_SCHEDULE_DEPARTMENT")
        if (isTeacherRole) {
            if (isDepartment && !isRoom) {
                val intent = Intent(context, ScheduleDepartmentActivity::class.java)
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", hasRoomDepartmentV2)
                startActivity(intent)
            } else if (!isDepartment && isRoom) {
                val intent = Intent(context, ScheduleRoomDepartmentActivity::class.java)
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", hasRoomDepartmentV2)
                startActivity(intent)
            } else {
                val intent = Intent(context, ScheduleDepartmentActivity::class.java)
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", hasRoomDepartmentV2)
                startActivity(intent)
            }
        } else {
            val isDepartmentRegister =
                MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
            if (isDepartmentRegister) {
                val intent = Intent(
                    context,
                    ScheduleRoomDepartmentActivity::class.java
                )
                intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", hasRoomDepartmentV2)
                startActivity(intent)
            } else {
                LicenseDialog(context, true, 2).show()
            }
        }
    }

    private fun openDevice() {
        // Teacher role or order-and-return opens OfficersDeviceActivity; otherwise the same
        // KEY_CHECK_EQUIPMENT_REGISTRATION flag used by openRoomDepartment chooses
        // DeviceTeacherActivity or a LicenseDialog.
        val isTeacherRole =
            MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        val isOrderAndReturn = MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn")
        if (isTeacherRole || isOrderAndReturn) {
            val intent = Intent(
                context,
                OfficersDeviceActivity::class.java
            )
            intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", hasEquipmentV2)
            startActivity(intent)
        } else {
            val isDevice =
                MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
            if (isDevice) {
                val intent = Intent(context, DeviceTeacherActivity::class.java)
                intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", hasEquipmentV2)
                startActivity(intent)
            } else {
                LicenseDialog(context, true, 1).show()
            }
        }
    }

    override fun showLoadError() {
        if (dataLoaded != null) {
            loadingDialog?.dismiss()
        }
        setLoading(false)
    }

    override fun showNoSchoolYear() {
    }


    override fun showNoHolidays() {
        if (dataLoaded != null) {
            loadingDialog?.dismiss()
        }
        setLoading(false)
    }

    override fun loadData() {
        // Start of the holidays and school-year chain; without network only a toast is shown and
        // nothing is requested.
        if (MISACommon.checkNetwork(context)){
            requestSchoolYear()
        }else{
            MISACommon.showToastError(activity,getString(R.string.no_network))        }
    }

    override fun createPresenter(): SchoolYearPresenter {
        return SchoolYearPresenterImpl(this)
    }

    private fun requestSchoolYear() {
        val teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject()
        val dto = SchoolYearParameter().apply {
            schoolYear = teacherLinkAccountObject?.schoolYear ?: 0
        }
        // Holidays are requested first; showHolidays then requests the school year, so the holiday
        // list is in place before showSchoolYear walks it.
        presenter?.loadHolidays(dto)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with EventBus.getDefault().register(this) in initViews.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(eventGalnoNoShowForceFrom: EventGalnoNoShowForceFrom?) {
        // A null event is ignored; otherwise the banner follows isShowForceFrom as
        // showGalnoNoBanner does at setup.
        eventGalnoNoShowForceFrom?.let {
            cvBanner.visibility = if (it.isShowForceFrom) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Hàm khởi tạo
         * @return HomeRoomTeacherPrimaryFragment
         */
        fun newInstance(type: Int): HomeRoomTeacherPrimaryFragment {
            val args = Bundle()
            val fragment = HomeRoomTeacherPrimaryFragment()
            // type travels in the field and in arguments.
            fragment.type = type
            // Arguments survive recreation of the fragment by the framework while the field does
            // not; setupListeners reads the value back from them.
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
