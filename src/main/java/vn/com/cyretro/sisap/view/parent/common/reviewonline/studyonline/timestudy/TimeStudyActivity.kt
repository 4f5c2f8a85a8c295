/*
 * Shows a weekly study-time screen: a toolbar label for the current week, arrows that move that
 * label by whole weeks, a RecyclerView of fixed time-period rows, and vertical dash lines laid
 * over the content. initData runs the setup steps in order. setupAdapter must come before
 * loadStudyItems, because loadStudyItems fills the adapter through a null-safe call. The week
 * label comes from two calendars. setupToolbar formats a fresh one. The arrows then shift the
 * shared currentDate field. Both start at the current time, so the first arrow click moves exactly
 * one week from the shown label.
 */
package vn.com.cyretro.sisap.view.parent.common.reviewonline.studyonline.timestudy

import me.drakeet.multitype.MultiTypeAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PermissionActivity
import studyonline.ItemBinder
import app.data.TimePeriodList
import app.ids.ViewIds
import java.util.Calendar
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.TimePeriodStudy
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class TimeStudyActivity : PermissionActivity() {

    /**
     * Rows for the RecyclerView, filled only by loadStudyItems.
     */
    private var studyItems: ArrayList<Any>? = ArrayList()
    private var adapter: MultiTypeAdapter? = null
    /**
     * Holds the week label from the first render; arrow clicks update the TextView but not this
     * field.
     */
    private var timePeriodText: String? = ""

    /**
     * Week cursor for the arrows; every click mutates this one instance by ±7 days.
     */
    private val currentDate: Calendar = Calendar.getInstance()

    override fun getLayoutId(): Int {
        return R.layout.activity_time_study
    }

    override fun initViews() {}

    /**
     * Each step also catches its own exceptions, so a failing step does not stop the ones after
     * it.
     */
    override fun initData() {
        try {
            setupToolbar()
            setupAdapter()
            loadStudyItems()
            scheduleDashLines()
            setupArrowListeners()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupAdapter() {
        try {
            adapter = MultiTypeAdapter()
            // Each TimePeriodList row is bound by ItemBinder, with an empty click callback.
            adapter?.register(TimePeriodList::class.java, ItemBinder(this) {})

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * [vẽ các đường kẻ dọc]
     */
    private fun scheduleDashLines() {
        try {
            // post defers the work until the view has been laid out, so width is the measured size
            // rather than 0.
            findViewById<LinearLayout>(ViewIds.lnContent).post {
                val parentWidth = findViewById<LinearLayout>(ViewIds.lnContent).width
                val spacing = parentWidth / 4 // Số cột là 4, tức là 5 đường kẻ cần chia đều

                // Draws five lines for four columns. For a width of 400 the spacing is 100, so the
                // margins are 0, 99, 199, 299 and 399. Subtracting 1 after the first keeps the
                // last line at 399 instead of at the right edge. With integer division, a width of
                // 402 still gives spacing 100, and the last line lands at 399, 3px short of the
                // edge.
                for (i in 0..4) {
                    if (i != 0) {
                        addDashLine(i * spacing - 1)
                    } else {
                        addDashLine(i * spacing)
                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun addDashLine(leftMargin: Int) {
        try {
            val inflater: LayoutInflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.view_vertical_dash_line, null)

            val verticalLine = view.findViewById<View>(R.id.verticalLine)

            // The cast requires verticalLine to have LinearLayout params in its layout file.
            // Otherwise the ClassCastException is caught and that line is skipped.
            val layoutParams = verticalLine.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = MISACommon.convertDpToPixel(1)
            layoutParams.leftMargin = leftMargin
            layoutParams.topMargin = MISACommon.convertDpToPixel(16)

            verticalLine.layoutParams = layoutParams

            // Lines are added to frmContent, not to lnContent whose width was measured, so they
            // overlay the content at those offsets.
            findViewById<FrameLayout>(ViewIds.frmContent).addView(view)

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * [thêm tuần tuần mới]
     */
    private fun setupArrowListeners() {
        try {
            findViewById<ImageView>(ViewIds.ivArrowRight).onClick {
                // Calendar.add rolls the month and year over, so stepping past the end of a month
                // or year still yields a correct week.
                currentDate.add(Calendar.DATE, 7)
                findViewById<TextView>(ViewIds.timePeriod).text = formatWeek(currentDate)
            }

            findViewById<ImageView>(ViewIds.ivArrowLeft).onClick {
                currentDate.add(Calendar.DATE, -7)
                findViewById<TextView>(ViewIds.timePeriod).text = formatWeek(currentDate)
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * [thiết lập dữ liệu toolbar]
     */
    private fun setupToolbar() {
        try {
            findViewById<CustomToolbar>(ViewIds.toolBar).setVisibleIconArrowDown(false)
            findViewById<CustomToolbar>(ViewIds.toolBar).setTitle(
                getString(R.string.time_study)
            )
            val calendar = Calendar.getInstance()
            timePeriodText = formatWeek(calendar)
            findViewById<TextView>(ViewIds.timePeriod).text =
                timePeriodText
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * [hàm định dạng tuần]
     */
    private fun formatWeek(calendar: Calendar): String? {
        // The range is whatever MISACommon.getFirstWeek and getWeekend return for the given
        // calendar. The input calendar is only read; the result goes into two fresh calendars.
        try {
            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            val firstWeekDate = MISACommon.getFirstWeek(calendar)
            val lastWeekDate = MISACommon.getWeekend(calendar)
            calendarStart.setTime(firstWeekDate)
            calendarEnd.setTime(lastWeekDate)
            return formatPeriod(calendarStart, calendarEnd)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        // Reached only after an exception, so the TextView is then given null.
        return null
    }

    /**
     * [ghép chuỗi ngày/tháng đầu tuần và cuối tuần]
     */
    private fun formatPeriod(calendarStart: Calendar, calendarEnd: Calendar): String {
        val day1: String
        val month1: String
        val day2: String
        val month2: String
        day1 = MISACommonV2.getTextDDMM(calendarStart[Calendar.DATE])
        // Calendar.MONTH is zero-based, so January (0) is shown as 1. For example, 3 June to 9
        // June joins as "<day>/<6> - <day>/<6>", with each part formatted by getTextDDMM.
        month1 = MISACommonV2.getTextDDMM(calendarStart[Calendar.MONTH] + 1)
        day2 = MISACommonV2.getTextDDMM(calendarEnd[Calendar.DATE])
        month2 = MISACommonV2.getTextDDMM(calendarEnd[Calendar.MONTH] + 1)
        return "$day1/$month1 - $day2/$month2"
    }

    /**
     * [data giả lập]
     */
    private fun loadStudyItems() {
        try {
            // Thiết lập các mốc thời gian đầu tiên
            val calendar = Calendar.getInstance()
            // Only the hour and minute are set; the date, seconds and milliseconds keep the
            // current moment's values.
            calendar.set(Calendar.HOUR_OF_DAY, 9) // 9:30
            calendar.set(Calendar.MINUTE, 30)
            val currentTime = calendar.time

            val calendar2 = Calendar.getInstance()
            calendar2.set(Calendar.HOUR_OF_DAY, 12) // 12:00
            calendar2.set(Calendar.MINUTE, 0)
            val currentTime2 = calendar2.time

            val calendar3 = Calendar.getInstance()
            calendar3.set(Calendar.HOUR_OF_DAY, 14) // 14:30
            calendar3.set(Calendar.MINUTE, 30)
            val currentTime3 = calendar3.time

            val calendar4 = Calendar.getInstance()
            calendar4.set(Calendar.HOUR_OF_DAY, 18) // 18:00
            calendar4.set(Calendar.MINUTE, 0)
            val currentTime4 = calendar4.time

            // Mốc thời gian 1
            studyItems?.add(
                TimePeriodList(
                    arrayListOf(
                        TimePeriodStudy(
                            currentTime, currentTime2
                        )

                    )
                )
            )

            // Thêm thời gian mới cho item thứ hai
            calendar.set(Calendar.HOUR_OF_DAY, 8) // 8:00
            // calendar and calendar2 are reused here. The earlier times are unaffected because
            // getTime returns a new Date each call.
            calendar.set(Calendar.MINUTE, 0)
            val newTime1Item2 = calendar.time
            calendar2.set(Calendar.HOUR_OF_DAY, 10) // 10:00
            calendar2.set(Calendar.MINUTE, 0)
            val newTime2Item2 = calendar2.time

            //buổi số 2
            studyItems?.add(
                TimePeriodList(
                    arrayListOf(
                        TimePeriodStudy(
                            newTime1Item2, newTime2Item2
                        ),
                        TimePeriodStudy(
                            currentTime3, currentTime4
                        )
                    )
                )
            )

            // Five empty rows follow the two filled ones, for seven rows in all.
            studyItems?.add(TimePeriodList())
            studyItems?.add(TimePeriodList())
            studyItems?.add(TimePeriodList())
            studyItems?.add(TimePeriodList())
            studyItems?.add(TimePeriodList())


            // Setting the items before attaching the adapter means the first layout already has
            // all seven rows.
            adapter?.setItems(studyItems as ArrayList<Any>)
            findViewById<RecyclerView>(ViewIds.rvContent).adapter = adapter
            findViewById<RecyclerView>(ViewIds.rvContent).setHasFixedSize(true)
            findViewById<RecyclerView>(ViewIds.rvContent).layoutManager = LinearLayoutManager(this)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}
