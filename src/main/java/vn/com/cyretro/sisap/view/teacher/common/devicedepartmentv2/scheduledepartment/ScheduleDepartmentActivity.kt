/*
 * Shows a week calendar of subject rooms: setupEvents asks the presenter for holidays and
 * school-year weeks, showWeeks fills the calendar and loads the room registrations for the
 * selected date, and picking another date reloads them. The weeks list is kept and later used to
 * find the week that contains a date, both for the week title and for the extras sent to the
 * registration screen. Every load starts with showLoading, and each result callback calls
 * hideLoading. Tapping a room opens the borrowing screen, and the right toolbar icon switches to
 * the per-room schedule and closes this one.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduledepartment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.room.BorrowedDeviceAdapter
import app.schedule.presenter.SchedulePresenter
import app.schedule.presenter.ScheduleView
import app.ui.disableTemporarily
import com.prolificinteractive.materialcalendarview.CalendarDay
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.customview.calendar.CalendarWeekLayout
import vn.com.cyretro.sisap.enties.GetAllWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByRoomParam
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByRoomResponse
import vn.com.cyretro.sisap.enties.Rooms
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom.RegisterBorrowedRoomActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduleroomdepartment.ScheduleRoomDepartmentActivity
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog
import java.util.Date

/**
 * Lịch phòng bộ môn: theo ngày chọn trên lịch tuần, mỗi tiết liệt kê các phòng và trạng thái mượn.
 * Nút bên phải chuyển sang lịch theo phòng (ScheduleRoomDepartmentActivity).
 */
