/*
 * Hosts a month calendar and a week calendar in a collapsing app bar, with two matching toolbars,
 * and keeps their selection, visible month and styling in step. The constructor inflates the
 * layout and leaves it hidden. configure(type) must then run once: it loads the allowed date range
 * from MISACommon, clamps now into it as the selection, styles both calendars and wires the
 * listeners. The visibility of llMonth, set from the app bar offset, decides which calendar leads:
 * the month view while expanded, the week view when fully collapsed. Selections go into
 * selectedCalendar, are mirrored to the other calendar and are reported to dateSelectedListener.
 */
package vn.com.cyretro.sisap.customview.calendar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.linespan.CenterDotSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.math.abs
import androidx.transition.AutoTransition
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class CollapsingCalendarLayout(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs) {

    /**
     * Lookups are stored by id. Kotlin's getOrPut treats a stored null as absent, so an id not
     * found yet is searched for again on the next call rather than staying null.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * These five are assigned from the inflated layout in initView, so they are usable as soon as
     * the constructor returns.
     */
    lateinit var monthCalendar: MaterialCalendarView
    lateinit var weekCalendar: MaterialCalendarView
    lateinit var appBarCalendar: AppBarLayout
    lateinit var toolbarMonth: CustomToolbar
    lateinit var toolbarWeek: CustomToolbar

    // Date configuration
    private var minDate: Calendar? = null
    /**
     * Both bounds stay null until configure. The clamping and the day-colour decorators pass their
     * times to Date.before and Date.after, which reject null, so those paths rely on configure
     * having run.
     */
    private var maxDate: Calendar? = null
    /**
     * Selection shared by the listeners and the selected-day decorator. It may be the very minDate
     * or maxDate object when a date has been clamped.
     */
    private var selectedCalendar: Calendar? = null
    /**
     * Read by the holiday decorator each time decorators are evaluated; it is not captured when
     * the decorator is added.
     */
    private var holidays: List<HolidayResult>? = null
    /**
     * Searched with contains for the digit strings "2" to "8", and also passed to
     * MISACommon.isWeekend to pick day colours.
     */
    private var learningDate: String? = null
    /**
     * Theme selector. Only 0, 1 and 2 have branches in applyWeekDayStyle and applyCalendarTheme;
     * null or any other value leaves the styling untouched.
     */
    private var calendarType: Int? = null

    // Callbacks
    private var dateSelectedListener: OnDateSelectedListener? = null
    /**
     * Both listeners are optional and are invoked through safe calls.
     */
    private var monthChangedListener: OnMonthChangedListener? = null

    /**
     * True puts the month text into the subtitles and false into the titles on each month change.
     */
    private var monthMode = true

    /**
     * After construction the view exists but is hidden; the calendars are not set up until
     * configure runs.
     */
    init {
        initView(context)
    }

    /**
     * Returns the stored view for id, calling findViewById on this layout only when no non-null
     * view is stored yet.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    /**
     * Gives every weekday header cell the same text appearance.
     */
    @SuppressLint("UseSparseArrays")
    private fun setStyleDateInWeekNormal(mcvWeek: MaterialCalendarView?) {
        mcvWeek?.setWeekDayTextAppearance( R.style.WeekDayTextNormalAppearance)
    }

    /**
     * Gives each weekday header column its own appearance: column i uses getWeekDayStyle of the
     * digit string i + 2. For example, with learningDate "2,3,4,5,6", columns 0 to 4 get the
     * weekday style and columns 5 and 6 get the weekend style.
     */
    @SuppressLint("UseSparseArrays")
    private fun setStyleDateInWeekUnicorn(mcvWeek: MaterialCalendarView?) {
        val dayTextViewMap = HashMap<Int, Int>()
        dayTextViewMap[0] = getWeekDayStyle("2")
        dayTextViewMap[1] = getWeekDayStyle("3")
        dayTextViewMap[2] = getWeekDayStyle("4")
        dayTextViewMap[3] = getWeekDayStyle("5")
        dayTextViewMap[4] = getWeekDayStyle("6")
        dayTextViewMap[5] = getWeekDayStyle("7")
        dayTextViewMap[6] = getWeekDayStyle("8")

        mcvWeek?.setWeekDayTextAppearance( dayTextViewMap)
    }

    /**
     * Adds a decorator that puts a red centre dot on each day MISACommon.isHoliday reports for the
     * holidays list, then forces all decorators to be re-evaluated.
     */
    private fun setStyleHoliday(calendarView: MaterialCalendarView?) {
        calendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                return MISACommon.isHoliday(holidays, day?.calendar?.time)
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(
                    CenterDotSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorRed
                        )
                    )
                )
            }
        })
        calendarView?.invalidateDecorators()
    }

    private fun setupCalendar(calendarView: MaterialCalendarView?) {
        // The minimum and maximum dates come from the fields, so this must run after configure has
        // set them.
        calendarView?.selectionMode = 1
        calendarView?.isDynamicHeightEnabled = true

        calendarView?.state()?.edit()?.setMinimumDate(minDate)?.setMaximumDate(maxDate)?.commit()
        calendarView?.setTopbarVisible(false)
        calendarView?.setWeekDayFormatter(WeekDayLabelFormatter())
        calendarView?.setSelectedDate(selectedCalendar)

        // Colour 0 is fully transparent, so the library draws no selection circle. The selected
        // day's look comes from the decorator added in applyDayStyle instead.
        calendarView?.setSelectionColor(0)

        // These style both calendars, not just calendarView, so each setupCalendar call reapplies
        // them to both.
        applyWeekDayStyle()
        applyCalendarTheme()
    }

    /**
     * Sets white back icon, title and subtitle colours, and shows the subtitle, to suit the
     * coloured header.
     */
    private fun setupToolBar(toolbar: CustomToolbar) {
        toolbar.setIconBackResource(R.drawable.ic_back_v3_white)
        toolbar.setBackground(0)
        toolbar.setColorTitle(Color.WHITE)
        toolbar.setColorSubTitle(Color.WHITE)
        toolbar.subTitleView?.visibility = VISIBLE
    }

    /**
     * Show or hide the left toolbar icon
     */
    fun setToolbarIconsEnabled(enabled: Boolean) {
        // Affects only the left icons; setToolbarNavigationEnabled toggles the right ones as well.
        if (enabled) {
            toolbarWeek.setLeftIconVisible(true)
            toolbarMonth.setLeftIconVisible(true)
        } else {
            toolbarWeek.setLeftIconVisible(false)
            toolbarMonth.setLeftIconVisible(false)
        }
    }

    /**
     * Show or hide the left and right toolbar icons
     */
    fun setToolbarNavigationEnabled(enabled: Boolean) {
        if (enabled) {
            toolbarWeek.setLeftIconVisible(true)
            toolbarMonth.setLeftIconVisible(true)
            toolbarWeek.setRightIconVisible(true)
            toolbarMonth.setRightIconVisible(true)
        } else {
            toolbarWeek.setLeftIconVisible(false)
            toolbarMonth.setLeftIconVisible(false)
            toolbarWeek.setRightIconVisible(false)
            toolbarMonth.setRightIconVisible(false)
        }
    }


    /**
     * Set message icon visibility
     */
    fun setMessageIconVisible(visible: Boolean) {
        if (visible) {
            toolbarWeek.messageIcon.visibility = VISIBLE
            toolbarMonth.messageIcon.visibility = VISIBLE
        } else {
            toolbarWeek.messageIcon.visibility = GONE
            toolbarMonth.messageIcon.visibility = GONE
        }
    }

    /**
     * Set month mode and apply appropriate title
     */
    fun setMonthModeWithTitle(monthMode: Boolean): CollapsingCalendarLayout {
        // Unlike setMonthMode, this also rewrites the month text for selectedCalendar: into the
        // subtitles in month mode, into the titles otherwise.
        this.monthMode = monthMode
        if (monthMode) {
            toolbarMonth.subTitleView?.visibility = VISIBLE
            toolbarWeek.subTitleView?.visibility = VISIBLE
            setMonthTitleText(selectedCalendar?.time)
        } else {
            toolbarMonth.subTitleView?.visibility = GONE
            toolbarWeek.subTitleView?.visibility = GONE
            setMonthSubtitleText(selectedCalendar?.time)
        }
        return this
    }

    /**
     * Show the month in the toolbars' subtitle views
     */
    fun setMonthTitleText(date: Date?) {
        (findCachedView(R.id.ctbWeek) as CustomToolbar?)?.subTitleView?.text =
            String.format(
                context.getString(R.string.titleMonth),
                MISACommon.convertDateToString(date, "MM/yyyy")
            )
        (findCachedView(R.id.ctbMonth) as CustomToolbar?)?.subTitleView?.text =
            String.format(
                context.getString(R.string.titleMonth),
                MISACommon.convertDateToString(date, "MM/yyyy")
            )
    }

    /**
     * Show the month in the toolbars' title views
     */
    fun setMonthSubtitleText(date: Date?) {
        (findCachedView(R.id.ctbWeek) as CustomToolbar?)?.titleView?.text =
            String.format(
                context.getString(R.string.titleMonth),
                MISACommon.convertDateToString(date, "MM/yyyy")
            )
        (findCachedView(R.id.ctbMonth) as CustomToolbar?)?.titleView?.text =
            String.format(
                context.getString(R.string.titleMonth),
                MISACommon.convertDateToString(date, "MM/yyyy")
            )
    }

    /**
     * Set month mode
     */
    fun setMonthMode(monthMode: Boolean): CollapsingCalendarLayout {
        // Only toggles subtitle visibility; any text already shown is left as it is.
        this.monthMode = monthMode
        if (monthMode) {
            toolbarMonth.subTitleView?.visibility = VISIBLE
            toolbarWeek.subTitleView?.visibility = VISIBLE
        } else {
            toolbarMonth.subTitleView?.visibility = GONE
            toolbarWeek.subTitleView?.visibility = GONE
        }
        return this
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The layout inflated in initView is attached through this override during construction,
        // so its root must carry the id coordinator. Every other child, such as views nested under
        // this layout in XML, is placed inside llContent, which exists only after that inflation.
        if (child?.id == R.id.coordinator) {
            super.addView(child, index, params)
        } else {
            (findCachedView(R.id.llContent) as LinearLayout).addView(child, index, params)
        }
    }

    /**
     * Returns the weekday style when learningDate contains day (case-sensitive) and the weekend
     * style otherwise, including when learningDate is null. A null day throws.
     */
    fun getWeekDayStyle(day: String?): Int {
        return if (learningDate?.contains(day!!, false) == true)
            R.style.WeekDayTextUnicornAppearance
        else R.style.WeekendTextUnicornAppearance
    }

    fun initView(context: Context?) {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true routes the root through the addView override. The
        // context is then cast to AppCompatActivity to install toolbarCollapsing as its support
        // action bar, so any other non-null context type makes that cast throw.
        inflater?.inflate(R.layout.view_collapsing_calendar, this, true)
        // The layout stays hidden until initCalendars makes it visible.
        visibility = View.GONE

        (context as AppCompatActivity?)?.setSupportActionBar(findCachedView(R.id.toolbarCollapsing) as Toolbar?)

        // These casts fail if the layout lacks these ids or uses other view types for them.
        toolbarWeek = findCachedView(R.id.ctbWeek) as CustomToolbar
        toolbarMonth = findCachedView(R.id.ctbMonth) as CustomToolbar
        weekCalendar = findCachedView(R.id.mcvWeek) as MaterialCalendarView
        monthCalendar = findCachedView(R.id.mcvMonth) as MaterialCalendarView
        appBarCalendar = findCachedView(R.id.appBar) as AppBarLayout
    }

    /**
     * Registers all behaviour. The app bar offset sets llMonth's visibility, and the calendar
     * listeners read it to decide which calendar leads. The listeners read the fields when they
     * fire, not at registration.
     */
    fun addListeners() {
        (findCachedView(R.id.appBar) as AppBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            TransitionManager.beginDelayedTransition((findCachedView(R.id.collapsingToolbar) as? CollapsingToolbarLayout)!!,
                AutoTransition().addTarget((findCachedView(R.id.llMonth) as? LinearLayout)!!)
                    .setDuration(200)
            )
            // The bar counts as fully collapsed when the offset's magnitude equals the scroll
            // range. For example, with range 300, offset -300 hides the month panel and -299 shows
            // it. The change is animated over 200 ms by the transition begun above.
            if (appBarLayout != null && abs(verticalOffset) == appBarLayout.totalScrollRange)
                (findCachedView(R.id.llMonth) as? LinearLayout)!!.visibility =
                    View.INVISIBLE
            else
                (findCachedView(R.id.llMonth) as? LinearLayout)!!.visibility =
                    View.VISIBLE
        })


        (findCachedView(R.id.mcvMonth) as MaterialCalendarView).setOnDateChangedListener { widget: MaterialCalendarView, date: CalendarDay, selected: Boolean ->
            if ((findCachedView(R.id.llMonth) as? LinearLayout)!!.visibility == View.VISIBLE) {
                (findCachedView(R.id.mcvWeek) as? MaterialCalendarView)!!.selectedDate = date
                (findCachedView(R.id.mcvWeek) as? MaterialCalendarView)!!.currentDate = date

                // A month-view tap leads only while the month panel is visible. The week view is
                // first moved to the date, then the selection is stored and reported, and both
                // calendars are redecorated so the selected-day highlight moves.
                selectedCalendar = date.calendar

                dateSelectedListener?.onDateSelected(date.calendar.time)

                (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.invalidateDecorators()
                (findCachedView(R.id.mcvWeek) as? MaterialCalendarView)!!.invalidateDecorators()
            }
        }

        (findCachedView(R.id.mcvMonth) as MaterialCalendarView).setOnMonthChangedListener { widget: MaterialCalendarView?, date: CalendarDay? ->
            // Call external monthChangedListener if set
            monthChangedListener?.onMonthChanged(widget, date)
            
            // While expanded, the week view follows the month view's page changes.
            if ((findCachedView(R.id.llMonth) as? LinearLayout)!!.visibility == View.VISIBLE) {
                // If the new month has the same month number as the month view's selection, the
                // week view shows the selected date's week; otherwise it shows the week of date.
                // Only Calendar.MONTH is compared, so the same month in another year also counts
                // as a match.
                if (date?.calendar?.get(Calendar.MONTH) == widget?.selectedDate?.calendar?.get(Calendar.MONTH)) (findCachedView(
                    R.id.mcvWeek
                ) as? MaterialCalendarView)!!.setCurrentDate(
                    widget?.selectedDate?.calendar) else (findCachedView(R.id.mcvWeek) as? MaterialCalendarView)!!.currentDate =
                    date
            }

            // Finds the last day of the shown month by moving to day 1, forward one month, then
            // back one day. For a 30-day month this goes to day 1, then the 1st of the next month,
            // then day 30.
            val calendarTmp = date?.calendar
            calendarTmp?.set(Calendar.DATE, 1)
            calendarTmp?.add(Calendar.MONTH, 1)
            calendarTmp?.add(Calendar.DATE, -1)

            // The last day's WEEK_OF_MONTH is the number of week rows the month spans under the
            // calendar's first-day-of-week setting. More rows get shorter tiles (6 rows 30 dp, 5
            // rows 35 dp, 4 rows 42 dp); any other count keeps the current height.
            when (calendarTmp?.get(Calendar.WEEK_OF_MONTH)) {
                6 -> (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.setTileHeightDp(30)
                5 -> (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.setTileHeightDp(35)
                4 -> (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.setTileHeightDp(42)
                else -> {}
            }
            
            // Runs whichever calendar is leading, so the month text always tracks the month view's
            // page.
            if (monthMode) {
                setMonthTitleText(date?.calendar?.time)
            } else {
                setMonthSubtitleText(date?.calendar?.time)
            }
        }

        (findCachedView(R.id.mcvWeek) as MaterialCalendarView).setOnDateChangedListener { widget: MaterialCalendarView, date: CalendarDay, selected: Boolean ->
            if ((findCachedView(R.id.llMonth) as? LinearLayout)!!.visibility == View.INVISIBLE) {
                (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.selectedDate = date
                (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.currentDate = date
            }

            // Unlike the month listener, this stores and reports every week-view selection; it
            // copies the date into the month view only while collapsed.
            selectedCalendar = date.calendar

            dateSelectedListener?.onDateSelected(date.calendar.time)

            (findCachedView(R.id.mcvWeek) as? MaterialCalendarView)!!.invalidateDecorators()
            (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.invalidateDecorators()
        }

        (findCachedView(R.id.mcvWeek) as MaterialCalendarView).setOnMonthChangedListener { widget: MaterialCalendarView?, date: CalendarDay? ->
            // Call external monthChangedListener if set
            monthChangedListener?.onMonthChanged(widget, date)
            
            // While collapsed, the month view's page follows the week view, so expanding shows the
            // matching month.
            if ((findCachedView(R.id.llMonth) as? LinearLayout)!!.visibility == View.INVISIBLE)
                (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.currentDate = date
            
            // Update month title when week calendar month changes
            if (monthMode) {
                setMonthTitleText(date?.calendar?.time)
            } else {
                setMonthSubtitleText(date?.calendar?.time)
            }
        }
    }

    /**
     * Must run after minDate, maxDate and selectedCalendar are set, as configure does; the layout
     * becomes visible only at the end.
     */
    fun initCalendars() {
        setupToolBar(findCachedView(R.id.ctbWeek) as CustomToolbar)
        setupToolBar(findCachedView(R.id.ctbMonth) as CustomToolbar)

        setMonthTitleText(selectedCalendar?.time)

        setWeekTileHeight()
        updateMonthTileHeight()

        setupCalendar(findCachedView(R.id.mcvWeek) as MaterialCalendarView?)
        setupCalendar(findCachedView(R.id.mcvMonth) as MaterialCalendarView?)

        visibility = View.VISIBLE
    }

    /**
     * Applies the same row-count sizing as the month-change listener, but for selectedCalendar's
     * month. selectedCalendar must be set, since Calendar.setTime rejects null.
     */
    fun updateMonthTileHeight() {
        val calendarTmp = Calendar.getInstance()
        calendarTmp.time = selectedCalendar?.time
        calendarTmp.set(Calendar.DATE, 1)
        calendarTmp.add(Calendar.MONTH, 1)
        calendarTmp.add(Calendar.DATE, -1)

        when (calendarTmp[Calendar.WEEK_OF_MONTH]) {
            6 -> (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.setTileHeightDp(30)
            5 -> (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.setTileHeightDp(35)
            4 -> (findCachedView(R.id.mcvMonth) as? MaterialCalendarView)!!.setTileHeightDp(42)
            else -> {}
        }
    }

    /**
     * Uses the same drawable for the collapsing header and the month panel.
     */
    fun setBackgroundCalendar(drawable: Drawable) {
        (findCachedView(R.id.collapsingToolbar) as CollapsingToolbarLayout).background = drawable
        (findCachedView(R.id.llMonth) as LinearLayout).background = drawable
    }

    /**
     * Sizes both status bar spacer views to the status bar height before MISACommon switches the
     * activity to a full status bar.
     */
    fun setFullStatusBar(activity: Activity) {
        findCachedView(R.id.heightStatusBarWeek)!!.layoutParams.height =
            MISACommon.getHeightStatusBar(this.context)
        findCachedView(R.id.heightStatusBarMonth)!!.layoutParams.height =
            MISACommon.getHeightStatusBar(this.context)
        MISACommon.setFullStatusBar(activity)
    }

    /**
     * Stores the list and adds a holiday decorator to each calendar. The decorator reads the
     * field, so a later call's list is what gets used.
     */
    fun setHoliday(holidays: List<HolidayResult>?) {
        this.holidays = holidays
        setStyleHoliday(findCachedView(R.id.mcvWeek) as MaterialCalendarView?)
        setStyleHoliday(findCachedView(R.id.mcvMonth) as MaterialCalendarView?)
    }

    /**
     * Set icon back for toolbar
     */
    fun setIconBack(iconRes: Int) {
        toolbarWeek.backButton.setImageResource(iconRes)
        toolbarMonth.backButton.setImageResource(iconRes)
    }

    /**
     * Set icon left for toolbar
     */
    fun setIconLeft(iconRes: Int) {
        toolbarWeek.leftIcon.setImageResource(iconRes)
        toolbarMonth.leftIcon.setImageResource(iconRes)
    }

    /**
     * Set icon message for toolbar
     */
    fun setIconMessage(iconRes: Int) {
        toolbarWeek.messageIcon.setImageResource(iconRes)
        toolbarMonth.messageIcon.setImageResource(iconRes)
    }

    /**
     * Set icon right for toolbar
     */
    fun setIconRight(iconRes: Int) {
        toolbarWeek.rightIcon.setImageResource(iconRes)
        toolbarMonth.rightIcon.setImageResource(iconRes)
    }

    /**
     * Restyles the weekday headers and day colours for the new value. Before configure,
     * calendarType is null and nothing is applied.
     */
    fun setLearningDate(learningDate: String?) {
        this.learningDate = learningDate
        applyWeekDayStyle()
        applyCalendarTheme()
    }

    /**
     * Set click listener for left icon
     */
    fun setOnClickIconLeft(listener: View.OnClickListener?) {
        toolbarWeek.leftIcon.setOnClickListener(listener)
        toolbarMonth.leftIcon.setOnClickListener(listener)
    }

    /**
     * Set click listener for right icon
     */
    fun setOnClickIconRight(listener: View.OnClickListener?) {
        toolbarWeek.rightIcon.setOnClickListener(listener)
        toolbarMonth.rightIcon.setOnClickListener(listener)
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.dateSelectedListener = listener
    }

    fun setOnMonthChangedListener(listener: OnMonthChangedListener?) {
        this.monthChangedListener = listener
    }






    /**
     * Get selected date
     */
    fun getSelectedDate(): Date? {
        return selectedCalendar?.time
    }

    /**
     * Clamps date into the minDate to maxDate range: a date before minDate becomes minDate itself,
     * one after maxDate becomes maxDate, and anything between is kept. The result is shown in both
     * calendars without calling dateSelectedListener.
     */
    fun setSelectedDate(date: Date) {
        val calendarNow = Calendar.getInstance()
        calendarNow.time = date

        val calendarFinal =
            if (calendarNow.time.before(minDate?.time))
                minDate
            else
                if (calendarNow.time.after(maxDate?.time))
                    maxDate
                else
                    calendarNow

        selectedCalendar = calendarFinal
        (findCachedView(R.id.mcvWeek) as MaterialCalendarView).setSelectedDate(selectedCalendar)
        (findCachedView(R.id.mcvWeek) as MaterialCalendarView).setCurrentDate(selectedCalendar)
        (findCachedView(R.id.mcvMonth) as MaterialCalendarView).setSelectedDate(selectedCalendar)
        (findCachedView(R.id.mcvMonth) as MaterialCalendarView).setCurrentDate(selectedCalendar)
        (findCachedView(R.id.mcvWeek) as MaterialCalendarView).invalidateDecorators()
        (findCachedView(R.id.mcvMonth) as MaterialCalendarView).invalidateDecorators()
    }

    /**
     * Both toolbars get the same title.
     */
    fun setTitle(title: String) {
        (findCachedView(R.id.ctbWeek) as CustomToolbar).setTitle(title)
        (findCachedView(R.id.ctbMonth) as CustomToolbar).setTitle(title)
    }

    /**
     * Week view tiles are fixed at 35 dp; the month view is sized by row count instead.
     */
    fun setWeekTileHeight() {
        (findCachedView(R.id.mcvWeek) as MaterialCalendarView?)!!.setTileHeightDp(35)
    }

    /**
     * Apply the accent color to the toolbars and the status bar spacers
     */
    fun applyAccentColors() {
        // Set toolbar background color
        toolbarMonth.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
        toolbarWeek.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
        
        // Set status bar background color using height views
        findCachedView(R.id.heightStatusBarMonth)!!.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
        findCachedView(R.id.heightStatusBarWeek)!!.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

    /**
     * Applies the same colours to both calendars. Each call adds four decorators per calendar on
     * top of any added earlier.
     */
    fun applyDayStyles(normalColor: Int, todayColor: Int, weekColor: Int, selectedColor: Int, selectedBackground: Drawable?) {
        applyDayStyle(
            findCachedView(R.id.mcvWeek) as MaterialCalendarView?,
            normalColor,
            todayColor,
            weekColor,
            selectedColor,
            selectedBackground
        )
        applyDayStyle(
            findCachedView(R.id.mcvMonth) as MaterialCalendarView?,
            normalColor,
            todayColor,
            weekColor,
            selectedColor,
            selectedBackground
        )
    }

    /**
     * Adds four decorators. In-range non-weekend days get normalColor, in-range weekend days (per
     * MISACommon.isWeekend with learningDate) get weekColor, TodayDecorator gets todayColor, and
     * the day matching selectedCalendar gets selectedColor on selectedBackground. Days outside the
     * range get neither range colour.
     */
    fun applyDayStyle(
        materialCalendarView: MaterialCalendarView?,
        normalColor: Int,
        todayColor: Int,
        weekColor: Int,
        selectedColor: Int,
        selectedBackground: Drawable?
    ) {
        materialCalendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // The == false tests require a non-null day that is neither before minDate nor
                // after maxDate.
                return (day?.calendar?.time?.before(minDate?.time) == false &&
                        day.calendar.time.after(
                            maxDate?.time
                        ) == false && !MISACommon.isWeekend(
                    learningDate,
                    day.calendar.time
                ))
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(ForegroundColorSpan(normalColor))
            }
        })

        materialCalendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                return (day?.calendar?.time?.before(minDate?.time) == false &&
                        day.calendar.time.after(
                            maxDate?.time
                        ) == false && MISACommon.isWeekend(
                    learningDate,
                    day.calendar.time
                ))
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(ForegroundColorSpan(weekColor))
            }
        })

        materialCalendarView?.addDecorator(TodayDecorator(todayColor))

        materialCalendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // Reads selectedCalendar on every evaluation, which is why each selection change
                // is followed by invalidateDecorators.
                return MISACommon.compareDate(day?.calendar, selectedCalendar)
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(ForegroundColorSpan(selectedColor))
                view?.setBackgroundDrawable(selectedBackground)
            }
        })
        materialCalendarView?.invalidateDecorators()
    }

    /**
     * Types 0 and 2 use dark text, a blue selected circle and a white background. Type 1 uses
     * light text, a white selected circle and the bg_date_schedule drawable. Any other value does
     * nothing.
     */
    fun applyCalendarTheme() {
        when (calendarType) {
            0 -> {
                val normalColor = ContextCompat.getColor(context, R.color.colorBlack)
                val todayColor = ContextCompat.getColor(context, R.color.colorPrimary)
                val weekColor = ContextCompat.getColor(context, R.color.colorWeekendNormal)
                val selectedColor = ContextCompat.getColor(context, R.color.colorWhite)
                val selectedBackground = resources.getDrawable(R.drawable.background_circle_blue)
                applyDayStyles(normalColor, todayColor, weekColor, selectedColor, selectedBackground)
                setBackgroundCalendar(ColorDrawable(ContextCompat.getColor(context, R.color.colorWhite)))
            }

            1 -> {
                val normalColor = ContextCompat.getColor(context, R.color.colorWhite)
                val todayColor = ContextCompat.getColor(context, R.color.colorBlack)
                val weekColor = ContextCompat.getColor(context, R.color.colorWeekendUnicorn)
                val selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
                val selectedBackground = resources.getDrawable(R.drawable.background_circle_white)
                applyDayStyles(normalColor, todayColor, weekColor, selectedColor, selectedBackground)
                setBackgroundCalendar(resources.getDrawable(R.drawable.bg_date_schedule))
            }

            2 -> {
                val normalColor = ContextCompat.getColor(context, R.color.colorBlack)
                val todayColor = ContextCompat.getColor(context, R.color.colorPrimary)
                val weekColor = ContextCompat.getColor(context, R.color.colorWeekendNormal)
                val selectedColor = ContextCompat.getColor(context, R.color.colorWhite)
                val selectedBackground = resources.getDrawable(R.drawable.background_circle_blue)
                applyDayStyles(normalColor, todayColor, weekColor, selectedColor, selectedBackground)
                setBackgroundCalendar(ColorDrawable(ContextCompat.getColor(context, R.color.colorWhite)))
            }
        }
    }

    /**
     * Type 0 also applies the accent colours, and type 1 uses per-column weekday styles from
     * learningDate. Type 2 hides both toolbars and their status bar spacers.
     */
    fun applyWeekDayStyle() {
        when (calendarType) {
            0 -> {
                setStyleDateInWeekNormal(findCachedView(R.id.mcvWeek) as MaterialCalendarView?)
                setStyleDateInWeekNormal(findCachedView(R.id.mcvMonth) as MaterialCalendarView?)
                applyAccentColors()
            }

            1 -> {
                setStyleDateInWeekUnicorn(findCachedView(R.id.mcvWeek) as MaterialCalendarView?)
                setStyleDateInWeekUnicorn(findCachedView(R.id.mcvMonth) as MaterialCalendarView?)
            }

            2 -> {
                setStyleDateInWeekNormal(findCachedView(R.id.mcvWeek) as MaterialCalendarView?)
                setStyleDateInWeekNormal(findCachedView(R.id.mcvMonth) as MaterialCalendarView?)
                toolbarMonth.visibility = GONE
                toolbarWeek.visibility = GONE
                findCachedView(R.id.heightStatusBarMonth)!!.visibility = GONE
                findCachedView(R.id.heightStatusBarWeek)!!.visibility = GONE
            }
        }
    }

    /**
     * Entry point after construction. It stores the theme type, loads the date range, selects now
     * clamped into that range, then sets up and wires the calendars. Returns this for chaining.
     */
    fun configure(type: Int): CollapsingCalendarLayout {
        this.calendarType = type

        minDate = Calendar.getInstance().also {
            it.time = MISACommon.getStartDate()
        }
        maxDate = Calendar.getInstance().also {
            it.time = MISACommon.getEndDate()
        }
        val calendarNow = Calendar.getInstance()

        // Uses the same clamping as setSelectedDate(Date): a current time before the range selects
        // minDate, and one after it selects maxDate.
        selectedCalendar =
            if (calendarNow.time.before(minDate?.time))
                minDate
            else
                if (calendarNow.time.after(maxDate?.time))
                    maxDate
                else
                    calendarNow

        initCalendars()
        addListeners()
        return this
    }

    /**
     * Unlike the Date overload, this does not clamp to the range, and it does notify
     * dateSelectedListener.
     */
    fun setSelectedDate(millis: Long) {
        val date = CalendarDay.from(Date(millis))
        (findCachedView(R.id.mcvWeek) as MaterialCalendarView).selectedDate = date
        (findCachedView(R.id.mcvWeek) as MaterialCalendarView).currentDate = date
        (findCachedView(R.id.mcvMonth) as MaterialCalendarView).selectedDate = date
        (findCachedView(R.id.mcvMonth) as MaterialCalendarView).currentDate = date
        selectedCalendar = date.calendar
        
        dateSelectedListener?.onDateSelected(date.calendar.time)
        
        (findCachedView(R.id.mcvMonth) as MaterialCalendarView)!!.invalidateDecorators()
        (findCachedView(R.id.mcvWeek) as MaterialCalendarView)!!.invalidateDecorators()
    }

    /**
     * Receives each date selected in the leading calendar or set through setSelectedDate(Long).
     */
    interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }

    /**
     * Called from whichever calendar changed page, before this layout's own month-change handling.
     */
    interface OnMonthChangedListener {
        fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay?)
    }

    companion object
}
