/*
 * Lets the user pick an event date or date range on a calendar view, plus a start and end time on
 * two wheel pickers. It then posts the result on the default EventBus and closes the screen.
 * initViews reads dates and times from intent extras, falling back to the next hour today, and
 * hands the shared startCalendar and endCalendar to a DateRangeDisplay that listens to the
 * calendar. The isRangeSelected flag of that display decides which calendar the hour and minute
 * wheels write into and which label group updateTimeColors highlights. In multi-select mode the
 * time row is hidden, the calendar allows one date, and a DateEventRegisterTerm is posted;
 * otherwise the calendar runs in range mode and a DateEvent is posted once the start time is
 * checked against the end time.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.event.createevent.calendarevent

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.PermissionActivity
import com.aigestudio.wheelpicker.WheelPicker
import dateutil.DateFormatter
import app.ids.ViewIds
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import app.calendar.DateRangeDisplay
import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView
import vn.com.cyretro.sisap.enties.DateEvent
import vn.com.cyretro.sisap.enties.DateEventRegisterTerm
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Registered with DateRangeDisplay as its DateRangeListener, so its onSingleDateSelected and
 * onRangeSelected calls come back here to recolor the labels and move the wheels.
 */
class CalendarEventActivity : PermissionActivity(), DateRangeDisplay.DateRangeListener {
    /**
     * Dates last read from the calendar view. It is still the empty initial list when initCalendar
     * runs its init helpers, because setUpDateSelected only reads the view afterwards, so those
     * helpers receive an empty list as selectable dates.
     */
    private var selectedDates: List<Date> = ArrayList()
    /**
     * Nullable because the safe calls on intent extras yield null when there are no extras; every
     * check uses == true, so null behaves like single-date mode.
     */
    private var isMultiSelect: Boolean? = false
    /**
     * Start date followed by end date, rebuilt by initCalendar and given to the range-mode
     * calendar as its preselected dates.
     */
    private var selectedDateList: ArrayList<Date> = ArrayList()
    /**
     * Passed to withDeactivateDates by both init helpers.
     */
    private var highlightDays: ArrayList<Int> = ArrayList()

    /**
     * Parsed from KEY_START_DATE as dd/MM/yyyy, or one hour from now when that extra is missing or
     * empty.
     */
    private var startDate: Date? = null
    /**
     * Parsed from KEY_END_DATE the same way, with the same one-hour-ahead default.
     */
    private var endDate: Date? = null
    /**
     * One day after the moment initTomorrow runs; the init helpers only check that it is non-null.
     */
    private var tomorrow: Date? = null


    /**
     * Start and end moments being edited. The same objects go to DateRangeDisplay, and the wheel
     * listeners change them in place before calling updateTimeLabels.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null

    private var timeSelector: DateRangeDisplay? = null
    /**
     * Views looked up by id, filled lazily by findViewCached and kept for the life of the
     * activity.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun initData() {
    }

    /**
     * Order matters here. Both calendars must exist before DateRangeDisplay is built with them,
     * and the dates must be known before initCalendar configures the view. The wheels are filled
     * last, so updateTimeColors reads the final hour and minute.
     */
    override fun initViews() {
        val strStartDay = intent?.extras?.getString("KEY_START_DATE")
        val strEndDay = intent?.extras?.getString("KEY_END_DATE")
        val strFromDate = intent?.extras?.getString("KEY_FROM_DATE")
        val strToDate = intent?.extras?.getString("KEY_TO_DATE")
        // Bundle.getBoolean gives false when the key is absent.
        isMultiSelect = intent?.extras?.getBoolean("KEY_MULTI")


        // setup time
        startCalendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()
        val viewTimeContainer = findViewCached(ViewIds.viewTimeSetting) as LinearLayout
        val calendarView = findViewCached(ViewIds.calendarView) as CalendarPickerView
        timeSelector = DateRangeDisplay(
            viewTimeContainer,
            calendarView,
            this,
            false,
            startCalendar,
            endCalendar,
            this
        )
        // Multi-select mode edits dates only, so the time row is hidden and the display starts on
        // the start side.
        if (isMultiSelect == true) {
            timeSelector?.setRangeSelected(false)
            viewTimeContainer.visibility = View.GONE
        } else {
            viewTimeContainer.visibility = View.VISIBLE
        }

        // set date calendar
        if (!strStartDay.isNullOrEmpty())
            startDate = MISACommon.convertStringToDate(strStartDay, "dd/MM/yyyy")
        else {
            // Example: at 14:30 the default becomes 15:30 today. At 23:10 the hour is set to 24,
            // which the lenient default Calendar rolls over to 00:10 the next day.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar[Calendar.HOUR_OF_DAY] = Date().hours + 1
            startDate = calendar.time
        }

        if (!strEndDay.isNullOrEmpty())
            endDate = MISACommon.convertStringToDate(strEndDay, "dd/MM/yyyy")
        else {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar[Calendar.HOUR_OF_DAY] = Date().hours + 1
            endDate = calendar.time
        }

        // KEY_FROM_DATE and KEY_TO_DATE carry only HH:mm, so the calendar takes whatever date
        // convertStringToDate pairs with that time. Without them, the start and end dates above
        // supply both date and time.
        if (!strFromDate.isNullOrEmpty()) {
            startCalendar?.time = MISACommon.convertStringToDate(strFromDate, "HH:mm")
        } else {
            startCalendar?.time = startDate
        }

        if (!strToDate.isNullOrEmpty()) {
            endCalendar?.time = MISACommon.convertStringToDate(strToDate, "HH:mm")
        } else {
            endCalendar?.time = endDate
        }


        initTomorrow()
        initCalendar()
        setUpDateSelected()
        bindListeners()
        // Seconds and milliseconds are zeroed, so the later after() check and the posted times
        // depend on hour and minute alone; for example 09:30:45 and 09:30:10 become equal.
        startCalendar?.set(Calendar.SECOND, 0)
        startCalendar?.set(Calendar.MILLISECOND, 0)
        endCalendar?.set(Calendar.SECOND, 0)
        endCalendar?.set(Calendar.MILLISECOND, 0)
        timeSelector?.updateTimeLabels()
        // Runs last because updateTimeColors inside it positions the wheels from the calendars as
        // finalized above.
        initWheelPickers()

    }


