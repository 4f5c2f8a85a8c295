/*
 * Runs a screen where a user fills in one day's room-borrowing slips, each slip a BorrowedDevice
 * row in items, and submits them through DevicePresenter. setupEvents reads the date, teacher,
 * week and edit keys from the intent. loadData then requests subjects, employees and sessions, and
 * loadSessionData either appends a blank slip or, in edit mode, requests the saved form;
 * showRegisterForm turns such a form into a slip. Row callbacks from BorrowedAdapter open pickers
 * that write into the tapped BorrowedDevice and refresh the adapter. Presenter results arrive
 * through the DeviceBorrowView overrides, and device lists arrive as a DeviceReponse EventBus
 * event.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import presenter.device.DeviceBorrowView
import presenter.device.DevicePresenter
import borrowed.BorrowedAdapter
import com.google.gson.reflect.TypeToken
import dateutil.DateFormatter
import androidx.core.content.ContextCompat
import app.ids.ViewIds
import lesson.selection.ChooseLessonDialog
import me.drakeet.multitype.MultiTypeAdapter
import session.picker.SessionPickerDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.employee.adapter.TeacherSearchDialog
import app.ui.disableTemporarily
import widget.LoadingDialog
import subjectselect.SubjectPickerDialog
import room.chooser.ChooseRoomDialog
import ui.gradeclass.GradeClassDialog
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationActivity
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.LessonOfPractice
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.EventDeleteBorrowed
import vn.com.cyretro.sisap.enties.devicev2.GetAllSessionParam
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam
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
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Implements DeviceBorrowView so the presenter can call back into it. The overrides do not all do
 * what their names say: for example, showLoading reloads sessions and hideDialog builds a new
 * LoadingDialog.
 */
