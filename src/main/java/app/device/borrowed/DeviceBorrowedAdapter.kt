/*
 * Lists borrowed devices with name, quantity, unit and a borrow status badge, and flags rows whose
 * requested quantity exceeds what is available. Tapping the warning icon opens a tooltip anchored
 * to the row, which closes itself after two seconds. A per-holder tooltipShown flag, set when a
 * tooltip opens and cleared by its dismiss callback, keeps a second tooltip from opening over the
 * first on the same row.
 */
package app.device.borrowed

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import tooltip.Tooltip
import tooltip.TooltipDelay
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class DeviceBorrowedAdapter : BaseAdapter2<InfoDevice, DeviceBorrowedAdapter.DeviceViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): DeviceViewHolder {
        val view = inflater.inflate(R.layout.item_detail_borrowed_device, parent, false)
        return DeviceViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DeviceViewHolder,
        item: InfoDevice
    ) {
        // When the name is empty the text view is cleared.
        if (!MISACommon.isNullOrEmpty(item.equipmentCategoryName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text = item.equipmentCategoryName
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text = ""
        }

        // Whole quantities drop the decimal part, so 2.0 shows "2", while 2.5 is greater than its
        // integer part 2 and shows "2.5".
        if (item.quantity > item.quantity.toInt()) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNumberDevice).text = item.quantity.toString()
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvNumberDevice).text = item.quantity.toInt().toString()
        }

        if (!MISACommon.isNullOrEmpty(item.unitName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvUnitDevice).text = "(" + item.unitName + ")"
        }
        // State 1 gets the not-borrowed text in green and state 2 the already-borrowed text in
        // gray; any other state value changes nothing on the status view here.
        if (item.state == 1) {//chua dc muon
            holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).text = holder.itemView.context.getString(R.string.not_borrowed)
            holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setTextColor(holder.itemView.context.resources.getColor(R.color.colorGreen5))
            holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setBackgroundResource(R.drawable.button_bg_green_light)
        } else if (item.state == 2) {//da dc muon
            holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).text = holder.itemView.context.getString(R.string.already_borrowed)
            holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setTextColor(holder.itemView.context.resources.getColor(R.color.color_text_view_v3))
            holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setBackgroundResource(R.drawable.button_bg_gray_light)
        }
        // The warning icon appears only when more is requested than is available: quantity 5 with
        // numberInAvailable 3 shows it, while 3 against 3 hides it.
        if (item.quantity <= item.numberInAvailable) {
            holder.itemView.findViewById<ImageView>(ViewIds.ivNotify).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(ViewIds.ivNotify).visibility = View.VISIBLE

        }
        // The listener is set on every bind, so it always targets the holder now showing this row;
        // the tapped icon is briefly disabled before the tooltip opens.
        holder.itemView.findViewById<ImageView>(ViewIds.ivNotify).setOnClickListener {holder.apply {
            it.disableTemporarily()
            showTooltip(holder)
        }
        }
    }


    class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * True from the moment a tooltip opens on this row until its onDismiss callback runs.
         */
        var tooltipShown = false
    }

    /**
     * Inflates a fresh tooltip layout on each call and sets its message, but only builds and shows
     * a tooltip while the holder's flag is false. The tooltip is anchored to the row, added to the
     * row's root view, and closed by a Handler post 2000 ms later; any exception is passed to
     * MISACommon.handleException.
     */
    fun showTooltip(holder: DeviceViewHolder) {
        try {
            val tooltipView: ViewGroup =
                LayoutInflater.from(holder.itemView.context).inflate(R.layout.view_tooltip_fee_school, null) as ViewGroup
            val tooltipText = tooltipView.findViewById<TextView>(R.id.tvContent)
            tooltipText.text = holder.itemView.context.getString(R.string.number_register_bigger_number_in_room)
            if (!holder.tooltipShown) {
                // Show the tooltip only once per holder until it is dismissed
                val tooltip = Tooltip.TooltipBuilder(holder.itemView.context)
                    .anchor(holder.itemView, 1)
                    .content(tooltipView).autoAdjust(true)
                    .style(Tooltip.TooltipStyle(20, 15, holder.itemView.context.resources.getColor(R.color.colorToolTip))).autoAdjust(true)
                    .padding(12).delay(TooltipDelay(2, 500))
                    .into(holder.itemView.rootView as ViewGroup).onDismiss { clearShownFlag(holder) }
                    .show()
                // The flag is set after show and reset by onDismiss, whether the timer or the user
                // closes the tooltip, so the row can open a new tooltip afterwards.
                holder.tooltipShown = true

                // Dismiss the tooltip after 2 seconds
                Handler().postDelayed({
                    dismissPopup(tooltip)
                }, 2000)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * These helpers hold no state of their own; each acts only on the holder or tooltip passed to
     * it.
     */
    companion object {
        private fun clearShownFlag(holder: DeviceViewHolder) {
            holder.tooltipShown = false
        }

        private fun dismissPopup(tooltip: Tooltip) {
            tooltip.dismiss()
        }
    }
}
