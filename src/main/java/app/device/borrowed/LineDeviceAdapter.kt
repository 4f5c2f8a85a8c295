/*
 * Shows a fixed line row from the item_line_device layout for each Line item in a list. bind sets
 * nothing, so every row looks the same and only the number of items matters.
 */
package app.device.borrowed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.schoolfee.Line
import vn.com.cyretro.sisapteacher.R

class LineDeviceAdapter : BaseAdapter2<Line, LineDeviceAdapter.LineDeviceViewHolder>() {


    class LineDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    @SuppressLint("SetTextI18n")
    override fun bind(holder: LineDeviceViewHolder, item: Line) {
        // The line item has no data to bind.
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): LineDeviceViewHolder {
        val view =
            inflater.inflate(R.layout.item_line_device, parent, false)
        // The holder keeps no view references because bind has nothing to update.
        return LineDeviceViewHolder(view)
    }
}
