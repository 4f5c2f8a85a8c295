/*
 * Shows a teacher's equipment-borrowing registrations for one day, picked on a week calendar, and
 * starts register, edit, clone and delete actions on them. The presenter does the loading, and its
 * results come back through the view callbacks here. setupEvents asks for holidays, the
 * school-year weeks and the setting. showWeeks then picks selectedDate and asks for that day's
 * details, and showFormDetail fills the shared items list with a Line row, then the weekly rows,
 * then the long-term rows. Every action reads weekList, selectedDate and items to build intent
 * extras for the next screen. Success events arriving over EventBus reload the list or move the
 * calendar.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import app.chooser.ChooseDateOfWeekDialog
import app.chooser.MoreOptionDialog
import app.chooser.WeekPickerDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import db.RealmController
import app.borroweddevice.BorrowedDeviceAdapter
import equipment.EquipmentRegistrationPresenter
import equipment.EquipmentRegistrationView
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_device_teacher.*
import kotlinx.android.synthetic.main.activity_device_teacher.view.*
import me.drakeet.multitype.MultiTypeAdapter
import app.device.borrowed.LineDeviceAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.disableTemporarily
import widget.LoadingDialog
import vn.com.cyretro.sisap.customview.calendar.CalendarWeekLayout
import vn.com.cyretro.sisap.enties.CloneEquipmentWeekParam
import vn.com.cyretro.sisap.enties.DeleteEquipmentForRegistrationV2Param
import vn.com.cyretro.sisap.enties.GetAllWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetDayOfEquipmentRegistrationParam
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.WeekCopy
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.EventScrollDay
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.devicev2.RegistrationDetail
import vn.com.cyretro.sisap.enties.group.GetSettingEQParam
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterEquipmentDetailRes
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.enties.schoolfee.Line
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommon.convertDateToString
import vn.com.cyretro.sisap.utils.MISACommon.getPositionCurrentWeek
import vn.com.cyretro.sisap.utils.MISACommon.handleException
import vn.com.cyretro.sisap.utils.MISACommon.openHelpAll
import vn.com.cyretro.sisap.utils.MISACommon.showToastError
import vn.com.cyretro.sisap.utils.MISACommon.showToastSuccessful
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.AddBillDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.BorrowedDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.editborrwedlongterm.EditBorrowedLongTermActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.detailborroweddeviceteacher.dialog.CloneSuccessDialog
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog
import vn.com.cyretro.sisapteacher.R

/**
 * The view callbacks of EquipmentRegistrationPresenter and the calendar's date listener are
 * implemented here, while items, adapter and presenter come from BaseListActivity.
 */
class DeviceTeacherPriSchoolActivity : BaseListActivity<EquipmentRegistrationPresenter>(), EquipmentRegistrationView, CalendarWeekLayout.OnDateSelectedListener {

    /**
     * biến quản lý loading dialog
     */
    private var progressDialog23: LoadingDialog? = null

    /**
     * Set only by showWeeks. Each screen-opening method searches it for the week that holds the
     * calendar date, and while it is null that search is skipped, so no KEY_WEEK_DAY extra is
     * sent.
     */
    private var weekList: ArrayList<GetAllWeekResponse>? = null

    /**
     * Worked out again on every delete tap from the calendar's date at that moment, and used only
     * as the date handed to BorrowedDevice.initWith for day-type registrations.
     */
    private var billDate: Date? = null
    /**
     * The day whose registrations are listed. showWeeks and onDateSelected set it, and loadData
     * does nothing while it is still null.
     */
    private var selectedDate: Date? = null
    /**
     * Bounds sent by loadRegistrationDays. setupEvents sets them to the current week, and they
     * change only when onCalendarDaySelected hits the first day of a week that has a name.
     */
    private var rangeStart: Date? = null
    private var rangeEnd: Date? = null
    /**
     * Only read in openBorrowedDeviceScreen, where its first element goes out as KEY_DEVICE_EDIT
     * and is overwritten whenever allDevices is not empty.
     */
    private var editDevices: ArrayList<DetailDevice>? = null
    private var teacherLinkAccount: TeacherLinkAccount? = null
    /**
     * A reused buffer: each open method clears it and refills it from items with its own filter
     * before putting it in an intent. Delete passes whatever the last fill left in it.
     */
    private var allDevices: ArrayList<DetailDevice>? = ArrayList()
    /**
     * Read from the launching intent and null when that intent has no extras. It is passed on
     * unchanged when the user switches to DeviceActivity.
     */
    private var isV2User: Boolean? = null
    /**
     * Read from the cache. When true, the toolbar title shows an arrow and tapping it offers to
     * switch to DeviceActivity.
     */
    private var isV1User: Boolean? = null
    /**
     * Days in the current range that have registrations, from showDayList, and reset to empty by
     * showNoDays. The week-clone option refuses to open while this list is empty.
     */
    var dateChooseList: List<String>? = ArrayList()
        private set

