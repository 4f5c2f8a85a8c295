/*
 * Shows a teacher's lectures for the date picked on a collapsing calendar, grouped into morning
 * and afternoon rows. The first load fetches the school year's holidays. showHolidays stores them
 * with the cached study days, marks both on the calendar, and only then requests the schedule.
 * Later loads and date taps go straight to loadSchedule. showSchedule builds either the lecture
 * groups or one placeholder row saying why the day is empty. Each success, failure or offline path
 * hides the loading dialog and the refresh spinner.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.scheduleprimary

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_lecture_schedule_primary.*
import widget.LoadingDialog
import me.drakeet.multitype.MultiTypeAdapter
import schedule.NoScheduleAdapter
import schedule.ScheduleAdapter
import schedule2.SchedulePresenter
import schedule2.SchedulePresenterImpl
import schedule2.ScheduleView
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture
import vn.com.cyretro.sisap.enties.param.ScheduleParameter
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.NoSchedulePrimary
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.proficientprimary.SchedulePrimary
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class LectureSchedulePrimaryActivity : BaseListActivity<SchedulePresenter>(),ScheduleView {
    //region Variable
    var studyInWeek: String? = null
    /**
     * Stays null until holidays arrive. loadData treats null as "fetch holidays first", so a
     * failed holiday load is retried on the next load.
     */
    private var listHoliday: List<HolidayResult>? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Passed to ScheduleAdapter. It is null when the intent has no extras, and false when the
     * extras lack the key.
     */
    private var homeRoomTeacher: Boolean? = null
    //endregion

    override fun createPresenter(): SchedulePresenter = SchedulePresenterImpl(this)

    override fun getLayoutId(): Int = R.layout.activity_lecture_schedule_primary

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    override fun initViews() {
        homeRoomTeacher = intent?.extras?.getBoolean("KEY_HOME_ROOM_TEACHER")
        ccvCalendar.apply {
            setFullStatusBar(this@LectureSchedulePrimaryActivity)
            configure(0)
        }
        rvData.isNestedScrollingEnabled = false
        //region Set Listener
        ccvCalendar.setOnDateSelectedListener(object :CollapsingCalendarLayout.OnDateSelectedListener{
            override fun onDateSelected(date: Date) {
                // The dialog is skipped while pull-to-refresh already shows its spinner, so only
                // one indicator is visible.
                if (!swipeRefresh.isRefreshing) loadingDialog?.show()
                loadSchedule()
            }

        })
        //endregion
    }

    override fun initListeners() {

    }

    override fun setupEvents(){
        // Every earlier use goes through ?. and does nothing while this is still null.
        loadingDialog = LoadingDialog(this)
    }

    override fun setupAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        multiTypeAdapter?.register(SchedulePrimary::class.java, ScheduleAdapter(this,homeRoomTeacher))
        multiTypeAdapter?.register(NoSchedulePrimary::class.java, NoScheduleAdapter())
    }

    override fun loadData() {
        if (listHoliday == null) {
            loadingDialog?.show()
            loadSchoolYear()
        } else loadSchedule()
    }

    /**
     * schoolYear is copied from the linked teacher account. It keeps its default when there is no
     * account.
     */
    private fun loadSchoolYear(){
        if (MISACommon.checkNetwork(this)) {
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            val request = SchoolYearParameter()
            teacherLinkAccount?.apply {
                request.schoolYear = this.schoolYear
            }
            presenter?.getHolidayBySchoolYear(request)
        } else {
            loadingDialog?.dismiss()
            swipeRefresh.isRefreshing = false
            MISACommon.showToastError(this, getString(R.string.no_network))
        }
    }

    /**
     * The request carries the employee ID, the school level and the calendar's selected date
     * formatted as yyyy-MM-dd. With no network, the indicators are cleared and a toast is shown
     * instead.
     */
    private fun loadSchedule(){
        if (MISACommon.checkNetwork(this)) {
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            val request = ScheduleParameter()
            request.employeeID = teacherLinkAccount?.employeeID
            request.teachingDate = MISACommon.convertDateToString(ccvCalendar.getSelectedDate(),"yyyy-MM-dd")
            teacherLinkAccount?.apply {
                request.schoolLevel = this.schoolLevel
            }
            presenter.getSchedule(request)
        } else {
            loadingDialog?.dismiss()
            swipeRefresh.isRefreshing = false
            MISACommon.showToastError(this, getString(R.string.no_network))
        }
    }

    //region Data
    private fun attachLectures(
        primary: SchedulePrimary,
        list: List<Lecture>
    ): SchedulePrimary {
        // Keeps only lectures whose time equals the group's time. If the group's time is null, the
        // list is empty. Example: five lectures, three with the morning value, give a morning
        // group of three. The same object is changed and returned.
        val array = ArrayList<Lecture>()
        list.forEach {
            if (primary.time == null || primary.time != it.time)
                return@forEach
            array.add(it)
        }
        primary.listLecture = array
        return primary
    }

    /**
     * Bounds are parsed with a time part and compared inclusively in milliseconds. A date at
     * midnight therefore still matches a holiday whose toDate is midnight of that day.
     */
    private fun isHoliday(date: Date?): Boolean {
        listHoliday?.let {
            it.forEach {
                val fromDate = MISACommon.convertStringToDate(it.fromDate, "yyyy-MM-dd'T'HH:mm:ss")
                val toDate = MISACommon.convertStringToDate(it.toDate, "yyyy-MM-dd'T'HH:mm:ss")
                // A holiday is skipped when the date or either of its bounds is missing.
                if (date == null || fromDate == null || toDate == null) {
                    return@forEach
                } else if (date!!.time >= fromDate!!.time && date.time <= toDate!!.time) return true
            }
        }
        return false
    }

    /**
     * Uses the same inclusive test as isHoliday, but returns the first covering holiday in list
     * order. When ranges overlap, that one supplies the name.
     */
    private fun matchedHoliday(date: Date?): HolidayResult? = listHoliday?.firstOrNull {
        val fromDate = MISACommon.convertStringToDate(it.fromDate, "yyyy-MM-dd'T'HH:mm:ss")
        val toDate = MISACommon.convertStringToDate(it.toDate, "yyyy-MM-dd'T'HH:mm:ss")
        date != null && fromDate != null && toDate != null && date.time >= fromDate.time && date.time <= toDate.time
    }

    /**
     * A null date is never a non-study day. DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7.
     */
    private fun isNonStudyDay(date: Date?): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date ?: return false
        val dayofW = calendar[Calendar.DAY_OF_WEEK]

        // Sunday is stored as 8 in the list of study days
        val weekDay = when (dayofW) {
            Calendar.SUNDAY -> 8
            else -> dayofW
        }
        // This is a substring test. For example, Saturday gives "7", which is found in "234567",
        // so it is a study day. Sunday gives "8", which is not found, so it is a non-study day. A
        // null studyInWeek treats every day as a study day.
        if (studyInWeek != null) {
            return !studyInWeek?.contains(weekDay.toString(), false)!!
        }
        return false
    }
    //endregion

    override fun showSchedule(list: List<Lecture>,dateString:String?) {
        // Each response replaces the whole list rather than appending to it.
        items.clear()
        if (list != null && list.isNotEmpty()) {
            val morning = SchedulePrimary(CommonEnum.EnumTime.Morning.value)
            val afternoon = SchedulePrimary(CommonEnum.EnumTime.Afternoon.value)
            // A group is shown only if it received at least one lecture. Lectures whose time is
            // neither value appear in neither group.
            val morningSize = attachLectures(morning, list).listLecture?.size
            val afternoonSize = attachLectures(afternoon,list).listLecture?.size
            if(morningSize != null && morningSize > 0 ) items.add(morning)
            if(afternoonSize != null && afternoonSize > 0) items.add(afternoon)
        } else {
            // The checks run in order: holiday first, then non-study day, then the generic "no
            // schedule" text. Only the first that applies adds a row.
            var date = MISACommon.convertStringToDate(dateString, "yyyy-MM-dd")
            if (isHoliday(date)) {
                // The label uses the name of the holiday that matched.
                val holiday = matchedHoliday(date)
                // Falls back to the generic holiday string when the matched holiday has no name.
                if(holiday == null || holiday.holidayName.isNullOrEmpty()) items.add(NoSchedulePrimary(getString(R.string.holiday2)))
                else items.add(NoSchedulePrimary(holiday.holidayName))
            } else if (isNonStudyDay(date)) {
                items.add(NoSchedulePrimary(getString(R.string.weekendly)))
            }
            else {
                // The date is inserted into the message as dd/MM.
                val noSchedule = String.format(getString(R.string.content_no_schedule),MISACommon.convertDateToString(date,"dd/MM"))
                if (noSchedule.isNullOrEmpty()) items.add(NoSchedulePrimary(getString(R.string.no_schedule_primary)))
                else items.add(NoSchedulePrimary(noSchedule))
            }
        }
        // Every outcome, including failures and exceptions below, dismisses the loading dialog.
        adapter.notifyDataSetChanged()
        swipeRefresh.isRefreshing = false
        loadingDialog?.dismiss()
    }

    override fun showHolidays(holiday: List<HolidayResult>) {
        // The list and study days are stored before loadSchedule, so the resulting showSchedule
        // can use them for its placeholder checks.
        listHoliday = holiday
        studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK")
        ccvCalendar.setHoliday(listHoliday)
        ccvCalendar.setLearningDate(studyInWeek)
        loadSchedule()
    }
    /**
     * Leaves items untouched, so the previously shown rows remain.
     */
    override fun showScheduleLoadFailed() {
        loadingDialog?.dismiss()
        swipeRefresh.isRefreshing = false
    }

    override fun showHolidayLoadFailed() {
        loadingDialog?.dismiss()
        swipeRefresh.isRefreshing = false
    }

    /**
     * Shows a fixed server message instead of any detail from the response.
     */
    override fun showException() {
        loadingDialog?.dismiss()
        swipeRefresh.isRefreshing = false
        MISACommon.showToastError(this,getString(R.string.server_update))
    }

    /**
     * Shows the given message text as an error toast.
     */
    override fun showMessage(message: String) {
        loadingDialog?.dismiss()
        swipeRefresh.isRefreshing = false
        MISACommon.showToastError(this,message)
    }
}
