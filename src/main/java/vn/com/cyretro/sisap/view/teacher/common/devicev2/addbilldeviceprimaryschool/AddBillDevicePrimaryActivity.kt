/*
 * Builds, edits or deletes a primary-school equipment borrow slip, shown as BorrowedDevice rows in
 * a MultiTypeAdapter. setupEvents reads the intent extras (date, employee, week and the two edit
 * flags) into fields. loadData then uses those flags to pick one of three paths: ask the presenter
 * for form detail, rebuild a row from a parcelled DetailDevice, or create a blank row with id 0.
 * Tapping a row stores its devices in Realm and opens DeviceEducationActivity, and a DeviceReponse
 * posted on the EventBus replaces that row's device list. Saving stamps the employee and dates
 * onto every row, rejects zero quantities and empty device lists, then submits through the
 * presenter and closes the screen two seconds after success.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldeviceprimaryschool

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import device.borrowed.BorrowedItemBinder
import device.contract.DetailDeviceView
import device.contract.FormRegisterContract
import dateutil.DateFormatter
import db.RealmController
import device.presenter.DevicePresenter
import widget.LoadingDialog
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.employee.adapter.TeacherSearchDialog
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.DetailDeviceResponse
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationActivity
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.commentstudentprimary.CalendarBottomFragment
import vn.com.cyretro.sisapteacher.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AddBillDevicePrimaryActivity : BaseListActivity<FormRegisterContract>(), DetailDeviceView {
    private var teacherAccount: TeacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
    /**
     * Filled asynchronously by getEmployees in loadData and handed to TeacherSearchDialog; the
     * list is empty until that callback runs.
     */
    private var employees = ArrayList<Employee>()
    /**
     * Set together with selectedBill when a row is tapped, so onEvent knows which adapter position
     * to refresh and scroll to.
     */
    private var selectedPosition: Int = 0
    private var selectedBill: BorrowedDevice? = null
    private var isEdit: Boolean = false
    /**
     * Comes from the intent, from the teacher dialog, or from the linked account when the role
     * flag is off; validateComboSubject copies it onto every row before submit.
     */
    private var selectedEmployee: Employee? = null
    /**
     * Supplies fallback start and end dates on save and the rangeValue (weekNumber) written in
     * validateComboSubject.
     */
    private var selectedWeek: GetAllWeekResponse? = null
    private var isEditPrimary: Boolean = false
    /**
     * Parsed from the "DATE_SELECT_DEVICE" extra; it drives the day-of-week number for new rows,
     * each row's dayName, and the dateOfDay sent on save.
     */
    private var selectedDate: Date? = null
    /**
     * Start and return dates picked in the calendar sheets; loaded slip details overwrite them,
     * and on save a null value falls back to the week's bounds.
     */
    private var startDate: Date? = null
    private var payDate: Date? = null
    /**
     * Only read in the non-primary edit path, from the "KEY_DEVICE_EDIT" parcelable.
     */
    private var editDetail: DetailDevice? = null
    /**
     * Created only in showEmpty; every dismissal goes through a null-safe call, so nothing breaks
     * if it was never created.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Sets up the non-cancelable loading dialog that the other callbacks later dismiss.
     */
    override fun showEmpty() {
        loadingDialog = LoadingDialog(this)
        loadingDialog!!.setCancelable(false)
    }

    override fun showProgress() {
        loadingDialog?.run { if (isShowing) dismiss() }
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun hideProgress() {
        hideLoading()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showRetry() {
        hideLoading()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showSuccess() {
        hideLoading()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Closes any open loading dialog before showing the presenter's message as an error toast.
     */
    override fun showMessage(msg: String?) {
        loadingDialog?.run { if (isShowing) dismiss() }
        MISACommon.showToastError(this, msg)
    }

    override fun createPresenter(): FormRegisterContract {
        return DevicePresenter(this, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bill_primary_device
    }

    override fun initViews() {
        val toolbar = findViewById<CustomToolbar>(R.id.toolbar)
        toolbar.run {
            setBackDrawable(this@AddBillDevicePrimaryActivity, R.drawable.ic_back_v3_white)
            setTitleColor(this@AddBillDevicePrimaryActivity, R.color.white)
            setSubTitleColor(this@AddBillDevicePrimaryActivity, R.color.white)
            setTitle(getString(R.string.register_borrow))
            setBackground(0)
        }
        MISACommon.setFullStatusBar(this)
        // Registration is needed for onEvent to receive DeviceReponse; onDestroy undoes it.
        EventBus.getDefault().register(this@AddBillDevicePrimaryActivity)
    }

    override fun initListeners() {

    }

    /**
     * Depends on isEdit, isEditPrimary, selectedEmployee and selectedDate, which setupEvents
     * fills, so setupEvents has to have run first. Each path appends to items and refreshes the
     * adapter itself.
     */
    override fun loadData() {
        presenter.refreshData()
        (presenter as FormRegisterContract).run {
            // The cast is unchecked; whatever list the presenter returns replaces the field
            // wholesale.
            getEmployees {
                employees = it as ArrayList<Employee>
            }
        }

        if (isEdit) {
            // Primary edit: no row is built here. The request is keyed by employee and date, and
            // showDeviceDetails, the DetailDeviceView callback, turns detail responses into rows.
            if (isEditPrimary) {
                val params = GetFormRegisterEquipmentDetailParam()
                params.run {
                    employeeID = selectedEmployee?.employeeID
                    date = selectedDate
                }
                (presenter as FormRegisterContract).loadFormDetail(params)
            } else {
                // Non-primary edit: one row is rebuilt locally from the parcelled detail, with no
                // server call.
                editDetail = intent?.extras?.getParcelable("KEY_DEVICE_EDIT")
                GetFormRegisterEquipmentDetailParam()
                val item = BorrowedDevice()
                item.id = editDetail?.equipmentRegistrationID
                item.listEquipment = editDetail?.listEquipment
                item.sessionApply = editDetail?.sessionApply

                val listItem = ArrayList<InfoDevice>()
                editDetail?.equipmentdetails?.forEach {
                    val infoDevice = InfoDevice()
                    infoDevice.equipmentCategoryCode = it.equipmentCategoryCode
                    infoDevice.equipmentCategoryID = it.equipmentCategoryID
                    infoDevice.equipmentCategoryName = it.equipmentCategoryName
                    infoDevice.numberInAvailable = it.numberInAvailable
                    infoDevice.quantity = it.quantity
                    infoDevice.quantityAvailableForOrder = it.quantityAvailableForOrder
                    infoDevice.unitID = it.unitID
                    infoDevice.unitName = it.unitName
                    listItem.add(infoDevice)
                }

                item.listEquipmentDetail = listItem

                this.run {
                    // When the detail has no fromDate, startDate keeps the date parsed from the
                    // intent in setupEvents.
                    if (editDetail?.fromDate != null) {
                        startDate = editDetail?.fromDate
                    }
                    // Unlike startDate, this is always overwritten, so a detail without toDate
                    // leaves payDate null and the return-date label blank.
                    payDate = editDetail?.toDate
                    findViewById<AppCompatTextView>(R.id.tvDateBorrow).text =
                        MISACommon.convertDateToString(startDate, "dd/MM/yyyy")
                    findViewById<AppCompatTextView>(R.id.tvDatePayAppointment).text =
                        MISACommon.convertDateToString(payDate, "dd/MM/yyyy")
                    item.startDate = startDate
                    item.endDate = payDate
                    // The stored day number is converted to Int and kept as the slip's weekday
                    // code.
                    item.day = editDetail?.day?.toInt()
                    item.dateOfDay = editDetail?.registrationDate
                }

                val listDevice = ArrayList<Device>()
                // Each equipment detail is copied twice: once as InfoDevice for
                // listEquipmentDetail, and once as Device for listDevice, which the binder, Realm
                // and the save checks use.
                if ((editDetail?.equipmentdetails?.size ?: 0) > 0) {
                    editDetail?.equipmentdetails?.forEach {
                        val device = Device()
                        device.equipmentCategoryCode = it.equipmentCategoryCode
                        device.equipmentCategoryName = it.equipmentCategoryName
                        // equipmentID is filled with the category ID, the same value that is
                        // truncated to Int for equipmentCategoryID two lines below.
                        device.equipmentID = it.equipmentCategoryID
                        device.categoryName = it.equipmentCategoryName
                        device.equipmentCategoryID = it.equipmentCategoryID.toInt()
                        device.numberInAvailable = it.numberInAvailable
                        device.quantityAvailableForOrder = it.quantityAvailableForOrder
                        device.equipmentCategoryName = it.equipmentCategoryName
                        // quantity becomes numberOfEquipment, which the save handler rejects when
                        // it equals 0f.
                        device.numberOfEquipment = it.quantity
                        device.unit = it.unitName
                        device.unitID = it.unitID
                        device.isV2 = true
                        // categoryRest mirrors numberInAvailable.
                        device.categoryRest = it.numberInAvailable
                        listDevice.add(device)
                    }
                }

                // dayName comes from the date picked on the previous screen, not from the slip's
                // own registration date.
                selectedDate?.run {
                    item.dayName = DateFormatter.getDayName(this)
                }
                item.listDevice = listDevice

                val employee = Employee()
                employee.employeeID = editDetail?.employeeID
                employee.fullName = editDetail?.employeeName
                // The row carries only ID and name for the employee; validateComboSubject replaces
                // it with selectedEmployee on save.
                item.employee = employee

                findViewById<TextView>(R.id.tvNameTeacher).text =
                    editDetail?.employeeName

                // Exactly one row is added in this path, which is why the delete and save handlers
                // can read items[0].
                items.add(item)

                adapter.notifyDataSetChanged()
            }
        } else {
            findViewById<TextView>(R.id.tvNameTeacher).text =
                selectedEmployee?.fullName

            val item = BorrowedDevice()
            // An id of 0 marks a new slip; the save callbacks test items[0].id == 0 to choose the
            // insert or the update message.
            item.id = 0
            item.startDate = selectedWeek?.startDate

            val calendar = Calendar.getInstance()
            // With no selected date, the weekday is taken from today.
            calendar.time = selectedDate ?: Date()
            // Sunday is stored as day 8
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                item.day = 8
            } else {
                // Calendar numbers Sunday 1 through Saturday 7, so weekdays keep their values:
                // Wednesday gives 4 and Saturday gives 7.
                item.day = calendar.get(Calendar.DAY_OF_WEEK)
            }
            // This is a placeholder; validateComboSubject overwrites dateOfDay with selectedDate
            // before submit.
            item.dateOfDay = Date()


            items.add(item)

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads every intent input into fields, decides how the teacher row behaves, and shows the
     * delete button only in edit mode, before any listener is attached.
     */
    override fun setupEvents() {
        if (intent.extras != null) {

            // The same "dd/MM/yyyy" string seeds both selectedDate and startDate, so the borrow
            // date starts on the chosen day.
            var dateStr = intent.extras?.getString("DATE_SELECT_DEVICE")
            selectedDate =
                MISACommon.convertStringToDate(dateStr, "dd/MM/yyyy")
            startDate =
                MISACommon.convertStringToDate(dateStr, "dd/MM/yyyy")

            // The Serializable extra is read and cast only when present, so the cast never sees
            // null.
            if (intent.extras?.getSerializable("KEY_EMPLOYEE_ID") != null) {
                selectedEmployee =
                    intent.extras?.getSerializable("KEY_EMPLOYEE_ID") as Employee
            }

            if (intent?.extras?.getSerializable("KEY_WEEK_DAY") != null) {
                selectedWeek =
                    intent?.extras?.getSerializable("KEY_WEEK_DAY") as GetAllWeekResponse
            }

            // Subtitle shows the selected date in day/month/year form; a null date yields whatever
            // convertDateToString returns for null.
            findViewById<CustomToolbar>(R.id.toolbar).setSubTitle("Ngày ${MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy")}")
            // Both flags default to false when the extras lack them or are null.
            isEdit = intent?.extras?.getBoolean("IS_EDIT_BILL_DEVICE") ?: false
            isEditPrimary =
                intent?.extras?.getBoolean("IS_EDIT_BILL_DEVICE_PRI_SCHOOL") ?: false
            findViewById<AppCompatTextView>(R.id.tvDateBorrow).text =
                MISACommon.convertDateToString(startDate, "dd/MM/yyyy")
        }
        // No employee was passed. Users with the "KEY_CHECK_ROLE_DEVICE_TEACHER" flag get the
        // teacher picker; everyone else has the row hidden and the slip tied to their own linked
        // account.
        if (selectedEmployee == null) {
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")){
                findViewById<LinearLayout>(R.id.lnTeacher).visibility = View.VISIBLE
            }else{
                findViewById<LinearLayout>(R.id.lnTeacher).visibility = View.GONE
                // The employee ID comes from eqV2EmployeeID and the name from fullName of the
                // linked account.
                selectedEmployee = Employee().apply {
                    employeeID = MISACommon.getTeacherLinkAccountObject().eqV2EmployeeID
                }
                selectedEmployee?.fullName = MISACommon.getTeacherLinkAccountObject().fullName
            }
        } else {
            // A passed-in employee is shown but locked: the picker icon is hidden and the row is
            // disabled.
            findViewById<LinearLayout>(R.id.lnTeacher).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivSelectTeacher).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnTeacher).isEnabled = false
        }
        findViewById<TextView>(R.id.tvNameTeacher).text =
            selectedEmployee?.fullName

        val toolbar = findViewById<CustomToolbar>(R.id.toolbar)

        // The "more" button acts as delete and is shown only when editing an existing slip.
        if (isEdit) {
            toolbar.run {
                setMoreVisible(true)
                setMoreDrawable(this@AddBillDevicePrimaryActivity,R.drawable.ic_delete_device_officers_white)
            }
        }else {
            toolbar.setMoreVisible(false)
        }


        // Listeners are attached last, after the fields they read have been filled from the
        // intent.
        setupListeners()
    }

    /**
     * Wires the date pickers, teacher picker, delete button and save button; every handler reads
     * the shared date, employee and items state when it fires.
     */
    private fun setupListeners() {
        findViewById<LinearLayout>(R.id.lnStartDate).setOnClickListener {

            // The sheet opens on the current startDate; a selection updates the field and the
            // label but none of the rows, which get their dates only on save.
            val layoutStartDateBottomSheetDialog =
                CalendarBottomFragment.newInstance(startDate)
            layoutStartDateBottomSheetDialog.setDateSelectedListener { calendarDay ->
                startDate = calendarDay.date
                findViewById<AppCompatTextView>(R.id.tvDateBorrow).run {
                    text = MISACommon.convertDateToString(startDate, "dd/MM/yyyy")
                }
            }

            layoutStartDateBottomSheetDialog.show(supportFragmentManager, "")
        }

        findViewById<LinearLayout>(R.id.lnEndDate).setOnClickListener {

            // Same pattern for the return date, stored in payDate.
            val layoutPayDateBottomSheetDialog =
                CalendarBottomFragment.newInstance(payDate)
            layoutPayDateBottomSheetDialog.setDateSelectedListener { calendarDay ->
                payDate = calendarDay.date
                findViewById<AppCompatTextView>(R.id.tvDatePayAppointment).run {
                    text = MISACommon.convertDateToString(payDate, "dd/MM/yyyy")
                }
            }
            layoutPayDateBottomSheetDialog.show(supportFragmentManager, "")
        }

        findViewById<LinearLayout>(R.id.lnTeacher).setOnClickListener {
            // The click listener checks the role flag again, so without it tapping the row does
            // nothing.
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")){
                TeacherSearchDialog()
                    .setEmployees(employees)
                    .setSelectedEmployee(selectedEmployee)
                    .setOnSelected {
                        selectedEmployee = it
                        findViewById<TextView>(R.id.tvNameTeacher).run {
                            text = it?.fullName
                        }
                    }
                    .show(supportFragmentManager, "")
            }
        }

        // Deletion asks for confirmation first and works only on the first row.
        findViewById<CustomToolbar>(R.id.toolbar).setOnclickRightButtonMore {
            MISACommon.disableView(it)
            val dec = AlertDialog.Builder(this)
                .setTitle(R.string.notification)
                .setMessage("Bạn có chắc chắn muốn xóa phiếu mượn thiết bị này?")
                .setNegativeButton(getString(R.string.common_label_cancel2), null)
                .setPositiveButton(getString(R.string.Yes)) { dialog, which ->
                    try {
                        dialog.dismiss()
                        // With an empty list this index throws; the surrounding catch passes the
                        // exception to handleException.
                        val alreadyInsert = (items as ArrayList<BorrowedDevice>)[0]
                        (presenter as FormRegisterContract).submitBorrowed(alreadyInsert,{
                            EventBus.getDefault().post(InsertUpdateSuccess())
                            MISACommon.showToastSuccessful(this,getString(R.string.delete_appointment_success))
                            Handler().postDelayed({
                                this@AddBillDevicePrimaryActivity.finish()
                            },2000)
                        },{
                            MISACommon.showToastError(this,getString(R.string.error_exception))
                        })
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }.create()
            // The positive button is recolored in the show listener because AlertDialog creates
            // its buttons only when the dialog is shown.
            dec.setOnShowListener { dialog ->
                dec.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(resources.getColor(R.color.colorRed))
            }
            dec.show()
        }


        // Save order: stamp dates, reject zero quantities, run validate (which also writes
        // employee, week number and date), then submit.
        findViewById<TextView>(R.id.tvSave).setOnClickListener {

            MISACommon.disableView(it)

            // Unchecked cast; every row registered with the adapter is a BorrowedDevice.
            val itemReq = items as ArrayList<BorrowedDevice>

            if (selectedEmployee != null) {
                for (item in itemReq) {
                    item.employee = selectedEmployee
                    // Fallback chain: the picked date, else the week's start, else getFirstWeek();
                    // the end date follows the same order with the week's end and getWeekend().
                    item.startDate = startDate ?: selectedWeek?.startDate ?: MISACommon.getFirstWeek()
                    item.endDate = payDate ?: selectedWeek?.endDate ?: MISACommon.getWeekend()
                }
            }

            // One device with quantity 0f in any row stops the whole save.
            itemReq.forEach { item ->
                if (item.listDevice.isNotEmpty()) {
                    item.listDevice.forEach { device ->
                        if (device.numberOfEquipment == 0f) {
                            MISACommon.showToastWarning(this,getString(R.string.warning_number_device_zero))
                            // The label makes this return exit the click listener itself, not just
                            // the inner forEach.
                            return@setOnClickListener
                        }
                    }
                }
            }

            // validate must run before submitBorrowSlips because validateComboSubject writes
            // employee, rangeValue and dateOfDay onto the rows.
            if (validate()) {
                (presenter as FormRegisterContract).submitBorrowSlips(
                    itemReq, {
                        EventBus.getDefault().post(InsertUpdateSuccess())
                        // id 0 means the row was created here, so insert-success is shown;
                        // otherwise update-success.
                        if ((items as ArrayList<BorrowedDevice>)[0].id == 0){
                            MISACommon.showToastSuccessful(this,getString(R.string.insert_bill_device_success))
                        }else {
                            MISACommon.showToastSuccessful(this,getString(R.string.update_bill_device_success))
                        }
                        hideLoading()
                        Handler().postDelayed({
                            this@AddBillDevicePrimaryActivity.finish()
                        },2000)

                    }, {
                        hideLoading()
                        if ((items as ArrayList<BorrowedDevice>)[0].id == 0){
                            MISACommon.showToastError(this,getString(R.string.insert_bill_device_fail))
                        }else {
                           MISACommon.showToastError(this,getString(R.string.update_bill_device_fail))
                       }
                    })
            }
        }
    }

    /**
     * Null-safe and idempotent: it does nothing when the dialog was never created or is already
     * hidden.
     */
    fun hideLoading() {
        loadingDialog?.run {
            if (isShowing) dismiss()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    /**
     * Registers the row binder. A tap remembers the row, loads subjects, stores the row's devices
     * in Realm, then opens DeviceEducationActivity.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(
            BorrowedDevice::class.java,
            BorrowedItemBinder(
                this@AddBillDevicePrimaryActivity,
                object : BorrowedItemBinder.ItemClickListener {
                    override fun onItemClick(item: BorrowedDevice, position: Int) {
                        selectedBill = item
                        selectedPosition = position
                        (presenter as FormRegisterContract).getSubjects({
                            hideLoading()
                            val listSubject = ArrayList<SubjectClassTeacher>()
                            it.forEach { subject ->
                                val subjectTeacher = SubjectClassTeacher()
                                // A null subjectID becomes 0.
                                subjectTeacher.subjectID = subject.subjectID ?: 0
                                subjectTeacher.subjectName = subject.subjectName
                                listSubject.add(subjectTeacher)
                            }
                            val intent = Intent(
                                this@AddBillDevicePrimaryActivity,
                                DeviceEducationActivity::class.java
                            )
                            // The Realm device table is cleared before saving, so it holds only
                            // this row's devices.
                            RealmController.getInstance().deleteDevices()
                            RealmController.getInstance().saveDevices(item.listDevice)
                            intent.putExtra("KEY_CHECK_DEVICE_NEW", true)
                            intent.putExtra("SubjectCategory", listSubject)
                            intent.putExtra("KEY_DEVICE_V2", true)
                            startActivity(intent)
                        }, {
                            MISACommon.showToastError(
                                this@AddBillDevicePrimaryActivity,
                                getString(R.string.error_exception)
                            )
                        })

                    }
                })
        )
    }

    /**
     * Turns each detail response into a row using the same field mapping as the non-primary edit
     * path. Rows are appended and not cleared first.
     */
    override fun showDeviceDetails(details: ArrayList<DetailDeviceResponse>) {
        hideLoading()
        details?.forEach {
            val item = BorrowedDevice()
            item.id = it.equipmentRegistrationID
            item.listEquipment = it.listEquipment
            item.sessionApply = it.sessionApply
            val listItem = ArrayList<InfoDevice>()
            it.equipmentdetails.forEach { detail ->
                val infoDevice = InfoDevice()
                infoDevice.equipmentCategoryCode = detail.equipmentCategoryCode
                infoDevice.equipmentCategoryID = detail.equipmentCategoryID
                infoDevice.equipmentCategoryName = detail.equipmentCategoryName
                infoDevice.numberInAvailable = detail.numberInAvailable
                infoDevice.quantity = detail.quantity
                infoDevice.quantityAvailableForOrder = detail.quantityAvailableForOrder
                infoDevice.unitID = detail.unitID
                infoDevice.unitName = detail.unitName
                listItem.add(infoDevice)
            }

            item.listEquipmentDetail = listItem

            this.run {

                // Server dates are read month-first ("MM/dd/yyyy") and shown day-first, so the
                // month and day swap places between the response and the labels.
                startDate = MISACommon.convertStringToDate(it.fromDate, "MM/dd/yyyy")
                // With several responses, startDate, payDate and both labels end up holding the
                // last response's values.
                payDate = MISACommon.convertStringToDate(it.toDate, "MM/dd/yyyy")

                findViewById<AppCompatTextView>(R.id.tvDateBorrow).run {
                    text = MISACommon.convertDateToString(startDate, "dd/MM/yyyy")
                }
                findViewById<AppCompatTextView>(R.id.tvDatePayAppointment).run {
                    text = MISACommon.convertDateToString(payDate, "dd/MM/yyyy")
                }

                item.startDate = startDate
                item.endDate = payDate
                // Converted to Int the same way as in loadData.
                item.day = (it.day).toInt()
                item.dateOfDay =
                    MISACommon.convertStringToDate(it.registrationDate, "MM/dd/yyyy HH:mm")
            }

            val listDevice = ArrayList<Device>()
            if (it?.equipmentdetails?.size!! > 0) {
                it.equipmentdetails.forEach { device ->
                    val deviceItem = Device()
                    deviceItem.equipmentCategoryCode = device.equipmentCategoryCode
                    deviceItem.equipmentCategoryName = device.equipmentCategoryName
                    deviceItem.equipmentID = device.equipmentCategoryID
                    deviceItem.categoryName = device.equipmentCategoryName
                    deviceItem.equipmentCategoryID = device.equipmentCategoryID.toInt()
                    deviceItem.numberInAvailable = device.numberInAvailable
                    deviceItem.quantityAvailableForOrder = device.quantityAvailableForOrder
                    deviceItem.equipmentCategoryName = device.equipmentCategoryName
                    deviceItem.numberOfEquipment = device.quantity
                    deviceItem.unit = device.unitName
                    deviceItem.unitID = device.unitID
                    deviceItem.isV2 = true
                    deviceItem.categoryRest = device.numberInAvailable
                    listDevice.add(deviceItem)
                }
            }

            // As in loadData, dayName comes from selectedDate.
            selectedDate?.run {
                item.dayName = DateFormatter.getDayName(this)
            }

            item.listDevice = listDevice

            val employee = Employee()
            employee.employeeID = it.employeeID
            employee.fullName = it.employeeName
            item.employee = employee

            // The teacher label also ends up showing the last response's employee name.
            findViewById<TextView>(R.id.tvNameTeacher).run {
                text = it.employeeName
            }

            items.add(item)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Called for each DeviceReponse posted while registered; the row updated is whichever one was
     * last tapped.
     */
    @Subscribe
    fun onEvent(data: DeviceReponse) {
        try {
            // If no row was tapped, selectedBill is null and nothing is assigned, but position 0
            // is still refreshed and scrolled to.
            selectedBill?.listDevice = data.data
            selectedBill?.run { this.isExpand = true }
            adapter.notifyItemChanged(selectedPosition)
            findViewById<RecyclerView>(R.id.rvData).scrollToPosition(selectedPosition)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Unregisters the subscription made in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only users with the role flag must pick a teacher; the others already have selectedEmployee
     * set from their account in setupEvents. Both paths end in validateComboSubject.
     */
    fun validate(): Boolean {
        if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")){
            if (selectedEmployee == null){
                MISACommon.showToastWarning(this,"Bạn chưa chọn giáo viên")
                return false
            }else{
                return validateComboSubject()
            }
        }else{
            return validateComboSubject()
        }
    }

    /**
     * Fails with a warning when any row has no devices. On success it is not read-only: it also
     * copies the employee, week number and selected date onto every row.
     */
    fun validateComboSubject(): Boolean {
        if ((items as ArrayList<BorrowedDevice>).any { item ->
                item.listDevice.isEmpty()
            }) {
            MISACommon.showToastWarning(this, getString(R.string.no_list_device))
            return false
        }

        // dateOfDay takes selectedDate even when that is null, replacing the value set in loadData
        // or showDeviceDetails.
        for (item in items as ArrayList<BorrowedDevice>) {
            item.employee = selectedEmployee
            item.rangeValue = selectedWeek?.weekNumber
            item.dateOfDay = selectedDate
        }

        return true
    }

}
