/*
 * Drives a screen where a teacher registers rooms, and the equipment that goes with them, for one
 * date, or edits or deletes an existing registration. setupEvents reads the date, employee, week,
 * room and session keys and the edit flag from the intent. loadData fetches subjects and then
 * teacher history; the history result reaches showEmployees, which calls loadSessions.
 * loadSessions splits the sessions into morning and afternoon, then either adds a blank row or
 * requests the saved form, which showRoomRegisterDetail turns into one row. Each row is a
 * BorrowedDevice in the MultiTypeAdapter; its pickers hand results back through handler objects
 * and helpers such as changeRoom and showChangeLessonDialog. Saving goes through canSave and
 * validateRows, then presenter.insertOrUpdateBorrowSlips, and the screen closes two seconds after
 * success.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.employee.adapter.TeacherSearchDialog
import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.Date

import app.ui.disableTemporarily

import kotlinx.android.synthetic.main.activity_register_borrowed_room.*

import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.base.BaseListActivity

import widget.LoadingDialog
import lesson.selection.ChooseLessonDialog

import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetEquipmentsByRoomParam
import vn.com.cyretro.sisap.enties.LessonOfPractice
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.LessonDevice
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.EventDeleteBorrowed
import vn.com.cyretro.sisap.enties.devicev2.EventScrollRoom
import vn.com.cyretro.sisap.enties.devicev2.GetAllSessionParam
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam
import vn.com.cyretro.sisap.enties.devicev2.GetEquipmentRegistrationBySessionsParam
import vn.com.cyretro.sisap.enties.devicev2.GetFormRegisterRoomDetailParam
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.devicev2.RoomRegistrationDetail
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterRoomDetailResponse
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

import app.device.presenter.BorrowedView
import app.device.presenter.DevicePresenter

import session.picker.SessionPickerDialog

import dateutil.DateFormatter

import registrationform.BorrowedDeviceAdapter

import targetsubject.TargetSubjectDialog

/**
 * Màn đăng ký mượn phòng
 */
class RegisterBorrowedRoomActivity : BaseListActivity<DevicePresenter>(), BorrowedView {
    /**
     * Created lazily by showLoading and then reused. hideLoading2, dismissProgress and onDestroy
     * dismiss it only while it is showing, so calling them again, or before any loading was shown,
     * does nothing.
     */
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * giáo viên đang chọn
     */
    var mEmployeeSelected: Employee? = null

    /**
     * thiết bị đang chọn
     */
    private var mBorrowedDeviceSelected: BorrowedDevice? = null

    /**
     * vị trí đang chọn
     */
    private var mPositionSelected: Int = 0

    /**
     * Tuần lịch đang chọn
     */
    private var mWeekSelected: GetAllWeekResponse? = null

    /**
     * có phải phiếu đang sửa không
     */
    var isEdit: Boolean = false

    /**
     * These three come from the intent in setupEvents and matter only in edit mode. There,
     * showRoomRegisterDetail fills the row only from the registration entry whose roomID equals
     * roomID and whose sessions contain one with this sessionCode and sessionType.
     */
    private var roomID: Int? = null
    private var sessionCode: Int? = null
    private var sessionType: Int? = null

    /**
     * Giáo viên dùng để chọn môn học mặc định
     */
    private var mCurrentTeacher: Employee? = null

    /**
     * danh sách đối tượng mượn
     */
    private var mListTarget = ArrayList<TargetData>()

    /**
     * Read once when the activity is built. loadData takes the EQ school year and full name from
     * it for the teacher-history request, while other methods fetch the account object again
     * through MISACommon.
     */
    var mTeacherLinkAccount: TeacherLinkAccount = MISACommon.getTeacherLinkAccountObject()

    /**
     * Danh sách buổi sáng dạy
     */
    private var mListSessionTeachingMorning: ArrayList<SessionResponse> = arrayListOf()

    /**
     * Danh sách buổi chiều dạy
     */
    private var mListSessionTeachingAfternoon: ArrayList<SessionResponse> = arrayListOf()

    /**
     * danh sách giáo viên trong trường
     */
    private var mListEmployee = ArrayList<Employee>()

    /**
     * Ngày đang đăng ký
     */
    var mRegistrationDate: Date = Date()

    /**
     * Lịch của ngày đăng ký
     */
    private var mCalendar: Calendar = Calendar.getInstance()

    /**
     * Danh sách môn học
     */
    var mListSubject: ArrayList<Subject>? = arrayListOf()

    /**
     * Danh sách thiết bị khi thay đổi phòng
     */
    var roomChangeDevices = ArrayList<Device>()

    /**
     * Danh sách thiết bị thêm theo tiết học
     */
    var newDevices = arrayListOf<Device>()

