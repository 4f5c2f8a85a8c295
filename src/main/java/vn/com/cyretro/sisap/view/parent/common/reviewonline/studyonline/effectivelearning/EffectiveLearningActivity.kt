/*
 * Shows a student's learning results for a recent period as a combined chart, one group per class,
 * with bars for exercises and submissions and a line for the correct rate. loadData asks the
 * presenter for results from startDate to now, and the presenter answers through
 * showLearningResults. That callback rebuilds classNames and maxTotalExercise, stores results and
 * calls drawChart, which configures the axes and then builds the bar and line data. The time
 * spinner replaces startDate and reloads. Axis setup, the formatters and the data builders all
 * read the shared fields, so those fields must be updated before drawChart runs.
 */
package vn.com.cyretro.sisap.view.parent.common.reviewonline.studyonline.effectivelearning

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import app.base.PermissionActivity2
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_effective_learning.*
import app.learning.marker.ResultMarkerView
import learningresult.LearningResultView
import learningresult.LearningResultPresenter
import vn.com.cyretro.sisap.customview.MISASpinner
import vn.com.cyretro.sisap.enties.LearningResult
import vn.com.cyretro.sisap.enties.statistical.ItemFilter
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisapteacher.R
import app.widget.ChartXAxisRenderer
import widget.LoadingDialog

class EffectiveLearningActivity : PermissionActivity2<LearningResultPresenter>(), LearningResultView {

    /**
     * Null until initLoadingDialog runs, so showLoading and hideLoading do nothing before that.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * One display label per result, in result order; the x-axis formatter maps whole position i to
     * classNames[i - 1].
     */
    private val classNames = ArrayList<String>()
    /**
     * Passed to calMaxLeftValue for both the left-axis maximum and the line scaling, so the two
     * stay consistent.
     */
    private val labelCount = 5
    /**
     * Replaced only when the presenter delivers a non-empty list; configureChart, the marker and
     * the data builders read it.
     */
    var results :ArrayList<LearningResult>?= ArrayList()
    /**
     * Largest totalExercise among the current results; the right axis uses it as its maximum and
     * as the divisor for its percent labels.
     */
    var maxTotalExercise = 0f
    /**
     * The three entry lists are cleared and refilled each time the data is built; getMaxEntryCount
     * reads their sizes afterwards.
     */
    private val correctRateEntries = ArrayList<Entry>()
    private val totalExerciseEntries = ArrayList<BarEntry>()
    private val totalSubmitEntries = ArrayList<BarEntry>()
    override fun getLayoutResId(): Int {
        return R.layout.activity_effective_learning
    }
    /**
     * Lower bound of the query window; the end is always the moment loadData runs.
     */
    var startDate: Calendar? = null
    override fun initViews() {
        startDate = Calendar.getInstance()
        // The default seven-day window matches spinner position 0, the seven-day filter.
        startDate?.add(Calendar.DAY_OF_MONTH, -7)
        loadData()
    }

