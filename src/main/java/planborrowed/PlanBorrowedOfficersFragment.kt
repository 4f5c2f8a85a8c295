/*
 * Shows the equipment registrations of officers for the date picked in a shared week calendar. The
 * user can filter the list by name, open a registration screen, or open one officer's
 * borrow-and-return screen. The calendar layout is handed in through newInstance, and both its
 * date selection and its toolbar search box drive this fragment. Loading goes through the
 * presenter's requestRegistrationList, which answers by calling one of the view methods.
 * showPlanBorrowedOfficers stores the full list, and each filter pass rebuilds the adapter's items
 * from that stored list, while an InsertUpdateSuccess event on the default EventBus triggers a
 * reload.
 */
package planborrowed

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import app.borrowedofficers.BorrowedOfficersAdapter
import app.ui.disableTemporarily
import widget.LoadingDialog
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_plan_borrwed_officers.*
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.customview.calendar.CalendarOfficersDeviceWeekLayout
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentParam
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.news.NoData
import vn.com.cyretro.sisap.enties.reponse.PlanBorrowedOfficers
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder.ItemNoDataSearchCompany
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.BorrowedDeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.borrowedandpaybackdevice.BorrowedAndPayBackDeviceActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class PlanBorrowedOfficersFragment :BaseListFragment2<PlanBorrowedOfficersPresenter>(), PlanBorrowedOfficersView,
    CalendarOfficersDeviceWeekLayout.DateSelectedListener, BorrowedOfficersAdapter.OfficerClickListener {
    /**
     * Set by newInstance or setCalendarWeekLayout. Every use goes through a safe call, so while it
     * is null the date lookups, week matching and search hookup are all skipped.
     */
    private var calendarWeekLayout: CalendarOfficersDeviceWeekLayout? = null
    private var progressDialog: LoadingDialog? = null
    private var teacherLinkAccount: TeacherLinkAccount? = null
    /**
     * Unfiltered result of the last successful load. The search watcher filters from this list, so
     * items may hold a subset while this still holds everything.
     */
    private var planBorrowedOfficers: ArrayList<PlanBorrowedOfficers>? = null
    /**
     * Reused across requests. loadData sets both the date and the school year, while
     * onDateSelected replaces only the date, so the school year from the last loadData carries
     * over.
     */
    private var registrationParam: GetEmployeeRegistrationEquipmentParam = GetEmployeeRegistrationEquipmentParam()

    /**
     * Last text seen by the watcher. It is kept so that a reload can apply the same filter again.
     */
    private var searchKeyword: String = ""
    private var searchWatcher: TextWatcher? = null
    private var selectedSchoolYear: Int? = -1
    companion object{
        /**
         * The calendar is attached before the fragment's views exist, so initViews and
         * setupListeners3 can hook into it.
         */
        fun newInstance(ccvCalendarOfficersDevice: CalendarOfficersDeviceWeekLayout) : PlanBorrowedOfficersFragment{
            val fragment = PlanBorrowedOfficersFragment()
            fragment.setCalendarWeekLayout(ccvCalendarOfficersDevice)

            return fragment
        }
    }
    fun getPlanBorrowedOfficers(): ArrayList<PlanBorrowedOfficers>? {
        return planBorrowedOfficers
    }

    /**
     * The stored list is replaced before the filter reruns, because the watcher reads
     * getPlanBorrowedOfficers. With a saved keyword "ab" and three rows of which one name contains
     * "AB", a refresh shows one row; with no keyword all three show.
     */
    override fun showPlanBorrowedOfficers(planBorrowedOfficers: ArrayList<PlanBorrowedOfficers>?) {
        try {
            setLoading(false)
            this.planBorrowedOfficers = planBorrowedOfficers
            progressDialog?.dismiss()
            lnNoDataBrireBex.visibility = View.GONE
            items.clear()
            planBorrowedOfficers?.let { items.addAll(it) }
            adapter.notifyDataSetChanged()
            // The watcher is called directly with a fresh Editable, because the toolbar text has
            // not changed and so would not fire it.
            if (!MISACommon.isNullOrEmpty(searchKeyword)) searchWatcher?.afterTextChanged(Editable.Factory.getInstance().newEditable(searchKeyword))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Data rows use BorrowedOfficersAdapter with this fragment as the click listener. NoData is
     * the placeholder row the search adds when nothing matches.
     */
    override fun setAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        multiTypeAdapter?.register(PlanBorrowedOfficers::class.java, BorrowedOfficersAdapter(this))
        multiTypeAdapter?.register(NoData::class.java, ItemNoDataSearchCompany())
    }

    fun setCalendarWeekLayout(calendarWeekLayout: CalendarOfficersDeviceWeekLayout) {
        this.calendarWeekLayout = calendarWeekLayout
    }

   /**
    * Only the date changes here; the school year set by the last loadData stays in the request.
    */
   override fun onDateSelected(date: Date) {
        registrationParam.registrationDate = date
        presenter.requestRegistrationList(registrationParam)
    }

    override fun setupEvents() {
    }

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    override fun showServerUpdateError() {
      try {
          setLoading(false)
          progressDialog?.dismiss()
          MISACommon.showToastError(activity, getString(R.string.server_update))
      }catch (e:Exception){
          MISACommon.handleException(e)
      }
    }

    override fun showErrorMessage(message: String?) {
       try {
           setLoading(false)
           progressDialog?.dismiss()
           MISACommon.showToastError(activity, message)
       }catch (e:Exception){
           MISACommon.handleException(e)
       }
    }

    override fun showExceptionError() {
       try {
           setLoading(false)
           progressDialog?.dismiss()
           MISACommon.showToastError(activity, getString(R.string.error_exception))
       }catch (e:Exception){
           MISACommon.handleException(e)
       }
    }
    /**
     * The school year is getEQV2SchoolYear unless that returns 0, in which case schoolYear is
     * used. teacherLinkAccount is filled in setupListeners, and while it is null both branches
     * yield null.
     */
    override fun loadData() {
        registrationParam.registrationDate = calendarWeekLayout?.getSelectedDate()
        registrationParam.schoolYear = (if (teacherLinkAccount?.getEQV2SchoolYear() == 0) teacherLinkAccount?.schoolYear else teacherLinkAccount?.getEQV2SchoolYear())
        presenter.requestRegistrationList(registrationParam)
    }

    override fun setupListeners() {
        // The account is read before the listeners are attached, so that later loadData calls can
        // take the school year from it.
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
        setupListeners3()
    }


    fun setupListeners3() {
        tvRegister.setOnClickListener {
            it.disableTemporarily()
            val listGradeConfig = MISACache.getInstance().settingEQ
            val intent = Intent(context, BorrowedDeviceActivity::class.java)
            // The week list is cached as JSON text and parsed with a TypeToken, because the
            // generic list type is erased at runtime. Gson returns null for null text, which the
            // check below handles.
            val dsTuan = MISACache.getInstance().getStringValue("KEY_LIST_WEEK")
            var currentSelectedDate = calendarWeekLayout?.getSelectedDate()
            val dsTuannew = GsonHelper.gson().fromJson<ArrayList<GetAllWeekResponse>>(
                dsTuan,
                object : TypeToken<ArrayList<GetAllWeekResponse>?>() {}.type
            )

            // Pass along the week that contains the selected date
            if (dsTuannew != null && dsTuannew.size > 0) {
                // Passes the first week whose start and end, both inclusive, contain the selected
                // time. A missing start or end counts as 0 ms. With start 1000, end 5000 and a
                // selected 3000 the week matches; with a null endDate its end is 0, so it never
                // matches 3000.
                for (item in dsTuannew) {
                    if (currentSelectedDate != null && currentSelectedDate.time >= (item.startDate?.time
                            ?: 0L) && currentSelectedDate.time <= (item.endDate?.time ?: 0L)
                    ) {
                        intent.putExtra("KEY_WEEK_DAY", item)
                        break
                    }
                }
            }
            // The receiving screen gets the date as text in this pattern, not as a Date object.
            if (calendarWeekLayout?.getSelectedDate() != null) intent.putExtra(
                "DATE_SELECT_DEVICE",
                MISACommon.convertDateToString(
                    calendarWeekLayout?.getSelectedDate(),
                    "dd/MM/yyyy hh:mm a"
                )
            )
            startActivity(intent)
        }

     val watcher = object : TextWatcher {
         @SuppressLint("DefaultLocale")
         override fun afterTextChanged(s: Editable?) {
             // Both the name and the query are passed through removeVietnameseSign and
             // upper-cased, then tested with a substring match. So the query "ab" keeps any name
             // containing "ab" in any case, with diacritics ignored.
             searchKeyword = s?.toString() ?: ""
             if (!MISACommon.isNullOrEmpty(s.toString())) {
                 var listData = ArrayList<PlanBorrowedOfficers>()
                 listData.clear()
                 for (plan in getPlanBorrowedOfficers().orEmpty()) {
                     if (MISACommon.removeVietnameseSign(plan.fullName)
                             .uppercase(Locale.getDefault())
                             .contains(
                                 MISACommon.removeVietnameseSign(
                                     s.toString()
                                         .uppercase(Locale.getDefault())
                                 )
                             )
                     ) {
                         listData.add(plan)
                     }
                 }
                 // When nothing matches, a single NoData row replaces the list, so a message shows
                 // instead of a blank screen.
                 if (listData.size > 0) {
                     items.clear()
                     listData?.let { items.addAll(it) }

                 } else {
                     items.clear()
                     items.add(NoData(getString(R.string.no_data)))
                 }
                 adapter.notifyDataSetChanged()
             } else {
                 // An empty query restores the full stored list.
                 items.clear()
                 getPlanBorrowedOfficers()?.let { items.addAll(it) }
                 adapter.notifyDataSetChanged()
             }
         }

         override fun beforeTextChanged(
             p0: CharSequence?,
             p1: Int,
             p2: Int,
             p3: Int
         ) {

         }

         override fun onTextChanged(
             p0: CharSequence?,
             p1: Int,
             p2: Int,
             p3: Int
         ) {

         }

     }
     // The reference is kept so that showPlanBorrowedOfficers can rerun the same filter after new
     // data arrives.
     searchWatcher = watcher
     calendarWeekLayout?.toolbarWeek?.addSearchTextWatcher(watcher)
        swipe.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))
        // The spinner turns on here and is turned off by whichever view callback the presenter
        // ends with.
        swipe.setOnRefreshListener {
            setLoading(true)
            loadData()
        }

    }

    override fun setLoading(loading: Boolean) {
        // Synthetic view lookups can return null when the fragment has no view, so the indicator
        // is touched only when it is present.
        if (swipe != null) swipe.isRefreshing = loading
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews. The isRegistered check there prevents a second
        // registration when the views are recreated.
        EventBus.getDefault().unregister(this)
    }

    override fun createPresenter(): PlanBorrowedOfficersPresenter =
        PlanBorrowedOfficersPresenter(this)

    override fun initViews(view: View?) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        calendarWeekLayout?.setOnDateSelectedListener(this)
        // The dialog is created non-cancelable and left hidden. Each result callback dismisses it.
        progressDialog = LoadingDialog(context)
        progressDialog!!.setCancelable(false)
        progressDialog?.dismiss()
        val checkRoleDevice: Boolean =
            MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        val isCheckBorrowedDevice: Boolean =
            MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
         val isOrderAndReturn: Boolean =
             MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn")
        // The register button is hidden only when the role flag is false, the registration flag is
        // false and the order-and-return flag is true. For example, false, false, true hides it,
        // while false, true, true shows it.
        if (checkRoleDevice) {
            tvRegister.visibility = View.VISIBLE
        } else {
            if (!isCheckBorrowedDevice && isOrderAndReturn) {
                tvRegister.visibility = View.GONE
            } else {
                tvRegister.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_plan_borrwed_officers

    @Subscribe
    fun onEvent(insertUpdateSuccess: InsertUpdateSuccess) {
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes the selected date in the same text format the register button uses. When the row has
     * an employeeID, it also passes a new Employee holding only that id and the full name. A null
     * row throws at data!!, the exception is caught, and nothing opens.
     */
    override fun onItemClick(data: PlanBorrowedOfficers?) {
        try {
            val item = data!!
            var intent = Intent(activity, BorrowedAndPayBackDeviceActivity::class.java)
            if (calendarWeekLayout!= null && calendarWeekLayout?.getSelectedDate() != null) intent.putExtra(
                "DATE_SELECT_DEVICE",
                MISACommon.convertDateToString(
                    calendarWeekLayout?.getSelectedDate(),
                    "dd/MM/yyyy hh:mm a"
                )
            )
            if (!MISACommon.isNullOrEmpty(item.employeeID)) {
                var employee = Employee()
                employee.employeeID = item.employeeID
                employee.fullName = item.fullName
                intent.putExtra("KEY_EMPLOYEE_ID", employee)
            }
            startActivity(intent)
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Shows the empty-state layout and clears the rows. showPlanBorrowedOfficers hides that layout
     * again on the next non-empty load.
     */
    override fun showNoData() {
        try {
            setLoading(false)
            progressDialog?.dismiss()
            lnNoDataBrireBex.visibility = View.VISIBLE
            items.clear()
            adapter.notifyDataSetChanged()
        }catch (e:Exception){
            MISACommon.handleException(e,"getEmployeeOrderEquipmentInDayNoData")
        }
    }
}
