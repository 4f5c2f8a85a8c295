/*
 * Lets the user pick a date range for a device borrowing slip on a range-selection calendar and
 * sends the chosen range back over EventBus. initViews parses the slip from the intent JSON, sets
 * the latest selectable day one year ahead, builds the calendar starting no earlier than today,
 * fills the date labels and attaches listeners. The slip's own start and end dates are only
 * highlighted, not preselected, because the selection passed in starts empty. Applying writes the
 * first and last selected days into the slip, posts it wrapped in ManagerBorrowReturn and closes
 * the screen.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.calendardevice

import android.annotation.SuppressLint
import android.view.View
import app.base.PermissionActivity2
import dateutil.DateFormatter
import app.device.DeviceContract
import app.device.DevicePresenter
import app.device.DeviceView
import attendance.holiday.SelectedDateRangeView
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_calendar_device.*
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.device.ManagerBorrowReturn
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class CalendarDeviceActivity : PermissionActivity2<DeviceContract>(),DeviceView {
    class BorrowedSlipTypeToken : TypeToken<BorrowedSlip>()

    /**
     * This is the latest selectable day, set by initMaxDate. While it is null,
     * initMultiSelectCalendar does nothing.
     */
    private var maxDate: Date? = null
    /**
     * Parsed from the intent, this object receives the chosen range in onApplyLeaveClick before it
     * is posted.
     */
    private var borrowedSlip: BorrowedSlip? = null
    private var highlightedIndexes = ArrayList<Int>()
    /**
     * This holds the last selection read from the calendar and is shared by the label update and
     * the apply handler. It starts empty, so the calendar opens with no days selected.
     */
    private var selectedDates: List<Date> = ArrayList()
    private var highlightedDates = ArrayList<Date>()
    /**
     * thực hiện lấy ngày tháng tối đa để đăng ký
     */
    fun initMaxDate() {
        try {
            val calendar = Calendar.getInstance()
            // Adding 12 months rolls over into the next year, so the selectable window runs one
            // year ahead of the current moment.
            calendar.add(Calendar.MONTH, 12)
            maxDate = calendar.time
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    /**
     * khởi tạo dữ liệu cho lịch
     */
    fun initCalendar() {
        try {
            val startDate = borrowedSlip?.startDate
            val endDate = borrowedSlip?.endDate
            highlightedDates.clear()
            // Only the non-null ends of the slip are highlighted, and with neither end set the
            // list stays empty.
            startDate?.let { highlightedDates?.add(it) }
            endDate?.let { highlightedDates?.add(it) }
            // With no start date the calendar is not initialized here at all. Otherwise the first
            // selectable day is the later of today and the start date, so days before today are
            // not offered.
            startDate?.run {
                if (MISACommon.getCurrentDay().time > startDate.time){
                    initMultiSelectCalendar(MISACommon.getCurrentDay(), maxDate, selectedDates, highlightedDates)
                }else{
                    initMultiSelectCalendar(startDate, maxDate, selectedDates, highlightedDates)
                }
            }
            // The view is scrolled only when the calendar reports a lastDate.
            if (calendarView.lastDate != null) {
                calendarView.scrollToDate(calendarView.lastDate)
            }
            updateSelectedDateLabels()
        } catch (e: Exception) {
            MISACommon.handleException(e, " CalendarDeviceActivity initCalendar")
        }

    }
    /**
     * bắt các sự kiện trên lịch
     */
    fun setupCalendarListeners() {
        try {
            calendarView.setOnDateSelectedListener(
                SelectedDateRangeView(
                    viewTimeSetting,
                    calendarView
                )
            )
            btnApplyLeave.setOnClickListener {
                onApplyLeaveClick(it)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    /**
     * khởi tạo lịch
     */
    fun initMultiSelectCalendar(minDate:Date?, maxDate:Date?, selectedDates1: List<Date>, highlightedDates: ArrayList<Date>) {
        // Without both bounds the call returns without touching the calendar.
        if (minDate != null && maxDate != null) {
            try {
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                // Range mode is used because the first and last elements of selectedDates are read
                // elsewhere as the start and end of the borrowing.
                calendarView.init(minDate, maxDate, dateFormat)
                    .inMode(CalendarPickerView.SelectionMode.RANGE) // Thiết lập chế độ lựa chọn phạm vi
                    .withDeactivateDates(highlightedIndexes)
                    .withHighlightedDates(highlightedDates)
                    .withSelectedDates(selectedDates1)
            } catch (e: Exception) {
                MISACommon.handleException(e, " LeaveSchoolActivity initMutilSelectForCalendar")
            }
        }
    }

    /**
     * listener apply date
     */
    private fun onApplyLeaveClick(it: View) {
        selectedDates = calendarView.selectedDates
        // An empty selection leaves the slip unchanged and keeps the screen open.
        if (selectedDates.isEmpty()) {
            return
        }
        borrowedSlip?.startDate = selectedDates[0]
        borrowedSlip?.endDate = selectedDates[selectedDates.size - 1]
        // Subscribers receive the same slip object with its new dates. If borrowedSlip is null,
        // the posted ManagerBorrowReturn wraps null.
        EventBus.getDefault().post(ManagerBorrowReturn(borrowedSlip))
        finish()
    }

    /**
     * cập nhật trạng thái của view từ date đã cho
     */
    @SuppressLint("SetTextI18n")
    fun updateSelectedDateLabels() {
        try {
            selectedDates = calendarView.selectedDates
            if (selectedDates.isEmpty()) {
                return
            }
            val numberStartDay = DateFormatter.getDayOfMonth(selectedDates[0])
            // Days below 10 get R.string.zero in front of the number, so day 5 becomes that text
            // followed by 5, while day 12 is shown as 12.
            tvStartDay.text = if (numberStartDay < 10) {
                getString(R.string.zero) + numberStartDay
            } else {
                numberStartDay.toString()
            }
            val numberEndDay = DateFormatter.getDayOfMonth(selectedDates[selectedDates.size - 1])
            tvEndDay.text = if (numberEndDay < 10) {
                getString(R.string.zero) + numberEndDay
            } else {
                numberEndDay.toString()
            }
            tvTimeDayStart.text = DateFormatter.getDayOfWeek(selectedDates[0])
            tvTimeDayEnd.text = DateFormatter.getDayOfWeek(selectedDates[selectedDates.size-1])
            // Month and year come from the same first and last selected dates, formatted as
            // MM/yyyy.
            tvTimeMonthStart.text = MISACommon.convertDateToString(selectedDates[0],"MM/yyyy")
            tvTimeMonthEnd.text =  MISACommon.convertDateToString(selectedDates[selectedDates.size-1],"MM/yyyy")
        } catch (e: Exception) {
            MISACommon.handleException(e, " LeaveSchoolActivity setUpDateSelected")
        }

    }

    /**
     * cài đặt toolbar
     */
    fun setupToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setToolbarBackground(this, R.color.colorPrimary)
        MISACommon.setFullStatusBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews() {
        if (intent.extras != null) {
            val strBorrowedSlip = intent?.extras?.getString("BORROWED")?:""
            val borrowedSlipType = BorrowedSlipTypeToken().type
            borrowedSlip = GsonHelper.getInstance().fromJson<BorrowedSlip>(strBorrowedSlip, borrowedSlipType)
            // Order matters here: maxDate must exist before initCalendar passes it on. The labels
            // are filled again after initCalendar, even though initCalendar already calls
            // updateSelectedDateLabels.
            initMaxDate()
            initCalendar()
            updateSelectedDateLabels()
            setupCalendarListeners()
        }
    }

    override fun createPresenter(): DeviceContract {
        return DevicePresenter(this)
    }
    override fun initData() {
        setupToolbar()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_calendar_device
    }

}
