/*
 * Renders section headings in the group lists by writing each item's nameTitle into the title view
 * of the my-group heading layout. The rows have no click handling, and the holder carries no state
 * of its own.
 */
package app.group.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.group.TitleListGroup
import vn.com.cyretro.sisapteacher.R

class TitleListItem : BaseAdapter2<TitleListGroup, TitleListItem.GroupTitleViewHolder>() {
    override fun onBindViewHolder(holder: GroupTitleViewHolder, item: TitleListGroup) {
        // Whatever nameTitle holds is written each bind, so a recycled row always shows the
        // current heading.
        holder.itemView.findViewById<TextView>(ViewIds.tvTitle).text = item.nameTitle
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GroupTitleViewHolder {
        return GroupTitleViewHolder(inflater.inflate(R.layout.item_title_my_group, parent, false))
    }


    class GroupTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
