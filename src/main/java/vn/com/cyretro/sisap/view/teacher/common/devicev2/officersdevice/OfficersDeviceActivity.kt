/*
 * Runs the officers' device-borrowing screen: a week calendar header sits above a two-page
 * ViewPager of borrowed and planned-borrowing fragments, and both fragments share the same
 * calendar view. initViews sets up the views, then asks DevicePresenter for weeks, holidays,
 * employees, the rounding setting and departments. The presenter replies through the DeviceView
 * show* callbacks, which keep lists in fields or hand them to the calendar. The search icon opens
 * OfficerFilterDialog over those kept lists and posts the chosen state, rooms and employees as a
 * FilterResponse on the default EventBus. Week taps are matched against the loaded weeks to label
 * the header.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import app.base.PermissionActivity2
import borrowedofficers.BorrowedOfficersFragment
import app.borrowing.BorrowPagerAdapter
import app.borrowing.DevicePresenter
import app.borrowing.DeviceView
import com.prolificinteractive.materialcalendarview.CalendarDay
import app.adapter.OfficerFilterDialog
import kotlinx.android.synthetic.main.activity_oficers_device.*
import planborrowed.PlanBorrowedOfficersFragment
import db.RealmController
import app.ui.disableTemporarily
import org.greenrobot.eventbus.EventBus
import widget.LoadingDialog
import vn.com.cyretro.sisap.customview.calendar.CalendarOfficersDeviceWeekLayout
import vn.com.cyretro.sisap.enties.GetAllWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetRoomByEquipmentParam
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.FilterResponse
import vn.com.cyretro.sisap.enties.devicev2.StateData
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog
import vn.com.cyretro.sisapteacher.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Acts as the presenter's view and as the calendar's week listener, so it both receives loaded
 * data and reacts when the user moves to another week.
 */
class OfficersDeviceActivity: PermissionActivity2<DevicePresenter>(), DeviceView, CalendarOfficersDeviceWeekLayout.WeekDateSelectedListener {
    private var pagerAdapter: BorrowPagerAdapter? = null
    /**
     * Loading dialog; every error callback dismisses it before showing a toast.
     */
    private var homeWork: LoadingDialog? = null
    /**
     * Weeks from the last showWeeks call; onWeekDateSelected searches them, and while still null a
     * week tap changes nothing.
     */
    private var weeks: ArrayList<GetAllWeekResponse>? = null
    private var teacherAccount: TeacherLinkAccount? = null
    /**
     * Stays null until showDepartments arrives; a filter dialog opened before then is given null
     * departments.
     */
    private var departments: ArrayList<DepartmentData>? = null
    private var employees: ArrayList<Employee>? = ArrayList()
    /**
     * The two borrow states added in initViews; the filter callback tells them apart by comparing
     * stateName with the same two string resources.
     */
    private var states: ArrayList<StateData>? = ArrayList()
    /**
     * Index of the selected pager page, with 0 for the borrowed list and 1 for the planned list,
     * passed to the filter dialog.
     */
    private var filterType: Int? = 0
    /**
     * Read from the launching intent and handed back unchanged when switching to DeviceActivity.
     */
    private var checkUserEquipmentV2: Boolean? = null
    /**
     * Read from the cache; when true, the toolbar title shows an arrow and offers the switch to
     * DeviceActivity.
     */
    private var checkUserEquipmentV1: Boolean?= null
    /**
     * Set only when the screen is opened from a push notification; showWeeks then jumps to the
     * notification's date instead of today.
     */
    private var notification: FirebaseNotifyRecive? = null

