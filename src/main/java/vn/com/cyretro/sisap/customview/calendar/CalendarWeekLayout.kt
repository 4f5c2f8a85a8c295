/*
 * Wraps a MaterialCalendarView (mcvWeek) under a CustomToolbarRoom header and keeps itself hidden
 * until configure or setListWeek runs setupLayout and bindListeners. weekType picks the header
 * label style and the day palette, while startCalendar and endCalendar bound both paging and which
 * days get the range colors. Day colors, the selected-day circle, holiday dots and chosen-date
 * dots come from DayViewDecorator objects that read this class's fields each time the calendar
 * invalidates, so every setter stores its field first and then invalidates. Taps and page changes
 * flow back to the host through the two listener interfaces, and the toolbar shows the current
 * month as MM/yyyy.
 */
package vn.com.cyretro.sisap.customview.calendar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import app.linespan.CenterDotSpan
import app.linespan.LeadingDotSpan
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.sisap.customview.CustomToolbarRoom
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * The deprecation suppression covers the Resources.getDrawable(int) calls in applyColorScheme.
 */
@Suppress("DEPRECATION")
class CalendarWeekLayout(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    // --- Fields ---
    private var weekType: Int? = null
    /**
     * Inclusive lower bound for paging and range coloring; set by configure or setListWeek, and
     * used to clamp setSelectedDate(Date).
     */
    private var startCalendar: Calendar? = null
    /**
     * Inclusive upper bound, paired with startCalendar in every range check.
     */
    private var endCalendar: Calendar? = null
    /**
     * Last picked day; the selected-day decorator compares against it on every invalidate, so it
     * has to be updated before invalidateDecorators is called.
     */
    private var selectedCalendar: Calendar? = null
    /**
     * Passed to MISACommon.isWeekend and checked by getDayTextStyle; when null, every per-day
     * header falls to the weekend style.
     */
    private var learningDate: String? = null
    /**
     * Read lazily by the holiday decorator, so replacing the list and invalidating redraws the
     * dots.
     */
    private var holidays: List<HolidayResult>? = null
    /**
     * Read lazily by the chosen-date decorator, the same way holidays is.
     */
    private var chooseDates: List<String>? = null
    /**
     * True sends month changes to the toolbar subtitle; false sends them to the main title.
     */
    private var isPrimaryTitle: Boolean = true

    /**
     * Bound in initView, which init runs, so both are usable as soon as construction ends.
     */
    lateinit var weekCalendar: MaterialCalendarView
    lateinit var toolbarWeek: CustomToolbarRoom

    // Callbacks
    private var dateSelectedListener: OnDateSelectedListener? = null
    /**
     * Like dateSelectedListener, this is optional; while null the event is not forwarded anywhere.
     */
    private var monthChangedListener: OnMonthChangedListener? = null

    init {
        // Only inflates and binds; nothing is styled or shown until configure or setListWeek.
        initView(ctx)
    }

    // Initialize by inflating layout and binding main widgets
    fun initView(context: Context) {
        // Attaching to this sends the inflated views through the addView override below.
        LayoutInflater.from(context)?.inflate(R.layout.view_calendar_week, this, true)
        // Hidden here; setupLayout is what makes it visible.
        this.visibility = View.GONE
        toolbarWeek = findViewById(R.id.ctbWeek)
        weekCalendar = findViewById(R.id.mcvWeek)
    }

    // Every child except the coordinator goes into the content container
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // For a non-null child View.id is an Int, so childId is null only when child itself is
        // null.
        val childId = child?.id
        // Every other child, including views nested inside this layout in XML, is redirected into
        // llContent, which must already exist for the call to succeed.
        if (childId == null || childId != R.id.coordinator) {
            findViewById<LinearLayout>(R.id.llContent).addView(child, index, params)
        } else {
            // Only the coordinator attaches directly to this LinearLayout.
            super.addView(child, index, params)
        }
    }

    // Fluent builder entry point
    fun configure(type: Int): CalendarWeekLayout {
        // Must be set before setupLayout, because applyWeekDayStyle and applyColorScheme switch on
        // it; any value outside 0..3 leaves the headers and days unstyled.
        weekType = type

        // Initialize date range
        val start = MISACommon.getStartDate()
        // Default range from MISACommon; setListWeek can later replace it with the span of the
        // loaded weeks.
        startCalendar = Calendar.getInstance().apply { time = start }

        val end = MISACommon.getEndDate()
        endCalendar = Calendar.getInstance().apply { time = end }

        // Apply layout and bind
        setupLayout()
        bindListeners()
        return this
    }

    /**
     * Setup basic calendar and toolbar
     */
    fun setupLayout() {
        // Toolbar setup
        val toolbar = findViewById<CustomToolbarRoom>(R.id.ctbWeek)
        setupToolBar(toolbar)
        // On the configure path selectedCalendar is still null unless setSelectedDate or
        // setListWeek ran earlier.
        setMonthTitle(selectedCalendar?.time)

        // Calendar setup
        setTileHeight()
        setupCalendar(findViewById(R.id.mcvWeek))

        // Becomes visible only after the calendar and toolbar are styled.
        this.visibility = View.VISIBLE
    }

    private fun setupToolBar(toolbar: CustomToolbarRoom) {
        toolbar.setIconBackResource(R.drawable.ic_back_v3_white)
        toolbar.setBackground(0)
        toolbar.setColorTitle(Color.WHITE)
        toolbar.setColorSubTitle(Color.WHITE)
        toolbar.subTitleView?.visibility = View.VISIBLE
    }

    private fun setupCalendar(calendar: MaterialCalendarView?) {
        calendar?.apply {
            // Mode 1 is MaterialCalendarView's single-selection mode, so each tap replaces the
            // previous pick.
            setSelectionMode(1)
        }
        calendar?.setDynamicHeightEnabled(true)
        // The minimum and maximum dates keep paging inside startCalendar..endCalendar.
        calendar?.state()?.edit()
            ?.setMinimumDate(startCalendar)
            ?.setMaximumDate(endCalendar)
            ?.commit()
        // The built-in month header is hidden; the month is shown in the toolbar through
        // setMonthTitle instead.
        calendar?.setTopbarVisible(false)
        calendar?.setWeekDayFormatter(WeekDayFormatter())
        calendar?.setSelectedDate(selectedCalendar)
        // The library's own selection circle is made transparent so only the selected-day
        // decorator's drawable marks the pick.
        calendar?.setSelectionColor(Color.TRANSPARENT)
        // Both calls depend on weekType and learningDate, which is why setLearningDate runs them
        // again.
        applyWeekDayStyle()
        applyColorScheme()
    }

    /**
     * Bind listeners
     */
    fun bindListeners() {
        val calendar = findViewById<MaterialCalendarView>(R.id.mcvWeek)
        // selectedCalendar changes before the host is told and before invalidation, so the
        // selected-day decorator matches the new tap.
        calendar.setOnDateChangedListener { _, date, _ ->
            selectedCalendar = date.calendar
            dateSelectedListener?.onDateSelected(date.calendar.time)
            calendar.invalidateDecorators()
        }

        // Order on a page change: forward the raw event, update the toolbar text, then report the
        // day through onCalendarDaySelected.
        calendar.setOnMonthChangedListener { widget, date ->
            monthChangedListener?.onMonthChanged(widget, date)
            val monthDate = date?.calendar?.time

            if (isPrimaryTitle) {
                setMonthTitle(monthDate)
            } else {
                setSecondaryMonthTitle(monthDate)
            }

            // --- Gọi callback khi thay đổi tháng ---
            dateSelectedListener?.onCalendarDaySelected(date)
        }
    }

    /**
     * DAY STYLING (colors, backgrounds)
     */

    fun applyDayStyles(
        dayTextColor: Int,
        todayTextColor: Int,
        weekendTextColor: Int,
        selectedTextColor: Int,
        selectedBackground: Drawable
    ) {
        val calendar = findViewById<MaterialCalendarView>(R.id.mcvWeek)
        applyDayDecorators(
            calendar,
            dayTextColor,
            todayTextColor,
            weekendTextColor,
            selectedTextColor,
            selectedBackground
        )
    }

    /**
     * Registers four decorators in this order: weekday text color, weekend text color, today's
     * color, then selected text color plus background.
     */
    fun applyDayDecorators(
        calendar: MaterialCalendarView?,
        dayTextColor: Int,
        todayTextColor: Int,
        weekendTextColor: Int,
        selectedTextColor: Int,
        selectedBackground: Drawable
    ) {
        // Các ngày trong tháng, không phải thứ 7 và CN
        calendar?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Matches days inside startCalendar..endCalendar that isWeekend does not flag;
                // days outside the range get neither range color and keep the default text.
                return day != null && !day.calendar.time.before(startCalendar?.time) && !day.calendar.time.after(endCalendar?.time) && !MISACommon.isWeekend(
                    learningDate, day.calendar.time
                )
            }

            override fun decorate(facade: DayViewFacade?) {
                facade?.addSpan(ForegroundColorSpan(dayTextColor))
            }
        })

        // Ngày CN và thứ 7
        calendar?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // The complement of the check above within the same range, so each in-range day
                // gets exactly one of the two colors.
                return day != null && !day.calendar.time.before(startCalendar?.time) && !day.calendar.time.after(endCalendar?.time) && MISACommon.isWeekend(
                    learningDate,
                    day.calendar.time
                )
            }

            override fun decorate(facade: DayViewFacade?) {
                facade?.addSpan(ForegroundColorSpan(weekendTextColor))
            }
        })

        // Ngày hôm nay
        calendar?.addDecorator(TodayDecorator(todayTextColor))

        // Ngày được chon
        calendar?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Reads selectedCalendar at decoration time, so a new pick needs only an
                // invalidate, not a new decorator.
                return MISACommon.compareDate(day?.calendar, selectedCalendar)
            }

            override fun decorate(facade: DayViewFacade?) {
                facade?.addSpan(ForegroundColorSpan(selectedTextColor))
                // The background is the circle drawable chosen by applyColorScheme for the current
                // weekType.
                facade?.setBackgroundDrawable(selectedBackground)
            }
        })

        calendar?.invalidateDecorators()
    }

    fun applyColorScheme() {
        // Types 0, 2 and 3 share one palette (black days, primary today, white text on a blue
        // circle); type 1 reverses it with white days, black today and primary text on a white
        // circle.
        when (weekType) {
            0 -> {
                val dayColor = ContextCompat.getColor(context, R.color.colorBlack)
                val todayColor = ContextCompat.getColor(context, R.color.colorPrimary)
                val weekendColor = ContextCompat.getColor(context, R.color.colorWeekendNormal)
                val selectedTextColor = ContextCompat.getColor(context, R.color.colorWhite)
                val selectedBackground: Drawable =
                    resources.getDrawable(R.drawable.background_circle_blue)
                applyDayStyles(
                    dayColor,
                    todayColor,
                    weekendColor,
                    selectedTextColor,
                    selectedBackground
                )
            }

            1 -> {
                val dayColor = ContextCompat.getColor(context, R.color.colorWhite)
                val todayColor = ContextCompat.getColor(context, R.color.colorBlack)
                val weekendColor = ContextCompat.getColor(context, R.color.colorWeekendUnicorn)
                val selectedTextColor = ContextCompat.getColor(context, R.color.colorPrimary)
                val selectedBackground: Drawable =
                    resources.getDrawable(R.drawable.background_circle_white)
                applyDayStyles(
                    dayColor,
                    todayColor,
                    weekendColor,
                    selectedTextColor,
                    selectedBackground
                )
            }

            2 -> {
                val dayColor = ContextCompat.getColor(context, R.color.colorBlack)
                val todayColor = ContextCompat.getColor(context, R.color.colorPrimary)
                val weekendColor = ContextCompat.getColor(context, R.color.colorWeekendNormal)
                val selectedTextColor = ContextCompat.getColor(context, R.color.colorWhite)
                val selectedBackground: Drawable =
                    resources.getDrawable(R.drawable.background_circle_blue)
                applyDayStyles(
                    dayColor,
                    todayColor,
                    weekendColor,
                    selectedTextColor,
                    selectedBackground
                )
            }

            3 -> {
                val dayColor = ContextCompat.getColor(context, R.color.colorBlack)
                val todayColor = ContextCompat.getColor(context, R.color.colorPrimary)
                val weekendColor = ContextCompat.getColor(context, R.color.colorWeekendNormal)
                val selectedTextColor = ContextCompat.getColor(context, R.color.colorWhite)
                val selectedBackground: Drawable =
                    resources.getDrawable(R.drawable.background_circle_blue)
                applyDayStyles(
                    dayColor,
                    todayColor,
                    weekendColor,
                    selectedTextColor,
                    selectedBackground
                )
            }
        }
    }

    /**
     * WEEK DAY TEXT APPEARANCE (abbr)
     */

    fun applyWeekDayStyle() {
        // Types 0, 2 and 3 use the uniform header style and type 1 uses per-day styles; type 2
        // also hides the toolbar and status-bar spacer, and type 3 paints them with a gradient.
        when (weekType) {
            0 -> setStyleDateInWeekNormal(findViewById(R.id.mcvWeek))
            1 -> setStyleDateInWeekUnicorn(findViewById(R.id.mcvWeek))
            2 -> {
                setStyleDateInWeekNormal(findViewById(R.id.mcvWeek))
                toolbarWeek.visibility = View.GONE
                findViewById<View>(R.id.heightStatusBarWeek).visibility = View.GONE
            }

            3 -> {
                setStyleDateInWeekNormal(findViewById(R.id.mcvWeek))
                applyGradientBackground()
            }
        }
    }

    @SuppressLint("UseSparseArrays")
    private fun setStyleDateInWeekNormal(calendar: MaterialCalendarView?) {
        calendar?.setWeekDayTextAppearance(R.style.WeekDayTextNormalAppearance)
    }

    @SuppressLint("UseSparseArrays")
    private fun setStyleDateInWeekUnicorn(calendar: MaterialCalendarView?) {
        // Key n looks up the string for n+2; for example, with learningDate "23456" keys 0 to 4
        // get WeekDayTextUnicornAppearance and keys 5 and 6 (strings "7" and "8") get
        // WeekendTextUnicornAppearance.
        val dayStyleMap = HashMap<Int, Int>().apply {
            put(0, getDayTextStyle("2"))
            put(1, getDayTextStyle("3"))
            put(2, getDayTextStyle("4"))
            put(3, getDayTextStyle("5"))
            put(4, getDayTextStyle("6"))
            put(5, getDayTextStyle("7"))
            put(6, getDayTextStyle("8"))
        }

        calendar?.setWeekDayTextAppearance(dayStyleMap)
    }

    fun getDayTextStyle(day: String): Int {
        // A substring test on learningDate; null gives false and therefore the weekend style.
        return if (learningDate?.contains(day) == true) {
            R.style.WeekDayTextUnicornAppearance
        } else {
            R.style.WeekendTextUnicornAppearance
        }
    }

    // Apply a gradient background to the toolbar and the status bar
    fun applyGradientBackground() {
        toolbarWeek.setToolbarBackground(context, R.drawable.gradient_bg4)
        findViewById<View>(R.id.heightStatusBarWeek).setBackgroundResource(R.drawable.gradient_bg4)
    }

    // Show or hide the toolbar's left icon
    fun setToolbarExpanded(expanded: Boolean) {
        toolbarWeek.setIconLeftVisible(expanded)
    }

    // Customizations
    fun setTitle(title: String) {
        val titleWeek = findViewById<CustomToolbarRoom>(R.id.ctbWeek)
        titleWeek.setTitle(title)
    }

    fun hideToolbarSubTitle() {
        val titleWeek = findViewById<CustomToolbarRoom>(R.id.ctbWeek)
        titleWeek.setVisibleSubTitle(false)
    }

    fun setTitleWeekVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        val layoutTitleWeek = findViewById<LinearLayout>(R.id.lnTitleWeek)

        if (isVisible) {
            layoutTitleWeek.visibility = View.VISIBLE
        } else {
            layoutTitleWeek.visibility = View.GONE
        }
    }

    fun setTextTitleWeek(url: String?) {
        val titleWeek = findViewById<TextView>(R.id.tvTitleWeek)
        titleWeek.text = url
    }

    fun setIconBack(url: Int) {
        toolbarWeek.iconBack.setImageResource(url)
    }

    fun setIconMessage(url: Int) {
        toolbarWeek.iconMessage.setImageResource(url)
    }

    fun setDateChooseDevice(listChooseDate: List<String>?) {
        this.chooseDates = listChooseDate
        // Each call registers one more dot decorator; all of them read the same chooseDates field.
        setStyleDateChooseDevice(findViewById(R.id.mcvWeek))
    }

    private fun setStyleDateChooseDevice(mcvWeek: MaterialCalendarView?) {
        mcvWeek?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // The decision rests on MISACommon.isChooseDate; matching days get a
                // LeadingDotSpan built with 10f and the green color.
                return MISACommon.isChooseDate(chooseDates, day?.calendar?.time)
            }

            override fun decorate(facade: DayViewFacade?) {
                facade?.addSpan(
                    LeadingDotSpan(
                        10f,
                        ContextCompat.getColor(context, R.color.colorGreen2)
                    )
                )
            }
        })
        mcvWeek?.invalidateDecorators()
    }

    fun setFullStatusBar(activity: Activity) {
        val heightStatus = findViewById<View>(R.id.heightStatusBarWeek)
        // The spacer takes the status bar's height so the content below stays clear of the bar
        // once MISACommon.setFullStatusBar lets the activity draw under it.
        heightStatus.layoutParams.height = MISACommon.getHeightStatusBar(context)

        MISACommon.setFullStatusBar(activity)
    }

    fun setHoliday(listHolidays: List<HolidayResult>?) {
        this.holidays = listHolidays
        // Same lazy-field pattern as setDateChooseDevice, but with a red CenterDotSpan for days
        // that MISACommon.isHoliday matches.
        setStyleHoliday(findViewById(R.id.mcvWeek))
    }

    private fun setStyleHoliday(mcvWeek: MaterialCalendarView?) {
        mcvWeek?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                return MISACommon.isHoliday(holidays, day?.calendar?.time)
            }

            override fun decorate(facade: DayViewFacade?) {
                facade?.addSpan(
                    CenterDotSpan(ContextCompat.getColor(context, R.color.colorRed))
                )
            }
        })
        mcvWeek?.invalidateDecorators()
    }

    fun setLearningDate(learningDate: String?) {
        this.learningDate = learningDate
        // Both restyles read learningDate, so they run only after the field is stored.
        applyWeekDayStyle()
        applyColorScheme()
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: java.util.Date)

        fun onCalendarDaySelected(view: CalendarDay)
    }

    interface OnMonthChangedListener {
        fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay?)
    }

    fun setTileHeight() {
        // Each day tile is 35dp high.
        findViewById<MaterialCalendarView>(R.id.mcvWeek).setTileHeightDp(35)
    }

    /**
     * === SELECT DATE (helpers) ===
     */
    fun getSelectedDate(): java.util.Date? = selectedCalendar?.time

    fun setSelectedDate(millis: Long) {
        // The millis are used as given, with no clamping to startCalendar..endCalendar.
        val date = CalendarDay.from(java.util.Date(millis))
        val calendar = findViewById<MaterialCalendarView>(R.id.mcvWeek)
        calendar.setSelectedDate(date)
        // setCurrentDate pages the calendar so the selected day is on screen.
        calendar.setCurrentDate(date)
        // Updated before invalidating so the selected-day decorator follows the new date.
        selectedCalendar = date.calendar
        dateSelectedListener?.onDateSelected(date.calendar.time)
        calendar.invalidateDecorators()
    }

    fun setSelectedDate(date: Date) {
        val newCalendar = Calendar.getInstance().apply {
            time = date
        }
        // A date before startCalendar selects startCalendar, one after endCalendar selects
        // endCalendar, and anything else selects itself.
        selectedCalendar = when {
            newCalendar.time.before(startCalendar?.time) -> startCalendar
            newCalendar.time.after(endCalendar?.time) -> endCalendar
            else -> newCalendar
        }
        val calendar = findViewById<MaterialCalendarView>(R.id.mcvWeek)
        calendar.setSelectedDate(selectedCalendar)
        calendar.setCurrentDate(selectedCalendar)
        // The listener is passed the requested date, not the clamped selectedCalendar.
        dateSelectedListener?.onDateSelected(newCalendar.time)
        calendar.invalidateDecorators()
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.dateSelectedListener = listener
    }

    fun setOnMonthChangedListener(listener: OnMonthChangedListener) {
        this.monthChangedListener = listener
    }

    // Helpers
    // Cập nhật title cho toolbar
    fun setMonthTitle(date: Date?) {
        // The subtitle is the titleMonth string formatted with the date as MM/yyyy; for example,
        // month 3 of year Y gives 03/Y.
        findViewById<CustomToolbarRoom>(R.id.ctbWeek)?.let { toolbar ->
            val label = String.format(
                context.getString(R.string.titleMonth),
                MISACommon.convertDateToString(date, "MM/yyyy")
            )
            toolbar.subTitleView?.text = label
        }
    }

    fun setSecondaryMonthTitle(date: Date?) {
        findViewById<CustomToolbarRoom>(R.id.ctbWeek)?.let { toolbar ->
            val label = String.format(
                context.getString(R.string.titleMonth),
                MISACommon.convertDateToString(date, "MM/yyyy")
            )
            // Same label as setMonthTitle, written to the main title instead of the subtitle.
            toolbar.titleView?.text = label
        }
    }

    // Set hien thi danh sach cac tuần
    fun setListWeek(listWeek: ArrayList<GetAllWeekResponse>?) {
        // A null or empty list keeps the current range and selection but still reruns layout and
        // listener binding.
        if (listWeek != null && listWeek.size > 0) {
            // Only the first week's start and the last week's end are read, so the range spans the
            // list only when it is in date order.
            val start = listWeek[0].startDate ?: MISACommon.getStartDate()
            startCalendar = Calendar.getInstance().apply { time = start }

            val end = listWeek[listWeek.size - 1].endDate ?: MISACommon.getEndDate()
            endCalendar = Calendar.getInstance().apply { time = end }

            val now = Calendar.getInstance()
            // The selection defaults to now, clamped into the new range: if now is after the last
            // week's end, the end day is selected.
            selectedCalendar = when {
                now.time.before(startCalendar?.time) -> startCalendar
                now.time.after(endCalendar?.time) -> endCalendar
                else -> now
            }
        }
        // Apply layout and bind
        setupLayout()
        // Rebinding replaces the calendar's date and month listeners rather than adding more,
        // since each setter keeps one listener.
        bindListeners()

        // Repaints so every decorator picks up the new range and selection.
        findViewById<MaterialCalendarView>(R.id.mcvWeek)?.invalidateDecorators()
    }
}
