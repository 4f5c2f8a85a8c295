/*
 * Shows a week calendar, a horizontal strip of lab rooms and a list of room registrations for the
 * selected room and date. setupEvents reads the notification extra and the version flags, then
 * asks the presenter for holidays and for the school year's weeks. showWeeks picks the first
 * selected date and week title, then loadRoomList fetches the rooms, preselects one and requests
 * its registrations, which arrive in showRoomRegistrations. Changing the date, tapping a room,
 * pulling to refresh or receiving an EventBus event requests registrations again with the current
 * selected date and roomId. Tapping a registration row opens a teacher-choosing dialog whose
 * confirm opens the borrowing screen prefilled with room, session, employee, week and date.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduleroomdepartment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseListActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import teacher.department.ChooseTeacherDialog
import app.ids.ViewIds
import me.drakeet.multitype.MultiTypeAdapter
import roomschedule.RoomRegistrationAdapter
import app.roomschedule.RoomDepartmentAdapter
import app.roomschedule.RoomSchedulePresenter
import app.roomschedule.RoomScheduleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.customview.calendar.CalendarWeekLayout
import vn.com.cyretro.sisap.enties.GetAllEmployeeBySessionAndRoomParam
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.GetAllWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetDayOfRoomRegistrationParam
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByEmployeeParam
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByEmployeeResponse
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.devicev2.EventScrollRoom
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.enties.reponse.RoomDetail
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.DeviceDepartmentActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom.RegisterBorrowedRoomActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.scheduledepartment.ScheduleDepartmentActivity
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog
import java.util.Calendar
import java.util.Date

/**
 * Acts as both the presenter's view and the calendar's date listener, so presenter results and
 * calendar taps land in the same instance and share the fields below.
 */
