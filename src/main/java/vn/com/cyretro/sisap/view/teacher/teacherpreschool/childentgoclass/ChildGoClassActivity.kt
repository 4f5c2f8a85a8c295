/*
 * Shows one class's photo-based arrival and pick-up attendance for a day chosen on a collapsing
 * calendar, and lets the teacher undo a recorded arrival, pick-up or leave. setupEvents reads the
 * cached account and date and wires the listeners. loadData fetches the holidays once, and
 * showHolidays then calls loadDataByDate. loadDataByDate screens out holidays and non-study days
 * before asking the presenter for the list, and the presenter answers through
 * showStudentCheckData, showNoData or an error callback. Shared state in holidays, selectedDate,
 * isSimpleView and the two cached lists decides what `items` holds, and the search filter and its
 * reset rebuild `items` from those cached lists without calling the server.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass

import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attendance.presenter.AttendancePresenter
import app.attendance.presenter.AttendanceView
import app.base.BaseListActivity
import app.ui.disableTemporarily
import widget.LoadingDialog
import attendance.list.GoClassDetailAdapter
import attendance.list.GoSchoolAdapter
import db.RealmController
import java.util.Calendar
import java.util.Date
import java.util.Locale
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherParam
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherViewModeResponse
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceByPictureParam
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.camera2.CameraV2Activity
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.libraryphoto.PhotoLibraryActivity
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.tutorial.TutorialAttendanceDialog
import vn.com.cyretro.sisapteacher.R

/**
 * Acts as the presenter's view and as the listener for both row binders. One MultiTypeAdapter
 * renders either summary rows or detail rows, and isSimpleView decides which list is copied into
 * `items`.
 */
