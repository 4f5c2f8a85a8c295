/*
 * Shows a learning-outcome story: a title, HTML text, a donut pie chart of outcome percentages and
 * one legend row per outcome. The caller sets summaries, content and title after create().
 * setupContent fills the text, calls fillPieData, then builds the chart from the entries and
 * colors it collected. fillPieData sorts the summaries by name and, for each one, adds a slice and
 * calls addDescriptionView. That call adds the legend row and also appends the slice's color,
 * which keeps colors aligned with entries by position.
 */
package app.highschool.stories

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.base.BaseFragment
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import kotlinx.android.synthetic.main.fragment_highschool_stories_learning_outcomes.*
import vn.com.cyretro.sisap.enties.reponse.DataSummary
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class LearningOutcomeFragment : BaseFragment() {

    /**
     * setupContent and fillPieData read these three, so they must be set before the view is set
     * up.
     */
    var summaries: MutableList<DataSummary>? = null
    var content: String? = null
    var title: String? = null
    private var entries = arrayListOf<PieEntry>()
    private var colors = arrayListOf<Int>()
    /**
     * These are fallback colors for outcomes whose name matches no TypeLearningOutcomeHighSchool
     * entry; addDescriptionView picks them in turn.
     */
    private val defaultColors = listOf(
        Color.parseColor("#00AFF0"),
        Color.parseColor("#31BACC"),
        Color.parseColor("#247762"),
        Color.parseColor("#F34235")
    )

    companion object {
        fun create(): LearningOutcomeFragment {
            return LearningOutcomeFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_highschool_stories_learning_outcomes
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View?) {
        try {
            tvTitle.text = title
            // A null content becomes an empty string before HTML parsing.
            tvContent.text = HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            fillPieData()
            pieChart.apply {
                setTouchEnabled(false)
                setUsePercentValues(true)
                description.isEnabled = false
                legend.isEnabled = false
                setExtraOffsets(5f, 10f, 5f, 5f)
                dragDecelerationFrictionCoef = 0.95f
                isDrawHoleEnabled = true
                setHoleColor(Color.WHITE)
                setTransparentCircleColor(Color.WHITE)
                setTransparentCircleAlpha(110)
                holeRadius = 70f
                transparentCircleRadius = 61f
                setDrawCenterText(false)
                isRotationEnabled = false
                isHighlightPerTapEnabled = false
                animateY(1400, Easing.EasingOption.EaseInOutQuad)
                setEntryLabelColor(Color.WHITE)
                setEntryLabelTextSize(12f)
                val dataSet = PieDataSet(entries, "")
                dataSet.sliceSpace = 3f
                // The 0f assignment below overrides this value.
                dataSet.selectionShift = 5f
                // Default palette when no outcome type supplied a color
                if (colors.isEmpty()) {
                    // The fallback applies only when there are no summaries. The chart
                    // cycles these four colors by slice index.
                    colors = arrayListOf(
                        Color.parseColor("#00AFF0"),
                        Color.parseColor("#31BACC"),
                        Color.parseColor("#247762"),
                        Color.parseColor("#F34235")
                    )
                }
                dataSet.colors = colors
                dataSet.selectionShift = 0f
                val data = PieData(dataSet)
                data.setValueFormatter(PercentFormatter())
                data.setDrawValues(false)
                data.setValueTextSize(11f)
                data.setValueTextColor(Color.BLACK)
                this.data = data
                highlightValues(null)
                invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Besides adding a row, this appends one color to colors. Calling it outside fillPieData would
     * therefore shift colors against entries.
     */
    fun addDescriptionView(entity: DataSummary) {
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.view_description, null)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // This is set here because inflating with a null parent drops the row layout's own
            // layout params.
            layoutParams.topMargin = MISACommon.convertDpToPixel(8)
            view.layoutParams = layoutParams

            val viewColor = view.findViewById<View>(R.id.viewColor)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            val tvPercent = view.findViewById<TextView>(R.id.tvPercent)

            tvContent.text = entity.name ?: ""
            // A null percentage shows as the rounded 0.0 with a percent sign appended: for
            // example, a rounded 40.5 prints as 40.5%.
            tvPercent.text = String.format("%s%%", MISACommon.roundDouble(entity.percentages?.toDouble() ?: 0.0))
            val typeTheme = CommonEnum.TypeLearningOutcomeHighSchool.valueOf1(entity.name)
            typeTheme?.let {
                viewColor.setBackgroundResource(it.background)
                // Colors are added for every summary, in sorted order, alongside their rows.
                colors.add(Color.parseColor(it.color))
            } ?: run {
                // The pick depends on how many colors exist so far and cycles through the four
                // defaults. For example, if the first sorted summary has a known type and the next
                // two do not, those two take the defaults at index 1 and 2.
                val color = defaultColors[colors.size % defaultColors.size]
                viewColor.setBackgroundColor(color)
                colors.add(color)
            }

            lnDescription.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fillPieData() {
        // Entries, colors and rows are reset so that rebuilding does not duplicate slices, colors or descriptions.
        entries = arrayListOf()
        colors = arrayListOf()
        lnDescription.removeAllViews()
        // sortedWith builds a new list, so summaries keeps its own order. The index stored with
        // each slice is its position in the sorted order, which is also the order of the rows and
        // colors. A null summaries list leaves the chart with no slices.
        summaries?.sortedWith(SummaryNameComparator())?.forEachIndexed { index, dataSummary ->
            entries.add(PieEntry((dataSummary.percentages?.toFloat() ?: 0f), index))
            addDescriptionView(dataSummary)
        }
    }

    /**
     * Both arguments are cast to DataSummary, so this comparator fits only lists of that type, as
     * used in fillPieData. It compares the results of removeVietnameseSign with compareValues,
     * which puts null before any non-null value and otherwise uses String order.
     */
    class SummaryNameComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                MISACommon.removeVietnameseSign((o1 as DataSummary).name),
                MISACommon.removeVietnameseSign((o2 as DataSummary).name)
            )
        }
    }
}
