/*
 * Binds each PagedRequest to one list row with two texts, two percentage bars scaled to their
 * container's width, connector lines styled by whether the row is first, last or in between, and a
 * tooltip comparing both percentages. onBindViewHolder drives each row: it sets the texts and bar
 * visibility at once, posts the bar sizing until after layout, restyles the lines from the adapter
 * position, then installs tap handlers. Exceptions from binding or tooltip display go to
 * MISACommon.handleException instead of escaping.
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
import app.data.PagedRequest
import app.ids.ViewIds
import me.drakeet.multitype.ItemViewBinder
import tooltip.Tooltip
import tooltip.Tooltip.TooltipStyle
import tooltip.TooltipDelay
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

/**
 * context may be null; showTooltip dereferences it with !!, so a null context ends in that
 * method's catch block and no tooltip appears.
 */
class AbilityOfStudyAdapter(
    private val context: Context?,
    private val listener: (() -> Unit)?
) : ItemViewBinder<PagedRequest, AbilityOfStudyAdapter.ViewHolder>() {

    /**
     * Overwritten by every showTooltip call, so it refers only to the most recently built tooltip.
     */
    private var tooltip: Tooltip? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, item: PagedRequest) {
        try {
            holder.itemView.findViewById<TextView>(ViewIds.tvLeft).text = item.keyword
            holder.itemView.findViewById<TextView>(ViewIds.tvRight).text = item.sortOrder
            // INVISIBLE rather than GONE keeps the bar's space reserved, so a pageIndex of 0 or
            // below hides the bar without freeing its slot.
            holder.itemView.findViewById<View>(ViewIds.viewPercent).visibility =
                if (item.pageIndex > 0) View.VISIBLE else View.INVISIBLE

            // Defer layout-dependent calculations until after layout pass
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnProcess).post {
                // Before measurement lnProcess can report width 0, which would size both bars to
                // zero.
                updatePercentBars(holder, item)
            }

            // Runs synchronously because it depends only on position, not on measured sizes.
            updateLines(holder)

            // Both bars open the same tooltip content; only the anchor differs, so it points at
            // whichever bar was tapped.
            holder.itemView.findViewById<View>(ViewIds.viewPercent).onClick {
                showTooltip(item, holder, holder.itemView.findViewById<View>(ViewIds.viewPercent))
            }
            holder.itemView.findViewById<View>(ViewIds.viewPercent2).onClick {
                showTooltip(item, holder, holder.itemView.findViewById<View>(ViewIds.viewPercent2))
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Widths are integer percentages of the lnProcess width: with width 600, a pageIndex of 45
     * gives 45*600/100 = 270 px and a pageSize of 80 gives 480 px. Multiplying before dividing
     * keeps precision, and the remainder is truncated.
     */
    private fun updatePercentBars(holder: ViewHolder, item: PagedRequest) {
        val maxWidth = holder.itemView.findViewById<LinearLayout>(ViewIds.lnProcess).width
        (holder.itemView.findViewById<View>(ViewIds.viewPercent).layoutParams as ViewGroup.LayoutParams).apply {
            width = item.pageIndex * maxWidth / 100
            // Assigning the params back makes the view request a new layout; changing the width
            // field alone would not.
            holder.itemView.findViewById<View>(ViewIds.viewPercent).layoutParams = this
        }
        (holder.itemView.findViewById<View>(ViewIds.viewPercent2).layoutParams as ViewGroup.LayoutParams).apply {
            width = maxWidth * item.pageSize / 100
            holder.itemView.findViewById<View>(ViewIds.viewPercent2).layoutParams = this
        }
    }

    /**
     * Restyles three pairs of connector lines, numbered 1 and 2, according to whether the row is
     * first, last or in between.
     */
    private fun updateLines(holder: ViewHolder) {
        try {
            val params1 = holder.itemView.findViewById<View>(ViewIds.lineLeft1).layoutParams as LinearLayout.LayoutParams
            val params2 = holder.itemView.findViewById<View>(ViewIds.lineLeft2).layoutParams as LinearLayout.LayoutParams
            val params4 = holder.itemView.findViewById<View>(ViewIds.lineCenter1).layoutParams as LinearLayout.LayoutParams
            val params5 = holder.itemView.findViewById<View>(ViewIds.lineCenter2).layoutParams as LinearLayout.LayoutParams
            val params7 = holder.itemView.findViewById<View>(ViewIds.lineRight1).layoutParams as LinearLayout.LayoutParams
            val params8 = holder.itemView.findViewById<View>(ViewIds.lineRight2).layoutParams as LinearLayout.LayoutParams

            val position = getPosition(holder)
            when (position) {
                // First row: the 1 lines are hidden and each 1/2 pair gets weights 7 and 3.
                0 -> {
                    holder.itemView.findViewById<View>(ViewIds.lineLeft2).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineRight2).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineCenter2).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineLeft1).visibility = View.INVISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineRight1).visibility = View.INVISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineCenter1).visibility = View.INVISIBLE
                    params1.weight = 7f
                    params2.weight = 3f
                    params4.weight = 7f
                    params5.weight = 3f
                    params7.weight = 7f
                    params8.weight = 3f
                }
                // when tests its branches in order, so a single-item list matches 0 first and gets
                // first-row styling. The 1 lines for this case are made visible further down.
                adapter.items.size - 1 -> {
                    holder.itemView.findViewById<View>(ViewIds.lineLeft2).visibility = View.INVISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineRight2).visibility = View.INVISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineCenter2).visibility = View.INVISIBLE
                    params1.weight = 3f
                    params2.weight = 7f
                    params4.weight = 3f
                    params5.weight = 7f
                    params7.weight = 3f
                    params8.weight = 7f
                }
                else -> {
                    holder.itemView.findViewById<View>(ViewIds.lineLeft2).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineRight2).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(ViewIds.lineCenter2).visibility = View.VISIBLE
                    params1.weight = 5f
                    params2.weight = 5f
                    params4.weight = 5f
                    params5.weight = 5f
                    params7.weight = 5f
                    params8.weight = 5f
                }
            }

            // Needed because holders are recycled: a holder last bound as row 0 would otherwise
            // keep its 1 lines INVISIBLE.
            if (position != 0) {
                holder.itemView.findViewById<View>(ViewIds.lineLeft1).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineRight1).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(ViewIds.lineCenter1).visibility = View.VISIBLE
            }

            // The params were changed in place; setting them back makes the new weights take
            // effect on the next layout.
            holder.itemView.findViewById<View>(ViewIds.lineLeft1).layoutParams = params1
            holder.itemView.findViewById<View>(ViewIds.lineLeft2).layoutParams = params2
            holder.itemView.findViewById<View>(ViewIds.lineCenter1).layoutParams = params4
            holder.itemView.findViewById<View>(ViewIds.lineCenter2).layoutParams = params5
            holder.itemView.findViewById<View>(ViewIds.lineRight1).layoutParams = params7
            holder.itemView.findViewById<View>(ViewIds.lineRight2).layoutParams = params8

            // The bottom horizontal line appears only on the last row; GONE elsewhere also removes
            // its space.
            if (holder.position == adapter.items.size - 1) {
                holder.itemView.findViewById<View>(ViewIds.viewHorizontalLine).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<View>(ViewIds.viewHorizontalLine).visibility = View.GONE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
     * so that the layout's params resolve against it.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_ability_study,
                parent,
                false
            )
        )
    }

    /**
     * Builds a new tooltip on every tap from view_tooltip_time_study, fills it from the row's item
     * and attaches it to the item view's root view.
     */
    private fun showTooltip(item: PagedRequest, holder: ViewHolder, view: View) {
        try {
            val layoutTooltip = LayoutInflater.from(context).inflate(R.layout.view_tooltip_time_study, null) as ViewGroup
            val tvTime = layoutTooltip.findViewById<TextView>(R.id.tvTime)
            val tvHour = layoutTooltip.findViewById<TextView>(R.id.tvHour)
            tvTime.text = HtmlCompat.fromHtml("Trung bình lớp: ${item.pageSize}%", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // A null account puts the literal text null before the colon, because string templates
            // print null references that way.
            tvHour.text = HtmlCompat.fromHtml("${item.account?.fullName}: ${item.pageIndex}%", HtmlCompat.FROM_HTML_MODE_LEGACY)

            tooltip = Tooltip.TooltipBuilder(context!!)
                .anchor(view, 3)
                .content(layoutTooltip)
                .cancelable(true)
                .style(TooltipStyle(20, 15, ContextCompat.getColor(context!!, R.color.colorToolTip)))
                .cancelable(true)
                .padding(12)
                .delay(TooltipDelay(2, 500))
                .into(holder.itemView.rootView as ViewGroup)
                .onDismiss {
                    // onTooltipDismiss has an empty body, so dismissal has no side effect here.
                    onTooltipDismiss()
                }
                .show()
        } catch (e: Exception) {
            // If a failure occurs before the assignment, tooltip keeps whatever the previous call
            // stored.
            MISACommon.handleException(e)
        }
    }

    private fun onTooltipDismiss() {

    }
}