class ChildGoClassActivity :
    BaseListActivity<AttendancePresenter>(),
    AttendanceView,
    GoClassDetailAdapter.DetailCallBack,
    GoSchoolAdapter.GoSchoolListener {

    /**
     * Stays null until loadData first runs, so earlier show or dismiss calls do nothing because of
     * the safe call. Each loadData call replaces it with a new instance.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Null means the holidays have not been loaded yet, and loadData uses that to decide whether
     * to fetch them. Once showHolidays stores a list, even an empty one, later loadData calls skip
     * the fetch. findHolidayIndex treats null as no holidays.
     */
    var holidays: List<vn.com.cyretro.sisap.enties.reponse.HolidayResult>? = null
    /**
     * Set from the calendar in setupEvents and on every date tap. It is the date sent in list
     * queries, in the camera and gallery extras, and as the absenceDate of leave updates.
     */
    var selectedDate: Date? = null
    /**
     * Read once in setupEvents. When it is null, showHolidays does not load attendance, and the
     * query in loadStudentCheckFromServer falls back to defaults.
     */
    var teacherAccount: vn.com.cyretro.sisap.enties.TeacherLinkAccount? = null
    /**
     * Rebuilt from scratch on every server load; it holds the most recent query.
     */
    var param: GetListStudentAttendanceByPictureByTeacherParam? = null
    /**
     * Passed to the search animations as it stands; nothing in this class changes it.
     */
    var isSearching = false

    /**
     * Last summary list delivered for the simple view. The search filter reads from it, and
     * clearing the query restores `items` from it. setupEvents starts it as an empty list.
     */
    var studentCheckList: List<GetListStudentAttendanceByPictureByTeacherResponse>? = null
    /**
     * Last detail list delivered for the detail view, used by search and by the reset in the same
     * way as studentCheckList.
     */
    var studentCheckDetailList: List<GetListStudentAttendanceByPictureByTeacherViewModeResponse>? =
        null
    override fun getLayoutId(): Int = R.layout.activity_child_go_class

    /**
     * Registers one binder per row class, so `items` can hold either type and each row is bound by
     * its runtime class. Both binders send their callbacks to this activity.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(
            GetListStudentAttendanceByPictureByTeacherResponse::class.java,
            GoSchoolAdapter(this)
        )
        adapter?.register(
            GetListStudentAttendanceByPictureByTeacherViewModeResponse::class.java,
            GoClassDetailAdapter(this)
        )
    }


    /**
     * Caches view lookups by ID for the life of the activity; entries are never removed.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * getOrPut runs findViewById again when an ID's stored value is null, so a missing view is
     * looked up anew on every call. T is not reified, so the result's type is decided at the call
     * site.
     */
    private fun <T : View?> findViewCached(id: Int): T? {
        return viewCache.getOrPut(id) { findViewById<T?>(id) } as? T
    }

    /**
     * Called after saveAttendanceByPicture succeeds. loadData builds a new dialog and, since
     * holidays are already set, reloads the selected date so the undone photo disappears.
     */
    override fun showSaveSuccess() {
        loadingDialog?.dismiss()
        MISACommon.showToastSuccessful(this,"Đã cập nhập hình ảnh của bé thành công.")
        loadData()
    }


    /**
     * Called after updateStudentCheck succeeds; it reloads the selected date without rebuilding
     * the loading dialog.
     */
    override fun showUpdateSuccess() {
        try {
            loadingDialog?.dismiss()
            loadDataByDate(selectedDate)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Each error callback dismisses the non-cancelable loading dialog first, so the screen is not
     * left blocked.
     */
    override fun showServerError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    /**
     * The presenter's message is shown as it is; it may be null.
     */
    override fun showErrorMessage(message: String?) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    override fun showUpdateError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showLoadError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showSaveError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showUnknownError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
        // This is the one error path that stops the pull-to-refresh spinner as well as the loading
        // dialog.
        swipeRefresh.isRefreshing = false
    }

    /**
     * Rows are laid out in a single vertical list.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * The first call fetches holidays, and later calls go straight to the date load. Any
     * exception, including from reading the school year, is passed to handleException.
     */
    override fun loadData() {
        try {
            // Created non-cancelable and dismissed at once, so the instance exists for later show
            // calls without appearing now.
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(false)
            loadingDialog?.dismiss()
            if (holidays == null) {
                if (presenter != null) {
                    val schoolYearParam = SchoolYearParameter()
                    // The cached school year must be present and numeric; otherwise the !! or
                    // toInt throws and the catch below handles it, so no holidays are requested.
                    schoolYearParam.schoolYear = MISACache.getInstance()
                        .getStringValue("SCHOOL_YEAR")!!.toInt()
                    presenter.loadHolidays(schoolYearParam)
                }
            } else {
                loadDataByDate(selectedDate)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Receives both lists but displays and stores only the one that matches isSimpleView; the
     * other cached field keeps its earlier value. It first resets the no-data panel, search bar,
     * list and view toggle to their data-present state.
     */
    override fun showStudentCheckData(
        listStudentCheck: List<GetListStudentAttendanceByPictureByTeacherResponse>,
        listStudentCheckDetail: List<GetListStudentAttendanceByPictureByTeacherViewModeResponse>
    ) {
        loadingDialog?.dismiss()
        items.clear()
        findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.GONE
        findViewCached<RelativeLayout>(R.id.rlSearch)?.visibility= View.VISIBLE
        findViewCached<RecyclerView>(R.id.rvData)?.visibility= View.VISIBLE
        findViewCached<LinearLayout>(R.id.lnImageDetail)?.visibility= View.VISIBLE
        findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =    getString(R.string.no_data)
        if (isSimpleView){
                // Counts arrivals and pick-ups by flags equal to 1. Example: goClass flags 1,0,1
                // and goHome flags 0,0,1 give arrivals formatted as (2, 3) and pick-ups as (1, 3).
                // Both counters use the same totalGoClass format string.
                if (listStudentCheck.isNotEmpty()){
                    var totalGoClass = 0
                    var totalGetHome = 0
                    for ( item in listStudentCheck){
                        if (item.goClass == 1) totalGoClass++
                        if (item.goHome == 1) totalGetHome++
                    }
                    findViewCached<TextView>(R.id.tvNumberGoClass)?.text =   String.format(getString(vn.com.cyretro.sisapteacher.R.string.totalGoClass),totalGoClass, listStudentCheck.size)
                    findViewCached<TextView>(R.id.tvNumberGetHome)?.text =   String.format(getString(vn.com.cyretro.sisapteacher.R.string.totalGoClass),totalGetHome, listStudentCheck.size)
                    studentCheckList = listStudentCheck
                    items.addAll(listStudentCheck)
                }else{
                studentCheckList = listStudentCheck
                findViewCached<TextView>(R.id.tvNumberGoClass)?.text =   String.format(getString(vn.com.cyretro.sisapteacher.R.string.totalGoClass),0,0)
                findViewCached<TextView>(R.id.tvNumberGetHome)?.text =  String.format(getString(vn.com.cyretro.sisapteacher.R.string.totalGoClass),0,0)
                }
            adapter.notifyDataSetChanged()
        }else{
            // Detail mode uses the same counting and caching on the detail list.
            if (listStudentCheckDetail.isNotEmpty()){
            var totalGoClass = 0
            var totalGetHome = 0
            for ( item in listStudentCheckDetail){
                if (item.goClass == 1) totalGoClass++
                if (item.goHome == 1) totalGetHome++
            }
            findViewCached<TextView>(R.id.tvNumberGoClass)?.text =   String.format(getString(vn.com.cyretro.sisapteacher.R.string.totalGoClass),totalGoClass, listStudentCheckDetail.size)
            findViewCached<TextView>(R.id.tvNumberGetHome)?.text =   String.format(getString(vn.com.cyretro.sisapteacher.R.string.totalGoClass),totalGetHome, listStudentCheckDetail.size)
            studentCheckDetailList = listStudentCheckDetail
            items.addAll(listStudentCheckDetail)
        }else{
            studentCheckDetailList = listStudentCheckDetail
            findViewCached<TextView>(R.id.tvNumberGoClass)?.text =   String.format(getString(vn.com.cyretro.sisapteacher.R.string.totalGoClass),0,0)
            findViewCached<TextView>(R.id.tvNumberGetHome)?.text =  String.format(getString(vn.com.cyretro.sisapteacher.R.string.totalGoClass),0,0)

        }
            adapter.notifyDataSetChanged()
        }

        // Stops the pull-to-refresh spinner after either branch.
        swipeRefresh.isRefreshing = false
    }

    /**
     * Hides the list, search bar and view toggle and shows the generic no-data text. It leaves
     * `items` and the refresh spinner unchanged.
     */
    override fun showNoData() {
        loadingDialog?.dismiss()
        findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.VISIBLE
          findViewCached<RelativeLayout>(R.id.rlSearch)?.visibility= View.GONE
         findViewCached<RecyclerView>(R.id.rvData)?.visibility= View.GONE
         findViewCached<LinearLayout>(R.id.lnImageDetail)?.visibility= View.GONE
        findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text = getString(R.string.no_data)
    }

    override fun createAdapter(): MultiTypeAdapter? {
        return MultiTypeAdapter()
    }

    /**
     * Starts the calendar out of month mode and styles the toolbar white on the primary color.
     */
    override fun initViews() {
        findViewCached<CollapsingCalendarLayout>(R.id.ccvCalendar)?.apply {
            setMonthMode(false)
            configure(2)
        }
        findViewCached<CustomToolbar>(R.id.toolbar)?.apply {
            setBackDrawable(this@ChildGoClassActivity,R.drawable.ic_back_v3_white)
            setTitleColor(this@ChildGoClassActivity,R.color.white)
            setSubTitleColor(this@ChildGoClassActivity,R.color.white)
            setBackground(resources.getColor(R.color.colorPrimary))
        }

        MISACommon.setFullStatusBar(this)
    }

    /**
     * Thực hiện các sự kiện click listener
     *
     */
    fun setupListeners() {
        // The camera and gallery icons are shown only when the selected day is today (see
        // setupEvents and the date listener). Both pass selectedDate as a string in "dd/MM/yyyy
        // hh:mm a" format under KEY_DATE.
        findViewCached<CustomToolbar>(R.id.toolbar)?.setOnClickIconCamera {
            it.disableTemporarily()
            startActivity(
                Intent(this, CameraV2Activity::class.java).apply {
                    putExtra("KEY_DATE", MISACommon.convertDateToString(selectedDate,"dd/MM/yyyy hh:mm a"))
                }
            )
        }
        findViewCached<CustomToolbar>(R.id.toolbar)?.setOnClickListImage {
            it.disableTemporarily()
            startActivity(
                Intent(this, PhotoLibraryActivity::class.java).apply {
                    putExtra("KEY_DATE", MISACommon.convertDateToString(selectedDate,"dd/MM/yyyy hh:mm a"))
                }
            )
        }
        // During a pull-to-refresh the spinner already shows progress, so the loading dialog is
        // shown only when no refresh is running.
        findViewCached<CollapsingCalendarLayout>(R.id.ccvCalendar)?.setOnDateSelectedListener(object :
            CollapsingCalendarLayout.OnDateSelectedListener{
            override fun onDateSelected(date: Date) {
                if (swipeRefresh.isRefreshing == false){
                    loadingDialog?.show()
                }
                selectedDate = date
                val dateTime = MISACommon.convertDateToString(date,"dd/MM/yyyy")
                // Both dates are compared as dd/MM/yyyy strings, so the time of day is ignored.
                // loadDataByDate may hide the icons again if the day is a holiday or a non-study
                // day.
                val currentDate = MISACommon.convertDateToString(MISACommon.getCurrentDay(),"dd/MM/yyyy")
                if (dateTime == currentDate){
                    findViewCached<CustomToolbar>(R.id.toolbar)?.setCameraAndListImageVisible(true)
                }else{
                    findViewCached<CustomToolbar>(R.id.toolbar)?.setCameraAndListImageVisible(false)
                }
                loadDataByDate(selectedDate)
            }

        })
        // Switches between the summary and detail views and flips the toggle's label text to
        // match.
        findViewCached<LinearLayout>(R.id.lnImageDetail)?.setOnClickListener {
            it.disableTemporarily()
            if (isSimpleView){
                findViewCached<TextView>(R.id.tvImageDetail)?.text = "Xem rút gọn"
                isSimpleView = false
            }else{
                findViewCached<TextView>(R.id.tvImageDetail)?.text = "Hình ảnh chi tiết"
                isSimpleView = true
            }
            // This fetch goes through the holiday, study-day and network checks in loadDataByDate.
            loadDataByDate(selectedDate)
        }
        // Both search animations use !! on their views, so those views must exist in the layout or
        // the tap throws.
        findViewCached<ImageView>(R.id.ivSearch)?.setOnClickListener { view ->
            view.disableTemporarily()
            MISACommon.startAnimationSearch(
                isSearching,
                findViewCached<LinearLayout>(R.id.lnSearch)!!,
                findViewCached<EditText>(R.id.etSearch)!!,
                findViewCached<TextView>(R.id.tvCancelSearch)!!,
                this,
                findViewCached<LinearLayout>(R.id.lnPopulationComeAndAbout)!!
            )
        }
        findViewCached<TextView>(R.id.tvCancelSearch)?.setOnClickListener { view ->
            view.disableTemporarily()
            MISACommon.endAnimationSearch(
                isSearching,
                findViewCached<LinearLayout>(R.id.lnSearch)!!,
                findViewCached<EditText>(R.id.etSearch)!!,
                findViewCached<TextView>(R.id.tvCancelSearch)!!,
                this,
                findViewCached<ImageView>(R.id.ivClearText)!!,
                findViewCached<LinearLayout>(R.id.lnPopulationComeAndAbout)!!
            )
        }
        // Clearing the text triggers onTextChanged with an empty string, which takes the reset
        // branch and restores the full list.
        findViewCached<ImageView>(R.id.ivClearText)?.setOnClickListener { view ->
            view.disableTemporarily()
            findViewCached<EditText>(R.id.etSearch)?.text?.clear()
            findViewCached<ImageView>(R.id.ivClearText)?.visibility = View.GONE
        }
        findViewCached<EditText>(R.id.etSearch)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // A non-blank query filters the cached list for the current view mode. An empty or
            // blank query rebuilds the unfiltered display for selectedDate. Neither branch calls
            // the server or changes the counters.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val valueFilter = MISACommon.isNullOrEmpty(s.toString().trim())
                if (!valueFilter) {
                    findViewCached<ImageView>(R.id.ivClearText)?.visibility =
                        View.VISIBLE
                    if (isSimpleView) {
                        // Matching removes diacritics with replaceUnicodeHasCapital, uppercases
                        // both sides in the default locale, and keeps names that contain the
                        // query. Example: if a name becomes "NGUYEN AN" and the query becomes
                        // "AN", the row is kept.
                        if (studentCheckList != null && !studentCheckList.isNullOrEmpty()) {
                            val filteredList = ArrayList<GetListStudentAttendanceByPictureByTeacherResponse>()
                            studentCheckList?.forEach { item ->
                                val nameWithoutDiacritics =
                                    MISACommon.replaceUnicodeHasCapital(item.fullName)
                                        .uppercase(Locale.getDefault())
                                val searchTextWithoutDiacritics =
                                    MISACommon.replaceUnicodeHasCapital(s.toString().trim())
                                        .uppercase(Locale.getDefault())

                                if (nameWithoutDiacritics.contains(searchTextWithoutDiacritics)) {
                                    filteredList.add(item)
                                }
                            }
                            // At least one match replaces `items` with the matches and hides the
                            // no-data panel. No match empties `items` and shows the no_student
                            // text over the list.
                            if (filteredList.size > 0) {
                                findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility =
                                    View.GONE
                                items.clear()
                                items.addAll(filteredList)
                                adapter.notifyDataSetChanged()
                            } else {
                                items.clear()
                                findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility =
                                    View.VISIBLE
                                findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =
                                    getString(R.string.no_student)
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            items.clear()
                            findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility =
                                View.VISIBLE
                            findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =
                                getString(R.string.no_student)
                            adapter.notifyDataSetChanged()
                        }
                    }else{
                        // Detail-mode search, with the same normalization and display rules as the
                        // simple view.
                        if (studentCheckDetailList != null && !studentCheckDetailList.isNullOrEmpty()) {
                            val filteredList = ArrayList<GetListStudentAttendanceByPictureByTeacherViewModeResponse>()
                            studentCheckDetailList?.forEach { item ->
                                val nameWithoutDiacritics =
                                    MISACommon.replaceUnicodeHasCapital(item.fullName)
                                        .uppercase(Locale.getDefault())
                                val searchTextWithoutDiacritics =
                                    MISACommon.replaceUnicodeHasCapital(s.toString().trim())
                                        .uppercase(Locale.getDefault())

                                if (nameWithoutDiacritics.contains(searchTextWithoutDiacritics)) {
                                    filteredList.add(item)
                                }
                            }
                            if (filteredList.size > 0) {
                                findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility =
                                    View.GONE
                                items.clear()
                                items.addAll(filteredList)
                                adapter.notifyDataSetChanged()
                            } else {
                                items.clear()
                                findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility =
                                    View.VISIBLE
                                findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =
                                    getString(R.string.no_student)
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            items.clear()
                            findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.VISIBLE
                            findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =
                                getString(R.string.no_student)
                            adapter.notifyDataSetChanged()
                        }
                    }

                } else {
                    // Trường hợp xóa bộ lọc
                    val index = findHolidayIndex(selectedDate)
                    // Repeats the holiday and study-day checks from loadDataByDate. On a study day
                    // it restores `items` from the cache for the current mode instead of fetching,
                    // so the display matches the last server result.
                    if (index > -1) {
                        swipeRefresh.isRefreshing = false
                        loadingDialog?.dismiss()
                        findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.VISIBLE
                        findViewCached<RecyclerView>(R.id.rvData)?.visibility = View.GONE

                        findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =
                            holidays!![index].holidayName
                      } else {
                        val isStudyDay =
                            isStudyDate(selectedDate)

                        if (!isStudyDay) {
                            swipeRefresh.isRefreshing = false
                            loadingDialog?.dismiss()
                            findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.VISIBLE

                            findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =
                                getString(R.string.weekendly)
                            findViewCached<RecyclerView>(R.id.rvData)?.visibility = View.GONE
                         } else {
                            findViewCached<RecyclerView>(R.id.rvData)?.visibility = View.VISIBLE
                            findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.GONE
                            // An empty or null cached list shows no_student rather than the
                            // generic no_data text used by showNoData.
                            if (isSimpleView){
                                if (studentCheckList != null && studentCheckList!!.isNotEmpty()) {
                                    findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.GONE
                                    items.clear()
                                    items.addAll(studentCheckList!!)
                                    adapter.notifyDataSetChanged()
                                } else {
                                    // Hiển thị trạng thái không có học sinh
                                    items.clear()
                                    findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.VISIBLE
                                    findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =    getString(R.string.no_student)
                                    adapter.notifyDataSetChanged()
                                }
                                adapter.notifyDataSetChanged()
                            }else{
                                items.clear()
                                if (studentCheckDetailList != null && studentCheckDetailList!!.isNotEmpty()) {
                                    findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.GONE
                                    items.clear()
                                    items.addAll(studentCheckDetailList!!)
                                    adapter.notifyDataSetChanged()
                                } else {
                                    // Hiển thị trạng thái không có học sinh
                                    items.clear()
                                    findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.VISIBLE
                                    findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =    getString(R.string.no_student)
                                    adapter.notifyDataSetChanged()
                                }
                            }


                        }
                    }
                }
            }



            override fun afterTextChanged(s: Editable?) {
                // Không sử dụng
            }
        })
    }
    /**
     * The holidays must be stored before loadDataByDate runs, because findHolidayIndex reads them.
     * The cached weekly study-day string is also passed to the calendar.
     */
    override fun showHolidays(data: List<HolidayResult>) {
        try {
            holidays = data
            val studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK")
            findViewCached<CollapsingCalendarLayout>(R.id.ccvCalendar)?.setLearningDate(
                studyInWeek
            )
            // With no teacher account, no attendance query is made; only the holidays and study
            // days are set.
            if (teacherAccount != null) {
                loadDataByDate(selectedDate)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Decides in order: a holiday shows its name, a non-study weekday shows the weekendly text,
     * and otherwise the list is fetched. Both blocked cases stop the spinner, dismiss the dialog
     * and hide the camera and gallery icons. A holiday that falls on a study day therefore shows
     * the holiday name.
     */
    fun loadDataByDate(date: Date?) {
        try {
            // Kiểm tra ngày nghỉ lễ
            val index = findHolidayIndex(date)
            if (index > -1) {
                swipeRefresh.isRefreshing = false
                loadingDialog?.dismiss()
                findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.VISIBLE
                findViewCached<RecyclerView>(R.id.rvData)?.visibility = View.GONE

                // The !! holds because findHolidayIndex returns -1 whenever holidays is null, so
                // this branch runs only with a loaded list.
                findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =
                    holidays!![index].holidayName

                findViewCached<CustomToolbar>(R.id.toolbar)?.setCameraAndListImageVisible(false)
            } else {
                // Kiểm tra ngày học trong tuần
                val isStudyDay = isStudyDate(date)

                if (!isStudyDay) {
                    swipeRefresh.isRefreshing = false
                    loadingDialog?.dismiss()
                    findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.VISIBLE

                    // Hiển thị trạng thái lỗi cho cuối tuần
                    findViewCached<TextView>(R.id.tvNoDataChildGoClass)?.text =
                        getString(R.string.weekendly)
                    findViewCached<RecyclerView>(R.id.rvData)?.visibility = View.GONE
                    findViewCached<CustomToolbar>(R.id.toolbar)?.setCameraAndListImageVisible(false)
                } else {
                    // The list is made visible before the fetch, so it keeps showing the earlier
                    // rows until showStudentCheckData or showNoData replaces them.
                    findViewCached<RecyclerView>(R.id.rvData)?.visibility = View.VISIBLE
                    findViewCached<LinearLayout>(R.id.lnNoDataChildGoClass)?.visibility = View.GONE
                    // Ẩn trạng thái lỗi

                    if (presenter != null) {
                        // With no network, a toast is shown and the loading dialog is dismissed. The
                        // list and spinner keep their previous state.
                        if (MISACommon.checkNetwork(this)) {
                            loadStudentCheckFromServer(date)
                        } else {
                            loadingDialog?.dismiss()
                            MISACommon.showToastError(this, getString(R.string.no_network))
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception here is logged with the tag passed in, and the screen stays as it was.
            MISACommon.handleException(ex, " AttendanceStudentPrimaryActivity checkDayToGetStudentFromService")
        }

    }

    /**
     * Xử lý khi bấm vào item có vắng mặt
     *
     * @param studentCheck
     */
    override fun onLeaveSchool(studentCheck: GetListStudentAttendanceByPictureByTeacherResponse) {
        // Undoes a leave record for a summary row after the teacher confirms. Confirming sends an
        // update that arrives in showUpdateSuccess or showUpdateError; cancelling only closes the
        // dialogs.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.notification))
            .setMessage(
                String.format(
                    getString(R.string.you_cancel_delete_status_leave),
                    studentCheck.fullName
                )
            )
            .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.show()
                val studentCheckUpdate = StudentCheck()
                studentCheckUpdate.studentID = studentCheck.studentID
                studentCheckUpdate.classID = studentCheck.classID.toString()
                // The absence date is selectedDate formatted with milliseconds, and commentType is
                // set to -1 before the update is sent.
                studentCheckUpdate.absenceDate = MISACommon.convertDateToString(
                    selectedDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                ) // Bổ sung milliseconds
                studentCheckUpdate.commentType = -1
                presenter.updateStudentCheck(studentCheckUpdate)
            }
            .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.dismiss()
            }
            .show()
    }

    /**
     * Xử lý khi bấm vào item có đến lớp
     *
     * @param studentCheck
     */
    override fun onDeleteCome(studentCheck: GetListStudentAttendanceByPictureByTeacherResponse) {
        // The first argument of the confirmation text is a fixed word when goClass is 1 and empty
        // otherwise; the student's name is the second.
        val textDeleteGoSchoolOrLeave = if (studentCheck.goClass == 1) "đến" else ""
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.notification))
            .setMessage(
                String.format(
                    getString(R.string.you_cancel_delete_image),
                    textDeleteGoSchoolOrLeave,
                    studentCheck.fullName
                )
            )
            .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.show()
                // An arrival delete sends status 1 with the goClass description and time, while
                // the pick-up deletes send status 0 with the goHome fields. Results come back
                // through showSaveSuccess or showSaveError.
                val param = StudentAttendanceByPictureParam()
                param.classID = studentCheck.classID
                param.studentIDs = studentCheck.studentID
                param.status = 1
                param.description = studentCheck.goClassDescription
                param.attendenceTime = studentCheck.goClassAttendenceTime
                param.type = CommonEnum.TypeStatusChildGoClass.Delete.getValue()
                presenter.saveAttendanceByPicture(param)
            }
            .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.dismiss()
            }
            .show()
    }

    /**
     * Overload for detail rows, reached from GoClassDetailAdapter; it builds the same delete
     * request from the detail item's arrival fields.
     */
    override fun onDeleteCome(studentCheck: GetListStudentAttendanceByPictureByTeacherViewModeResponse) {
        val textDeleteGoSchoolOrLeave = if (studentCheck.goClass == 1) "đến" else ""
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.notification))
            .setMessage(
                String.format(
                    getString(R.string.you_cancel_delete_image),
                    textDeleteGoSchoolOrLeave,
                    studentCheck.fullName
                )
            )
            .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.show()
                val param = StudentAttendanceByPictureParam()
                param.classID = studentCheck.classID
                param.studentIDs = studentCheck.studentID
                param.status = 1
                param.description = studentCheck.goClassDescription
                param.attendenceTime = studentCheck.goClassAttendenceTime
                param.type = CommonEnum.TypeStatusChildGoClass.Delete.getValue()
                presenter.saveAttendanceByPicture(param)
            }
            .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.dismiss()
            }
            .show()
    }

    /**
     * Detail-row pick-up delete: status 0 with the goHome description and time, and the fixed word
     * is chosen when goHome is 1.
     */
    override fun onDeleteAbout(studentCheck: GetListStudentAttendanceByPictureByTeacherViewModeResponse) {
        val textDeleteGoSchoolOrLeave = if (studentCheck.goHome == 1) "về" else ""
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.notification))
            .setMessage(
                String.format(
                    getString(R.string.you_cancel_delete_image),
                    textDeleteGoSchoolOrLeave,
                    studentCheck.fullName
                )
            )
            .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.show()
                val param = StudentAttendanceByPictureParam()
                param.classID = studentCheck.classID
                param.studentIDs = studentCheck.studentID
                param.status = 0
                param.description = studentCheck.goHomeDescription
                param.attendenceTime = studentCheck.goHomeAttendenceTime
                param.type = CommonEnum.TypeStatusChildGoClass.Delete.getValue()
                presenter.saveAttendanceByPicture(param)
            }
            .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.dismiss()
            }
            .show()
    }

    /**
     * Summary-row pick-up delete, matching onDeleteAbout but for the summary item type.
     */
    override fun onDeleteGetHome(studentCheck: GetListStudentAttendanceByPictureByTeacherResponse) {
        val textDeleteGoSchoolOrLeave = if (studentCheck.goHome == 1) "về" else ""
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.notification))
            .setMessage(
                String.format(
                    getString(R.string.you_cancel_delete_image),
                    textDeleteGoSchoolOrLeave,
                    studentCheck.fullName
                )
            )
            .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.show()
                val param = StudentAttendanceByPictureParam()
                param.classID = studentCheck.classID
                param.studentIDs = studentCheck.studentID
                param.status = 0
                param.description = studentCheck.goHomeDescription
                param.attendenceTime = studentCheck.goHomeAttendenceTime
                param.type = CommonEnum.TypeStatusChildGoClass.Delete.getValue()
                presenter.saveAttendanceByPicture(param)
            }
            .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                dialog.dismiss()
                loadingDialog?.dismiss()
            }
            .show()
    }

    /**
     * Detail-row version of the leave undo; after confirmation it delegates the request to
     * saveDetailStudentCheck.
     */
    override fun onLeaveSchool(student: GetListStudentAttendanceByPictureByTeacherViewModeResponse) {
        try {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification))
                .setMessage(
                    String.format(
                        getString(R.string.you_cancel_delete_status_leave),
                        student.fullName
                    )
                )
                .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                    dialog.dismiss()
                    saveDetailStudentCheck(student)
                }
                .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                    dialog.dismiss()
                    loadingDialog?.dismiss()
                }
                .show()


        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Shows the loading dialog and sends a new query for the given date. School level and year
     * fall back to 0 when the account is null.
     */
    fun loadStudentCheckFromServer(date: Date?) {

        loadingDialog?.show()
        // api lấy dữ liệu
        param = GetListStudentAttendanceByPictureByTeacherParam()
        param?.employeeID = teacherAccount?.employeeID
        param?.currentDate = date
        param?.schoolLevel = teacherAccount?.schoolLevel?:0
        param?.schoolYear = teacherAccount?.schoolYear?:0
        // The class is the homeroom class when one is set. Otherwise each teaching assignment
        // overwrites classID, so the last one wins: assignments with classIDs 5 and 8 send 8. With
        // neither, -1 is sent.
        if (teacherAccount?.homeRoomClassID != null) {
            param?.classID = teacherAccount?.homeRoomClassID ?: -1
        } else if (teacherAccount?.listClassTeachingAssignment != null && teacherAccount?.listClassTeachingAssignment?.size?:0 > 0) {
            teacherAccount?.listClassTeachingAssignment?.forEach {
                param?.classID = it.classID
            }
        } else {
            param?.classID = -1
        }
        // The answer comes back through showStudentCheckData, showNoData or one of the error
        // callbacks.
        presenter.loadStudentCheckList(param, teacherAccount?.companyCode)

    }

    /**
     * Builds the same StudentCheck update as the summary-row leave undo: selectedDate with
     * milliseconds, and commentType -1.
     */
    fun saveDetailStudentCheck(student: GetListStudentAttendanceByPictureByTeacherViewModeResponse) {
        loadingDialog?.show()
        val studentCheckUpdate = StudentCheck()
        studentCheckUpdate.studentID = student.studentID
        studentCheckUpdate.classID = student.classID.toString()
        studentCheckUpdate.absenceDate = MISACommon.convertDateToString(
            selectedDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS"
        ) // Bổ sung milliseconds
        studentCheckUpdate.commentType = -1
        presenter.updateStudentCheck(studentCheckUpdate)
    }

    /**
     * Hàm tìm ngày lễ
     * @return index của ngày lễ
     */
    fun findHolidayIndex(date: Date?): Int {
        try {
            // Formats the date as dd/MM/yyyy and parses it back, which drops the time and leaves
            // midnight of that day, so the range test below is by calendar day.
            val dateOfDate = MISACommon.convertStringToDate(
                MISACommon.convertDateToString(date, "dd/MM/yyyy"),
                "dd/MM/yyyy"
            )

            if (dateOfDate != null) {
                val dayRange =
                    holidays?.indices ?: IntRange.EMPTY
                for (i in dayRange) {
                    val fromDate = MISACommon.convertStringToDate(
                        holidays?.get(i)?.fromDate,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    val toDate = MISACommon.convertStringToDate(
                        holidays?.get(i)?.toDate,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    // The bounds are inclusive and the first matching holiday wins. Example: a
                    // holiday whose toDate is midnight of day D matches any time on D, because the
                    // selected date is truncated to midnight of D. Any exception while parsing is
                    // logged and -1 returned.
                    if (dateOfDate.time >= fromDate.time && dateOfDate.time <= toDate.time) {
                        return i
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex, " StudentCheckActivity indexHoliday")
        }
        return -1
    }

    /**
     * Hàm xác định ngày học trong tuần
     * @param selectedDate : ngày cần kiểm tra
     */
    fun isStudyDate(selectedDate: Date?): Boolean {
        // Maps the Calendar weekday to its DayInWeek string and checks that the cached
        // STUDY_IN_WEEK string contains it. A null date returns false. A missing cache entry makes
        // the !! throw, which is logged and also returns false.
        try {
            if (selectedDate != null) {
                val calendar = Calendar.getInstance()
                calendar.time = selectedDate
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                var dayWeekName = ""
                when (dayOfWeek) {
                    Calendar.SUNDAY -> dayWeekName = CommonEnum.DayInWeek.Sunday.getString()
                    Calendar.MONDAY -> dayWeekName = CommonEnum.DayInWeek.Monday.getString()
                    Calendar.TUESDAY -> dayWeekName = CommonEnum.DayInWeek.Tuesday.getString()
                    Calendar.WEDNESDAY -> dayWeekName = CommonEnum.DayInWeek.Wednesday.getString()
                    Calendar.THURSDAY -> dayWeekName = CommonEnum.DayInWeek.Thursday.getString()
                    Calendar.FRIDAY -> dayWeekName = CommonEnum.DayInWeek.Friday.getString()
                    Calendar.SATURDAY -> dayWeekName = CommonEnum.DayInWeek.Saturday.getString()
                }
                if (!MISACommon.isNullOrEmpty(dayWeekName)) {
                    val studyInWeek =
                        MISACache.getInstance().getStringValue("STUDY_IN_WEEK")
                    return studyInWeek!!.contains(dayWeekName)
                }
            }
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex, " StudentCheckActivity isStudyDate")
        }
        return false
    }


    /**
     * Builds the presenter with this activity as its view.
     */
    override fun createPresenter() = AttendancePresenter(this)
    /**
     * True shows summary rows (GetListStudentAttendanceByPictureByTeacherResponse) and false shows
     * detail rows. Only the lnImageDetail toggle changes it, and it is read when data arrives,
     * when searching and when resetting.
     */
    var isSimpleView = true
    /**
     * Prepares state in a required order: the photo cache check, empty lists, the account, the
     * selected date, the toolbar and only then the listeners, so handlers never run before
     * selectedDate and teacherAccount are set.
     */
    override fun setupEvents() {
        // Kiểm tra ngày chụp hình trên local
        val currentDate: String? = MISACommon.convertDateToString(MISACommon.getCurrentDay(),"dd/MM/yyyy")
        val photoSaveDate = MISACache.getInstance().getStringValue("CACHE_PHOTOS_SAVE_DATE")?:""
        // The local photo store is kept for one day. When the stored save date is empty or is not
        // today's dd/MM/yyyy, the app-specific Pictures folder and the Realm save links are
        // deleted and today is recorded, so this happens once per day.
        if (TextUtils.isEmpty(photoSaveDate) || !TextUtils.equals(currentDate, photoSaveDate)) {
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.deleteRecursively()
            RealmController.getInstance().deleteSaveLinks()
            MISACache.getInstance().putStringValue("CACHE_PHOTOS_SAVE_DATE", currentDate)
        }
        studentCheckList = ArrayList()
        studentCheckDetailList = ArrayList()
        // Load dữ liệu tài khoản giáo viên
        teacherAccount = MISACommon.getTeacherLinkAccountObject()
        // Uses whatever date the calendar has selected at start as the first day to load.
        selectedDate = findViewCached<CollapsingCalendarLayout>(R.id.ccvCalendar)?.getSelectedDate()
        //   kiểm tra kiểm hiện tại để hiển thị thời gian cho toolbar
        findViewCached<CustomToolbar>(R.id.toolbar)?.setSubTitle(
            String.format(getString(R.string.titleMonth),
            MISACommon.convertDateToString(selectedDate,"MM/yyyy")))
        val dateTime = MISACommon.convertDateToString(selectedDate,"dd/MM/yyyy")
        val currentDate1 = MISACommon.convertDateToString(MISACommon.getCurrentDay(),"dd/MM/yyyy")
        if (dateTime == currentDate1){
            findViewCached<CustomToolbar>(R.id.toolbar)?.setCameraAndListImageVisible(true)
        }else{
            findViewCached<CustomToolbar>(R.id.toolbar)?.setCameraAndListImageVisible(false)
        }
        // The tutorial appears while the cached flag is false; nothing in this class sets the
        // flag.
        if (!MISACache.getInstance().getBooleanValue("KEY_SHOW_TUTORIAL_CHILD_GO")) {
            // hiển thị tutorial
            TutorialAttendanceDialog.newInstance().showDialog(supportFragmentManager)
        }
        // Primary-school accounts get a different title string; every other level, and a null
        // account, uses the default title.
        if (teacherAccount != null && teacherAccount?.schoolLevel==CommonEnum.SchoolLevel.PrimarySchool.getValue()){
            findViewCached<CustomToolbar>(R.id.toolbar)?.setTitle(getString(vn.com.cyretro.sisapteacher.R.string.child_go_class_pri))
        }else{
            findViewCached<CustomToolbar>(R.id.toolbar)?.setTitle(getString(vn.com.cyretro.sisapteacher.R.string.child_go_class))

        }
        setupListeners()
    }

    /**
     * Intentionally empty; the listeners are wired by setupListeners at the end of setupEvents.
     */
    override fun initListeners() {

    }

}