    override fun initViews() {
        setupCalendarView()
        rvData.isNestedScrollingEnabled = false

        // Three role flags from the cache decide whether the register button is visible.
        val isDevice = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        val isEditBill = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
        val isOrderAndReturn = MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn")
        if (isDevice) {
            tvRegister.visibility = View.VISIBLE
        } else {
            // Example: isDevice false, isEditBill false and isOrderAndReturn true gives GONE. With
            // isDevice false, every other combination gives VISIBLE.
            tvRegister.visibility = if (isEditBill || !isOrderAndReturn) View.VISIBLE else View.GONE
        }
        // Registration here pairs with the unregister in onDestroy, and both @Subscribe methods
        // below receive posts only while registered.
        EventBus.getDefault().register(this)

        // The help dialog is shown at most once per stored record: only when the Realm record for
        // key "1" still has isRegisterDevice false and the cache's first-show flag is true. The
        // flag is then saved as true.
        val statusShowHelpAllDB = RealmController.getInstance().getShowHelp("1")
        if (!statusShowHelpAllDB.isRegisterDevice && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
            HelpAllDialog().showDialog(supportFragmentManager)
            statusShowHelpAllDB.isRegisterDevice = true
            RealmController.getInstance().saveShowHelp(statusShowHelpAllDB)
        }
    }

    /**
     * No weeks means no week name to show, so the title is hidden and the loading state is ended.
     */
    override fun showEmptyWeeks() {
        setLoading(false)
        progressDialog23?.dismiss()
        ccvCalendarDevice.setTitleWeekVisible(false)
    }

    /**
     * Two row types share one list: Line items and DetailDevice rows. The click callbacks receive
     * an adapter position, which the open methods use directly as an index into items.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(Line::class.java, LineDeviceAdapter())
        adapter?.register(DetailDevice::class.java, BorrowedDeviceAdapter(object : BorrowedDeviceAdapter.OnItemActionListener {
            override fun onCloneClicked(model: DetailDevice, position: Int) {
                // A single model with its position sends showDeviceDateDialog down the single-row
                // path, where clonedIndex is 0 or more.
                showDeviceDateDialog(selectedDate, arrayListOf(model), position)
            }

            override fun onDeleteClicked(model: DetailDevice, position: Int) {

                // A registration whose equipment is already borrowed cannot be deleted, so this
                // check runs before any dialog is shown.
                val isEquipmentIsBorrow = MISACommonV2.checkEquipmentIsBorrow(model)
                if (isEquipmentIsBorrow) {
                    showToastError(this@DeviceTeacherPriSchoolActivity, getString(R.string.error_delete_eq_is_borrow))
                    return
                }

                billDate = MISACommon.convertStringToDate(MISACommon.convertDateToString(ccvCalendarDevice?.getSelectedDate(), "dd/MM/yyyy hh:mm a"), "dd/MM/yyyy")
                val alertDialog = AlertDialog.Builder(this@DeviceTeacherPriSchoolActivity)
                        .setTitle(getString(R.string.delete_appointment))
                        .setMessage(getString(R.string.confirm_delete_number_pay_appointment2))
                        .setPositiveButton(getString(R.string.Yes)) { dialog, which ->

                            if (model.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.longTerm.value) {
                                val deleteEquipmentForRegistrationV2Param = DeleteEquipmentForRegistrationV2Param()
                                // This is the only request here that falls back to employeeID when
                                // eqV2EmployeeID is null. The loaders send eqV2EmployeeID alone.
                                deleteEquipmentForRegistrationV2Param.employeeID =  teacherLinkAccount?.eqV2EmployeeID ?:teacherLinkAccount?.employeeID
                                deleteEquipmentForRegistrationV2Param.equipmentRegistrationID = model.equipmentRegistrationID
                                presenter.deleteEquipmentRegistrationV2(deleteEquipmentForRegistrationV2Param, {
                                    dialog.dismiss()
                                    showToastSuccessful(this@DeviceTeacherPriSchoolActivity, getString(R.string.delete_appointment_success))
                                    // This activity also receives the posted InsertUpdateSuccess
                                    // in onEvent, which reloads the list for selectedDate.
                                    EventBus.getDefault().post(InsertUpdateSuccess())
                                }, {
                                    showToastError(this@DeviceTeacherPriSchoolActivity, getString(R.string.error_exception))
                                })
                            } else {
                                val billDevice = BorrowedDevice().initWith(model, allDevices, billDate)
                                presenter.deleteEquipmentRegistration(billDevice, {
                                    dialog.dismiss()
                                    showToastSuccessful(this@DeviceTeacherPriSchoolActivity, getString(R.string.delete_appointment_success))
                                    EventBus.getDefault().post(InsertUpdateSuccess())
                                }, {
                                    showToastError(this@DeviceTeacherPriSchoolActivity, getString(R.string.error_exception))
                                })
                            }


                        }
                        .setNegativeButton(getString(R.string.cancels)) { dialog, which ->
                            dialog.dismiss()
                        }
                alertDialog.show()

            }

            override fun onEditClicked(model: DetailDevice, position: Int) {
                // Borrowed equipment cannot be edited either. Otherwise openEditBillScreen picks
                // the screen by the row's borrowing type.
                val isEquipmentIsBorrow = MISACommonV2.checkEquipmentIsBorrow(model)
                if (isEquipmentIsBorrow) {
                    showToastError(this@DeviceTeacherPriSchoolActivity, getString(R.string.error_eq_is_borrow))
                    return
                }
                openEditBillScreen(position, model)
            }
        }))
    }

    /**
     * Hiển thị danh sách tuần trong năm
     */
    override fun showWeeks(weeks: ArrayList<GetAllWeekResponse>) {
        // Picks the first selected day in three steps, and a later step overrides an earlier one.
        // Today before the first week gives that week's start, today after the last week gives its
        // end, and a week whose bounds equal the current week's gives today. If none of them
        // match, selectedDate keeps its earlier value.
        setLoading(false)
        progressDialog23?.dismiss()
        // These bounds are compared with each week's start and end by exact millisecond equality
        // in the loop below. A week matches only if the server's times equal the helper's times
        // exactly.
        val currentWeekFirstDay = MISACommon.getFirstWeek()
        val currentWeekEndDay = MISACommon.getEndWeekend()
        weekList = weeks
        ccvCalendarDevice.setListWeek(weeks)
        val currentDay = MISACommon.getCurrentDay()
        val firstWeekDay = weeks?.get(0)
        val endWeekDay = weeks?.get(weeks.size - 1)
        // Both sides go through formatDate before their times are compared, so the comparison
        // works on the normalized values and not on the raw ones.
        if (MISACommon.formatDate(currentDay).time < MISACommon.formatDate(firstWeekDay?.startDate).time) {
            if (!MISACommon.isNullOrEmpty(firstWeekDay?.weekName)) {
                ccvCalendarDevice.setTitleWeekVisible(true)
                ccvCalendarDevice.setTextTitleWeek(firstWeekDay?.weekName)
            } else {
                ccvCalendarDevice.setTitleWeekVisible(false)
            }
            ccvCalendarDevice.setSelectedDate(firstWeekDay?.startDate ?: Date())
            selectedDate = firstWeekDay?.startDate
        }

        if (MISACommon.formatDate(currentDay).time > MISACommon.formatDate(endWeekDay?.endDate).time) {
            if (!MISACommon.isNullOrEmpty(endWeekDay?.weekName)) {
                ccvCalendarDevice.setTitleWeekVisible(true)
                ccvCalendarDevice.setTextTitleWeek(endWeekDay?.weekName)
            } else {
                ccvCalendarDevice.setTitleWeekVisible(false)
            }
            ccvCalendarDevice.setSelectedDate(endWeekDay?.endDate ?: Date())
            selectedDate = endWeekDay?.endDate
        }
        // The loop does not break. If several weeks matched, the last one's name would be the
        // title shown, while the selected day stays today.
        for (week in weeks.orEmpty()) {
            if (week.startDate?.time == currentWeekFirstDay.time && week.endDate?.time == currentWeekEndDay.time) {
                if (!MISACommon.isNullOrEmpty(week.weekName)) {
                    ccvCalendarDevice.setTitleWeekVisible(true)
                    ccvCalendarDevice.setTextTitleWeek(week.weekName)
                } else {
                    ccvCalendarDevice.setTitleWeekVisible(false)
                }
                ccvCalendarDevice.setSelectedDate(MISACommon.getCurrentDay())
                selectedDate = MISACommon.getCurrentDay()
            }
        }

        ccvCalendarDevice.hideToolbarSubTitle()
        // This is the first detail load, and it runs with whatever selectedDate the steps above
        // left.
        loadRegistrationDetail()
    }

