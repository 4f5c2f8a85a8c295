/*
 * Shows each NoSchedulePrimary as a single row whose only bound view is the content text; the
 * holder keeps no view references, so the text view is looked up on every bind.
 */
package schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.NoSchedulePrimary
import vn.com.cyretro.sisapteacher.R

class NoScheduleAdapter : BaseAdapter2<NoSchedulePrimary, NoScheduleAdapter.NoScheduleViewHolder>() {

    class NoScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NoScheduleViewHolder {
        val view = inflater.inflate(R.layout.item_no_schedule_primary, parent, false)
        return NoScheduleViewHolder(view)
    }

    override fun bind(holder: NoScheduleViewHolder, item: NoSchedulePrimary) {
        // A null content sets empty text, so a recycled row keeps nothing from the item it showed
        // before.
        holder.itemView.findViewById<TextView>(ViewIds.tvContent).text =
            item.content
    }

}