class ScheduleRoomDepartmentActivity : BaseListActivity<RoomSchedulePresenter>()
    , RoomScheduleView, CalendarWeekLayout.OnDateSelectedListener {

    /**
     * Set in setupEvents before loadWeeks runs; supplies the school year for loadWeeks and the
     * employee ID for loadRegistrationDays.
     */
    private var teacherAccount: TeacherLinkAccount? = null
    /**
     * Start and end of the week whose first day was tapped in onCalendarDaySelected;
     * loadRegistrationDays sends them as the query range.
     */
    private var fromDate: Date? = null
    private var toDate: Date? = null
    /**
     * One loading dialog shared by every request, created lazily by showProgress and dismissed by
     * hideProgress3, so the first result to arrive hides it even if another request is still
     * pending.
     */
    private var progressDialog22: LoadingDialog? = null
    /**
     * School-year weeks from showWeeks; the code maps a date to its week by checking the week's
     * start and end bounds, both inclusive.
     */
    private var weeks: ArrayList<GetAllWeekResponse>? = null
    private var roomAdapter: RoomDepartmentAdapter? = null
    /**
     * The selected room, sent with every registration request and passed to the borrowing screen;
     * it stays null until loadRoomList picks a room and is left unchanged when the room list is
     * empty.
     */
    private var roomId: Int? = null
    /**
     * Read from the launching intent and forwarded unchanged to whichever screen this one switches
     * to.
     */
    private var checkUserRoomV2: Boolean? = null
    /**
     * Read from the cache; when true, the toolbar title shows a down arrow and opens the
     * version-switch dialog.
     */
    private var checkUserRoomV1: Boolean? = null
    /**
     * When present, it decides the selected date, the week title and the preselected room instead
     * of today and the most recent registration.
     */
    private var notifyData: FirebaseNotifyRecive? = null
    /**
     * After loadRoomList this refers to the same list object as rooms, so isChoose flags set by
     * the EventScrollRoom handler are also seen by setupAdapter's room-name lookup.
     */
    private var roomList = arrayListOf<RoomDetail>()
    /**
     * Read in setupAdapter to find the room whose isChoose is true and use its name in the session
     * label.
     */
    private var rooms = arrayListOf<RoomDetail>()

    override fun getLayoutId(): Int
        = R.layout.activity_schedule_roome_department

    /**
     * Registers with EventBus before anything else so the two onEvent handlers receive posts;
     * onDestroy undoes it. The progress dialog shown here stays up until the weeks or holidays
     * result calls hideProgress3.
     */
    override fun initViews() {
        try {
            EventBus.getDefault().register(this)
            showProgress()
            setupCalendar3()
            findViewById<SwipeRefreshLayout>(ViewIds.mSwipeRefreshLayout).setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Empty on purpose: loading starts from setupEvents through loadWeeks and the holiday request.
     */
    override fun loadData() {
    }

    override fun initListeners() {
    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling it with no dialog or a
     * hidden one does nothing.
     */
    fun hideProgress3() {
        try {
            if ((progressDialog22 != null) && (progressDialog22!!.isShowing)) {
                progressDialog22?.dismiss()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Receives the school-year weeks, decides which date is selected first and which week title to
     * show, then starts the room load that depends on that date.
     */
    override fun showWeeks(list: ArrayList<GetAllWeekResponse>?) {
        try {
            setLoading(false)
            // Bounds of the current week; the week list is searched below for an entry with
            // exactly these start and end times.
            val firstDate = MISACommon.getFirstWeek()
            val lastDate = MISACommon.getEndWeekend()
            weeks = list
            hideProgress3()

            val layout = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)
            layout.setListWeek(weeks)
            // A notification selects its own date and finds its week by number; without one, today
            // is kept inside the school-year range.
            if (notifyData != null) {
                if (!MISACommon.isNullOrEmpty(notifyData?.fromDate)) {
                    // Chuyển đổi ngày từ chuỗi thành đối tượng Date
                    val date: Date? = MISACommon.convertStringToDate(notifyData?.fromDate, "dd/MM/yyyy")

                    if (date != null) {
                        layout.setSelectedDate(date)

                        // The notification carries the week as text or a number, so it is
                        // converted before comparing with weekNumber; a failed match leaves monday
                        // null.
                        val monday = list?.find {
                            it.weekNumber == notifyData?.week?.toInt()
                        }

                        if (monday != null) {
                            if (!MISACommon.isNullOrEmpty(monday.weekName)) {
                                layout.setTitleWeekVisible(true)
                                layout.setTextTitleWeek(monday.weekName)
                            } else {
                                layout.setTitleWeekVisible(false)
                            }
                        }
                        // The title row is shown only when a week matched and it has title text.
                        layout.setTitleWeekVisible(!MISACommon.isNullOrEmpty(monday?.weekName))

                    }
                }
            } else {
                // Clamps the selection to the school year: if today is before the first week's
                // start, the first week's start is selected; if today is after the last week's
                // end, the last week's end is selected.
                val today = MISACommon.getCurrentDay()
                val firstWeek: GetAllWeekResponse? = list?.get(0)
                val lastWeek: GetAllWeekResponse? = list?.let { it[it.size - 1] }
                if (MISACommon.formatDate(today).time < MISACommon.formatDate(firstWeek?.startDate).time) {
                    if (!MISACommon.isNullOrEmpty(firstWeek?.weekName)) {
                        layout.setTitleWeekVisible(true)
                        layout.setTextTitleWeek(firstWeek?.weekName)
                    } else {
                        layout.setTitleWeekVisible(false)
                    }
                    layout.setSelectedDate(firstWeek?.startDate ?: Date())
                }
                if (MISACommon.formatDate(today).time > MISACommon.formatDate(lastWeek?.endDate).time) {
                    if (!MISACommon.isNullOrEmpty(lastWeek?.weekName)) {
                        layout.setTitleWeekVisible(true)
                        layout.setTextTitleWeek(lastWeek?.weekName)
                    } else {
                        layout.setTitleWeekVisible(false)
                    }
                    layout.setSelectedDate(lastWeek?.endDate ?: Date())
                }
                // Only a week whose start and end equal the current week's bounds exactly counts
                // as the current week, and then today is selected, overriding the clamping above.
                val monday = list?.find {
                    (it.startDate?.time == firstDate.time)&&(it.endDate?.time == lastDate.time)
                }
                if (monday != null) {
                    if (!MISACommon.isNullOrEmpty(monday.weekName)) {
                        layout.setTitleWeekVisible(true)
                        layout.setTextTitleWeek(monday.weekName)
                    } else {
                        layout.setTitleWeekVisible(false)
                    }
                    layout.setSelectedDate(MISACommon.getCurrentDay())
                }
            }
            // loadRoomList runs last because it reads the calendar's selected date, which the
            // branches above have just set.
            layout.hideToolbarSubTitle()
            loadRoomList()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Fetches the rooms available on the selected date, chooses one, wires the room strip and
     * requests that room's registrations.
     */
    private fun loadRoomList() {
        val param = GetAllEquipmentRoomParam().apply {
            // The date is read from the calendar when the request is built, so rooms are listed
            // for the date chosen in showWeeks.
            registrationDate = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).getSelectedDate()
        }

        presenter.getLabRooms(param) { listRoomSuccess ->
            roomList = listRoomSuccess
            // Rooms scroll sideways as a strip above the registration list.
            findViewById<RecyclerView>(ViewIds.rvDataRoomDepartment).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Preselect the room from the notification, otherwise the most recently registered one
            var roomIdStatus = false
            if (listRoomSuccess.isNotEmpty()) {
                if (notifyData != null) {
                    for (i in listRoomSuccess.indices) {
                        // The notification's room ID is text or a number and is converted before
                        // comparison; the first matching room wins and the loop stops.
                        if (notifyData?.roomID?.toInt() == listRoomSuccess[i].roomID) {
                            roomId = listRoomSuccess[i].roomID
                            listRoomSuccess[i].isChoose = true
                            findViewById<RecyclerView>(ViewIds.rvDataRoomDepartment).scrollToPosition(i)
                            roomIdStatus = true
                            break
                        }
                    }
                } else {
                    for (i in listRoomSuccess.indices) {
                        // Without a notification, the first room flagged with IsRecentRegistration
                        // equal to 1 is preselected.
                        if (listRoomSuccess[i].IsRecentRegistration == 1) {
                            roomId = listRoomSuccess[i].roomID
                            listRoomSuccess[i].isChoose = true
                            findViewById<RecyclerView>(ViewIds.rvDataRoomDepartment).scrollToPosition(i)
                            roomIdStatus = true
                            break
                        }
                    }
                }
            }
            // If neither rule found a room, the first room is chosen; for example, a notification
            // room ID absent from the list falls back to index 0.
            if (!roomIdStatus) {
                if (listRoomSuccess.isNotEmpty()) {
                    roomId = listRoomSuccess[0].roomID
                    listRoomSuccess[0].isChoose = true
                    findViewById<RecyclerView>(ViewIds.rvDataRoomDepartment).scrollToPosition(0)
                }
            }

            rooms = listRoomSuccess
            // Room tap handler: marks only the tapped room as chosen by comparing roomID, stores
            // its ID in roomId and requests registrations for it on the current date.
            roomAdapter = RoomDepartmentAdapter(this) {
                if (listRoomSuccess.isNotEmpty()) {
                    listRoomSuccess.forEachIndexed { index, roomDetail ->
                        if (roomDetail.roomID == it?.roomID) {
                            roomDetail.isChoose = true
                            roomId = roomDetail.roomID
                            findViewById<RecyclerView>(ViewIds.rvDataRoomDepartment).scrollToPosition(index)
                        } else {
                            roomDetail.isChoose = false
                        }
                    }
                }
                rooms = listRoomSuccess
                roomAdapter?.notifyDataSetChanged()
                showProgress()
                presenter?.getRoomRegistrationByEmployee(GetRoomRegistrationByEmployeeParam().apply {
                    registrationDate = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate()
                    roomID = roomId
                })
            }
            // The adapter receives the same list object whose isChoose flags the tap handler and
            // the EventScrollRoom handler change, so notifyDataSetChanged redraws the new
            // selection.
            roomAdapter?.setItems(listRoomSuccess)

            findViewById<RecyclerView>(ViewIds.rvDataRoomDepartment).adapter = roomAdapter
            roomAdapter?.notifyDataSetChanged()
            // Initial registration request for the room chosen above; with an empty room list
            // roomId keeps its earlier value.
            presenter?.getRoomRegistrationByEmployee(GetRoomRegistrationByEmployeeParam().apply {
                registrationDate = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate()
                roomID = roomId
            })
        }
    }

    override fun showEmptyWeeks() {
        try {
            setLoading(false)
            hideProgress3()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Replaces the whole registration list; a null result is shown as an empty list rather than
     * keeping old rows.
     */
    override fun showRoomRegistrations(listData: ArrayList<GetRoomRegistrationByEmployeeResponse>?) {
        try {
            setLoading(false)

            hideProgress3()
            items.clear()
            items.addAll(listData ?: arrayListOf())
            adapter.notifyDataSetChanged()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Date change from the calendar: only registrations are requested again for the new date with
     * the current roomId; the room strip is not fetched again.
     */
    override fun onDateSelected(date: Date) {
        try {
            showProgress()
            val param = GetRoomRegistrationByEmployeeParam()
            param.registrationDate = date
            param.roomID = roomId
            presenter?.getRoomRegistrationByEmployee(param)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Clears rows from the previous room or date so an empty result does not leave stale
     * registrations on screen.
     */
    override fun showEmptyRoomRegistrations() {
        try {
            items.clear()
            setLoading(false)
            hideProgress3()
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Order matters: teacherAccount must be read before loadWeeks, which builds its school-year
     * parameter from it, and the version flags before the toolbar setup that depends on them.
     */
    override fun setupEvents() {
        try {
            setupToolbarIcons()
            // A missing extra gives null, which later selects the today-based path in showWeeks
            // and the recent-room rule in loadRoomList.
            notifyData = intent?.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive?
            checkUserRoomV2 = intent?.extras?.getBoolean("KEY_CHECK_USER_ROOM_DEPARTMENT_V2");
            checkUserRoomV1 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_ROOM_DEPARTMENT_V1");
            teacherAccount = MISACommon.getTeacherLinkAccountObject()
            presenter.loadHolidaysBySchoolYear()
            loadWeeks()
            if (checkUserRoomV1 == true) {
                findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setVisibleIconArrowDown(true)
                findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.setTitle(getString(R.string.department_room_v2))
            } else {
                findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setVisibleIconArrowDown(false)
                // setupListeners sets a title click handler again afterwards, but that handler
                // acts only when checkUserRoomV1 is true.
                findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setOnClickTitleToolbar(null)
            }
            setupListeners()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Wires the toolbar icons, the title, the register button and pull-to-refresh; each of them
     * reads the current selected date, roomId and weeks at tap time.
     */
    private fun setupListeners() {
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setOnClickIconLeft {
            it.disableTemporarily()
            MISACommon.openHelpAll(CommonEnum.NameActivityHelp.RegisterRoom.value,this)
        }

        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setOnClickTitleToolbar {
            it.disableTemporarily()

            // Only V1 users get the switch dialog; Yes opens the older department screen with the
            // V2 flag forwarded and finishes this one, and Cancel just closes the dialog.
            if(checkUserRoomV1 == true){
                val alert = AlertDialog.Builder(this@ScheduleRoomDepartmentActivity)
                    .setTitle(R.string.notification)
                    .setMessage(getString(R.string.you_used_version_v2_change_v1))
                    .setNegativeButton(getString(R.string.common_label_cancel2), null)
                    .setPositiveButton(getString(R.string.Yes)) { di1, _ ->
                        try {
                            val intent = Intent(this@ScheduleRoomDepartmentActivity, DeviceDepartmentActivity::class.java)
                            intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", checkUserRoomV2)
                            this@ScheduleRoomDepartmentActivity.startActivity(intent)
                            finish()
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }


                    }
                    .create()
                // The positive button is recolored inside the show listener because AlertDialog
                // creates its buttons only when it is shown.
                alert.setOnShowListener { dialog: DialogInterface ->
                    alert.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(resources.getColor(R.color.colorRed))
                }
                alert.show()
            }
        }

        // Switches to the department schedule: stores in the cache which schedule view was chosen,
        // forwards the V2 flag and finishes this screen.
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setOnClickIconRight {
            it.disableTemporarily()
            MISACache.getInstance().putBooleanValue("KEY_CHOOSE_SCHEDULE_ROOM_DEPARTMENT", false);
            MISACache.getInstance().putBooleanValue("KEY_CHOOSE_SCHEDULE_DEPARTMENT",true);
            val intent = Intent(this, ScheduleDepartmentActivity::class.java)
            intent.putExtra("KEY_CHECK_USER_ROOM_DEPARTMENT_V2", checkUserRoomV2)
            this.startActivity(intent)
            finish()
        }

        // Opens the borrowing screen for a new registration, passing the week that contains the
        // selected date, the date itself and the selected room when each one is available.
        findViewById<TextView>(ViewIds.tvRegisterRoom).setOnClickListener {
            it.disableTemporarily()
            val intent = Intent(this, RegisterBorrowedRoomActivity::class.java)
            val date = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate()
            if (date != null) {
                // Both bounds are inclusive, so a selected date equal to a week's end time still
                // matches that week.
                val week = weeks?.find {
                    (it.startDate?.time ?: 0L) <= date.time && date.time <= (it.endDate?.time ?: 0L)
                }
                if (week != null) {
                    intent.putExtra("KEY_WEEK_DAY", week)
                }
            }

            if (this.findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate() != null) {
                // The date is passed as text in 12-hour form with an AM/PM marker, not as a Date.
                intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(this.findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate(), "dd/MM/yyyy hh:mm a"))

            }
            if(roomId != null){
                intent.putExtra("KEY_ROOM_ID", roomId)
            }
            startActivity(intent)
        }

        // The swipe spinner is turned on here and turned off by whichever view callback the
        // presenter answers with.
        findViewById<SwipeRefreshLayout>(ViewIds.mSwipeRefreshLayout).setOnRefreshListener {
            setLoading(true)
            reloadRegistrations()
        }
    }

    /**
     * Server exception path: stops both loaders and shows a fixed error text.
     */
    override fun showException() {
        try {
            setLoading(false)
            hideProgress3()
            MISACommon.showToastError(this, this.getString(R.string.server_update))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Shows the presenter's own message text after stopping both loaders.
     */
    override fun showMessage(msg: String) {
        try {
            setLoading(false)
            hideProgress3()
            MISACommon.showToastError(this, msg)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * An empty day result only stops the loaders; the calendar's existing day markers are not
     * cleared.
     */
    override fun showEmptyDayOfRoom() {
        try {
            setLoading(false)
            hideProgress3()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Generic failure path: stops both loaders and shows the generic error text.
     */
    override fun showError() {
        try {
            setLoading(false)
            hideProgress3()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Creates the dialog once as non-cancelable and reuses it afterwards, so repeated calls never
     * stack several dialogs.
     */
    fun showProgress() {
        try {
            if (progressDialog22 == null) {
                progressDialog22 = LoadingDialog(this)
                progressDialog22?.setCancelable(false)
                progressDialog22?.dismiss()
            }
            progressDialog22?.show()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The right icon, which opens the department schedule, is shown only when the cached
     * device-teacher role flag is set; setupAdapter reads the same flag to pick the dialog.
     */
    private fun setupToolbarIcons() {
        if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setIconRightVisible(true)
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setIconRightDrawable(this, R.drawable.ic_see_calendar_department)
        } else {
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).toolbarWeek.setIconRightVisible(false)
        }
    }

    /**
     * Registers the registration row binder; tapping a row builds a session label and a request
     * for the teachers registered in that session and room on the selected date.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(
            GetRoomRegistrationByEmployeeResponse::class.java,
            RoomRegistrationAdapter { value ->
                var sessionName = ""

                // Finds the chosen room through the isChoose flags shared with the room strip;
                // only the first chosen room supplies the name.
                val roomName = rooms.filter {
                    it.isChoose == true
                }

                // Session code and type are captured from the tapped row so the confirm handlers
                // below send that row's values.
                val sessionCode = value?.sessionCode
                val sessionType = value?.sessionType

                // Only morning and afternoon sessions get a label; any other session type, or no
                // chosen room, leaves the label empty.
                if (value?.sessionType == CommonEnum.SessionType.Morning.value) {
                    sessionName = if(roomName.isNotEmpty()) "Tiết " + value?.sessionCode + " - Sáng - " + roomName[0].roomName else ""
                } else if (value?.sessionType == CommonEnum.SessionType.Afternoon.value) {
                    sessionName = if(roomName.isNotEmpty()) "Tiết " + value?.sessionCode + " - Chiều - " + roomName[0].roomName else ""

                }

                var request = GetAllEmployeeBySessionAndRoomParam()
                request.apply {
                    registrationDate = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate()
                    this.sessionCode = value?.sessionCode
                    this.sessionType = value?.sessionType
                    this.roomID = roomId
                }

                // Users with the device-teacher role get one dialog variant; everyone else gets
                // another that also receives the room name as its schedule name.
                if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                    ChooseTeacherDialog()
                        .setSessionAndRoomName(sessionName)
                        .setRequestParam(request)
                        .setChooseCallback {
                        }
                        .setWeeksAndDate(weeks, findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate())
                        .setSelectCallback {
                            // Opens the borrowing screen in edit mode with the selected room, the
                            // row's session, and the employee picked in the dialog wrapped as an
                            // Employee.
                            val intent = Intent(this, RegisterBorrowedRoomActivity::class.java)
                            var dateString = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate()

                            intent.putExtra("IS_EDIT_BILL_DEVICE", true)
                            intent.putExtra("KEY_ROOM_ID", roomId)
                            intent.putExtra("KEY_SESSION_CODE", sessionCode)
                            intent.putExtra("KEY_SESSION_TYPE", sessionType)
                            intent.putExtra("KEY_EMPLOYEE_ID", Employee().apply {
                                employeeID = it?.employeeID
                                fullName = it?.employeeName
                            })
                            // Passes the first week whose start and end bounds contain the
                            // selected date; when no week contains it, no week extra is sent.
                            if (weeks != null && weeks!!.size > 0) {

                                for (w in weeks!!) {
                                    if (dateString != null) {
                                        if (dateString.time >= (w.startDate?.time ?: 0L) && dateString.time <= (w.endDate?.time ?: 0L)) {
                                            intent.putExtra("KEY_WEEK_DAY", w)
                                            break
                                        }
                                    }
                                }
                            }

                            if (findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate() != null) {
                                intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate(), "dd/MM/yyyy hh:mm a"))

                            }
                            startActivity(intent)
                        }
                        .show(this.supportFragmentManager, "")
                } else {
                    // Same flow as the role branch above, through the other dialog's listener
                    // names.
                    teacheradapter.ChooseTeacherDialog()
                        .setSessionAndRoomName(sessionName)
                        .setScheduleName(roomName.firstOrNull()?.roomName ?: "")
                        .setRequestParam(request)
                        .setOnSelectedListener{

                        }
                        .setWeekDataAndDate(weeks, findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate())
                        .setOnConfirmListener {
                            // Builds the same edit-mode extras as the role branch, with the
                            // employee picked in this dialog.
                            val intent = Intent(this, RegisterBorrowedRoomActivity::class.java)
                            var dateString = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate()

                            intent.putExtra("IS_EDIT_BILL_DEVICE", true)
                            intent.putExtra("KEY_ROOM_ID", roomId)
                            intent.putExtra("KEY_SESSION_CODE", sessionCode)
                            intent.putExtra("KEY_SESSION_TYPE", sessionType)
                            intent.putExtra("KEY_EMPLOYEE_ID", Employee().apply {
                                employeeID = it?.employeeID
                                fullName = it?.employeeName
                            })
                            // Same inclusive week lookup as above; the loop stops at the first
                            // week that contains the date.
                            if (weeks != null && weeks!!.size > 0) {

                                for (w in weeks!!) {
                                    if (dateString != null) {
                                        if (dateString.time >= (w.startDate?.time ?: 0L) && dateString.time <= (w.endDate?.time ?: 0L)) {
                                            intent.putExtra("KEY_WEEK_DAY", w)
                                            break
                                        }
                                    }
                                }
                            }

                            if (findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate() != null) {
                                intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate(), "dd/MM/yyyy hh:mm a"))

                            }
                            startActivity(intent)
                        }
                        .show(this.supportFragmentManager, "")
                }

            })

    }

    /**
     * Keeps the swipe spinner in step with the base class's loading state on every call.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        findViewById<SwipeRefreshLayout>(ViewIds.mSwipeRefreshLayout)?.isRefreshing = isLoading
    }

    /**
     * Requests the school year's weeks; the EQV2 school year is used unless it is 0, in which case
     * the account's own schoolYear is sent as text.
     */
    private fun loadWeeks() {
        val weekRequest = GetAllWeekParam()
        val res = teacherAccount?.getEQV2SchoolYear() == 0
        if(!res) weekRequest.schoolYear = teacherAccount?.getEQV2SchoolYear().toString()
        else weekRequest.schoolYear = teacherAccount?.schoolYear.toString()
        presenter.getAllWeek(weekRequest)
    }

    /**
     * Asks for the days this employee has room registrations between fromDate and toDate; the
     * answer reaches showDayOfRoomRegistrations, which marks those days on the calendar.
     */
    private fun loadRegistrationDays() {

        val devicesRequest = GetDayOfRoomRegistrationParam()

        devicesRequest.apply {
            employeeID = teacherAccount?.getEQV2EmployeeID()
            fromDate = this@ScheduleRoomDepartmentActivity.fromDate
            toDate = this@ScheduleRoomDepartmentActivity.toDate
        }
        presenter.getDayOfRoomRegistration(devicesRequest)
    }

    override fun createPresenter(): RoomSchedulePresenter {
        return RoomSchedulePresenter(this)
    }

    /**
     * Marks holidays on the calendar and passes the study-days setting read from the cache.
     */
    override fun showHolidays(holidayList: List<HolidayResult>) {
        try {
            hideProgress3()
            val learningDate = MISACache.getInstance().getStringValue("STUDY_IN_WEEK")
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).setHoliday(holidayList)
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).setLearningDate(learningDate)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Shared reload used by pull-to-refresh and both EventBus handlers; it always uses the
     * calendar's current date and the current roomId.
     */
    private fun reloadRegistrations() {
        showProgress()
        presenter?.getRoomRegistrationByEmployee(GetRoomRegistrationByEmployeeParam().apply {
            registrationDate = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment)?.getSelectedDate()
            roomID = roomId
        })

    }

    //region Calendar
    private fun setupCalendar3() {
        // Sets up the calendar header with help on the left icon, no week title until weeks load,
        // and this activity as its date listener.
        val title = getString(R.string.warehouse_room_department)

        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).apply {
            setFullStatusBar(this@ScheduleRoomDepartmentActivity)
            configure(0)
            setTitle(title)
            setTitleWeekVisible(false)
            hideToolbarSubTitle()
            setOnDateSelectedListener(this@ScheduleRoomDepartmentActivity)

            toolbarWeek.setIconLeftVisible(true)
            toolbarWeek.setIconLeftDrawable(this@ScheduleRoomDepartmentActivity, R.drawable.ic_help_all)
        }
    }
    //endregion

    override fun showDayOfRoomRegistrations(list: List<String>?) {
        // Stops both loaders and hands the registration day strings to the calendar to mark.
        try {
            setLoading(false)
            hideProgress3()
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).setDateChooseDevice(list)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Unregisters the subscriber that initViews registered, so EventBus drops its reference to
     * this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posted after a registration is inserted or updated, so the list on this screen reflects the
     * change.
     */
    @Subscribe
    fun onEvent(insertUpdateSuccess: InsertUpdateSuccess) {
        try {
            reloadRegistrations()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Normalizes the tapped day to local midnight and looks for a week starting exactly then; only
     * tapping a week's first day updates the week range and title, while a mid-week tap matches
     * nothing.
     */
    override fun onCalendarDaySelected(day: CalendarDay) {
        try {
            val cal = Calendar.getInstance()
            cal.time = day.date
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.clear(Calendar.MINUTE)
            cal.clear(Calendar.SECOND)
            cal.clear(Calendar.MILLISECOND)
            val date = cal.time

            if (weeks != null && weeks!!.size > 0) {
                val week = weeks!!.filter { it.startDate?.time == date.time }
                for (w in week) {
                    fromDate = w.startDate
                    toDate = w.endDate
                    if (!MISACommon.isNullOrEmpty(w.weekName)) {
                        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).setTitleWeekVisible(true)
                        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).setTextTitleWeek(w.weekName)
                    } else {
                        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarScheduleDepartment).setTitleWeekVisible(false)
                    }
                    // The registration-day request runs once per matching week, using that week's
                    // bounds just stored in fromDate and toDate.
                    loadRegistrationDays()
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }
    /**
     * Selects the room named by the first item of the posted list, clears every other room's flag
     * and reloads registrations; if no room matches, every flag is cleared and roomId keeps its
     * previous value.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onEvent(insertUpdateSuccess: EventScrollRoom) {
        try {
            if (insertUpdateSuccess.list != null) {
                if (insertUpdateSuccess.list?.size ?: 0 > 0) {
                    var eventScroll = insertUpdateSuccess.list?.get(0)
                    if (roomList.size > 0) {
                        var i =0
                        for (room in roomList) {
                            if (eventScroll?.roomID == room.roomID) {
                                roomId = room.roomID
                                roomList[i].isChoose = true
                            } else {
                                roomList[i].isChoose = false
                            }
                            i++
                        }
                    }

                    // roomList is the same object the adapter holds, so this redraw shows the
                    // flags changed above.
                    roomAdapter?.notifyDataSetChanged()
                    reloadRegistrations()
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