    override fun initViews() {
        try {
            // The dialog is created non-cancelable and dismissed at once, so it starts hidden.
            homeWork= LoadingDialog(this)
            homeWork?.setCancelable(false)
            homeWork?.dismiss()
            notification = intent?.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive?
            states?.add(StateData(stateName = getString(R.string.already_borrowed)))
            states?.add(StateData(stateName = getString(R.string.not_borrowed)))
            teacherAccount = MISACommon.getTeacherLinkAccountObject()
            checkUserEquipmentV2 = intent?.extras?.getBoolean("KEY_CHECK_USER_EQUIPMENT_V2")
            checkUserEquipmentV1 = MISACache.getInstance().getBooleanValue("KEY_CHECK_USER_EQUIPMENT_V1")
            // Order matters: setupToolbar reads checkUserEquipmentV1, which is set just above, and
            // setupCalendar then attaches the title click listener again after setupToolbar may
            // have cleared it.
            setupToolbar()
            setupTabLayout()
            setupCalendar()
            val paramWeek = GetAllWeekParam()
            // A non-zero equipment school year takes precedence; a value of 0 falls back to the
            // account's normal school year.
            if (teacherAccount?.eqV2SchoolYear != 0) {
                paramWeek.schoolYear = teacherAccount?.eqV2SchoolYear.toString()
            } else {
                paramWeek.schoolYear = teacherAccount?.schoolYear.toString()
            }
            // These requests are answered asynchronously through the show* callbacks, so the
            // fields they fill are empty or null until each one returns.
            presenter.loadWeeks(paramWeek)
            presenter.loadHolidays()
            presenter.loadEmployees()
            presenter.loadRoundingSetting()
            loadDepartment()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupCalendar() {
        // Despite its name, the camera icon is given the search drawable in setupToolbar and opens
        // the filter dialog.
        ccvCalendarOfficersDevice.toolbarWeek.setOnClickIconCamera {
            it.disableTemporarily()
            // The dialog is built from the current field values, so selections saved by the
            // previous callback appear again when it is reopened.
            val filterDialog = OfficerFilterDialog()
                .setStates(states)
                .setEmployees(employees)
                .setFilterType(filterType)
                .setDepartments(departments)
            // The dialog's selections replace the activity's lists so they persist; an empty or
            // null department list is not stored, which keeps the previously loaded departments.
            filterDialog.setCallback { states, deparments, employees ->
                if(deparments != null && deparments.size > 0){
                    setDepartments(deparments)
                }
                setEmployees(employees)
                setStates(states)

                val filter = FilterResponse()
                // Status is 1 for already borrowed and 0 for not borrowed, and the loop lets a
                // later chosen entry overwrite an earlier one: with both chosen, the second entry
                // wins and status ends as 0. With nothing chosen, status is -1.
                if (states != null && states.size > 0 && states.any { x -> x.isChoose }) {
                    for (item in states) {
                        if (item.isChoose && item.stateName == getString(R.string.already_borrowed)) {
                            filter.status = 1
                        } else if (item.isChoose && item.stateName == getString(R.string.not_borrowed)) {
                            filter.status = 0
                        }
                    }
                } else {
                    filter.status = -1
                }

                if (deparments != null && deparments.size > 0) {

                    var countDept = 0
                    val deptBuild = StringBuilder()
                    // Chosen room IDs are joined with commas and any trailing comma is trimmed.
                    // For example, rooms 2 (chosen), 7 and 9 give "2," and then "2". With no room
                    // chosen, or no rooms at all, roomID is "0".
                    if (deparments.any { x-> x.isChoose }) {
                        for (x in deparments) {

                            if (x.isChoose) {
                                deptBuild.append(x.roomID)
                                if (countDept < deparments.size - 1)
                                    deptBuild.append(",");
                            }
                            countDept++
                        }
                        filter.roomID = deptBuild.toString().trimEnd(',')
                    } else {
                        filter.roomID = "0"
                    }
                } else {
                    filter.roomID = "0"
                }
                val builder = StringBuilder()
                if (employees != null && employees.size > 0) {
                    var count = 0
                    val lenght = employees.size
                    // Employee IDs are joined the same way as rooms, but "no selection" is sent as
                    // an empty string rather than "0".
                    if (employees.any { x -> x.isChoose}) {
                        for (item in employees) {
                            if (item.isChoose) {
                                builder.append(item.employeeID)
                                if (count < lenght - 1)
                                    builder.append(",");
                            }
                            count++
                        }
                        filter.employeeIDs = builder.toString().trimEnd(',')
                    } else {
                        filter.employeeIDs = ""
                    }

                } else {
                    filter.employeeIDs = ""
                }

                // Broadcast on the default EventBus, so any subscriber for FilterResponse,
                // whichever page is showing, receives the same filter.
                EventBus.getDefault().post(filter)
            }
            filterDialog.show(this@OfficersDeviceActivity.supportFragmentManager, "")
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Remembers the page so the next filter dialog opens for that tab, and hides the
            // keyboard left open by the other page.
            override fun onPageSelected(position: Int) {
                setFilterType(position)
                MISACommon.hideKeyBoard(this@OfficersDeviceActivity)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        ccvCalendarOfficersDevice.toolbarWeek.setOnClickTitleToolbar {
            it.disableTemporarily()
            // The switch dialog is offered only in this mode; otherwise a title tap does nothing
            // here.
            if (checkUserEquipmentV1 == true) {
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.notification)
                    .setMessage("Bạn đang dùng tiết bị V2, bạn có chắc chắn muốn chuyển sang V1.")
                    .setNegativeButton(
                        getString(R.string.common_label_cancel2),
                        null
                    )
                    .setPositiveButton(
                        getString(R.string.Yes),
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            try {

                                // The V2 flag is passed on in the same extra key this activity
                                // reads, and finish removes this screen from the back stack.
                                val intent = Intent(this, DeviceActivity::class.java)
                                intent.putExtra(
                                    "KEY_CHECK_USER_EQUIPMENT_V2",
                                    checkUserEquipmentV2
                                )

                                startActivity(intent)
                                finish()
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }).create()
                // The button color can only be set once the dialog is shown, because getButton
                // returns the button only after the dialog has been created.
                dialog.setOnShowListener {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                        this.getResources().getColor(R.color.colorRed)
                    )
                }
                dialog.show();
            }
        }
        ccvCalendarOfficersDevice.toolbarWeek.setOnClickListImage {
            it.disableTemporarily()
            MISACommon.openHelpAll(
                CommonEnum.NameActivityHelp.RegisterDevice.value,
                this@OfficersDeviceActivity
            )
        }
    }

    private fun setupTabLayout() {
        // Both fragments get the shared calendar view so they can follow its date selection.
        pagerAdapter = BorrowPagerAdapter(supportFragmentManager, this)
        pagerAdapter?.addFragment(
            BorrowedOfficersFragment.newInstance(
                ccvCalendarOfficersDevice
            )
        )
        pagerAdapter?.addFragment(PlanBorrowedOfficersFragment.newInstance(ccvCalendarOfficersDevice))
        // Keeping every page alive (2 here) stops either fragment from being destroyed and
        // reloaded when the user switches tabs.
        viewPager.offscreenPageLimit = pagerAdapter?.count ?: 0
        viewPager.adapter = pagerAdapter
    }

    private fun setupToolbar() {
        ccvCalendarOfficersDevice?.setFullStatusBar(this)
        ccvCalendarOfficersDevice?.withStyleType(0)
        ccvCalendarOfficersDevice?.setTitle(getString(R.string.device))
        ccvCalendarOfficersDevice.setTitleWeekVisible(true)
        ccvCalendarOfficersDevice.clearSubTitle()
        ccvCalendarOfficersDevice.setSelectedDate(MISACommon.getCurrentDay())
        ccvCalendarOfficersDevice.setOnWeekDateSelectedListener(this)
        ccvCalendarOfficersDevice.setCheckScrollCalendar(true)
        ccvCalendarOfficersDevice.toolbarWeek.setCameraIconVisible(true)
        ccvCalendarOfficersDevice.toolbarWeek.setListImageVisible(true)
        ccvCalendarOfficersDevice.toolbarWeek.setCameraIcon(
            this@OfficersDeviceActivity,
            R.drawable.ic_search_device
        )
        ccvCalendarOfficersDevice.toolbarWeek.setListImageIcon(
            this@OfficersDeviceActivity,
            R.drawable.ic_help_all
        )
        ccvCalendarOfficersDevice.setupTabLayout(viewPager)
        ccvCalendarOfficersDevice.toolbarWeek.setOnclickLeftButton {
            it.disableTemporarily()
            finish()
        }
        // Outside V1 mode the title listener is cleared here, but setupCalendar attaches it again
        // afterwards; its own V1 check keeps it inert.
        if (checkUserEquipmentV1 == true) {
            ccvCalendarOfficersDevice.toolbarWeek.setVisibleIconArrowDown(true)
            ccvCalendarOfficersDevice?.setTitle(getString(R.string.department_room_v2))
        } else {
            ccvCalendarOfficersDevice.toolbarWeek.setVisibleIconArrowDown(false)
            ccvCalendarOfficersDevice.toolbarWeek.setOnClickTitleToolbar(null)
        }
    }

    private fun loadDepartment() {
        // Requests departments with equipmentID set to -1, and the result arrives in
        // showDepartments.
        val departments = GetRoomByEquipmentParam()
        departments.equipmentID = -1
        presenter.loadDepartments(departments)
    }

    override fun initData() {
        // Shows the help dialog once: only when this screen's flag is still false and the cache's
        // first-show flag is set, then saves the flag so it is not shown again.
        RealmController.getInstance().getShowHelp("1").let {
            if(it.isRegisterDevice == false && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
                HelpAllDialog().showDialog(supportFragmentManager)
                it.isRegisterDevice = true
                RealmController.getInstance().saveShowHelp(it)
            }
        }
    }

    override fun createPresenter(): DevicePresenter {
        return DevicePresenter(this)
    }

    override fun showError() {
        try {
            homeWork?.dismiss()
            MISACommon.showToastError(
                this,
                getString(R.string.error_exception)
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The study-days string read from the cache is applied with the holidays so the calendar can
     * mark non-learning days.
     */
    override fun showHolidays(holidayList: List<HolidayResult>?) {
        try {
            val learningDateInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK")
            ccvCalendarOfficersDevice.setHoliday(holidayList)
            ccvCalendarOfficersDevice.setLearningDate(learningDateInWeek)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Only stores the list; it is used the next time the filter dialog opens.
     */
    override fun showEmployees(empoliviews: ArrayList<Employee>) {
        try {
            employees = empoliviews
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showEmptyEmployees() {
    }

    /**
     * The previous first and last week are read before setListWeek so the week the user was on can
     * be found again in the new list.
     */
    override fun showWeeks(list: ArrayList<GetAllWeekResponse>) {
        try {
            val oldFirstWeek = MISACommon.getFirstWeek()
            val oldEndWeek = MISACommon.getEndWeekend()
            weeks = list
            ccvCalendarOfficersDevice.setListWeek(list)
            //nhảy đến ngày notification
            if (notification != null) {
                if (!MISACommon.isNullOrEmpty(notification?.fromDate)) {
                    MISACommon.convertStringToDate(
                        notification?.fromDate,
                        "dd/MM/yyyy"
                    )?.let { date ->
                        ccvCalendarOfficersDevice.setSelectedDate(date)
                        // The notification's week text is parsed to an int and matched against
                        // weekNumber; when week is null, nothing matches and the title is left as
                        // it was.
                        var item = list?.find { r -> r.weekNumber ==  (if(notification?.week != null) Integer.parseInt(notification?.week!!) else null)}
                        if (item != null) {
                            if (!MISACommon.isNullOrEmpty(item.weekName)) {
                                ccvCalendarOfficersDevice.setTitleWeekVisible(true)
                                ccvCalendarOfficersDevice.setTextTitleWeek(item.weekName)
                            } else {
                                ccvCalendarOfficersDevice.setTitleWeekVisible(false)
                            }
                        }
                        // The week title ends up visible whenever the notification date parses,
                        // even when no week matched.
                        ccvCalendarOfficersDevice.setTitleWeekVisible(true)
                    }
                }
            } else {
                //nhảy tới ngày current date
                val firstWeek = list?.get(0)
                // These take the first and last entries, so an empty list throws here and ends in
                // the catch block.
                val endWeek = list?.get(list.size - 1)
                val currentDay = MISACommon.getCurrentDay()
                // A today before the school year's first week moves the selection to that week's
                // start; a today after the last week moves it to that week's end, so the selection
                // always lands inside the loaded range.
                if (MISACommon.formatDate(currentDay)!!.time < MISACommon.formatDate(firstWeek?.startDate)!!.time) {
                    if (!MISACommon.isNullOrEmpty(firstWeek?.weekName)) {
                        ccvCalendarOfficersDevice.setTitleWeekVisible(true)
                        ccvCalendarOfficersDevice.setTextTitleWeek(firstWeek?.weekName)
                    } else {
                        ccvCalendarOfficersDevice.setTitleWeekVisible(false)
                    }
                    ccvCalendarOfficersDevice.setSelectedDate(firstWeek?.startDate
                        ?: Date())

                }

                if (MISACommon.formatDate(currentDay)!!.time > MISACommon.formatDate(endWeek?.endDate)!!.time) {
                    if (!MISACommon.isNullOrEmpty(endWeek?.weekName)) {
                        ccvCalendarOfficersDevice.setTitleWeekVisible(true)
                        ccvCalendarOfficersDevice.setTextTitleWeek(endWeek?.weekName)
                    } else {
                        ccvCalendarOfficersDevice.setTitleWeekVisible(false)
                    }
                    ccvCalendarOfficersDevice.setSelectedDate(endWeek?.endDate
                        ?: Date())
                }
                // A week matching the previously shown range exactly, by start and end timestamps,
                // gets its title and selects today.
                list?.forEach { x ->
                    if(x.startDate?.time == oldFirstWeek.time && x.endDate?.time == oldEndWeek.time){
                        if (!MISACommon.isNullOrEmpty(x.weekName)) {
                            ccvCalendarOfficersDevice.setTitleWeekVisible(true)
                            ccvCalendarOfficersDevice.setTextTitleWeek(x.weekName)
                        } else {
                            ccvCalendarOfficersDevice.setTitleWeekVisible(false)
                        }
                        ccvCalendarOfficersDevice.setSelectedDate(MISACommon.getCurrentDay())
                    }
                }
            }
            // Notifies the adapter so both fragments are rebound after the weeks change.
            viewPager.adapter?.notifyDataSetChanged()
            ccvCalendarOfficersDevice.clearSubTitle()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showDepartments(departments: ArrayList<DepartmentData>) {
        try {
            this.departments = departments
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showEmptyDepartments() {
    }

    override fun showEmptyWeeks() {
    }

    override fun showException() {
        try {
            homeWork?.dismiss()
            MISACommon.showToastError(
                this,
                getString(R.string.server_update)
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showMessage(mesage: String?) {
        try {
            homeWork?.dismiss()
            MISACommon.showToastError(
                this,
                mesage
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The tapped day is cut to midnight so it can be compared by exact millisecond with each
     * week's startDate; a startDate carrying any time of day never matches, and the title stays
     * unchanged.
     */
    override fun onWeekDateSelected(firstDayOfTheWeek: CalendarDay) {
        val calendar = Calendar.getInstance()
        calendar.time = firstDayOfTheWeek.getDate()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        // nhận vào cái calendar.time -> tìm tuần tương ứng
        var date = calendar.time
        weeks?.forEach {
            if (it.startDate?.time == date.time) {
                if (!MISACommon.isNullOrEmpty(it.weekName)) {
                    ccvCalendarOfficersDevice.setTitleWeekVisible(true)
                    ccvCalendarOfficersDevice.setTextTitleWeek(it.weekName)
                } else {
                    ccvCalendarOfficersDevice.setTitleWeekVisible(false)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_oficers_device

    }

    /**
     * Setters used only by the filter callback and the page listener to replace state fields.
     */
    private fun setDepartments(departments: ArrayList<DepartmentData>?) {
        this.departments = departments
    }

    private fun setEmployees(employees: ArrayList<Employee>?) {
        this.employees = employees
    }

    private fun setStates(states: ArrayList<StateData>?) {
        this.states = states
    }

    private fun setFilterType(filterType: Int?) {
        this.filterType = filterType
    }


}