    private fun initTomorrow() {
        try {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            tomorrow = calendar.time
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Rebuilds selectedDateList from the start and end dates and configures the calendar view in
     * single or range mode. It then scrolls to the view's lastDate and refreshes the day labels.
     * Any exception is passed to handleException and leaves the view as far as it got.
     */
    private fun initCalendar() {
        try {
            selectedDateList.clear()
            if(startDate != null)
                startDate?.let { selectedDateList.add(it) }
            if(endDate != null)
                endDate?.let { selectedDateList.add(it) }

            // In multi-select mode the calendar is set up for one selected date, the start date,
            // with the current day passed first to init.
            if (isMultiSelect == true) {
                if (startDate != null) {
                    if (MISACommon.getCurrentDay().time < startDate!!.time) {
                        initOneSelectCalendar(MISACommon.getCurrentDay(), tomorrow, selectedDates, startDate)
                    } else {
                        initOneSelectCalendar(MISACommon.getCurrentDay(), tomorrow, selectedDates, startDate)
                    }
                }
            } else if (startDate != null) {
                // When the start date is still ahead of today, the range calendar is opened with
                // the current day passed first; otherwise the start date itself is passed first.
                // Either way, the start and end dates are preselected.
                if (MISACommon.getCurrentDay().time < startDate!!.time) {
                    initMappingCalendarMutilSelect(
                        MISACommon.getCurrentDay(),
                        tomorrow,
                        selectedDates,
                        selectedDateList
                    )
                } else {
                    initMappingCalendarMutilSelect(startDate, tomorrow, selectedDates, selectedDateList)
                }
            }
            val calendarView = findViewCached(ViewIds.calendarView) as CalendarPickerView
            // lastDate is read from the freshly initialised view, and the scroll happens only when
            // it is set.
            if (calendarView.lastDate != null) {
                (findViewCached(ViewIds.calendarView) as CalendarPickerView).scrollToDate(calendarView.lastDate)
            }
            setUpDateSelected()
        } catch (e: Exception) {
            MISACommon.handleException(e, " CalendarDeviceActivity initCalendar")
        }
    }

    /**
     * Sets the calendar up for one selected date. init receives maxDate first and a date three
     * years from now second. The given startDate is preselected, and the selectable dates come
     * from the selectedDates field rather than lstDate. minDate is only checked for null; if
     * either date is null the view is left untouched.
     */
    private fun initOneSelectCalendar(maxDate: Date?, minDate: Date?, lstDate: List<Date>?, startDate: Date?) {
        try {
            val lastYear = Calendar.getInstance()
            lastYear.add(Calendar.YEAR, 3)
            MISACommon.convertStringToDate("01/01/2014", "dd/MM/yyyy")
            if (maxDate != null && minDate != null) {

                (findViewCached(ViewIds.calendarView) as CalendarPickerView)
                    .init(
                        maxDate,
                        lastYear.getTime(),
                        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    )
                    .withDeactivateDates(highlightDays)
                    .withSelectedDate(startDate)
                    .withSelectableDates(selectedDates)
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)

            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " LeaveSchoolActivity initOneSelectForCalendar")
        }
    }

    /**
     * Range counterpart of initOneSelectCalendar. It uses the same init dates and RANGE mode,
     * preselects the list passed as startDate, and takes the selectable dates from lstDate.
     * Nothing is configured when maxDate or minDate is null.
     */
    private fun initMappingCalendarMutilSelect(maxDate: Date?, minDate: Date?, lstDate: List<Date>?, startDate: ArrayList<Date>?) {
        try {
            val lastYear = Calendar.getInstance()
            lastYear.add(Calendar.YEAR, 3)
            MISACommon.convertStringToDate("01/01/2014", "dd/MM/yyyy")
            if (maxDate != null && minDate != null) {

                (findViewCached(ViewIds.calendarView) as CalendarPickerView)
                    .init(
                        maxDate,
                        lastYear.getTime(),
                        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    ).inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withDeactivateDates(highlightDays)
                    .withSelectedDates(startDate)
                    .withSelectableDates(lstDate)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " LeaveSchoolActivity initMutilSelectForCalendar")
        }
    }

    /**
     * Both DateRangeDisplay callbacks only recolor the labels and move the wheels to the active
     * calendar's time.
     */
    override fun onSingleDateSelected() {
        updateTimeColors()
    }

    override fun onRangeSelected() {
        updateTimeColors()
    }

    /**
     * Wires the calendar to DateRangeDisplay, then sets up the select, cancel, start-side and
     * end-side controls. The try covers only this wiring, not the later clicks.
     */
    private fun bindListeners() {
        try {
            (findViewCached(ViewIds.calendarView) as CalendarPickerView).setOnDateSelectedListener(timeSelector)
            (findViewCached(ViewIds.tvSelect) as TextView).setOnClickListener {
                // Re-reads the view's selection at click time. The first and last entries bound
                // the chosen span, and a single selection gives the same date for both.
                selectedDates = (findViewCached(ViewIds.calendarView) as CalendarPickerView).selectedDates
                val strFromDate = selectedDates[0]
                val strToDate = selectedDates[selectedDates.size - 1]
                // Setting DAY_OF_YEAR to 0 makes the lenient Calendar resolve to the last day of
                // the previous year while keeping the time. The two calendars therefore share a
                // date whenever their years match, and after() below compares only time of day.
                startCalendar?.set(Calendar.DAY_OF_YEAR, 0)
                endCalendar?.set(Calendar.DAY_OF_YEAR, 0)

                // neu la cho chon nhieu ngay
                if (isMultiSelect == true) {
                    // The screen is finished before the result is posted through EventBus.
                    finish()
                    EventBus.getDefault().post(
                        DateEventRegisterTerm(
                            strFromDate,
                            strToDate,
                            startCalendar?.time,
                            endCalendar?.time
                        )
                    )
                } else {
                    // la nhung ngay ngan
                    if (strFromDate == strToDate) {
                        // Both values of the range flag run the same check. A start time later
                        // than the end time shows an error toast and keeps the screen open;
                        // otherwise the DateEvent is posted.
                        if (timeSelector?.isRangeSelected == false) {
                            if (startCalendar?.after(endCalendar) == true) {
                                MISACommon.showToastError(this, "Thời gian bắt đầu phải nhỏ hơn thời gian kết thúc")
                            } else {
                                finish()
                                EventBus.getDefault().post(
                                    DateEvent(
                                        strFromDate,
                                        strToDate,
                                        startCalendar?.time,
                                        endCalendar?.time
                                    )
                                )
                            }
                        } else {
                            if (startCalendar?.after(endCalendar) == true) {
                                MISACommon.showToastError(this, "Thời gian bắt đầu phải nhỏ hơn thời gian kết thúc")
                            } else {
                                finish()
                                EventBus.getDefault().post(
                                    DateEvent(
                                        strFromDate,
                                        strToDate,
                                        startCalendar?.time,
                                        endCalendar?.time
                                    )
                                )
                            }
                        }

                    } else if (strFromDate < strToDate) {
                        // Reached when the dates differ and the first comes before the last; the
                        // times are not checked here. If the first were later, nothing is posted
                        // and the screen stays open.
                        finish()
                        EventBus.getDefault().post(
                            DateEvent(
                                strFromDate,
                                strToDate,
                                startCalendar?.time,
                                endCalendar?.time
                            )
                        )
                    }
                }
            }
            (findViewCached(ViewIds.tvCancel) as ImageView).setOnClickListener {
                MISACommon.disableView(it)
                finish()
                // Passing 0 for both animations closes the screen without a transition.
                this@CalendarEventActivity.overridePendingTransition(
                    0, 0,
                )
            }

            (findViewCached(ViewIds.lnFromDate) as LinearLayout).setOnClickListener {
                // Makes the start side active, so the wheels then write into startCalendar and
                // updateTimeColors moves them to its time.
                MISACommon.disableView(it)
                timeSelector?.setRangeSelected(false)
                updateTimeColors()
            }

            (findViewCached(ViewIds.lnToDate) as LinearLayout).setOnClickListener {
                // Makes the end side active, so the wheels then write into endCalendar and show
                // its hour and minute.
                MISACommon.disableView(it)
                timeSelector?.setRangeSelected(true)
                updateTimeColors()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Fills the start and end day, weekday and MM/yyyy labels from the first and last selected
     * dates. With no selection the labels are left as they are.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpDateSelected() {
        try {
            selectedDates = (findViewCached(ViewIds.calendarView) as CalendarPickerView).selectedDates
            val size = selectedDates.size

            if (size == 0) return

            // Days below 10 get the zero string resource in front, so the 5th shows as that string
            // followed by 5.
            if (DateFormatter.getDayOfMonth(selectedDates[0]) < 10) {
                (findViewCached(ViewIds.tvStartDay) as TextView).text =
                    getString(R.string.zero) + DateFormatter.getDayOfMonth(selectedDates[0])
            } else {
                (findViewCached(ViewIds.tvStartDay) as TextView).text =
                    DateFormatter.getDayOfMonth(selectedDates[0]).toString()
            }
            // With a single selected date, both sides show the same day.
            if (DateFormatter.getDayOfMonth(selectedDates[size - 1]) < 10) {
                (findViewCached(ViewIds.tvEndDay) as TextView).text =
                    getString(R.string.zero) + DateFormatter.getDayOfMonth(selectedDates[selectedDates.size - 1])
            } else {
                (findViewCached(ViewIds.tvEndDay) as TextView).text =
                    DateFormatter.getDayOfMonth(selectedDates[selectedDates.size - 1]).toString()
            }

            (findViewCached(ViewIds.tvTimeDayStart) as TextView).text = DateFormatter.getDayOfWeekName(selectedDates[0])

            (findViewCached(ViewIds.tvTimeDayEnd) as TextView).text =
                DateFormatter.getDayOfWeekName(selectedDates[selectedDates.size - 1])

            (findViewCached(ViewIds.tvTimeMonthStart) as TextView).text =
                MISACommon.convertDateToString(selectedDates[0], "MM/yyyy")

            (findViewCached(ViewIds.tvTimeMonthEnd) as TextView).text =
                MISACommon.convertDateToString(selectedDates[selectedDates.size - 1], "MM/yyyy")
        } catch (e: Exception) {
            MISACommon.handleException(e, " LeaveSchoolActivity setUpDateSelected")
        }
    }

    /**
     * The minute wheel follows the same rule as the hour wheel: zero-padded labels whose positions
     * equal their values, so both listeners store the selected position directly.
     */
    private fun initWheelPickers() {
        val datasHour: MutableList<Int> = mutableListOf()
        val datasMinute: MutableList<Int> = mutableListOf()

        val datasHourTemp: MutableList<String> = mutableListOf()
        val datasMinuteTemp: MutableList<String> = mutableListOf()

        // 0 until 24 gives the 24 hours of HOUR_OF_DAY, 00 to 23; an index is passed unchanged to
        // HOUR_OF_DAY.
        for (i in 0 until 24) {
            datasHour.add(i)
            if (i < 10) {
                datasHourTemp.add("0$i")
            } else {
                datasHourTemp.add("$i")
            }
        }
        (findViewCached(ViewIds.wheelPickerHour) as WheelPicker).setData(datasHourTemp)

        for (i in 0 until 60) {
            datasMinute.add(i)
            if (i < 10) {
                datasMinuteTemp.add("0$i")
            } else {
                datasMinuteTemp.add("$i")
            }
        }
        (findViewCached(ViewIds.wheelPickerMin) as WheelPicker).setData(datasMinuteTemp)


        // Positions the wheels before the listeners below are attached, so this initial
        // positioning has no listener to reach.
        updateTimeColors()

        // Listen to changes on hour picker
        (findViewCached(ViewIds.wheelPickerHour) as WheelPicker).setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener {
            // The range flag picks the target: true writes the end hour, false the start hour. For
            // example, position 17 with the end side active sets endCalendar to 17 o'clock,
            // keeping its minutes.
            override fun onWheelSelected(selectedHour: Int) {
                if (timeSelector?.isRangeSelected == true) {
                    endCalendar?.set(Calendar.HOUR_OF_DAY, selectedHour)
                } else {
                    startCalendar?.set(Calendar.HOUR_OF_DAY, selectedHour)
                }
                timeSelector?.updateTimeLabels()
            }

            override fun onWheelScrollStateChanged(value: Int) {

            }

            override fun onWheelScrolled(value: Int) {

            }
        })

        // Listen to changes on minute picker
        (findViewCached(ViewIds.wheelPickerMin) as WheelPicker).setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener {
            // Same routing for minutes: position 45 with the start side active sets
            // startCalendar's minute to 45.
            override fun onWheelSelected(selectedMinute: Int) {
                if (timeSelector?.isRangeSelected == true) {
                    endCalendar?.set(Calendar.MINUTE, selectedMinute)
                } else {
                    startCalendar?.set(Calendar.MINUTE, selectedMinute)
                }
                timeSelector?.updateTimeLabels()
            }

            override fun onWheelScrollStateChanged(value: Int) {

            }

            override fun onWheelScrolled(value: Int) {

            }
        })
    }

    /**
     * Highlights the active side's labels with colorPrimary and dims the other side. It then moves
     * both wheels to the active calendar's hour and minute; an end time of 17:45 selects positions
     * 17 and 45.
     */
    private fun updateTimeColors() {
        try {
            val wheelPickerHour: WheelPicker = findViewCached(ViewIds.wheelPickerHour) as WheelPicker
            val wheelPickerMin: WheelPicker = findViewCached(ViewIds.wheelPickerMin) as WheelPicker

            var hour: Int? = null
            var minute: Int? = null

            // Only an explicit false selects the start side; a null timeSelector falls into the
            // end-side branch.
            if (timeSelector?.isRangeSelected == false) {
                hour = startCalendar?.get(Calendar.HOUR_OF_DAY)
                minute = startCalendar?.get(Calendar.MINUTE)
                (findViewCached(ViewIds.tvStartDate) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvStartDay) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvTimeDayStart) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvTimeMonthStart) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvStartHour) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvEndDate) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_gray)
                )
                (findViewCached(ViewIds.tvEndDay) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_view_v3)
                )
                (findViewCached(ViewIds.tvTimeDayEnd) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_view_v3)
                )
                (findViewCached(ViewIds.tvTimeMonthEnd) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_view_v3)
                )
                (findViewCached(ViewIds.tvEndHour) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_view_v3)
                )
            } else {
                hour = endCalendar?.get(Calendar.HOUR_OF_DAY)
                minute = endCalendar?.get(Calendar.MINUTE)

                (findViewCached(ViewIds.tvStartDate) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_gray)
                )
                (findViewCached(ViewIds.tvStartDay) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_view_v3)
                )
                (findViewCached(ViewIds.tvTimeDayStart) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_view_v3)
                )
                (findViewCached(ViewIds.tvTimeMonthStart) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_view_v3)
                )
                (findViewCached(ViewIds.tvStartHour) as TextView).setTextColor(
                    resources.getColor(R.color.color_text_view_v3)
                )
                (findViewCached(ViewIds.tvEndDate) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvEndDay) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvTimeDayEnd) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvTimeMonthEnd) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                (findViewCached(ViewIds.tvEndHour) as TextView).setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
            }
            // A null calendar falls back to position 0, which shows 00 on each wheel.
            wheelPickerHour.setSelectedItemPosition(hour ?: 0)
            wheelPickerMin.setSelectedItemPosition(minute ?: 0)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Layout from which every ViewIds lookup in this class is resolved.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_calendar_event
    }

    /**
     * Delegates to MISACommon.setFullStatusBar; nothing in this class calls it.
     */
    fun setStatusBar() {
        MISACommon.setFullStatusBar(this)
    }

    /**
     * Returns the view for id and caches it on first lookup. When findViewById finds nothing, the
     * inline lambda returns null from the whole function, so no entry is stored and the next call
     * searches again. Callers cast the result with as, so a null result fails at those casts.
     */
    fun findViewCached(id: Int): View? = viewCache.getOrPut(id) {
        findViewById<View>(id) ?: return null
    }
}
