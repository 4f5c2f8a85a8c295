/*
 * Lets the user pick a day on a calendar and sends it to listeners on the default EventBus.
 * initViews sets the starting day from the launching intent and works out the latest day that can
 * be chosen. It then builds the picker, copies the selection into the day, time and month labels,
 * and wires the apply button. On apply, the first selected date is posted as an
 * EventDateUpdateInfo and the activity finishes. All view access goes through findViewCached,
 * which keeps found views in a map for the activity's lifetime.
 */
package vn.com.cyretro.sisap.view.updateprofile.calendar


import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import attendance.holiday.SelectedDateRangeView
import app.presenter.ContentPresenter
import app.presenter.ContentPresenterContract
import app.presenter.ContentView
import app.ids.ViewIds
import app.base.PermissionActivity2
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView
import vn.com.cyretro.sisap.enties.teacher.supervior.EventDateUpdateInfo
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import dateutil.DateFormatter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarUpdateInfoActivity : PermissionActivity2<ContentPresenterContract>(), ContentView {
    /**
     * Holds the last selection read from the picker. It is also passed to withSelectedDates while
     * the picker is built, and at that moment it is still the empty initial list.
     */
    private var selectedDates = listOf<Date>()
    /**
     * The day preselected in the picker. initViews replaces it with the KEY_SELECT_DATE extra when
     * that extra is present.
     */
    private var currentDay = MISACommon.getCurrentDay()
    private var maxDate: Date? = null
    /**
     * The upper bound defaults to two months from now. A cached DATE_END changes it only when that
     * end date comes before the two-month mark, and then the bound becomes the day after the end
     * date. For example, with DATE_END three weeks away the bound is three weeks plus one day, and
     * with DATE_END four months away it stays at two months.
     */
    private fun initMaxDate() {
        try {
            val maxPlusMonth = Calendar.getInstance()
            maxPlusMonth.add(Calendar.MONTH, 2)
            // maxDate is set before the cache lookup, so a failure below still leaves a non-null
            // bound, which initSingleSelectCalendar needs.
            maxDate = maxPlusMonth.time
            if (
                !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))
            ) {
                //neu co ngay ket thuc van bang thi lay ngay ket thuc van bang
                val mainEndDate = MISACommon.convertStringToDate(
                    MISACache.getInstance().getStringValue("DATE_END"),
                    "yyyy-MM-dd"
                )
                val calendarMainEndDate = Calendar.getInstance()
                calendarMainEndDate.time = mainEndDate
                calendarMainEndDate.add(Calendar.DATE, 1)
                //so sanh xem ngay ket thuc co lon hon maxDatePlusMonth ko
                val maxDatePlusMonthMilli = maxPlusMonth.time.time
                val mainEndDateMilli = mainEndDate!!.time
                // The check uses the unshifted end date, and the one-day shift applies only to the
                // value stored.
                if (maxDatePlusMonthMilli > mainEndDateMilli)
                    maxDate = calendarMainEndDate.time
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun initViews() {
        if (intent.extras != null) {
            val selectedDate = intent.getLongExtra("KEY_SELECT_DATE", -1L)
            // An extra of -1 counts as absent, so currentDay keeps its default from
            // MISACommon.getCurrentDay.
            if (selectedDate != -1L) {
                currentDay = Date(selectedDate)
            }
        }
        // The order matters: the start day and maxDate must exist before the picker is built, and
        // the labels can only be filled once the picker holds a selection.
        initMaxDate()
        initCalendar()
        updateDateSelected()
        setupListeners()
    }

    override fun initData() {
        setupToolbar()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_calendar_device
    }

    override fun createPresenter(): ContentPresenterContract {
        return ContentPresenter(this)
    }


    /**
     * Passed to withSelectableIndexes. Nothing in this class adds to it, so the picker receives an
     * empty list.
     */
    private var selectableIndexes = ArrayList<Int>()
    private fun initCalendar() {
        try {
            val defaultMinDate = Calendar.getInstance()
            // Calendar months start at zero, so this lower bound is the first of February 1900,
            // keeping the current time of day.
            defaultMinDate[Calendar.YEAR] = 1900
            defaultMinDate[Calendar.MONTH] = 1
            defaultMinDate[Calendar.DATE] = 1
            val dateTemp = defaultMinDate.time
            initSingleSelectCalendar(
                dateTemp, maxDate, currentDay
            )
            if (findViewCached<CalendarPickerView>(ViewIds.calendarView)!!.lastDate != null) {
                findViewCached<CalendarPickerView>(ViewIds.calendarView)!!.scrollToDate(
                    findViewCached<CalendarPickerView>(
                        ViewIds.calendarView
                    )!!.lastDate
                )
            }
            updateDateSelected()
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " CalendarDeviceActivity initCalendar")
        }
    }

    private fun setupListeners() {
        try {
            // Taps on days go to SelectedDateRangeView, which is given both the time-setting
            // layout and the picker. This class fills its own labels only through
            // updateDateSelected.
            findViewCached<CalendarPickerView>(ViewIds.calendarView)!!.setOnDateSelectedListener(
                SelectedDateRangeView(
                    findViewCached<LinearLayout>(ViewIds.viewTimeSetting)!!,
                    findViewCached<CalendarPickerView>(ViewIds.calendarView)!!,
                )
            )
            findViewCached<TextView>(ViewIds.btnApplyLeave)!!.setOnClickListener { view: View ->
                this.onApplyClick(view)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun onApplyClick(view: View) {
        selectedDates = findViewCached<CalendarPickerView>(ViewIds.calendarView)!!.selectedDates
        // With nothing selected, the tap is ignored and the screen stays open.
        if (selectedDates.isEmpty()) return
        val date = selectedDates[0]
        val currentEvent = EventDateUpdateInfo(
            date
        )
        // Only the first selected date is sent, and it is posted before the activity finishes.
        EventBus.getDefault().post(currentEvent)
        finish()
    }

    private fun initSingleSelectCalendar(
        minDate: Date?,
        maxDate: Date?,
        currentDay: Date?
    ) {
        // If either bound is missing, the picker is left uninitialized and nothing is logged.
        if (minDate == null || maxDate == null)
            return
        try {
            findViewCached<CalendarPickerView>(ViewIds.calendarView)!!
                .init(
                    minDate,
                    maxDate,
                    SimpleDateFormat(
                        "dd-MM-yyyy",
                        Locale.getDefault()
                    )
                )
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectableIndexes(selectableIndexes)
                .withSelectedDate(currentDay)
                .withSelectedDates(selectedDates)
        } catch (e: Exception) {
            MISACommon.handleException(e, " LeaveSchoolActivity initOneSelectForCalendar")
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateDateSelected() {
        try {
            val dates = findViewCached<CalendarPickerView>(ViewIds.calendarView)!!.selectedDates
            selectedDates = dates
            // An empty selection returns before any label is changed, so the labels keep their
            // previous text.
            if (dates.isEmpty()) return
            // Days below 10 get the zero string resource put in front, so day 5 shows that prefix
            // followed by 5, while day 12 shows as 12.
            if (DateFormatter.getDay(dates[0]) < 10) {
                findViewCached<TextView>(ViewIds.tvStartDay)!!.text =
                    getString(R.string.zero) + DateFormatter.getDay(dates[0])
            } else {
                findViewCached<TextView>(ViewIds.tvStartDay)!!.text =
                    DateFormatter.getDay(dates[0]).toString()
            }
            if (DateFormatter.getDay(dates[dates.size - 1]) < 10) {
                findViewCached<TextView>(ViewIds.tvEndDay)!!.text =
                    getString(R.string.zero) + DateFormatter.getDay(dates[dates.size - 1])
            } else {
                findViewCached<TextView>(ViewIds.tvEndDay)!!.text =
                    DateFormatter.getDay(dates[dates.size - 1]).toString()
            }

            // Start labels use the first selected date and end labels use the last, so with one
            // date selected both sides show the same day.
            findViewCached<TextView>(ViewIds.tvTimeDayStart)!!.text =
                DateFormatter.getTime(selectedDates[0])
            findViewCached<TextView>(ViewIds.tvTimeDayEnd)!!.text =
                DateFormatter.getTime(selectedDates[selectedDates.size - 1])
            findViewCached<TextView>(ViewIds.tvTimeMonthStart)!!.text = MISACommon.convertDateToString(
                selectedDates[0],
                "MM/yyyy"
            )
            findViewCached<TextView>(ViewIds.tvTimeMonthEnd)!!.text =
                MISACommon.convertDateToString(
                    selectedDates[selectedDates.size - 1],
                    "MM/yyyy"
                )

        } catch (ex: Exception) {
            MISACommon.handleException(ex, " LeaveSchoolActivity setUpDateSelected")
        }
    }

    private fun setupToolbar() {
        findViewCached<CustomToolbar>(ViewIds.toolbar)!!.setBackDrawable(
            this@CalendarUpdateInfoActivity,
            R.drawable.ic_back_v3_white
        )
        findViewCached<CustomToolbar>(ViewIds.toolbar)!!.setTitleColor(
            this@CalendarUpdateInfoActivity,
            R.color.white
        )
        findViewCached<CustomToolbar>(ViewIds.toolbar)!!.setToolbarBackground(
            this@CalendarUpdateInfoActivity,
            R.color.colorPrimary
        )
        MISACommon.setFullStatusBar(this)
    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * If the view is missing, the method returns null without caching anything, so later calls try
     * findViewById again. The result is cast to T without a type check.
     */
    fun <T : View> findViewCached(id: Int): T? {
        return viewCache.getOrPut(id) {
            findViewById<T>(id)?.also { view ->
                viewCache[id] = view
            } ?: return null
        } as T?
    }
}