    /**
     * The days are marked on the calendar and kept for the check on week cloning.
     */
    override fun showDayList(days: List<String>) {
        try {
            setLoading(false)
            dateChooseList = days
            progressDialog23?.dismiss()
            ccvCalendarDevice.setDateChooseDevice(days)
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * weekCopyTo holds a JSON array of WeekCopy, which is parsed leniently. An empty or unparsable
     * value gives null and leaves the calendar where it is. Otherwise the calendar moves to the
     * first target week's fromDate, read with the same pattern showWeekPickerDialog writes.
     */
    override fun onCloneSuccess(cloneEquipmentWeekParam: CloneEquipmentWeekParam) {
        try {
            CloneSuccessDialog().show(supportFragmentManager, "")
            val listWeekCopy = cloneEquipmentWeekParam.weekCopyTo?.let {
                if (it.isNotEmpty()) try {
                    GsonBuilder().setLenient().create().fromJson<List<WeekCopy>>(it, object : TypeToken<List<WeekCopy>>() {}.type)
                } catch (ex: Exception) {
                    null
                } else null
            }
            if (listWeekCopy != null && listWeekCopy.isNotEmpty()) {
                val weekCopy = listWeekCopy[0]
                val dateCloned = MISACommon.convertStringToDate(weekCopy.fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                ccvCalendarDevice.setSelectedDate(dateCloned)
            }

        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * Called by CalendarWeekLayout. Every date change reloads the details for the new day.
     */
    override fun onDateSelected(date: Date) {
        selectedDate = date
        loadRegistrationDetail()
    }

    override fun showCloneError(error: String) {
        showToastError(this@DeviceTeacherPriSchoolActivity, error)
    }

    /**
     * Emptying dateChooseList makes the week-clone option show its error until days arrive again.
     */
    override fun showNoDays() {
        try {
            setLoading(false)
            dateChooseList = ArrayList()
            progressDialog23?.dismiss()
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * Every failure callback ends the loading state and dismisses progressDialog23, so a failed
     * request never leaves the dialog on screen.
     */
    override fun showExceptionError() {
        try {
            setLoading(false)
            progressDialog23?.dismiss()
            showToastError(this@DeviceTeacherPriSchoolActivity, getString(R.string.server_update))
        } catch (ex: Exception) {
            handleException(ex)
        }

    }

    override fun showErrorMessage(msg: String) {
        try {
            setLoading(false)
            progressDialog23?.dismiss()
            showToastError(this@DeviceTeacherPriSchoolActivity, msg)
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * No data is reported with the same generic error text the delete failure uses.
     */
    override fun showNoData() {
        try {
            setLoading(false)
            progressDialog23?.dismiss()
            showToastError(this@DeviceTeacherPriSchoolActivity, getString(R.string.error_exception))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * Extras are added only when the calendar has a selected date. KEY_WEEK_DAY is the first week
     * whose start and end, both inclusive, contain that date, with a null bound counted as 0.
     * Unlike the clone and edit paths, allDevices here takes every DetailDevice row, whether day
     * or long-term.
     */
    private fun openBorrowedDeviceScreen(isShowEditBillScreen: Boolean) {
        MISACache.getInstance().settingEQ
        val intent = Intent(this, BorrowedDeviceActivity::class.java)
        intent.putExtra("IS_EDIT_BILL_DEVICE", isShowEditBillScreen)
        if (ccvCalendarDevice != null && ccvCalendarDevice.getSelectedDate() != null) {
            val date = ccvCalendarDevice?.getSelectedDate()
            if (weekList != null && weekList!!.size > 0) {
                for (item in weekList!!) {
                    // Example: a date at midday inside a week whose start is that week's first
                    // midnight and whose end is later than the date satisfies both comparisons, so
                    // that week is attached and the search stops.
                    if (((date?.time ?: 0) >= (item.startDate?.time
                                    ?: 0)) && (date?.time ?: 0) <= (item.endDate?.time ?: 0)) {
                        intent.putExtra("KEY_WEEK_DAY", item)
                        break
                    }
                }
            }

            if (editDevices != null && editDevices!!.size > 0) {
                intent.putExtra("KEY_DEVICE_EDIT", editDevices!![0])
            }

            allDevices?.clear()
            for (i in 0 until items.size) {
                if (items[i] is DetailDevice) {
                    allDevices?.add(items[i] as DetailDevice)
                }
            }

            if ((allDevices?.size ?: 0) > 0) {
                intent.putExtra("KEY_DEVICE_ALL", allDevices)
                // When rows exist, this replaces any KEY_DEVICE_EDIT set from editDevices above
                // with the first listed row.
                intent.putExtra("KEY_DEVICE_EDIT", allDevices?.get(0))
            }
            // The pattern uses a 12-hour clock with an AM/PM marker, and each receiving screen
            // gets the date in this same form.
            intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(date, "dd/MM/yyyy hh:mm a"))
        }

        startActivity(intent)
    }

    /**
     * bật cửa sổ chọn clone tuần
     */
    private fun showCopyWeekDialog() {
        // isMonth is true as soon as any day-type row is in the list, and it is passed to the
        // dialog as it stands.
        val isMonth = items.filterIsInstance<DetailDevice>().any {
            it.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value
        }
        MoreOptionDialog.newInstance(this@DeviceTeacherPriSchoolActivity.selectedDate, rangeStart, true, isMonth, weekList, object : MoreOptionDialog.OptionClickListener {
            override fun onWeekClick() {
                // Cloning a whole week needs at least one registered day in the current range,
                // taken from dateChooseList.
                if ((dateChooseList?.size ?: 0) > 0) {
                    showWeekPickerDialog(selectedDate)
                } else {
                    showToastError(this@DeviceTeacherPriSchoolActivity, getString(R.string.clone_week_error_2))
                }
            }

            // Cloning by day takes every day-type row, and clonedIndex -1 marks the all-rows path
            // in showDeviceDateDialog and openCloneBillScreen.
            override fun onDayClick() {
                val listClone = ArrayList<DetailDevice>()
                for (i in 0 until items.size) {
                    if (items[i] is DetailDevice) {
                        val data = items[i] as DetailDevice
                        if (data.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                            listClone.add(items[i] as DetailDevice)
                        }
                    }
                }
                showDeviceDateDialog(selectedDate, listClone, -1)
            }
        }).show(supportFragmentManager, "")
    }

    /**
     * câp nhật loại adapter khỏi tạo
     */
    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    /**
     * câp nhật loại presenter khởi tạo
     */
    override fun createPresenter(): EquipmentRegistrationPresenter {
        return EquipmentRegistrationPresenter(this)
    }

    /**
     * tải thông tin ngày có lịch trong tuần
     */
    private fun loadRegistrationDays() {
        // Asks for the days in rangeStart to rangeEnd that have registrations. The answer arrives
        // in showDayList, or in showNoDays when there are none.
        val dayOfEquipmentRegistrationParam = GetDayOfEquipmentRegistrationParam()
        dayOfEquipmentRegistrationParam.employeeID = teacherLinkAccount?.eqV2EmployeeID
        dayOfEquipmentRegistrationParam.fromDate = rangeStart
        dayOfEquipmentRegistrationParam.toDate = rangeEnd
        presenter.loadDayOfEquipmentRegistration(dayOfEquipmentRegistrationParam)
    }

    /**
     * tải thông tin chi tiết phiếu mượn của tuần
     */
    private fun loadRegistrationDetail() {
        // The dialog shown here is dismissed by showFormDetail, showNoDetail or one of the failure
        // callbacks. selectedDate may still be null when showWeeks calls this.
        progressDialog23?.show()
        val historyDeviceParam = GetFormRegisterEquipmentDetailParam()
        historyDeviceParam.date = selectedDate
        historyDeviceParam.employeeID = teacherLinkAccount?.eqV2EmployeeID
        presenter.loadFormRegisterDetail(historyDeviceParam)
    }

    override fun showHolidays(holidays: List<HolidayResult>) {
        progressDialog23?.dismiss()
        // The study-days value goes to the calendar as the raw cached string, with no parsing
        // here.
        val arrayListStudyDate = MISACache.getInstance().getStringValue("STUDY_IN_WEEK")
        ccvCalendarDevice.setHoliday(holidays)
        ccvCalendarDevice.setLearningDate(arrayListStudyDate)
    }

    /**
     * date is the target day picked in ChooseDateOfWeekDialog, and clonedIndex is either an items
     * position or -1. KEY_DEVICE_OLD gets the day-type rows other than clonedIndex, so with -1 it
     * gets all of them.
     */
    private fun openCloneBillScreen(date: Calendar, clonedIndex: Int) {
        val intent = Intent(this, AddBillDeviceActivity::class.java)
        intent.putExtra("KEY_DEVICE_MODE_BILL", CommonEnum.DeviceModeType.Clone.value)
        val selectedDate = ccvCalendarDevice?.getSelectedDate()
        if (weekList != null && weekList!!.size > 0) {
            for (item in weekList!!) {
                if (((selectedDate?.time ?: 0) >= (item.startDate?.time ?: 0))
                        && (selectedDate?.time ?: 0) <= (item.endDate?.time ?: 0)) {
                    intent.putExtra("KEY_WEEK_DAY", item)
                    break
                }
            }
        }

        allDevices?.clear()
        for (i in 0 until items.size) {
            if (i != clonedIndex && items[i] is DetailDevice) {
                val data = items[i] as DetailDevice
                if (data.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                    allDevices?.add(items[i] as DetailDevice)
                }
            }
        }

        if ((allDevices?.size ?: 0) > 0) {
            intent.putExtra("KEY_DEVICE_OLD", allDevices)
        }
        val allDeviceDays = ArrayList<DetailDevice>()

        for (i in items.indices) {
            if (items[i] is DetailDevice) {
                val data = items[i] as DetailDevice
                if (data.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                    // sao chép sâu phiếu mượn qua JSON
                    val json = Gson().toJson(data)
                    val logObject = if (json.isNotEmpty()) try {
                        GsonBuilder().setLenient().create().fromJson<DetailDevice>(json, object : TypeToken<DetailDevice>() {}.type)
                    } catch (ex: Exception) {
                        null
                    } else null
                    if (logObject != null) {
                        allDeviceDays.add(logObject)
                    }
                }
            }
        }

        // KEY_DEVICE_ALL is sent only when the target is neither before nor after selectedDate,
        // which means the same millisecond. A target day with a different time of day is treated
        // as a different day.
        if (allDeviceDays.size > 0 && !(date.time.before(this.selectedDate) || date.time.after(this.selectedDate))) {
            intent.putExtra("KEY_DEVICE_ALL", allDeviceDays)
        }

        val cloneList = kotlin.collections.ArrayList<DetailDevice>()
        // A position of 0 or more is read straight from items, so it must still match the list
        // shown when the row was tapped. Only a day-type row at that position is cloned.
        if (clonedIndex >= 0) {
            if (items[clonedIndex] is DetailDevice) {
                val data = items[clonedIndex] as DetailDevice
                if (data.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                    cloneList.add(items[clonedIndex] as DetailDevice)
                }
            }
        } else {
            for (i in 0 until items.size) {
                if (items[i] is DetailDevice) {
                    val data = items[i] as DetailDevice
                    if (data.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                        cloneList.add(items[i] as DetailDevice)
                    }
                }
            }
        }

        // The cleared objects are copies of the adapter items, so the visible rows keep their
        // lesson, class and session.
        for (i in cloneList.indices) {
            val item = Gson().fromJson(Gson().toJson(cloneList[i]), DetailDevice::class.java)
            cloneList[i] = item
            item.lesson = ""
            item.lessonID = 0
            item.classApply = ""
            item.sessionApply = ""
        }
        intent.putExtra("KEY_LIST_DEVICE", cloneList)
        // Here the date sent is the clone target, while the edit path sends the calendar's
        // selected date.
        intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(date.time, "dd/MM/yyyy hh:mm a"))
        startActivity(intent)
    }

    /**
     * Day rows open AddBillDeviceActivity in Edit mode, and long-term rows open
     * EditBorrowedLongTermActivity. Both screens get the other rows of the same type, leaving out
     * editIndex, as KEY_DEVICE_OLD and KEY_DEVICE_ALL alike.
     */
    private fun openEditBillScreen(editIndex: Int, deviceDay: DetailDevice) {
        if (deviceDay.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
            val intent = Intent(this, AddBillDeviceActivity::class.java)
            intent.putExtra("IS_EDIT_BILL_DEVICE", true)
            intent.putExtra("KEY_DEVICE_MODE_BILL", CommonEnum.DeviceModeType.Edit.value)
            val date = ccvCalendarDevice?.getSelectedDate()

            if (weekList != null && weekList!!.size > 0) {
                for (item in weekList!!) {

                    if ((date?.time ?: 0) >= (item.startDate?.time ?: 0)
                            && (date?.time ?: 0) <= (item.endDate?.time ?: 0)) {
                        intent.putExtra("KEY_WEEK_DAY", item)
                        break
                    }
                }
            }
            allDevices?.clear()
            for (i in 0 until items.size) {
                if (i != editIndex && items[i] is DetailDevice) {
                    val data = items[i] as DetailDevice
                    if (data.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                        allDevices?.add(items[i] as DetailDevice)
                    }
                }
            }

            if ((allDevices?.size ?: 0) > 0) {
                intent.putExtra("KEY_DEVICE_OLD", allDevices)
                intent.putExtra("KEY_DEVICE_ALL", allDevices)
            }

            intent.putExtra("KEY_DEVICE_EDIT", deviceDay)
            intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(ccvCalendarDevice?.getSelectedDate(), "dd/MM/yyyy hh:mm a"))
            startActivity(intent)
        } else {

            val intent = Intent(this, EditBorrowedLongTermActivity::class.java)
            intent.putExtra("IS_EDIT_BILL_DEVICE", true)
            intent.putExtra("KEY_DEVICE_MODE_BILL", CommonEnum.DeviceModeType.Edit.value)
            val date = ccvCalendarDevice?.getSelectedDate()

            if (weekList != null && weekList!!.size > 0) {
                for (item in weekList!!) {

                    if ((date?.time ?: 0) >= (item.startDate?.time ?: 0)
                            && (date?.time ?: 0) <= (item.endDate?.time ?: 0)) {
                        intent.putExtra("KEY_WEEK_DAY", item)
                        break
                    }
                }
            }
            allDevices?.clear()
            for (i in 0 until items.size) {
                if (i != editIndex && items[i] is DetailDevice) {
                    val data = items[i] as DetailDevice
                    // Only long-term rows are collected on this branch, so the edit screen never
                    // sees day rows as neighbours.
                    if (data.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.longTerm.value) {
                        allDevices?.add(items[i] as DetailDevice)
                    }
                }
            }

            if ((allDevices?.size ?: 0) > 0) {
                intent.putExtra("KEY_DEVICE_OLD", allDevices)
                intent.putExtra("KEY_DEVICE_ALL", allDevices)
            }

            intent.putExtra("KEY_DEVICE_EDIT", deviceDay)
            intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(ccvCalendarDevice?.getSelectedDate(), "dd/MM/yyyy hh:mm a"))
            startActivity(intent)
        }
    }

    /**
     * Clears the rows and shows the empty view. Setting the text to register_borrow makes the next
     * tvRegister tap open the borrow screen with its edit flag false.
     */
    override fun showNoDetail() {
        try {
            setLoading(false)
            items.clear()
            adapter.notifyDataSetChanged()
            progressDialog23?.dismiss()
            lnNoDataDevice.visibility = View.VISIBLE
            tvRegister.text = getString(R.string.register_borrow)
        } catch (ex: Exception) {
            handleException(ex)
        }

    }

    /**
     * thiết lập layout lịch tuần
     */
    private fun setupCalendarView() {
        // Sets up the week toolbar. The right icon opens the same copy dialog as tvCloneBill, and
        // the left icon is hidden here even though setupEvents attaches the help action to it.
        ccvCalendarDevice?.ccvCalendarDevice?.setFullStatusBar(this@DeviceTeacherPriSchoolActivity)
        ccvCalendarDevice?.configure(0)
        ccvCalendarDevice?.setTitle(getString(R.string.device))
        ccvCalendarDevice.setTitleWeekVisible(true)
        ccvCalendarDevice.hideToolbarSubTitle()
        ccvCalendarDevice.setOnDateSelectedListener(this)
        ccvCalendarDevice.setToolbarExpanded(true)
        ccvCalendarDevice.toolbarWeek?.setIconLeftVisible(false)
        ccvCalendarDevice.toolbarWeek?.setIconRightDrawable(this@DeviceTeacherPriSchoolActivity, R.drawable.ic_clone)
        ccvCalendarDevice.toolbarWeek?.setOnClickIconRight {
            showCopyWeekDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this unregister, the default EventBus would keep a reference to the finished
        // activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(insertUpdateSuccess: InsertUpdateSuccess) {
        try {
            loadData()
        } catch (ex: Exception) {
            handleException(ex)
        }

    }

    /**
     * show cửa sổ chọn ngày trong tuần
     */
    private fun showDeviceDateDialog(date: Date?, cloneDataSource: ArrayList<DetailDevice>, clonedIndex: Int) {
        // The week containing date is looked up, using the current time when date is null, and no
        // dialog appears if no week contains it. For one row the dialog gets every day of that
        // week, with null as the third range argument and false as its flag. For several rows it
        // gets date as that argument and true as the flag, and an empty list falls back to a blank
        // DetailDevice.
        val tempWeekList = weekList ?: ArrayList()
        val dateCompare = date ?: Calendar.getInstance().getTime()
        val currentWeek = MISACommonV2.getCurrentWeek(tempWeekList, dateCompare)
        if (currentWeek != null) {
            if (clonedIndex >= 0) {
                val startDate = currentWeek.startDate ?: Calendar.getInstance().time
                val endDate = currentWeek.endDate ?: Calendar.getInstance().time
                val listDate = MISACommonV2.getDateRangeBetween(startDate, endDate, null)
                // The dialog hands back the chosen day as a Calendar, which goes with the same
                // clonedIndex to openCloneBillScreen.
                ChooseDateOfWeekDialog.create(cloneDataSource[0], listDate, false, date) {
                    openCloneBillScreen(it, clonedIndex)
                }.show(supportFragmentManager, "")
            } else {
                val startDate = currentWeek.startDate ?: Calendar.getInstance().time
                val endDate = currentWeek.endDate ?: Calendar.getInstance().time
                val listDate = MISACommonV2.getDateRangeBetween(startDate, endDate, date)
                if (cloneDataSource.size > 0) {
                    ChooseDateOfWeekDialog.create(cloneDataSource[0], listDate, true, date) {
                        openCloneBillScreen(it, clonedIndex)
                    }.show(supportFragmentManager, "")
                } else {
                    ChooseDateOfWeekDialog.create(DetailDevice(), listDate, true, date) {
                        openCloneBillScreen(it, clonedIndex)
                    }.show(supportFragmentManager, "")
                }

            }
        }
    }

    /**
     * bật cửa sổ chọn tuần
     */
    private fun showWeekPickerDialog(date: Date?) {
        // The source WeekCopy is the week holding date, the target is the picked week, and both
        // are written with the ISO-style pattern that onCloneSuccess reads back. The target is
        // wrapped in a one-element JSON array, and the teacher account is fetched again here
        // rather than taken from teacherLinkAccount.
        try {
            val teacher = MISACommon.getTeacherLinkAccountObject()
            val pickerWeek = WeekPickerDialog()
            val weeks = weekList ?: ArrayList()
            val dateCompare = date ?: Calendar.getInstance().getTime()
            val fromWeek = MISACommonV2.getCurrentWeek(weeks, dateCompare)
            val currentPosition = getPositionCurrentWeek(weekList, date)
            pickerWeek.setOnWeekSelectedListener {
                val cloneFommWeek = WeekCopy(convertDateToString(fromWeek?.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"), convertDateToString(fromWeek?.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"), fromWeek?.weekNumber)
                val cloneToWeek = WeekCopy(convertDateToString(it?.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"), convertDateToString(it?.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"), it?.weekNumber)
                // The outcome comes back through onCloneSuccess or showCloneError.
                presenter.cloneEquipmentWeek(CloneEquipmentWeekParam(Gson().toJson(cloneFommWeek),
                        Gson().toJson(arrayListOf(cloneToWeek)),
                        teacher.eqV2EmployeeID,
                        teacher.organizationID))

            }
            pickerWeek.setData(weekList, date ?: Calendar.getInstance().getTime())
            // The picker opens scrolled to the position of the week holding date, computed from
            // the same weekList.
            pickerWeek.setScrollIndex(currentPosition)
            pickerWeek.show(supportFragmentManager, "")

        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * câp nhật loại layout manager khỏi tạo
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this@DeviceTeacherPriSchoolActivity)
    }

    /**
     * load lại dữ liệu
     */
    override fun loadData() {
        // Called by the base class and by onEvent. Before showWeeks has set a day there is nothing
        // to load.
        if (selectedDate != null) {
            loadRegistrationDetail()
        }
    }

    /**
     * List layout: Line first, then the weekly rows, then the long-term rows. Example: 2 weekly
     * and 1 long-term row give 4 items, with Line at 0, the weekly rows at 1 and 2, and the
     * long-term row at 3. Adapter positions therefore index items directly.
     */
    override fun showFormDetail(formRegisterRes: GetFormRegisterEquipmentDetailRes) {
        setLoading(false)
        val weekRegister = formRegisterRes.weekRegistrationDetail
        val longRegister = formRegisterRes.longTermRegistrationDetail
        // A response counts as data if either of the two lists is non-empty, and otherwise
        // showNoDetail runs.
        if ((weekRegister != null && weekRegister.size > 0) || (longRegister != null && longRegister.size > 0)) {
            progressDialog23?.dismiss()
            lnNoDataDevice.visibility = View.GONE
            items.clear()
            items.add(Line())
            items.addAll(weekRegister ?: ArrayList())
            if (longRegister != null && longRegister.size > 0) {
                for (i in longRegister) {
                    // đánh dấu phiếu mượn dài hạn
                    i.borrowedLongTermType = 1
                }
                items.addAll(longRegister)

            }
            adapter.notifyDataSetChanged()
            // With the Collapse setting the button reads edit_register, so a tap on it opens the
            // borrow screen with the edit flag true.
            if (MISACache.getInstance().settingEQ == CommonEnum.SettingEQType.Collapse.value) {
                tvRegister.text = getString(R.string.edit_register)
            }
        } else {
            showNoDetail()
        }
    }

    /**
     * The tapped day is set to midnight so it can be compared by millisecond with each week's
     * startDate. Only a tap on a week's first day does anything.
     */
    override fun onCalendarDaySelected(dateModel: CalendarDay) {
        val date = Calendar.getInstance()
        date.time = dateModel.date
        date[Calendar.HOUR_OF_DAY] = 0
        date.clear(Calendar.MINUTE)
        date.clear(Calendar.SECOND)
        date.clear(Calendar.MILLISECOND)
        val time = date.time

        weekList?.forEach { item ->
            if (item.startDate?.time == time.time) {
                // A named week updates the title, the range and the registered days. An unnamed
                // week only hides the title and keeps the old range.
                if (!MISACommon.isNullOrEmpty(item?.weekName)) {
                    ccvCalendarDevice.setTitleWeekVisible(true)
                    ccvCalendarDevice.setTextTitleWeek(item?.weekName)
                    rangeStart = item.startDate
                    rangeEnd = item.endDate
                    loadRegistrationDays()
                } else {
                    ccvCalendarDevice.setTitleWeekVisible(false)
                }
            }
        }

    }

    override fun initListeners() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_teacher
    }

    override fun setupEvents() {
        // Created before any request is sent, because every result callback dismisses it. It
        // cannot be cancelled, so only those callbacks close it.
        progressDialog23 = LoadingDialog(this)
        progressDialog23?.setCancelable(false)
        progressDialog23?.dismiss()

        this.isV1User = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1")
        // Null when the intent has no extras. It is passed on only to DeviceActivity.
        this.isV2User = intent?.extras?.getBoolean("KEY_CHECK_USER_EQUIPMENT_V2")
        // Read before the requests below, which need the V2 employee ID and school year.
        this.teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()

        if (isV1User == true) {
            ccvCalendarDevice.toolbarWeek.setVisibleIconArrowDown(true)
            ccvCalendarDevice?.setTitle(getString(R.string.department_room_v2))
        } else {
            ccvCalendarDevice.toolbarWeek.setVisibleIconArrowDown(false)
            // This handler is replaced by the one set further down, and that one acts only when
            // isV1User is true.
            ccvCalendarDevice.toolbarWeek.setOnClickTitleToolbar (null)
        }
        presenter.loadHolidays()

        val getAllWeekParam = GetAllWeekParam()
        // An eqV2SchoolYear of 0 means no V2 year, so the plain school year is sent instead.
        if (teacherLinkAccount?.eqV2SchoolYear == 0) {
            getAllWeekParam.schoolYear = (teacherLinkAccount?.schoolYear).toString()
        } else {
            getAllWeekParam.schoolYear = (teacherLinkAccount?.eqV2SchoolYear).toString()
        }
        // The weeks arrive in showWeeks, which picks the day and starts the first detail load.
        presenter.loadAllWeeks(getAllWeekParam)
        presenter.loadSettingEQ(GetSettingEQParam())
        // These defaults are used until a tap on a week's first day replaces them.
        rangeStart = MISACommon.getFirstWeek()
        rangeEnd = MISACommon.getEndWeekend()

        tvRegister.setOnClickListener {
            it.disableTemporarily()

            // The button's text chooses the mode: register_borrow opens a new registration, and
            // any other text opens an edit. showNoDetail and showFormDetail set that text.
            if (tvRegister.text.equals(getString(R.string.register_borrow))) {
                openBorrowedDeviceScreen(false)
            } else {
                openBorrowedDeviceScreen(true)
            }
        }

        tvCloneBill.setOnClickListener {
            it.disableTemporarily()

            showCopyWeekDialog()
        }

        ccvCalendarDevice.toolbarWeek.setOnClickIconLeft {
            it.disableTemporarily()
            openHelpAll(CommonEnum.NameActivityHelp.RegisterDevice.value, this@DeviceTeacherPriSchoolActivity)
        }

        // Only V1 users get a confirmation. Its positive button starts DeviceActivity with
        // isV2User and finishes this screen.
        ccvCalendarDevice.toolbarWeek.setOnClickTitleToolbar {
            it.disableTemporarily()
            if (isV1User == true) {
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this@DeviceTeacherPriSchoolActivity)
                        .setTitle(R.string.notification)
                        .setMessage("B\u1ea1n \u0111ang d\u00f9ng ti\u1ebft b\u1ecb V2, b\u1ea1n c\u00f3 ch\u1eafc ch\u1eafn mu\u1ed1n chuy\u1ec3n sang V1.")
                        .setNegativeButton(getString(R.string.common_label_cancel2), null)
                        .setPositiveButton(getString(R.string.Yes), { _, _ ->
                            try {
                                val intent = Intent(this@DeviceTeacherPriSchoolActivity, DeviceActivity::class.java)
                                intent.putExtra("KEY_CHECK_USER_EQUIPMENT_V2", isV2User)
                                startActivity(intent)
                                finish()
                            } catch (ex: Exception) {
                                handleException(ex)
                            }

                        })
                        .create()

                // Dialog buttons exist only once the dialog is shown, so the red colour is applied
                // in the show listener.
                alertDialog.setOnShowListener { dialog ->
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.colorRed));
                }

                alertDialog.show()
            }
        }
    }

    @Subscribe
    fun onEvent(insertUpdateSuccess: EventScrollDay) {
        try {
            val res = insertUpdateSuccess.response?.RegistrationDetail?.let {
                if (it.isNotEmpty()) try {
                    GsonBuilder().setLenient().create().fromJson<List<RegistrationDetail>>(it, object : TypeToken<List<RegistrationDetail>>() {}.type)
                } catch (ex: Exception) {
                    null
                } else null
            }
            if (res != null && res.isNotEmpty()) {
                ccvCalendarDevice.setSelectedDate(res[0].dateOfDay ?: Calendar.getInstance().time)
            }
        } catch (ex: Exception) {
            handleException(ex)
        }
    }
}
