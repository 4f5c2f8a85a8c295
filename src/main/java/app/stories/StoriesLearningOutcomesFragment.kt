/*
 * Shows a learning-outcomes slide: a title, HTML content, one legend row per completion-rate item,
 * and a donut chart whose slices match those rows. fillCompletionRates clears old entries, colors
 * and rows. Then, for each item, it adds a pie entry and calls addCompletionRateView, which
 * inflates the row and appends one color to colors. Because entries and colors grow in step, slice
 * i is drawn in the color of row i. setupContent runs this before building the PieDataSet and
 * falls back to a fixed four-color palette when no color was added.
 */
package app.stories

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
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
import vn.com.cyretro.sisap.enties.reponse.DataCompletionRate
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class StoriesLearningOutcomesFragment : BaseFragment() {

    companion object {
        fun newInstance(): StoriesLearningOutcomesFragment {
            return StoriesLearningOutcomesFragment()
        }
    }

    /**
     * Assigned by the caller before setupContent; when it is null the title is set to null, the
     * content is empty, and the chart has no entries.
     */
    var lookBackResponse: GetLookBackResponse? = null
    var pieEntries: ArrayList<PieEntry> = ArrayList()
    /**
     * Parallel to pieEntries: addCompletionRateView appends one color per row, in the order the
     * rows are added.
     */
    var colors: ArrayList<Int> = ArrayList()
    /**
     * Fallback colors for result names with no known type, picked in rotation by how many colors
     * are already recorded.
     */
    private val defaultColors = listOf(
        Color.parseColor("#00AFF0"),
        Color.parseColor("#31BACC"),
        Color.parseColor("#247762"),
        Color.parseColor("#F34235")
    )


    override fun getLayoutResId(): Int {
        return R.layout.fragment_pri_stories_learning_outcomes
    }

    override fun afterViewCreated() {

    }

    override fun setupContent(view: View) {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = lookBackResponse?.title
            // Null content is replaced by an empty string before HTML parsing.
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                HtmlCompat.fromHtml(lookBackResponse?.content ?: "", 0)
            // Must run before the data set is created below, since it replaces both pieEntries and
            // colors with new lists.
            fillCompletionRates()

            requireView().findViewById<PieChart>(ViewIds.pieChart).setTouchEnabled(false)
            requireView().findViewById<PieChart>(ViewIds.pieChart).setUsePercentValues(true)
            requireView().findViewById<PieChart>(ViewIds.pieChart).description.isEnabled = false
            requireView().findViewById<PieChart>(ViewIds.pieChart).legend.isEnabled = false
            requireView().findViewById<PieChart>(ViewIds.pieChart).setExtraOffsets(5f, 10f, 5f, 5f)
            requireView().findViewById<PieChart>(ViewIds.pieChart).setDragDecelerationFrictionCoef(0.95f)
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
            val dataSet = PieDataSet(pieEntries, "")
            dataSet.sliceSpace = 3f
            dataSet.selectionShift = 5f

            // Default palette when there are no results
            if (colors.isEmpty()) {
                // The same four colors as defaultColors, in the same order.
                colors.add(Color.parseColor("#00AFF0"))
                colors.add(Color.parseColor("#31BACC"))
                colors.add(Color.parseColor("#247762"))
                colors.add(Color.parseColor("#F34235"))
            }

            // Colors are applied by slice index, so colors[i] paints the slice for the i-th
            // completion-rate item.
            dataSet.colors = colors
            dataSet.selectionShift = 0f

            val pieData = PieData(dataSet)
            pieData.setValueFormatter(PercentFormatter())
            // Values are formatted as percentages but not drawn; the legend rows carry the
            // numbers.
            pieData.setDrawValues(false)
            pieData.setValueTextSize(11f)
            pieData.setValueTextColor(Color.BLACK)


            requireView().findViewById<PieChart>(ViewIds.pieChart).data = pieData
            requireView().findViewById<PieChart>(ViewIds.pieChart).highlightValues(null)
            requireView().findViewById<PieChart>(ViewIds.pieChart).invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one legend row for entity and records its slice color; it must be called in the same
     * order as the pie entries are added, so the two lists stay aligned.
     */
    fun addCompletionRateView(entity: DataCompletionRate) {
        try {
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.view_description, null)
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            param.topMargin = MISACommon.convertDpToPixel(8)
            view.layoutParams = param

            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            val tvPercent = view.findViewById<TextView>(R.id.tvPercent)
            val viewColor = view.findViewById<View>(R.id.viewColor)

            // A null result name shows as empty text.
            tvContent.text = entity.resultEvaluationName ?: ""
            // A null percentage is shown as the rounded zero followed by a percent sign.
            tvPercent.text =
                String.format(
                    "%s%%",
                    MISACommon.roundDouble(entity.percentage?.toDouble() ?: 0.0)
                )
            // An unknown result name gets a default color, so every slice keeps its row's color.
            val type = CommonEnum.TypeResultSubjectChart.valueOf1(entity.resultEvaluationName)
            // A known type supplies both a background resource for the row's swatch and a color
            // string that is parsed for the slice.
            type?.let {
                viewColor.setBackgroundResource(type.background)
                colors.add(Color.parseColor(type.color))
            } ?: run {
                // Example: with two colors already recorded, 2 % 4 = 2 picks the third default
                // color; a fifth row, with four recorded colors, wraps to index 0.
                val color = defaultColors[colors.size % defaultColors.size]
                viewColor.setBackgroundColor(color)
                colors.add(color)
            }
            // Rows are appended to lnDescription in call order; fillCompletionRates empties it
            // before each build.
            requireView().findViewById<LinearLayout>(ViewIds.lnDescription).addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds entries, colors and rows from dataCompletionRate; each item's list index becomes
     * its entry's data object, and a null percentage becomes 0.
     */
    fun fillCompletionRates() {
        // Entries and colors are reset so that a second build does not append onto the first.
        pieEntries = ArrayList()
        colors = ArrayList()
        // Old legend rows are removed as well, so the rows shown match the new entries.
        requireView().findViewById<LinearLayout>(ViewIds.lnDescription).removeAllViews()
        // A null response or list adds nothing, which leaves an empty chart drawn with the
        // fallback palette.
        lookBackResponse?.dataCompletionRate?.forEachIndexed { index, it ->
            pieEntries.add(PieEntry(it.percentage ?: 0f, index))
            addCompletionRateView(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
