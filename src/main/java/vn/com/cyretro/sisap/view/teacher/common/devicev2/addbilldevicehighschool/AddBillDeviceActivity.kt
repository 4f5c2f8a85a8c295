/*
 * Builds and submits one or more device borrowing bills, each a BorrowedDevice row, for the date
 * passed in the intent. Each row can be edited for subject, sessions, classes, lesson, purpose,
 * room and devices before the rows are validated and sent through the presenter. initViews reads
 * the date, employee, week and edit flag and wires the buttons, and setupAdapter routes every row
 * action to a presenter load or a picker dialog. loadData loads subjects and teacher history, and
 * loadSessions then seeds the rows in clone, edit or add form. selectedDevice and position are
 * shared with the two EventBus onEvent handlers, which fill the device list of the row the user
 * last opened.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import app.borrowdevice.BorrowedPresenter
import app.borrowdevice.BorrowedView
import app.borrowdevice.DeviceListView
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Handler
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import device.borrowed.BorrowedDeviceAdapter
import com.google.gson.reflect.TypeToken
import dateutil.DateFormatter
import vn.com.cyretro.sisap.utils.extensions.hideKeyboard
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_bill_device.*
import lesson.selection.ChooseLessonDialog
import me.drakeet.multitype.MultiTypeAdapter
import widget.LoadingDialog
import session.picker.SessionPickerDialog
import targetsubject.TargetSubjectDialog
import app.employee.adapter.TeacherSearchDialog
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.LessonOfPractice
import vn.com.cyretro.sisap.enties.SettingDeviceResponse
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.EventScrollDay
import vn.com.cyretro.sisap.enties.devicev2.GetAllSessionParam
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.devicev2.RegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.param.SessionApply
import vn.com.cyretro.sisap.enties.reponse.CreateBillResponse
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse
import vn.com.cyretro.sisap.enties.reponse.EquipmentDetailResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class AddBillDeviceActivity : BaseListActivity<BorrowedView>(), DeviceListView {
    /**
     * Created on first use by showLoading and reused by every loading path; hideLoading dismisses
     * it only when it exists and is showing.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Employee the bills are filed for. It comes from KEY_EMPLOYEE_ID, the teacher picker, or the
     * account when the teacher-role flag is off, and validation copies it into every row.
     */
    private var selectedEmployee: Employee? = null
    private var teacherLinkAccount: TeacherLinkAccount? = null
    /**
     * Row whose device list is being picked and its adapter index. onSelectDevice sets both, and
     * both onEvent handlers read them to update that one row.
     */
    private var selectedDevice: BorrowedDevice? = null
    private var position: Int = 0
    /**
     * Parsed from DATE_SELECT_DEVICE as dd/MM/yyyy in initViews. It stays null when the extra is
     * missing, and then rooms load with no date and no dayName is set.
     */
    private var selectedDate: Date? = null
    /**
     * Holds selectedDate after initViews. Its DAY_OF_WEEK becomes each row's day number.
     */
    private var calendar: Calendar? = null
    /**
     * Week taken from KEY_WEEK_DAY. Its weekNumber, startDate and endDate are stamped into rows by
     * validateAllBill and validateBillAt.
     */
    private var weekResponse: GetAllWeekResponse? = null
    /**
     * Chooses the edit seeding path in loadSessions and supplies the inverted isAddNew flag when
     * saving.
     */
    private var isEditBill = false
    private var editDevice: DetailDevice? = null
    /**
     * First entry of the teacher history. addNewBill preselects the subject whose ID matches this
     * employee's subjectID.
     */
    private var currentEmployee: Employee? = null
    private var targets: ArrayList<TargetData>? = ArrayList()
    /**
     * Template session lists, replaced whole on every loadSessions result. Rows hold copies of
     * these entries, never the entries themselves.
     */
    private var morningSessions: ArrayList<SessionResponse> = ArrayList()
    private var afternoonSessions: ArrayList<SessionResponse> = ArrayList()
    private var employees: ArrayList<Employee> = ArrayList()
    private var mode: Int = CommonEnum.DeviceModeType.Add.value
    /**
     * Other bills passed as KEY_DEVICE_OLD. In edit mode every equipment detail of every bill here
     * is turned into a RegistrationDetail on the row.
     */
    private var oldDevices: ArrayList<DetailDevice>? = ArrayList()
    /**
     * All bills from KEY_DEVICE_ALL. Their sessionApply JSON supplies sessions that
     * onSessionSelect shows as disabled.
     */
    private var allDevices: ArrayList<DetailDevice>? = ArrayList()
    /**
     * Source bills for clone mode; loadSessions builds one row from each through addCloneBill.
     */
    private var listDevice: ArrayList<DetailDevice>? = ArrayList()
    private var subjects: ArrayList<Subject>? = ArrayList()
    /**
     * Checked by changeDepartment: when it holds entries the user is asked before the room
     * changes, and it is cleared after either answer.
     */
    private val conflictDevices: ArrayList<Device> = ArrayList()
    /**
     * Settings JSON string read once when the activity is built; validateSetting parses it again
     * on every call.
     */
    private val settingDevice = MISACache.getInstance().settingDevice

    override fun setupEvents() {
        toolbar.setLeftIconDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setSubTitleColor(this, R.color.white)
        toolbar.setTitle(getString(R.string.register_borrow))
        toolbar.setBackground(0)
        // initViews sets this calendar to the chosen date only if it already exists; otherwise
        // rows get no day from it.
        calendar = Calendar.getInstance()
        MISACommon.setFullStatusBar(this)
        EventBus.getDefault().register(this)
        // Read by getAccount, by loadSessions for the organization ID, and by validateSetting for
        // the school level.
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
    }

    /**
     * Does nothing when the dialog was never created or is hidden, so each completion and error
     * path calls it unconditionally.
     */
    fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing)
            loadingDialog?.dismiss()
    }

    /**
     * Reads the mode first because BorrowedDeviceAdapter is built with it, then registers one
     * callback object that handles every row action.
     */
    override fun setupAdapter(itemAdapter: MultiTypeAdapter?) {
        // Bundle.getInt returns 0 for a missing key, so the Add default applies only when the
        // intent or its extras are null.
        mode = intent?.extras?.getInt("KEY_DEVICE_MODE_BILL")
            ?: CommonEnum.DeviceModeType.Add.value
        if (itemAdapter != null) {
            itemAdapter.register(BorrowedDevice::class.java, BorrowedDeviceAdapter(mode, this, object : BorrowedDeviceAdapter.BorrowedCallback {
                // Records the row and its index before loading subjects, so that a later
                // DeviceReponse or EquipmentDetailResponse event updates this row and no other.
                override fun onSelectDevice(item: BorrowedDevice, i: Int) {
                    selectedDevice = item
                    position = i
                    showLoading()
                    presenter.loadSubjects(
                        SubjectSelectHandler(this@AddBillDeviceActivity, item),
                        ErrorToastHandler(this@AddBillDeviceActivity)
                    )
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSubjectSelect(item: BorrowedDevice) {
                    showLoading()
                    presenter.loadSubjects(
                        SubjectListCallback(this@AddBillDeviceActivity, item, itemAdapter),
                        ErrorToastCallback(this@AddBillDeviceActivity)
                    )
                }

                // Passes the picker new SessionResponse objects built from the row's lists. The
                // row's own entries are not handed to the dialog, and the result comes back
                // through SessionSelectCallback.
                override fun onSessionSelect(item: BorrowedDevice, i: Int) {
                    val morningSession = item.listSessionMorning.mapTo(ArrayList()) {
                        SessionResponse(
                            sessionName = it.sessionName,
                            sessionCode = it.sessionCode,
                            sessionID = it.sessionID,
                            sessionType = it.sessionType,
                            isChoose = it.isChoose
                        )
                    }
                    val afternoonSession = item.listSessionAfternoon.mapTo(ArrayList()) {
                        SessionResponse(
                            sessionName = it.sessionName,
                            sessionCode = it.sessionCode,
                            sessionID = it.sessionID,
                            sessionType = it.sessionType,
                            isChoose = it.isChoose
                        )
                    }
                    // Maps of sessions to show as disabled, keyed by sessionID as Int and 0 when
                    // the ID is null. A session taken by two bills gives one entry, because the
                    // second write replaces the first.
                    val oldMorningSessionApplies = HashMap<Int, SessionResponse>()
                    val oldAfternoonSessionApplies = HashMap<Int, SessionResponse>()
                    // A bill with empty or unparsable sessionApply gives null and adds nothing.
                    // Entries whose sessionType is neither morning nor afternoon are ignored.
                    allDevices?.forEach {
                        val sessionApplies =
                            if (it.sessionApply.isNullOrEmpty())
                                null
                            else
                                try {
                                    GsonBuilder().setLenient().create()
                                        .fromJson<List<SessionApply>>(
                                            it.sessionApply,
                                            object : TypeToken<List<SessionApply>>() {}.type
                                        )
                                } catch (ex: Exception) {
                                    null
                                }
                        sessionApplies?.forEach { session ->
                            if (session.sessionType?.toInt() == CommonEnum.TypeTimeDay.Morning.value) {
                                // Disabled entries are built with isChoose false, whatever the
                                // stored flag was.
                                oldMorningSessionApplies[session.sessionID?.toInt() ?: 0] =
                                    SessionResponse(
                                        sessionID = session.sessionID,
                                        sessionCode = session.sessionCode,
                                        sessionName = session.sessionName,
                                        sessionType = session.sessionType,
                                        isChoose = false
                                    )
                            } else if (session.sessionType?.toInt() == CommonEnum.TypeTimeDay.Afternoon.value) {
                                oldAfternoonSessionApplies[session.sessionID?.toInt() ?: 0] =
                                    SessionResponse(
                                        sessionID = session.sessionID,
                                        sessionCode = session.sessionCode,
                                        sessionName = session.sessionName,
                                        sessionType = session.sessionType,
                                        isChoose = false
                                    )
                            }
                        }
                    }
                    // Adds the sessions chosen in every other row. Row i is skipped so its own
                    // choices stay selectable; for example, with sessionID 3 ticked in row 0,
                    // editing row 1 shows 3 as disabled.
                    if (itemAdapter.getItems().size > 0) {
                        itemAdapter.getItems().forEachIndexed { index: Int, obj: Any? ->
                            if (obj !is BorrowedDevice) return@forEachIndexed
                            if (index != i) {
                                obj.listSessionMorning.forEach {
                                    if (it.isChoose) {
                                        oldMorningSessionApplies[it.sessionID?.toInt() ?: 0] = it
                                    }
                                }
                                obj.listSessionAfternoon.forEach {
                                    if (it.isChoose) {
                                        oldAfternoonSessionApplies[it.sessionID?.toInt() ?: 0] = it
                                    }
                                }
                            }
                        }
                    }
                    SessionPickerDialog().setMorningSessions(morningSession).setAfternoonSessions(afternoonSession)
                        .setDisabledSessions(oldMorningSessionApplies, oldAfternoonSessionApplies)
                        .setOnConfirmListener(SessionSelectCallback(item, this@AddBillDeviceActivity, itemAdapter, i))
                        .show(supportFragmentManager, "")
                }

                // Loads rooms for selectedDate; RoomListHandler receives the row. The list refresh
                // on the next line runs right after the request is sent, before any result
                // arrives.
                override fun onWarehouseSelect(item: BorrowedDevice, i: Int) {
                    try {
                        showLoading()
                        val params = GetAllEquipmentRoomParam()
                        params.registrationDate = selectedDate
                        presenter.loadEquipmentRooms(params, RoomListHandler(this@AddBillDeviceActivity, item))
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }

                // Opens the purpose dialog with the row's current targetData preselected; the
                // choice goes to TargetDataSelectedCallback with index i.
                override fun onTargetSelect(item: BorrowedDevice, i: Int) {
                    TargetSubjectDialog().setSelectedTarget(item.targetData)
                        .setOnTargetSelected(TargetDataSelectedCallback(item, itemAdapter, i))
                        .show(supportFragmentManager, "")
                }

                // Uses eqV2SchoolYear unless it is 0, in which case it falls back to schoolYear.
                // With no account the test compares null to 0, which is true, so null is passed.
                override fun onClassSelect(item: BorrowedDevice, i: Int) {
                    presenter.loadClassRooms(
                        GetClassRoomParam(
                            if (getAccount()?.eqV2SchoolYear != 0)
                                getAccount()?.eqV2SchoolYear
                            else
                                getAccount()?.schoolYear
                        ), GradeClassHandler(item, this@AddBillDeviceActivity, itemAdapter, i)
                    )
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onLessonSelect(item: BorrowedDevice, i: Int) {
                    val lessonSelected = LessonOfPractice()
                    lessonSelected.lessonOfPracticeID = item.lessonID
                    lessonSelected.lessonOfPracticeName = item.nameLession
                    ChooseLessonDialog.create().setSubject(item.subject).setGradeId(
                        if (item.listClass.isNotEmpty())
                            item.listClass.first().gradeID
                        else
                            -1
                    ).setSelectedLesson(lessonSelected).setOnLessonSelected(
                        LessonPracticeSelectHandler(
                            item,
                            this@AddBillDeviceActivity,
                            itemAdapter
                        )
                    ).show(supportFragmentManager, "")
                }

                // Every row must pass checkAllBill before all rows collapse and a new one is
                // appended.
                override fun onAddBill() {
                    if (checkAllBill()) {
                        collapseAll()
                        addNewBill()
                    }
                }

                // Any device with quantity 0F stops the clone with a warning; the bare return
                // exits onCloneBill from inside the inline forEach. After that only row i is
                // validated, not the whole list.
                override fun onCloneBill(item: BorrowedDevice, i: Int) {
                    if (item.listDevice.size > 0) {
                        val act = this@AddBillDeviceActivity
                        item.listDevice.forEach {
                            if (it.numberOfEquipment == 0F) {
                                MISACommon.showToastWarning(
                                    act,
                                    act.getString(R.string.warning_number_device_zero)
                                )
                                return
                            }
                        }
                    }
                    if (checkBillAt(i)) {
                        collapseAll()
                        copyBill(item)
                    }
                }
            }))
        }
    }

    /**
     * Applies the setting rules, then requires every row to hold at least one device. Only when
     * all checks pass are employee, week and date copied into every row, so a failed check leaves
     * rows unchanged. No session is required here unless a setting demands it.
     */
    private fun validateAllBill(): Boolean {
        val list = items as ArrayList<BorrowedDevice>
        if (!validateSetting(list))
            return false
        if (list.any { it.listDevice.isEmpty() }) {
            MISACommon.showToastWarning(this, getString(R.string.no_list_device))
            return false
        }
        for (item in list) {
            item.employee = selectedEmployee
            item.rangeValue = weekResponse?.weekNumber
            item.startDate = weekResponse?.startDate
            item.endDate = weekResponse?.endDate
            item.dateOfDay = selectedDate
        }
        return true
    }

    /**
     * The presenter's progress hook starts the session load here instead of showing a spinner.
     */
    override fun showProgress() {
        loadSessions()
    }

    /**
     * Validates the single row at index i, which must be within range: setting rules, then a
     * non-empty session label, then at least one device. An empty list returns false, and the same
     * fields are stamped into that row on success.
     */
    private fun validateBillAt(i: Int): Boolean {
        val list = items as ArrayList<BorrowedDevice>
        if (list.size > 0) {
            val data = arrayListOf(list[i])
            if (!validateSetting(data))
                return false
            if (data.any { MISACommon.isNullOrEmpty(it.session) }) {
                MISACommon.showToastWarning(
                    this@AddBillDeviceActivity,
                    getString(R.string.warning_session_empty)
                )
                return false
            }
            if (data.any { it.listDevice.isEmpty() }) {
                MISACommon.showToastWarning(
                    this@AddBillDeviceActivity,
                    getString(R.string.no_list_device)
                )
                return false
            }
            for (item in data) {
                item.employee = selectedEmployee
                item.rangeValue = weekResponse?.weekNumber
                item.startDate = weekResponse?.startDate
                item.endDate = weekResponse?.endDate
                item.dateOfDay = selectedDate
            }
        } else {
            return false
        }
        return true
    }

    /**
     * When KEY_CHECK_ROLE_DEVICE_TEACHER is set, a teacher must be picked before the row is
     * validated. When it is not set, initViews has already built selectedEmployee from the
     * account.
     */
    private fun checkBillAt(i: Int): Boolean {
        if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
            if (selectedEmployee != null) {
                if (!validateBillAt(i)) {
                    return false
                }
            } else {
                MISACommon.showToastWarning(this, "Bạn chưa chọn giáo viên")
                return false
            }
        } else {
            if (!validateBillAt(i)) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true with no rules when the settings are missing, empty or unparsable. Otherwise
     * each rule is checked against each row, and the first failure shows its toast and returns
     * false.
     */
    private fun validateSetting(list: List<BorrowedDevice>): Boolean {
        val settings: List<SettingDeviceResponse>? = if (settingDevice.isNullOrEmpty())
            null
        else
            try {
                GsonBuilder().setLenient().create()
                    .fromJson<List<SettingDeviceResponse>>(
                        settingDevice,
                        object : TypeToken<List<SettingDeviceResponse>>() {}.type
                    )
            } catch (ex: Exception) {
                null
            }
        if (settings.isNullOrEmpty()) return true
        // For primary and inter-level 1_2 schools, a visible Sessions setting is made required.
        // The settings are parsed again on each call, so this change lasts for this call only.
        if (teacherLinkAccount?.schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.value
            || teacherLinkAccount?.schoolLevel == CommonEnum.SchoolLevel.InterLevel1_2.value
        ) {
            settings.forEach {
                val field = CommonEnum.SettingDeviceType.getValueByType(it.field)
                if (field == CommonEnum.SettingDeviceType.Sessions)
                    if (it.visible == true) {
                        it.required = true
                    }

            }
        }
        // A rule applies when it is required, or visible with isSwitch 1. For example, {field
        // Warehouse, visible true, isSwitch 1, required false} still rejects any row without a
        // chosen room.
        val filter = settings.filter { it.required == true || (it.visible == true && it.isSwitch?.toInt() == 1) }
        filter.forEach { setting ->
            val field = CommonEnum.SettingDeviceType.getValueByType(setting.field)
            list.forEach {
                // Fields that map to none of the listed types reach the else branch and are not
                // checked.
                when (field) {
                    CommonEnum.SettingDeviceType.Sessions -> {
                        if (MISACommon.isNullOrEmpty(it.session)) {
                            MISACommon.showToastWarning(
                                this@AddBillDeviceActivity,
                                getString(R.string.warning_session_empty)
                            )
                            return false
                        }
                    }
                    CommonEnum.SettingDeviceType.SubjectName -> {
                        if (MISACommon.isNullOrEmpty(it.subject?.subjectName)) {
                            MISACommon.showToastWarning(
                                this@AddBillDeviceActivity,
                                "Vui lòng chọn môn học"
                            )
                            return false
                        }
                    }
                    CommonEnum.SettingDeviceType.ClassApply -> {
                        // Fails when the row has no class or when any chosen class has an empty
                        // name.
                        if (it.listClass.isEmpty() || it.listClass.any { item -> MISACommon.isNullOrEmpty(item.className) }) {
                            MISACommon.showToastWarning(
                                this@AddBillDeviceActivity,
                                "Vui lòng chọn lớp"
                            )
                            return false
                        }
                    }
                    CommonEnum.SettingDeviceType.LessonOfPracticeName -> {
                        if (MISACommon.isNullOrEmpty(it.nameLession)) {
                            MISACommon.showToastWarning(
                                this@AddBillDeviceActivity,
                                "Vui lòng chọn tiết PPCT"
                            )
                            return false
                        }
                    }
                    CommonEnum.SettingDeviceType.PurposeOrder -> {
                        // A null targetData fails as well, because null is not equal to true.
                        if (it.targetData?.isChoose != true) {
                            MISACommon.showToastWarning(
                                this@AddBillDeviceActivity,
                                "Vui lòng chọn mục đích sử dụng"
                            )
                            return false
                        }
                    }
                    CommonEnum.SettingDeviceType.Warehouse -> {
                        if (it.departmentData?.isChoose != true) {
                            MISACommon.showToastWarning(
                                this@AddBillDeviceActivity,
                                "Vui lòng chọn kho/phòng"
                            )
                            return false
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        return true
    }

    /**
     * Same teacher-role gate as checkBillAt, but it validates every row through validateAllBill.
     */
    private fun checkAllBill(): Boolean {
        if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
            if (selectedEmployee != null) {
                // validate
                if (!validateAllBill()) {
                    return false
                }
            } else {
                MISACommon.showToastWarning(this, "Bạn chưa chọn giáo viên")
                return false
            }
        } else {
            if (!validateAllBill()) {
                return false
            }
        }
        return true
    }

    /**
     * Marks every row collapsed and refreshes each one by its own index instead of redrawing the
     * whole list.
     */
    private fun collapseAll() {
        if (items.size > 0) {
            items.forEachIndexed { i, obj ->
                if (obj is BorrowedDevice) {
                    obj.isCollapse = true
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addNewBill() {
        // The new bill is given its own copies of the morningSessions and afternoonSessions
        // entries, as in the clone and edit paths.
        val item = BorrowedDevice(
            listSessionMorning = morningSessions.mapTo(ArrayList()) { it.copy() },
            listSessionAfternoon = afternoonSessions.mapTo(ArrayList()) { it.copy() }
        )
        // Id 0 marks a new bill; the save paths show the insert message when the first row's id is
        // 0.
        item.id = 0
        // The matching Subject from subjects is marked chosen and stored on the row as the same
        // object. With no history employee or no subjects, the row has no subject.
        if ((subjects?.size ?: 0) > 0 && currentEmployee != null) {
            for (subject in subjects ?: ArrayList()) {
                if (subject.subjectID == currentEmployee?.subjectID) {
                    subject.isChoose = true
                    item.subject = subject
                    break
                }
            }
        }
        calendar?.let {
            // Calendar runs SUNDAY=1 to SATURDAY=7, so mapping Sunday to 8 gives Monday 2 through
            // Sunday 8.
            item.day = if (it[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                8
            } else {
                it[Calendar.DAY_OF_WEEK]
            }
        }
        selectedDate?.let {
            item.dayName = DateFormatter.getDayName(it)
        }
        items.add(item)
        // Scrolls to the row just added at the end of the list.
        if (items.size >= 1)
            rvData.scrollToPosition(items.size - 1)
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds one row from a stored bill for clone mode. Id 0 makes it save as new, and purpose,
     * sessions, devices, lesson, subject, classes and employee are copied in. Any exception skips
     * the add, so a bad source bill yields no row while the others still load. The adapter is not
     * refreshed here; loadSessions refreshes it after the loop.
     */
    private fun addCloneBill(model: DetailDevice?) {
        try {
            val item = BorrowedDevice()
            item.id = 0
            item.targetUsing = model?.purposeOrderID
            val targetData = TargetData()
            targetData.isChoose = true
            // With no purposeOrderID, the purpose falls back to TargetUser.Render.
            targetData.targetID = model?.purposeOrderID ?: CommonEnum.TargetUser.Render.value
            item.targetData = targetData
            morningSessions.forEach {
                item.listSessionMorning.add(it.copy())
            }
            afternoonSessions.forEach {
                item.listSessionAfternoon.add(it.copy())
            }
            item.className = model?.className
            item.listEquipment = model?.listEquipment
            item.sessionApply = model?.sessionApply
            item.startDate = selectedDate
            item.dateOfDay = selectedDate
            item.day = model?.day?.toInt()
            if (!MISACommon.isNullOrEmpty(model?.sessionApply)) {
                val listSession = GsonHelper.getGson()
                    .fromJson<List<SessionResponse>>(
                        model?.sessionApply,
                        object : TypeToken<List<SessionResponse>>() {}.type
                    )
                // Sessions are split by sessionType and matched to the template copies by
                // sessionCode, not by ID.
                val morningSession = listSession.filter { it.sessionType == CommonEnum.TypeTimeDay.Morning.value }
                val afternoonSession = listSession.filter { it.sessionType == CommonEnum.TypeTimeDay.Afternoon.value }
                if (morningSession.isNotEmpty()) {
                    item.listSessionMorning.forEachIndexed { indexA, a ->
                        morningSession.forEachIndexed { _, b ->
                            if (a.sessionCode == b.sessionCode) {
                                item.listSessionMorning[indexA].isChoose = true
                            }
                        }
                    }
                }
                if (afternoonSession.isNotEmpty()) {
                    item.listSessionAfternoon.forEachIndexed { indexA, a ->
                        afternoonSession.forEachIndexed { _, b ->
                            if (a.sessionCode == b.sessionCode) {
                                item.listSessionAfternoon[indexA].isChoose = true
                            }
                        }
                    }
                }
                // Builds the label from the ticked codes; for example, morning 1 and 2 with
                // afternoon 3 gives "1,2 Sáng - 3 Chiều". With nothing ticked, the label stays
                // empty.
                val sessions = StringBuilder()
                if (item.listSessionMorning.any { it.isChoose }
                    && item.listSessionAfternoon.any { it.isChoose })
                    sessions.append(getSessionCodes(item.listSessionMorning))
                        .append(" Sáng - ")
                        .append(getSessionCodes(item.listSessionAfternoon))
                        .append(" Chiều")
                else {
                    if (item.listSessionMorning.any { it.isChoose }) {
                        sessions.append(getSessionCodes(item.listSessionMorning))
                            .append(" Sáng")
                    } else {
                        if (item.listSessionAfternoon.any { it.isChoose })
                            sessions.append(getSessionCodes(item.listSessionAfternoon))
                                .append(" Chiều")
                    }
                }
                item.session = sessions.toString()
            }
            // One Device per equipment detail. The quantity becomes numberOfEquipment,
            // numberInAvailable also fills categoryRest, and the category ID fills both
            // equipmentID and equipmentCategoryID.
            val devices = ArrayList<Device>()
            val equipmentDetails = model?.equipmentdetails?.size ?: 0
            if (equipmentDetails > 0) {
                model?.equipmentdetails?.forEach {
                    val equipment = Device()
                    equipment.equipmentCategoryCode = it.equipmentCategoryCode
                    equipment.equipmentCategoryName = it.equipmentCategoryName
                    equipment.equipmentID = it.equipmentCategoryID
                    equipment.categoryName = it.equipmentCategoryName
                    equipment.equipmentCategoryID = it.equipmentCategoryID.toInt()
                    equipment.numberInAvailable = it.numberInAvailable
                    equipment.quantityAvailableForOrder = it.quantityAvailableForOrder
                    equipment.equipmentCategoryName = it.equipmentCategoryName
                    equipment.numberOfEquipment = it.quantity
                    equipment.unit = it.unitName
                    equipment.unitID = it.unitID
                    equipment.isV2 = true
                    equipment.categoryRest = it.numberInAvailable
                    equipment.let {
                        devices.add(it)
                    }
                }
            }
            item.listDevice = devices
            item.nameLession = model?.lessonName
            item.lessonID = model?.lessonID
            // Subject is rebuilt from the bill's ID and name and marked chosen, not looked up in
            // subjects.
            item.subject = Subject(
                subjectID = model?.subjectID?.toInt(),
                subjectName = model?.subjectName,
                isChoose = true
            )
            // Classes come from the classApply JSON, each marked chosen and given classRoomID as
            // its classID.
            if (!MISACommon.isNullOrEmpty(model?.classApply)) {
                item.listClass = GsonHelper.getGson()
                    .fromJson<ArrayList<ClassInSchool>>(
                        model?.classApply,
                        object : TypeToken<ArrayList<ClassInSchool>>() {}.type
                    )
                for (classIn in item.listClass) {
                    classIn.isChoose = true
                    classIn.classID = classIn.classRoomID
                }
            }
            // This employee is replaced by selectedEmployee when the rows are validated before
            // saving.
            item.employee = Employee(
                employeeID = model?.employeeID,
                fullName = model?.employeeName
            )
            // Here DAY_OF_WEEK overwrites the day set from the model above, and, like addNewBill,
            // Sunday maps to 8.
            calendar?.let {
                item.day = if (it[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) 8 else it[Calendar.DAY_OF_WEEK]
            }
            selectedDate?.let {
                item.dayName = DateFormatter.getDayName(it)
            }
            // The row is appended only after every step above succeeded.
            items.add(item)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createPresenter(): BorrowedView = BorrowedPresenter(this)

    @SuppressLint("NotifyDataSetChanged")
    private fun loadSessions() {
        presenter.loadSessions(GetAllSessionParam(teacherLinkAccount?.organizationID)) { listSessionResponse: List<SessionResponse> ->
            hideLoading()
            // Sessions whose type is neither morning nor afternoon are dropped from both
            // templates.
            morningSessions = listSessionResponse.filterTo(ArrayList()) {
                it.sessionType == CommonEnum.TypeTimeDay.Morning.value
            }
            afternoonSessions = listSessionResponse.filterTo(ArrayList()) {
                it.sessionType == CommonEnum.TypeTimeDay.Afternoon.value
            }
            // Read here so onSessionSelect can disable sessions used by other bills.
            allDevices = intent?.extras?.getParcelableArrayList("KEY_DEVICE_ALL")
            if (mode == CommonEnum.DeviceModeType.Clone.value) {
                oldDevices = intent?.extras?.getParcelableArrayList("KEY_DEVICE_OLD")
                listDevice = intent?.extras?.getParcelableArrayList("KEY_LIST_DEVICE")
                if (listDevice != null && (listDevice?.size ?: 0) > 0) {
                    listDevice?.forEach {
                        addCloneBill(it)
                    }
                }
                adapter.notifyDataSetChanged()
            } else {
                // A new bill hides the toolbar's right icon, which otherwise opens the delete
                // prompt in setClickListeners.
                if (!isEditBill) {
                    addNewBill()
                    toolbar.setRightIconVisible(false)
                } else {
                    editDevice = intent?.extras?.getParcelable("KEY_DEVICE_EDIT")
                    oldDevices = intent?.extras?.getParcelableArrayList("KEY_DEVICE_OLD")
                    if (editDevice != null) {
                        val item = BorrowedDevice()
                        // The stored registration ID is kept, so the save paths treat this row as
                        // an update.
                        item.id = editDevice?.equipmentRegistrationID
                        item.targetUsing = editDevice?.purposeOrderID
                        val targetData = TargetData()
                        targetData.isChoose = true
                        targetData.targetID = editDevice?.purposeOrderID ?: CommonEnum.TargetUser.Render.value
                        item.targetData = targetData
                        morningSessions.forEach {
                            item.listSessionMorning.add(it.copy())
                        }
                        afternoonSessions.forEach {
                            item.listSessionAfternoon.add(it.copy())
                        }
                        item.className = editDevice?.className
                        item.listEquipment = editDevice?.listEquipment
                        item.sessionApply = editDevice?.sessionApply
                        item.startDate = selectedDate
                        item.dateOfDay = selectedDate
                        // The stored day is read only when present.
                        if (!MISACommon.isNullOrEmpty(editDevice?.day)) {
                            item.day = editDevice?.day?.toInt()
                        }
                        if (!MISACommon.isNullOrEmpty(editDevice?.sessionApply)) {
                            val listSession = GsonHelper.getGson()
                                .fromJson<List<SessionResponse>>(
                                    editDevice?.sessionApply,
                                    object : TypeToken<List<SessionResponse>>() {}.type
                                )
                            val morningSession =
                                listSession.filter { it.sessionType == CommonEnum.TypeTimeDay.Morning.value }
                            val afternoonSession =
                                listSession.filter { it.sessionType == CommonEnum.TypeTimeDay.Afternoon.value }
                            if (morningSession.isNotEmpty()) {
                                // Ticks the row's own template copies whose sessionCode matches
                                // the stored sessionApply.
                                item.listSessionMorning.forEach { a ->
                                    morningSession.forEach { b ->
                                        if (a.sessionCode == b.sessionCode) {
                                            a.isChoose = true
                                        }
                                    }
                                }
                            }
                            if (afternoonSession.isNotEmpty()) {
                                item.listSessionAfternoon.forEach { a ->
                                    afternoonSession.forEach { b ->
                                        if (a.sessionCode == b.sessionCode) {
                                            a.isChoose = true
                                        }
                                    }
                                }
                            }
                            val sessions = StringBuilder()
                            if (item.listSessionMorning.any { it.isChoose }
                                && item.listSessionAfternoon.any { it.isChoose })
                                sessions.append(getSessionCodes(item.listSessionMorning))
                                    .append(" Sáng - ")
                                    .append(getSessionCodes(item.listSessionAfternoon))
                                    .append(" Chiều")
                            else {
                                if (item.listSessionMorning.any { it.isChoose }) {
                                    sessions.append(getSessionCodes(item.listSessionMorning))
                                        .append(" Sáng")
                                } else {
                                    if (item.listSessionAfternoon.any { it.isChoose })
                                        sessions.append(getSessionCodes(item.listSessionAfternoon))
                                            .append(" Chiều")
                                }
                            }
                            item.session = sessions.toString()
                        }
                        val devices = ArrayList<Device>()
                        // Flattens every equipment detail of every other bill into a
                        // RegistrationDetail. They are attached as listDeviceOld only when at
                        // least one was built.
                        val oldDetails = ArrayList<RegistrationDetail>()
                        if ((editDevice?.equipmentdetails?.size ?: 0) > 0) {
                            editDevice?.equipmentdetails?.forEach { infoDevice ->
                                val equipment = Device()
                                equipment.equipmentCategoryCode = infoDevice.equipmentCategoryCode
                                equipment.equipmentCategoryName = infoDevice.equipmentCategoryName
                                equipment.equipmentID = infoDevice.equipmentCategoryID
                                equipment.categoryName = infoDevice.equipmentCategoryName
                                equipment.equipmentCategoryID = infoDevice.equipmentCategoryID.toInt()
                                equipment.numberInAvailable = infoDevice.numberInAvailable
                                equipment.quantityAvailableForOrder = infoDevice.quantityAvailableForOrder
                                equipment.equipmentCategoryName = infoDevice.equipmentCategoryName
                                equipment.numberOfEquipment = infoDevice.quantity
                                equipment.unit = infoDevice.unitName
                                equipment.unitID = infoDevice.unitID
                                equipment.gradeApply = infoDevice.gradeApply
                                equipment.isV2 = true
                                equipment.categoryRest = infoDevice.numberInAvailable
                                devices.add(equipment)
                            }
                        }
                        if (oldDevices != null && oldDevices?.isNotEmpty() == true) {
                            oldDevices?.forEach { detailDevice ->
                                if ((detailDevice.equipmentdetails?.size ?: 0) > 0) {
                                    detailDevice.equipmentdetails?.forEach { infoDevice ->
                                        val detail = RegistrationDetail()
                                        detail.equipmentCategoryCode = infoDevice.equipmentCategoryCode
                                        detail.equipmentCategoryName = infoDevice.equipmentCategoryName
                                        detail.equipmentCategoryID = infoDevice.equipmentCategoryID?.toInt()
                                        detail.equipmentCategoryCode = infoDevice.equipmentCategoryCode
                                        detail.equipmentRegistrationID = detailDevice.equipmentRegistrationID
                                        if (!MISACommon.isNullOrEmpty(detailDevice.day)) {
                                            detail.day = detailDevice.day.toInt()
                                        }
                                        detail.organizationID = detailDevice.organizationID
                                        // School level comes from the current account, not from
                                        // the old bill.
                                        detail.schoolLevel = getAccount()?.schoolLevel
                                        detail.classApply = detailDevice.classApply
                                        selectedDate?.let {
                                            detail.dayName = DateFormatter.getDayName(it)
                                        }
                                        // This parses the row's classApply as a class list; gradeID
                                        // is set only when the parsed list is non-empty.
                                        val listClass = GsonHelper.getGson()
                                            .fromJson<List<ClassInSchool>>(
                                                detailDevice.classApply,
                                                object : TypeToken<List<ClassInSchool>>() {}.type
                                            )
                                        // The first class's grade becomes the detail's gradeID.
                                        if (!listClass.isNullOrEmpty()) {
                                            detail.gradeID = listClass.first().gradeID
                                        }
                                        detail.dateOfDay = selectedDate
                                        detail.purposeOrder = detailDevice.purposeOrderID
                                        detail.lessonOfPracticeName = detailDevice.lessonName
                                        detail.lessonOfPracticeID = detailDevice.lessonID
                                        detail.entityState = detailDevice.entityState
                                        detail.state = infoDevice.state
                                        detail.numberInAvailable = infoDevice.numberInAvailable
                                        detail.quantity = infoDevice.quantity
                                        detail.quantityAvailableForOrder = infoDevice.quantityAvailableForOrder
                                        detail.subjectID = detailDevice.subjectID.toInt()
                                        detail.subjectName = detailDevice.subjectName
                                        detail.unitID = infoDevice.unitID
                                        detail.unitName = infoDevice.unitName
                                        detail.sessions = detailDevice.sessionApply
                                        oldDetails.add(detail)
                                    }
                                }
                            }
                        }
                        // Rows with no other bills keep whatever listDeviceOld BorrowedDevice
                        // starts with.
                        if (oldDetails.isNotEmpty()) {
                            item.listDeviceOld = oldDetails
                        }
                        item.listDevice = devices
                        item.nameLession = editDevice?.lessonName
                        item.lessonID = editDevice?.lessonID
                        item.subject = Subject(
                            subjectID = editDevice?.subjectID?.toInt(),
                            subjectName = editDevice?.subjectName,
                            isChoose = true
                        )
                        if (!MISACommon.isNullOrEmpty(editDevice?.classApply)) {
                            item.listClass = GsonHelper.getGson()
                                .fromJson<ArrayList<ClassInSchool>>(
                                    editDevice?.classApply,
                                    object : TypeToken<ArrayList<ClassInSchool>>() {}.type
                                )
                            for (classIn in item.listClass) {
                                classIn.isChoose = true
                                classIn.classID = classIn.classRoomID
                            }
                        }
                        item.employee = Employee(
                            employeeID = editDevice?.employeeID,
                            fullName = editDevice?.employeeName
                        )
                        // As in the clone path, DAY_OF_WEEK replaces the day read from editDevice,
                        // with Sunday mapped to 8.
                        if (calendar != null) {
                            item.day = if (calendar?.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 8 else calendar?.get(Calendar.DAY_OF_WEEK)
                        }
                        selectedDate?.let {
                            item.dayName = DateFormatter.getDayName(it)
                        }
                        items.add(item)
                    }
                }
                // Refreshes the whole list once after either the add or the edit seeding.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Joins the codes of the chosen sessions with commas and cuts the last character; for example,
     * ticked codes 1 and 3 give "1,3," and then "1,3". Every caller first checks that the list has
     * a ticked session, because the cut always removes one character.
     */
    fun getSessionCodes(list: ArrayList<SessionResponse>?): StringBuilder {
        val builder = StringBuilder()
        if (!list.isNullOrEmpty()) {
            list.forEach {
                if (it.isChoose) {
                    builder.append(it.sessionCode)
                    builder.append(",")
                }
            }
        }
        return StringBuilder(builder.substring(0, builder.length - 1))
    }

    /**
     * Shown by the presenter with an HTML message. Yes resubmits the same rows through
     * createBorrowBill with false as the second argument; success posts the refresh events, shows
     * the insert or update message and closes the screen after 2000 ms.
     */
    override fun showBorrowSlips(list: ArrayList<BorrowedDevice>, move: Boolean, message: String) {
        try {
            hideLoading()
            val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.notification)
                .setMessage(Html.fromHtml(message))
                .setNegativeButton(getString(R.string.common_label_cancel2)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .setPositiveButton(getString(R.string.Yes)) { dialogInterface, _ ->
                    try {
                        dialogInterface.dismiss()
                        presenter.createBorrowBill(list, false, { response: CreateBillResponse? ->
                            EventBus.getDefault().post(InsertUpdateSuccess())
                            EventBus.getDefault().post(EventScrollDay(response))
                            if (list.size > 0) {
                                // The first row's id picks the message: 0 means insert, any other
                                // value means update.
                                if (list[0].id != 0) {
                                    MISACommon.showToastSuccessful(this, getString(R.string.update_bill_device_success))
                                } else {
                                    MISACommon.showToastSuccessful(this, getString(R.string.insert_bill_device_success))
                                }
                            }
                            hideLoading()
                            Handler().postDelayed({ finish() }, 2000L)
                        }, {
                            hideLoading()
                            if (list.size > 0) {
                                if (list[0].id != 0) {
                                    MISACommon.showToastError(this, getString(R.string.update_bill_device_fail))
                                } else {
                                    MISACommon.showToastError(this, getString(R.string.insert_bill_device_fail))
                                }
                            }
                        })
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
                .create()
            // AlertDialog buttons exist only once the dialog is shown, so the positive button is
            // colored in the show listener.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorRed))
            }
            dialog.show()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun getAccount(): TeacherLinkAccount? {
        return teacherLinkAccount
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun copyBill(model: BorrowedDevice) {
        val copyModel = Gson().toJson(model)
        val copyItem = if (copyModel.isNullOrEmpty())
            null
        else
            try {
                GsonBuilder().setLenient().create()
                    .fromJson<BorrowedDevice>(copyModel, object : TypeToken<BorrowedDevice>() {}.type)
            } catch (ex: Exception) {
                null
            }
        copyItem?.session = ""
        copyItem?.nameLession = ""
        copyItem?.listClass = arrayListOf()
        copyItem?.isCollapse = false
        copyItem?.id = 0
        items.add(copyItem)
        if (items.size >= 1)
            rvData.scrollToPosition(items.size - 1)
        adapter.notifyDataSetChanged()
    }

    fun updateSubjects(k: ArrayList<Subject>) {
        subjects = k
    }

    /**
     * With conflicts pending, both answers apply the new room and clear the conflicts. Cancel
     * keeps all devices, while Delete removes each device matching a conflict on both equipmentID
     * and numberOfEquipment. With no conflicts, the room is applied at once.
     */
    fun changeDepartment(device: BorrowedDevice, data: DepartmentData?) {
        if (conflictDevices.isNotEmpty()) {
            val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.notification)
                .setMessage(getString(R.string.device_room_change_session_do_you_want_change))
                .setNegativeButton(getString(R.string.cancels)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    conflictDevices.clear()
                    device.departmentData = data
                    adapter.notifyDataSetChanged()
                }
                .setPositiveButton(getString(R.string.delete)) { dialogInterface, _ ->
                    try {
                        device.departmentData = data
                        dialogInterface.dismiss()
                        // Removes through the iterator because removing from the list while
                        // iterating it with a for loop throws ConcurrentModificationException.
                        val iterator = device.listDevice.iterator()
                        while (iterator.hasNext()) {
                            val equipment = iterator.next()
                            // drop devices that conflict with the newly chosen room
                            if (conflictDevices.any {
                                    it.equipmentID == equipment.equipmentID
                                            && it.numberOfEquipment == equipment.numberOfEquipment
                                }) {
                                iterator.remove()
                            }
                        }
                        conflictDevices.clear()
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
                .create()
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorRed))
            }
            dialog.show()
        } else {
            device.departmentData = data
            adapter.notifyDataSetChanged()
        }
    }

    override fun onSaveSuccess() {
        hideLoading()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun showMessage(message: String?) {
        hideLoading()
        MISACommon.showToastError(this, message)
    }

    override fun showEmptyState() {
        try {
            hideLoading()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Builds the dialog once and shows it on every call; a dialog that is already showing stays on
     * screen.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.dismiss()
        }
        loadingDialog?.show()
    }

    override fun clearFields() {
        hideLoading()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Unregisters from EventBus, pairing with the register call in setupEvents.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Replaces the remembered row's device list with the event data, expands it, and refreshes and
     * scrolls to that index only.
     */
    @Subscribe
    fun onEvent(data: DeviceReponse) {
        try {
            selectedDevice?.listDevice = data.data
            selectedDevice?.isExpand = true
            adapter.notifyItemChanged(position)
            rvData.scrollToPosition(position)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Teacher history arrives here; loading sessions after it ensures addNewBill sees
     * currentEmployee when it picks a default subject.
     */
    override fun showEmployees(response: ArrayList<Employee>) {
        // An empty history response leaves currentEmployee null, so no default subject is picked.
        currentEmployee = response.firstOrNull()
        loadSessions()
    }

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    override fun onLoadError() = showEmptyState()

    override fun hideProgress() = hideLoading()

    override fun setLoading(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()

    fun onLoadComplete() {
        try {
            swipeRefresh?.isRefreshing = false
            hideLoading()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Subjects load first. On success they are stored and teacher history is requested, whose
     * result reaches showEmployees and then loadSessions; on failure loadSessions runs directly.
     * Either way the rows are seeded after the subject load ends, while loadEmployees fills the
     * picker list at the same time.
     */
    override fun loadData() {
        try {
            presenter.clearSelection()
            presenter.loadSubjects({ subjects ->
                showLoading()
                updateSubjects(subjects as ArrayList<Subject>)
                // History is looked up by eqSchoolYear and the account's full name.
                presenter.showTeacherHistory(HistoryTeacherParam(getAccount()?.eqSchoolYear, getAccount()?.fullName))
            }, {
                loadSessions()
            })
            presenter.loadEmployees { employees ->
                hideLoading()
                this@AddBillDeviceActivity.employees = employees as ArrayList<Employee>
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * Wires the teacher picker, the add button, the save button and the toolbar delete action.
     */
    private fun setClickListeners() {
        lnTeacher.setOnClickListener {
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                // The picker opens only when the teacher-role flag is set; a choice updates both
                // selectedEmployee and the shown name.
                TeacherSearchDialog().setEmployees(employees).setSelectedEmployee(selectedEmployee)
                    .setOnSelected { employee: Employee? ->
                        selectedEmployee = employee
                        tvNameTeacher.text = employee?.fullName
                    }
                    .show(supportFragmentManager, "")
            }
        }
        lnAdd.setOnClickListener {
            // Appends a row without validating or collapsing the existing ones, unlike onAddBill.
            addNewBill()
        }
        tvSave.setOnClickListener { view ->
            MISACommon.disableView(view)
            val isAddNew = !isEditBill
            // Validates all rows, collects the BorrowedDevice items, and rejects the save if any
            // device has quantity 0F. Only then is the list sent with isAddNew.
            if (checkAllBill()) {
                val list = ArrayList<BorrowedDevice>()
                if (items.size > 0) {
                    for (obj in items) {
                        if (obj is BorrowedDevice) {
                            list.add(obj)
                        }
                    }
                }
                for (bill in list) {
                    if (bill.listDevice.isNotEmpty()) {
                        for (device in bill.listDevice) {
                            if (device.numberOfEquipment == 0F) {
                                MISACommon.showToastWarning(this, getString(R.string.warning_number_device_zero))
                                // Leaves the click handler without submitting anything.
                                return@setOnClickListener
                            }
                        }
                    }
                }
                // Success posts the same events as showBorrowSlips, shows the insert or update
                // message chosen by the first row's id, and closes the screen 2 seconds later.
                presenter.createBorrowBill(list, isAddNew, { response: CreateBillResponse? ->
                    EventBus.getDefault().post(InsertUpdateSuccess())
                    EventBus.getDefault().post(EventScrollDay(response))
                    if (list.size > 0) {
                        if (list[0].id != 0) {
                            MISACommon.showToastSuccessful(this, getString(R.string.update_bill_device_success))
                        } else {
                            MISACommon.showToastSuccessful(this, getString(R.string.insert_bill_device_success))
                        }
                    }
                    hideLoading()
                    Handler().postDelayed({ finish() }, 2000L)
                }, {
                    hideLoading()
                    if (list.size > 0) {
                        if (list[0].id != 0) {
                            MISACommon.showToastSuccessful(this, getString(R.string.update_bill_device_fail))
                        } else {
                            MISACommon.showToastSuccessful(this, getString(R.string.insert_bill_device_fail))
                        }
                    }
                })
            }
        }
        toolbar.setOnclickRightButtonMore {
            it.hideKeyboard()
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete_appointment))
                .setMessage(getString(R.string.confirm_delete_number_pay_appointment2))
                .setPositiveButton(getString(R.string.Yes)) { dialogInterface, _ ->
                    if (items.size > 0) {
                        // Deletes only the first row; in edit mode loadSessions seeds a single row
                        // from KEY_DEVICE_EDIT.
                        presenter.deleteBill(items[0] as BorrowedDevice, {
                            dialogInterface.dismiss()
                            MISACommon.showToastSuccessful(this, getString(R.string.delete_appointment_success))
                            EventBus.getDefault().post(InsertUpdateSuccess())
                            Handler().postDelayed({ finish() }, 2000L)
                        }, {
                            MISACommon.showToastError(this, getString(R.string.error_exception))
                        })
                    }
                }
                .setNegativeButton(getString(R.string.cancels)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    /**
     * Reads the intent extras, decides how the teacher row appears, adds two unchosen purpose
     * entries to targets and wires the listeners. With no extras, the date, employee, week and
     * edit flag keep their defaults.
     */
    override fun initViews() {
        if (intent.extras != null) {
            if (!MISACommon.isNullOrEmpty(intent.extras?.getString("DATE_SELECT_DEVICE"))) {
                selectedDate = MISACommon.convertStringToDate(
                    intent.extras?.getString("DATE_SELECT_DEVICE"),
                    "dd/MM/yyyy"
                )
                selectedDate?.let {
                    // Moves the calendar to the chosen day so that new and cloned rows take their
                    // day number from it.
                    calendar?.time = it
                    toolbar.setSubTitle("Ngày " + MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy"))
                }
            }
            if (intent.extras?.getSerializable("KEY_EMPLOYEE_ID") != null) {
                selectedEmployee = intent.extras?.getSerializable("KEY_EMPLOYEE_ID") as Employee
            }
            if (intent?.extras?.getSerializable("KEY_WEEK_DAY") != null) {
                weekResponse = intent?.extras?.getSerializable("KEY_WEEK_DAY") as GetAllWeekResponse
            }
            isEditBill = intent?.extras?.getBoolean("IS_EDIT_BILL_DEVICE") ?: false
        }
        // No employee passed: the row is shown and clickable when the teacher-role flag is set, or
        // hidden with the account holder as the employee. A passed employee is shown fixed, with
        // the selector icon hidden and the row disabled.
        if (selectedEmployee == null) {
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                lnTeacher.visibility = View.VISIBLE
            } else {
                lnTeacher.visibility = View.GONE
                selectedEmployee = Employee(
                    employeeID = teacherLinkAccount?.eqV2EmployeeID,
                    fullName = teacherLinkAccount?.fullName
                )
            }
            lnTeacher.isEnabled = true
        } else {
            lnTeacher.visibility = View.VISIBLE
            ivSelectTeacher.visibility = View.GONE
            lnTeacher.isEnabled = false
        }
        tvNameTeacher.text = selectedEmployee?.fullName
        targets?.add(
            TargetData(
                CommonEnum.TargetUserV2.Render.value,
                getString(R.string.render),
                false
            )
        )
        targets?.add(
            TargetData(
                CommonEnum.TargetUserV2.PRATICES.value,
                getString(R.string.pratices),
                false
            )
        )
        setClickListeners()
    }

    /**
     * Turns each result into a Device and updates the remembered row the same way as the
     * DeviceReponse handler does.
     */
    @Subscribe
    fun onEvent(data: EquipmentDetailResponse) {
        try {
            val devices = ArrayList<Device>()
            data.data.forEach { result ->
                Device(result).let {
                    devices.add(it)
                }
            }
            selectedDevice?.listDevice = devices
            selectedDevice?.isExpand = true
            adapter.notifyItemChanged(position)
            rvData.scrollToPosition(position)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initListeners() {}

    override fun getLayoutId(): Int = R.layout.activity_bill_device
}
