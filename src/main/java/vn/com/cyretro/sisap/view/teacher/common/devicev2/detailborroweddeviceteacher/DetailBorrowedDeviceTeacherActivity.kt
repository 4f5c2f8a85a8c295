/*
 * Shows one employee's equipment borrowing registrations for a single date and lets the teacher
 * clone, edit or delete them. Day-borrowed rows and long-term rows share one list. setupEvents
 * reads the date, the employee and the cached week list. loadData asks the presenter for the
 * detail, and showRegisterEquipmentDetail refills the shared items list. Row actions and the
 * toolbar's more button go through showDatePicker and openCloneBill, or through openEditBill,
 * which pack intent extras for other screens. Deletes post InsertUpdateSuccess on EventBus, and
 * onEvent reloads the list while the activity is registered, which is from initViews to onDestroy.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.detailborroweddeviceteacher

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.device.borrowed.BorrowedDeviceAdapter
import app.chooser.ChooseDateOfWeekDialog
import app.chooser.MoreOptionDialog
import com.google.gson.reflect.TypeToken
import equipment.registration.EquipmentRegistrationPresenter
import equipment.registration.EquipmentRegistrationView
import json.GsonParser
import json.GsonProvider
import kotlinx.android.synthetic.main.activity_detail_borrowed_device_teacher.*
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import widget.LoadingDialog
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationV2Param
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterEquipmentDetailRes
import vn.com.cyretro.sisap.utils.CommonEnum.DeviceModeType
import vn.com.cyretro.sisap.utils.CommonEnum.TypeBorrowedLongTerm
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.AddBillDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.editborrwedlongterm.EditBorrowedLongTermActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class DetailBorrowedDeviceTeacherActivity : BaseListActivity<EquipmentRegistrationPresenter>(),
    EquipmentRegistrationView {
    /**
     * Day whose registrations are shown. It is set in setupEvents from the dd/MM/yyyy extra and
     * then used as the request date, the toolbar subtitle, the key for finding the matching week
     * and the initial day in the date picker.
     */
    private var selectedDate: Date? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Employee passed in under KEY_EMPLOYEE_ID. Its employeeID goes into the detail request, and
     * the whole object is forwarded to the edit and clone screens.
     */
    private var employee: Employee? = null
    /**
     * Starts empty and is replaced by the week list cached as JSON when that cache entry is
     * present. Both the week lookup and showDatePicker rely on it, so an empty list means no week
     * is found.
     */
    private var weeks: ArrayList<GetAllWeekResponse>? = arrayListOf()
    /**
     * Scratch list shared by openEditBill, openCloneBill and onDelete. Each edit or clone clears
     * and rebuilds it before putting it into the intent. onDelete reads it as it stands, which is
     * whatever the most recent edit or clone left, or nothing if neither ran.
     */
    private val oldDevices = arrayListOf<DetailDevice>()
    override fun initViews() {
        // Registration here is paired with unregister in onDestroy. While registered, onEvent
        // receives every InsertUpdateSuccess post, including those made by this screen's own
        // deletes.
        EventBus.getDefault().register(this)
        toolbar.apply {
            setBackDrawable(
                this@DetailBorrowedDeviceTeacherActivity,
                R.drawable.ic_back_v3_white
            )
            setTitleColor(
                this@DetailBorrowedDeviceTeacherActivity,
                R.color.white
            )
            setSubTitleColor(
                this@DetailBorrowedDeviceTeacherActivity,
                R.color.white
            )
            setBackground(
                Color.TRANSPARENT
            )
            setMoreVisible(true)
            setMoreDrawable(this@DetailBorrowedDeviceTeacherActivity, R.drawable.ic_clone)
            setOnclickRightButtonMore {
                onMoreClick(it)
            }
        }
        MISACommon.setFullStatusBar(this@DetailBorrowedDeviceTeacherActivity)
    }

    /**
     * Only the day option of the dialog acts. It collects the day-borrowed rows and opens the date
     * picker with index -1, which later tells openCloneBill to clone all of them rather than one
     * row. The week option does nothing.
     */
    private fun onMoreClick(view: View) {
        val dialog =
            MoreOptionDialog.newInstance(selectedDate, selectedDate, false, true, weeks,
                object : MoreOptionDialog.OptionClickListener {
                    override fun onDayClick() {
                        val listOwnDivices = ArrayList<DetailDevice>()
                        // The is-check skips rows of other types. If there are no day-borrowed
                        // rows, no picker is shown and the tap has no visible effect.
                        for (i in 0 until items.size) {
                            if (items[i] is DetailDevice) {
                                if ((items[i] as DetailDevice).borrowedLongTermType == TypeBorrowedLongTerm.borrowedDay.value)
                                    listOwnDivices.add(items[i] as DetailDevice)
                            }
                        }
                        if (listOwnDivices.isNotEmpty()) {
                            showDatePicker(selectedDate, listOwnDivices, -1)
                        }
                    }

                    override fun onWeekClick() {

                    }
                })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Every DetailDevice row is drawn by BorrowedDeviceAdapter. The index the listener receives is
     * the row's position in items, and later steps use it to leave that row out of the old-device
     * lists.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(
            DetailDevice::class.java,
            BorrowedDeviceAdapter(object : BorrowedDeviceAdapter.BorrowedDeviceListener {
                override fun onClone(item: DetailDevice, index: Int) {
                    // Cloning a single row passes its real index. The picker is therefore built in
                    // single-row mode, and openCloneBill copies just that row.
                    showDatePicker(selectedDate, arrayListOf(item), index)
                }

                override fun onDelete(item: DetailDevice, index: Int) {
                    // Rows flagged by checkEquipmentIsBorrow cannot be deleted; the user gets an
                    // error toast instead of the confirmation dialog.
                    if (!MISACommonV2.checkEquipmentIsBorrow(item)) {
                        // Built before the dialog opens, from the current oldDevices and
                        // selectedDate. Only the non-long-term delete branch uses it.
                        val borrowedDevice = BorrowedDevice().initWith(item, oldDevices, selectedDate)
                        val message = getString(
                            R.string.confirm_delete_number_pay_appointment2
                        )
                        val title = getString(R.string.delete_appointment)
                        AlertDialog.Builder(this@DetailBorrowedDeviceTeacherActivity)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(getString(R.string.Yes)) { dialogInterface, _ ->
                                //longTerm
                                if (item.borrowedLongTermType == TypeBorrowedLongTerm.longTerm.value) {
                                    // Long-term rows are deleted by employee and registration ID
                                    // alone. Every other row goes through deleteBorrowed with the
                                    // BorrowedDevice built above.
                                    val param = DeleteEquipmentForRegistrationV2Param()
                                    param.employeeID = item.employeeID
                                    param.equipmentRegistrationID = item.equipmentRegistrationID
                                    presenter.deleteEquipmentRegistrationV2(param, {
                                        MISACommon.showToastSuccessful(
                                            this@DetailBorrowedDeviceTeacherActivity,
                                            getString(R.string.delete_appointment_success)
                                        )
                                        // This post reaches onEvent in this same activity, so a
                                        // successful delete reloads the list from the server
                                        // instead of removing the row locally.
                                        EventBus.getDefault().post(InsertUpdateSuccess())
                                    }, {
                                        MISACommon.showToastError(
                                            this@DetailBorrowedDeviceTeacherActivity,
                                            getString(R.string.error_exception)
                                        )
                                    })
                                } else {
                                    presenter.deleteBorrowed(borrowedDevice, {
                                        dialogInterface.dismiss()
                                        MISACommon.showToastSuccessful(
                                            this@DetailBorrowedDeviceTeacherActivity,
                                            getString(R.string.delete_appointment_success)
                                        )
                                        EventBus.getDefault().post(InsertUpdateSuccess())
                                    }, {
                                        MISACommon.showToastError(
                                            this@DetailBorrowedDeviceTeacherActivity,
                                            getString(R.string.error_exception)
                                        )
                                    })
                                }
                            }.setNegativeButton(getString(R.string.cancels)) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }.show()

                    } else {
                        MISACommon.showToastError(
                            this@DetailBorrowedDeviceTeacherActivity,
                            getString(R.string.error_delete_eq_is_borrow)
                        )
                    }
                }

                override fun onEdit(item: DetailDevice, index: Int) {
                    // Editing is blocked for rows flagged by checkEquipmentIsBorrow, with its own
                    // error message.
                    if (!MISACommonV2.checkEquipmentIsBorrow(item)) {
                        openEditBill(index, item)
                    } else {
                        MISACommon.showToastError(
                            this@DetailBorrowedDeviceTeacherActivity,
                            getString(R.string.error_eq_is_borrow)
                        )
                    }
                }
            })
        )
    }

    override fun createPresenter(): EquipmentRegistrationPresenter {
        return EquipmentRegistrationPresenter(this)
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Fills the state that loadData and the row actions depend on: the loading dialog,
     * selectedDate, employee and weeks.
     */
    override fun setupEvents() {
        loadingDialog = LoadingDialog(this)
        // Made non-cancelable and hidden at once; loadData shows it, and every result or error
        // callback dismisses it.
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
        val dateSelect = intent?.extras?.getString("DATE_SELECT_DEVICE")
        selectedDate =
            MISACommon.convertStringToDate(dateSelect, "dd/MM/yyyy")
        // A missing or unparseable date leaves the subtitle unset.
        if (selectedDate != null) {
            toolbar.setSubTitle(MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy"))
        }

        // The extra is read twice and cast to Employee. When it is absent, employee stays null and
        // the request goes out with a null employee ID.
        if (intent.extras?.getSerializable("KEY_EMPLOYEE_ID") != null) {
            employee = intent.extras?.getSerializable("KEY_EMPLOYEE_ID") as Employee
        }
        if (employee != null && !MISACommon.isNullOrEmpty(employee?.fullName)) {
            toolbar.setTitle(employee?.fullName)
        }

        val stringWeek = MISACache.getInstance().getStringValue("KEY_LIST_WEEK")
        // With no cached string, weeks keeps its empty list. The lookups then find no week, and
        // showDatePicker reports that the date is outside the school year.
        if (!MISACommon.isNullOrEmpty(stringWeek)) {
            val type = object : TypeToken<ArrayList<GetAllWeekResponse>>() {}.type
            weeks = GsonHelper.getGson().fromJson(stringWeek, type)
        }
    }

    override fun initListeners() {

    }

    /**
     * Also rerun by onEvent after any InsertUpdateSuccess. The answer arrives through
     * showRegisterEquipmentDetail, showNoDetail or one of the error callbacks.
     */
    override fun loadData() {
        loadingDialog?.show()
        val param = GetFormRegisterEquipmentDetailParam()
        param.date = selectedDate
        param.employeeID = employee?.employeeID
        presenter.getRegisterEquipmentDetail(param)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_borrowed_device_teacher
    }

    /**
     * Rebuilds items with the day rows first, then the long-term rows. The more button stays
     * visible only when day rows exist. When both lists are null or empty, showNoDetail handles
     * the empty state and also dismisses the loading dialog.
     */
    override fun showRegisterEquipmentDetail(response: GetFormRegisterEquipmentDetailRes) {
        setLoading(false)
        if ((!response.weekRegistrationDetail.isNullOrEmpty()) || (!response.longTermRegistrationDetail.isNullOrEmpty())) {
            loadingDialog?.dismiss()
            noDataLayout.visibility = View.GONE
            items.clear()
            if ((response.weekRegistrationDetail?.size ?: 0) > 0) {
                items.addAll(response.weekRegistrationDetail ?: arrayListOf())
                toolbar.setMoreVisible(true)
            } else {
                toolbar.setMoreVisible(false)
            }
            if (!response.longTermRegistrationDetail.isNullOrEmpty()) {
                // The literal 1 is what the delete, edit and clone paths later compare against
                // TypeBorrowedLongTerm values. openEditBill sends every row that does not equal
                // borrowedDay.value to the long-term edit screen.
                for (itee in response.longTermRegistrationDetail) {
                    // mark as a long-term registration
                    itee.borrowedLongTermType = 1
                }
                items.addAll(response.longTermRegistrationDetail)
            }
            adapter.notifyDataSetChanged()
        } else {
            showNoDetail()
        }
    }

    /**
     * Shared error path. It stops both the list loading state and the dialog before showing the
     * server's message, and any exception raised while doing so is handed to handleException.
     */
    override fun showErrorMessage(str: String) {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this@DetailBorrowedDeviceTeacherActivity, str)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Clearing items here matters on reloads: rows from the previous load would otherwise stay on
     * screen under the no-data layout.
     */
    override fun showNoDetail() {
        try {
            setLoading(false)
            items.clear()
            adapter.notifyDataSetChanged()
            loadingDialog?.dismiss()
            noDataLayout.visibility = View.VISIBLE
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Unlike showErrorMessage, this path shows a fixed server-update message instead of text from
     * the response.
     */
    override fun showSystemError() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(
                this@DetailBorrowedDeviceTeacherActivity,
                getString(R.string.server_update)
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showFailure() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(
                this@DetailBorrowedDeviceTeacherActivity,
                getString(R.string.error_exception)
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Day-borrowed rows open AddBillDeviceActivity, and all other rows open
     * EditBorrowedLongTermActivity. Both branches send the edit flag and mode, the week containing
     * selectedDate, the other rows of the same kind as old devices, the edited row, the employee
     * and the date.
     */
    private fun openEditBill(index: Int, item: DetailDevice) {
        if (item.borrowedLongTermType == TypeBorrowedLongTerm.borrowedDay.value) {
            val intentEdit = Intent(
                this@DetailBorrowedDeviceTeacherActivity,
                AddBillDeviceActivity::class.java
            )
            intentEdit.putExtra(
                "IS_EDIT_BILL_DEVICE",
                true
            )
            intentEdit.putExtra(
                "KEY_DEVICE_MODE_BILL",
                DeviceModeType.Edit.value
            )

            val selectDate = selectedDate
            // Picks the first week whose start and end, compared in milliseconds and inclusive at
            // both ends, contain selectedDate; null dates count as 0. For example, with a week
            // from 9 to 15 March and selectedDate of 12 March, that week is sent. If no week
            // matches, KEY_WEEK_DAY is simply not added.
            if (weeks != null && (weeks?.size ?: 0) > 0) {
                for (week in weeks!!) {
                    if ((selectDate?.time ?: 0L) >= (week.startDate?.time ?: 0L) &&
                        (selectDate?.time ?: 0L) <= (week.endDate?.time ?: 0L)
                    ) {
                        intentEdit.putExtra(
                            "KEY_WEEK_DAY",
                            week
                        )
                        break
                    }
                }
            }


            // Rebuilt on every edit so that rows from an earlier edit or clone never leak into
            // this intent.
            oldDevices.clear()
            if (items.isNotEmpty()) {
                for (i in 0 until items.size) {
                    // For day edits only the other day-borrowed rows are passed as old devices.
                    if (i != index && (items[i] as DetailDevice).borrowedLongTermType == TypeBorrowedLongTerm.borrowedDay.value) {
                        oldDevices.add(items[i] as DetailDevice)
                    }
                }
            }
            if (oldDevices.isNotEmpty()) {
                // The same list goes under both keys. When the edited row is the only day row,
                // both extras are left out.
                intentEdit.putExtra("KEY_DEVICE_OLD", oldDevices)
                intentEdit.putExtra("KEY_DEVICE_ALL", oldDevices)
            }

            intentEdit.putExtra("KEY_DEVICE_EDIT", item)
            intentEdit.putExtra(
                "KEY_EMPLOYEE_ID",
                employee
            )
            // Sent with a time part in dd/MM/yyyy hh:mm a, while this screen itself reads the
            // extra as dd/MM/yyyy.
            intentEdit.putExtra(
                "DATE_SELECT_DEVICE",
                MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy hh:mm a")
            )
            startActivity(intentEdit)
        } else {
            val intentEdit = Intent(
                this@DetailBorrowedDeviceTeacherActivity,
                EditBorrowedLongTermActivity::class.java
            )
            intentEdit.putExtra(
                "IS_EDIT_BILL_DEVICE",
                true
            )
            intentEdit.putExtra(
                "KEY_DEVICE_MODE_BILL",
                DeviceModeType.Edit.value
            )

            // Local copy of the field under the same name; the extra further down reads
            // this.selectedDate, which is the same value.
            val selectedDate = selectedDate
            if (weeks != null && (weeks?.size ?: 0) > 0) {
                for (week in weeks!!) {
                    if ((selectedDate?.time ?: 0L) >= (week.startDate?.time ?: 0L) &&
                        (selectedDate?.time ?: 0L) <= (week.endDate?.time ?: 0L)
                    ) {
                        intentEdit.putExtra(
                            "KEY_WEEK_DAY",
                            week
                        )
                        break
                    }
                }
            }

            oldDevices.clear()
            if (items.isNotEmpty()) {
                for (i in 0 until items.size) {
                    // For the long-term screen, the old devices are the other rows whose type
                    // equals longTerm.value, so day rows are never sent there.
                    if (i != index) {
                        if ((items[i] as DetailDevice).borrowedLongTermType == TypeBorrowedLongTerm.longTerm.value) {
                            oldDevices.add(items[i] as DetailDevice)
                        }
                    }
                }
            }
            if (oldDevices.isNotEmpty()) {
                intentEdit.putExtra("KEY_DEVICE_OLD", oldDevices)
                intentEdit.putExtra("KEY_DEVICE_ALL", oldDevices)
            }

            intentEdit.putExtra("KEY_DEVICE_EDIT", item)
            intentEdit.putExtra(
                "KEY_EMPLOYEE_ID",
                employee
            )
            intentEdit.putExtra(
                "DATE_SELECT_DEVICE",
                MISACommon.convertDateToString(this.selectedDate, "dd/MM/yyyy hh:mm a")
            )
            startActivity(intentEdit)
        }
    }

    /**
     * Called with the Calendar chosen in the picker. The index is either a row position, to clone
     * one row, or -1, to clone every day-borrowed row. The extras built here are the old day rows,
     * deep copies of all day rows when the chosen day is selectedDate itself, and the rows to
     * clone with their lesson, class and session cleared.
     */
    private fun openCloneBill(date: Calendar, index: Int) {
        val intentClone = Intent(this, AddBillDeviceActivity::class.java)
        intentClone.putExtra(
            "KEY_DEVICE_MODE_BILL",
            DeviceModeType.Clone.value
        )

        val selectDate = selectedDate
        if (weeks != null && (weeks?.size ?: 0) > 0) {
            for (week in weeks!!) {
                if ((selectDate?.time ?: 0L) >= (week.startDate?.time ?: 0L) &&
                    (selectDate?.time ?: 0L) <= (week.endDate?.time ?: 0L)
                ) {
                    intentClone.putExtra(
                        "KEY_WEEK_DAY",
                        week
                    )
                    break
                }
            }
        }

        // cac thiet bi co sau day dều cũ
        oldDevices.clear()
        // With index -1 no row is skipped, so every day-borrowed row counts as old.
        if (items.isNotEmpty()) {
            for (i in 0 until items.size) {
                if (i != index && items[i] is DetailDevice) {
                    if ((items[i] as DetailDevice).borrowedLongTermType == TypeBorrowedLongTerm.borrowedDay.value) {
                        oldDevices.add(items[i] as DetailDevice)
                    }
                }
            }
        }
        if (oldDevices.isNotEmpty()) {
            intentClone.putExtra("KEY_DEVICE_OLD", oldDevices)
        }

        // copy các giá trị của ds thiết bị mượn hiện tại và khơi tao ds thiet bị u
        val allDeviceClones = ArrayList<DetailDevice>()
        if (items.isNotEmpty()) {
            for (i in 0 until items.size) {
                if (items[i] is DetailDevice) {
                    val detailDevice = items[i] as DetailDevice
                    if (detailDevice.borrowedLongTermType == TypeBorrowedLongTerm.borrowedDay.value) {
                        // A Gson round trip gives each row an independent copy, so the target
                        // screen cannot change the objects held in items. A row that fails to
                        // serialize or parse is silently left out.
                        val json = GsonParser().toJson(detailDevice)
                        if (json?.isNotEmpty() == true) {
                            try {
                                val pp = GsonProvider().builder().create().fromJson(
                                    json,
                                    object : TypeToken<DetailDevice>() {}.type
                                ) as? DetailDevice
                                if (pp != null) {
                                    allDeviceClones.add(pp)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
        // Being neither before nor after means the chosen time equals selectedDate to the
        // millisecond. A chosen Calendar on the same day but at a different hour counts as another
        // day, and KEY_DEVICE_ALL is then omitted.
        if (allDeviceClones.isNotEmpty() && !date.time.before(selectDate) && !date.time.after(selectDate)) {
            intentClone.putExtra("KEY_DEVICE_ALL", allDeviceClones)
        }

        // tao ds thiet bi
        val list = arrayListOf<DetailDevice>()
        // A single-row clone yields an empty list if that row is not day-borrowed. Index -1 takes
        // all day-borrowed rows in list order.
        if (index >= 0) {
            if (items[index] is DetailDevice) {
                val detailDevice = items[index] as DetailDevice
                if (detailDevice.borrowedLongTermType == TypeBorrowedLongTerm.borrowedDay.value) {
                    list.add(detailDevice)
                }
            }
        } else {
            for (i in 0 until items.size) {
                if (items[i] is DetailDevice) {
                    val detailDevice = items[i] as DetailDevice
                    if (detailDevice.borrowedLongTermType == TypeBorrowedLongTerm.borrowedDay.value) {
                        list.add(detailDevice)
                    }
                }
            }
        }
        // Lesson, class and session are cleared on Gson copies, so the rows shown in this screen
        // keep their own values.
        for (i in list.indices) {
            val itemDeviceClone = GsonParser().fromJson(GsonParser().toJson(list[i]), DetailDevice::class.java)
            list[i] = itemDeviceClone
            itemDeviceClone.lesson = ""
            itemDeviceClone.lessonID = 0
            itemDeviceClone.classApply = ""
            itemDeviceClone.sessionApply = ""
        }
        // This carries the cleared copies, not the rows shown on this screen. The date sent is the
        // one chosen in the picker, not selectedDate.
        intentClone.putExtra("KEY_LIST_DEVICE", list)
        intentClone.putExtra("KEY_EMPLOYEE_ID", employee)
        intentClone.putExtra(
            "DATE_SELECT_DEVICE",
            MISACommon.convertDateToString(date.time, "dd/MM/yyyy hh:mm a")
        )
        startActivity(intentClone)
    }

    /**
     * Finds the school week containing selectDate, falling back to today when it is null, and
     * offers its days in ChooseDateOfWeekDialog. The chosen day is forwarded with the same index
     * to openCloneBill. When no week matches, only the out-of-school-year toast is shown.
     */
    private fun showDatePicker(
        selectDate: Date?,
        obj: ArrayList<DetailDevice>,
        index: Int
    ) {
        val currentWeek =
            MISACommonV2.getCurrentWeek(weeks ?: arrayListOf(), selectDate ?: Calendar.getInstance().time)
        if (currentWeek != null) {
            // A single-row clone passes null as the third range argument and false to the dialog.
            // The all-rows path passes selectDate and true. In both cases the first device in obj
            // is handed to the dialog.
            if (index >= 0) {
                var dateRange = MISACommonV2.getDateRangeBetween(
                    currentWeek.startDate ?: Calendar.getInstance().time,
                    currentWeek.endDate ?: Calendar.getInstance().time,
                    null
                )
                val dialog = ChooseDateOfWeekDialog.create(
                    obj[0], dateRange,
                    false,
                    selectDate
                )
                { result ->
                    openCloneBill(result, index)
                }
                dialog.show(supportFragmentManager, "")
            } else {
                var dateRange = MISACommonV2.getDateRangeBetween(
                    currentWeek.startDate ?: Calendar.getInstance().time,
                    currentWeek.endDate ?: Calendar.getInstance().time,
                    selectDate
                )
                // An empty obj falls back to a blank DetailDevice, so the dialog always receives a
                // device.
                val dialog = if (!obj.isNullOrEmpty()) {
                    ChooseDateOfWeekDialog.create(
                        obj[0], dateRange,
                        true,
                        selectDate
                    )
                    { result ->
                        openCloneBill(result, index)
                    }
                } else {
                    ChooseDateOfWeekDialog.create(
                        DetailDevice(), dateRange,
                        true,
                        selectDate
                    )
                    { result ->
                        openCloneBill(result, index)
                    }
                }
                dialog.show(supportFragmentManager, "")
            }
        } else {
            MISACommon.showToastError(
                this@DetailBorrowedDeviceTeacherActivity,
                getString(R.string.out_of_school_year)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy stops later InsertUpdateSuccess posts from calling
        // loadData on this finished activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs for every InsertUpdateSuccess, whether posted by this screen's deletes or from
     * elsewhere while it is registered. It reloads the whole list, and any exception is passed to
     * handleException instead of propagating.
     */
    @Subscribe
    fun onEvent(insertUpdateSuccess: InsertUpdateSuccess) {
        try {
            loadData()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
