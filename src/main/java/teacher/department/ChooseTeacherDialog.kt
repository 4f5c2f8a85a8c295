/*
 * Shows a bottom sheet that lists the employees returned for one session and room, lets the user
 * tick at most one of them, and acts on that pick through two buttons. The chained setters store
 * the request, the labels, the callbacks and the week data in fields. loadData then fetches the
 * list on an IO thread, fills the RecyclerView on the main thread and binds the buttons. Row taps
 * go through SelectTeacherAction, which updates each row's isChoose flag, selectedTeacher and the
 * button label. onBorrowedClick and onBorrowedDeviceClick read that state. The sheet is registered
 * on the default EventBus from onCreate to onDestroy and reloads when it receives
 * EventDeleteBorrowed; a successful order action posts InsertUpdateSuccess and reloads as well.
 */
package teacher.department

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.SisapApiService
import app.base.BaseBottomSheetFragment
import com.google.gson.reflect.TypeToken
import app.ids.ViewIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.disableTemporarily
import widget.LoadingDialog
import java.util.ArrayList
import java.util.Date
import vn.com.cyretro.sisap.enties.ActionOrderParam
import vn.com.cyretro.sisap.enties.GetAllEmployeeBySessionAndRoomParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.EventDeleteBorrowed
import vn.com.cyretro.sisap.enties.devicev2.GetAllEmployeeBySessionAndRoomResponse
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.devicev2.OrderSchedule
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.common.NotifyErrorsActivity
import vn.com.cyretro.sisap.view.common.NotifySuccessFullActivity
import vn.com.cyretro.sisap.view.common.NotifyWarningActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom.RegisterBorrowedRoomActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.borrowedandpaybackdevice.BorrowedAndPayBackDeviceActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Every setter writes a plain field that is read only when loadData or a button handler runs, so
 * the setters have to be called before the sheet loads its data.
 */
class ChooseTeacherDialog : BaseBottomSheetFragment() {

    /**
     * Set to the tapped row by SelectTeacherAction even when that row is unticked, so both buttons
     * check isChoose as well as non-null; reset to null each time a non-empty list is loaded.
     */
    private var selectedTeacher: GetAllEmployeeBySessionAndRoomResponse? = null
    /**
     * Shared by loadData and the order request in onBorrowedClick. loadData replaces it on each
     * call, and onBorrowedClick shows whichever instance loadData last created, or nothing if it
     * is still null.
     */
    var progressDialog: LoadingDialog? = null
    private var adapter: DepartmentAdapter? = null
    /**
     * Invoked by SelectTeacherAction with the matching row after its isChoose flag has been
     * updated, both when the row is ticked and when it is unticked.
     */
    private var chooseCallback: ((GetAllEmployeeBySessionAndRoomResponse) -> Unit)? = null
    /**
     * Invoked only through TeacherChosenCallback, when the adapter reports a non-null item.
     */
    private var selectCallback: ((GetAllEmployeeBySessionAndRoomResponse) -> Unit)? = null

    private var sessionAndRoomName: String? = null
    /**
     * Passed unchanged to getEmployeesBySessionAndRoom on every load and may be null.
     */
    private var requestParam: GetAllEmployeeBySessionAndRoomParam? = null
    /**
     * Read only in the branch of onBorrowedClick for users without the device-teacher role, to
     * find the week that contains selectedDate.
     */
    private var weeks: ArrayList<GetAllWeekResponse>? = null
    /**
     * Formatted into the launch intent by both button handlers when it is non-null.
     */
    private var selectedDate: Date? = null

    /**
     * Replaced by the decoded response on each successful load and handed to the adapter.
     * SelectTeacherAction walks it to set the rows' isChoose flags.
     */
    private var teachers = arrayListOf<GetAllEmployeeBySessionAndRoomResponse>()

    override fun getLayoutResId(): Int = R.layout.dialog_choose_teacher_department

