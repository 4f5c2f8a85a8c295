/*
 * Builds, edits and saves one or more device-borrowing slips (BorrowedDevice rows in the list
 * adapter) for a single date. setupListeners reads the date, teacher, week and edit flag from the
 * launching intent. setAdapter reads the mode and registers a row binder whose callbacks open
 * pickers that change the slip in place. loadDeviceSessions loads the school's sessions, splits
 * them into morning and afternoon, and only then creates slips: one per cloned record, one blank
 * slip, or one slip rebuilt from the edited record. Slips copy the session lists when they are
 * created, so sessions must load first. EventBus events fill the tapped slip's device list. Saving
 * validates every slip against the cached device settings, sends them all through the presenter,
 * posts success events and closes the activity two seconds later.
 */
package app.borrowdevice

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import app.base.BaseListFragment2
import common.ActivityResultWrapper
import dateutil.DateFormatter
import widget.LoadingDialog
import app.employee.adapter.TeacherSearchDialog
import targetsubject.TargetSubjectDialog
import lesson.selection.ChooseLessonDialog
import session.picker.SessionPickerDialog
import room.chooser.ChooseRoomDialog
import ui.gradeclass.GradeClassDialog
import vn.com.cyretro.sisap.enties.device.Grade

import device.borrowed.BorrowedDeviceAdapter
import kotlinx.android.synthetic.main.activity_borrowed_device_v4.*
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Date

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
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse
import vn.com.cyretro.sisap.enties.reponse.EquipmentDetailResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Màn mượn thiết bị
 */
class BorrowDeviceFragment : BaseListFragment2<BorrowedView>(), DeviceListView {

    /**
     * Object chứa tuần hiện tại
     */
    private var weekInfo: GetAllWeekResponse? = null

    /**
     * Biến xác định là mã phiếu mượn nếu true -> sửa  false -> thêm mới
     */
    private var isEditBill: Boolean = false

    /**
     * Loại mở tạo mới phiếu mượn thiết bij
     */
    private var mode: Int = CommonEnum.DeviceModeType.Add.value

    /**
     * Đối tượng sửa bill mượn thiết bị
     */
    private var detailDevice: DetailDevice? = null

    /**
     * List các phiếu cũ
     */
    private var oldDevices: ArrayList<DetailDevice>? = arrayListOf()

    /**
     * List các thiết bị mượn trong ngày
     */
    private var allDevices: ArrayList<DetailDevice>? = arrayListOf()

    /**
     * List các thiết bị nhân bản
     */
    private var listDevices: ArrayList<DetailDevice>? = arrayListOf()

    /**
     * Đối tượng nhân viên đầu tiên
     */
    private var firstEmployee: Employee? = null

    /**
     * List các môn học
     */
    private var subjects: ArrayList<Subject>? = arrayListOf()

    /**
     * List các thiết bị phiếu mượn
     */
    private var deviceList: ArrayList<Device> = arrayListOf()

    /**
     * Cấu hình thiết bị
     */
    private var settingDevice: String? = MISACache.getInstance().settingDevice

    /**
     * Biến dialog loading
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Giáo viên mượn thiết bị
     */
    private var selectedTeacher: Employee? = null

    /**
     * Danh sách đối tương mượn thiết bị
     */
    private var targetUsers: ArrayList<TargetData>? = arrayListOf()

    /**
     * giáo viên đăng nhập
     */
    private var teacherAccount: TeacherLinkAccount? = null

    /**
     * Đối tượng phiếu mượn thiết bị
     */
    private var selectedBill: BorrowedDevice? = null

    /**
     * Vị trí phiếu mượn thiết bị
     */
    internal var selectedPosition = 0

    /**
     * School sessions whose sessionType is the morning value, replaced on every loadDeviceSessions
     * call. New, cloned and edited slips each build their own list from copy() of these entries
     * rather than holding this list.
     */
    private var morningSessions = arrayListOf<SessionResponse>()
    /**
     * Afternoon counterpart of morningSessions, filled and used the same way.
     */
    private var afternoonSessions = arrayListOf<SessionResponse>()

    /**
     * Danh sách nhân viên
     */
    private var employees: ArrayList<Employee> = arrayListOf()

    /**
     * Parsed in setupListeners from the DATE_SELECT_DEVICE extra with the pattern dd/MM/yyyy. It
     * stays null when that extra is missing or empty. It is stamped onto slips as dateOfDay and
     * startDate, feeds DateFormatter.getDayName, and is the registration date in the room query.
     */
    private var selectedDate: Date? = null

    /**
     * Starts at the current time in initViews and is moved to selectedDate in setupListeners. Its
     * DAY_OF_WEEK gives each slip's day number, with Sunday remapped to 8.
     */
    private var calendar: Calendar? = null

    /**
     * Sets up the calendar, the status bar, the EventBus subscription and the logged-in teacher
     * account. validateSlipList and the class and sessions requests read that account later.
     */
    override fun initViews(view: View) {
        calendar = Calendar.getInstance()
        MISACommon.setFullStatusBar(activity)
        // Needed for the two onEvent handlers to receive device lists. It is paired with the
        // unregister in onDestroy; registering twice without that unregister would make EventBus
        // throw.
        EventBus.getDefault().register(this)
        // When this is null, the school level check, organizationID and default teacher below all
        // fall back to null values.
        teacherAccount = MISACommon.getTeacherLinkAccountObject()
    }

    /**
     * Đăng kí sự kiện click
     */
    private fun bindClickListeners() {
        // Called at the end of setupListeners, after the teacher row has been shown or hidden and
        // enabled or disabled. A disabled lnTeacher does not deliver its click.
        lnTeacher.setOnClickListener { onTeacherClick(it) }
        lnAdd.setOnClickListener { onAddClick(it) }
        tvSave.setOnClickListener { onSaveClick(it) }
    }

    /**
     * Thêm phiếu mượn mới
     */
    private fun onAddClick(view: View) {
        // Unlike the adapter's onAddBill callback, this path adds a slip without first validating
        // the existing ones.
        addNewBorrowed()
    }

    /**
     * Lưu phiếu mượn thiết bị
     */
    private fun onSaveClick(view: View) {
        // Called before validation, so it runs even when the save stops at a warning below.
        MISACommon.disableView(view)
        // Passed to createBorrowBill. Edit mode sends false and both add and clone modes send
        // true.
        val isAdd = !isEditBill
        // Validates every slip and, only on success, stamps the teacher, week and date onto all of
        // them. It returns false after showing its own warning.
        if (checkRoleAndFillAll()) {
            val bills = arrayListOf<BorrowedDevice>()
            val items = items
            // items is cast to the slip list in fillAllSlips, but only the BorrowedDevice
            // entries are sent here.
            if (items.size > 0) {
                for (item: Any in items) {
                    if (item is BorrowedDevice) {
                        bills.add(item)
                    }
                }
            }
            // Only the first slip's employee is checked, because fillAllSlips has just given every
            // slip the same selectedTeacher.
            if (bills.size > 0) {
                val bill = bills[0]
                // A missing or empty employeeID shows the no_data_employee_id warning and sends
                // nothing. The default teacher built in setupListeners takes its ID from the
                // account's eqV2EmployeeID.
                if (!MISACommon.isNullOrEmpty(bill.employee?.employeeID)) {
                    for (billDe in bills) {
                        if (!billDe.listDevice.isNullOrEmpty()) {
                            for (device in billDe.listDevice) {
                                // One device with quantity 0f in any slip stops the whole save.
                                // For example, with three slips where only the second holds a
                                // zero-quantity device, the warning shows and no request is made.
                                if (device.numberOfEquipment == 0f) {
                                    MISACommon.showToastWarning(activity, getString(R.string.warning_number_device_zero))
                                    return
                                }
                            }
                        }
                    }
                    // The first lambda runs on success and receives the value forwarded as
                    // EventScrollDay. The second lambda runs on failure.
                    presenter.createBorrowBill(bills, isAdd, {
                        // Other subscribers learn that a slip was inserted or updated. The scroll
                        // event carries the value returned by the presenter.
                        EventBus.getDefault().post(
                            InsertUpdateSuccess()
                        )
                        EventBus.getDefault().post(EventScrollDay(it))
                        if (bills.size > 0) {
                            // An id of 0 marks a new slip: addNewBorrowed, addSlipFromDetail and
                            // duplicateSlip all set it. The edit path uses equipmentRegistrationID
                            // instead. Only the first slip decides between the insert and update
                            // messages.
                            if (bills[0].id == 0) {
                                MISACommon.showToastSuccessful(activity, getString(R.string.insert_bill_device_success))
                            } else {
                                MISACommon.showToastSuccessful(activity, getString(R.string.update_bill_device_success))
                            }
                        }
                        hideLoading()

                        // The activity closes 2000 ms after the success toast. If the activity is
                        // already gone by then, activity?. skips the call.
                        Handler().postDelayed({
                            activity?.finish()
                        }, 2000)
                    }, {
                        // On failure the screen stays open, so the user can change the slips and
                        // save again.
                        hideLoading()
                        if (bills.size > 0) {
                            if (bills[0].id == 0) {
                                MISACommon.showToastError(activity, getString(R.string.insert_bill_device_fail))
                            } else {
                                MISACommon.showToastError(activity, getString(R.string.update_bill_device_fail))
                            }
                        }
                    })
                } else {
                    MISACommon.showToastWarning(activity, getString(R.string.no_data_employee_id))
                }
            }
        }

    }