class RegisterBorrowedRoomPriSchoolActivity : BaseListActivity<DevicePresenter>(),
    DeviceBorrowView {
    /**
     * Assigned only in hideDialog, so hideDialog must have run before dismissLoading, showNoData,
     * showRefresh or onClassSelected touch it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loading: LoadingDialog
    /**
     * The teacher the slips are registered for. It comes from the KEY_EMPLOYEE_ID extra, is built
     * from the linked account when the role flag is off, or is picked in TeacherSearchDialog.
     * validateDevices copies it onto every slip before saving.
     */
    private var selectedEmployee: Employee? = null
    /**
     * pendingDevice and devicePosition remember which row opened DeviceEducationActivity, so
     * onEvent can write the returned device list back into that row. Both are set only in
     * onDeviceSelected, and devicePosition stays 0 until then.
     */
    private var pendingDevice: BorrowedDevice? = null
    private var devicePosition: Int = 0
    /**
     * The registration date parsed from DATE_SELECT_DEVICE. It filters the lab-room request, keys
     * the edit-form request, and is stamped on each slip as dateOfDay and dayName.
     */
    private var dateSelect: Date? = null
    /**
     * The week of the date. Its weekNumber, startDate and endDate go onto each slip as rangeValue,
     * startDate and endDate.
     */
    private var weekDay: GetAllWeekResponse? = null
    /**
     * True when IS_EDIT_BILL_DEVICE was passed. It makes loadSessionData load the saved form
     * instead of appending a blank slip, and it enables the extra class-change comparison in
     * onClassSelected.
     */
    private var isEditBill = false
    /**
     * roomId, sessionCode and sessionType together pick the one saved registration that
     * showRegisterForm loads. Bundle.getInt gives 0 for an absent key, so these stay null only
     * when the intent carries no extras at all.
     */
    private var roomId: Int? = null
    private var sessionCode: Int? = null
    private var sessionType: Int? = null
    /**
     * Morning and afternoon session templates from the last loadSessions result. Slips receive
     * copies of these entries, never the objects themselves.
     */
    private var sessionMorning = ArrayList<SessionResponse>()
    private var sessionAfternoon = ArrayList<SessionResponse>()
    private var admin: Employee? = null
    private var targets: ArrayList<TargetData>? = ArrayList()
    /**
     * Read once when the activity is created; loadData uses it for the history-teacher request.
     * Other code re-reads MISACommon.getTeacherLinkAccountObject() at each use.
     */
    var accountTeacherLinkObject: TeacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
    /**
     * Filled by loadEmployees in loadData and offered by TeacherSearchDialog; it stays empty until
     * that request succeeds.
     */
    private var teachers = ArrayList<Employee>()
    /**
     * Set to dateSelect, or to the current time, in setupEvents. Only its DAY_OF_WEEK is read, to
     * compute each slip's day.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Filled by the subject request in loadData; addNewDevice looks up the admin's subject in it.
     */
    var subjects: ArrayList<Subject>? = ArrayList()

    /**
     * Registers BorrowedAdapter for BorrowedDevice items; a null b registers nothing. Every
     * callback edits the tapped BorrowedDevice in place and then notifies b, either for one
     * position or for the whole data set.
     */
    override fun setupAdapter(b: MultiTypeAdapter?) {
        if (b != null) {
            b.register(
                BorrowedDevice::class.java,
                BorrowedAdapter(this, object : BorrowedAdapter.Callback {
                    // Remembers the row for onEvent, swaps in a fresh LoadingDialog, and opens
                    // DeviceEducationActivity only after the subject request succeeds. The fetched
                    // subject list is not passed on; the intent carries only the row's devices,
                    // subject ID, lesson ID and classes.
                    override fun onDeviceSelected(item: BorrowedDevice, position: Int) {
                        pendingDevice = item
                        devicePosition = position

                        hideDialog()
                        presenter.loadSubjects(
                            listSubject = {
                                val intent = Intent(
                                    this@RegisterBorrowedRoomPriSchoolActivity,
                                    DeviceEducationActivity::class.java
                                )
                                intent.putExtra(
                                    CommonEnum.ITEM_MODE.value,
                                    CommonEnum.ITEM_MODE.DEVICE.value
                                )
                                intent.putExtra(
                                    CommonEnum.DATA_SELECTED.value,
                                    item.listDevice
                                )
                                intent.putExtra(
                                    CommonEnum.SUBJECT_ID.value,
                                    pendingDevice?.subject?.subjectID
                                )
                                intent.putExtra(
                                    CommonEnum.LESSION_ID.value,
                                    pendingDevice?.lessonID
                                )
                                intent.putExtra(
                                    CommonEnum.LIST_CLASS.value,
                                    pendingDevice?.listClass
                                )
                                intent.putExtra(
                                    CommonEnum.FROM_HOME.value,
                                    false
                                )
                                startActivity(intent)
                            },
                            getSubjectFail = {
                                MISACommon.showToastError(
                                    this@RegisterBorrowedRoomPriSchoolActivity,
                                    getString(R.string.error_exception)
                                )
                            }
                        )
                    }

                    // Fetches subjects on every tap instead of reading the cached subjects field,
                    // then opens the picker with the row's subject preselected. The picked Subject
                    // object replaces item.subject directly.
                    override fun onSubjectSelected(item: BorrowedDevice) {
                        hideDialog()
                        presenter.loadSubjects(
                            listSubject = { subjectList ->
                                SubjectPickerDialog()
                                    .setSelectedSubject(
                                        item.subject
                                    )
                                    .setSubjects(
                                        ArrayList(subjectList)
                                    )
                                    .setOnSubjectSelected { subject ->
                                        item.subject = subject
                                        b.notifyDataSetChanged()
                                    }
                                    .show(supportFragmentManager, "")
                            },
                            getSubjectFail = {
                                MISACommon.showToastError(
                                    this@RegisterBorrowedRoomPriSchoolActivity,
                                    getString(R.string.error_exception)
                                )
                            }
                        )

                    }

                    // The dialog receives field-by-field copies of the row's sessions, so ticking
                    // sessions and then leaving without confirming leaves the row unchanged; only
                    // the confirm handler writes back.
                    override fun onSessionSelected(item: BorrowedDevice, position1: Int) {
                        val listSessionMorning = arrayListOf<SessionResponse>().apply {
                            item.listSessionMorning.forEach {
                                this.add(SessionResponse().apply {
                                    sessionName = it.sessionName
                                    sessionCode = it.sessionCode
                                    sessionID = it.sessionID
                                    sessionType = it.sessionType
                                    isChoose = it.isChoose
                                })
                            }
                        }

                        val listSessionAfternoon: ArrayList<SessionResponse> = arrayListOf<SessionResponse>().apply {
                            item.listSessionAfternoon.forEach {
                                this.add(SessionResponse().apply {
                                    sessionName = it.sessionName
                                    sessionCode = it.sessionCode
                                    sessionID = it.sessionID
                                    sessionType = it.sessionType
                                    isChoose = it.isChoose
                                })
                            }
                        }
                        SessionPickerDialog()
                            .setMorningSessions(listSessionMorning)
                            .setAfternoonSessions(listSessionAfternoon)
                            .setOnConfirmListener(object : (ArrayList<SessionResponse>?, ArrayList<SessionResponse>?) -> Unit {
                                override fun invoke(
                                    morning: ArrayList<SessionResponse>?,
                                    afternoon: ArrayList<SessionResponse>?
                                ) {
                                    // A null list from the dialog counts as no sessions chosen for
                                    // that half of the day.
                                    val morningSessions = morning ?: ArrayList()
                                    val afternoonSessions = afternoon ?: ArrayList()
                                    val stringBuilder = StringBuilder()
                                    // Builds the label from the chosen codes. For example, morning
                                    // codes 1 and 3 plus afternoon code 5 give "1,3 Sáng - 5
                                    // Chiều", and morning alone gives "1,3 Sáng". With nothing
                                    // chosen no branch runs and the label stays empty, which
                                    // validateDevices later rejects. Each branch checks any {
                                    // isChoose } first, as joinSessionCodes requires.
                                    when {
                                        morningSessions.any { it.isChoose } && afternoonSessions.any { it.isChoose } -> {
                                            stringBuilder.apply {
                                                append(morningSessions.joinSessionCodes())
                                                append(" Sáng")
                                                append(" - ")
                                                append(afternoonSessions.joinSessionCodes())
                                                append(" Chiều")
                                            }
                                        }

                                        morningSessions.any { it.isChoose } -> {
                                            stringBuilder.apply {
                                                append(morningSessions.joinSessionCodes())
                                                append(" Sáng")
                                            }
                                        }

                                        afternoonSessions.any { it.isChoose } -> {
                                            stringBuilder.apply {
                                                append(afternoonSessions.joinSessionCodes())
                                                append(" Chiều")
                                            }
                                        }
                                    }
                                    // Copies the ticks back by matching sessionID rather than list
                                    // position, so a row session missing from the dialog's list
                                    // ends up unchosen.
                                    item.listSessionAfternoon.forEach { session ->
                                        session.isChoose = afternoonSessions.any { it.sessionID == session.sessionID && it.isChoose }
                                    }
                                    item.listSessionMorning.forEach { session ->
                                        session.isChoose = morningSessions.any { it.sessionID == session.sessionID && it.isChoose }
                                    }

                                    item.session = stringBuilder.toString()
                                    b.notifyItemChanged(position1)
                                }
                            })
                            .show(supportFragmentManager, "")
                    }

                    // Requests the lab rooms for dateSelect and opens ChooseRoomDialog with the
                    // row's room preselected. Exceptions thrown while issuing the request go to
                    // handleException.
                    override fun onDepartmentRoomSelected(item: BorrowedDevice, position1: Int) {
                        try {
                            presenter.loadLabRooms(
                                GetAllEquipmentRoomParam().apply {
                                    registrationDate = dateSelect
                                },
                                listRoomSuccess = { departments ->
                                    ChooseRoomDialog()
                                        .setRooms(departments as ArrayList<DepartmentData>)
                                        .setSelectedRoom(item.departmentData)
                                        .setOnRoomSelected { department ->
                                            if (item.departmentData?.roomID != department?.roomID) {
                                                item.classList?.clear()
                                                item.className = ""
                                                item.subject = null
                                            }
                                            item.departmentData = department
                                            b.notifyDataSetChanged()
                                        }
                                        .show(supportFragmentManager, "")
                                }
                            )
                            b.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }

                    override fun onTargetSelected(item: BorrowedDevice, position1: Int) {
                    }

                    // Shows loading, then fetches the classes for the school year. The fetched
                    // classes are pre-ticked from the row before the dialog appears, and on
                    // confirm the row's subject, lesson and devices are reset whenever the class
                    // selection changed.
                    override fun onClassSelected(item: BorrowedDevice, position1: Int) {
                        loading.show()
                        presenter.loadGradeClasses(
                            GetClassRoomParam(
                                if (MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear != 0) {
                                    MISACommon.getTeacherLinkAccountObject().eqV2SchoolYear
                                } else {
                                    MISACommon.getTeacherLinkAccountObject().schoolYear
                                }
                            ),
                            listGrade = { classList ->
                                dismissLoading()
                                GradeClassDialog()
                                    .setOnConfirm { chosenClasses ->
                                        val newClassList = chosenClasses ?: ArrayList()
                                        // When the row's subject has storeSubjectSchoolID -1 and
                                        // any returned class has classOfAdmin 0, the subject
                                        // becomes the placeholder none subject. The reset checks
                                        // below can clear it again right afterwards.
                                        if (item.subject?.storeSubjectSchoolID == -1 &&
                                            newClassList.firstOrNull { it.classOfAdmin == 0 } != null
                                        ) {
                                            item.subject = Subject().apply {
                                                subjectID = (vn.com.cyretro.sisap.utils.CommonEnum.SUBJECT_ID_NONE.value)
                                                subjectCode = getString(R.string.common_label_none)
                                                subjectName = getString(R.string.common_label_none)
                                            }
                                        }
                                        // Edit mode only: compares against classList, or against
                                        // listClass when classList is null. The comparison is by
                                        // position, so [A, B] against [B, A] counts as a change
                                        // and clears subject, lesson and devices. A null list
                                        // makes the size test unequal, which clears them too.
                                        if (sessionCode != null && isEditBill) {
                                            val lst = item.classList ?: item.listClass
                                            if (newClassList.size != lst?.size) {
                                                item.subject = null
                                                item.lessonID = null
                                                item.nameLession = null
                                                item.listDevice?.clear()
                                            } else {
                                                for (i in newClassList.indices) {
                                                    if (newClassList[i].classRoomID != lst[i].classRoomID) {
                                                        item.subject = null
                                                        item.lessonID = null
                                                        item.nameLession = null
                                                        item.listDevice?.clear()
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                        // Runs in both modes against listClass with the same
                                        // positional rule. In edit mode this may repeat the reset
                                        // above, which leaves the same nulls and the same empty
                                        // list.
                                        if (item.listClass?.size != newClassList.size) {
                                            item.subject = null
                                            item.lessonID = null
                                            item.nameLession = null
                                            item.listDevice?.clear()
                                        } else {
                                            for (i in newClassList.indices) {
                                                if (newClassList[i].classRoomID != item.listClass?.get(
                                                        i
                                                    )?.classRoomID
                                                ) {
                                                    item.subject = null
                                                    item.lessonID = null
                                                    item.nameLession = null
                                                    item.listDevice?.clear()
                                                    break
                                                }
                                            }
                                        }

                                        // listClass always takes the dialog's list. If any entry
                                        // is unticked, className becomes the border_room_label
                                        // text and classList keeps its old value. If all entries
                                        // are ticked, classList points at the same list object as
                                        // listClass.
                                        item.listClass = newClassList

                                        if (item.listClass?.any { it.isChoose == false } == true) {
                                            item.className = getString(R.string.border_room_label)
                                        } else {
                                            item.classList = item.listClass
                                        }
                                        b.notifyDataSetChanged()

                                    }
                                    .apply {
                                        // Kiểm tra nếu isChoose đều là false thì chọn tất cả
                                        val hasAnySelected = item.classList?.any { it.isChoose == true } ?:item.listClass?.any { it.isChoose == true }
                                        // hasAnySelected reads classList when it is non-null and
                                        // falls back to listClass only otherwise. A result of null
                                        // or false ticks every fetched class.
                                        if (hasAnySelected != true) {
                                            // Set tất cả isChoose = true
                                            (classList as ArrayList<ClassInSchool>)
                                                .forEach { it.isChoose = true }
                                        } else {
                                            (classList as ArrayList<ClassInSchool>)
                                                .forEach {
                                                    // A fetched class takes its tick from the listClass
                                                    // entry with the same classRoomID. Failing that, it
                                                    // is ticked if classList contains its classRoomID,
                                                    // and it is left unticked otherwise.
                                                    it.isChoose = item.listClass?.find { clsInSchool -> clsInSchool.classRoomID == it.classRoomID }?.isChoose
                                                        ?: item.classList?.any { clsInSchool ->
                                                            clsInSchool.classRoomID == it.classRoomID
                                                        } ?: false
                                                }
                                        }
                                        setClasses(classList as ArrayList<ClassInSchool>)
                                    }
                                    .show(supportFragmentManager, "")
                            })
                    }

                    // Preselects the row's current lesson by ID and filters by the grade of the
                    // row's first class, or by -1 when the row has no classes; the row's subject
                    // is passed as well.
                    override fun onLessonSelected(item: BorrowedDevice, position1: Int) {
                        val data = LessonOfPractice().apply {
                            lessonOfPracticeID = item.lessonID
                        }
                        val gradeId = if (item.listClass.isNotEmpty()) {
                            item.listClass.first().gradeID
                        } else -1

                        // create() may return null, in which case the ?. chain shows nothing and
                        // the row is unchanged.
                        ChooseLessonDialog.create()
                            ?.setGradeId(gradeId)
                            ?.setSubject(item.subject)
                            ?.setSelectedLesson(data)
                            ?.setOnLessonSelected { lesson ->
                                item.lessonID = lesson?.lessonOfPracticeID
                                item.nameLession = lesson?.lessonOfPracticeName
                                b.notifyDataSetChanged()
                            }
                            ?.show(supportFragmentManager, "")
                    }
                    // An id of 0, which addNewDevice assigns, marks a slip not yet on the server,
                    // so it is only dropped from items. A saved slip is deleted through
                    // deleteRegistration. On success the activity finishes and InsertUpdateSuccess
                    // is posted on the default EventBus; on failure the row stays and an error
                    // toast appears.
                    override fun onDeleteItem(item: BorrowedDevice, position1: Int) {
                        AlertDialog.Builder(this@RegisterBorrowedRoomPriSchoolActivity)
                            .setTitle(getString(R.string.delete_appointment))
                            .setMessage(getString(R.string.confirm_delete_number_pay_appointment2))
                            .setPositiveButton(getString(R.string.Yes)) { dialog, which ->
                                if (item.id == 0) {
                                    b.notifyItemRemoved(position1)
                                    dialog.dismiss()
                                    items.removeAt(position1)
                                } else {
                                    presenter.deleteRegistration(item,
                                        deleteSuccess = {
                                            finish()
                                            b.notifyItemRemoved(position1)
                                            dialog.dismiss()
                                            MISACommon.showToastSuccessful(
                                                this@RegisterBorrowedRoomPriSchoolActivity,
                                                getString(R.string.delete_appointment_success)
                                            )
                                            items.removeAt(position1)
                                            EventBus.getDefault().post(InsertUpdateSuccess())
                                        },
                                        deleteFail = {
                                            MISACommon.showToastError(
                                                this@RegisterBorrowedRoomPriSchoolActivity,
                                                getString(R.string.error_exception)
                                            )
                                        }
                                    )
                                }
                            }
                            .setNegativeButton(getString(R.string.cancels)) { dialog, which ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                })
            )
        }
    }

    /**
     * Shows nothing; it reruns loadSessionData. In non-edit mode, each call that succeeds appends
     * another blank slip.
     */
    override fun showLoading() {
        loadSessionData()
    }

    /**
     * Checks isShowing first, so it can be called from every result path, including paths where
     * loading was never shown.
     */
    fun dismissLoading() {
        if (loading.isShowing) loading.dismiss()
    }

    /**
     * Despite the name, it closes loading and shows the warning_number_device_zero text as a
     * warning toast.
     */
    override fun showSaveSuccess() {
        try {
            dismissLoading()
            val text = getString(R.string.warning_number_device_zero)
            MISACommon.showToastWarning(
                this@RegisterBorrowedRoomPriSchoolActivity,
                text
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Shows the server's HTML message for a submitted list and lets the user confirm resending it;
     * Cancel only closes the loading dialog.
     */
    override fun showBorrowSlips(
        list: ArrayList<BorrowedDevice>,
        isInsert: Boolean,
        message: String
    ) {
        try {
            //Tạo object message box dialog
            val dialog =
                AlertDialog.Builder(this@RegisterBorrowedRoomPriSchoolActivity)
                    .setTitle(R.string.notification)
                    .setMessage(Html.fromHtml(message))
                    .setNegativeButton(getString(R.string.common_label_cancel2)) { dialog, which ->
                        dismissLoading()
                    }
                    .setPositiveButton(getString(R.string.Yes)) { dialog, which ->
                        try {
                            dialog.dismiss()
                            // Resends the same list with isBorrow false and isUpdate false. On
                            // success it posts both InsertUpdateSuccess and EventDeleteBorrowed,
                            // picks insert or update wording from list[0].id (0 means insert), and
                            // finishes 2000 ms later. list must hold at least one slip for list[0]
                            // to exist.
                            presenter.insertOrUpdateBorrowed(
                                list = list,
                                isBorrow = false,
                                isUpdate = false,
                                insertUpdateSuccess = {
                                    EventBus.getDefault().post(InsertUpdateSuccess())
                                    EventBus.getDefault().post(EventDeleteBorrowed())
                                    if (list[0].id == 0) {
                                        MISACommon.showToastSuccessful(
                                            this@RegisterBorrowedRoomPriSchoolActivity,
                                            getString(R.string.insert_bill_device_success)
                                        )
                                    } else {
                                        MISACommon.showToastSuccessful(
                                            this@RegisterBorrowedRoomPriSchoolActivity,
                                            getString(R.string.update_bill_room_success)
                                        )
                                    }
                                    dismissLoading()
                                    Handler().postDelayed({
                                        finish()
                                    }, 2000)
                                },
                                insertUpdateFail = {
                                    dismissLoading()
                                    if (list[0].id == 0) {
                                        MISACommon.showToastError(
                                            this@RegisterBorrowedRoomPriSchoolActivity,
                                            getString(R.string.insert_bill_device_fail)
                                        )
                                    } else {
                                        MISACommon.showToastError(
                                            this@RegisterBorrowedRoomPriSchoolActivity,
                                            getString(R.string.update_bill_room_fail)
                                        )
                                    }
                                }
                            )
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }.create()

            // AlertDialog creates its buttons only when the dialog is shown, so the positive
            // button is coloured red in the show listener rather than earlier.
            dialog.setOnShowListener {
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setTextColor(resources.getColor(R.color.colorRed))
            }
            dialog.show()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Closes loading and shows the server_update error toast; it does not undo anything done in
     * showLoading.
     */
    override fun hideLoading() {
        dismissLoading()
        MISACommon.showToastError(
            this@RegisterBorrowedRoomPriSchoolActivity,
            getString(R.string.server_update)
        )
    }

    override fun showErrorMessage(message: String) {
        dismissLoading()
        MISACommon.showToastError(this@RegisterBorrowedRoomPriSchoolActivity, message)
    }

    /**
     * Dismisses loading without the isShowing check, inside a try so any exception goes to
     * handleException, then shows the error_exception toast.
     */
    override fun showNoData() {
        try {
            loading.dismiss()
            MISACommon.showToastError(
                this@RegisterBorrowedRoomPriSchoolActivity,
                getString(R.string.error_exception)
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Creates a fresh LoadingDialog instead of hiding one. This is the only place loading is
     * assigned, and any previous dialog object is simply replaced.
     */
    override fun hideDialog() {
        loading = LoadingDialog(this@RegisterBorrowedRoomPriSchoolActivity)
    }

    /**
     * Builds exactly one slip from the saved form, for the room, session code and session type
     * passed in the intent, and appends it to items.
     */
    override fun showRegisterForm(form: GetFormRegisterRoomDetailResponse) {
        dismissLoading()
        val borrowed = BorrowedDevice().apply {
            id = form?.equipmentRegistrationID
            isEdit = isEditBill
            // Sessions are copied so the ticks set below stay on this slip and leave the templates
            // unticked for slips added later.
            sessionMorning.forEach {
                listSessionMorning.add(it.copy())
            }
            sessionAfternoon.forEach {
                listSessionAfternoon.add(it.copy())
            }

            // Calendar numbers Sunday 1 through Saturday 7. Here Sunday becomes 2 and the other
            // days keep their number; for example, Wednesday stays 4.
            day = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                Calendar.SUNDAY + 1
            } else {
                calendar.get(Calendar.DAY_OF_WEEK)
            }
            rangeValue = weekDay?.weekNumber
            startDate = weekDay?.startDate
            endDate = weekDay?.endDate
            dateOfDay = dateSelect
            dayName = DateFormatter.format(dateSelect)
            employee = selectedEmployee

            // The raw registration list is also kept on the slip as listRoomRegistration.
            this.listRoomRegistration = form?.listRoomRegistration as ArrayList<RoomRegistrationDetail>?

            if (form?.listRoomRegistration != null && form.listRoomRegistration!!.size > 0) {
                for (room in form.listRoomRegistration!!) {
                    // Registrations without a sessions JSON are skipped; the rest are parsed with
                    // Gson into SessionResponse objects.
                    if (room.sessions.isNullOrEmpty()) continue
                    val listSession: List<SessionResponse> = GsonHelper.getInstance().fromJson(
                        room.sessions,
                        object : TypeToken<List<SessionResponse>>() {}.type
                    )
                    var session: SessionResponse? = null

                    // Looks for a parsed session whose code and type equal the intent's, in a
                    // registration whose roomID equals roomId. If nothing matches, the whole
                    // registration is skipped.
                    for (ses in listSession) {
                        if (ses.sessionCode == this@RegisterBorrowedRoomPriSchoolActivity.sessionCode &&
                            ses.sessionType == this@RegisterBorrowedRoomPriSchoolActivity.sessionType &&
                            room.roomID == this@RegisterBorrowedRoomPriSchoolActivity.roomId
                        ) {
                            session = ses
                            break
                        }
                    }
                    if (session == null) continue

                    // The edit keys record which room, session type and session code this slip was
                    // opened for.
                    roomIDEdit = room.roomID
                    sessionTypeEdit = this@RegisterBorrowedRoomPriSchoolActivity.sessionType
                    sessionCodeEdit = this@RegisterBorrowedRoomPriSchoolActivity.sessionCode
                    val morningSession = arrayListOf<SessionResponse>().apply {
                        (listSession).forEach {
                            if (it.sessionType == CommonEnum.TypeTimeDay.Morning.value) {
                                this.add(it)
                            }
                        }
                    }
                    val afternoonSession = arrayListOf<SessionResponse>().apply {
                        (listSession).forEach {
                            if (it.sessionType == CommonEnum.TypeTimeDay.Afternoon.value) {
                                this.add(it)
                            }
                        }
                    }
                    // Ticks the slip's sessions whose sessionCode appears in the saved list for
                    // the same half of the day. This matches by code, while onSessionSelected
                    // matches by sessionID. Ticks are only ever set, so if several registrations
                    // match, their sessions accumulate while room, classes and subject come from
                    // the last match.
                    if (morningSession.isNotEmpty()) {
                        listSessionMorning.forEach { session ->
                            morningSession.forEach {
                                if (session.sessionCode == it.sessionCode) {
                                    session.isChoose = true
                                }
                            }
                        }
                    }

                    if (afternoonSession.isNotEmpty()) {
                        listSessionAfternoon.forEach { session ->
                            afternoonSession.forEach {
                                if (session.sessionCode == it.sessionCode) {
                                    session.isChoose = true
                                }
                            }
                        }
                    }

                    // Follows the same label rule as onSessionSelected; for example, only morning
                    // code 2 ticked gives "2 Sáng". With nothing ticked the builder stays empty.
                    val t = if (listSessionMorning.any { it.isChoose } &&
                        listSessionAfternoon.any { it.isChoose }
                    ) {
                        StringBuilder().apply {
                            append(listSessionMorning.joinSessionCodes())
                            append(" Sáng")
                            append(" - ")
                            append(listSessionAfternoon.joinSessionCodes())
                            append(" Chiều")
                        }
                    } else if (listSessionMorning.any { it.isChoose }) {
                        StringBuilder().apply {
                            append(listSessionMorning.joinSessionCodes())
                            append(" Sáng")
                        }
                    } else if (listSessionAfternoon.any { it.isChoose }) {
                        StringBuilder().apply {
                            append(listSessionAfternoon.joinSessionCodes())
                            append(" Chiều")
                        }
                    } else StringBuilder()

                    this.session = t.toString()

                    // The saved room becomes the slip's chosen room, so picking that same room
                    // later in onDepartmentRoomSelected keeps the restored classes and subject.
                    val department = DepartmentData().apply {
                        roomID = room.roomID
                        roomName = room.roomName
                        isChoose = true
                    }
                    this.departmentData = department
                    // Classes and subject are restored only when classApply has content; otherwise
                    // the slip keeps no classes and no subject.
                    if (!MISACommon.isNullOrEmpty(room.classApply)) {
                        val listClass: ArrayList<ClassInSchool> =
                            GsonHelper.getInstance().fromJson(
                                room.classApply,
                                object : TypeToken<ArrayList<ClassInSchool>>() {}.type
                            )
                        // Every parsed class is ticked and its classID is copied from classRoomID,
                        // so the any { isChoose } test below is true whenever the list is
                        // non-empty.
                        listClass.forEach {
                            it.isChoose = true
                            it.classID = it.classRoomID
                        }
                        if (listClass.size > 0) {
                            if (listClass.any { it.isChoose }) {
                                val stringBuilder = StringBuilder().apply {
                                    listClass.forEach {
                                        if (it.isChoose) {
                                            append(it.className).append(", ")
                                        }
                                    }
                                }

                                // Drops the trailing ", "; for example, classes 1A and 1B build
                                // "1A, 1B, " and end as "1A, 1B".
                                this.className = stringBuilder.substring(0, stringBuilder.length - 2)
                            } else {
                                this.className = ""
                            }
                        } else {
                            this.className = ""
                        }

                        //update class
                        this.listClass = listClass
                        this.subject = Subject().apply {
                            subjectID = room.subjectID
                            subjectName = room.subjectName
                            isChoose = true
                        }

                    }
                }
            }
        }
        // Appended after any slips already in items, then the whole list is refreshed.
        items.add(borrowed)
        adapter.notifyDataSetChanged()
    }

    /**
     * Styles the toolbar and registers with EventBus, which lets onEvent receive DeviceReponse;
     * onDestroy unregisters to balance this.
     */
    override fun initViews() {
        findViewById<CustomToolbar>(ViewIds.toolbar).apply {
            setBackDrawable(this@RegisterBorrowedRoomPriSchoolActivity, R.drawable.ic_back_v3_white)
            setTitleColor(this@RegisterBorrowedRoomPriSchoolActivity, R.color.white)
            setSubTitleColor(this@RegisterBorrowedRoomPriSchoolActivity, R.color.white)
            setTitle(getString(R.string.register_borrow))
            setBackground(0)
        }

        MISACommon.setFullStatusBar(this@RegisterBorrowedRoomPriSchoolActivity)
        EventBus.getDefault().register(this)
    }

    override fun initListeners() {

    }

    override fun showEmployees(response: ArrayList<Employee>) {
        // The first employee in the response is taken as the admin, whose subject is preselected
        // on new slips; an empty response leaves no admin, so no subject is preselected.
        admin = response.firstOrNull()
        // Then reruns loadSessionData, so a slip appended in non-edit mode can preselect the
        // admin's subject if subjects have already loaded.
        loadSessionData()
    }

    /**
     * Wires the teacher row, the add button, the save button and the toolbar delete action; called
     * once, at the end of setupEvents.
     */
    private fun bindClicks()
    {
        findViewById<LinearLayout>(ViewIds.lnTeacher).setOnClickListener {
            // Only users with the cached KEY_CHECK_ROLE_DEVICE_TEACHER flag can change the
            // teacher. The dialog lists whatever teachers holds at tap time, which is empty if
            // loadEmployees has not returned.
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {

                TeacherSearchDialog()
                    .setEmployees(teachers)
                    .setSelectedEmployee(selectedEmployee)
                    .setOnSelected { employee ->
                        this@RegisterBorrowedRoomPriSchoolActivity.selectedEmployee = employee
                        findViewById<TextView>(ViewIds.tvNameTeacher).text = employee?.fullName
                    }
                    .show(supportFragmentManager, "")
            }
        }
        findViewById<LinearLayout>(ViewIds.lnAdd).setOnClickListener {
            addNewDevice()
        }

        // The view is disabled first, then canSave must pass. canSave warns and stops on a missing
        // teacher, room or session; on success it has already stamped teacher, week and date onto
        // every slip, and the whole items list is then sent.
        findViewById<TextView>(ViewIds.tvSave).setOnClickListener {
            MISACommon.disableView(it)
            if (canSave()) {
                presenter.insertOrUpdateBorrowed(
                    list = items as ArrayList<BorrowedDevice>,
                    isBorrow = false,
                    isUpdate = false,
                    insertUpdateSuccess = {
                        EventBus.getDefault().post(InsertUpdateSuccess())
                        EventBus.getDefault().post(EventDeleteBorrowed())
                        if ((items as ArrayList<BorrowedDevice>)[0].id == 0) {
                            MISACommon.showToastSuccessful(
                                this@RegisterBorrowedRoomPriSchoolActivity,
                                getString(R.string.insert_bill_device_success)
                            )
                        } else {
                            MISACommon.showToastSuccessful(
                                this@RegisterBorrowedRoomPriSchoolActivity,
                                getString(R.string.update_bill_room_success)
                            )
                        }
                        dismissLoading()
                        Handler().postDelayed({
                            finish()
                        }, 2000)
                    },
                    insertUpdateFail = {
                        dismissLoading()

                        if ((items as ArrayList<BorrowedDevice>)[0].id == 0) {
                            MISACommon.showToastError(
                                this@RegisterBorrowedRoomPriSchoolActivity,
                                getString(R.string.insert_bill_device_fail)
                            )
                        } else {
                            MISACommon.showToastError(
                                this@RegisterBorrowedRoomPriSchoolActivity,
                                getString(R.string.update_bill_room_fail)
                            )
                        }
                    }
                )
            }
        }

        // The toolbar's more button is made visible only in edit mode (see loadSessionData). Its
        // delete confirmation sends all slips through insertOrUpdateBorrowed with isUpdate true,
        // not through deleteRegistration. Success posts the same two events and finishes after
        // 2000 ms.
        findViewById<CustomToolbar>(ViewIds.toolbar).setOnclickRightButtonMore {
            it.disableTemporarily()
            AlertDialog.Builder(this@RegisterBorrowedRoomPriSchoolActivity)
                .setTitle(getString(R.string.delete_appointment))
                .setMessage(getString(R.string.confirm_delete_number_pay_appointment2))
                .setPositiveButton(getString(R.string.Yes)) { dialog, which ->
                    presenter.insertOrUpdateBorrowed(
                        list = items as ArrayList<BorrowedDevice>,
                        isBorrow = false,
                        isUpdate = true,
                        insertUpdateSuccess = {
                            EventBus.getDefault().post(InsertUpdateSuccess())
                            EventBus.getDefault().post(EventDeleteBorrowed())
                            MISACommon.showToastSuccessful(
                                this@RegisterBorrowedRoomPriSchoolActivity,
                                getString(R.string.delete_borrowed_success)
                            )
                            dismissLoading()
                            Handler().postDelayed({
                                finish()
                            }, 2000)
                        },
                        insertUpdateFail = {
                            dismissLoading()
                            MISACommon.showToastError(
                                this@RegisterBorrowedRoomPriSchoolActivity,
                                getString(R.string.delete_borrowed_fail)
                            )
                        }
                    )
                }
                .setNegativeButton(getString(R.string.cancels)) { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * With the teacher-role flag set, a teacher must be chosen before validateDevices runs.
     * Without the flag, selectedEmployee came from the intent or the linked account in
     * setupEvents, so only the slips are checked.
     */
    private fun canSave(): Boolean {
        return if (MISACache.getInstance()
                .getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        ) {
            if (selectedEmployee != null) {
                validateDevices()
            } else {
                MISACommon.showToastWarning(
                    this@RegisterBorrowedRoomPriSchoolActivity,
                    getString(R.string.not_choose_teacher)
                )
                false
            }
        } else {
            validateDevices()
        }
    }

    override fun showEmptyState() {
        dismissLoading()
        MISACommon.showToastError(
            this@RegisterBorrowedRoomPriSchoolActivity,
            getString(R.string.error_exception)
        )
    }

    /**
     * Shown for a scheduling clash. It has only a close button, which also closes loading; no
     * resend is offered.
     */
    override fun showReturnSlips(
        list: ArrayList<BorrowedDevice>,
        isInsert: Boolean,
        message: String
    ) {
        try {
            //Tạo object message box dialog
            val dialog =
                AlertDialog.Builder(this@RegisterBorrowedRoomPriSchoolActivity)
                    .setTitle(
                        "Trùng lịch đăng ký mượn"
                    )
                    .setMessage(Html.fromHtml(message))
                    .setNegativeButton(getString(R.string.close)) { dialog, which ->
                        dialog.dismiss()
                        dismissLoading()
                    }.create()

            dialog.setOnShowListener {
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setTextColor(
                    ContextCompat.getColor(
                        this@RegisterBorrowedRoomPriSchoolActivity,
                        R.color.colorRed
                    )
                )
            }
            dialog.show()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Removes the EventBus subscription made in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Checks in order: every slip needs a room, then every slip needs a non-empty session label.
     * The first failing rule shows its warning and returns false. Passing has a side effect: every
     * slip receives the current teacher, week and date.
     */
    private fun validateDevices(): Boolean {
        val devices = items as ArrayList<BorrowedDevice>

        when {
            devices.any { it.departmentData == null } -> {
                MISACommon.showToastWarning(
                    this@RegisterBorrowedRoomPriSchoolActivity,
                    getString(R.string.warning_room_empty)
                )
                return false
            }
            // An empty label means no session is ticked, because both label builders leave it
            // empty in that case.
            devices.any { it.session.isNullOrEmpty() } -> {
                MISACommon.showToastWarning(
                    this@RegisterBorrowedRoomPriSchoolActivity,
                    getString(R.string.warning_session_empty)
                )
                return false
            }
            else -> {
                devices.forEach { device ->
                    device.employee = selectedEmployee
                    device.rangeValue = weekDay?.weekNumber
                    device.startDate = weekDay?.startDate
                    device.endDate = weekDay?.endDate
                    device.dateOfDay = dateSelect
                }
                return true
            }
        }
    }

    override fun showRetry() {
        dismissLoading()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Stops the swipe-refresh spinner if swipeRefresh exists and dismisses loading directly.
     */
    override fun showRefresh() {
        try {
            swipeRefresh?.isRefreshing = false
            loading.dismiss()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun createPresenter(): DevicePresenter {
        return DevicePresenter(this@RegisterBorrowedRoomPriSchoolActivity, this)
    }

    fun onLoadMore() {

    }

    override fun getLayoutId() = R.layout.activity_register_borrowed_room

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this@RegisterBorrowedRoomPriSchoolActivity)
    }

    /**
     * Reads the launch extras, decides whether the teacher row can be changed, and then binds the
     * clicks. Later code relies on the dateSelect, calendar and session keys set here.
     */
    override fun setupEvents() {

        intent.extras?.let {
            // DATE_SELECT_DEVICE is parsed as dd/MM/yyyy. If parsing yields null, calendar falls
            // back to the current time while dateSelect stays null.
            dateSelect = MISACommon.convertStringToDate(
                intent.extras?.getString("DATE_SELECT_DEVICE"),
                "dd/MM/yyyy"
            )

            calendar.time = dateSelect ?: Date()
            findViewById<CustomToolbar>(ViewIds.toolbar).apply {
                setSubTitle("Ngày ${MISACommon.convertDateToString(dateSelect, "dd/MM/yyyy")}")
            }

            intent.extras?.getSerializable("KEY_EMPLOYEE_ID")?.let {
                selectedEmployee = intent.extras?.getSerializable("KEY_EMPLOYEE_ID") as Employee
            }
            intent?.extras?.getSerializable("KEY_WEEK_DAY")?.let {
                weekDay =
                    intent?.extras?.getSerializable("KEY_WEEK_DAY") as GetAllWeekResponse
            }
            // Bundle.getInt and getBoolean return 0 and false for missing keys, so a launch
            // without these keys reads as room 0, session code 0, type 0 and not editing.
            roomId = it.getInt("KEY_ROOM_ID")
            sessionCode = it.getInt("KEY_SESSION_CODE")
            sessionType = it.getInt("KEY_SESSION_TYPE")
            isEditBill = it.getBoolean("IS_EDIT_BILL_DEVICE")
        }
        // Without a passed teacher, role users see the row and pick a teacher later, while others
        // get the row hidden and register for themselves, built from the account's eqV2EmployeeID
        // and fullName. With a passed teacher, the row is disabled and its select icon hidden, so
        // taps wired in bindClicks never open the dialog.
        if (selectedEmployee == null) {
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                findViewById<LinearLayout>(ViewIds.lnTeacher).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(ViewIds.lnTeacher).visibility = View.GONE
                selectedEmployee = Employee().apply {
                    employeeID =
                        MISACommon.getTeacherLinkAccountObject().eqV2EmployeeID
                    fullName = MISACommon.getTeacherLinkAccountObject().fullName
                }
            }
            findViewById<LinearLayout>(ViewIds.lnTeacher).isEnabled = true
        } else {
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                findViewById<LinearLayout>(ViewIds.lnTeacher).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(ViewIds.lnTeacher).visibility = View.GONE
            }

            findViewById<ImageView>(ViewIds.ivSelectTeacher).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.lnTeacher).isEnabled = false
        }

        findViewById<TextView>(ViewIds.tvNameTeacher).text = (selectedEmployee?.fullName)

        targets?.add(
            TargetData(
                targetID = CommonEnum.TargetUserV2.Render.value,
                targetName = getString(R.string.render),
                isChoose = false
            )
        )
        targets?.add(
            TargetData(
                targetID = CommonEnum.TargetUserV2.PRATICES.value,
                targetName = getString(R.string.pratices),
                isChoose = false
            )
        )
        // Bound last, after selectedEmployee and the teacher row's state are settled.
        bindClicks()
    }

    /**
     * Fires requests without waiting on one another, except that history teachers follow a
     * successful subject load. loadSessionData runs here directly and again if subjects fail.
     * addNewDevice preselects a subject only if subjects and admin (set in showEmployees) are both
     * present when sessions arrive, so the first slip may have no subject.
     */
    override fun loadData() {
        presenter.loadRoundingSetting()

        presenter.loadSubjects(
            listSubject = { subjectList ->
                subjects = subjectList as ArrayList<Subject>
                presenter.loadHistoryTeachers(
                    HistoryTeacherParam(
                        accountTeacherLinkObject.eqSchoolYear,
                        accountTeacherLinkObject.fullName
                    )
                )
            },
            getSubjectFail = {
                loadSessionData()
            }
        )

        loadSessionData()

        // teachers feeds TeacherSearchDialog; the result is cast, not copied.
        presenter.loadEmployees(
            listEmployeeSuccess = { employees ->
                dismissLoading()
                teachers = employees as ArrayList<Employee>
            }
        )

    }

    /**
     * Requests the organization's sessions and splits them by sessionType into the morning and
     * afternoon templates; sessions of any other type are dropped. It runs from loadData,
     * showLoading, showEmployees and the subject-failure path, and every successful run repeats
     * the follow-up below.
     */
    private fun loadSessionData() {
        presenter.loadSessions(
            GetAllSessionParam(MISACommon.getTeacherLinkAccountObject().organizationID),
            listSession = { session ->
                dismissLoading()
                sessionMorning = arrayListOf<SessionResponse>().apply {
                    session.forEach {
                        if (it.sessionType == CommonEnum.TypeTimeDay.Morning.value) {
                            this.add(it)
                        }
                    }
                }
                sessionAfternoon = arrayListOf<SessionResponse>().apply {
                    session.forEach {
                        if (it.sessionType == CommonEnum.TypeTimeDay.Afternoon.value) {
                            this.add(it)
                        }
                    }
                }

                if (!isEditBill) {
                    addNewDevice()
                    findViewById<CustomToolbar>(ViewIds.toolbar).setMoreVisible(false)
                } else {
                    findViewById<CustomToolbar>(ViewIds.toolbar).apply {
                        setMoreVisible(true)
                        setMoreDrawable(
                            this@RegisterBorrowedRoomPriSchoolActivity,
                            R.drawable.ic_delete_device_officers_white
                        )
                    }

                    presenter.loadRegisterRoomDetail(
                        GetFormRegisterRoomDetailParam().apply {
                            employeeID = selectedEmployee?.employeeID
                            Date = dateSelect
                        }
                    )
                }
            }
        )
    }

    private fun addNewDevice() {
        val newDevice = BorrowedDevice().apply {
            // An id of 0 marks the slip as unsaved for onDeleteItem and for the insert-or-update
            // wording after saving.
            id = 0
            // The new slip takes copies of the activity's session lists, so ticking a session on
            // this slip through onSessionSelected leaves other slips untouched.
            listSessionMorning = ArrayList(sessionMorning.map { it.copy() })
            listSessionAfternoon = ArrayList(sessionAfternoon.map { it.copy() })
            // The admin's subject is preselected only when subjects is non-empty and admin is set.
            // The matched Subject object from subjects is itself ticked and attached, not copied,
            // so the tick also shows in the subjects list.
            if ((subjects?.size ?: 0) > 0 && admin != null) {
                val subject = (subjects ?: ArrayList()).firstOrNull { it.subjectID == admin?.subjectID }
                subject?.let {
                    it.isChoose = true
                    this.subject = it
                }
            }
            // Uses the same Sunday-to-2 day mapping as showRegisterForm.
            day = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                Calendar.SUNDAY + 1
            } else {
                calendar.get(Calendar.DAY_OF_WEEK)
            }
            dayName = DateFormatter.format(dateSelect)
        }

        items.add(newDevice)

        findViewById<RecyclerView>(ViewIds.rvData)
            .scrollToPosition(
                items.size - 1
            )

        adapter.notifyDataSetChanged()
    }

    // Joins the codes of the chosen sessions with commas.
    private fun ArrayList<SessionResponse>?.joinSessionCodes(): StringBuilder {
        val builder = StringBuilder()
        this?.forEach {
            if (it.isChoose) {
                builder.append(it.sessionCode)
                builder.append(",")
            }
        }
        // Each chosen code is followed by a comma and the last character is cut; for example,
        // codes 2 and 4 give "2,4," and then "2,4". With no chosen session the builder is empty
        // and substring(0, -1) throws, so callers check any { isChoose } first.
        return StringBuilder(builder.substring(0, builder.length - 1))
    }

    /**
     * Receives DeviceReponse on the default EventBus and puts its data into the row remembered by
     * onDeviceSelected, expanding that row and scrolling to it. If no row has been picked yet,
     * pendingDevice is null, so only position 0 is refreshed.
     */
    @Subscribe
    fun onEvent(data: DeviceReponse) {
        try {
            pendingDevice?.listDevice = data.data
            pendingDevice?.isExpand = true
            adapter.notifyItemChanged(devicePosition)
            findViewById<RecyclerView>(ViewIds.rvData).smoothScrollToPosition(devicePosition)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


}
