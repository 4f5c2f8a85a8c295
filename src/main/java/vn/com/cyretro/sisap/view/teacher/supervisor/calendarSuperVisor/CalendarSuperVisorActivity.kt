/*
 * Shows a range-selection calendar, mirrors the chosen start and end days in the labels, and posts
 * the range on EventBus when Apply is tapped. initViews runs a fixed order: initMaxDate fills
 * maxDate, initCalendar reads it to set up the picker and refresh the labels, then initListeners
 * wires the picker and the button. The selectedDates field is shared: it seeds the picker's
 * preselection at setup and is overwritten from the picker whenever labels are refreshed or Apply
 * is pressed. Each step hands its exceptions to MISACommon.handleException instead of letting them
 * end the screen.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.calendarSuperVisor

import android.annotation.SuppressLint
import android.view.View
import app.base.PermissionActivity2
import attendance.holiday.SelectedDateRangeView
import dateutil.DateFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_calendar_device.*
import org.greenrobot.eventbus.EventBus
import presenters.SimplePresenter
import presenters.PresenterView
import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView
import vn.com.cyretro.sisap.enties.teacher.supervior.EventDateOptionSuperVisor
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class CalendarSuperVisorActivity : PermissionActivity2<SimplePresenter>(),
    PresenterView {
    /**
     * Last selectable day; it stays null until initMaxDate runs, and while it is null
     * initMultiSelectCalendar leaves the picker unconfigured.
     */
    private var maxDate: Date? = null
    private var highlightDays: ArrayList<Int> = ArrayList()
    /**
     * Empty at start, so the first picker setup preselects nothing; later refreshed from
     * calendarView.selectedDates.
     */
    private var selectedDates: List<Date> = ArrayList()
    /**
     * Cleared at the start of each initCalendar call so highlights from an earlier call don't pile
     * up.
     */
    private var highlightedDates: ArrayList<Date> = ArrayList()

    private fun onApplyClick(view: View) {
        // The picker keeps selected dates in order, so index 0 is the start of the range and the
        // last index is its end. An empty selection posts nothing and keeps the screen open.
        selectedDates = calendarView.selectedDates
        if (selectedDates.isEmpty()) {
            return
        }
        EventBus.getDefault().post(
            EventDateOptionSuperVisor(
                selectedDates[0],
                selectedDates[selectedDates.size - 1]
            )
        )

        finish()
    }

    override fun createPresenter(): SimplePresenter {
        return SimplePresenter(this)
    }

    /**
     * The bound is two months from now, unless the cached DATE_END (yyyy-MM-dd) comes earlier, in
     * which case it is the day after DATE_END. Example: if DATE_END is 10 days away, the two-month
     * bound is later, so maxDate becomes 11 days from now.
     */
    private fun initMaxDate() {
        try {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, 2)
            maxDate = calendar.time
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))) {
                val calendarMin = Calendar.getInstance()
                val dateMax: Date? =
                    MISACommon.convertStringToDate(
                        MISACache.getInstance().getStringValue("DATE_END"),
                        "yyyy-MM-dd"
                    )
                calendarMin.time = dateMax
                calendarMin.add(Calendar.DATE, 1)
                // If DATE_END fails to parse, an exception reaches the catch below and maxDate
                // keeps the two-month value set above.
                if (calendar.time.time > dateMax!!.time) {
                    maxDate = calendarMin.time
                }

            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Highlights the current day, configures the picker from maxDate and selectedDates, scrolls to
     * the picker's last date and refreshes the labels, so maxDate must already be set.
     */
    private fun initCalendar() {
        try {
            val date = MISACommon.getCurrentDay()
            val dateHighLight = MISACommon.getCurrentDay()
            highlightedDates.clear()
            if (date != null) {
                highlightedDates.add(date)
            }
            if (dateHighLight != null) {
                highlightedDates.add(dateHighLight)
            }
            if (date != null) {
                if (MISACommon.getCurrentDay().time < date.time) {
                    initMultiSelectCalendar(
                        MISACommon.getCurrentDay(),
                        maxDate,
                        selectedDates,
                        highlightedDates
                    )
                } else {
                    initMultiSelectCalendar(date, maxDate, selectedDates, highlightedDates)
                }
            }
            // Scrolling is skipped when the picker reports no last date.
            if (calendarView.lastDate != null) {
                calendarView.scrollToDate(calendarView.lastDate)
            }
            updateDateLabels()
        } catch (e: Exception) {
            MISACommon.handleException(e, " CalendarDeviceActivity initCalendar")
        }
    }

    private fun initListeners() {
        try {
            calendarView.setOnDateSelectedListener(SelectedDateRangeView(viewTimeSetting, calendarView))
            btnApplyLeave.setOnClickListener {
                onApplyClick(it)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * When either dateOnCalendar or maxDate is null the picker is left unconfigured, and the
     * exception handler is not reached.
     */
    private fun initMultiSelectCalendar(
        dateOnCalendar: Date?,
        maxDate: Date?,
        selectedDate: List<Date>?,
        highlightedDate: ArrayList<Date>
    ) {
        try {
            val minDate =
                MISACommon.convertStringToDate("01/01/2014", "dd/MM/yyyy")
            if (dateOnCalendar != null && maxDate != null) {
                // The range runs from 01/01/2014 up to maxDate. The chained setters assume
                // init returns the same configurable initializer.
                calendarView.init(
                    minDate,
                    maxDate,
                    SimpleDateFormat(
                        "dd-MM-yyyy",
                        Locale.getDefault()
                    )
                )
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withDeactivateDates(highlightDays)
                    .withHighlightedDates(highlightedDate)
                    .withSelectedDates(selectedDate)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " LeaveSchoolActivity initMutilSelectForCalendar")
        }
    }

    /**
     * Fills the start labels from the first selected date and the end labels from the last, so a
     * single selected day shows the same values on both sides; with no selection the labels are
     * left unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDateLabels() {
        try {
            selectedDates = calendarView.selectedDates
            if (selectedDates.isEmpty()) {
                return
            }
            // Days below 10 get the R.string.zero text as a prefix, so day 7 shows as that text
            // followed by 7, while day 12 shows as 12.
            if (DateFormatter.getDay(selectedDates[0]) < 10) {
                tvStartDay.text = this.getString(R.string.zero) + DateFormatter.getDay(
                    selectedDates[0]
                )
            } else {
                tvStartDay.text =
                    DateFormatter.getDay(selectedDates[0]).toString()
            }
            if (DateFormatter.getDay(selectedDates[selectedDates.size - 1]) < 10) {
                tvEndDay.text =
                    this.getString(R.string.zero) + DateFormatter.getDay(
                        selectedDates[selectedDates.size - 1]
                    )
            } else {
                tvEndDay.text =
                    DateFormatter.getDay(selectedDates[selectedDates.size - 1]).toString()
            }
            tvTimeDayStart.text = DateFormatter.formatDay(selectedDates[0])
            tvTimeDayEnd.text = DateFormatter.formatDay(selectedDates[selectedDates.size - 1])
            tvTimeMonthStart.text =
                MISACommon.convertDateToString(selectedDates[0], "MM/yyyy")
            tvTimeMonthEnd.text =
                MISACommon.convertDateToString(
                    selectedDates[selectedDates.size - 1],
                    "MM/yyyy"
                )

        } catch (e: Exception) {
            MISACommon.handleException(e, " LeaveSchoolActivity setUpDateSelected")
        }
    }

    private fun initToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setToolbarBackground(this, R.color.colorPrimary)
        MISACommon.setFullStatusBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * initMaxDate must come before initCalendar because the picker setup reads maxDate, and
     * listeners are attached only after the picker is configured.
     */
    override fun initViews() {
        intent.extras
        initMaxDate()
        initCalendar()
        updateDateLabels()
        initListeners()
    }

    override fun initData() {
        this.initToolbar()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_calendar_device
    }

}