    /**
     * Used by the Cancel button of the confirmation dialog in showBorrowSlips. It only closes the
     * dialog and leaves the slips untouched.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Xác nhận lưu phiếu mượn
     */
    private fun onConfirmSave(list: ArrayList<BorrowedDevice>, d: DialogInterface, i: Int) {
        // Runs when Yes is tapped in the dialog built by showBorrowSlips. It resends the list it
        // was given with isAdd fixed to false, and the dialog is dismissed before the request
        // starts.
        try {
            d.dismiss()
            if (list.size > 0) {
                val billS = list[0]
                // Only the first slip's employee ID is checked, as in onSaveClick.
                if (!MISACommon.isNullOrEmpty(billS.employee?.employeeID)) {
                    // Unlike onSaveClick, no zero-quantity or validation step runs here. The list
                    // is sent as the presenter handed it back.
                    presenter.createBorrowBill(list, false, {
                        EventBus.getDefault().post(
                            InsertUpdateSuccess()
                        )
                        EventBus.getDefault().post(EventScrollDay(it))
                        if (list.size > 0) {
                            if (list[0].id == 0) {
                                MISACommon.showToastSuccessful(activity, getString(R.string.insert_bill_device_success))
                            } else {
                                MISACommon.showToastSuccessful(activity, getString(R.string.update_bill_device_success))
                            }
                        }
                        hideLoading()
                        Handler().postDelayed({
                            activity?.finish()
                        }, 2000)
                    }, {
                        hideLoading()
                        if (list.size > 0) {
                            if (list[0].id == 0) {
                                MISACommon.showToastSuccessful(activity, getString(R.string.insert_bill_device_fail))
                            } else {
                                MISACommon.showToastSuccessful(activity, getString(R.string.update_bill_device_fail))
                            }
                        }
                    })
                } else {
                    MISACommon.showToastWarning(activity, getString(R.string.no_data_employee_id))
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from the request set-up, is passed to handleException
            // instead of crashing the dialog callback.
            MISACommon.handleException(e)
        }
    }

    /**
     * Mở dialog chọn giáo viên
     */
    private fun onTeacherClick(view: View) {
        // The picker opens only when the cached flag KEY_CHECK_ROLE_DEVICE_TEACHER is true;
        // otherwise the tap does nothing. The employee list comes from loadData, so it may still
        // be empty if that request has not returned.
        if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
            TeacherSearchDialog()
                .setEmployees(employees)
                .setSelectedEmployee(selectedTeacher)
                .setOnSelected {
                    // Only the field and label change here. Slips receive the new teacher at the
                    // next fillAllSlips or fillSlipAt call, which happens at save, add or clone
                    // time.
                    selectedTeacher = it
                    tvNameTeacher.text = it?.fullName
                }.show(
                    this.fragmentManager ?: this.childFragmentManager, ""
                )
        }
    }

    /**
     * Đổi màu nút đồng ý
     */
    private fun colorPositiveButton(dialog: AlertDialog) {
        // Must run from an OnShowListener: AlertDialog creates its buttons while it is shown, and
        // getButton returns null before that.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(
                    context ?: requireContext(),
                    R.color.colorRed
                )
            )
    }

    /**
     * Hiện dialog khi màn hình còn hoạt động
     */
    fun showDialogSafely(dialog: DialogFragment) {
        // Every picker that goes through here is skipped when the fragment is not attached or its
        // activity is finishing, so a late callback does not show a dialog on a dead screen.
        try {
            if (!isAdded || isDetached || activity == null || activity?.isFinishing!!) {
                return
            }
            // The parent fragmentManager is preferred and childFragmentManager is the fallback.
            // Show errors are caught below rather than thrown.
            dialog.show(fragmentManager ?: childFragmentManager, "")

        } catch (e: Exception) {
            MISACommon.handleException(e, "showDialogSafely BorrowedToDayFragment")
        }
    }

    /**
     * Giữ danh sách thiết bị và đổi kho/phòng
     */
    private fun onDepartmentConfirmed(
        item: BorrowedDevice,
        data: DepartmentData,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // Reached from the Cancel button of the department-change prompt. The new kho/room is
        // still applied and the slip's device list is left as it is. Only deviceList is emptied.
        dialogInterface.dismiss()
        deviceList.clear()
        item.departmentData = data
        adapter.notifyDataSetChanged()
    }

    /**
     * Xác nhận xoá
     */
    private fun onDeleteConfirmed(
        item: BorrowedDevice,
        data: DepartmentData,
        di: DialogInterface,
        p1: Int
    ) {
        // Reached from the Delete button of the department-change prompt. It applies the new
        // kho/room, then removes from the slip every device that has a match in deviceList.
        try {
            item.departmentData = data
            di.dismiss()
            val details = item.listDevice
            // An explicit iterator lets entries be removed while walking the list. Removing from
            // the list inside a for-each loop would throw ConcurrentModificationException.
            val itr = details.iterator()
            while (itr.hasNext()) {
                val detail = itr.next()
                var flag = false
                var i = 0
                while (i < deviceList.size) {
                    val device = deviceList[i]
                    // A device matches only when both its equipmentID and its quantity agree. For
                    // example, if deviceList holds (A, 2) and the slip holds (A, 2), (A, 3) and
                    // (B, 2), only (A, 2) is removed.
                    if (device.equipmentID == detail.equipmentID &&
                        device.numberOfEquipment == detail.numberOfEquipment
                    ) {
                        flag = true
                        break
                    }
                    i++
                }
                if (flag) {
                    itr.remove()
                }
            }
            // After the comparison, deviceList is emptied, so the next change of department goes
            // straight to the no-prompt branch of applyDepartmentChange.
            deviceList.clear()
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Thay đổi màu nút xóa
     */
    private fun colorDeleteButton(dialog: AlertDialog) {
        // Same colouring as colorPositiveButton, used for the Delete prompt. It must also run
        // after the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(
                    context ?: requireContext(),
                    R.color.colorRed
                )
            )
    }

    /**
     * Thu gọn tất cả các phiếu
     */
    private fun collapseAllItems() {
        // Runs before a slip is added or cloned, so the existing rows fold and the new row at the
        // end stands out. Each changed row is refreshed by its own index.
        if (items.size > 0) {
            items.forEachIndexed { index, item ->
                if (item is BorrowedDevice) {
                    item.isCollapse = true
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Cập nhật Thông tin các bill mượn thiết bị
     */
    private fun fillAllSlips(): Boolean {
        // The cast is unchecked: generics are erased at runtime, so elements are only treated as
        // BorrowedDevice when they are read.
        @Suppress("UNCHECKED_CAST")
        val list = items as ArrayList<BorrowedDevice>
        // Setting-driven checks run first, then the device check. The first failing rule shows one
        // warning and stops, and in that case no slip is stamped.
        if (!validateSlipList(list)) return false
        // Every slip needs at least one device. A single empty slip among several fails the whole
        // list.
        val empty = list.any { it.listDevice.isEmpty() }
        if (empty) {
            MISACommon.showToastWarning(activity, getString(R.string.no_list_device))
            return false
        }

        // Gán thông tin chung cho tất cả
        list.forEach { slip ->
            slip.employee = selectedTeacher
            // The week fields are null when the KEY_WEEK_DAY extra was absent. selectedDate is
            // null when no date extra was given.
            slip.rangeValue = weekInfo?.weekNumber
            slip.startDate = weekInfo?.startDate
            slip.endDate = weekInfo?.endDate
            slip.dateOfDay = selectedDate
        }

        return true
    }

    /**
     * This override reloads sessions instead of showing a spinner. Each call runs the whole
     * loadDeviceSessions flow, which ends by adding slips for the current mode to items.
     */
    override fun showProgress() {
        loadDeviceSessions()
    }

    /**
     * Cập nhật Thông tin bill tại vị trí
     */
    private fun fillSlipAt(position: Int): Boolean {
        // Validates just the slip at position and stamps it, before that slip is cloned. Unlike
        // fillAllSlips, it does not use validateSlipList; it checks the session only when the
        // sessions setting is visible, and then the device list.
        @Suppress("UNCHECKED_CAST")
        val list = items as ArrayList<Any>
        // An empty list returns false without a warning.
        if (list.size > 0) {
            val slip = list[position] as BorrowedDevice
            val sessionSet = arrayListOf(slip)   // chỉ chứa duy nhất 1 phần tử tại position

            // When the sessions field is shown, the slip's session label must be non-empty.
            // onSessionSelect sets it to an empty string when nothing is ticked.
            if (hasSessionSetting()) {
                val invalidSession = sessionSet.any {
                    it.session.isNullOrEmpty()
                }
                if (invalidSession) {
                    MISACommon.showToastWarning(
                        activity,
                        getString(R.string.warning_session_empty)
                    )
                    return false
                }

                val noDevices = sessionSet.any { it.listDevice.isEmpty() }
                if (noDevices) {
                    MISACommon.showToastWarning(
                        activity,
                        getString(R.string.no_list_device)
                    )
                    return false
                }
                // The same fields as in fillAllSlips are stamped, but only on this one slip.
                sessionSet.forEach { slipItem ->
                    slipItem.employee = selectedTeacher
                    slipItem.rangeValue = weekInfo?.weekNumber
                    slipItem.startDate = weekInfo?.startDate
                    slipItem.endDate = weekInfo?.endDate
                    slipItem.dateOfDay = selectedDate
                }

                return true
            }

            // When the sessions field is hidden, only the device list is checked.
            val noDevices = sessionSet.any { it.listDevice.isEmpty() }
            if (noDevices) {
                MISACommon.showToastWarning(activity, getString(R.string.no_list_device))
                return false
            }
            sessionSet.forEach { slipItem ->
                slipItem.employee = selectedTeacher
                slipItem.rangeValue = weekInfo?.weekNumber
                slipItem.startDate = weekInfo?.startDate
                slipItem.endDate = weekInfo?.endDate
                slipItem.dateOfDay = selectedDate
            }

            return true
        }
        return false
    }

    /**
     * Kiểm tra: cấu hình false hoặc chọn giáo viên thì tạo đối tượng tiếp tục lưu thông tin
     *
     */
    private fun checkRoleAndFillAll(): Boolean {
        // With the flag on, a teacher must be chosen before any slip is filled. With the flag off,
        // the teacher check is skipped and the slips get whatever selectedTeacher holds.
        return if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
            if (selectedTeacher != null) {
                fillAllSlips()
            } else {
                // The warning text is a fixed string rather than a resource.
                MISACommon.showToastWarning(activity, "B\u1ea1n ch\u01b0a ch\u1ecdn gi\u00e1o vi\u00ean")
                false
            }
        } else {
            fillAllSlips()
        }
    }

    /**
     * Kiểm tra: cấu hình false hoặc chọn giáo viên thì tạo đối tượng tiếp tục tạo phiếu
     *
     */
    private fun checkRoleAndFillAt(pos: Int): Boolean {
        // Same role and teacher check as checkRoleAndFillAll, but the fill and validation apply to
        // one slip only.
        return if(MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")){
            if(selectedTeacher != null)
              fillSlipAt(pos)
            else{
                MISACommon.showToastWarning(activity, "B\u1ea1n ch\u01b0a ch\u1ecdn gi\u00e1o vi\u00ean")
                false
            }
        }else{
            fillSlipAt(pos)
        }
    }

    /**
     * Kiểm tra cấu hình tiết có được hiển thị
     */
    private fun hasSessionSetting(): Boolean {
        // Reads the setting JSON from the cache on every call, unlike validateSlipList, which uses
        // the copy held in settingDevice since the fragment was created.
        val json = MISACache.getInstance().settingDevice
        val list: List<SettingDeviceResponse>? =
            if (json.isNullOrEmpty()) null else try {
                GsonBuilder().setLenient().create().fromJson<List<SettingDeviceResponse>>(
                    json,
                    object : TypeToken<List<SettingDeviceResponse>>() {}.type
                )
            } catch (e: Exception) {
                null
            }

        // No setting or an empty list means the sessions field counts as hidden.
        if (list.isNullOrEmpty()) return false

        // True when any entry maps to Sessions and has visible == true. An entry with a null
        // visible counts as hidden.
        return list.any {
            CommonEnum.SettingDeviceType.getValueByType(it.field) == CommonEnum.SettingDeviceType.Sessions
                    && it.visible == true
        }
    }

    /**
     * Khi gặp CommonEnum.SchoolLevel.PrimarySchool hoặc CommonEnum.SchoolLevel.InterLevel1_2
     * thì tiết yêu cầu luôn = true nếu visible cũng luôn = true
     * Ngước lại lấy giá trị  yêu cầu của field required ở client
     * Thực hiện các kiểm tra dữ liệu. Mỗi mục được kiểm tra riêng lẻ.
     */
    private fun validateSlipList(list: List<BorrowedDevice>): Boolean {
        // Uses the settingDevice field captured when the fragment object was built, so a setting
        // changed later in the cache is not seen here.
        val json = settingDevice
        val config = if (json.isNullOrEmpty()) null
        else try {
            GsonBuilder().setLenient().create().fromJson<List<SettingDeviceResponse>>(
                json,
                object : TypeToken<List<SettingDeviceResponse>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        // With no usable setting list, every slip passes.
        if (config.isNullOrEmpty()) return true

        // Kiểm tra nếu là trường tiểu học hoặc cấp 1+2 gán yêu cầu luôn = true với field Sessions đang hiển thị
        if (teacherAccount?.schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.value
            ||teacherAccount?.schoolLevel == CommonEnum.SchoolLevel.InterLevel1_2.value
        ) {
            // This changes the freshly parsed objects only, so the forced requirement lasts for
            // this call and is not written back to the cache.
            for (cfg in config) {
                val fieldType = CommonEnum.SettingDeviceType.getValueByType(cfg.field)
                if (fieldType == CommonEnum.SettingDeviceType.Sessions && cfg.visible == true) {
                    // For these two school levels, a visible sessions field is always required,
                    // whatever its own required value says.
                    cfg.required = true
                }
            }
        }
        // A field is enforced when required is true, or when it is visible and isSwitch is 1. For
        // example, visible true, required false and isSwitch 1 is enforced. Visible false with
        // isSwitch 1 is not, unless required is true.
        val requiredFields = config.mapNotNull { cfg ->
            val visible = cfg.visible == true
            val required = cfg.required == true || (visible && cfg.isSwitch == 1)
            if (required) cfg else null
        }

        // The outer loop follows the config order and the inner loop the slip order. The first
        // missing value shows one warning and returns false, so only one toast appears per
        // attempt.
        requiredFields.forEach { cfg ->
            val type = CommonEnum.SettingDeviceType.getValueByType(cfg.field)
            for (s in list) {
                when (type) {
                    // An empty session label fails, including the empty string that
                    // onSessionSelect sets when nothing is ticked.
                    CommonEnum.SettingDeviceType.Sessions ->
                        if (s.session.isNullOrEmpty()) {
                            MISACommon.showToastWarning(activity, getString(R.string.warning_session_empty))
                            return false
                        }

                    // A subject counts only when isChoose is true. addSlipFromDetail and the edit
                    // path set it, and addNewBorrowed sets it only when the first employee's
                    // subject is found.
                    CommonEnum.SettingDeviceType.SubjectName ->
                        if (s.subject == null || s.subject?.isChoose != true) {
                            MISACommon.showToastWarning(activity, "Vui l\u00f2ng ch\u1ecdn m\u00f4n h\u1ecdc")
                            return false
                        }

                    // At least one class in the slip must have isChoose set. onClassSelect keeps
                    // only ticked classes, so any class it stores passes.
                    CommonEnum.SettingDeviceType.ClassApply ->
                        if (s.listClass.isNullOrEmpty() || s.listClass.none { it.isChoose }) {
                            MISACommon.showToastWarning(activity, "Vui l\u00f2ng ch\u1ecdn l\u1edbp")
                            return false
                        }

                    // Checks the lesson name only, not lessonID.
                    CommonEnum.SettingDeviceType.LessonOfPracticeName ->
                        if (s.nameLession.isNullOrEmpty()) {
                            MISACommon.showToastWarning(activity, "Vui l\u00f2ng ch\u1ecdn ti\u1ebft PPCT")
                            return false
                        }

                    // The purpose must be a TargetData with isChoose true. The clone and edit
                    // paths create one already ticked.
                    CommonEnum.SettingDeviceType.PurposeOrder ->
                        if (s.targetData == null || s.targetData?.isChoose != true) {
                            MISACommon.showToastWarning(activity, "Vui l\u00f2ng ch\u1ecdn m\u1ee5c \u0111\u00edch s\u1eed d\u1ee5ng")
                            return false
                        }

                    // The kho/room must be present and ticked. DepartmentData objects built in
                    // onWarehouseSelect do not set isChoose here, so they pass only if
                    // ChooseRoomDialog or the class itself sets it.
                    CommonEnum.SettingDeviceType.Warehouse ->
                        if (s.departmentData == null || s.departmentData?.isChoose != true) {
                            MISACommon.showToastWarning(activity, "Vui l\u00f2ng ch\u1ecdn kho/ph\u00f2ng")
                            return false
                        }

                    else -> {

                    }
                }
            }
        }
        return true
    }

    override fun setAdapter(adapter: MultiTypeAdapter?) {
        // The mode defaults to Add when the extra is missing. loadDeviceSessions reads this field
        // later to pick the clone, add or edit branch, and the row binder receives it too.
        mode = activity?.intent?.extras?.getInt("KEY_DEVICE_MODE_BILL") ?: CommonEnum.DeviceModeType.Add.value
        if (adapter != null) {
            val context = context ?: requireContext()
            // Row actions from BorrowedDeviceAdapter. Each callback changes the BorrowedDevice it
            // is given, which is the object held in items, and then refreshes that row or the
            // whole list.
            val callback = object : BorrowedDeviceAdapter.BorrowedCallback {
                // Records which slip and row the next DeviceReponse or EquipmentDetailResponse
                // event should fill. The loaded subjects go to SubjectsLoadedCallback with the
                // slip and a wrapped adapter, and a failure only hides the loader.
                override fun onSelectDevice(item: BorrowedDevice, position: Int) {
                    selectedBill = item
                    selectedPosition = position
                    showLoading()

                    presenter.loadSubjects(
                        SubjectsLoadedCallback(this@BorrowDeviceFragment, item, ActivityResultWrapper(adapter)),
                        { hideLoading() }
                    )
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSubjectSelect(item: BorrowedDevice) {
                    try {
                        // The check runs before the loader shows, so nothing is requested for a
                        // detached fragment.
                        if (!isAdded || isDetached || activity == null || activity?.isFinishing!!) {
                            return
                        }
                        showLoading()
                        @Suppress("UNCHECKED_CAST")
                        presenter.loadSubjects(
                            { list ->
                                hideLoading()
                                // Replaces the fragment's subject list, which addNewBorrowed uses
                                // for its default subject.
                                setSubjects(list as ArrayList<Subject>)
                                // Only the first subject whose ID equals the slip's current
                                // subjectID is ticked, and that list instance replaces the slip's
                                // subject.
                                for (sub in list) {
                                    if (sub.subjectID == item.subject?.subjectID) {
                                        sub.isChoose = true
                                        item.subject = sub
                                        break
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            },
                            { hideLoading() }
                        )

                    } catch (e: Exception) {
                        MISACommon.handleException(e, "selectSubject BorrowedToDayFragment")
                    }
                }

                // Opens the session picker for one slip. Sessions already booked that day, or
                // chosen on another slip, are shown disabled. The slip itself changes only when
                // the picker is confirmed.
                override fun onSessionSelect(item: BorrowedDevice, position: Int) {
                    try {
                        if (!isAdded || isDetached || activity == null || activity?.isFinishing!!) {
                            return
                        }

                        // The row's sessions are copied into new SessionResponse objects field by
                        // field. Ticking in the picker therefore does not touch the slip until
                        // confirm replaces its lists.
                        val list1 = arrayListOf<SessionResponse>()
                        for (res in item.listSessionMorning) {
                            val it = SessionResponse()
                            it.sessionName = res.sessionName
                            it.sessionCode = res.sessionCode
                            it.sessionID = res.sessionID
                            it.sessionType = res.sessionType
                            it.isChoose = res.isChoose

                            list1.add(it)
                        }
                        val list2 = arrayListOf<SessionResponse>()
                        for (res in item.listSessionAfternoon) {
                            val it = SessionResponse()
                            it.sessionName = res.sessionName
                            it.sessionCode = res.sessionCode
                            it.sessionID = res.sessionID
                            it.sessionType = res.sessionType
                            it.isChoose = res.isChoose

                            list2.add(it)
                        }

                        // The disabled sessions are keyed by sessionID, with null keyed as 0. The
                        // same session found twice keeps only the last entry written.
                        val dMor = hashMapOf<Int, SessionResponse>()
                        val dAfter = hashMapOf<Int, SessionResponse>()

                        // Các buổi mượn trong ngày
                        for (detail in allDevices ?: arrayListOf()) {
                            val ses = detail.sessionApply
                            // Each booking's sessionApply is parsed on its own. A malformed or
                            // empty value only skips that booking.
                            val sessionApply: List<SessionApply>? = if (!ses.isNullOrEmpty()) {
                                try {
                                    GsonBuilder().setLenient().create().fromJson<List<SessionApply>>(
                                        ses,
                                        object : TypeToken<List<SessionApply>>() {}.type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            } else null

                            sessionApply?.forEach { session ->
                                when (session.sessionType) {
                                    CommonEnum.TypeTimeDay.Morning.value -> {
                                        dMor[session.sessionID ?: 0] = SessionResponse(
                                            session.sessionID,
                                            session.sessionCode,
                                            session.sessionName,
                                            session.sessionType
                                        )
                                    }

                                    CommonEnum.TypeTimeDay.Afternoon.value -> {
                                        dAfter[session.sessionID ?: 0] = SessionResponse(
                                            session.sessionID,
                                            session.sessionCode,
                                            session.sessionName,
                                            session.sessionType
                                        )
                                    }
                                }
                            }
                        }

                        // Các buổi đã chọn ở những phiếu khác
                        if (adapter.getItems().size > 0) {
                            // index counts every adapter item, so it lines up with the adapter
                            // position. Only the slip at position is excluded from the disabled
                            // sets.
                            var index = 0
                            for (i in adapter.getItems()) {
                                if (i is BorrowedDevice && index != position) {
                                    for (session in i.listSessionMorning) {
                                        if (session.isChoose) {
                                            dMor[session.sessionID ?: 0] = session
                                        }
                                    }
                                    for (session in i.listSessionAfternoon) {
                                        if (session.isChoose) {
                                            dAfter[session.sessionID ?: 0] = session
                                        }
                                    }
                                }
                                index = index + 1
                            }
                        }
                        // Checked again before showing, in case the fragment left the screen while
                        // the lists were built.
                        if (!isAdded || isDetached || activity == null || activity?.isFinishing!!) {
                            return
                        }

                        val dialog = SessionPickerDialog()
                            .setMorningSessions(list1)
                            .setAfternoonSessions(list2)
                            .setDisabledSessions(dMor, dAfter)
                            .setOnConfirmListener { morningPicked, afternoonPicked ->
                                val morning = morningPicked ?: arrayListOf()
                                val afternoon = afternoonPicked ?: arrayListOf()

                                // The label is the morning codes from joinSessionCodes plus the
                                // fixed morning suffix, then " - " and the afternoon codes plus
                                // the afternoon suffix. For example, ticked morning codes 1 and 2
                                // with afternoon 3 give "1,2" + morning suffix + " - " + "3" +
                                // afternoon suffix. If only one part has ticks, only that part and
                                // its suffix appear.
                                val builder = StringBuilder()
                                if (morning.any { it.isChoose }) {
                                    if (afternoon.any { it.isChoose }) {
                                        builder
                                            .append(joinSessionCodes(morning))
                                            .append(" S\u00e1ng - ")
                                            .append(joinSessionCodes(afternoon))
                                            .append(" Chi\u1ec1u")
                                    } else {
                                        builder
                                            .append(joinSessionCodes(morning))
                                            .append(" S\u00e1ng")
                                    }
                                } else if (afternoon.any { it.isChoose }) {
                                    builder
                                        .append(joinSessionCodes(afternoon))
                                        .append(" Chi\u1ec1u")
                                }

                                // When nothing is ticked, the label is the empty string, which
                                // fails the sessions check in validateSlipList and fillSlipAt.
                                item.session = builder.toString()
                                item.listSessionMorning = morning
                                item.listSessionAfternoon = afternoon
                                adapter.notifyItemChanged(position)
                            }

                        showDialogSafely(dialog)

                    } catch (e: Exception) {
                        MISACommon.handleException(e, "selectSession BorrowedToDayFragment")
                    }
                }

                // Loads the kho/rooms available on selectedDate. Each room becomes a
                // DepartmentData holding only its ID and name. The chosen room goes through
                // applyDepartmentChange, which may ask before replacing the slip's room.
                override fun onWarehouseSelect(item: BorrowedDevice, position: Int) {
                    try {
                        showLoading()
                        val param = GetAllEquipmentRoomParam()
                        param.registrationDate = selectedDate

                        // The callback hides the loader. No failure callback is passed here, so on
                        // error the loader stays until another hideLoading call.
                        presenter.loadEquipmentRooms(param) { rooms ->
                            hideLoading()
                            val departments = ArrayList<DepartmentData>()
                            rooms.forEach { room ->
                                departments.add(DepartmentData().apply {
                                    roomID = room.roomID
                                    roomName = room.roomName
                                })
                            }
                            ChooseRoomDialog()
                                .setRooms(departments)
                                .setSelectedRoom(item.departmentData)
                                .setOnRoomSelected { department -> if (department != null) applyDepartmentChange(item, department) }
                                .show(childFragmentManager, "")
                        }
                        // This runs right after the request is started, not inside its callback,
                        // so it refreshes the rows before any room is chosen.
                        this@BorrowDeviceFragment.adapter.notifyDataSetChanged()

                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }

                // The picker starts from the slip's current target. The choice, possibly null,
                // replaces it, and only that row is refreshed.
                override fun onTargetSelect(item: BorrowedDevice, position: Int) {
                    try {
                        if (!isAdded || isDetached || activity == null || activity?.isFinishing!!) {
                            return
                        }
                        val dialog = TargetSubjectDialog()
                            .setSelectedTarget(item.targetData)
                            .setOnTargetSelected {
                                item.targetData = it
                                adapter.notifyItemChanged(position)
                            }
                        showDialogSafely(dialog)

                    } catch (e: Exception) {
                        MISACommon.handleException(e, "selectTargetUse BorrowedToDayFragment")
                    }
                }

                // Rebuilds the grade and class picker from the server on every tap, with the
                // slip's existing classes pre-ticked.
                override fun onClassSelect(item: BorrowedDevice, position: Int) {
                    try {
                        if (!isAdded || isDetached || activity == null || activity?.isFinishing!!) {
                            return
                        }
                        val param = GetClassRoomParam(
                            if (getTeacherAccount()?.eqV2SchoolYear == 0) {
                                getTeacherAccount()?.schoolYear
                            } else {
                                getTeacherAccount()?.eqV2SchoolYear
                            }
                        )

                        presenter.loadClassRooms(param) { grades ->
                            val listGrade = ArrayList<Grade>()
                            val listClass = ArrayList<ClassInSchool>()
                            // The grade and class tree is flattened. Each class carries its
                            // grade's ID and name, and a class is ticked when the slip already
                            // holds an entry with the same classID.
                            grades.forEach { gradeData ->
                                val grade = Grade()
                                grade.gradeID = gradeData.gradeID
                                grade.gradeName = gradeData.gradeName
                                listGrade.add(grade)
                                gradeData.classRooms.forEach { classroom ->
                                    listClass.add(ClassInSchool().apply {
                                        classID = classroom.classID
                                        className = classroom.className
                                        gradeID = grade.gradeID
                                        gradeName = grade.gradeName
                                        isChoose = item.listClass.any { it.classID == classroom.classID }
                                    })
                                }
                            }
                            GradeClassDialog()
                                .setGrades(listGrade)
                                .setClasses(listClass)
                                .setOnConfirm { classes ->
                                    item.listClass = ArrayList(classes?.filter { it.isChoose } ?: listOf())
                                    adapter.notifyItemChanged(position)
                                }
                                .show(childFragmentManager, "")
                        }

                    } catch (e: Exception) {
                        MISACommon.handleException(e, "selectClass BorrowedToDayFragment")
                    }
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onLessonSelect(item: BorrowedDevice, position: Int) {
                    // Wraps the slip's current lesson so the dialog can mark it. No lesson gives a
                    // LessonOfPractice with null fields.
                    val temp = LessonOfPractice().apply {
                        lessonOfPracticeID = item.lessonID
                        lessonOfPracticeName = item.nameLession
                    }
                    // The grade is taken from the first chosen class. With no class, -1 is sent.
                    val gradeId = if (item.listClass.isNotEmpty()) {
                        item.listClass.first().gradeID
                    } else -1

                    ChooseLessonDialog.create()
                        .setSubject(item.subject)
                        .setGradeId(gradeId)
                        .setSelectedLesson(temp)
                        .setOnLessonSelected {
                            // A null choice clears both lessonID and the lesson name.
                            item.lessonID = it?.lessonOfPracticeID
                            item.nameLession = it?.lessonOfPracticeName
                            adapter.notifyDataSetChanged()
                        }
                        .show(
                            this@BorrowDeviceFragment.fragmentManager
                                ?: this@BorrowDeviceFragment.childFragmentManager, ""
                        )
                }

                // A new slip is added only when every existing slip passes the role check and
                // validation; those slips are stamped with the teacher, week and date on the way.
                override fun onAddBill() {
                    if (checkRoleAndFillAll()) {
                        collapseAllItems()
                        addNewBorrowed()
                    }
                }

                // Clones one slip. Its own devices must all have non-zero quantity, and only this
                // slip is validated and stamped before the copy is made.
                override fun onCloneBill(item: BorrowedDevice, position: Int) {
                    if (item.listDevice.size > 0) {
                        for (device in item.listDevice) {
                            if (device.numberOfEquipment == 0f) {
                                MISACommon.showToastWarning(
                                    this@BorrowDeviceFragment.activity,
                                    this@BorrowDeviceFragment.getString(R.string.warning_number_device_zero)
                                )
                                return
                            }
                        }
                    }
                    // The stamping in fillSlipAt happens before duplicateSlip, so the copy carries
                    // the same teacher, week and date.
                    if (checkRoleAndFillAt(position)) {
                        collapseAllItems()
                        duplicateSlip(item)
                    }
                }
            }

            // Rows of type BorrowedDevice are bound by BorrowedDeviceAdapter. It receives the mode
            // read above and the callback object, and other item types are not registered here.
            adapter.register(BorrowedDevice::class.java, BorrowedDeviceAdapter(mode, context, callback))
        }
    }

    /**
     * Thêm phiếu mượn mới
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addNewBorrowed() {
        // Builds an empty slip for selectedDate and appends it, and then the list shows the new
        // row.
        val device = BorrowedDevice()
        // Id 0 marks the slip as new for the save messages and the request.
        device.id = 0
        // A new slip takes its own copies of the sessions in morningSessions and afternoonSessions,
        // as the edit and clone paths do.
        device.listSessionMorning = morningSessions.mapTo(ArrayList()) { it.copy() }
        device.listSessionAfternoon = afternoonSessions.mapTo(ArrayList()) { it.copy() }
        // The slip's subject defaults to the first loaded subject whose ID equals the first
        // employee's subjectID. The slip points at that same Subject object in subjects, which is
        // also marked chosen. firstEmployee comes from showEmployees.
        if ((subjects?.size ?: 0) > 0 && firstEmployee != null) {
            for (subject in subjects ?: arrayListOf()) {
                if (subject.subjectID == firstEmployee?.subjectID) {
                    subject.isChoose = true
                    device.subject = subject
                    break
                }
            }
        }
        if (calendar != null) {
            // Chủ nhật được đánh số 8
            if (calendar?.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                device.day = 8
            } else {
                // For days other than Sunday, the slip's day is Calendar's own number. For
                // example, a Wednesday gives Calendar.WEDNESDAY, which is 4, while Sunday, which
                // Calendar numbers 1, becomes 8 above.
                device.day = calendar?.get(Calendar.DAY_OF_WEEK)
            }
        }
        val date = selectedDate
        if (date != null) {
            // Without a selected date, dayName is left unset.
            device.dayName = DateFormatter.getDayName(date)
        }
        items.add(device)
        if (items.size >= 1) {
            // Scrolls to the new last row. The size check only guards the index for an empty list.
            rvData.scrollToPosition(items.size - 1)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Tạo phiếu mượn từ thông tin phiếu đã có
     */
    private fun addSlipFromDetail(detailDevice: DetailDevice?) {
        // Builds a new slip, with id 0, from an existing registration for clone mode. The caller
        // refreshes the adapter once after all clones are added. Any exception skips this slip,
        // because it is appended to items only at the end.
        try {
            val device = BorrowedDevice()
            device.id = 0
            device.targetUsing = detailDevice?.purposeOrderID
            val target = TargetData()
            target.isChoose = true
            // When the record has no purposeOrderID, the target falls back to the
            // TargetUser.Render value. The slip's targetUsing field still stays null in that case.
            target.targetID = detailDevice?.purposeOrderID ?: CommonEnum.TargetUser.Render.value
            device.targetData = target

            for (session in morningSessions) {
                device.listSessionMorning.add(session.copy())
            }
            for (session in afternoonSessions) {
                device.listSessionAfternoon.add(session.copy())
            }
            device.className = detailDevice?.className
            device.listEquipment = detailDevice?.listEquipment
            device.sessionApply = detailDevice?.sessionApply
            device.startDate = selectedDate
            device.dateOfDay = selectedDate
            device.day = detailDevice?.day?.toInt()

            // sessionApply is JSON holding the record's sessions. It is split by type, and every
            // copied school session with the same sessionCode is ticked. For example, a stored
            // morning session with code 2 ticks only morning code 2, and the label gets just the
            // morning part.
            if (!detailDevice?.sessionApply.isNullOrEmpty()) {
                // The strict GsonHelper parser throws on malformed JSON. The outer catch then
                // drops the whole slip.
                val listSession = GsonHelper.getGson().fromJson<List<SessionResponse>>(
                    detailDevice?.sessionApply,
                    object : TypeToken<List<SessionResponse>>() {}.type
                )
                // Tách danh sách thành 2 nhóm Sáng và Chiều
                val listMorning = ArrayList<SessionResponse>()
                for (sessionMater in listSession) {
                    if (sessionMater.sessionType == CommonEnum.TypeTimeDay.Morning.value)
                        listMorning.add(sessionMater)
                }
                val afternoonList = ArrayList<SessionResponse>()
                for (sessionMater in listSession) {
                    if (sessionMater.sessionType == CommonEnum.TypeTimeDay.Afternoon.value)
                        afternoonList.add(sessionMater)
                }

                // Sessions are matched by sessionCode, not by ID. School sessions with no stored
                // counterpart stay unticked.
                if (listMorning.isNotEmpty()) {
                    for (s1 in device.listSessionMorning) {
                        for (s2 in listMorning) {
                            if (s1.sessionCode == s2.sessionCode)
                                s1.isChoose = true
                        }
                    }
                }

                if (afternoonList.isNotEmpty()) {
                    for (s1 in device.listSessionAfternoon) {
                        for (s2 in afternoonList) {
                            if (s1.sessionCode == s2.sessionCode)
                                s1.isChoose = true
                        }
                    }
                }

                // The label is built the same way as in onSessionSelect's confirm handler.
                val builder = StringBuilder()
                if (device.listSessionMorning.any { it.isChoose }) {
                    if (device.listSessionAfternoon.any { it.isChoose }) {
                        builder
                            .append(joinSessionCodes(device.listSessionMorning))
                            .append(" S\u00e1ng - ")
                            .append(joinSessionCodes(device.listSessionAfternoon))
                            .append(" Chi\u1ec1u")
                    } else {
                        builder
                            .append(joinSessionCodes(device.listSessionMorning))
                            .append(" S\u00e1ng")
                    }
                } else if (device.listSessionAfternoon.any { it.isChoose }) {
                    builder
                        .append(joinSessionCodes(device.listSessionAfternoon))
                        .append(" Chi\u1ec1u")
                }

                device.session = builder.toString()
            }

            // Each stored equipment detail becomes a Device row. equipmentID and
            // equipmentCategoryID both come from equipmentCategoryID, the stored quantity becomes
            // numberOfEquipment, and numberInAvailable fills both numberInAvailable and
            // categoryRest.
            val detailsNew = ArrayList<Device>()
            val size = detailDevice?.equipmentdetails?.size ?: 0
            if (size > 0 && detailDevice != null) {
                for (detail in detailDevice.equipmentdetails ?: emptyList()) {
                    val newDetail = Device().apply {
                        equipmentCategoryCode = detail.equipmentCategoryCode
                        equipmentCategoryName = detail.equipmentCategoryName
                        equipmentID = detail.equipmentCategoryID
                        categoryName = detail.equipmentCategoryName
                        equipmentCategoryID = detail.equipmentCategoryID.toInt()
                        numberInAvailable = detail.numberInAvailable
                        quantityAvailableForOrder = detail.quantityAvailableForOrder
                        equipmentCategoryName = detail.equipmentCategoryName
                        numberOfEquipment = detail.quantity
                        unit = detail.unitName
                        unitID = detail.unitID
                        isV2 = true
                        categoryRest = detail.numberInAvailable
                    }
                    detailsNew.add(newDetail)
                }
            }
            device.listDevice = detailsNew
            device.nameLession = detailDevice?.lessonName
            device.lessonID = detailDevice?.lessonID
            // The record's subject is rebuilt as a new Subject marked chosen, so the SubjectName
            // check in validateSlipList passes without opening the picker.
            val subject = Subject()
            subject.subjectID = detailDevice?.subjectID?.toInt()
            subject.subjectName = detailDevice?.subjectName
            subject.isChoose = true
            device.subject = subject
            // classApply is JSON holding the record's classes. Each class is ticked, and its
            // classID is copied from classRoomID, so onClassSelect's classID matching and the
            // ClassApply check both see it.
            if (!detailDevice?.classApply.isNullOrEmpty()) {
                device.listClass = GsonHelper.getGson().fromJson<ArrayList<ClassInSchool>>(
                    detailDevice?.classApply,
                    object : TypeToken<ArrayList<ClassInSchool>>() {}.type
                )
                for (className in device.listClass) {
                    className.isChoose = true
                    className.classID = className.classRoomID
                }
            }
            // This employee is replaced by selectedTeacher when fillAllSlips or fillSlipAt runs
            // before saving or adding.
            val employee = Employee()
            employee.employeeID = detailDevice?.employeeID
            employee.fullName = detailDevice?.employeeName
            device.employee = employee
            // This overwrites the day taken from detailDevice and, like addNewBorrowed, maps
            // Sunday to 8.
            if (calendar != null)
                device.day = if (calendar?.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 8 else calendar?.get(Calendar.DAY_OF_WEEK)
            val date = selectedDate
            if (date != null) {
                device.dayName = DateFormatter.getDayName(date)
            }
            // The slip is appended without a refresh; loadDeviceSessions calls
            // notifyDataSetChanged after the loop.
            items.add(device)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Passes this fragment as the view, so the presenter reports back through the overrides here.
     */
    override fun createPresenter(): BorrowedView = BorrowedPresenter(this)

    /**
     * Load danh sách các buổi của trường
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadDeviceSessions() {
        // The session request is scoped to the teacher's organizationID. The callback both
        // refreshes the session templates and creates the screen's slips, so every call appends
        // slips again.
        presenter.loadSessions(GetAllSessionParam(teacherAccount?.organizationID)) { sessionData ->
            hideLoading()
            // Sessions with a null type, or a type other than morning or afternoon, are dropped
            // from both lists.
            morningSessions =
                ArrayList(sessionData.filter { it.sessionType != null && it.sessionType == CommonEnum.TypeTimeDay.Morning.value })
            afternoonSessions =
                ArrayList(sessionData.filter { it.sessionType != null && it.sessionType == CommonEnum.TypeTimeDay.Afternoon.value })

            // The day's existing bookings are kept for onSessionSelect, which disables their
            // sessions.
            allDevices = activity?.intent?.extras?.getParcelableArrayList<DetailDevice>("KEY_DEVICE_ALL")
            // In clone mode, one slip is built for each record in KEY_LIST_DEVICE. A missing or
            // empty list leaves items unchanged.
            if (mode == CommonEnum.DeviceModeType.Clone.value) {
                oldDevices = activity?.intent?.extras?.getParcelableArrayList<DetailDevice>("KEY_DEVICE_OLD")
                listDevices = activity?.intent?.extras?.getParcelableArrayList<DetailDevice>("KEY_LIST_DEVICE")

                val clones = listDevices
                if (clones != null && clones.size > 0) {
                    for (device in clones) {
                        addSlipFromDetail(device)
                    }
                }
                adapter.notifyDataSetChanged()
            } else {

                // When not in clone mode, the choice between adding and editing follows the
                // IS_EDIT_BILL_DEVICE flag read in setupListeners.
                if (!isEditBill) {
                    addNewBorrowed()
                } else {
                    // A missing KEY_DEVICE_EDIT extra leaves detailDevice null, and the let block
                    // then adds no slip.
                    detailDevice = activity?.intent?.extras?.getParcelable<DetailDevice>("KEY_DEVICE_EDIT")
                    oldDevices = activity?.intent?.extras?.getParcelableArrayList<DetailDevice>("KEY_DEVICE_OLD")

                    detailDevice?.let { detailDevice ->
                        val device = BorrowedDevice().apply {
                            // A non-zero id here makes the save report an update rather than an
                            // insert.
                            id = detailDevice.equipmentRegistrationID
                            targetUsing = detailDevice.purposeOrderID
                        }
                        val target: TargetData = TargetData()
                        target.isChoose = true
                        // Unlike addSlipFromDetail, there is no fallback target, so a null
                        // purposeOrderID gives a ticked target with a null ID.
                        target.targetID = detailDevice.purposeOrderID
                        device.targetData = target

                        // Sao chép danh sách session của ngày
                        for (session in morningSessions) {
                            device.listSessionMorning.add(session.copy())
                        }
                        for (session in afternoonSessions) {
                            device.listSessionAfternoon.add(session.copy())
                        }
                        // add danh sách lớp học
                        device.className = detailDevice.className
                        device.listEquipment = detailDevice.listEquipment
                        // thông tin session đăng kí đó
                        device.sessionApply = detailDevice.sessionApply
                        device.startDate = selectedDate
                        device.dateOfDay = selectedDate
                        // The stored day is set here and later replaced by the calendar-based day.
                        device.day = detailDevice.day?.toInt()

                        // Ticks the copied sessions and builds the label in the same way as
                        // addSlipFromDetail. Malformed JSON throws out of this callback, because
                        // this path has no catch of its own.
                        if (!detailDevice.sessionApply.isNullOrEmpty()) {
                            // Convert danh sách các session đăng kí
                            val listSession =
                                GsonHelper.getGson().fromJson<List<SessionResponse>>(
                                    detailDevice.sessionApply,
                                    object : TypeToken<List<SessionResponse>>() {}.type
                                )
                            // Tách danh sách thành 2 nhóm Sáng và Chiều
                            val listMorning = ArrayList<SessionResponse>()
                            for (sessionMater in listSession) {
                                if (sessionMater.sessionType == CommonEnum.TypeTimeDay.Morning.value)
                                    listMorning.add(sessionMater)
                            }
                            val afternoonList = ArrayList<SessionResponse>()
                            for (sessionMater in listSession) {
                                if (sessionMater.sessionType == CommonEnum.TypeTimeDay.Afternoon.value)
                                    afternoonList.add(sessionMater)
                            }

                            // Gán trạng thái chọn cho từng session buổi sáng
                            if (listMorning.isNotEmpty()) {
                                for (s1 in device.listSessionMorning) {
                                    for (s2 in listMorning) {
                                        if (s1.sessionCode == s2.sessionCode)
                                            s1.isChoose = true
                                    }
                                }
                            }

                            // Gán trạng thái chọn cho từng session buổi chiều
                            if (afternoonList.isNotEmpty()) {
                                for (s1 in device.listSessionAfternoon) {
                                    for (s2 in afternoonList) {
                                        if (s1.sessionCode == s2.sessionCode)
                                            s1.isChoose = true
                                    }
                                }
                            }

                            val builder = StringBuilder()
                            if (device.listSessionMorning.any { it.isChoose }) {
                                if (device.listSessionAfternoon.any { it.isChoose }) {
                                    builder
                                        .append(joinSessionCodes(device.listSessionMorning))
                                        .append(" S\u00e1ng - ")
                                        .append(joinSessionCodes(device.listSessionAfternoon))
                                        .append(" Chi\u1ec1u")
                                } else {
                                    builder
                                        .append(joinSessionCodes(device.listSessionMorning))
                                        .append(" S\u00e1ng")
                                }
                            } else if (device.listSessionAfternoon.any { it.isChoose }) {
                                builder
                                    .append(joinSessionCodes(device.listSessionAfternoon))
                                    .append(" Chi\u1ec1u")
                            }

                            device.session = builder.toString()
                        }

                        // để hiển thị trên form
                        val detailsNew = ArrayList<Device>()
                        // Collects, as RegistrationDetail entries, every equipment detail of every
                        // record in KEY_DEVICE_OLD. Each entry carries its parent record's
                        // registration ID, day, classes, purpose, lesson, subject and sessions
                        // together with the detail's own quantity and unit.
                        val detailsOld = ArrayList<RegistrationDetail>()
                        val size = detailDevice.equipmentdetails?.size ?: 0
                        if (size > 0) {
                            for (detail in detailDevice.equipmentdetails?: emptyList()) {
                                val newDetail = Device().apply {
                                    equipmentCategoryCode = detail.equipmentCategoryCode
                                    equipmentCategoryName = detail.equipmentCategoryName
                                    equipmentID = detail.equipmentCategoryID
                                    categoryName = detail.equipmentCategoryName
                                    equipmentCategoryID = detail.equipmentCategoryID.toInt()
                                    numberInAvailable = detail.numberInAvailable
                                    quantityAvailableForOrder = detail.quantityAvailableForOrder
                                    equipmentCategoryName = detail.equipmentCategoryName
                                    numberOfEquipment = detail.quantity
                                    unit = detail.unitName
                                    unitID = detail.unitID
                                    isV2 = true
                                    categoryRest = detail.numberInAvailable
                                }
                                detailsNew.add(newDetail)
                            }
                        }

                        val olds = oldDevices
                        if (!olds.isNullOrEmpty()) {
                            for (oldDetail in olds) {
                                val oldSize = oldDetail.equipmentdetails?.size ?: 0

                                if (oldSize > 0) {
                                    for (detail in oldDetail.equipmentdetails?: emptyList()) {
                                        val detailOld = RegistrationDetail().apply {
                                            equipmentCategoryCode = detail.equipmentCategoryCode
                                            equipmentCategoryName = detail.equipmentCategoryName
                                            equipmentCategoryID =
                                                detail.equipmentCategoryID?.toInt()
                                            equipmentCategoryCode = detail.equipmentCategoryCode
                                            equipmentRegistrationID =
                                                oldDetail.equipmentRegistrationID
                                            // The day is set only when the old record has one;
                                            // otherwise the RegistrationDetail keeps its default.
                                            if (oldDetail.day != null) {
                                                day = oldDetail.day.toInt()
                                            }
                                            organizationID = oldDetail.organizationID
                                            schoolLevel = getTeacherAccount()?.schoolLevel
                                            classApply = oldDetail.classApply
                                            if (selectedDate != null)
                                                dayName = DateFormatter.getDayName(selectedDate!!)
                                            // The grade is read from the first entry of the parsed
                                            // classApply; it is left unset when that list is
                                            // missing or empty.
                                            val listClasses =
                                                GsonHelper.getGson().fromJson<List<ClassInSchool>>(
                                                    oldDetail.classApply,
                                                    object : TypeToken<List<ClassInSchool>>() {}.type
                                                )

                                            if (!listClasses.isNullOrEmpty())
                                                gradeID = listClasses.first().gradeID
                                            dateOfDay = selectedDate
                                            purposeOrder = oldDetail.purposeOrderID
                                            lessonOfPracticeName = oldDetail.lessonName
                                            lessonOfPracticeID = oldDetail.lessonID
                                            entityState = oldDetail.entityState
                                            state = detail.state
                                            numberInAvailable = detail.numberInAvailable
                                            quantity = detail.quantity
                                            quantityAvailableForOrder =
                                                detail.quantityAvailableForOrder
                                            subjectID = oldDetail.subjectID.toInt()
                                            subjectName = oldDetail.subjectName
                                            unitID = detail.unitID
                                            unitName = detail.unitName

                                            sessions = oldDetail.sessionApply
                                        }
                                        detailsOld.add(detailOld)
                                    }
                                }
                            }
                        }
                        // listDeviceOld is replaced only when at least one old detail was found;
                        // otherwise it keeps the value BorrowedDevice starts with.
                        if (detailsOld.isNotEmpty()) {
                            device.listDeviceOld = detailsOld
                        }
                        device.listDevice = detailsNew
                        device.nameLession = detailDevice.lessonName
                        device.lessonID = detailDevice.lessonID
                        val subject = Subject()
                        subject.subjectID = detailDevice.subjectID?.toInt()
                        subject.subjectName = detailDevice.subjectName
                        subject.isChoose = true
                        device.subject = subject
                        if (!detailDevice.classApply.isNullOrEmpty()) {
                            device.listClass = GsonHelper.getGson().fromJson<ArrayList<ClassInSchool>>(
                                detailDevice.classApply,
                                object : TypeToken<ArrayList<ClassInSchool>>() {}.type
                            )
                            for (className in device.listClass) {
                                className.isChoose = true
                                className.classID = className.classRoomID
                            }
                        }
                        val employee = Employee()
                        employee.employeeID = detailDevice.employeeID
                        employee.fullName = detailDevice.employeeName
                        device.employee = employee
                        // As in the other builders, the stored day is replaced by the calendar
                        // day, with Sunday mapped to 8.
                        if (calendar != null)
                            device.day = if (calendar?.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 8 else calendar?.get(Calendar.DAY_OF_WEEK)
                        if (selectedDate != null) {
                            device.dayName = DateFormatter.getDayName(selectedDate!!)
                        }
                        // Edit mode produces exactly one slip.
                        items.add(device)
                    }
                }
                // One refresh after whichever add or edit branch ran.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called by the presenter with slips and HTML text for the user to confirm. Yes resends the
     * slips through onConfirmSave, and Cancel only closes the dialog.
     */
    override fun showBorrowSlips(
        list: ArrayList<BorrowedDevice>,
        isUpdate: Boolean,
        content: String
    ) {
        try {
            hideLoading()
            val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.notification)
                .setMessage(Html.fromHtml(content))
                .setNegativeButton(
                    getString(R.string.common_label_cancel2)
                ) { d, i1 -> dismissDialog(d, i1) }
                .setPositiveButton(
                    getString(R.string.Yes)
                ) { d, i1 -> onConfirmSave(list, d, i1) }
                .create()
            // The Yes button is recoloured once the dialog is showing, when the button exists.
            dialog.setOnShowListener {
                colorPositiveButton(dialog)
            }
            dialog.show()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * tạo string từ các sesion được chọn, nối bằng dấu ","
     */
    private fun joinSessionCodes(list: ArrayList<SessionResponse>?): StringBuilder {
        // Joins the codes of ticked sessions with commas, then drops the trailing comma. For
        // example, with A, B and C where A and C are ticked, it builds "A,C," and returns "A,C".
        // Every caller checks that at least one session is ticked before calling it.
        val sb = StringBuilder()
        if (list != null) {
            for (s in list) {
                if (s.isChoose) {
                    sb.append(s.sessionCode)
                    sb.append(",")
                }
            }
        }
        // bỏ dấu phân cách cuối
        return StringBuilder(sb.substring(0, sb.length - 1))
    }

    /**
     * Used by the class and old-detail builders to read the school year and school level.
     */
    fun getTeacherAccount(): TeacherLinkAccount? = teacherAccount

    /**
     * The base list fragment uses this adapter, and setAdapter registers the slip binder on it.
     */
    override fun createAdapter(): MultiTypeAdapter? = MultiTypeAdapter()

    /**
     * Nhân bản phiếu mượn
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun duplicateSlip(slip: BorrowedDevice) {
        // A JSON round trip through Gson gives the copy its own object graph, so changing the
        // clone's devices or sessions does not change the source slip.
        val json = Gson().toJson(slip)
        val newBill: BorrowedDevice? = if (json.isNullOrEmpty()) {
            null
        } else {
            try {
                GsonBuilder().setLenient().create().fromJson<BorrowedDevice>(
                    json,
                    object : TypeToken<BorrowedDevice>() {}.type
                )
            } catch (e: Exception) {
                null
            }
        }

        // The copy keeps the devices, subject, target, room, teacher and dates. Its session label,
        // lesson name and classes are cleared, it is shown expanded, and id 0 makes it a new slip.
        newBill?.session = ""
        newBill?.nameLession = ""
        newBill?.listClass = arrayListOf()
        newBill?.isCollapse = false
        newBill?.id = 0

        items.add(newBill)
        if (items.size >= 1) {
            rvData.scrollToPosition(items.size - 1)
        }
        // Refreshes the whole list after scrolling to the new last row.
        adapter.notifyDataSetChanged()
    }

    /**
     * Thiết lập danh sách môn học
     */
    fun setSubjects(data: ArrayList<Subject>?) {
        // Replaced after each subject load. addNewBorrowed reads it for the default subject.
        this.subjects = data
    }

    /**
     * Kiểm tra danh sách thiết bị trên form, nếu có thì show warning xác nhận hoặc xoá
     */
    private fun applyDepartmentChange(item: BorrowedDevice, newData: DepartmentData) {
        // When deviceList holds entries, the user is asked first. Cancel keeps the slip's devices
        // and Delete removes the matching ones, but both apply the new kho/room. With deviceList
        // empty, the room is applied at once.
        if (!deviceList.isEmpty()) {
            val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.notification)
                .setMessage(getString(R.string.device_room_change_session_do_you_want_change))
                .setNegativeButton(getString(R.string.cancels)) { dialogInterface, i1 ->
                    onDepartmentConfirmed(
                        item,
                        newData,
                        dialogInterface,
                        i1
                    )
                }
                .setPositiveButton(getString(R.string.delete)) { di, i1 ->
                    onDeleteConfirmed(
                        item,
                        newData,
                        di,
                        i1
                    )
                }
                .create()
            // The Delete button is coloured once it exists, after the dialog is shown.
            dialog.setOnShowListener { colorDeleteButton(dialog) }
            dialog.show()
        } else {
            item.departmentData = newData
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Presenter callback. It hides the loader and shows the server_update text through the error
     * toast.
     */
    override fun onSaveSuccess() {
        hideLoading()
        MISACommon.showToastError(activity, getString(R.string.server_update))
    }

    /**
     * Hides the loader and shows the presenter's message as an error toast. A null message is
     * passed on as it is.
     */
    override fun showMessage(message: String?) {
        hideLoading()
        MISACommon.showToastError(activity, message)
    }

    /**
     * A load error is reported the same way as an empty state: the loader is hidden and a generic
     * error toast appears.
     */
    override fun onLoadError() = showEmptyState()

    override fun showEmptyState() {
        try {
            hideLoading()
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Creates at most one LoadingDialog and reuses it on later calls. Nothing is shown when the
     * fragment is detached or its activity is finishing.
     */
    fun showLoading() {
        try {
            if (isAdded && !isDetached && activity != null && !activity?.isFinishing!!) {
                if (progressDialog == null) {
                    progressDialog = LoadingDialog(context)
                    progressDialog?.dismiss()
                }
                progressDialog?.show()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "showLoading BorrowedToDayFragment")
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling it repeatedly, or before
     * showLoading, is harmless.
     */
    fun hideLoading() {
        try {
            if (progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "hideLoading BorrowedToDayFragment")
        }
    }

    /**
     * Starts the subject and employee requests back to back, with no order between their
     * callbacks. A loaded subject list triggers the teacher history request. A failed subject load
     * goes straight to loadDeviceSessions.
     */
    override fun loadData() {
        try {
            presenter.clearSelection()
            @Suppress("UNCHECKED_CAST")
            presenter.loadSubjects(
                { list ->
                    showLoading()
                    setSubjects(list as ArrayList<Subject>)
                    // The history request uses the account's eqSchoolYear and fullName. Its result
                    // comes back through the presenter's view callbacks.
                    presenter.showTeacherHistory(
                        HistoryTeacherParam(
                            getTeacherAccount()?.eqSchoolYear,
                            getTeacherAccount()?.fullName
                        )
                    )
                },
                {
                    loadDeviceSessions()
                }
            )
            @Suppress("UNCHECKED_CAST")
            presenter.loadEmployees { items ->
                hideLoading()
                // The unchecked cast stores the list the teacher picker shows.
                this.employees = items as ArrayList<Employee>
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Presenter callback that hides the loader and shows the generic error toast. No fields are
     * reset here.
     */
    override fun clearFields() {
        hideLoading()
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    override fun setLoading(isLoading: Boolean) {
        TODO("Not yet implemented")
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context)
    }

    override fun setupEvents() {

    }

    /**
     * Matches the register call in initViews, so events stop reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Puts the devices chosen elsewhere into the slip recorded by onSelectDevice, expands it, and
     * scrolls to it. When no slip was recorded, the assignments are skipped but the refresh and
     * scroll still target selectedPosition, which starts at 0.
     */
    @Subscribe
    fun onEvent(data: DeviceReponse) {
        try {
            selectedBill?.listDevice = data.data
            selectedBill?.isExpand = true
            adapter.notifyItemChanged(selectedPosition)
            rvData.smoothScrollToPosition(selectedPosition)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Same flow as the DeviceReponse handler, but each equipment detail is first wrapped through
     * the Device constructor.
     */
    @Subscribe
    fun onEvent(data: EquipmentDetailResponse) {
        try {
            val list: ArrayList<Device> = arrayListOf()
            for (device in data.data) {
                list.add(Device(device))
            }
            selectedBill?.listDevice = list
            selectedBill?.isExpand = true
            adapter.notifyItemChanged(selectedPosition)
            rvData.smoothScrollToPosition(selectedPosition)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Reads the launch extras into fields, sets up the teacher row, adds the two purpose options,
     * and only then binds the click listeners.
     */
    override fun setupListeners() {
        val bundle = activity?.intent?.extras
        if (bundle != null) {
            val date = activity?.intent?.extras?.getString("DATE_SELECT_DEVICE")
            if (!MISACommon.isNullOrEmpty(date)) {
                // The date must match dd/MM/yyyy. The calendar moves to it, so slip day numbers
                // follow the chosen date instead of today.
                selectedDate = MISACommon.convertStringToDate(date, "dd/MM/yyyy")
                selectedDate?.let { calendar?.time = it }
            }
            // Despite its name, this extra holds a whole Employee. When present, it fixes the
            // teacher for this screen.
            if (activity?.intent?.extras?.getSerializable("KEY_EMPLOYEE_ID") != null) {
                selectedTeacher =
                    activity?.intent?.extras?.getSerializable("KEY_EMPLOYEE_ID") as Employee
            }

            if (activity?.intent?.extras?.getSerializable("KEY_WEEK_DAY") != null)
                this.weekInfo =
                    activity?.intent?.extras?.getSerializable("KEY_WEEK_DAY") as GetAllWeekResponse

            // This flag later chooses between the add and edit branches in loadDeviceSessions. It
            // defaults to false when missing.
            this.isEditBill = activity?.intent?.extras?.getBoolean("IS_EDIT_BILL_DEVICE") ?: false

        }
        // With no teacher passed in, the row is shown only when the role flag is on. The teacher
        // defaults to the logged-in account's eqV2EmployeeID and full name, and the row stays
        // tappable.
        if (selectedTeacher == null) {
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                lnTeacher.visibility = View.VISIBLE
            } else {
                lnTeacher.visibility = View.GONE
            }
            selectedTeacher = Employee().apply {
                employeeID = teacherAccount?.eqV2EmployeeID
            }
            selectedTeacher?.fullName = teacherAccount?.fullName
            lnTeacher.isEnabled = true
        } else {
            // A teacher passed in is shown but cannot be changed: the select icon is hidden and
            // the row is disabled.
            lnTeacher.visibility = View.VISIBLE
            ivSelectTeacher.visibility = View.GONE
            lnTeacher.isEnabled = false
        }

        tvNameTeacher.text = selectedTeacher?.fullName

        // Two purpose options, neither selected, are appended to targetUsers. Each call of this
        // method appends them again.
        targetUsers?.add(
            TargetData(
                CommonEnum.TargetUserV2.Render.value,
                getString(R.string.render),
                false
            )
        )
        targetUsers?.add(
            TargetData(
                CommonEnum.TargetUserV2.PRATICES.value,
                getString(R.string.pratices),
                false
            )
        )
        bindClickListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_borrowed_device_v4
    }

    /**
     * Stores the first employee, whose subjectID picks the default subject in addNewBorrowed, and
     * then starts the session load that creates the slips. An empty list makes employees[0] throw.
     */
    override fun showEmployees(employees: ArrayList<Employee>) {
        this.firstEmployee = employees[0]
        loadDeviceSessions()
    }

    override fun hideProgress() {
        setLoading(false)
        hideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Creates a fragment with no arguments. Everything the screen needs is read from the host
         * activity's intent extras.
         */
        fun create(): BorrowDeviceFragment = BorrowDeviceFragment()
    }
}
