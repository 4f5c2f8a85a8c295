/*
 * Runs a teacher's equipment-borrowing screen, with a week calendar on top and the selected day's
 * registrations in a list below. Setup asks the presenter for holidays, school weeks and EQ
 * settings. When the weeks arrive, showWeeks picks a day and loadRegistrationDetail fetches that
 * day's rows. showFormDetail then fills the inherited items list with one Line header followed by
 * DetailDevice rows. Row actions and the register and clone buttons read items, weekList and the
 * calendar's selected date to fill intents for the add, edit and clone screens. A delete here
 * posts InsertUpdateSuccess on EventBus, and the subscriber reloads both the day's rows and the
 * week's marked days.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseListActivity
import app.device.borrowed.BorrowedDeviceAdapter
import app.device.borrowed.LineDeviceAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay
import app.chooser.ChooseDateOfWeekDialog
import app.chooser.MoreOptionDialog
import app.chooser.WeekPickerDialog
import db.RealmController
import equipment.EquipmentRegisterPresenter
import equipment.EquipmentWeekView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ids.ViewIds
import json.GsonParser
import json.GsonProvider
import me.drakeet.multitype.MultiTypeAdapter
import com.google.gson.reflect.TypeToken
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
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterEquipmentDetailRes
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.enties.schoolfee.Line
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.AddBillDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.BorrowedDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.editborrwedlongterm.EditBorrowedLongTermActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.detailborroweddeviceteacher.dialog.CloneSuccessDialog
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog
import vn.com.cyretro.sisapteacher.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The presenter calls back into this activity through the EquipmentWeekView methods (showWeeks,
 * showFormDetail, showDayList and the error hooks). The calendar widget reports day taps through
 * onDateSelected and week changes through onCalendarDaySelected.
 */
