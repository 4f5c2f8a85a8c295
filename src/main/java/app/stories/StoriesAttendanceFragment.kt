/*
 * Shows one attendance slide: a title, HTML content, three percentage labels and a donut chart of
 * the attendance, excused absence and unexcused absence rates. The caller assigns lookBackResponse
 * before the view is set up. setupContent then fills the text and calls fillAttendanceStats, which
 * rebuilds pieEntries and the labels from the first dataDiligent item. Only after that does it
 * build the chart data from that list. The chart is static: touch, rotation and tap highlighting
 * are off, and slice values are not drawn.
 */
package app.stories

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import app.ids.ViewIds
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import androidx.core.text.HtmlCompat
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class StoriesAttendanceFragment : BaseFragment() {

    companion object {
        fun newInstance(): StoriesAttendanceFragment {
            return StoriesAttendanceFragment()
        }
    }

    /**
     * Must be set before setupContent runs; when it is null the title is set to null, the content
     * becomes empty text and no chart entries are built.
     */
    var lookBackResponse: GetLookBackResponse? = null
    /**
     * fillAttendanceStats replaces this with a new list, so a data set built from it must be
     * created after that call to see the current entries.
     */
    var pieEntries: ArrayList<PieEntry> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_pri_stories_attendance
    }

    override fun afterViewCreated() {

    }

    override fun setupContent(view: View) {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = lookBackResponse?.title
            // Null content becomes an empty string instead of being passed to the HTML parser.
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                lookBackResponse?.content?.let { HtmlCompat.fromHtml(it, 0) } ?: ""
            // Must run before the PieDataSet below is created, because it swaps pieEntries for a
            // new list and the data set keeps the list it was given.
            fillAttendanceStats()

            requireView().findViewById<PieChart>(ViewIds.pieChart).setTouchEnabled(false)
            // Slices are sized as percentages of their total, so rates that do not add up to 100
            // are still drawn as proportions of the whole circle.
            requireView().findViewById<PieChart>(ViewIds.pieChart).setUsePercentValues(true)
            requireView().findViewById<PieChart>(ViewIds.pieChart).description.isEnabled = false
            requireView().findViewById<PieChart>(ViewIds.pieChart).legend.isEnabled = false
            requireView().findViewById<PieChart>(ViewIds.pieChart).setExtraOffsets(5f, 10f, 5f, 5f)
            requireView().findViewById<PieChart>(ViewIds.pieChart).setDragDecelerationFrictionCoef(0.95f)
            // The chart is a white-centred donut whose hole spans 70% of the radius, and it
            // animates along Y for 1400 ms with ease-in-out.
            requireView().findViewById<PieChart>(ViewIds.pieChart).isDrawHoleEnabled = true
            requireView().findViewById<PieChart>(ViewIds.pieChart).setHoleColor(Color.WHITE)
            requireView().findViewById<PieChart>(ViewIds.pieChart).setTransparentCircleColor(Color.WHITE)
            requireView().findViewById<PieChart>(ViewIds.pieChart).setTransparentCircleAlpha(110)
            requireView().findViewById<PieChart>(ViewIds.pieChart).holeRadius = 70f
            requireView().findViewById<PieChart>(ViewIds.pieChart).transparentCircleRadius = 61f
            requireView().findViewById<PieChart>(ViewIds.pieChart).setDrawCenterText(false)
            requireView().findViewById<PieChart>(ViewIds.pieChart).isRotationEnabled = false
            requireView().findViewById<PieChart>(ViewIds.pieChart).isHighlightPerTapEnabled = false
            requireView().findViewById<PieChart>(ViewIds.pieChart).animateY(1400, Easing.EasingOption.EaseInOutQuad)
            requireView().findViewById<PieChart>(ViewIds.pieChart).setEntryLabelColor(Color.WHITE)
            requireView().findViewById<PieChart>(ViewIds.pieChart).setEntryLabelTextSize(12f)
            // The label is empty because the legend is disabled.
            val dataSet = PieDataSet(pieEntries, "")

            dataSet.sliceSpace = 3f
            dataSet.selectionShift = 5f

            // Colors apply by slice order: the first paints attendance, the second excused absence
            // and the third unexcused absence.
            val listColor = mutableListOf<Int>()
            listColor.add(Color.parseColor("#00AFF0"))
            listColor.add(Color.parseColor("#31BACC"))
            listColor.add(Color.parseColor("#F34235"))
            dataSet.colors = listColor
            dataSet.selectionShift = 0f

            val pieData = PieData(dataSet)
            pieData.setValueFormatter(PercentFormatter())
            // PercentFormatter is set, but values are not drawn on the slices, so only the
            // TextViews show numbers.
            pieData.setDrawValues(false)
            pieData.setValueTextSize(11f)
            pieData.setValueTextColor(Color.BLACK)
            // Assigning data, clearing highlights and calling invalidate together make the chart
            // redraw with the new entries.
            requireView().findViewById<PieChart>(ViewIds.pieChart).data = pieData
            requireView().findViewById<PieChart>(ViewIds.pieChart).highlightValues(null)
            requireView().findViewById<PieChart>(ViewIds.pieChart).invalidate()
        } catch (e: Exception) {
            // A failure is only printed and the remaining steps are skipped, so an error before
            // the data assignment leaves the chart without data.
            e.printStackTrace()
        }
    }

    /**
     * Reads only the first dataDiligent item; with a null or empty list nothing is added, and the
     * percent labels keep their layout text.
     */
    fun fillAttendanceStats() {
        pieEntries = ArrayList()
        val listData = lookBackResponse?.dataDiligent
        if (!listData.isNullOrEmpty()) {
            val data = listData[0]
            // A null rate becomes 0, giving a zero-size slice. The second PieEntry argument is
            // stored as the entry's data object and is not read here.
            pieEntries.add(PieEntry((data.attendanceRate ?: 0f).toFloat(), 0))
            pieEntries.add(PieEntry((data.excusedAbsenceRate ?: 0f).toFloat(), 1))
            pieEntries.add(PieEntry((data.unexcusedAbsenceRate ?: 0f).toFloat(), 3))

            // Each label is the rounded rate followed by a percent sign; the %% in the format
            // produces the literal sign.
            requireView().findViewById<TextView>(ViewIds.tvPercentAttendanceRate).text =
                String.format("%s%%", MISACommon.roundDouble((data.attendanceRate ?: 0f).toDouble()))
            requireView().findViewById<TextView>(ViewIds.tvPercentExcusedAbsenceRate).text =
                String.format("%s%%", MISACommon.roundDouble((data.excusedAbsenceRate ?: 0f).toDouble()))
            requireView().findViewById<TextView>(ViewIds.tvPercentUnexcusedAbsenceRate).text =
                String.format("%s%%", MISACommon.roundDouble((data.unexcusedAbsenceRate ?: 0f).toDouble()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
