package vn.com.cyretro.sisap.view.teacher.common.devicev2.calendardevicev2

import android.annotation.SuppressLint
import android.view.View
import app.base.PermissionActivity2
import org.greenrobot.eventbus.EventBus
import dateutil.DateFormatter
import app.device.DeviceContract
import app.device.DevicePresenter
import app.device.DeviceView
import attendance.holiday.SelectedDateRangeView
import kotlinx.android.synthetic.main.activity_calendar_device_v2.*
import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.device.EventChooseDayBorrowedLongTerm
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Màn hình chọn ngày mượn của TBBM
 */
class CalendarDeviceV2Activity : PermissionActivity2<DeviceContract>(), DeviceView {
    var highlightedDays: ArrayList<Int> = arrayListOf()
    var selectedDates: List<Date> = arrayListOf()
    var slipDates: ArrayList<Date> = arrayListOf()
    var minDate = Date(0)
    var maxDate: Date? = null
    var borrowedSlip: BorrowedSlip? = null
    var multiSelect: Boolean? = true
    override fun createPresenter(): DeviceContract {
        return DevicePresenter(this)
    }

    /**
     * Hàm khởi tạo ngày tối đa được mượn
     */
    fun initMaxDate() {
        try {
            val cal: Calendar = Calendar.getInstance()
            // Borrowing can be picked up to ten years ahead of today.
            cal.add(Calendar.YEAR, 10)
            maxDate = cal.time
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hàm khởi tạo lịch
     */
    fun initCalendar() {
        try {
            val startDate = borrowedSlip?.startDate
            val endDate = borrowedSlip?.endDate
            // The slip's start and end dates are collected in that order, and either one is
            // skipped when it is null.
            slipDates.clear()
            startDate?.let { slipDates.add(it) }
            endDate?.let { slipDates.add(it) }
            when (multiSelect) {
                true ->
                    initMultiSelect(minDate, maxDate, selectedDates, slipDates)

                else ->
                    initSingleSelect(borrowedSlip?.startDate, maxDate, selectedDates, borrowedSlip?.endDate)
            }
            // The picker is scrolled to its lastDate so the view opens on the end of the range
            // when one is known.
            if (calendarView.lastDate != null) {
                calendarView.scrollToDate(calendarView.lastDate)
            }
            updateDateSelected()
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " CalendarDeviceActivity initCalendar")
        }
    }

    /**
     * Hàm thiết lập lắng nghe
     */
    fun setListeners() {
        try {
            calendarView.setOnDateSelectedListener(
                SelectedDateRangeView(
                    viewTimeSetting, calendarView
                )
            )

            btnApplyLeave.setOnClickListener {
                selectedDates = calendarView.selectedDates
                when (multiSelect) {
                    //mượn dài hạn
                    true -> {
                        // In RANGE mode selectedDates holds the span in order, so the first and
                        // last entries become the slip's start and end dates.
                        if (selectedDates.isNotEmpty()) {
                            borrowedSlip?.startDate = selectedDates[0]
                            borrowedSlip?.endDate = selectedDates[selectedDates.size - 1]
                            EventBus
                                .getDefault()
                                .post(
                                    EventChooseDayBorrowedLongTerm(
                                        borrowedSlip?.startDate, borrowedSlip?.endDate
                                    )
                                )
                        }
                    }

                    //chọn 1 ngày
                    else -> {
                        // In single mode only endDate changes; startDate keeps the value from the
                        // incoming slip and is posted unchanged.
                        if (selectedDates.isNotEmpty()) {
                            borrowedSlip?.endDate = selectedDates[selectedDates.size - 1]
                            EventBus
                                .getDefault()
                                .post(
                                    EventChooseDayBorrowedLongTerm(
                                        borrowedSlip?.startDate, borrowedSlip?.endDate
                                    )
                                )
                        }
                    }
                }
                // The screen closes even when nothing was selected; in that case no event is
                // posted.
                finish()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


    /**
     * Hàm thiết lập chọn nhiều ngày
     */
    fun initMultiSelect(min: Date?, max: Date?, dates: List<Date>, slipDates: ArrayList<Date>) {
        // A null bound skips setup entirely and leaves the calendar uninitialised. minDate
        // defaults to the epoch, so only maxDate can be missing here.
        if (min != null && max != null) {
            try {
                calendarView
                    .init(min, max, SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withDeactivateDates(highlightedDays)
                    .withHighlightedDates(slipDates)
                    .withSelectedDates(dates)
            } catch (ex: Exception) {
                MISACommon.handleException(
                    ex, " LeaveSchoolActivity initMutilSelectForCalendar"
                )
            }
        }
    }

    /**
     * Hàm thiết lập chọn một ngày
     */
    fun initSingleSelect(min: Date?, max: Date?, dates: List<Date>, selectedDate: Date?) {
        if (min != null && max != null) {
            try {
                calendarView
                    .init(min, max, SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)
                    .withDeactivateDates(highlightedDays)
                    .withSelectedDate(selectedDate)
                    .withSelectedDates(selectedDates)
            } catch (ex: Exception) {
                MISACommon.handleException(
                    ex, " LeaveSchoolActivity initOneSelectForCalendar"
                )
            }
        }
    }

    /**
     * Hàm set ngày đã được chọn
     */
    @SuppressLint("SetTextI18n")
    fun updateDateSelected() {
        try {
            selectedDates = calendarView.selectedDates
            // With no selection the labels keep their previous text. The day-of-week and month
            // lines below are reached only when at least one date exists.
            if (selectedDates.isEmpty()) {
                return
            } else {
                //ngày bắt đầu

                if (DateFormatter.getDayOfMonth(selectedDates[0]) < 10) {
                    tvStartDay.text = getString(R.string.zero) + DateFormatter.getDayOfMonth(selectedDates[0])
                } else {
                    tvStartDay.text = DateFormatter.getDayOfMonth(selectedDates[0]).toString()
                }
                //ngày kết thúc
                if (DateFormatter.getDayOfMonth(selectedDates[selectedDates.size - 1]) < 10) {
                    tvEndDay.text =
                        getString(R.string.zero) + DateFormatter.getDayOfMonth(selectedDates[selectedDates.size - 1])
                } else {
                    tvEndDay.text = DateFormatter.getDayOfMonth(selectedDates[selectedDates.size - 1]).toString()
                }
            }
            tvTimeDayStart.text = DateFormatter.getDayOfWeek(selectedDates[0])
            tvTimeDayEnd.text = DateFormatter.getDayOfWeek(selectedDates[selectedDates.size - 1])
            tvTimeMonthStart.text = MISACommon.convertDateToString(selectedDates[0], "MM/yyyy")
            tvTimeMonthEnd.text = MISACommon.convertDateToString(selectedDates[selectedDates.size - 1], "MM/yyyy")
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " LeaveSchoolActivity setUpDateSelected")
        }
    }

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
            val key = intent?.extras?.getString("BORROWED")
            // getBoolean returns false when the key is absent, so the elvis fallback never
            // applies, and a missing KEY_MULTI means single-day mode.
            multiSelect = intent?.extras?.getBoolean("KEY_MULTI") ?: true
            borrowedSlip = GsonHelper.getInstance().fromJson(
                key,
                BorrowedSlip::class.java
            )
            initMaxDate()
            initCalendar()
            // updateDateSelected already ran at the end of initCalendar; this second call repeats
            // it with the same selection.
            updateDateSelected()
            setListeners()
            //mượn 1 ngày thì ẩn đi
            if (multiSelect == false) {
                viewTimeSetting.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        setupToolbar()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_calendar_device_v2
    }
}
