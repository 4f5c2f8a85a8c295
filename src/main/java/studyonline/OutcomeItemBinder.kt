/*
 * Renders StudentRankRecord rows as a topic name, an exercise count and a correct-rate bar. Each
 * row also has three pairs of line segments whose visibility and weights depend on whether the row
 * is first, last or in between. bindHolder fills the text at once and defers the bar width until
 * lnProcess has been laid out. It then sets the segments from the row's position in the item list.
 * Tapping the bar builds a Tooltip that shows the formatted rate. Binding, segment layout and the
 * tooltip send exceptions to MISACommon.handleException.
 */
package studyonline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import app.ids.ViewIds
import app.data.StudentRankRecord
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R
import kotlin.math.roundToInt

class OutcomeItemBinder(
    private var context: Context?,
    private var callback: (() -> Unit)?
) : BaseAdapter2<StudentRankRecord, OutcomeItemBinder.PractiseOutcomeHolder>() {

    class PractiseOutcomeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds only the most recently built tooltip; each tap on a bar replaces the reference.
     */
    private var tooltip: Tooltip? = null

    override fun bindHolder(holder: PractiseOutcomeHolder, item: StudentRankRecord) {
        try {
            holder.itemView.findViewById<TextView>(ViewIds.tvLeft).text = item.topicName
            holder.itemView.findViewById<TextView>(ViewIds.tvRight).text = item.totalExercise.toString()
            // INVISIBLE keeps the bar's space when the rate is zero or negative. Because the bar
            // is also the tooltip's tap target, such rows cannot open a tooltip.
            holder.itemView.findViewById<View>(ViewIds.viewPercent).visibility =
                if (item.correctRate <= 0f) View.INVISIBLE else View.VISIBLE

            // lnProcess has no width until it is laid out, and a fresh row would read 0. The bar
            // width is therefore computed in a task posted to run after layout.
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnProcess).post {
                updateProgressWidth(holder, item)
            }

            updateLineVisibility(holder)

            holder.itemView.findViewById<View>(ViewIds.viewPercent).onClick {
                showTooltip(item, holder, holder.itemView.findViewById(ViewIds.viewPercent))
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Treats correctRate as a percentage of the track width. For example, a 300 px track with a
     * rate of 42.5 gives 300 * 42.5 / 100 = 127.5, which rounds to 128 px.
     */
    private fun updateProgressWidth(holder: PractiseOutcomeHolder, item: StudentRankRecord) {
        val lnProcess = holder.itemView.findViewById<LinearLayout>(ViewIds.lnProcess)
        val totalWidth = lnProcess.width
        val viewPercent = holder.itemView.findViewById<View>(ViewIds.viewPercent)
        val lp = viewPercent.layoutParams
        lp.width = ((totalWidth * item.correctRate) / 100).roundToInt()
        // Reassigning layoutParams requests a new layout, so the width change is applied.
        viewPercent.layoutParams = lp
    }

    /**
     * Splits each pair of segments along its LinearLayout by weight. Row 0 shows only the second
     * segment of each pair, with 3 of 10 parts. The last row shows only the first segment, also
     * with 3 of 10. Middle rows show both segments at 5 and 5.
     */
    private fun updateLineVisibility(holder: PractiseOutcomeHolder) {
        try {
            // These casts require each segment's parent to be a LinearLayout. They run before any
            // change is made, so a failed cast leaves the row's segments as they were.
            val lineLeft1Params = holder.itemView.findViewById<View>(ViewIds.lineLeft1).layoutParams as LinearLayout.LayoutParams
            val lineLeft2Params = holder.itemView.findViewById<View>(ViewIds.lineLeft2).layoutParams as LinearLayout.LayoutParams
            val lineCenter1Params = holder.itemView.findViewById<View>(ViewIds.lineCenter1).layoutParams as LinearLayout.LayoutParams
            val lineCenter2Params = holder.itemView.findViewById<View>(ViewIds.lineCenter2).layoutParams as LinearLayout.LayoutParams
            val lineRight1Params = holder.itemView.findViewById<View>(ViewIds.lineRight1).layoutParams as LinearLayout.LayoutParams
            val lineRight2Params = holder.itemView.findViewById<View>(ViewIds.lineRight2).layoutParams as LinearLayout.LayoutParams

            // With a single item, this first-row branch wins. That row therefore never shows
            // viewHorizontalLine.
            if (getPosition(holder) == 0) {
                holder.itemView.findViewById<View>(ViewIds.lineLeft1).visibility = View.INVISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineRight1).visibility = View.INVISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineCenter1).visibility = View.INVISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineLeft2).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineRight2).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineCenter2).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(ViewIds.viewHorizontalLine).visibility = View.GONE
                // The hidden first segments still take their 7 weight parts of space, so the
                // visible second segments fill only the remaining 3 of 10.
                lineLeft1Params.weight = 7f
                lineLeft2Params.weight = 3f
                lineCenter1Params.weight = 7f
                lineCenter2Params.weight = 3f
                lineRight1Params.weight = 7f
                lineRight2Params.weight = 3f
            } else {
                // This check is reached only when the row is not also row 0, so a one-item list
                // never gets here.
                if (getPosition(holder) == adapter.items.size - 1) {
                    holder.itemView.findViewById<View>(ViewIds.lineLeft2).visibility = View.INVISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineRight2).visibility = View.INVISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineCenter2).visibility = View.INVISIBLE
                    // This mirrors row 0: the hidden second segments take 7 parts, and the visible
                    // first segments take 3.
                    lineLeft1Params.weight = 3f
                    lineLeft2Params.weight = 7f
                    lineCenter1Params.weight = 3f
                    lineCenter2Params.weight = 7f
                    lineRight1Params.weight = 3f
                    lineRight2Params.weight = 7f
                } else {
                    holder.itemView.findViewById<View>(ViewIds.lineLeft2).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineRight2).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineCenter2).visibility = View.VISIBLE
                    // Middle rows split each pair evenly and show both halves.
                    lineLeft1Params.weight = 5f
                    lineLeft2Params.weight = 5f
                    lineCenter1Params.weight = 5f
                    lineCenter2Params.weight = 5f
                    lineRight1Params.weight = 5f
                    lineRight2Params.weight = 5f
                }

                // Every row other than row 0 shows its first segments here. This undoes the hiding
                // from row 0 when that view is recycled for another row.
                holder.itemView.findViewById<View>(ViewIds.lineLeft1).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineRight1).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineCenter1).visibility = View.VISIBLE
                // viewHorizontalLine appears only under the last row. It is set to GONE elsewhere,
                // so a recycled last-row view does not carry it to other rows.
                if (holder.adapterPosition == adapter.items.size - 1) {
                    holder.itemView.findViewById<View>(ViewIds.viewHorizontalLine).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<View>(ViewIds.viewHorizontalLine).visibility = View.GONE
                }
            }

            // Writing the params back makes each view request a layout, so the new weights are
            // measured.
            holder.itemView.findViewById<View>(ViewIds.lineLeft1).layoutParams = lineLeft1Params
            holder.itemView.findViewById<View>(ViewIds.lineLeft2).layoutParams = lineLeft2Params
            holder.itemView.findViewById<View>(ViewIds.lineCenter1).layoutParams = lineCenter1Params
            holder.itemView.findViewById<View>(ViewIds.lineCenter2).layoutParams = lineCenter2Params
            holder.itemView.findViewById<View>(ViewIds.lineRight1).layoutParams = lineRight1Params
            holder.itemView.findViewById<View>(ViewIds.lineRight2).layoutParams = lineRight2Params
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): PractiseOutcomeHolder {
        val view = inflater.inflate(R.layout.item_practise_outcomes, parent, false)
        return PractiseOutcomeHolder(view)
    }

    /**
     * Builds a tooltip anchored to the row's viewPercent, showing correctRate as a percentage
     * formatted with between 0 and 2 fraction digits.
     */
    private fun showTooltip(item: StudentRankRecord, holder: PractiseOutcomeHolder, anchorView: View) {
        try {
            // The view is inflated without a parent because the Tooltip builder attaches it. The
            // cast below needs the layout's root to be a ViewGroup.
            val tooltipView = LayoutInflater.from(context).inflate(R.layout.view_tooltip_time_study, null)
            val container = tooltipView as ViewGroup
            val tvTime: TextView = container.findViewById(R.id.tvTime)
            val tvHour: TextView = container.findViewById(R.id.tvHour)
            // The formatted text passes through HtmlCompat, so any markup in it is rendered rather
            // than shown literally.
            tvHour.text = HtmlCompat.fromHtml(
                MISACommonV2.formatPercent(item.correctRate, minCharDigital = 0, maxCharDigital = 2).toString() + "%",
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
            // Only the percentage line is used; the layout's time line is hidden.
            tvTime.visibility = View.GONE

            // The tooltip is placed into the row's root view rather than the row itself, so it can
            // extend beyond the row. Each tap builds and shows a new tooltip.
            tooltip = Tooltip.Builder(holder.itemView.context)
                .anchor(holder.itemView.findViewById(ViewIds.viewPercent), 3)
                .content(container)
                .autoAdjust(true)
                .withTip(Tooltip.Tip(20, 15, ContextCompat.getColor(holder.itemView.context, R.color.colorToolTip)))
                .autoAdjust(true)
                .withPadding(12)
                .animate(TooltipAnimation(2, 500))
                .into(holder.itemView.rootView as ViewGroup)
                .withListener {
                    // The listener given to withListener forwards to onTooltipDismissed, whose
                    // body is empty, so no adapter state changes here.
                    onTooltipDismissed()
                }
                .show()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun onTooltipDismissed() {}

}