class ScheduleDepartmentActivity : BaseListActivity<SchedulePresenter>(), ScheduleView,
    CalendarWeekLayout.OnDateSelectedListener {

    /**
     * Read from the extras in setupEvents and passed unchanged to ScheduleRoomDepartmentActivity;
     * it stays null when the intent has no extras.
     */
    private var checkUserRoomV2: Boolean? = null
    /**
     * Stays null until showWeeks runs; until then room taps send no KEY_WEEK_DAY and
     * onCalendarDaySelected does nothing.
     */
    private var weeks: ArrayList<GetAllWeekResponse>? = null
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_schedule_department

    /**
     * Looked up again on every call, not cached.
     */
    private fun calendar(): CalendarWeekLayout = findViewById(R.id.ccvCalendarScheduleDepartment)

    override fun initViews() {
        try {
            // The dialog opened here is closed by a later result callback, such as showEmptyWeeks,
            // showRoomRegistrations or an error.
            showLoading()
            calendar().apply {
                setFullStatusBar(this@ScheduleDepartmentActivity)
                configure(0)
                setTitle(getString(R.string.department_room_v2))
                setTitleWeekVisible(false)
                hideToolbarSubTitle()
                setOnDateSelectedListener(this@ScheduleDepartmentActivity)
                toolbarWeek.setIconRightVisible(true)
                toolbarWeek.setIconRightDrawable(this@ScheduleDepartmentActivity, R.drawable.ic_notify_equipment_room)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createPresenter(): SchedulePresenter = SchedulePresenter(this)

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Chạm vào một phòng của một tiết thì mở màn đăng ký mượn phòng đó, tiết đó, ngày đang chọn.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // Each registration row is bound with a callback that builds the borrowing intent from the
        // tapped room, that row's session and the selected date.
        adapter?.register(GetRoomRegistrationByRoomResponse::class.java, BorrowedDeviceAdapter(object : BorrowedDeviceAdapter.BorrowCallback {
            override fun onRoomSelected(room: Rooms, borrow: GetRoomRegistrationByRoomResponse) {
                val date = calendar().getSelectedDate()
                val intent = Intent(this@ScheduleDepartmentActivity, RegisterBorrowedRoomActivity::class.java)
                // Extras whose value is null are skipped, so the receiving screen finds them
                // missing rather than null.
                room.RoomID?.let { intent.putExtra("KEY_ROOM_ID", it) }
                borrow.sessionCode?.let { intent.putExtra("KEY_SESSION_CODE", it) }
                borrow.SessionType?.let { intent.putExtra("KEY_SESSION_TYPE", it) }
                if (date != null) {
                    // Picks the first week whose start and end contain the date, both bounds
                    // inclusive; a null bound counts as time 0, so a week with no endDate never
                    // contains the date.
                    weeks?.find { (it.startDate?.time ?: 0L) <= date.time && date.time <= (it.endDate?.time ?: 0L) }
                        ?.let { intent.putExtra("KEY_WEEK_DAY", it) }
                    // The date is written in 12-hour form with an AM/PM marker, so time of day
                    // goes with it.
                    intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(date, "dd/MM/yyyy hh:mm a"))
                }
                startActivity(intent)
            }
        }))
    }

    override fun initListeners() {
        // Chuyển sang lịch theo phòng và ghi nhớ lựa chọn này
        calendar().toolbarWeek.setOnClickIconRight {
            it.disableTemporarily()
            // The two flags are set to opposite values so that only the room view is marked as the
            // last chosen schedule.
            MISACache.getInstance().putBooleanValue("KEY_CHOOSE_SCHEDULE_ROOM_DEPARTMENT", true)
            MISACache.getInstance().putBooleanValue("KEY_CHOOSE_SCHEDULE_DEPARTMENT", false)
            val intent = Intent(this, ScheduleRoomDepartmentActivity::class.java)
            intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", checkUserRoomV2)
            startActivity(intent)
            // Finishing here means Back from the room schedule does not return to this screen.
            finish()
        }
    }

    override fun setupEvents() {
        try {
            checkUserRoomV2 = intent?.extras?.getBoolean("KEY_CHECK_USER_ROOM_DEPARTMENT_V2")
            presenter.loadHolidays()
            val teacher = MISACommon.getTeacherLinkAccountObject()
            val param = GetAllWeekParam()
            // Năm học thiết bị V2 bằng 0 là chưa đặt, khi đó dùng năm học thường
            param.schoolYear = if (teacher?.getEQV2SchoolYear() == 0) teacher.schoolYear.toString() else teacher?.getEQV2SchoolYear().toString()
            presenter.loadWeeks(param)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Kéo để làm mới: tải lại lịch của ngày đang chọn (chưa có tuần thì chưa có ngày để tải).
     */
    override fun loadData() {
        val date = calendar().getSelectedDate()
        // With no selected date nothing is requested, so the refresh indicator is cleared at once.
        if (date != null) loadRoomRegistrations(date) else setLoading(false)
    }

    private fun loadRoomRegistrations(date: Date) {
        showLoading()
        presenter.loadRoomRegistrations(GetRoomRegistrationByRoomParam().apply { RegistrationDate = date })
    }

    override fun showWeeks(listWeeks: ArrayList<GetAllWeekResponse>) {
        try {
            weeks = listWeeks
            // setListWeek chọn hôm nay, kẹp trong khoảng các tuần của năm học
            calendar().setListWeek(listWeeks)
            calendar().hideToolbarSubTitle()
            // With no selected date the method stops here, so no title is set and no registrations
            // are requested.
            val date = calendar().getSelectedDate() ?: return
            // The same inclusive range test as the room tap; showWeekTitle hides the title row
            // when no week matches or its name is empty.
            showWeekTitle(listWeeks.find { (it.startDate?.time ?: 0L) <= date.time && date.time <= (it.endDate?.time ?: 0L) })
            loadRoomRegistrations(date)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun showWeekTitle(week: GetAllWeekResponse?) {
        calendar().setTitleWeekVisible(!MISACommon.isNullOrEmpty(week?.weekName))
        calendar().setTextTitleWeek(week?.weekName)
    }

    override fun onDateSelected(date: Date) {
        loadRoomRegistrations(date)
    }

    /**
     * Lịch đổi tuần: ngày nhận được là ngày đầu tuần mới hiển thị.
     */
    override fun onCalendarDaySelected(view: CalendarDay) {
        val day = view.date
        // Weeks are compared by day text only, so the time of day on startDate does not affect the
        // match.
        weeks?.find { MISACommon.convertDateToString(it.startDate, "dd/MM/yyyy") == MISACommon.convertDateToString(day, "dd/MM/yyyy") }
            ?.let { showWeekTitle(it) }
    }

    override fun showRoomRegistrations(listRoom: ArrayList<GetRoomRegistrationByRoomResponse>) {
        hideLoading()
        // The list is replaced, not appended to, so rows from the previous date never remain.
        items.clear()
        items.addAll(listRoom)
        adapter.notifyDataSetChanged()
        showEmptyState(R.drawable.ph_image, getString(R.string.no_data))
    }

    override fun showEmptyRooms() {
        hideLoading()
        // Clears old rows so an empty result does not leave the previous date's rooms on screen.
        items.clear()
        adapter.notifyDataSetChanged()
        showEmptyState(R.drawable.ph_image, getString(R.string.no_data))
    }

    override fun showHolidays(holidays: List<HolidayResult>?) {
        calendar().setHoliday(holidays)
        // Applies the study days stored in the cache under STUDY_IN_WEEK along with the holidays.
        calendar().setLearningDate(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))
    }

    override fun showEmptyWeeks() {
        hideLoading()
    }

    override fun showException() {
        hideLoading()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun showError() {
        hideLoading()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showMessage(message: String?) {
        hideLoading()
        MISACommon.showToastError(this, message)
    }

    private fun showLoading() {
        // Created once on first use and then reused for every later load.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(false)
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        // Also ends the list's pull-to-refresh state, so both the indicator and the dialog stop.
        setLoading(false)
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }
}
