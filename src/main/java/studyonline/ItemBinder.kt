/*
 * Lays out each TimePeriodList row as bars in a frame, sized and offset in proportion to the
 * measured width of a gray track, and shows a tooltip with start and end times when a bar is
 * tapped. On each bind, bindHolder clears the frame. It then either posts a pass that adds one bar
 * per period, or, when the list is null, adds two fixed-size bars at once. Taps go to
 * showStudyTooltip, which builds the tooltip inside the row's root view and stores it in the
 * tooltip field.
 */
package studyonline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import app.ids.ViewIds
import app.data.TimePeriodList
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.TimePeriodStudy
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

/**
 * Draws each TimePeriodList row as bars laid over frmProgress, one per period, each opening a time
 * tooltip on tap.
 */
class ItemBinder(
    private var context: Context?,
    private var callback: (() -> Unit)?
) :  BaseAdapter2<TimePeriodList, ItemBinder.TimeStudyHolder>() {

    /**
     * Caches no child views, so every bind looks them up again with findViewById.
     */
    class TimeStudyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Written by each showStudyTooltip call and never read, so it only holds the most recent
     * tooltip.
     */
    private var tooltip: Tooltip? = null

    override fun bindHolder(holder: TimeStudyHolder, item: TimePeriodList) {
        try {
            // An empty but non-null list still takes this branch, so the frame is cleared and left
            // with no bars.
            if (item.timePeriods != null) {
                // Deferred so viewProgressGray has been measured; before layout its width can be
                // 0.
                holder.itemView.post {
                    // This block runs after bindHolder has returned, so the surrounding try does
                    // not catch what it throws.
                    val containerView = holder.itemView.findViewById<View>(ViewIds.viewProgressGray)
                    val containerWidth = containerView.width
                    // Cleared first because a recycled row still holds the bars of its previous
                    // item.
                    holder.itemView.findViewById<FrameLayout>(ViewIds.frmProgress).removeAllViews()

                    // Every period gets its own inflated bar, added to the same frame, so bars can
                    // overlap.
                    item.timePeriods?.forEach { timePeriod ->
                        val itemView = LayoutInflater.from(context).inflate(R.layout.item_time_study_active, null)
                        val viewProgress = itemView.findViewById<View>(R.id.viewProgress)

                        // Scale the period's duration and start onto the row width
                        val lpProgress = viewProgress.layoutParams as LinearLayout.LayoutParams
                        val durationWidth = MISACommonV2.getDurationTime(timePeriod?.startTime, timePeriod?.endTime)
                        // Integer math truncates, e.g. width 480 and duration 10 give 4800 / 96 =
                        // 50.
                        lpProgress.width = (containerWidth * durationWidth) / 96
                        // Start offset uses the same scale, e.g. width 480 and start value 24 give
                        // 11520 / 96 = 120.
                        lpProgress.marginStart = (containerWidth * MISACommonV2.getStartTimePeriod(timePeriod?.startTime)) / 96

                        viewProgress.layoutParams = lpProgress

                        // Each lambda captures its own timePeriod and bar, so a tap shows that
                        // period's times.
                        viewProgress.onClick { showStudyTooltip(holder, timePeriod, viewProgress) }

                        val frmProgress = holder.itemView.findViewById<FrameLayout>(ViewIds.frmProgress)
                        frmProgress.addView(itemView)
                    }
                }
            } else {
                // No periods: show two fixed bars
                holder.itemView.findViewById<FrameLayout>(ViewIds.frmProgress).removeAllViews()
                // Fixed sizes are used here, so this branch needs no measured width and is not
                // posted.
                val containerWidth = 50

                val viewProgress = LayoutInflater.from(context).inflate(R.layout.item_time_study_active, null)
                val progressView = viewProgress.findViewById<View>(R.id.viewProgress)
                progressView.run {
                    (layoutParams as LinearLayout.LayoutParams).let {
                        it.width = containerWidth
                        it.marginStart = 30
                        layoutParams = it
                    }
                }
                holder.itemView.findViewById<FrameLayout>(ViewIds.frmProgress).addView(viewProgress)

                val viewProgress1 = LayoutInflater.from(context).inflate(R.layout.item_time_study_active, null)
                viewProgress1.findViewById<View>(R.id.viewProgress).run {
                    (layoutParams as LinearLayout.LayoutParams).let {
                        it.width = containerWidth
                        it.marginStart = 130
                        layoutParams = it
                    }
                }
                // Its tooltip gets a null period, so the time text is built from null start and
                // end values.
                progressView.onClick { showStudyTooltip(holder, null, progressView) }
                holder.itemView.findViewById<FrameLayout>(ViewIds.frmProgress).addView(viewProgress1)
            }

        } catch (e: Exception) {
            // Reports the error without rethrowing, so the row may be left with a cleared or
            // partly filled frame.
            MISACommon.handleException(e)
        }
    }

    /**
     * Builds a fresh tooltip view on every call and anchors it to the tapped bar.
     */
    private fun showStudyTooltip(holder: TimeStudyHolder, item: TimePeriodStudy?, anchorView: View) {
        try {
            val tooltipView = LayoutInflater.from(context).inflate(R.layout.view_tooltip_time_study, null)
            val container = tooltipView as ViewGroup
            val tvTime: TextView = container.findViewById(R.id.tvTime)
            val tvHour: TextView = container.findViewById(R.id.tvHour)
            // Produces "HH:mm - HH:mm" from the period's start and end.
            tvTime.text = String.format("%s - %s",
                MISACommon.convertDateToString(item?.startTime, "HH:mm"),
                MISACommon.convertDateToString(item?.endTime, "HH:mm"))
            // The hour line gets fixed text, not derived from the period.
            tvHour.text = HtmlCompat.fromHtml(
                "XYZ",
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )

            // If context is null, the !! throws inside the try and the error goes to
            // handleException, so no tooltip is shown.
            tooltip = Tooltip.Builder(context!!)
                .anchor(anchorView, 3)
                .content(container)
                .autoAdjust(true)
                .withTip(Tooltip.Tip(20, 15, ContextCompat.getColor(context!!, R.color.colorToolTip)))
                .autoAdjust(true)
                .withPadding(12)
                .animate(TooltipAnimation(2, 500))
                .into(holder.itemView.rootView as ViewGroup)
                .withListener {
                   // Dismissal only calls an empty method, so closing the tooltip changes no state
                   // here.
                   onStudyTooltipDismissed()
                }
                .show()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Empty, so the tooltip listener has no effect.
     */
    private fun onStudyTooltipDismissed() {}

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while parent still
     * supplies the XML layout params.
     */
    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): TimeStudyHolder {
        val view = inflater.inflate(R.layout.item_row_time_stydy, parent, false)
        return TimeStudyHolder(view)
    }

}