class DeviceTeacherActivity : BaseListActivity<EquipmentRegisterPresenter>(), EquipmentWeekView,
    CalendarWeekLayout.OnDateSelectedListener {

    /**
     * Read once in setupEvents; its eqV2EmployeeID goes into every detail, day-list and clone
     * request.
     */
    private var teacherAccount: TeacherLinkAccount? = null
    /**
     * Created non-cancelable in setupEvents, shown by loadRegistrationDetail and dismissed by
     * whichever presenter callback arrives next.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * School weeks from the presenter, in list order. They are used to find the week that contains
     * a date, by comparing inclusive start/end timestamps.
     */
    private var weekList: ArrayList<GetAllWeekResponse>? = null
    /**
     * Bounds of the week whose registered days are requested. They start as the current week and
     * change only when onCalendarDaySelected matches a named week's start.
     */
    private var fromDate2: Date? = null
    private var toDate2: Date? = null
    /**
     * Read from the launching intent and passed back unchanged when switching to DeviceActivity.
     */
    private var checkUserEquipmentV2: Boolean? = null
    /**
     * Read from the cache. When true, the toolbar shows the arrow and a title tap offers to switch
     * screens.
     */
    private var checkUserEquipmentV1: Boolean? = null
    /**
     * Day whose registrations are listed. It is set by onDateSelected, or by showWeeks when today
     * falls outside or inside the school weeks, and it stays null until one of these runs.
     */
    private var selectedDate2: Date? = null
    /**
     * Selected calendar date with its time of day stripped. It is recomputed before each
     * short-term delete.
     */
    private var pickedDate: Date? = null
    /**
     * Notification payload from the launching intent. When present, showWeeks jumps to its
     * fromDate instead of today.
     */
    private var notifyData: FirebaseNotifyRecive? = null
    /**
     * Scratch list that is cleared and refilled before each delete, edit, register or clone call.
     * Its contents are only meaningful right after that refill.
     */
    private val devicesOfDay = arrayListOf<DetailDevice>()
    /**
     * Registered days of the current range, as delivered by showDayList. onWeekClick checks it is
     * non-empty before it offers week cloning.
     */
    private var dateChooseDevice: List<String> = listOf()

    override fun setupEvents() {
        // Created and then dismissed straight away, so later show/dismiss calls act on one
        // existing dialog.
        loadingDialog = LoadingDialog(this).apply { setCancelable(false); dismiss() }
        notifyData =
            intent?.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive?
        checkUserEquipmentV1 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1")
        checkUserEquipmentV2 = intent?.extras?.getBoolean("KEY_CHECK_USER_EQUIPMENT_V2")

        val ccv = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
        // With V1 enabled the title acts as a switch button. Otherwise the title click handler is
        // cleared, although bindToolbarListeners sets it again later, where it then does nothing
        // unless V1 is true.
        if (checkUserEquipmentV1 == true) {
            ccv.toolbarWeek.setVisibleIconArrowDown(true)
            ccv?.setTitle(getString(R.string.department_room_v2))
        } else {
            ccv.toolbarWeek.setVisibleIconArrowDown(false)
            ccv.toolbarWeek.setOnClickTitleToolbar(null)
        }
        teacherAccount = MISACommon.getTeacherLinkAccountObject()
        // Holidays, weeks and settings are requested one after another without waiting. Each
        // answer arrives through its own view callback (showHolidays, showWeeks or
        // showEmptyWeeks).
        presenter.loadHolidays()

        val getAll = GetAllWeekParam().apply {
            // Uses the V2 school year unless it is 0, then falls back to the account's general
            // school year. Either way the number is sent as a string.
            if (teacherAccount?.eqV2SchoolYear != 0) schoolYear =
                teacherAccount?.eqV2SchoolYear.toString()
            else schoolYear = teacherAccount?.schoolYear.toString()
        }
        presenter.loadAllWeeks(getAll)

        presenter.saveSettingEQ(GetSettingEQParam())

        // Seeds the range with the current week so loadRegistrationDays has bounds before the user
        // picks any week.
        fromDate2 = MISACommon.getFirstWeek()
        toDate2 = MISACommon.getEndWeekend()

        bindToolbarListeners()
    }

    /**
     * Wires the register button, the help icon and the title tap. It runs after the calendar
     * exists, because each handler looks the views up by id.
     */
    private fun bindToolbarListeners() {
        findViewById<TextView>(ViewIds.tvRegister).setOnClickListener {
            it.disableTemporarily()
            // The button's current label decides the mode. The register-borrow text opens
            // BorrowedDeviceActivity as a new slip, and any other text opens it in edit mode.
            if (findViewById<TextView>(ViewIds.tvRegister).text == getString(R.string.register_borrow)) {
                openBorrowedDeviceScreen(false)
            } else {
                openBorrowedDeviceScreen(true)
            }
        }

        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).toolbarWeek.setOnClickIconLeft {
            it.disableTemporarily()
            MISACommon.openHelpAll(
                CommonEnum.NameActivityHelp.RegisterDevice.getValue(), this
            )
        }

        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).toolbarWeek.setOnClickTitleToolbar {
            it.disableTemporarily()
            if (checkUserEquipmentV1 == true) {
                // Confirmation before leaving for the V1 screen. Cancel only closes the dialog.
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(R.string.notification)
                    .setMessage("Bạn đang dùng tiết bị V2, bạn có chắc chắn muốn chuyển sang V1.")
                    .setNegativeButton(getString(R.string.common_label_cancel2), null)
                    .setPositiveButton(getString(R.string.Yes)) { _, _ ->
                        try {
                            val intent = Intent(this, DeviceActivity::class.java)
                            intent.putExtra(
                                "KEY_CHECK_USER_EQUIPMENT_V2",
                                checkUserEquipmentV2
                            )
                            // The new screen starts before this one finishes, so the V2 flag
                            // travels on and this activity leaves the back stack.
                            startActivity(intent)
                            finish()
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                    .create()
                    .apply {
                        // The button color can only be changed once the dialog has built its
                        // buttons, which is why it is done in the show listener.
                        setOnShowListener {
                            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                                this@DeviceTeacherActivity.resources.getColor(
                                    R.color.colorRed
                                )
                            )
                        }
                    }.show()
            }
        }
    }

    /**
     * Maps each row type in items to its renderer: the Line header and one BorrowedDeviceAdapter
     * for every DetailDevice. The adapter's listener sends clone, delete and edit taps back here
     * with the row and its index in items.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(Line::class.java, LineDeviceAdapter())
        adapter?.register(
            DetailDevice::class.java, BorrowedDeviceAdapter(object : BorrowedDeviceAdapter.BorrowedDeviceListener {
                override fun onClone(item: DetailDevice, position: Int) {
                    // Cloning a single row passes its own position, which makes
                    // showCloneWeekOrDays use the single-row dialog and makes openAddBillForClone
                    // copy only that row.
                    showCloneWeekOrDays(selectedDate2, arrayListOf(item), position)
                }

                override fun onDelete(item: DetailDevice, position: Int) {
                    // Rows that are already borrowed cannot be deleted and only get an error
                    // toast.
                    if (!MISACommonV2.checkEquipmentIsBorrow(item)) {
                        val ccv =
                            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
                        // Formatting with the time pattern and parsing back with a date-only
                        // pattern drops the time. For example, a selected value of 14:30 on a day
                        // becomes midnight of that same day.
                        pickedDate =
                            MISACommon.convertStringToDate(
                                MISACommon.convertDateToString(
                                    ccv?.getSelectedDate(),
                                    "dd/MM/yyyy hh:mm a"
                                ), "dd/MM/yyyy"
                            )
                        val alertDialogBuilder = AlertDialog.Builder(this@DeviceTeacherActivity)
                        alertDialogBuilder.setTitle(getString(R.string.delete_appointment))
                        alertDialogBuilder.setMessage(getString(R.string.confirm_delete_number_pay_appointment2))
                        alertDialogBuilder.setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                            if (item.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.longTerm.value) {
                                val params = DeleteEquipmentForRegistrationV2Param()
                                // Falls back to the general employee ID when the V2 one is null.
                                params.employeeID =
                                    teacherAccount?.eqV2EmployeeID ?: teacherAccount?.employeeID
                                params.equipmentRegistrationID = item.equipmentRegistrationID
                                presenter.deleteRegistrationV2(params, {
                                    dialog.dismiss()
                                    MISACommon.showToastSuccessful(
                                        this@DeviceTeacherActivity,
                                        getString(R.string.delete_appointment_success)
                                    )
                                    // Reloading is left to the EventBus subscriber, which
                                    // refreshes both the day list and the marked days.
                                    EventBus.getDefault()
                                        .post(InsertUpdateSuccess())
                                }, {
                                    MISACommon.showToastError(
                                        this@DeviceTeacherActivity,
                                        getString(R.string.error_exception)
                                    )
                                })
                            } else {
                                // devicesOfDay is refilled with the other day-borrow rows of the
                                // day before the slip is built.
                                devicesOfDay.clear()
                                // Skips the deleted row by index and keeps only day-borrow rows,
                                // so long-term rows and the Line header are never added.
                                for (i in 0 until items.size) {
                                    if (i != position && items[i] is DetailDevice && (items[i] as DetailDevice).borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                                        devicesOfDay.add(items[i] as DetailDevice)
                                    }
                                }
                                // The slip is built from the deleted row, the remaining rows of
                                // the day and the date without its time.
                                val params =
                                    BorrowedDevice().initWith(
                                        item,
                                        devicesOfDay,
                                        pickedDate
                                    )

                                presenter.deleteEquipmentRegistration(
                                    params,
                                    {
                                        dialog.dismiss()
                                        MISACommon.showToastSuccessful(
                                            this@DeviceTeacherActivity,
                                            getString(R.string.delete_appointment_success)
                                        )
                                        EventBus.getDefault().post(InsertUpdateSuccess())
                                    },
                                    {
                                        MISACommon.showToastError(
                                            this@DeviceTeacherActivity,
                                            getString(R.string.error_exception)
                                        )
                                    }
                                )
                            }
                        }
                        // Cancel closes the dialog and sends no request.
                        alertDialogBuilder.setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()

                    } else {
                        MISACommon.showToastError(
                            this@DeviceTeacherActivity,
                            getString(R.string.error_delete_eq_is_borrow)
                        )
                    }
                }

                override fun onEdit(item: DetailDevice, position: Int) {
                    // Edit is blocked for the same borrowed rows that delete refuses.
                    if (!MISACommonV2.checkEquipmentIsBorrow(item)) {
                        openEditForDeviceType(position, item)
                    } else {
                        MISACommon.showToastError(
                            this@DeviceTeacherActivity,
                            getString(R.string.error_eq_is_borrow)
                        )
                    }
                }
            }
            ))

    }

    /**
     * Inside this with block, this is the calendar's view id, so every findViewById(this) finds
     * the same CalendarWeekLayout. The method picks which day to select and then always loads that
     * day's registrations.
     */
    override fun showWeeks(list: ArrayList<GetAllWeekResponse>) = with(ViewIds.ccvCalendarDevice) {
        setLoading(false)
        loadingDialog?.dismiss()
        val firstWeek = MISACommon.getFirstWeek()
        val lastWeek = MISACommon.getEndWeekend()
        weekList = list
        findViewById<CalendarWeekLayout>(this).setListWeek(list)
        // The property is copied to a local so the null check holds for the smart cast.
        val notify = notifyData
        if (notify != null) {
            if (!MISACommon.isNullOrEmpty(notify.fromDate)) {
                // The notification date is parsed as day/month/year, and an unparsable value skips
                // the jump.
                val dateSelect = MISACommon.convertStringToDate(
                    notifyData?.fromDate, "dd/MM/yyyy"
                )
                dateSelect?.let { date ->
                    findViewById<CalendarWeekLayout>(this).setSelectedDate(date)
                    // The title week comes from the notification's week number, not from the date.
                    // If the number matches no week, the title text stays unchanged.
                    val week = list?.find { it1 ->
                        it1.weekNumber == (notifyData?.week?.toInt())
                    }
                    week?.let {
                        if (!MISACommon.isNullOrEmpty(it.weekName)) {
                            findViewById<CalendarWeekLayout>(this)
                                .setTitleWeekVisible(true)
                            findViewById<CalendarWeekLayout>(this).setTextTitleWeek(
                                it.weekName
                            )
                        } else {
                            findViewById<CalendarWeekLayout>(this)
                                .setTitleWeekVisible(false)
                        }
                    }

                    // Runs after the branch above, so the title is left visible even when the
                    // matched week has an empty name.
                    findViewById<CalendarWeekLayout>(this).setTitleWeekVisible(true)
                }
            }
        } else {
            val current = MISACommon.getCurrentDay()
            val first = list?.get(0)
            val last = list?.get(list.size - 1)
            val time = MISACommon.formatDate(current)
            // Dates before the first school week select the first week's start day. Dates after
            // the last week select its end day, in the next branch.
            if (time.time < MISACommon.formatDate(first?.startDate).time) {
                if (!MISACommon.isNullOrEmpty(first?.weekName)) {
                    findViewById<CalendarWeekLayout>(this).setTitleWeekVisible(true)
                    findViewById<CalendarWeekLayout>(this).setTextTitleWeek(
                        first?.weekName
                    )
                } else {
                    findViewById<CalendarWeekLayout>(this).setTitleWeekVisible(false)
                }

                findViewById<CalendarWeekLayout>(this).setSelectedDate(first?.startDate ?: Date())
                selectedDate2 = first?.startDate
            }
            if (time.time > MISACommon.formatDate(last?.endDate).time) {
                if (!MISACommon.isNullOrEmpty(last?.weekName)) {
                    findViewById<CalendarWeekLayout>(this).setTitleWeekVisible(true)
                    findViewById<CalendarWeekLayout>(this).setTextTitleWeek(
                        last?.weekName
                    )
                } else {
                    findViewById<CalendarWeekLayout>(this).setTitleWeekVisible(false)
                }

                findViewById<CalendarWeekLayout>(this).setSelectedDate(last?.endDate ?: Date())
                selectedDate2 = last?.endDate
            }
            // When a week's bounds equal the current week's bounds exactly, today is selected.
            // Because this loop runs after the boundary checks, its choice wins whenever it
            // matches.
            for (response in list ?: listOf()) {
                if (response.startDate?.time == firstWeek.time && response.endDate?.time == lastWeek.time) {
                    if (!MISACommon.isNullOrEmpty(response.weekName)) {
                        findViewById<CalendarWeekLayout>(this).setTitleWeekVisible(true)
                        findViewById<CalendarWeekLayout>(this).setTextTitleWeek(
                            response.weekName
                        )
                    } else {
                        findViewById<CalendarWeekLayout>(this).setTitleWeekVisible(false)
                    }

                    findViewById<CalendarWeekLayout>(this).setSelectedDate(
                        MISACommon.getCurrentDay()
                    )
                    selectedDate2 = MISACommon.getCurrentDay()
                }
            }
        }
        // The subtitle is hidden again after the selection calls above.
        findViewById<CalendarWeekLayout>(this).hideToolbarSubTitle()
        // Runs on every path. When no branch set selectedDate2, the request goes out with a null
        // date.
        loadRegistrationDetail()
    }

    override fun showEmptyWeeks() {
        setLoading(false)
        loadingDialog?.dismiss()
        // With no weeks, no day gets selected and no registrations are loaded.
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).setTitleWeekVisible(false)
    }

    override fun showHolidays(holidays: List<HolidayResult>) {
        loadingDialog?.dismiss()
        // The cached study-day string is handed to the calendar along with the holidays to mark
        // non-school days.
        val studyInWeek = MISACache.getInstance()
            .getStringValue("STUDY_IN_WEEK")

        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).apply {
            setHoliday(holidays)
            setLearningDate(studyInWeek)
        }
    }

    /**
     * Called by the base list screen and by the InsertUpdateSuccess subscriber. It does nothing
     * until a day has been selected.
     */
    override fun loadData() {
        if (selectedDate2 != null) {
            loadRegistrationDetail()
        }
    }

    override fun showNoData() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(
                this@DeviceTeacherActivity,
                getString(R.string.error_exception)
            )

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showFormDetail(form: GetFormRegisterEquipmentDetailRes) {
        setLoading(false)
        // A response counts as empty only when both lists are null or empty. In that case the
        // no-data layout is shown instead.
        if ((form.weekRegistrationDetail?.size
                ?: 0) > 0 || (form.longTermRegistrationDetail?.size ?: 0) > 0
        ) {
            loadingDialog?.dismiss()
            findViewById<LinearLayout>(ViewIds.lnNoDataDevice).visibility = View.GONE
            items.clear()
            // The header row goes first, so a row position in items is one more than its index in
            // weekRegistrationDetail.
            items.add(Line())
            items.addAll(form.weekRegistrationDetail ?: arrayListOf())
            if (form.longTermRegistrationDetail != null && form.longTermRegistrationDetail.size > 0) {
                // Stamps 1 on each long-term row's borrowedLongTermType, the field that the
                // delete, edit and clone paths compare against the enum values.
                form.longTermRegistrationDetail.forEach { item ->
                    item.borrowedLongTermType = 1
                }
                items.addAll(form.longTermRegistrationDetail)
            }
            adapter.notifyDataSetChanged()
        } else {
            showNoDetail()
        }
    }

    override fun showNoDetail() {
        try {
            setLoading(false)
            // Clears the old day's rows so the rows of a previous day never stay visible under the
            // empty layout.
            items.clear()
            adapter.notifyDataSetChanged()
            loadingDialog?.dismiss()
            findViewById<LinearLayout>(ViewIds.lnNoDataDevice).visibility = View.VISIBLE
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorMessage(message: String) {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, message)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The clone request carries the target weeks as a JSON array string. It is parsed here only to
     * move the calendar onto the first target week.
     */
    override fun onCloneSuccess(request: CloneEquipmentWeekParam) {
        val dialog = CloneSuccessDialog()
        dialog.show(supportFragmentManager, "")
        val weekCopyTo = request.weekCopyTo
        val weekCopy: List<WeekCopy>? = if (weekCopyTo.isNullOrEmpty()) {
            null
        } else {
            try {
                // A parse failure leaves the list null, so the dialog still shows but the calendar
                // stays where it is.
                GsonProvider().configure().build()
                    .parse(weekCopyTo, object : TypeToken<List<WeekCopy>>() {}.type)
            } catch (ex: Exception) {
                null
            }
        }
        if (weekCopy != null && weekCopy.isNotEmpty()) {
            // The pattern matches the one showWeekPickerDialog used when it wrote the dates.
            val fromDate = MISACommon.convertStringToDate(
                weekCopy[0].fromDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            )
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).setSelectedDate(fromDate)
        }
    }

    override fun showCloneError(error: String) {
        MISACommon.showToastError(this, error)
    }

    override fun showDayList(days: List<String>) {
        try {
            // Stored before the calendar is updated, so getChosenDays reflects the latest range
            // even if marking the calendar throws.
            dateChooseDevice = days
            setLoading(false)
            loadingDialog?.dismiss()
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).setDateChooseDevice(days)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showNoDays() {
        try {
            // Clears the stored days, which makes a later week clone attempt show the error toast.
            // The calendar's marks are not cleared here.
            dateChooseDevice = listOf()
            setLoading(false)
            loadingDialog?.dismiss()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showExceptionError() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Day-borrow rows open the bill editor and every other type opens the long-term editor. The
     * rule for row types is the same as the one showFormDetail sets up.
     */
    private fun openEditForDeviceType(
        position: Int,
        item: DetailDevice
    ) {
        //nếu là mượn ngắn hạn
        if (item.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
            openEditBillScreen(position, item)
        } else {
            openEditLongTermScreen(position, item)
        }
    }

    /**
     * Opens the bill editor in edit mode with the week of the selected date, the edited row and
     * the other day-borrow rows of the day.
     */
    private fun openEditBillScreen(position: Int, item: DetailDevice) {
        val intent = Intent(this, AddBillDeviceActivity::class.java)
        intent.putExtra("IS_EDIT_BILL_DEVICE", true)
        intent.putExtra(
            "KEY_DEVICE_MODE_BILL",
            CommonEnum.DeviceModeType.Edit.value
        )
        //đưa về thông tin tuần
        var weekDay: GetAllWeekResponse? = null
        val ccv = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
        val dateSelect = ccv?.getSelectedDate()
        // A null date or week bound counts as 0. Bounds are inclusive: a selected time equal to a
        // week's endDate still matches that week, and the first matching week is used.
        if (weekList != null && weekList!!.size > 0) {
            for (response in weekList!!) {
                if ((dateSelect?.time ?: 0L) >= (response.startDate?.time ?: 0L) && (dateSelect?.time
                        ?: 0L) <= (response.endDate?.time ?: 0L)
                ) {
                    weekDay = response
                    break
                }
            }
            if (weekDay != null) {
                intent.putExtra("KEY_WEEK_DAY", weekDay)
            }
        }
        devicesOfDay.clear()
        for (i in 0 until items.size) {
            // The edited row is left out by position, so the editor receives only its neighbours.
            if (i != position && items[i] is DetailDevice && (items[i] as DetailDevice).borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                devicesOfDay.add(items[i] as DetailDevice)
            }
        }
        if (devicesOfDay.size > 0) {
            // Both keys receive the same list, and both are put only when at least one other row
            // exists.
            intent.putExtra("KEY_DEVICE_OLD", devicesOfDay)
            intent.putExtra("KEY_DEVICE_ALL", devicesOfDay)
        }
        intent.putExtra("KEY_DEVICE_EDIT", item)
        val dateSelectDevice = MISACommon.convertDateToString(
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)?.getSelectedDate(),
            "dd/MM/yyyy hh:mm a"
        )
        // The selected date is sent as text with the time pattern, so the next screen must parse
        // it with that same pattern.
        intent.putExtra("DATE_SELECT_DEVICE", dateSelectDevice)
        startActivity(intent)
    }

    /**
     * Same extras as openEditBillScreen, except that the neighbours collected are long-term rows.
     */
    private fun openEditLongTermScreen(position: Int, item: DetailDevice) {
        val intent = Intent(this, EditBorrowedLongTermActivity::class.java)
        intent.putExtra("IS_EDIT_BILL_DEVICE", true)
        intent.putExtra(
            "KEY_DEVICE_MODE_BILL",
            CommonEnum.DeviceModeType.Edit.value
        )
        //đưa về thông tin tuần
        var weekDay: GetAllWeekResponse? = null
        val ccv = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
        val dateSelect = ccv?.getSelectedDate()
        if (weekList != null && weekList!!.size > 0) {
            for (response in weekList!!) {
                if ((dateSelect?.time ?: 0L) >= (response.startDate?.time
                        ?: 0L) && (dateSelect?.time ?: 0L) <= (response.endDate?.time ?: 0L)
                ) {
                    weekDay = response
                    break
                }
            }
            if (weekDay != null) {
                intent.putExtra("KEY_WEEK_DAY", weekDay)
            }
        }
        devicesOfDay.clear()
        for (i in 0 until items.size) {
            if (i != position && items[i] is DetailDevice && (items[i] as DetailDevice).borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.longTerm.value) {
                devicesOfDay.add(items[i] as DetailDevice)
            }
        }
        if (devicesOfDay.size > 0) {
            intent.putExtra("KEY_DEVICE_OLD", devicesOfDay)
            intent.putExtra("KEY_DEVICE_ALL", devicesOfDay)
        }
        intent.putExtra("KEY_DEVICE_EDIT", item)
        val dateSelectDevice = MISACommon.convertDateToString(
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)?.getSelectedDate(),
            "dd/MM/yyyy hh:mm a"
        )
        intent.putExtra("DATE_SELECT_DEVICE", dateSelectDevice)
        startActivity(intent)
    }

    /**
     * Opens the register screen with the selected date's week and every DetailDevice row of the
     * day, of both types, as KEY_DEVICE_ALL. No row is left out and no KEY_DEVICE_OLD is sent.
     */
    private fun openBorrowedDeviceScreen(isEdit: Boolean) {
        val intent = Intent(this, BorrowedDeviceActivity::class.java)
        intent.putExtra("IS_EDIT_BILL_DEVICE", isEdit)
        //đưa về thông tin tuần
        var weekDay: GetAllWeekResponse? = null
        val ccv = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)

        val dateSelect = ccv?.getSelectedDate()
        if (weekList != null && weekList!!.size > 0) {
            for (response in weekList!!) {
                if ((dateSelect?.time ?: 0L) >= (response.startDate?.time
                        ?: 0L) && (dateSelect?.time ?: 0L) <= (response.endDate?.time ?: 0L)
                ) {
                    weekDay = response
                    break
                }
            }
            if (weekDay != null) {
                intent.putExtra("KEY_WEEK_DAY", weekDay)
            }
        }
        val dateSelectDevice = MISACommon.convertDateToString(
            findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)?.getSelectedDate(),
            "dd/MM/yyyy hh:mm a"
        )
        intent.putExtra("DATE_SELECT_DEVICE", dateSelectDevice)
        devicesOfDay.clear()
        for (i in 0 until items.size) {
            if (items[i] is DetailDevice) {
                devicesOfDay.add(items[i] as DetailDevice)
            }
        }
        if (devicesOfDay.size > 0) {
            intent.putExtra("KEY_DEVICE_ALL", devicesOfDay)
        }
        startActivity(intent)
    }

    /**
     * Opens the options dialog that chooses between cloning the whole week and cloning the
     * day-borrow rows onto other days. The boolean tells it whether any day-borrow rows are
     * listed.
     */
    private fun showCloneWeekDialog() {
        val hasBorrowedDayDevices = items.any { item ->
            item is DetailDevice &&
                    item.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value
        }
        val dialog = MoreOptionDialog.newInstance(
            selectedDate2,
            fromDate2,
            true,
            hasBorrowedDayDevices,
            weekList,
            object : MoreOptionDialog.OptionClickListener {
                override fun onWeekClick() {
                    // A week can only be cloned when the current range has registered days.
                    // Otherwise the error names the week found for fromDate2, or uses a generic
                    // message when no week or display number is found.
                    if (getChosenDays() != null && (getChosenDays()?.size ?: 0) > 0) {
                        showWeekPickerDialog(fromDate2)
                        return
                    }
                    val cw = weekList?.let { list ->
                        fromDate2?.let { fromDate2 ->
                            MISACommonV2.getCurrentWeek(list, fromDate2)
                        }
                    }
                    if (cw != null && !MISACommon.isNullOrEmpty(cw.weekNumberDisplay)) {
                        MISACommon.showToastError(
                            this@DeviceTeacherActivity,
                            String.format(
                                getString(R.string.clone_week_error),
                                cw.weekNumberDisplay
                            )
                        )
                    } else {
                        MISACommon.showToastError(
                            this@DeviceTeacherActivity, getString(R.string.clone_week_error_2)
                        )
                    }
                }

                override fun onDayClick() {
                    // Clones every day-borrow row, and position -1 marks this as a whole-day
                    // clone.
                    val borrowedDayDevices = ArrayList<DetailDevice>()
                    for (i in 0 until items.size) {
                        if (items[i] is DetailDevice && (items[i] as DetailDevice).borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                            borrowedDayDevices.add(items[i] as DetailDevice)
                        }
                    }
                    showCloneWeekOrDays(selectedDate2, borrowedDayDevices, -1)
                }
            })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Finds the week that contains selectedDate, using now when it is null, and offers its days as
     * clone targets. Nothing happens when no week matches.
     */
    private fun showCloneWeekOrDays(selectedDate: Date?, devices: ArrayList<DetailDevice>, position: Int) {
        val cw = MISACommonV2.getCurrentWeek(
            weekList ?: ArrayList(),
            selectedDate ?: Calendar.getInstance().time
        )
        if (cw != null) {
            val cwStartDate = cw.startDate ?: Calendar.getInstance().time
            val cwEndDate = cw.endDate ?: Calendar.getInstance().time
            // A row clone lists every day of the week (null third argument) and opens the dialog
            // with false. A day clone passes the selected date to the range helper and opens it
            // with true.
            if (position >= 0) {
                val listDate =
                    MISACommonV2.getDateRangeBetween(cwStartDate, cwEndDate, null)
                // The dialog's callback receives the chosen day as a Calendar and forwards it with
                // the same position and first device.
                val dialog = ChooseDateOfWeekDialog.create(
                    devices[0],
                    listDate,
                    false,
                    selectedDate
                ) { it ->
                    openAddBillForClone(it, position, devices[0])
                }
                dialog.show(supportFragmentManager, "")
            } else {
                val listDate =
                    MISACommonV2.getDateRangeBetween(cwStartDate, cwEndDate, selectedDate)
                if (devices.size > 0) {
                    val dialog = ChooseDateOfWeekDialog.create(
                        devices[0],
                        listDate,
                        true,
                        selectedDate
                    ) { it ->
                        openAddBillForClone(it, position, devices[0])
                    }
                    dialog.show(supportFragmentManager, "")
                } else {
                    // With no day-borrow rows, the dialog is built around an empty DetailDevice.
                    val dialog = ChooseDateOfWeekDialog.create(
                        DetailDevice(),
                        listDate,
                        true,
                        selectedDate
                    ) { it ->
                        openAddBillForClone(it, position, devices[0])
                    }
                    dialog.show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Opens the bill screen in clone mode. The week and the neighbour list come from the currently
     * selected date, while DATE_SELECT_DEVICE carries the target day from calendar.
     */
    private fun openAddBillForClone(
        calendar: Calendar,
        position: Int,
        device: DetailDevice
    ) {
        val intent = Intent(this, AddBillDeviceActivity::class.java)
        intent.putExtra(
            "KEY_DEVICE_MODE_BILL",
            CommonEnum.DeviceModeType.Clone.value
        )
        //đưa về thông tin tuần
        var weekDay: GetAllWeekResponse? = null
        val ccv = findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
        val dateSelect = ccv?.getSelectedDate()
        if (weekList != null && weekList!!.size > 0) {
            for (response in weekList!!) {
                if ((dateSelect?.time ?: 0L) >= (response.startDate?.time ?: 0L) && (dateSelect?.time
                        ?: 0L) <= (response.endDate?.time ?: 0L)
                ) {
                    weekDay = response
                    break
                }
            }
            if (weekDay != null) {
                intent.putExtra("KEY_WEEK_DAY", weekDay)
            }
        }
        // Neighbours leave out the cloned row only when position is 0 or more. When position is
        // -1, every day-borrow row is sent as KEY_DEVICE_OLD.
        devicesOfDay.clear()
        for (i in 0 until items.size) {
            if (i != position && items[i] is DetailDevice && ((items[i] as DetailDevice).borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value)) {
                devicesOfDay.add(items[i] as DetailDevice)
            }
        }
        if (devicesOfDay.size > 0) {
            intent.putExtra("KEY_DEVICE_OLD", devicesOfDay)
        }

        // deep copies through JSON so the edits below do not touch the originals
        val copiedDevices = ArrayList<DetailDevice>()
        for (i in 0 until items.size) {
            if (items[i] is DetailDevice && (items[i] as DetailDevice).borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value) {
                val json = GsonParser().serialize(items[i] as DetailDevice)
                val copy: DetailDevice? = if (json.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        GsonProvider().configure().build()
                            .parse(json, object : TypeToken<DetailDevice>() {}.type)
                    } catch (ex: Exception) {
                        null
                    }
                }
                copy?.let {
                    copiedDevices.add(it)
                }
            }
        }
        // The full copied list is sent only when the target instant equals the selected date
        // exactly, since it is neither before nor after. Any other target day, or the same day at
        // another time, omits KEY_DEVICE_ALL.
        if (copiedDevices.size > 0 && !calendar.time.before(dateSelect) && !calendar.time.after(
                dateSelect
            )
        ) {
            intent.putExtra("KEY_DEVICE_ALL", copiedDevices)
        }

        val devicesCopy = ArrayList<DetailDevice>()
        // A row clone copies just that row, and only if it is a day-borrow row. A day clone copies
        // every day-borrow row.
        if (position >= 0) {
            if (this.items[position] is DetailDevice && (this.items[position] as DetailDevice).borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value)
                copyDevice(this.items[position] as DetailDevice)?.let { devicesCopy.add(it) }
        } else {
            for (i in 0 until items.size) {
                if (items[i] is DetailDevice && (items[i] as DetailDevice).borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.borrowedDay.value)
                    copyDevice(items[i] as DetailDevice)?.let { devicesCopy.add(it) }
            }
        }
        // The copies lose their lesson and session and take the class from the tapped device, so
        // the target day starts without lesson slots. The originals in items are untouched because
        // these are JSON copies.
        for (it in devicesCopy) {
            it.lesson = ""
            it.lessonID = 0
            it.classApply = device.classApply
            it.sessionApply = ""
        }
        intent.putExtra("KEY_LIST_DEVICE", devicesCopy)

        val dateSelectDevice = MISACommon.convertDateToString(
            calendar.time,
            "dd/MM/yyyy hh:mm a"
        )
        intent.putExtra("DATE_SELECT_DEVICE", dateSelectDevice)
        startActivity(intent)
    }

    /**
     * Deep-copies a row through a JSON round trip. It returns null when serialization gives
     * nothing or parsing throws.
     */
    private fun copyDevice(device: DetailDevice): DetailDevice? {
        val json = GsonParser().serialize(device)
        if (json.isNullOrEmpty()) return null
        return try {
            GsonProvider().configure().build()
                .parse(json, object : TypeToken<DetailDevice>() {}.type)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * The source is the week containing fromDate. Picking a week sends one clone request from the
     * source week to that single target, and the result arrives through onCloneSuccess or
     * showCloneError.
     */
    private fun showWeekPickerDialog(fromDate: Date?) {
        try {
            val companyInfo = MISACommon.getTeacherLinkAccountObject()
            val weekPickerDialog = WeekPickerDialog()
            val cw = MISACommonV2.getCurrentWeek(
                weekList ?: ArrayList(),
                fromDate ?: Calendar.getInstance().time
            )
            // Index used to scroll the picker to the source week.
            val position = MISACommon.getPositionCurrentWeek(
                weekList,
                fromDate
            )
            weekPickerDialog.setOnWeekSelectedListener { item ->
                val weekCopyFrom = WeekCopy(
                    MISACommon.convertDateToString(
                        cw?.startDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    ),
                    MISACommon.convertDateToString(
                        cw?.endDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    ),
                    cw?.weekNumber
                )
                val weekCopyTo = WeekCopy(
                    MISACommon.convertDateToString(
                        item?.startDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    ),
                    MISACommon.convertDateToString(
                        item?.endDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    ),
                    item?.weekNumber
                )

                presenter.cloneEquipmentWeek(
                    CloneEquipmentWeekParam(
                        GsonParser().serialize(weekCopyFrom),
                        GsonParser().serialize(arrayListOf(weekCopyTo)),
                        companyInfo.eqV2EmployeeID, companyInfo.organizationID
                    )
                )
            }
            weekPickerDialog.setData(
                weekList,
                fromDate ?: Calendar.getInstance().time
            )
            weekPickerDialog.setScrollIndex(position)
            weekPickerDialog.show(supportFragmentManager, "")
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun createPresenter() = EquipmentRegisterPresenter(this)

    override fun getLayoutId() = R.layout.activity_device_teacher

    /**
     * Runs the calendar setup first, so the listeners set there exist before setupEvents binds the
     * rest.
     */
    override fun initViews() {
        setupCalendarView()
        findViewById<RecyclerView>(ViewIds.rvData).apply {
            isNestedScrollingEnabled = false
        }

        val isRoleTeacher = MISACache.getInstance()
            .getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        val isEquipmentRegistration = MISACache.getInstance()
            .getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
        val isOrderAndReturn = MISACache.getInstance()
            .getBooleanValue("KEY_IsOrderAndReturn")
        // Teachers always see the register and clone buttons. Other users lose both only when
        // equipment registration is off and order-and-return is on.
        if (isRoleTeacher) {
            findViewById<TextView>(ViewIds.tvRegister).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tvCloneBill).visibility = View.VISIBLE
        } else if (!isEquipmentRegistration && isOrderAndReturn) {
            findViewById<TextView>(ViewIds.tvRegister).visibility = View.GONE
            findViewById<TextView>(ViewIds.tvCloneBill).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.tvRegister).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tvCloneBill).visibility = View.VISIBLE
        }
        // Registration here pairs with the unregister in onDestroy. Without it, the @Subscribe
        // methods below never fire.
        EventBus.getDefault().register(this)

        // The help dialog appears once. It shows only if the stored help record has not yet marked
        // this screen and the first-show flag is set, and the record is then saved as shown.
        val helpAll = RealmController.getInstance().getShowHelp("1")
        if (!helpAll.isRegisterDevice && MISACache.getInstance()
                .getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")
        ) {
            val dialog = HelpAllDialog()
            dialog.showDialog(supportFragmentManager)
            helpAll.isRegisterDevice = true
            RealmController.getInstance().saveShowHelp(helpAll)
        }
    }

    override fun initListeners() = Unit

    override fun createAdapter() = MultiTypeAdapter()

    override fun createLayoutManager() = LinearLayoutManager(this)

    /**
     * Reacts to a week change. The day is cut to midnight and compared with each week's exact
     * start time, so only a week starting on that day matches. For example, a value at 09:30
     * becomes 00:00 of that day.
     */
    override fun onCalendarDaySelected(date: CalendarDay) {
        val cal = Calendar.getInstance()
        cal.time = date.date
        cal[Calendar.HOUR_OF_DAY] = 0
        cal.clear(Calendar.MINUTE)
        cal.clear(Calendar.SECOND)
        cal.clear(Calendar.MILLISECOND)
        val formatCalendar = cal.time
        weekList?.forEach { week ->
            if (week.startDate?.time == formatCalendar.time) {
                if (!MISACommon.isNullOrEmpty(week.weekName)) {
                    findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).setTitleWeekVisible(
                        true
                    )
                    findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).setTextTitleWeek(
                        week.weekName
                    )
                    // The range and the marked days are updated only for a week with a non-empty
                    // name. A matching unnamed week only hides the title.
                    fromDate2 = week.startDate
                    toDate2 = week.endDate
                    loadRegistrationDays()
                } else {
                    findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).setTitleWeekVisible(
                        false
                    )
                }
            }
        }
    }

    /**
     * Every day tap replaces the listed day and fetches its rows.
     */
    override fun onDateSelected(date: Date) {
        selectedDate2 = date
        loadRegistrationDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs after a delete here. It reloads the listed day and then the marked days of the current
     * range.
     */
    @Subscribe
    fun onEvent(notify: InsertUpdateSuccess) {
        loadData()
        loadRegistrationDays()
    }

    @Subscribe
    fun onEvent(eventScrollDay: EventScrollDay) {
        try {
            var list: List<RegistrationDetail>? = null
            // The response carries the details as a JSON string. An empty or unparsable string
            // leaves the calendar unchanged.
            val registrationDetail = eventScrollDay.response?.RegistrationDetail
            if (registrationDetail != null && registrationDetail.isNotEmpty()) {
                list = try {
                    GsonProvider().configure().build().parse(
                        registrationDetail,
                        object : TypeToken<List<RegistrationDetail>>() {}.type
                    )
                } catch (ex: Exception) {
                    null
                }
            }

            if (list != null && list.isNotEmpty()) {
                findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).apply {
                    // Selects the first detail's day, or now when that entry has no date.
                    setSelectedDate(list[0].dateOfDay ?: Calendar.getInstance().time)
                }

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Asks for the registered days between fromDate2 and toDate2. The answer goes to showDayList
     * or showNoDays.
     */
    private fun loadRegistrationDays() {
        val getDayParam = GetDayOfEquipmentRegistrationParam().apply {
            // Uses the V2 employee ID only, with no fallback to the general one as delete has.
            employeeID = teacherAccount?.eqV2EmployeeID
            fromDate = fromDate2
            toDate = toDate2
        }
        presenter.loadRegistrationDays(getDayParam)
    }

    private fun loadRegistrationDetail() {
        // The dialog stays up until a presenter callback such as showFormDetail, showNoDetail,
        // showNoData or showErrorMessage dismisses it.
        loadingDialog?.show()
        val params = GetFormRegisterEquipmentDetailParam()
        params.date = selectedDate2
        params.employeeID = teacherAccount?.eqV2EmployeeID
        presenter.loadRegisterDetail(params)
    }

    private fun setupCalendarView() {
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
            ?.findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
            ?.setFullStatusBar(this)
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
            ?.configure(0)
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
            ?.setTitle(getString(R.string.device))
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
            .setTitleWeekVisible(true)
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
            .hideToolbarSubTitle()
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
            .setOnDateSelectedListener(this)
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice)
            .setToolbarExpanded(true)
        // The left icon is hidden, so the help click handler from bindToolbarListeners has no
        // visible target unless the icon is shown elsewhere.
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).toolbarWeek.setIconLeftVisible(false)
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).toolbarWeek.setIconRightDrawable(
            this, R.drawable.ic_clone
        )
        // The toolbar clone icon and the clone button open the same options dialog.
        findViewById<CalendarWeekLayout>(ViewIds.ccvCalendarDevice).toolbarWeek.setOnClickIconRight {
            showCloneWeekDialog()
        }

        findViewById<TextView>(ViewIds.tvCloneBill).setOnClickListener {
            it.disableTemporarily()
            showCloneWeekDialog()
        }
    }

    /**
     * Read by the options dialog's week branch to decide whether the range has anything to clone.
     */
    fun getChosenDays(): List<String>? {
        return this.dateChooseDevice
    }
}