    /**
     * Left empty; every view lookup happens in loadData and the handlers through requireView,
     * which throws when the fragment has no view.
     */
    override fun initViews(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Registration here is paired with the unregister in onDestroy, so the subscriber never
        // stays registered after the fragment is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any EventDeleteBorrowed posted on the default bus reloads the list. An exception thrown
     * while loadData runs, such as requireView failing with no view, dismisses the loading dialog
     * and goes to the shared exception handler.
     */
    @Subscribe
    fun onEvent(event: EventDeleteBorrowed) {
        try {
            loadData()
        } catch (ex: Exception) {
            progressDialog?.dismiss()
            MISACommon.handleException(ex)
        }
    }

    override fun loadData() {
        // Every call dismisses the current LoadingDialog, then creates a new one and replaces the
        // field, so only one dialog is ever left to dismiss.
        progressDialog?.dismiss()
        progressDialog = LoadingDialog(context)
        progressDialog?.setCancelable(false)
        progressDialog?.show()

        // The button label comes from the cached role flag: borrowed_room for the device-teacher
        // role and add_register_room otherwise. SelectTeacherAction may change it later for the
        // role flow.
        if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
            requireView().findViewById<TextView>(ViewIds.tvBorrowed).setText(getString(R.string.borrowed_room))
        } else {
            requireView().findViewById<TextView>(ViewIds.tvBorrowed).setText(getString(R.string.add_register_room))
        }

        val teacherInfo = MISACommon.getTeacherLinkAccountObject()
        // For primary-school accounts the device button is set to GONE, so it cannot be tapped.
        if (teacherInfo.schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.value) {
            requireView().findViewById<TextView>(ViewIds.tvVeldeVan).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(ViewIds.tvVeldeVan).visibility = View.VISIBLE
        }

        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val teacherListObservable =
            SisapApiService.getInstance().getEmployeesBySessionAndRoom(requestParam, companyCode)

        // The request runs on the IO scheduler, and the callbacks move to the main thread because
        // they touch views and start activities.
        teacherListObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    // The response can arrive after the view is gone. Returning here keeps
                    // requireView from throwing.
                    if (view == null) return

                    if (result.isStatus) {
                        // When expiredEquipment reports true, the handler stops before the dialog
                        // is dismissed and the list stays as it was.
                        if (MISACommon.expiredEquipment(result)) return
                        progressDialog?.dismiss()

                        // result.data is a JSON string. A null or empty string, a null decode or
                        // an empty array all lead to clearData; for example, "[]" decodes to an
                        // empty list and the no-data layout is shown.
                        if (!MISACommon.isNullOrEmpty(result.data)) {
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds response objects rather than generic maps.
                            val typeToken = object :
                                TypeToken<ArrayList<GetAllEmployeeBySessionAndRoomResponse>>() {}.type
                            val data: ArrayList<GetAllEmployeeBySessionAndRoomResponse>? =
                                GsonHelper.getGson().fromJson(result.data, typeToken)

                            if (data != null && data.isNotEmpty() && view != null) {
                                // The list is replaced, not merged, so the previous selection
                                // is cleared until the next row tap.
                                teachers = data
                                selectedTeacher = null
                                // A new adapter is built on every successful load.
                                // SelectTeacherAction is its row-tap handler and
                                // TeacherChosenCallback its item callback, and both hold this
                                // dialog.
                                adapter = DepartmentAdapter(
                                    context,
                                    SelectTeacherAction(this@ChooseTeacherDialog),
                                    TeacherChosenCallback(this@ChooseTeacherDialog)
                                )
                                requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher)
                                    .layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                adapter?.setItems(teachers)
                                requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher)
                                    .adapter = adapter
                                // The no-data layout and the list are toggled as a pair, the
                                // reverse of clearData.
                                requireView().findViewById<LinearLayout>(ViewIds.lnNoDataDepartment).visibility = View.GONE
                                requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher)
                                    .visibility = View.VISIBLE
                            } else {
                                clearData()
                            }
                        } else {
                            clearData()
                        }
                    } else {
                        // The failure message is picked in this order: the server's message if it
                        // is non-empty, then server_update when errorCode equals the Exception
                        // code, and otherwise the generic error_exception text.
                        if (view == null) return
                        progressDialog?.dismiss()

                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            startActivity(
                                Intent(context, NotifyErrorsActivity::class.java).apply {
                                    putExtra("KEY_MESSAGE", result.message)
                                }
                            )
                        } else if (result.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                            startActivity(
                                Intent(context, NotifyErrorsActivity::class.java).apply {
                                    putExtra(
                                        "KEY_MESSAGE",
                                        getString(R.string.server_update)
                                    )
                                }
                            )
                        } else {
                            startActivity(
                                Intent(context, NotifyErrorsActivity::class.java).apply {
                                    putExtra(
                                        "KEY_MESSAGE",
                                        getString(R.string.error_exception)
                                    )
                                }
                            )
                        }
                    }
                }

                // Network or parse failures end up here. The dialog is dismissed and the generic
                // error is shown only while the view still exists.
                override fun onError(e: Throwable) {
                    if (view != null) {
                        progressDialog?.dismiss()
                        startActivity(
                            Intent(context, NotifyErrorsActivity::class.java).apply {
                                putExtra(
                                    "KEY_MESSAGE",
                                    getString(R.string.error_exception)
                                )
                            }
                        )
                    }
                }

                override fun onComplete() {}
            })

        // The listeners are bound on every load, right after the request is subscribed and before
        // its response arrives, and each binding replaces the previous listener.
        bindClickListeners()

        // The header is written only for a non-empty name; otherwise the text from the layout
        // stays.
        if (!MISACommon.isNullOrEmpty(sessionAndRoomName)) {
            requireView().findViewById<TextView>(ViewIds.tvNameSessionAndRoom).setText(sessionAndRoomName)
        }
    }

    /**
     * Adapts the adapter's ItemCallback to selectCallback. A null item hits the elvis return, so
     * the callback only ever receives a non-null row.
     */
    class TeacherChosenCallback(private val entity: ChooseTeacherDialog) :
        DepartmentAdapter.ItemCallback {
        override fun onItemSelected(item: GetAllEmployeeBySessionAndRoomResponse?) {
            entity.selectCallback?.invoke(item ?: return)
        }
    }

    /** Nhấn dòng giáo viên: chỉ tick giáo viên được nhấn và cập nhật chữ trên nút mượn phòng */
    class SelectTeacherAction(private val entity: ChooseTeacherDialog) :
        (GetAllEmployeeBySessionAndRoomResponse?) -> Unit {
        /**
         * Walks the whole list. The row with the tapped employeeID takes the tapped isChoose
         * value, and every other row is set to false, so at most one row stays ticked. Example:
         * with A ticked, tapping B with isChoose true leaves A false, B true and selectedTeacher
         * set to B.
         */
        override fun invoke(response: GetAllEmployeeBySessionAndRoomResponse?) {
            for (teacher in entity.teachers) {
                // If response is null, both sides of the comparison can be null, so a row whose
                // employeeID is null would match.
                if (response?.employeeID == teacher.employeeID) {
                    teacher.isChoose = response?.isChoose == true
                    entity.chooseCallback?.invoke(teacher)
                    entity.selectedTeacher = teacher

                    if (teacher.isChoose) {
                        // The label follows the tapped row's state and what onBorrowedClick will
                        // send. State 2 shows un_borrowed_room because the click sends 1. State 1
                        // or any other value shows borrowed_room because the click sends 2 for
                        // state 1 and 1 otherwise.
                        when (response?.state) {
                            1 -> {
                                entity.requireView().findViewById<TextView>(ViewIds.tvBorrowed)
                                    .setText(entity.getString(R.string.borrowed_room))
                            }
                            2 -> {
                                entity.requireView().findViewById<TextView>(ViewIds.tvBorrowed)
                                    .setText(entity.getString(R.string.un_borrowed_room))
                            }
                            else -> {
                                entity.requireView().findViewById<TextView>(ViewIds.tvBorrowed)
                                    .setText(entity.getString(R.string.borrowed_room))
                            }
                        }
                    } else {
                        // Unticking a row puts the default label back.
                        entity.requireView().findViewById<TextView>(ViewIds.tvBorrowed)
                            .setText(entity.getString(R.string.borrowed_room))
                    }
                } else {
                    teacher.isChoose = false
                }
            }
            // A full refresh redraws every row, because any number of isChoose flags may have
            // changed in the loop.
            entity.adapter?.notifyDataSetChanged()
        }
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(ViewIds.tvBorrowed).setOnClickListener { onBorrowedClick(it) }
        requireView().findViewById<TextView>(ViewIds.tvVeldeVan).setOnClickListener { onBorrowedDeviceClick(it) }
    }

    /**
     * Before the first successful load the adapter is null, so only the visibility of the views
     * changes.
     */
    private fun clearData() {
        adapter?.items?.clear()
        adapter?.notifyDataSetChanged()
        // The list is hidden and the no-data layout is shown here.
        requireView().findViewById<LinearLayout>(ViewIds.lnNoDataDepartment).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).visibility = View.GONE
    }

    /**
     * The cached role flag picks between two flows. With the device-teacher role, the click
     * toggles the order state of the ticked row through actionOrder. Without it, the click opens
     * RegisterBorrowedRoomActivity with the matching week and the date.
     */
    private fun onBorrowedClick(view: View) {
        view.disableTemporarily()
        val isRoleDeviceTeacher =
            MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")

        if (isRoleDeviceTeacher) {
            if (selectedTeacher != null && (selectedTeacher?.isChoose == true)) {
                // Shows the dialog that loadData last created instead of making a new one.
                progressDialog?.show()

                // A single OrderSchedule is copied from the selected row and serialized as a JSON
                // array string into orderScheduleIDs.
                val params = ActionOrderParam()
                val lstOrderSchedule = arrayListOf<OrderSchedule>()
                lstOrderSchedule.add(
                    OrderSchedule(
                        selectedTeacher?.createdDate,
                        selectedTeacher?.employeeID,
                        selectedTeacher?.employeeName,
                        selectedTeacher?.orderScheduleID,
                        selectedTeacher?.orderEquipmentState,
                        selectedTeacher?.state
                    )
                )
                params.orderScheduleIDs = GsonHelper.getGson().toJson(lstOrderSchedule)
                // Toggles the state: a row with state 1 sends 2, and any other state, including 2
                // or null, sends 1.
                params.state = if (selectedTeacher != null && selectedTeacher?.state == 1) 2 else 1

                val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
                SisapApiService.getInstance()
                    .actionOrder(params, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<ServiceResult>() {
                        override fun onNext(result: ServiceResult) {
                            // Leaves the handler if the view is gone before the response arrives.
                            if (getView() == null) return
                            if (result.isStatus) {
                                if (MISACommon.expiredEquipment(result)) return
                                progressDialog?.dismiss()

                                // Only the exact string "true" in data counts as success. Any
                                // other data shows the generic error even when isStatus is true.
                                if (!MISACommon.isNullOrEmpty(result.data) &&
                                    result.data == "true"
                                ) {
                                    // The message follows the state that was sent: sending 1 shows
                                    // un_borrowed_room_success, and sending 2 shows
                                    // borrowed_room_success.
                                    if (params.state == null || params.state != 1) {
                                        startActivity(
                                            Intent(context, NotifySuccessFullActivity::class.java).apply {
                                                putExtra("KEY_MESSAGE", getString(R.string.borrowed_room_success))
                                            }
                                        )
                                    } else {
                                        startActivity(
                                            Intent(context, NotifySuccessFullActivity::class.java).apply {
                                                putExtra("KEY_MESSAGE", getString(R.string.un_borrowed_room_success))
                                            }
                                        )
                                    }
                                    // InsertUpdateSuccess lets other subscribers on the default
                                    // bus refresh. The reload then redraws the rows with their new
                                    // state and clears the selection.
                                    EventBus.getDefault().post(InsertUpdateSuccess())
                                    loadData()
                                } else {
                                    startActivity(
                                        Intent(context, NotifyErrorsActivity::class.java).apply {
                                            putExtra("KEY_MESSAGE", getString(R.string.error_exception))
                                        }
                                    )
                                }
                            } else {
                                // Same message choice as the failure branch in loadData.
                                progressDialog?.dismiss()
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    startActivity(
                                        Intent(context, NotifyErrorsActivity::class.java).apply {
                                            putExtra("KEY_MESSAGE", result.message)
                                        }
                                    )
                                } else if (result.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                                    startActivity(
                                        Intent(context, NotifyErrorsActivity::class.java).apply {
                                            putExtra("KEY_MESSAGE", getString(R.string.server_update))
                                        }
                                    )
                                } else {
                                    startActivity(
                                        Intent(context, NotifyErrorsActivity::class.java).apply {
                                            putExtra("KEY_MESSAGE", getString(R.string.error_exception))
                                        }
                                    )
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            if (getView() != null) {
                                progressDialog?.dismiss()
                                startActivity(
                                    Intent(context, NotifyErrorsActivity::class.java).apply {
                                        putExtra("KEY_MESSAGE", getString(R.string.error_exception))
                                    }
                                )
                            }
                        }

                        override fun onComplete() {}
                    })
            } else {
                // Shown when no row is ticked, including after a reload has cleared the selection.
                startActivity(
                    Intent(context, NotifyWarningActivity::class.java).apply {
                        putExtra("KEY_MESSAGE", getString(R.string.please_choose_one_teacher))
                    }
                )
            }
        } else {
            val segmentType = MISACommon.getTeacherLinkAccountObject().schoolLevel
            val intent = if (segmentType == CommonEnum.SchoolLevel.PrimarySchool.value) {
                Intent(context, RegisterBorrowedRoomActivity::class.java)
            } else {
                Intent(context, RegisterBorrowedRoomActivity::class.java)
            }
            // Marks the registration screen as opened for a new entry and not for editing.
            intent.putExtra("IS_EDIT_BILL_DEVICE", false)

            // Passes the first week whose range contains selectedDate, counting both ends, using
            // millisecond times. A null start or end counts as 0, so a week with a null endDate
            // never matches a date after 1970. A selectedDate exactly equal to endDate still
            // matches.
            weeks?.let {
                if (it.size > 0) {
                    for (week in it) {
                        if (selectedDate != null &&
                            selectedDate!!.time >= (week.startDate?.time ?: 0L) &&
                            selectedDate!!.time <= (week.endDate?.time ?: 0L)
                        ) {
                            intent.putExtra("KEY_WEEK_DAY", week)
                            break
                        }
                    }
                }
            }
            // Uses the same format string as onBorrowedDeviceClick, so both target screens receive
            // the date in one form.
            selectedDate?.let {
                intent.putExtra(
                    "DATE_SELECT_DEVICE",
                    MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy hh:mm a")
                )
            }
            startActivity(intent)
        }
    }

    /**
     * Needs a ticked row. An orderEquipmentState of 2 or 3 opens the borrow-and-return device
     * screen, 1 shows a warning, and any other value, including null, does nothing.
     */
    private fun onBorrowedDeviceClick(view: View) {
        if (selectedTeacher != null && (selectedTeacher?.isChoose == true)) {
            val orderState = selectedTeacher?.orderEquipmentState
            if (orderState == 2 || orderState == 3) {
                val intent = Intent(activity, BorrowedAndPayBackDeviceActivity::class.java)

                selectedDate?.let {
                    intent.putExtra(
                        "DATE_SELECT_DEVICE",
                        MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy hh:mm a")
                    )
                }
                // The employee extra is added only when employeeID is non-empty, and it carries
                // just the ID and the name.
                if (!MISACommon.isNullOrEmpty(selectedTeacher?.employeeID)) {
                    val employee = Employee().apply {
                        employeeID = selectedTeacher?.employeeID
                        fullName = selectedTeacher?.employeeName
                    }
                    intent.putExtra("KEY_EMPLOYEE_ID", employee)
                }
                startActivity(intent)
            } else if (orderState == 1) {
                startActivity(
                    Intent(context, NotifyWarningActivity::class.java).apply {
                        putExtra("KEY_MESSAGE", "Giáo viên chưa có mượn kèm thiết bị")
                    }
                )
            }
        } else {
            startActivity(
                Intent(context, NotifyWarningActivity::class.java).apply {
                    putExtra("KEY_MESSAGE", getString(R.string.please_choose_one_teacher))
                }
            )
        }
    }

    /**
     * Each setter returns this, so a caller can chain them, for example
     * setRequestParam(p).setSessionAndRoomName(n).setWeeksAndDate(w, d).
     */
    fun setSessionAndRoomName(nameSessionAndRoom: String): ChooseTeacherDialog {
        sessionAndRoomName = nameSessionAndRoom
        return this
    }

    fun setRequestParam(param: GetAllEmployeeBySessionAndRoomParam?): ChooseTeacherDialog {
        requestParam = param
        return this
    }

    /**
     * Passing null removes the callback, and the invoke calls with ?. then do nothing.
     */
    fun setChooseCallback(callback: ((GetAllEmployeeBySessionAndRoomResponse) -> Unit)?): ChooseTeacherDialog {
        chooseCallback = callback
        return this
    }

    fun setSelectCallback(callback: ((GetAllEmployeeBySessionAndRoomResponse) -> Unit)?): ChooseTeacherDialog {
        selectCallback = callback
        return this
    }

    /**
     * Stored together because onBorrowedClick matches the date against the weeks, while both
     * button handlers use the date alone.
     */
    fun setWeeksAndDate(weekList: ArrayList<GetAllWeekResponse>?, date: Date?): ChooseTeacherDialog {
        weeks = weekList
        selectedDate = date
        return this
    }
}
