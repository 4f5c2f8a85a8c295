/*
 * Shows timetable header rows in a RecyclerView. BaseAdapter2 calls onCreateViewHolder to inflate
 * one header row, then onBindViewHolder to put each HeaderTimeTable's name into that row's header
 * text view.
 */
package schedule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.news.HeaderTimeTable
import vn.com.cyretro.sisapteacher.R

class HeaderTimeTableAdapter : BaseAdapter2<HeaderTimeTable, HeaderTimeTableAdapter.HeaderViewHolder>() {

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: HeaderTimeTable) {
            // The text view is looked up on every bind rather than being cached in the holder.
            itemView.findViewById<TextView>(ViewIds.tvHeader).text = item.name
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HeaderViewHolder {
        val view = inflater.inflate(R.layout.item_header_time_table, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(
            holder: HeaderViewHolder,
            item: HeaderTimeTable
    ) {
        holder.bind(item)
    }
}
