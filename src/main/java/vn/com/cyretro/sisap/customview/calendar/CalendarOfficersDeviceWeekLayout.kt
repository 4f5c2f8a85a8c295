/*
 * A week-strip calendar widget built around a MaterialCalendarView: it inflates its own layout,
 * moves child views into an inner content container, and shows a toolbar whose title area reports
 * the visible month. Callers first run withStyleType or setListWeek, which set the allowed range
 * (minCalendar to maxCalendar) and a selectedCalendar clamped into it, then setupWeekView and
 * setupListeners configure and reveal the view. The styleType picks weekday label appearances and
 * a color palette, which become decorators that read minCalendar, maxCalendar, learningDate and
 * selectedCalendar whenever decorators are invalidated. Picking a day updates selectedCalendar and
 * notifies the date listeners; paging refreshes the title and notifies the month and week
 * listeners.
 */
package vn.com.cyretro.sisap.customview.calendar

import androidx.core.content.ContextCompat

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
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import vn.com.cyretro.sisap.customview.CustomToolbarOfficersDevice
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import java.util.Calendar
import java.util.Date

class CalendarOfficersDeviceWeekLayout : LinearLayout {

    companion object {
        /**
         * Labels weekday columns from the Calendar day-of-week number: 1 (Sunday) becomes "CN",
         * and 2 through 7 become "T2" through "T7".
         */
        class VietnameseWeekDayFormatter : WeekDayFormatter {
            override fun format(dayOfWeek: Int): CharSequence {
                return if (dayOfWeek == 1) "CN" else "T$dayOfWeek"
            }
        }

        /**
         * Colors today's date; shouldDecorate compares each day with the library's today using the
         * helper compareDate, and a null day is passed on as null.
         */
        class TodayColorDecorator(private val color: Int) : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                return MISACommon.compareDate(day?.getCalendar(), CalendarDay.today().getCalendar())
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(ForegroundColorSpan(color))
            }
        }
    }

    /**
     * Inclusive lower bound of the styled range, set by withStyleType and setListWeek and also
     * used to clamp selectedCalendar.
     */
    private var minCalendar: Calendar? = null
    /**
     * Inclusive upper bound, handled the same way as minCalendar.
     */
    private var maxCalendar: Calendar? = null
    /**
     * Currently chosen day; after clamping it can be the very same Calendar object as minCalendar
     * or maxCalendar. The selected-day decorator reads it on every invalidate.
     */
    private var selectedCalendar: Calendar? = null
    private var holidays: List<HolidayResult>? = null
    /**
     * Searched with contains for the day strings "2" to "8", and also passed to the helper weekend
     * test in applyDecorators.
     */
    private var learningDate: String? = null
    /**
     * 0, 1 or 2 select a scheme in applyDateStyle and applyStyleColors; null or any other value
     * applies none.
     */
    private var styleType: Int? = null
    private var onDateSelectedListener: DateSelectedListener? = null
    private var onBorrowedOfficersDateSelectedListener: BorrowedOfficersDateListener? = null
    private var onPayBackOfficersDateSelectedListener: PayBackOfficersDateListener? = null
    private var onWeekDateSelectedListener: WeekDateSelectedListener? = null
    private var onMonthChangedListener: MonthChangedListener? = null
    private var checkScrollCalendar: Boolean = false
    /**
     * Chooses where onMonthChanged writes the month: true goes through setMonthTitle, false
     * through setMonthSubTitle.
     */
    private var useFirstTitle = true
    lateinit var toolbarWeek: CustomToolbarOfficersDevice
    lateinit var weekCalendar: MaterialCalendarView
    // getter để lấy ngày đang được chọn
    fun getSelectedDate(): Date? = selectedCalendar?.time

    /**
     * Only the attribute constructor is declared, so the view is created from a layout; init runs
     * at construction.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Every child except the one with the coordinator id goes into llContent, so views nested
     * under this layout in XML land in the inner content area. The root that init inflates is
     * attached through this method too, so it must carry the coordinator id, since llContent
     * cannot be found before that root is attached.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.coordinator ) {
            super.addView(child, index, params)
        } else {
            findViewById<LinearLayout>(R.id.llContent).addView(
                child,
                index,
                params
            )
        }
    }

    /**
     * Plain substring test: with learningDate "2,3,4,5,6", day "3" gets the weekday appearance and
     * "7" the weekend one; a null learningDate gives every day the weekend appearance.
     */
    fun getDayTextStyle(day: String): Int {
        return if (learningDate != null && learningDate!!.contains(day)) {
            R.style.WeekDayTextUnicornAppearance
        } else {
            R.style.WeekendTextUnicornAppearance
        }
    }

    /**
     * Inflates the layout into this view and caches the toolbar and calendar; the widget stays
     * hidden until setupWeekView makes it visible.
     */
    fun init(context: Context) {
        LayoutInflater.from(context)?.inflate(R.layout.view_calendar_officers_device_week, this, true)
        visibility = View.GONE
        toolbarWeek = findViewById<CustomToolbarOfficersDevice>(R.id.ctbWeeks)
        weekCalendar = findViewById<MaterialCalendarView>(R.id.mcvWeek)
    }

    /**
     * Wires the calendar's date and page callbacks to the private handlers; withStyleType and
     * setListWeek call it right after setupWeekView.
     */
    fun setupListeners() {
        findViewById<MaterialCalendarView>(R.id.mcvWeek).setOnDateChangedListener { widget, date, selected ->
            onDateChanged(widget, date, selected)
        }
        findViewById<MaterialCalendarView>(R.id.mcvWeek).setOnMonthChangedListener { widget, date ->
            onMonthChanged(widget, date)
        }
    }

    /**
     * Stores the newly selected day, then notifies the general, borrowed-officers and pay-back
     * listeners in that order with the same Date. The invalidate is needed because the
     * selected-day decorator compares against selectedCalendar, which has just changed.
     */
    private fun onDateChanged(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        selectedCalendar = date.getCalendar()
        onDateSelectedListener?.onDateSelected(date.getCalendar().time)
        onBorrowedOfficersDateSelectedListener?.onBorrowedOfficersDateSelected(date.getCalendar().time)
        onPayBackOfficersDateSelectedListener?.onPayBackOfficersDateSelected(date.getCalendar().time)
        findViewById<MaterialCalendarView>(R.id.mcvWeek).invalidateDecorators()
    }



    /** Khởi tạo giao diện tuần */
    fun setupWeekView() {
        // Order matters: the month subtitle is filled from selectedCalendar, and setupCalendar
        // uses the range and selection the caller has already set, before the view is finally
        // shown.
        setupToolBar(findViewById<CustomToolbarOfficersDevice>(R.id.ctbWeeks))
        setMonthTitle(selectedCalendar?.time)
        // Set chiều cao tile ngày trong tuần
        setupTileHeight()
        setupCalendar(findViewById<MaterialCalendarView>(R.id.mcvWeek))
        visibility = View.VISIBLE
    }

    fun setupTileHeight() {
        findViewById<MaterialCalendarView>(R.id.mcvWeek).setTileHeightDp(35)
    }

    fun setupToolbarBackground() {
        toolbarWeek.setToolbarBackground(
            context,
            R.drawable.bg_date_schedule
        )
    }

    private fun setupToolBar(toolbar: CustomToolbarOfficersDevice) {
        toolbar.setIconBackResource(R.drawable.ic_back_v3_white)
        toolbar.setBackground(0)
        toolbar.setColorTitle(Color.WHITE)
        toolbar.setColorSubTitle(Color.WHITE)
        toolbar.subTitleView?.visibility = View.VISIBLE
    }

    fun clearSubTitle() {
        findViewById<CustomToolbarOfficersDevice>(R.id.ctbWeeks).setSubTitle("")
    }


    private fun setupCalendar(calendarView: MaterialCalendarView?) {
        // In this library 1 is single-selection mode; the selection color 0 below is a fully
        // transparent ARGB value, so the visible highlight comes from the selected-day decorator's
        // drawable.
        calendarView?.setSelectionMode(1)
        calendarView?.setDynamicHeightEnabled(true)

        // Giới hạn khoảng cho lịch
        calendarView?.state()?.edit()?.setMinimumDate(minCalendar)?.setMaximumDate(maxCalendar)?.commit()

        calendarView?.setTopbarVisible(false)
        calendarView?.setWeekDayFormatter(VietnameseWeekDayFormatter())
        calendarView?.setSelectedDate(selectedCalendar)
        calendarView?.setSelectionColor(0)

        applyDateStyle()
        applyStyleColors()
    }

    fun applyStyleColors() {
        // Styles 0 and 2 share one palette; style 1 uses white day text, black today text, its own
        // weekend color, primary-colored selected text and a white circle. Arguments follow
        // applyDayStyles: day, today, weekend, selected, drawable.
        when (styleType) {
            0 -> applyDayStyles(
                ContextCompat.getColor(context, R.color.colorBlack),
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorWeekendNormal),
                ContextCompat.getColor(context, R.color.colorWhite),
                resources.getDrawable(R.drawable.background_circle_blue)
            )

            1 -> applyDayStyles(
                ContextCompat.getColor(context, R.color.colorWhite),
                ContextCompat.getColor(context, R.color.colorBlack),
                ContextCompat.getColor(context, R.color.colorWeekendUnicorn),
                ContextCompat.getColor(context, R.color.colorPrimary),
                resources.getDrawable(R.drawable.background_circle_white)
            )

            2 -> applyDayStyles(
                ContextCompat.getColor(context, R.color.colorBlack),
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorWeekendNormal),
                ContextCompat.getColor(context, R.color.colorWhite),
                resources.getDrawable(R.drawable.background_circle_blue)
            )
        }
    }

    fun applyDayStyles(
        dayColor: Int,
        todayColor: Int,
        weekendColor: Int,
        selectedColor: Int,
        selectedDrawable: Drawable?
    ) {
        applyDecorators(
            findViewById<MaterialCalendarView>(R.id.mcvWeek),
            dayColor,
            todayColor,
            weekendColor,
            selectedColor,
            selectedDrawable
        )


    }

    /**
     * Registers four decorators (in-range weekdays, in-range weekends, today, selected day) and
     * then invalidates so they take effect. Each reads the fields when it runs rather than when it
     * is added, so later changes to the range, learningDate or selection appear after the next
     * invalidate.
     */
    fun applyDecorators(
        calendarView: MaterialCalendarView?,
        dayColor: Int,
        todayColor: Int,
        weekendColor: Int,
        selectedColor: Int,
        selectionDrawable: Drawable?,
    ) {

        // Weekday
        calendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Comparing with false makes a null day fail, because the safe-call chain then
                // yields null, and lets day be used without further null checks. Days before
                // minCalendar or after maxCalendar get neither the weekday nor the weekend color.
                val isWeekday =
                    day?.getCalendar()?.time?.before(minCalendar?.time) == false &&
                            day.getCalendar().time?.after(maxCalendar?.time) == false &&
                            !MISACommon.isWeekend(learningDate, day.getCalendar().time)
                return isWeekday
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(ForegroundColorSpan(dayColor))
            }
        })

        // Weekend
        calendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Same range test with the helper weekend check made positive, so each in-range
                // day matches exactly one of these two decorators.
                val isWeekend =
                    day?.getCalendar()?.time?.before(minCalendar?.time) == false &&
                            day.getCalendar().time?.after(maxCalendar?.time) == false &&
                            MISACommon.isWeekend(learningDate, day.getCalendar().time)
                return isWeekend
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(ForegroundColorSpan(weekendColor))
            }
        })

        // Today
        calendarView?.addDecorator(TodayColorDecorator(todayColor))

        // Selected day
        calendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Matches the day equal to selectedCalendar; decorate then recolors its text and
                // replaces its selection background with the style's circle.
                return MISACommon.compareDate(day?.getCalendar(), selectedCalendar)
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(ForegroundColorSpan(selectedColor))
                view?.setSelectionDrawable(selectionDrawable)
            }
        })

        // Apply decorators
        calendarView?.invalidateDecorators()
    }

    fun setCheckScrollCalendar(checkScrollCalendar: Boolean) {
        this.checkScrollCalendar = checkScrollCalendar
    }

    fun setFullStatusBar(activity: Activity) {
        // Sizes the spacer view to the status bar height so content under a full-screen status bar
        // starts below it.
        findViewById<View>(R.id.heightStatusBarWeek).layoutParams.height =
            MISACommon.getHeightStatusBar(context)
        MISACommon.setFullStatusBar(activity)
    }

    /**
     * Stores the list and adds a decorator drawing a red dot of radius 5 on each day the helper
     * isHoliday finds in it.
     */
    fun setHoliday(holidays: List<HolidayResult>?) {
        this.holidays = holidays
        setStyleHoliday(findViewById<MaterialCalendarView>(R.id.mcvWeek))
    }

    fun setIconBack(iconId: Int) {
        toolbarWeek.iconBack.setImageResource(iconId)
    }

    fun setIconMessage(iconId: Int) {
        toolbarWeek.iconMessage.setImageResource(iconId)
    }

    /**
     * Both the weekday label appearances and the color decorators depend on learningDate, so both
     * are reapplied.
     */
    fun setLearningDate(date: String?) {
        this.learningDate = date
        applyDateStyle()
        applyStyleColors()
    }

    /**
     * Format Lịch tuần
     */
    fun setListWeek(listWeek: ArrayList<GetAllWeekResponse>?) {
        // The range runs from the first week's startDate to the last week's endDate, with the
        // helper start and end dates as fallbacks. Today is clamped into it: if today is after the
        // last week's end, that end is selected. A null or empty list keeps the earlier range and
        // selection but still rebuilds the view.
        if (!listWeek.isNullOrEmpty()) {
            val startDate = listWeek[0].startDate ?: MISACommon.getStartDate()
            minCalendar = Calendar.getInstance().apply { time = startDate }
            val endDate = listWeek[listWeek.size - 1].endDate ?: MISACommon.getEndDate()
            maxCalendar = Calendar.getInstance().apply { time = endDate }
            //nếu ngày hoạt động không nằm trong khóang học
            val today = Calendar.getInstance()
            val currentDate = today.time
            selectedCalendar = when {
                currentDate.before(minCalendar?.time) -> minCalendar
                currentDate.after(maxCalendar?.time) -> maxCalendar
                else -> today
            }
        }
        setupWeekView()
        setupListeners()
        findViewById<MaterialCalendarView>(R.id.mcvWeek)?.invalidateDecorators()
    }

    fun setOnDateSelectedListener(listener: DateSelectedListener) {
        onDateSelectedListener = listener
    }

    fun setOnDateSelectedListenerBorrowedOfficers(listener: BorrowedOfficersDateListener) {
        onBorrowedOfficersDateSelectedListener = listener
    }

    fun setOnDateSelectedListenerPayBackOfficers(listener: PayBackOfficersDateListener) {
        onPayBackOfficersDateSelectedListener = listener
    }

    fun applyDateStyle() {
        // Style 0 uses one appearance for all weekday labels plus the date background on the
        // toolbar, style 1 styles each label from learningDate, and style 2 uses the single
        // appearance while hiding the toolbar and the status bar spacer.
        when (styleType) {
            0 -> {
                setStyleDateInWeekNormal(findViewById<MaterialCalendarView>(R.id.mcvWeek))
                setupToolbarBackground()
            }

            1 -> setStyleDateInWeekUnicorn(findViewById<MaterialCalendarView>(R.id.mcvWeek))
            2 -> {
                setStyleDateInWeekNormal(findViewById<MaterialCalendarView>(R.id.mcvWeek))
                toolbarWeek.visibility = View.GONE
                findViewById<View>(R.id.heightStatusBarWeek).visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Selects and scrolls to the given epoch-millisecond time without clamping to the range, and
     * of the date listeners notifies only onDateSelectedListener.
     */
    fun setSelectedDate(fromTime : Long) {
        val calendar = CalendarDay.from(Date(fromTime))
        findViewById<MaterialCalendarView>(R.id.mcvWeek).setSelectedDate(calendar)
        findViewById<MaterialCalendarView>(R.id.mcvWeek).setCurrentDate(calendar)
        selectedCalendar = calendar.getCalendar()
        onDateSelectedListener?.onDateSelected(calendar.getCalendar().time)
        findViewById<MaterialCalendarView>(R.id.mcvWeek)?.invalidateDecorators()
    }

    fun setOnWeekDateSelectedListener(listener: WeekDateSelectedListener) {
        onWeekDateSelectedListener = listener
    }


    /**
     * Unlike the Long overload, this clamps into the range and notifies no listener; a date before
     * minCalendar selects minCalendar itself.
     */
    fun setSelectedDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Kiểm tra có nằm ngoài khoảng không
        selectedCalendar = when {
            // When minCalendar or maxCalendar is null, that bound is not checked.
            // In that case the requested date is used as given.
            minCalendar?.let { calendar.time.before(it.time) } == true -> minCalendar
            maxCalendar?.let { calendar.time.after(it.time) } == true -> maxCalendar
            else -> calendar
        }

        findViewById<MaterialCalendarView>(R.id.mcvWeek).setSelectedDate(selectedCalendar)
        findViewById<MaterialCalendarView>(R.id.mcvWeek).setCurrentDate(selectedCalendar)
        findViewById<MaterialCalendarView>(R.id.mcvWeek).invalidateDecorators()
    }


    fun setTextTitleWeek(text: String?) {
        findViewById<TextView>(R.id.tvTitleWeek).text = text
    }

    fun setTitle(name: String) {
        findViewById<CustomToolbarOfficersDevice>(R.id.ctbWeeks).setTitle(name)
    }


    interface DateSelectedListener {
        fun onDateSelected(selectedDate: Date)
    }

    interface BorrowedOfficersDateListener {
        fun onBorrowedOfficersDateSelected(selectedDate: Date)
    }

    interface PayBackOfficersDateListener {
        fun onPayBackOfficersDateSelected(selectedDate: Date)
    }


    interface WeekDateSelectedListener {
        fun onWeekDateSelected(calendarDate: CalendarDay)
    }

    /**
     * Builder-style setup: stores the style, takes the range from the helper start and end dates,
     * clamps today into it as the selection, then builds the view and listeners and returns this
     * for chaining.
     */
    fun withStyleType(styleType: Int): CalendarOfficersDeviceWeekLayout {
        this.styleType = styleType
        minCalendar = Calendar.getInstance().apply { time = MISACommon.getStartDate() }
        maxCalendar = Calendar.getInstance().apply { time = MISACommon.getEndDate() }
        val today = Calendar.getInstance()
        val todayDate = today.time

        selectedCalendar = when {
            todayDate.before(minCalendar?.time) -> minCalendar
            todayDate.after(maxCalendar?.time) -> maxCalendar
            else -> today
        }
        setupWeekView()
        setupListeners()
        return this
    }

    fun setupTabLayout(viewPager: ViewPager) {
        // setupWithViewPager creates the tabs from the pager, so the font and tab wrapping are
        // applied after it.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        MISACommon.setFontTab(findViewById<TabLayout>(R.id.tabLayout), context)
        MISACommon.wrapTab(findViewById<TabLayout>(R.id.tabLayout))
    }

    /**
     * Writes into the toolbar's subtitle view, formatting the date as two-digit month, slash,
     * four-digit year inside the titleMonth string.
     */
    fun setMonthTitle(date: Date?) {
        val titleView = findViewById<CustomToolbarOfficersDevice>(R.id.ctbWeeks)?.subTitleView
        titleView?.text =
            String.format(
                context.getString(R.string.titleMonth),
                MISACommon.convertDateToString(date, "MM/yyyy")
            )
    }

    /**
     * Same text as setMonthTitle, written into the toolbar's title view instead.
     */
    fun setMonthSubTitle(date: Date?) {
        val title = findViewById<CustomToolbarOfficersDevice>(R.id.ctbWeeks)?.titleView
        title?.text =
            String.format(
                context.getString(R.string.titleMonth),
                MISACommon.convertDateToString(date, "MM/yyyy")
            )
    }

    fun setTitleWeekVisible(visible: Boolean) {
        if (visible) findViewById<LinearLayout>(R.id.lnTitleWeek).visibility = View.VISIBLE
        else findViewById<LinearLayout>(R.id.lnTitleWeek).visibility = View.GONE
    }

    /**
     * Runs when the calendar pages: the month listener hears first, then the title is refreshed
     * from the new page's date, then the week listener gets the same CalendarDay.
     */
    private fun onMonthChanged(calendarWeek: MaterialCalendarView?, calendarDate: CalendarDay?) {
        onMonthChangedListener?.onMonthChanged(calendarWeek, calendarDate)
        if (useFirstTitle) {
            setMonthTitle(calendarDate?.getCalendar()?.time)
        } else {
            setMonthSubTitle(calendarDate?.getCalendar()?.time)
        }
        onWeekDateSelectedListener?.onWeekDateSelected(calendarDate!!)
    }


    @SuppressLint("UseSparseArrays")
    private fun setStyleDateInWeekUnicorn(calendarWeek: MaterialCalendarView?) {

        // Keys 0 to 6 are paired with the day strings "2" to "8", each resolved to a weekday or
        // weekend appearance by getDayTextStyle.
        val hashMap = HashMap<Int, Int>()
        hashMap[0] = getDayTextStyle("2")
        hashMap[1] = getDayTextStyle("3")
        hashMap[2] = getDayTextStyle("4")
        hashMap[3] = getDayTextStyle("5")
        hashMap[4] = getDayTextStyle("6")
        hashMap[5] = getDayTextStyle("7")
        hashMap[6] = getDayTextStyle("8")
        calendarWeek?.setWeekDayTextAppearance(hashMap)
    }

    @SuppressLint("UseSparseArrays")
    private fun setStyleDateInWeekNormal(calendarWeek: MaterialCalendarView?) {
        calendarWeek?.setWeekDayTextAppearance(R.style.WeekDayTextNormalAppearance)
    }

    /**
     * Set style cho ngày lễ
     */
    private fun setStyleHoliday(calendarWeek: MaterialCalendarView?) {
        calendarWeek?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Each redraw asks the helper isHoliday whether the day's date is in the current
                // holidays list; a null day passes a null date.
                return MISACommon.isHoliday(holidays, day?.getCalendar()?.time)
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(DotSpan(5F, ContextCompat.getColor(context, R.color.colorRed)))
            }

        })
        calendarWeek?.invalidateDecorators()
    }

    interface MonthChangedListener {
        fun onMonthChanged(calendarWeek: MaterialCalendarView?, calendarDate: CalendarDay?)
    }
}
