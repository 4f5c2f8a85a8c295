/*
 * Shows a look-back story of award results: a title, HTML summary text, a donut pie chart of award
 * percentages and a colored legend row for each named award. The caller assigns lookBackResponse
 * after create(). setupContent then fills the text, calls fillPieData to rebuild the entries,
 * colors and legend rows, and finally configures the chart from those lists. fillPieData touches
 * lnDescription, so it can run only once the view exists. addDescriptionView is its per-award
 * helper.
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
import kotlinx.android.synthetic.main.fragment_highschool_award_diary.*
import vn.com.cyretro.sisap.enties.reponse.DataAward
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class AwardDiaryFragment : BaseFragment() {

    /**
     * setupContent reads this, so it must be assigned before the view is set up. Otherwise the
     * title, text and chart stay empty.
     */
    var lookBackResponse: GetLookBackResponse? = null
    private var entries = arrayListOf<PieEntry>()
    private var colors = arrayListOf<Int>()

    companion object {
        fun create(): AwardDiaryFragment {
            return AwardDiaryFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_highschool_award_diary
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View?) {
        try {
            tvTitle.text = lookBackResponse?.title
            // A null summary becomes an empty string, so fromHtml always gets input. LEGACY mode
            // separates block elements with blank lines.
            tvContent.text = HtmlCompat.fromHtml(lookBackResponse?.contentSummary ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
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
                // entries and colors are the lists fillPieData just rebuilt, so this must run
                // after that call.
                val dataSet = PieDataSet(entries, "")
                dataSet.sliceSpace = 3f
                dataSet.selectionShift = 5f
                // Default palette when no award type supplied a color
                if (colors.isEmpty()) {
                    colors = arrayListOf(
                        Color.parseColor("#94D13D"),
                        Color.parseColor("#00AFF0"))
                }
                dataSet.colors = colors
                // This later assignment is the value in effect, replacing the 5f set above.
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

    fun addDescriptionView(entity: DataAward) {
        try {
            // Inflating with a null parent ignores the row layout's own layout params, so full
            // width, wrapped height and an 8dp top gap are set here.
            val view = LayoutInflater.from(context).inflate(R.layout.view_description, null)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = MISACommon.convertDpToPixel(8)
            view.layoutParams = layoutParams

            val viewColor = view.findViewById<View>(R.id.viewColor)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            val tvPercent = view.findViewById<TextView>(R.id.tvPercent)

            tvContent.text = entity.name ?: ""
            // A null percentage shows as the rounded 0.0, and a literal percent sign is appended:
            // for example, a rounded 12.5 prints as 12.5%.
            tvPercent.text = String.format("%s%%", MISACommon.roundDouble(entity.percentages?.toDouble() ?: 0.0))
            val typeDiaryAward = CommonEnum.TypeDiaryAward.valueOf1(entity.name)
            // The swatch is colored only when the name maps to a TypeDiaryAward; otherwise the
            // layout's own background stays.
            typeDiaryAward?.let {
                viewColor.setBackgroundResource(it.background)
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
        // Each slice's value is the award's percentage, with null counting as 0, and its list
        // index is attached as the entry's data. A color is added only for names that
        // TypeDiaryAward resolves, so colors can hold fewer items than entries, and the chart then
        // reuses colors by index. Legend rows appear only for non-empty names. A failure in a row
        // is caught inside addDescriptionView, but a parseColor failure here reaches
        // setupContent's catch, which skips the chart setup.
        lookBackResponse?.dataAward?.forEachIndexed { index, dataAward ->
            entries.add(PieEntry((dataAward.percentages?.toFloat() ?: 0f), index))
            val typeTheme = CommonEnum.TypeDiaryAward.valueOf1(dataAward.name)
            typeTheme?.let {
                colors.add(Color.parseColor(it.color))
            }
            if ((dataAward.name?.length ?: 0) > 0) {
                addDescriptionView(dataAward)
            }
        }
    }
}
