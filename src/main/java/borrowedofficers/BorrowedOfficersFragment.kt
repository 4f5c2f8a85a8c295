/*
 * Shows, for the day picked in a week calendar, the equipment registrations grouped under each
 * employee, and lets the user filter them by employee name. The calendar is handed in by
 * newInstance. initViews registers for EventBus events and for date picks. setupListeners builds
 * registrationParam and asks EquipmentPresenter for that day's data. showEquipmentInDay or
 * refreshList then fill the shared items list, and weekRegistrations keeps the loaded entries for
 * the search box. Pull-to-refresh and InsertUpdateSuccess events both run setupListeners again,
 * and a date pick reloads with the new date.
 */
package borrowedofficers

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import me.drakeet.multitype.MultiTypeAdapter
import app.base.BaseListFragment2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import borrow.history.HistoryBorrowedAdapter
import app.ids.ViewIds
import json.GsonParser
import json.GsonProvider
import com.google.gson.reflect.TypeToken
import app.ui.disableTemporarily
import widget.LoadingDialog
import java.util.Date
import java.util.Locale
import vn.com.cyretro.sisap.customview.calendar.CalendarOfficersDeviceWeekLayout
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentInDayParam
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentInDayRes
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.EmployeeTeacher
import vn.com.cyretro.sisap.enties.devicev2.GetEmployeeRegistrationEquipmentInDayResponse
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.news.NoData
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder.ItemNoDataSearchCompany
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.BorrowedDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.borrowedandpaybackdevice.BorrowedAndPayBackDeviceActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Every use of weekLayout goes through a null check, so when the fragment is built without
 * newInstance the date extras, the search watcher and the date listener are all skipped.
 */
