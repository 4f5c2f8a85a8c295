/*
 * Binds each measurement item into an item_measure_student row. Both click handlers call
 * disableTemporarily on the tapped view before reaching the Listener given at construction, and
 * the row tap also passes the holder's current adapter position.
 */
package binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.disableTemporarily
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureDetailResponse
import vn.com.cyretro.sisapteacher.R

/**
 * Dòng một trẻ trong đợt cân đo: tên, cân nặng, chiều cao (0 là chưa đo); chạm dòng để nhập số đo,
 * chạm biểu đồ để xem biểu đồ tăng trưởng
 */
class MeasureItemBinder(private val listener: Listener) :
    ItemViewBinder<GetListMNMeasureDetailResponse, MeasureItemBinder.ViewHolder>() {

    interface Listener {
        fun showEditDialog(item: GetListMNMeasureDetailResponse, position: Int)

        fun openChartGrowth(item: GetListMNMeasureDetailResponse)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_measure_student, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GetListMNMeasureDetailResponse) {
        val context = holder.itemView.context
        holder.tvName.text = item.fullName
        // Only an exact 0.0 picks the "none" string; any other value goes in as its Double text,
        // so 12.5 becomes "12.5".
        holder.tvWeight.text = if (item.weight == 0.0) context.getString(R.string.measure_weight_none)
        else context.getString(R.string.measure_weight_value, item.weight.toString())
        holder.tvHeight.text = if (item.height == 0.0) context.getString(R.string.measure_height_none)
        else context.getString(R.string.measure_height_value, item.height.toString())
        // Listeners are set again on each bind, so a recycled holder acts on the item it now
        // shows; adapterPosition is read at tap time and is NO_POSITION (-1) when the row is no
        // longer in the adapter.
        holder.itemView.setOnClickListener {
            it.disableTemporarily()
            listener.showEditDialog(item, holder.adapterPosition)
        }
        holder.tvChart.setOnClickListener {
            it.disableTemporarily()
            listener.openChartGrowth(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvMeasureStudentName)
        val tvWeight: TextView = itemView.findViewById(R.id.tvMeasureWeight)
        val tvHeight: TextView = itemView.findViewById(R.id.tvMeasureHeight)
        val tvChart: TextView = itemView.findViewById(R.id.tvMeasureChart)
    }
}
