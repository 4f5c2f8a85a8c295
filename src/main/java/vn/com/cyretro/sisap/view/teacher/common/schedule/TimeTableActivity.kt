/*
 * Shows a teacher's class timetable for the day chosen on a collapsing calendar. setupEvents reads
 * the linked teacher account, picks a homeroom class from its teaching assignments and asks the
 * presenter for holidays. showHolidays then marks the holidays and study days on the calendar.
 * Each date selection requests the timetable for the chosen class and date. The presenter answers
 * with a mixed list of HeaderTimeTable and SessionSubject rows, or with an empty, weekend or
 * holiday state that swaps the list for the no-data message. homeRoomClassId and teacherAccount
 * are shared between setupEvents and the load methods.
 */
package vn.com.cyretro.sisap.view.teacher.common.schedule

import android.view.View
import app.base.BaseListActivity
import app.timetable.TimeTablePresenter
import app.timetable.TimeTablePresenterImpl
import app.timetable.TimeTableView
import schedule.adapter.HeaderTimeTableAdapter
import schedule.adapter.SessionSubjectAdapter
import widget.LoadingDialog
import me.drakeet.multitype.MultiTypeAdapter
import kotlinx.android.synthetic.main.activity_time_table.*
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.news.HeaderTimeTable
import vn.com.cyretro.sisap.enties.news.SessionSubject
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import java.util.Date

/**
 * Màn hình thời khóa biểu của giáo viên
 * */
class TimeTableActivity : BaseListActivity<TimeTablePresenter>(), TimeTableView,
    View.OnClickListener, CollapsingCalendarLayout.OnDateSelectedListener {

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_time_table

    private var loadingDialog: LoadingDialog? = null

    private var teacherAccount: TeacherLinkAccount? = null
    /**
     * Set from the last assignment flagged isHomeRoomTeacher in setupEvents; it stays null when no
     * assignment has that flag.
     */
    private var homeRoomClassId:Int ? = null

    override fun setupAdapter(adapter: MultiTypeAdapter) {

        adapter.register(SessionSubject::class.java, SessionSubjectAdapter())
        adapter.register(HeaderTimeTable::class.java, HeaderTimeTableAdapter())
    }

    override fun createPresenter(): TimeTablePresenter {
        return TimeTablePresenterImpl(this)
    }

    override fun createLayoutManager(): androidx.recyclerview.widget.RecyclerView.LayoutManager {
        return androidx.recyclerview.widget.LinearLayoutManager(this)
    }

    override fun initViews() {
        loadingDialog = LoadingDialog(this)
        ccvCalendar?.setFullStatusBar(this)
        ccvCalendar?.configure(1)
        ccvCalendar?.setTitle(getString(R.string.time_table))
        ccvCalendar?.setOnDateSelectedListener(this)
        rvData.isNestedScrollingEnabled = false
        // Pull-to-refresh is disabled, although hideLoading still resets its indicator.
        swipeRefresh.isEnabled=false
    }

    override fun initListeners() {

    }

    override fun loadData() {
        // The class id falls back from the homeroom class found in setupEvents, to the account's
        // homeRoomClassID, then to 0. Nothing loads while the calendar has no selected date.
        val classId = homeRoomClassId ?: teacherAccount?.homeRoomClassID?:0
        presenter.loadTimeTable(classId,ccvCalendar.getSelectedDate() ?: return)
    }

    override fun showTimeTable(listItem: List<Any>) {
        this.noDataLayout.visibility = View.GONE
        rvData.visibility = View.VISIBLE
        adapter.setItems(listItem)
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        swipeRefresh.isRefreshing = false
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    override fun showEmpty() {
        this.noDataLayout.visibility = View.VISIBLE
        noDataText.text = getString(R.string.no_data_schedule)
        // INVISIBLE keeps the list's space in the layout while the no-data message shows.
        rvData.visibility = View.INVISIBLE
    }

    override fun showWeekend() {

        this.noDataLayout.visibility = View.VISIBLE
        noDataText.text = getString(R.string.weekendly)
        rvData.visibility = View.INVISIBLE
    }

    override fun showHolidayName(message: String) {

        this.noDataLayout.visibility = View.VISIBLE
        noDataText.text = message
        rvData.visibility = View.INVISIBLE
    }

    override fun showMessage(message: String?) {
        MISACommon.showToastError(this, message)
    }

    override fun showFailure() {
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showException() {
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun showHolidays(holidayList: List<HolidayResult?>) {
        try {
            // STUDY_IN_WEEK is read from MISACache and passed to the calendar as is. Null holiday
            // entries are dropped before they are marked.
            val studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK")
            ccvCalendar?.setHoliday(holidayList.filterNotNull())
            ccvCalendar?.setLearningDate(studyInWeek)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showLoading() {
        // When the dialog is null the comparison is false, so nothing shows before initViews has
        // created it.
        if (loadingDialog?.isShowing == false) loadingDialog?.show()
    }

    /**
     * hàm click event
     * */
    override fun onClick(v: View?) {
    }

    override fun setupEvents() {
        teacherAccount = MISACommon.getTeacherLinkAccountObject()
        if(teacherAccount?.listClassTeachingAssignment != null && !teacherAccount?.listClassTeachingAssignment.isNullOrEmpty()){
            if(teacherAccount?.listClassTeachingAssignment != null){
                for (classTeaching in teacherAccount?.listClassTeachingAssignment!!){
                    // If several assignments are homeroom ones, each match overwrites the last, so
                    // the final match sets homeRoomClassId and the title "time_table lớp
                    // className".
                    if(classTeaching.isHomeRoomTeacher){
                        homeRoomClassId = classTeaching.classID
                        ccvCalendar?.setTitle(getString(R.string.time_table) + " lớp " + classTeaching.className)
                    }
                }
            }
        }
        // Holidays load once here, and the result arrives in showHolidays.
        presenter.loadHolidays()
    }

    override fun onDateSelected(date: Date) {
        val classId = homeRoomClassId ?: teacherAccount?.homeRoomClassID?:0
        // The calendar's own selected date takes priority; the date passed in is used only when
        // getSelectedDate returns null.
        presenter.loadTimeTable(classId, ccvCalendar.getSelectedDate() ?: date)
    }

}