class BorrowedOfficersFragment :
    BaseListFragment2<EquipmentPresenter>(),
    EquipmentRegistrationView,
    CalendarOfficersDeviceWeekLayout.BorrowedOfficersDateListener {

    override fun getLayoutId(): Int = R.layout.fragment_history_borrwed_officers

    override fun setupEvents() {
    }

    /**
     * Created in initViews as a non-cancelable dialog; within this class it is only ever
     * dismissed.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Source of the selected date and of the search toolbar; it is set only by newInstance.
     */
    private var weekLayout: CalendarOfficersDeviceWeekLayout? = null
    /**
     * Filled by setupListeners; onBorrowedOfficersDateSelected reuses it, so a date pick before
     * the first load sends a null school year.
     */
    private var teacherAccount: TeacherLinkAccount? = null
    /**
     * A single param object that is changed and resent for every request, so it keeps the last
     * date and school year.
     */
    var registrationParam = GetEmployeeRegistrationEquipmentInDayParam()
    /**
     * Null until showEquipmentInDay gets data; refreshList leaves it unchanged, so a later search
     * works on the previous load.
     */
    private var weekRegistrations: ArrayList<GetEmployeeRegistrationEquipmentInDayResponse>? = null

    override fun initViews(view: View) {
        // Paired with the unregister in onDestroyView; registering twice without it would make
        // EventBus throw.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(context).apply { setCancelable(false) }
        loadingDialog?.dismiss()
        val checkRoleDeviceTeacher = MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        val checkEquipmentRegistration = MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
        val isOrderAndReturn = MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn")
        // The button row is hidden only when the teacher-role flag is false, the registration flag
        // is false and the order-and-return flag is true; for example, false/false/true hides it,
        // and any other mix shows it.
        if (checkRoleDeviceTeacher) {
            requireView().findViewById<LinearLayout>(ViewIds.lnButton).visibility = View.VISIBLE
        } else if (!checkEquipmentRegistration && isOrderAndReturn) {
            requireView().findViewById<LinearLayout>(ViewIds.lnButton).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.lnButton).visibility = View.VISIBLE
        }
        // After this, a date pick calls onBorrowedOfficersDateSelected.
        weekLayout?.setOnDateSelectedListenerBorrowedOfficers(this)
    }

    override fun setAdapter(multiAdapter: MultiTypeAdapter?) {
        // Registration rows use HistoryBorrowedAdapter, and the NoData binder draws the
        // placeholder that the search adds when nothing matches.
        multiAdapter?.register(
            GetEmployeeRegistrationEquipmentInDayResponse::class.java,
            HistoryBorrowedAdapter(object : HistoryBorrowedAdapter.HistoryClickListener {
                override fun onEmployeeSelected(item: EmployeeTeacher) {
                    val intent = Intent(activity, BorrowedAndPayBackDeviceActivity::class.java)
                    if (weekLayout != null && weekLayout?.getSelectedDate() != null) {
                        // Uses a 12-hour clock with an AM/PM marker; openBorrowedDevice sends the
                        // same key in the same format.
                        intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(weekLayout?.getSelectedDate(), "dd/MM/yyyy hh:mm a"))
                    }
                    // With an empty employeeID no KEY_EMPLOYEE_ID extra is sent, and the activity
                    // opens with only the date.
                    if (!MISACommon.isNullOrEmpty(item.employeeID)) {
                        val employee = Employee().apply {
                            employeeID = item.employeeID
                            fullName = item.employeeName
                        }
                        intent.putExtra("KEY_EMPLOYEE_ID", employee)
                    }
                    startActivity(intent)
                }
            })
        )
        multiAdapter?.register(NoData::class.java, ItemNoDataSearchCompany())
    }

    override fun createPresenter(): EquipmentPresenter = EquipmentPresenter(this)
    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()
    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * Left empty because the first request is sent from setupListeners.
     */
    override fun loadData() {
    }

    /**
     * Acts as the load step: it reads the account again, sets the date and school year, sends the
     * request and rebinds the refresh and search handlers.
     */
    override fun setupListeners() {
        teacherAccount = MISACommon.getTeacherLinkAccountObject()
        registrationParam.registrationDate = weekLayout?.getSelectedDate()
        // An EQV2 school year of 0 falls back to the account's schoolYear; any other value, say 5,
        // is sent as is, and a null account sends null.
        if (teacherAccount != null && teacherAccount?.getEQV2SchoolYear() == 0) {
            registrationParam.schoolYear = teacherAccount?.schoolYear
        } else {
            registrationParam.schoolYear = teacherAccount?.getEQV2SchoolYear()
        }
        presenter.loadEquipmentInDay(registrationParam)
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe).setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe).setOnRefreshListener { reloadOnRefresh() }
        setupSearch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any InsertUpdateSuccess posted on the default bus reloads the list for the selected date.
     */
    @Subscribe
    fun onEvent(insertUpdateSuccess: InsertUpdateSuccess) {
        setupListeners()
    }

    fun setupSearch() {
        requireView().findViewById<TextView>(ViewIds.tvRegister).setOnClickListener { view ->
            openBorrowedDevice(view)
        }
        weekLayout?.toolbarWeek?.addSearchTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val dtResult = ArrayList<GetEmployeeRegistrationEquipmentInDayResponse>()
                dtResult.clear()
                // Deep copy of the registrations so filtering does not alter the originals
                val json = GsonParser().toJson(weekRegistrations)
                // If serializing gives an empty string or parsing fails, dts is null, nothing
                // matches, and the NoData placeholder is shown.
                val dts: List<GetEmployeeRegistrationEquipmentInDayResponse>? = if (json != null && json.isNotEmpty()) {
                    try {
                        GsonProvider().configure().create().fromJson<List<GetEmployeeRegistrationEquipmentInDayResponse>>(json, object : TypeToken<List<GetEmployeeRegistrationEquipmentInDayResponse>>() {}.type)
                    } catch (ex: Exception) {
                        null
                    }
                } else null
                // Long-term registrations are in weekRegistrations too, after the week ones, so
                // they are filtered by employee name in the same way.
                dts?.forEach { dt ->
                    val employeeTeachers = ArrayList<EmployeeTeacher?>()
                    // The name has its diacritics removed and is then uppercased, while the key is
                    // uppercased and then has its diacritics removed, and the match is a substring
                    // test. Key "an" matches any name containing "AN", and an empty key matches
                    // every name.
                    dt.employeeInfo?.forEach { item ->
                        var employeeName = MISACommon.removeVietnameseSign(item?.employeeName)
                        employeeName = employeeName.uppercase(Locale.getDefault())
                        var key = s.toString().uppercase(Locale.getDefault())
                        key = MISACommon.removeVietnameseSign(key)
                        if (employeeName.contains(key)) {
                            employeeTeachers.add(item)
                        }
                    }
                    // Changes only the parsed copy, so weekRegistrations keeps the full employee
                    // lists for the next keystroke.
                    dt.employeeInfo = employeeTeachers as ArrayList<EmployeeTeacher>
                    // Entries with no matching employee are left out of the result.
                    if (employeeTeachers.size > 0) {
                        dtResult.add(dt)
                    }
                }
                if (dtResult.size > 0) {
                    items.clear()
                    items.addAll(dtResult)
                } else {
                    items.clear()
                    items.add(NoData(getString(R.string.no_data)))
                }
                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Uses the same school-year rule as setupListeners, with the test inverted, and sends any
     * exception to handleException.
     */
    override fun onBorrowedOfficersDateSelected(date: Date) {
        try {
            loadingDialog?.dismiss()
            registrationParam.registrationDate = date
            val checkSchoolYear = teacherAccount != null && teacherAccount?.getEQV2SchoolYear() == 0
            if (!checkSchoolYear) {
                registrationParam.schoolYear = teacherAccount?.getEQV2SchoolYear()
            } else {
                registrationParam.schoolYear = teacherAccount?.schoolYear
            }
            presenter.loadEquipmentInDay(registrationParam)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun openBorrowedDevice(view: View) {
        view.disableTemporarily()
        val intent = Intent(context, BorrowedDeviceActivity::class.java)
        val jWeekListStr = MISACache.getInstance().getStringValue("KEY_LIST_WEEK")
        val currentDates = weekLayout?.getSelectedDate()
        // Reads the cached week list as JSON and picks the first week whose start and end, both
        // inclusive, contain the selected time. A missing bound counts as 0, so a week with no
        // endDate never matches.
        val modelsWeek = GsonHelper.getGson().fromJson<ArrayList<GetAllWeekResponse>>(jWeekListStr, object : TypeToken<ArrayList<GetAllWeekResponse>>() {}.type)
        if (modelsWeek != null && modelsWeek.size > 0) {
            for (item in modelsWeek) {
                if (currentDates != null && (currentDates.time >= (item.startDate?.time ?: 0L)) && (currentDates.time <= (item.endDate?.time ?: 0L))) {
                    intent.putExtra("KEY_WEEK_DAY", item)
                    break
                }
            }
        }
        // Sent in the same format as in setAdapter, and left out when no date is selected.
        if (weekLayout?.getSelectedDate() != null) {
            intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(weekLayout?.getSelectedDate(), "dd/MM/yyyy hh:mm a"))
        }
        startActivity(intent)
    }

    /**
     * Turns the swipe spinner on; it is turned off by showEquipmentInDay, refreshList or one of
     * the error callbacks.
     */
    fun reloadOnRefresh() {
        setLoading(true)
        setupListeners()
    }

    /**
     * Clears both loading indicators before showing the error message.
     */
    override fun showError(s: String?) {
        loadingDialog?.dismiss()
        setLoading(false)
        MISACommon.showToastError(activity, s)
    }

    override fun setLoading(isLoading: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(ViewIds.swipe)?.isRefreshing = isLoading
    }

    /**
     * Turns the indicators off and shows the server_update message instead of showing progress.
     */
    override fun showLoading() {
        loadingDialog?.dismiss()
        setLoading(false)
        MISACommon.showToastError(activity, getString(R.string.server_update))
    }

    /**
     * Turns the indicators off and shows the error_exception message.
     */
    override fun hideLoading() {
        loadingDialog?.dismiss()
        setLoading(false)
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    /**
     * A null result throws at the first line and is handled by the catch block at the end.
     */
    override fun showEquipmentInDay(result: GetEmployeeRegistrationEquipmentInDayRes?) {
        try {
            val res = result!!
            setLoading(false)
            loadingDialog?.dismiss()
            // When both lists are empty, the empty-state panel is shown through refreshList.
            if (res.longTermEquipmentRegistration.isEmpty() && res.weekEquipmentRegistration.isEmpty()) {
                refreshList()
                return
            }
            // In Collapse mode every week registration is merged into one entry with no lesson
            // name. Employees are deduplicated by employeeID, and a later entry replaces an
            // earlier one. For example, two lessons listing X, and one listing Y, become a single
            // entry with X and Y.
            if (MISACache.getInstance().getSettingEQ() == CommonEnum.SettingEQType.Collapse.value) {
                val allDate = ArrayList<Any>()
                val employeeTeachers = HashMap<String?, EmployeeTeacher?>()
                val schedule = GetEmployeeRegistrationEquipmentInDayResponse()
                schedule.lessonName = null
                res.weekEquipmentRegistration.forEach { dt ->
                    dt.employeeInfo?.forEach {
                        employeeTeachers[it?.employeeID] = it
                    }
                }
                val teachers = ArrayList<EmployeeTeacher?>()
                employeeTeachers.entries.forEach {
                    teachers.add(it.value)
                }
                // The last word of the full name is used as the first name for sorting
                teachers.forEach {
                    val names = it?.employeeName?.split(" ")
                    // Splits on single spaces, so a one-word name uses itself, and an empty name
                    // gives an empty firstName.
                    if ((names?.size ?: 0) > 0) {
                        val queryName = names?.get((names?.size ?: 1) - 1)
                        it?.firstName = MISACommon.removeVietnameseSign(queryName).lowercase(Locale.getDefault())
                    }
                }
                if (teachers.size > 1) {
                    // compareBy puts entries with a null firstName before all others.
                    teachers.sortWith(compareBy<EmployeeTeacher?> { it?.firstName })
                }
                schedule.employeeInfo = teachers as ArrayList<EmployeeTeacher>
                // Replaces the week list inside res, so the code below sees only the merged entry.
                res.weekEquipmentRegistration.clear()
                res.weekEquipmentRegistration.add(schedule)
            }
            // weekRegistrations keeps this list, the collapsed one in Collapse mode, followed by the
            // long-term registrations, as the source for search filtering.
            weekRegistrations = ArrayList((res.weekEquipmentRegistration ?: arrayListOf()) + (res.longTermEquipmentRegistration ?: arrayListOf()))
            // This runs after weekRegistrations is built, but that list holds the same objects, so
            // its long-term entries carry the flag too.
            if (res.longTermEquipmentRegistration != null && res.longTermEquipmentRegistration.isNotEmpty()) {
                res.longTermEquipmentRegistration.forEach {
                    it.borrowedLongTermType = CommonEnum.TypeBorrowedLongTerm.longTerm.value
                }
            }
            items.clear()
            // Hides the empty-state panel that refreshList shows.
            requireView().findViewById<LinearLayout>(ViewIds.lnNoDataScheduleBorrowed).visibility = View.GONE
            items.addAll(res.weekEquipmentRegistration ?: arrayListOf())
            items.addAll(res.longTermEquipmentRegistration ?: arrayListOf())
            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Shows the empty state: it clears the rows, stops both indicators and shows the no-data
     * panel, and leaves weekRegistrations unchanged.
     */
    override fun refreshList() {
        try {
            items.clear()
            setLoading(false)
            loadingDialog?.dismiss()
            requireView().findViewById<LinearLayout>(ViewIds.lnNoDataScheduleBorrowed).visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    companion object {
        /**
         * The calendar is stored only in a field, not in arguments, so a fragment that Android
         * recreates on its own has a null weekLayout.
         */
        fun newInstance(ccvCalendarOfficersDevice: CalendarOfficersDeviceWeekLayout): BorrowedOfficersFragment {
            val fragment = BorrowedOfficersFragment()
            fragment.weekLayout = ccvCalendarOfficersDevice
            return fragment
        }
    }
}