    /**
     * Registering here is what lets onEvent receive DeviceReponse posts. onDestroy unregisters, so
     * the two calls stay paired for the activity's lifetime.
     */
    override fun initViews() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setSubTitleColor(this, R.color.white)
        toolbar.setTitle(getString(R.string.register_borrow))
        toolbar.setBackground(0)
        MISACommon.setFullStatusBar(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Builds the session label shown on a row from the chosen flags. For example, morning codes 1
     * and 2 chosen with afternoon code 3 gives "1,2 Sáng - 3 Chiều". Only morning code 1 gives "1
     * Sáng", and only afternoon code 4 gives "4 Chiều". With nothing chosen the result is an empty
     * string. validateRows treats an empty session as missing, so a row whose summary is empty
     * cannot be saved.
     */
    fun buildSessionSummary(
        listMorning: ArrayList<SessionResponse>,
        listAfternoon: ArrayList<SessionResponse>
    ): String {
        val stringResult = StringBuilder()
        // This branch returns early so the " - " separator appears only when both halves of the
        // day contribute codes.
        if (listMorning.any { it.isChoose } && listAfternoon.any { it.isChoose }) {
            stringResult.append(joinChosenSessionCodes(listMorning))
            stringResult.append(" Sáng - ")
            stringResult.append(joinChosenSessionCodes(listAfternoon))
            stringResult.append(" Chiều")
            return stringResult.toString()
        }
        if (listMorning.any { it.isChoose }) {
            stringResult.append(joinChosenSessionCodes(listMorning))
            stringResult.append(" Sáng")
        }
        if (listAfternoon.any { it.isChoose }) {
            stringResult.append(joinChosenSessionCodes(listAfternoon))
            stringResult.append(" Chiều")
        }
        return stringResult.toString()
    }

    /**
     * Safe to call repeatedly: dismiss runs only when a dialog exists and is currently showing.
     */
    fun hideLoading2() {
        if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * Checks every row and then stamps the shared header data onto each one. The first row with no
     * room, or with an empty session summary, shows a warning and stops the check. Because the
     * stamping loop comes after both checks, a failed check leaves the rows unchanged. An empty
     * item list passes both any() checks and returns true; the save click handler separately skips
     * saving when there are no items.
     */
    fun validateRows(): Boolean {
        val listItem = items as ArrayList<BorrowedDevice>
        if (listItem.any { it.departmentData == null }) {
            MISACommon.showToastWarning(this, getString(R.string.warning_room_empty))
            return false
        }
        if (listItem.any { it.session.isNullOrEmpty() }) {
            MISACommon.showToastWarning(this, getString(R.string.warning_session_empty))
            return false
        }
        // Each row carries its own copy of the teacher, week number, week bounds and registration
        // date, because insertOrUpdateBorrowSlips receives only the row list.
        for (i in listItem) {
            // dữ liệu đầu vào
            i.employee = mEmployeeSelected
            i.rangeValue = mWeekSelected?.weekNumber
            i.startDate = mWeekSelected?.startDate
            i.endDate = mWeekSelected?.endDate
            i.dateOfDay = mRegistrationDate
        }
        return true
    }

    /**
     * Registers one binder for BorrowedDevice rows. Each callback opens a picker or starts a
     * presenter request and passes the row to a handler object, which applies the user's choice
     * back onto that row.
     */
    override fun setupAdapter(typeAdapter: MultiTypeAdapter?) {
        typeAdapter?.register(
            BorrowedDevice::class.java, BorrowedDeviceAdapter(
                object : BorrowedDeviceAdapter.Callback {
                    // Remembers the tapped row and its position. onEvent later writes an incoming
                    // DeviceReponse list into this row and refreshes only this position.
                    override fun onSelectItem(item: BorrowedDevice, position: Int) {
                        mBorrowedDeviceSelected = item
                        mPositionSelected = position
                        showLoading()
                        presenter.getListSubject(
                            SubjectNavigationHandler(this@RegisterBorrowedRoomActivity, item),
                            {
                                hideLoading2()
                            })
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSubjectClick(item: BorrowedDevice) {
                        showLoading()
                        presenter.getListSubject(
                            ShowSubjectDialog(this@RegisterBorrowedRoomActivity, item),
                            {
                                hideLoading2()
                            })
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSessionClick(item: BorrowedDevice, position: Int) {
                        // The picker works on fresh copies of the row's sessions, so toggling in
                        // the dialog does not touch the row's own lists. Only the SubmitSessions
                        // confirm listener receives the row to apply a result.
                        val listSessionMorning = joinSessionsCopy(item.listSessionMorning)
                        val listSessionAfternoon = joinSessionsCopy(item.listSessionAfternoon)
                        SessionPickerDialog()
                            .setMorningSessions(listSessionMorning)
                            .setAfternoonSessions(listSessionAfternoon)
                            .setOnConfirmListener(SubmitSessions(item, this@RegisterBorrowedRoomActivity))
                            .show(supportFragmentManager, "")
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onDepartmentClick(item: BorrowedDevice, position: Int) {
                        try {
                            showLoading()
                            // Rooms are requested for the current registration date.
                            // RoomDepartmentDialogHandler receives the row, so the picked room can
                            // be applied to it, for example through changeRoom.
                            val params = GetAllEquipmentRoomParam()
                            params.registrationDate = mRegistrationDate
                            presenter.getListRoom(params, RoomDepartmentDialogHandler(this@RegisterBorrowedRoomActivity, item))
                            // This refresh runs as soon as the request is issued, before the room
                            // list arrives at the handler.
                            adapter.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }

                    override fun onTargetClick(item: BorrowedDevice, position: Int) {
                        TargetSubjectDialog().setSelectedTarget(item.targetData)
                            .setOnTargetSelected(TargetDataCallback(item, this@RegisterBorrowedRoomActivity))
                            .show(supportFragmentManager, "")
                    }

                    /**
                     * show dialog chọn lớp
                     */
                    override fun onClassClick(item: BorrowedDevice, position: Int) {
                        showLoading()
                        // A nonzero EQV2 school year takes priority; a value of 0 falls back to
                        // the general school year.
                        val schoolYearID =
                            if (MISACommon.getTeacherLinkAccountObject().getEQV2SchoolYear() != 0) {
                                MISACommon.getTeacherLinkAccountObject().getEQV2SchoolYear()
                            } else {
                                MISACommon.getTeacherLinkAccountObject().getSchoolYear()
                            }
                        presenter.getListClass(GetClassRoomParam(schoolYearID),
                            GradeClassLoadHandler(this@RegisterBorrowedRoomActivity, item))
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onLessonClick(item: BorrowedDevice, position: Int) {
                        try {
                            // The dialog needs a LessonOfPractice, so the row's current lessonID
                            // is wrapped in one to show which lesson is selected.
                            val lessonOfPractice = LessonOfPractice()
                            lessonOfPractice.lessonOfPracticeID = item.lessonID
                            // The grade comes from the first chosen class. A row with no classes
                            // passes -1.
                            val gradeId = if (item.listClass.isNotEmpty()) {
                                item.listClass.first().gradeID
                            } else {
                                -1
                            }
                            ChooseLessonDialog.create().setGradeId(gradeId).setSubject(item.subject)
                                .setSelectedLesson(lessonOfPractice)
                                .setOnLessonSelected(LessonSelectionHandler(this@RegisterBorrowedRoomActivity, item))
                                .show(supportFragmentManager, "")
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onCommonRoomClick(
                        item: BorrowedDevice, position: Int, rvSearch: RecyclerView,
                        context: Context
                    ) {
                        try {
                            showLoading()
                            val params = GetEquipmentsByRoomParam()
                            // When the row has no room yet, the roomID sent in the request is
                            // null.
                            params.roomID = item.departmentData?.roomID
                            presenter.getDevicesByRoom(params,
                                InfoDeviceLoadHandler(this@RegisterBorrowedRoomActivity, item, context),
                                NoRoomDeviceWarningHandler(this@RegisterBorrowedRoomActivity, context))
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                }
            )
        )
    }

    /**
     * When the cached KEY_CHECK_ROLE_DEVICE_TEACHER flag is true, a teacher must be chosen before
     * the rows are validated. Otherwise validateRows alone decides. setupEvents fills
     * mEmployeeSelected from the account when the flag is false and no employee came in the
     * intent.
     */
    fun canSave(): Boolean {
        if (MISACache.getInstance()
                .getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        ) {
            if (mEmployeeSelected != null) {
                return validateRows()
            } else {
                MISACommon.showToastWarning(
                    this,
                    getString(R.string.not_choose_teacher)
                )
                return false
            }
        }
        return validateRows()
    }

    fun onReloadData() {
        // Reloads the session lists. When isEdit is false, loadSessions also appends another blank
        // row each time this runs.
        loadSessions()
    }

    /**
     * Returns new SessionResponse objects copying name, code, ID, type and the chosen flag.
     * Changing the copies leaves the source entries as they were.
     */
    fun joinSessionsCopy(sessions: List<SessionResponse>): ArrayList<SessionResponse> {
        return sessions.map {
            SessionResponse().apply {
                sessionName = it.sessionName
                sessionCode = it.sessionCode
                sessionID = it.sessionID
                sessionType = it.sessionType
                isChoose = it.isChoose
            }
        } as ArrayList<SessionResponse>
    }

    /**
     * khởi tạo danh sách item mặc định
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addNewRow() {
        // khoi tao item trong adapter
        val adapterItem = BorrowedDevice()
        // An id of 0 marks a slip that has not been saved yet. The save and confirm callbacks
        // check the first row's id for 0 to pick between the insert and update messages.
        adapterItem.id = 0
        adapterItem.listSessionMorning = mListSessionTeachingMorning
        adapterItem.listSessionAfternoon = mListSessionTeachingAfternoon

        // Pre-selects the subject whose ID matches the current teacher's subjectID. The chosen
        // flag is set on that entry of mListSubject itself. If the teacher is unknown or no
        // subject matches, the row keeps no subject.
        if (mListSubject?.isNotEmpty() == true && mCurrentTeacher != null) {
            mListSubject?.firstOrNull { it.subjectID == mCurrentTeacher?.subjectID }?.apply {
                isChoose = true
                adapterItem.subject = this
            }
        }

        // Calendar reports Sunday as 1 and Saturday as 7. Sunday is stored as 8, so the day values
        // run 2 to 8 from Monday to Sunday; for example, a Sunday date gives day 8 and a Tuesday
        // gives 3.
        if (mCalendar.get(Calendar.DAY_OF_WEEK) == 1) {
            adapterItem.day = 8
        } else {
            adapterItem.day = mCalendar.get(Calendar.DAY_OF_WEEK)
        }
        adapterItem.dayName = DateFormatter.getDayName(mRegistrationDate)

        // After adding, the list scrolls to the last row so the new row is visible.
        items.add(adapterItem)

        if (items.size >= 1) {
            rvData.scrollToPosition(items.size - 1)
        }
        adapter.notifyDataSetChanged()
    }

    override fun createPresenter(): DevicePresenter {
        return DevicePresenter(this, this)
    }

    /**
     * Loads every session for the organisation. This request is the branching point between
     * building a new form and loading the saved one.
     */
    private fun loadSessions() {
        val request = GetAllSessionParam(
            MISACommon.getTeacherLinkAccountObject().getOrganizationID()
        )

        presenter.getListSession(request) {
            hideLoading2()
            // Sessions whose type is neither morning nor afternoon are dropped by both filters.
            mListSessionTeachingMorning = ArrayList(
                it.filter { session ->
                    session.sessionType == CommonEnum.TypeTimeDay.Morning.getValue()
                }
            )
            mListSessionTeachingAfternoon = ArrayList(
                it.filter { session ->
                    session.sessionType == CommonEnum.TypeTimeDay.Afternoon.getValue()
                }
            )
            // A new form gets one blank row, and the delete (more) button is hidden. In edit mode
            // the delete button is shown and the saved form for this employee and date is
            // requested; showRoomRegisterDetail builds the row from that kind of response.
            if (!isEdit) {
                addNewRow()
                toolbar.setMoreVisible(false)
            } else {
                toolbar.setMoreVisible(true)
                toolbar.setMoreDrawable(this, R.drawable.ic_delete_device_officers_white)
                val paramDetail = GetFormRegisterRoomDetailParam()
                paramDetail.employeeID = mEmployeeSelected?.employeeID
                paramDetail.Date = mRegistrationDate
                presenter.getFormRegisterRoomDetail(paramDetail)
            }
        }
    }

    /**
     * nối mã các tiết đã chọn
     */
    fun joinChosenSessionCodes(list: ArrayList<SessionResponse>?): StringBuilder {
        // Appends each chosen session code followed by a comma, skipping unchosen entries and
        // treating a null list as having none.
        val builder = StringBuilder()
        if (list != null) {
            for (session in list) {
                if (session.isChoose) {
                    builder.append(session.sessionCode)
                    builder.append(",")
                }
            }
        }
        // Cuts off the trailing comma, so codes 1 and 3 give "1,3". This expects at least one
        // chosen entry; buildSessionSummary calls it only after an any { isChoose } check on the
        // same list.
        return StringBuilder(builder.substring(0, builder.length - 1))
    }

    /**
     * Clears any loading dialog first so the warning is not hidden behind it.
     */
    override fun showNumberDeviceZeroWarning() {
        try {
            hideLoading2()
            MISACommon.showToastWarning(this, getString(R.string.warning_number_device_zero))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Asks for confirmation with the server's HTML message. On confirm, the same list is sent
     * again with both flags false. Cancel only closes the dialog and the loading indicator.
     */
    override fun showBorrowSlips(
        list: ArrayList<BorrowedDevice>,
        isUpdate: Boolean,
        message: String
    ) {
        try {
            val alertDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(Html.fromHtml(message))
                .setNegativeButton(
                    getString(R.string.common_label_cancel2)
                ) { dialog, _ ->
                    dialog.dismiss()
                    hideLoading2()
                }
                .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                    try {
                        dialog.dismiss()
                        // Success broadcasts InsertUpdateSuccess and EventDeleteBorrowed for other
                        // listeners, shows a message, and closes the screen. Failure shows an
                        // error; with an empty list no message is shown at all.
                        presenter.insertOrUpdateBorrowSlips(
                            list, false, false,
                            { listRoomRegistrationDetail ->
                                EventBus.getDefault().post(InsertUpdateSuccess())
                                EventBus.getDefault().post(EventDeleteBorrowed())

                                if (list.size > 0) {
                                    // The first row's id decides the wording: 0 means the slip was
                                    // inserted, any other id means it was updated.
                                    if (list[0].id == 0) {
                                        MISACommon.showToastSuccessful(
                                            this,
                                            getString(R.string.insert_bill_device_success)
                                        )
                                    } else {
                                        MISACommon.showToastSuccessful(
                                            this,
                                            getString(R.string.update_bill_device_success)
                                        )
                                    }
                                }

                                hideLoading2()

                                // Finishing two seconds later leaves the success message on screen
                                // before the activity closes.
                                Handler().postDelayed({ finish() }, 2000)
                            },
                            {
                                hideLoading2()

                                if (list.size > 0) {
                                    if (list[0].id == 0) {
                                        MISACommon.showToastError(
                                            this,
                                            getString(R.string.insert_bill_device_fail)
                                        )
                                    } else {
                                        MISACommon.showToastError(
                                            this,
                                            getString(R.string.update_bill_device_fail)
                                        )
                                    }
                                }
                            }
                        )
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }
                .create()

            // The positive button can only be looked up once the dialog is showing, so it is
            // recolored inside the show listener.
            alertDialog.setOnShowListener { dialog ->
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(this, R.color.colorRed)
                )
            }

            alertDialog.show()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Converts one InfoDevice into a v2 Device. The equipment ID reuses the category ID, which
     * must parse as an Int for the category-ID setter. The available quantity fills both the
     * available count and the category rest, and isEditDevice sets the edit flag.
     */
    fun toDevice(infoDevice: InfoDevice, isEditDevice: Boolean): Device {
        return Device().apply {
            setEquipmentCategoryCode(infoDevice.equipmentCategoryCode)
            setEquipmentCategoryName(infoDevice.equipmentCategoryName)
            setEquipmentID(infoDevice.equipmentCategoryID)
            setCategoryName(infoDevice.equipmentCategoryName)
            setEquipmentCategoryID(infoDevice.equipmentCategoryID.toInt())
            setNumberInAvailable(infoDevice.numberInAvailable)
            setQuantityAvailableForOrder(infoDevice.quantityAvailableForOrder)
            setNumberOfEquipment(infoDevice.quantity)
            setUnit(infoDevice.unitName)
            setUnitID(infoDevice.unitID)
            setV2(true)
            setEdit(isEditDevice)
            setCategoryRest(infoDevice.numberInAvailable)
        }
    }

    /**
     * Same mapping as toDevice, but without the edit flag and without the category rest.
     */
    fun toDevices(list: List<InfoDevice>): ArrayList<Device> {
        return list.map { device ->
            Device().apply {
                setEquipmentCategoryCode(device.equipmentCategoryCode)
                setEquipmentCategoryName(device.equipmentCategoryName)
                setEquipmentID(device.equipmentCategoryID)
                setCategoryName(device.equipmentCategoryName)
                setEquipmentCategoryID(device.equipmentCategoryID.toInt())
                setNumberInAvailable(device.numberInAvailable)
                setQuantityAvailableForOrder(device.quantityAvailableForOrder)
                setNumberOfEquipment(device.quantity)
                setUnit(device.unitName)
                setUnitID(device.unitID)
                setV2(true)
            }
        } as ArrayList<Device>
    }

    /**
     * Replaces the devices a previously chosen lesson added to the row with the new lesson's
     * devices, and records the new ones in the newDevices field. For example, the row holds A×2
     * from an earlier lesson (also listed in the field) plus B×1, and the new lesson brings A×3
     * and C×1. A×2 is removed because it matches by ID and quantity; A×3 and C×1 are not on the
     * row, so both are added; the row ends as B×1, A×3, C×1.
     */
    fun applyLessonDevicesToRow(
        data: BorrowedDevice,
        jsonDevices: String?
    ) {
        // A null or empty JSON string leaves the row and the newDevices field unchanged.
        if (!MISACommon.isNullOrEmpty(jsonDevices)) {
            val newDeviceList = arrayListOf<Device>()
            val newDevices = arrayListOf<Device>()
            val type = object : TypeToken<ArrayList<LessonDevice>>() {}.type
            val deviceReponse =
                GsonHelper.getInstance().fromJson<ArrayList<LessonDevice>>(jsonDevices, type)

            // The two lists are built the same way. One is added to the row, and the other is
            // remembered in the newDevices field for the next lesson change.
            deviceReponse?.map { it ->
                Device().apply {
                    setEquipmentCategoryCode(it.equipmentCategoryCode)
                    setEquipmentCategoryName(it.equipmentCategoryName)
                    setEquipmentID(it.equipmentCategoryID.toString())
                    setCategoryName(it.equipmentCategoryName)
                    setEquipmentCategoryID(it.equipmentCategoryID)
                    setNumberOfEquipment(it.numberOfEquipment)
                    setNumberInAvailable(it.numberInAvailable)
                    setUnit(it.unitName)
                    setUnitID(it.unitID)
                    setV2(true)
                }
            }?.forEach {
                newDeviceList.add(it)
            }

            deviceReponse?.map { it ->
                Device().apply {
                    setEquipmentCategoryCode(it.equipmentCategoryCode)
                    setEquipmentCategoryName(it.equipmentCategoryName)
                    setEquipmentID(it.equipmentCategoryID.toString())
                    setCategoryName(it.equipmentCategoryName)
                    setEquipmentCategoryID(it.equipmentCategoryID)
                    setNumberOfEquipment(it.numberOfEquipment)
                    setNumberInAvailable(it.numberInAvailable)
                    setUnit(it.unitName)
                    setUnitID(it.unitID)
                    setV2(true)
                }
            }?.let {
                newDevices.addAll(it)
            }

            // Xóa thiết bị cũ
            data.listDevice.removeAll { d ->
                this.newDevices.any { it.equipmentID == d.equipmentID && it.numberOfEquipment == d.numberOfEquipment }
            }
            // The removal just above drops row devices matching the field by both equipment ID and
            // quantity. Here, lesson devices whose equipment ID is still on the row are skipped,
            // so a device the user already had, or changed the quantity of, is not doubled.
            newDeviceList.removeAll { d ->
                data.listDevice.any { it.equipmentID == d.equipmentID }
            }
            newDevices.removeAll { newDevice ->
                data.listDevice.any { listDevice -> listDevice.equipmentID == newDevice.equipmentID }
            }

            // Thêm thiết bị mới
            data.listDevice.addAll(newDeviceList)
            val addedDevices = arrayListOf<Device>()
            if (newDevices.isNotEmpty()) {
                addedDevices.addAll(newDevices)
                // The field accumulates across calls; entries from earlier lessons stay in it
                // alongside the new ones.
                this.newDevices.addAll(
                    newDevices
                )
            }
        }
    }

    /**
     * Sets the row's target from an ID. The practice and render IDs get their localized label and
     * are marked chosen, and any other ID clears the target to null.
     */
    fun applyTargetData(
        data: BorrowedDevice,
        targetId: Int
    ) {
        data.targetData =
            when (targetId) {
                CommonEnum.TargetUserV2.PRATICES.getValue() -> {
                    TargetData(
                        CommonEnum.TargetUserV2.PRATICES.getValue(),
                        getString(R.string.pratices),
                        true
                    )
                }

                CommonEnum.TargetUserV2.Render.getValue() -> {
                    TargetData(
                        CommonEnum.TargetUserV2.Render.getValue(),
                        getString(R.string.render),
                        true
                    )
                }

                else -> {
                    null
                }
            }
    }

    /**
     * Asks before applying a lesson change. Cancel leaves the row and its devices as they were.
     * Update runs the device exchange described for applyLessonDevicesToRow, inline, and then
     * redraws the list.
     */
    fun showChangeLessonDialog(item: BorrowedDevice, jsonDevices: String?) {
        val alertDialog = AlertDialog.Builder(this).setTitle(R.string.notification)
            .setMessage(getString(R.string.device_change_lesson_do_you_want_change))
            .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.update)) { dialog, _ ->
                try {
                    dialog.dismiss()
                    if (!MISACommon.isNullOrEmpty(jsonDevices)) {
                        val newDeviceList = arrayListOf<Device>()
                        val newDevices = arrayListOf<Device>()
                        val type = object : TypeToken<ArrayList<LessonDevice>>() {}.type
                        val deviceReponse =
                            GsonHelper.getInstance().fromJson<ArrayList<LessonDevice>>(jsonDevices, type)

                        deviceReponse?.map { it ->
                            Device().apply {
                                setEquipmentCategoryCode(it.equipmentCategoryCode)
                                setEquipmentCategoryName(it.equipmentCategoryName)
                                setEquipmentID(it.equipmentCategoryID.toString())
                                setCategoryName(it.equipmentCategoryName)
                                setEquipmentCategoryID(it.equipmentCategoryID)
                                setNumberOfEquipment(it.numberOfEquipment)
                                setNumberInAvailable(it.numberInAvailable)
                                setUnit(it.unitName)
                                setUnitID(it.unitID)
                                setV2(true)
                            }
                        }?.forEach {
                            newDeviceList.add(it)
                        }

                        deviceReponse?.map { it ->
                            Device().apply {
                                setEquipmentCategoryCode(it.equipmentCategoryCode)
                                setEquipmentCategoryName(it.equipmentCategoryName)
                                setEquipmentID(it.equipmentCategoryID.toString())
                                setCategoryName(it.equipmentCategoryName)
                                setEquipmentCategoryID(it.equipmentCategoryID)
                                setNumberOfEquipment(it.numberOfEquipment)
                                setNumberInAvailable(it.numberInAvailable)
                                setUnit(it.unitName)
                                setUnitID(it.unitID)
                                setV2(true)
                            }
                        }?.let {
                            newDevices.addAll(it)
                        }

                        // Xóa thiết bị cũ
                        item.listDevice.removeAll { deviceItem ->
                            this.newDevices.any {
                                it.equipmentID == deviceItem.equipmentID && it.numberOfEquipment == deviceItem.numberOfEquipment
                            }
                        }
                        newDeviceList.removeAll { device ->
                            item.listDevice.any { it.equipmentID == device.equipmentID }
                        }
                        newDevices.removeAll { device ->
                            item.listDevice.any { it.equipmentID == device.equipmentID }
                        }

                        // Thêm thiết bị mới
                        item.listDevice.addAll(newDeviceList)
                        val addedDevices = arrayListOf<Device>()
                        if (newDevices.isNotEmpty()) {
                            addedDevices.addAll(newDevices)
                            this.newDevices.addAll(newDevices)
                        }
                    } else {
                        // In this branch the lesson has no devices. Row devices that match the
                        // newDevices field by ID and quantity are removed, and the field is
                        // emptied, so nothing from earlier lessons stays tracked.
                        item.listDevice.removeAll { deviceItem ->
                            newDevices.any {
                                it.equipmentID == deviceItem.equipmentID && it.numberOfEquipment == deviceItem.numberOfEquipment
                            }
                        }
                        newDevices.clear()
                    }
                    adapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
            .create()

        alertDialog.setOnShowListener { dialog ->
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(this, R.color.colorRed)
            )
        }

        alertDialog.show()
    }

    override fun showEmptyView() {
        hideLoading2()
        MISACommon.showToastError(
            this,
            this.getString(
                R.string.server_update
            )
        )
    }

    override fun showError(error: String?) {
        hideLoading2()
        MISACommon.showToastError(this, error)
    }

    /**
     * Asks whether the row's devices should be replaced after a session change. Yes clears the
     * row, converts every InfoDevice with the current isEdit flag, and expands the row. No keeps
     * the devices and only redraws the list.
     */
    fun showChangeSessionDialog(
        item: BorrowedDevice,
        infoDevices: ArrayList<InfoDevice>,
        listDevice: ArrayList<Device>
    ) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(R.string.notification)
            .setMessage(getString(R.string.device_change_session_do_you_want_change))
            .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                dialog.dismiss()
                adapter.notifyDataSetChanged()
            }
            .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                try {
                    dialog.dismiss()
                    item.listDevice.clear()
                    for (infoDevice in infoDevices) {
                        // Converted devices are appended to the caller's list, which then becomes
                        // the row's list, so anything already in that list stays ahead of them.
                        listDevice.add(toDevice(infoDevice, isEdit))
                    }
                    item.listDevice = listDevice
                    item.isExpand = true
                    adapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
            .create()

        alertDialog.setOnShowListener { dialog ->
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(this, R.color.colorRed)
            )
        }

        alertDialog.show()
    }

    override fun onRefresh() {
        try {
            hideLoading2()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The dialog cannot be cancelled by the user. Only hideLoading2, dismissProgress or onDestroy
     * close it.
     */
    override fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
            mLoadingDialog?.setCancelable(false)
            if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
                mLoadingDialog?.dismiss()
            }
        }
        mLoadingDialog?.show()
    }

    /**
     * Submitting only shows the loading dialog; the presenter's callbacks hide it again.
     */
    override fun onSubmit() {
        showLoading()
    }

    /**
     * The room list came back without any room: the picker is not opened.
     */
    override fun showRegisterSuccess() {
        hideLoading2()
        MISACommon.showToastWarning(this, getString(R.string.no_data))
    }

    /**
     * Builds the single editable row from the saved form. It sets the header fields, target and
     * session copies, then takes room, sessions, lesson, classes, subject and devices from the
     * registration entry matching the room and session keys from the intent. Devices arrive later
     * from an asynchronous request that fills the row and redraws it.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showRoomRegisterDetail(response: GetFormRegisterRoomDetailResponse?) {
        hideLoading2()
        val data = BorrowedDevice()
        // A saved form has a non-zero id here, so the save callbacks show the update messages
        // rather than the insert ones.
        data.id = response?.equipmentRegistrationID
        data.isEdit = isEdit
        data.day =
            if (mCalendar.get(Calendar.DAY_OF_WEEK) == 1) {
                8
            } else {
                mCalendar.get(Calendar.DAY_OF_WEEK)
            }
        data.rangeValue = mWeekSelected?.weekNumber
        data.startDate = mWeekSelected?.startDate
        data.endDate = mWeekSelected?.endDate
        data.dateOfDay = mRegistrationDate
        data.dayName = DateFormatter.getDayName(mRegistrationDate)
        data.employee = mEmployeeSelected

        // Only the first detail's purposeOrder is used for the target. No label is set, and an
        // empty or missing detail list leaves the target unset.
        val details = GsonHelper.getInstance().fromJson<List<RoomRegistrationDetail>>(
            response?.roomRegistrationDetail,
            object : TypeToken<List<RoomRegistrationDetail>>() {}.type
        )

        if (!details.isNullOrEmpty()) {
            data.targetUsing = details.first().purposeOrder
            val targetData = TargetData()
            targetData.isChoose = true
            targetData.targetID = details.first().purposeOrder
            data.targetData = targetData
        }

        // copy() gives this row its own session objects, so marking chosen sessions below does not
        // change the shared lists used for new rows.
        for (item in mListSessionTeachingMorning) {
            data.listSessionMorning.add(item.copy())
        }

        for (item in mListSessionTeachingAfternoon) {
            data.listSessionAfternoon.add(item.copy())
        }

        data.listRoomRegistration = response?.listRoomRegistration as ArrayList<RoomRegistrationDetail>?
        response?.listRoomRegistration?.forEach {
            val sessions = it.sessions
            if (sessions != null) {
                val listSession = GsonHelper.getInstance().fromJson<List<SessionResponse>>(
                    sessions,
                    object : TypeToken<List<SessionResponse>>() {}.type
                )

                // A session matches only when its code and type and the entry's roomID all equal
                // the intent values. When an extra is missing, getInt returns 0, so each value is
                // compared against 0.
                listSession.forEach { itemSession ->
                    if (itemSession.sessionCode == sessionCode
                        && itemSession.sessionType == sessionType
                        && it.roomID == roomID
                    ) {
                        data.roomIDEdit = it.roomID
                        data.sessionTypeEdit = sessionType
                        data.sessionCodeEdit = sessionCode

                        // hien thi buoi
                        val sessionMorning = listSession.filter { session ->
                            session.sessionType == CommonEnum.TypeTimeDay.Morning.getValue()
                        } as ArrayList<SessionResponse>
                        val sessionAfternoon = listSession.filter { session ->
                            session.sessionType == CommonEnum.TypeTimeDay.Afternoon.getValue()
                        } as ArrayList<SessionResponse>

                        // Chosen flags are only ever set, never cleared, so the summary built next
                        // lists exactly the sessions saved in this entry.
                        markChosenSessions(data.listSessionMorning, sessionMorning)
                        markChosenSessions(data.listSessionAfternoon, sessionAfternoon)

                        data.session = buildSessionSummary(
                            data.listSessionMorning, data.listSessionAfternoon
                        )

                        // get device
                        showLoading()
                        val params = GetEquipmentRegistrationBySessionsParam()
                        params.employeeID = mEmployeeSelected?.employeeID
                        params.registrationDate = mRegistrationDate
                        params.sessions = it.sessions

                        // The device list is filled in later by this callback. Until it returns,
                        // the row shows no devices; the second callback only turns loading off.
                        presenter.getDevicesBySessions(params, { dataResult ->
                            hideLoading2()
                            data.listDevice = dataResult.map { infoDevice ->
                                Device().apply {
                                    setEquipmentCategoryCode(infoDevice.equipmentCategoryCode)
                                    setEquipmentCategoryName(infoDevice.equipmentCategoryName)
                                    setEquipmentID(infoDevice.equipmentCategoryID)
                                    setCategoryName(infoDevice.equipmentCategoryName)
                                    setEquipmentCategoryID(infoDevice.equipmentCategoryID.toInt())
                                    setNumberInAvailable(infoDevice.numberInAvailable)
                                    setQuantityAvailableForOrder(infoDevice.quantityAvailableForOrder)
                                    setNumberOfEquipment(infoDevice.quantity)
                                    setUnit(infoDevice.unitName)
                                    setUnitID(infoDevice.unitID)
                                    setGradeApply(infoDevice.gradeApply)
                                    setV2(true)
                                    setEdit(this@RegisterBorrowedRoomActivity.isEdit)
                                    setCategoryRest(infoDevice.numberInAvailable)
                                }
                            } as ArrayList<Device>
                            data.isExpand = true
                            adapter.notifyDataSetChanged()
                        },
                            {
                                setLoading(false)
                                hideLoading2()
                            })

                        // tiet phong
                        data.nameLession = it.lessonOfPracticeName
                        data.lessonID = it.lessonOfPracticeID

                        // The room comes from the matched entry and is marked chosen, which
                        // satisfies the room check in validateRows.
                        data.departmentData = DepartmentData().apply {
                            roomID = it.roomID
                            roomName = it.roomName
                            isChoose = true
                        }

                        // lop
                        val classApply = it.classApply
                        // Classes are parsed from JSON, all marked chosen, and given classRoomID
                        // as their class ID. The subject is set only inside this branch, so an
                        // entry without classApply leaves the row with no subject.
                        if (classApply != null) {
                            val listClass = GsonHelper.getInstance().fromJson<ArrayList<ClassInSchool>>(
                                classApply,
                                object : TypeToken<ArrayList<ClassInSchool>>() {}.type
                            )
                            listClass.forEach { chooseClass ->
                                chooseClass.isChoose = true
                                chooseClass.setClassID(chooseClass.classRoomID)
                            }
                            // Names are joined with ", ", for example "6A, 6B". Every class was
                            // just marked chosen, so this filter keeps them all.
                            data.className = listClass.filter { itClass -> itClass.isChoose }
                                .joinToString(separator = ", ") { cla -> cla.className }
                            data.listClass = listClass

                            // mon hoc
                            data.subject = Subject().apply {
                                subjectID = it.subjectID
                                subjectName = it.subjectName
                                isChoose = true
                            }
                        }
                    }
                }
            }
        }

        // The row is added even when no entry matched. In that case it carries only the date,
        // week, target and unchosen session lists.
        items.add(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Applies a newly picked room. When roomChangeDevices is not empty, the user chooses whether
     * those tracked devices leave the row. Both dialog buttons apply the new room and empty the
     * tracking list; only Delete removes devices.
     */
    fun changeRoom(item: BorrowedDevice, departmentData: DepartmentData?) {
        if (roomChangeDevices.isNotEmpty()) {
            val alertDialog = AlertDialog.Builder(this).setTitle(R.string.notification)
                .setMessage(getString(R.string.device_room_change_session_do_you_want_change))
                .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                    dialog.dismiss()
                    // Cancel still switches the room; it just keeps every device on the row.
                    roomChangeDevices.clear()
                    item.departmentData = departmentData
                    adapter.notifyDataSetChanged()
                }
                .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                    try {
                        item.departmentData = departmentData
                        dialog.dismiss()
                        // The iterator lets devices be removed while walking the list. A device
                        // goes only when a tracked entry matches both its equipment ID and its
                        // quantity.
                        val iterator = item.listDevice.iterator()
                        while (iterator.hasNext()) {
                            val device = iterator.next()
                            if (roomChangeDevices.any {
                                    it.equipmentID == device.equipmentID && it.numberOfEquipment == device.numberOfEquipment
                                }
                            ) {
                                iterator.remove()
                            }
                        }
                        roomChangeDevices.clear()
                        adapter.notifyDataSetChanged()
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }
                .create()

            alertDialog.setOnShowListener { dialog ->
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(this, R.color.colorRed)
                )
            }

            alertDialog.show()
        } else {
            item.departmentData = departmentData
            adapter.notifyDataSetChanged()
        }
    }

    override fun showNoData() {
        hideLoading2()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * đánh dấu các tiết đã chọn theo mã tiết
     */
    fun markChosenSessions(list: ArrayList<SessionResponse>, listChosen: List<SessionResponse>) {
        // For each entry in list, sets the chosen flag when its code appears in listChosen.
        // Matching is by code only, and flags already set stay set. For example, list codes 1,2,3
        // with chosen codes 2,5 marks only 2. An empty listChosen changes nothing.
        if (listChosen.isNotEmpty()) {
            for (session in list) {
                for (sessionChosen in listChosen) {
                    if (session.sessionCode == sessionChosen.sessionCode) {
                        session.isChoose = true
                    }
                }
            }
        }
    }

    /**
     * Shows the server's HTML message about conflicting schedules. The dialog has only a Close
     * button and does not send anything.
     */
    override fun updateBorrowSlips(
        list: ArrayList<BorrowedDevice>,
        isUpdate: Boolean,
        message: String
    ) {
        try {
            hideLoading2()
            val alertDialog = AlertDialog.Builder(this)
                .setTitle("Trùng lịch đăng ký mượn") // The title of the alert
                .setMessage(Html.fromHtml(message)) // the content of the alert
                .setNegativeButton(
                    getString(R.string.close)
                ) { dialog, _ ->
                    dialog.dismiss()
                    hideLoading2()
                }
                .create()

            alertDialog.setOnShowListener { dialog ->
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(this, R.color.colorRed)
                )
            }

            alertDialog.show()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Balances the register call in initViews and closes a loading dialog still on screen.
     * Failures here are only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
            if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
                mLoadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the device list from a DeviceReponse post into the row chosen by onSelectItem,
     * expands it, and refreshes and scrolls to that position only. With no row selected yet, the
     * list is not written, but position 0 is still refreshed and scrolled to.
     */
    @Subscribe
    fun onEvent(data: DeviceReponse) {
        try {
            mBorrowedDeviceSelected?.listDevice = data.data
            mBorrowedDeviceSelected?.isExpand = true
            adapter.notifyItemChanged(mPositionSelected)
            rvData.smoothScrollToPosition(mPositionSelected)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showEmployees(response: ArrayList<Employee>) {
        // An empty history response leaves no current teacher, so no default subject is chosen.
        mCurrentTeacher = response.firstOrNull()
        // Sessions are loaded only after mCurrentTeacher is set, so the first blank row from
        // addNewRow can pick the teacher's subject.
        loadSessions()
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun dismissProgress() {
        try {
            setLoading(false)
            hideLoading2()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Two requests run side by side. The subject list, when it arrives, triggers the
     * teacher-history request; the second callback goes straight to loadSessions without it. The
     * employee list feeds the teacher picker and hides loading when it returns.
     */
    override fun loadData() {
        presenter.loadRoundingSetting()
        // danh sach mon hoc
        presenter.getListSubject({ response ->
            mListSubject = response as ArrayList<Subject>
            // danh sach giao vien
            presenter.loadTeacherHistory(
                HistoryTeacherParam(
                    mTeacherLinkAccount.getEQSchoolYear(), mTeacherLinkAccount.getFullName()
                )
            )
        }, {
            loadSessions()
        })

        // danh sach giao vien trong truong
        presenter.getListEmployee { dataTeacher ->
            hideLoading2()
            mListEmployee = dataTeacher as ArrayList<Employee>
        }
    }

    /**
     * lắng nghe sự kiện click
     */
    fun setupClickListeners() {
        // The teacher picker opens only when the cached role flag is true. The chosen employee
        // replaces mEmployeeSelected and the name shown.
        lnTeacher.setOnClickListener { view ->
            if (MISACache.getInstance()
                    .getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
            ) {
                TeacherSearchDialog().setEmployees(
                    mListEmployee
                ).setSelectedEmployee(
                    mEmployeeSelected
                ).setOnSelected { employee ->
                    mEmployeeSelected = employee
                    tvNameTeacher.text = employee?.fullName
                }.show(supportFragmentManager, "")
            }
        }

        // Each tap appends another row with the current sessions, default subject and day.
        lnAdd.setOnClickListener {
            addNewRow()
        }
        // The view is disabled first to avoid repeated taps. Nothing is sent when canSave fails or
        // when there are no rows.
        tvSave.setOnClickListener { view ->
            MISACommon.disableView(view)
            if (canSave()) {
                if (items.isNotEmpty()) {

                    // The whole item list is sent with the second flag true and the third false.
                    // The delete action uses the same call with the third flag true.
                    val listapi = (items as ArrayList<BorrowedDevice>)
                    presenter.insertOrUpdateBorrowSlips(
                        listapi,
                        true,
                        false,
                        { listRoomRegistrationDetail ->
                            EventBus.getDefault().post(InsertUpdateSuccess())
                            EventBus.getDefault().post(EventDeleteBorrowed())
                            // Unlike the confirm path in showBorrowSlips, this success also posts
                            // the returned registration details as EventScrollRoom.
                            EventBus.getDefault().post(
                                EventScrollRoom(
                                    listRoomRegistrationDetail?.toMutableList()
                                )
                            )
                            MISACommon.showToastSuccessful(
                                this,
                                if ((items as ArrayList<BorrowedDevice>)[0].id == 0) {
                                    getString(R.string.insert_bill_device_success)
                                } else {
                                    getString(R.string.update_bill_device_success)
                                }
                            )

                            hideLoading2()

                            Handler().postDelayed({ finish() }, 2000)
                        },
                        {
                            hideLoading2()
                            MISACommon.showToastError(
                                this,
                                if ((items as ArrayList<BorrowedDevice>)[0].id == 0) {
                                    getString(R.string.insert_bill_device_fail)
                                } else {
                                    getString(R.string.update_bill_device_fail)
                                }
                            )
                        })
                }
            }
        }
        // This button is visible only in edit mode, as set in loadSessions. After confirmation it
        // sends the rows with the third flag true and closes the screen two seconds after success.
        toolbar.setOnclickRightButtonMore { view ->
            view.disableTemporarily()
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete_appointment))
                .setMessage(getString(R.string.confirm_delete_number_pay_appointment2))
                .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                    val listapi = (items as ArrayList<BorrowedDevice>)
                    presenter.insertOrUpdateBorrowSlips(
                        listapi,
                        true,
                        true,
                        { listRoomRegistrationDetail ->
                            EventBus.getDefault().post(InsertUpdateSuccess())
                            EventBus.getDefault().post(EventDeleteBorrowed())
                            MISACommon.showToastSuccessful(
                                this,
                                this.getString(R.string.delete_borrowed_success)
                            )

                            hideLoading2()

                            Handler().postDelayed({ finish() }, 2000)
                        },
                        {
                            hideLoading2()
                            MISACommon.showToastError(
                                this,
                                this.getString(R.string.delete_borrowed_fail)
                            )
                        })
                }
                .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(this)
    }

    /**
     * Reads the intent extras only when there are any, then sets up the teacher area, the target
     * options and the click listeners. Without extras, the date stays the current time and isEdit
     * stays false.
     */
    override fun setupEvents() {
        if (intent.extras != null) {
            // The date string is parsed with the pattern dd/MM/yyyy. The same date drives the
            // calendar, which decides the day number, and the toolbar subtitle.
            mRegistrationDate = MISACommon.convertStringToDate(
                intent.extras?.getString(
                    "DATE_SELECT_DEVICE"
                ), "dd/MM/yyyy"
            )
            mCalendar = Calendar.getInstance()
            mCalendar.time = mRegistrationDate
            toolbar.setSubTitle(
                "Ngày ${
                    MISACommon.convertDateToString(
                        mRegistrationDate, "dd/MM/yyyy"
                    )
                }"
            )

            // An employee passed in the intent is kept as the registrant; the branch below then
            // locks the teacher selector.
            if (intent.extras?.getSerializable("KEY_EMPLOYEE_ID") != null) {
                mEmployeeSelected =
                    intent.extras?.getSerializable("KEY_EMPLOYEE_ID") as Employee
            }
            if (intent?.extras?.getSerializable("KEY_WEEK_DAY") != null) {
                mWeekSelected = intent?.extras?.getSerializable("KEY_WEEK_DAY") as GetAllWeekResponse
            }
            // Bundle.getInt returns 0 when a key is absent, so these values are 0 rather than null
            // whenever extras exist.
            roomID = intent?.extras?.getInt("KEY_ROOM_ID")
            sessionCode = intent?.extras?.getInt("KEY_SESSION_CODE")
            sessionType = intent?.extras?.getInt("KEY_SESSION_TYPE")
            isEdit = intent?.extras?.getBoolean("IS_EDIT_BILL_DEVICE") ?: false
        }

        // check quyền giáo viên
        val isAdminRole = MISACache.getInstance()
            .getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        // Without an employee, admins see an enabled selector, while other users get an employee
        // built from their own account and no selector. With an employee given, the selector is
        // disabled and its arrow hidden, and it is shown only to admins.
        if (mEmployeeSelected == null) {
            lnTeacher.visibility = if (isAdminRole) View.VISIBLE else View.GONE
            if (!isAdminRole) {
                val employee = Employee()
                employee.employeeID = MISACommon.getTeacherLinkAccountObject().getEQV2EmployeeID()
                employee.fullName = MISACommon.getTeacherLinkAccountObject().getFullName()
                mEmployeeSelected = employee
            }
            lnTeacher.isEnabled = true
        } else {
            lnTeacher.visibility = if (isAdminRole) View.VISIBLE else View.GONE
            ivSelectTeacher.visibility = View.GONE
            lnTeacher.isEnabled = false
        }

        // tên gv
        tvNameTeacher.text = mEmployeeSelected?.fullName
        // Both target options start unchosen, render first and then practice.
        mListTarget = arrayListOf(
            TargetData(
                CommonEnum.TargetUserV2.Render.getValue(),
                getString(R.string.render),
                false
            ),
            TargetData(
                CommonEnum.TargetUserV2.PRATICES.getValue(),
                getString(R.string.pratices),
                false
            )
        )
        // Listeners are attached last, after the employee and date are known.
        setupClickListeners()
    }

    override fun initListeners() {
    }

    fun onLoadMoreData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_register_borrowed_room
}