    override fun initData() {
        try {
            initLoadingDialog()
            // Draws with whatever results are held at this point; the chart is redrawn again when
            // showLearningResults receives data.
            drawChart()
            setupToolbar()
            setupTimeSpinner()
            setupListeners()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun setupListeners() {}

    @SuppressLint("SetTextI18n")
    private fun setupTimeSpinner() {
        try {
            // The spinner label is set by hand to match the preselected first item.
            spinnerTimePeriod.setText(
                String.format(
                    getString(R.string.number_day_recent),
                    7
                )
            )
            spinnerTimePeriod?.setPositionSelected(0)
            (spinnerTimePeriod as MISASpinner<ItemFilter>).bindItems(
                buildTimeFilters(),
                object : MISASpinner.SpinnerListener<ItemFilter> {
                    override fun toDisplayText(item: ItemFilter?): String {
                        return item?.name ?: ""
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onItemSelected(
                        item: ItemFilter?, position: Int
                    ) {
                        try {
                            // A null item falls back to the seven-day filter; getNumberDay
                            // supplies the Calendar that becomes the new startDate.
                            startDate = CommonEnum.TimePeriodFilter.getNumberDay(
                                item?.type ?: CommonEnum.TimePeriodFilter.DAY_7.value
                            )

                            spinnerTimePeriod.setText(item?.name)
                            // Only re-queries; the chart changes when the presenter calls
                            // showLearningResults.
                            loadData()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * The filters are listed in the order 7, 15 and 30 days, so position 0 matches the default
     * window set in initViews.
     */
    private fun buildTimeFilters(): ArrayList<ItemFilter> {
        val list = ArrayList<ItemFilter>()
        try {

            list.add(
                ItemFilter(
                    String.format(
                        getString(R.string.number_day_recent),
                        7
                    ),
                    CommonEnum.TimePeriodFilter.DAY_7.value
                )
            )
            list.add(
                ItemFilter(
                    String.format(
                        getString(R.string.number_day_recent),
                        15
                    ), CommonEnum.TimePeriodFilter.DAY_15.value
                )
            )
            list.add(
                ItemFilter(
                    String.format(
                        getString(R.string.number_day_recent),
                        30
                    ), CommonEnum.TimePeriodFilter.DAY_30.value
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return list
    }

    private fun drawChart() {
        configureChart(combineChartEffective)
        setChartData(combineChartEffective)
    }

    private fun setupToolbar() {
        try {
            toolBar.setTitle(getString(R.string.effective_learning))
            toolBar.setVisibleIconArrowDown(false)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Each result adds one exercise bar and one submit bar. x is left at 0 because groupBars
     * repositions every bar.
     */
    private fun createBarData(): BarData {
        totalExerciseEntries.clear()
        totalSubmitEntries.clear()
        results?.forEach {
                totalExerciseEntries.add(BarEntry(0f, it.totalExercise?.toFloat() ?: 0f))
                totalSubmitEntries.add(BarEntry(0f, it.totalSubmit?.toFloat() ?: 0f))
        }
        val exerciseSet = BarDataSet(totalExerciseEntries,"" ).apply {
            valueTextColor = Color.rgb(60, 220, 78)
            valueTextSize = 10f
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val submitSet = BarDataSet(totalSubmitEntries, "").apply {
            setColors(
                Color.rgb(61, 165, 255), Color.rgb(23, 197, 255)
            )

            valueTextColor = Color.rgb(61, 165, 255)
            valueTextSize = 10f
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val barData = BarData(exerciseSet, submitSet)
        barData.barWidth = 0.15f // set custom bar width

        // setColors replaces the color list set in the apply blocks, so these two colors are the
        // ones drawn.
        exerciseSet.setColors(Color.parseColor("#ffde8f"))
        submitSet.setColors(Color.parseColor("#ff8373"))
        barData.setDrawValues(false)
        exerciseSet.isHighlightEnabled = false
        submitSet.isHighlightEnabled = false
        // Group width is groupSpace + 2 × (barWidth + barSpace) = 0.68 + 2 × 0.16 = 1.0. Starting
        // at 0.5, groups are centered at 1, 2, 3 and so on, which lines up with the line entries
        // at index + 1 and the x labels.
        barData.groupBars(0.5f, 0.68f, 0.01f)

        return barData
    }
    private fun createLineData(): LineData {
        val lineData = LineData()
        correctRateEntries.clear()
        // correctRate, a percentage, is scaled onto the left axis as rate × leftMax / 100. For
        // example, with a left maximum of 50, a rate of 80 plots at 40. A null rate plots at 0.
        results?.forEachIndexed { index, line ->
            correctRateEntries.add(Entry(index + 1f, (line.correctRate?.times(
                MISACommonV2.calMaxLeftValue(
                    maxTotalExercise,
                    labelCount
                )
            )?.div(100))?.toFloat() ?: 0f))
        }

        val lineDataSet = LineDataSet(correctRateEntries, "").apply {
            setColors(Color.parseColor("#a3a0fb"))
            lineWidth = 2.5f
            setCircleColor(Color.parseColor("#a3a0fb"))
            circleRadius = 5f
            fillColor = Color.rgb(240, 238, 70)
            setDrawValues(false)
            valueTextSize = 9f
            valueTextColor = Color.rgb(240, 238, 70)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
        }

        lineData.addDataSet(lineDataSet)
        return lineData
    }
    /**
     * Reads maxTotalExercise, classNames and results at call time, so these must already hold the
     * new data.
     */
    private fun configureChart(chart: CombinedChart?) {
        try {
            chart?.description?.isEnabled = false
            chart?.legend?.isEnabled = false
            chart?.setBackgroundColor(Color.WHITE)
            chart?.setDrawGridBackground(false)
            chart?.setDrawBarShadow(false)
            chart?.isScaleXEnabled = false
            chart?.isScaleYEnabled = false
            chart?.isHighlightFullBarEnabled = false
            chart?.data?.isHighlightEnabled = false
            chart?.extraBottomOffset = 15f
            // Bars come first so the line is drawn over them.
            chart?.drawOrder = arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.BUBBLE,
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER
            )

            // Configure left Y-axis
            chart?.axisLeft?.apply {
                enableGridDashedLine(10f, 5f, 10f)
                labelCount = 5
                axisMaximum = MISACommonV2.calMaxLeftValue(maxTotalExercise, this@EffectiveLearningActivity.labelCount)
                axisMinimum = 0f
            }

            // Configure right Y-axis
            chart?.axisRight?.apply {
                setDrawGridLines(false)
                axisMaximum = maxTotalExercise
                axisMinimum = 0f
                setLabelCount(6, true)
                // Labels show a value as a percentage of maxTotalExercise. For example, with a
                // maximum of 40, the value 20 shows 50.
                valueFormatter = IAxisValueFormatter { value, axis ->
                    MISACommonV2.formatPercent(value * 100 / maxTotalExercise).toString()
                }
            }

            // Configure X-axis
            chart?.xAxis?.apply {
                position = XAxis.XAxisPosition.BOTTOM
                // Starts at 0.5 so the left edge meets the first bar group, which begins at 0.5.
                axisMinimum = 0.5f
                granularity = 0.5f
                setDrawGridLines(false)
                valueFormatter = IAxisValueFormatter { value, axis ->
                    val index = value.toInt()
                    // Only whole positions from 1 to the number of classes get a label. With
                    // granularity 0.5, the value 2.5 gives toInt 2 but roundToInt 3, so it stays
                    // blank.
                    if (index == value.roundToInt() && index > 0 && index <= classNames.size) {
                        return@IAxisValueFormatter classNames[index - 1]
                    } else {
                        return@IAxisValueFormatter ""
                    }
                }
            }
            chart?.setXAxisRenderer(
                ChartXAxisRenderer(
                    chart?.viewPortHandler,
                    chart?.xAxis,
                    chart?.getTransformer(YAxis.AxisDependency.LEFT)
                )
            )
            // Gets the results list held at this moment; drawChart rebuilds the marker each time,
            // so it follows each new list.
            val marker = ResultMarkerView(
                this@EffectiveLearningActivity,
                results ?: ArrayList(),
                R.layout.layout_marker_chart_study
            )
            marker.chartView = chart
            chart?.marker = marker
            // At most five class groups are visible at once; more are reached by scrolling.
            chart?.setVisibleXRangeMaximum(5f)
            chart?.moveViewToX(0f)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    /**
     * Every list gets one entry per result, so this equals the result count once both data
     * builders have run.
     */
    private fun getMaxEntryCount(): Int {
        return maxOf(
            maxOf(
                totalExerciseEntries.size,
                totalSubmitEntries.size
            ),
            correctRateEntries.size
        )
    }
    private fun setChartData(chart: CombinedChart?) {
        try {
            val combinedData = CombinedData()
            // Both data sets must be created before getMaxEntryCount, which reads the lists they
            // fill.
            combinedData.setData(createLineData())
            combinedData.setData(createBarData())

            // The last group ends at count + 0.5. For example, three results span 0.5 to 3.5.
            chart?.xAxis?.axisMaximum = getMaxEntryCount() + 0.5f
            chart?.xAxis?.setLabelCount(5)

            // fitScreen resets any earlier zoom so repeated redraws do not compound the scale.
            chart?.fitScreen()
            chart?.zoom(getZoomScale(getMaxEntryCount()), 0f, 0f, 0f)
            chart?.data = combinedData
            chart?.invalidate()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * With five or fewer entries there is no zoom. Otherwise it scales by count / 5, so 12 entries
     * give 2.4, leaving about five groups on screen.
     */
    private fun getZoomScale(maxEntry: Int): Float {
        if (maxEntry <= 5) return 1f
        return (maxEntry / 5f)
    }
    override fun createPresenter(): LearningResultPresenter {
        return LearningResultPresenter(this)
    }

    override fun showLearningResults(results: ArrayList<LearningResult>?) {
        try {
            // Null or empty results show the no-data panel and leave the previous chart state
            // untouched.
            if (results != null && results.size > 0) {
                setNoDataVisible(false)
                classNames.clear()
                maxTotalExercise = 0f
                results?.forEach {
                    classNames.add(it.className.orEmpty())
                    // A null totalExercise counts as 0 when searching for the maximum.
                    if (maxTotalExercise < it.totalExercise ?: 0) {
                        maxTotalExercise = it.totalExercise?.toFloat() ?: 0f
                    }
                }

                // Long class names wrap onto a new line after the fourth word
                classNames.forEachIndexed { index, s ->
                    classNames[index] =
                        (s?.split(" ")?.foldIndexed(StringBuilder()) { index, acc, s ->
                            acc.append(s).append(" ").apply {
                                if (index == 3) {
                                    append("\n")
                                }
                            }
                        } ?: "").toString()
                }

                // Stored before drawChart because the axis setup, the marker and the data builders
                // read this field.
                this.results = results
                drawChart()
            } else {

                setNoDataVisible(true)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The window runs from startDate to now, both formatted with milliseconds and a zone offset.
     * The student's homeworkStudentID and companyCode identify the request.
     */
    private fun loadData() {
        try {
            val student = MISACommon.getStudentInfor()
            val endCalendar = Calendar.getInstance()
            presenter.loadLearningResults(
                student.homeworkStudentID,
                MISACommon.convertDateToString(
                    startDate?.time,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
                ),
                MISACommon.convertDateToString(
                    endCalendar.time,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
                ),
                student.companyCode
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Not cancelable, so the user cannot dismiss it while loading; it starts hidden.
     */
    private fun initLoadingDialog() {
        try {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(false)
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The no-data panel and the content panel are shown one at a time.
     */
    private fun setNoDataVisible(isVisible: Boolean) {
        try {
            if (isVisible) {
                lnNoData.visibility = View.VISIBLE
                lnContent.visibility = View.GONE
            } else {
                lnNoData.visibility = View.GONE
                lnContent.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
