/*
 * Binds ChooseBorrowedTime entries into item_date_of_week rows, showing each entry's nameTime in
 * tvDateOfWeek and passing the tapped entry to an optional listener. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder, both called through BaseAdapter2.
 */
package app.device.borrowed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.devicev2.ChooseBorrowedTime
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

/**
 * The listener is a var, so each tap calls the value current at that moment, and a null listener
 * makes taps do nothing.
 */
class BorrowedTimeItemBinder(var itemClickListener: ((ChooseBorrowedTime) -> Unit)?) :
    BaseAdapter2<ChooseBorrowedTime, BorrowedTimeItemBinder.ChooseTimeViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ChooseTimeViewHolder {
        val view = inflater.inflate(R.layout.item_date_of_week, parent, false)
        return ChooseTimeViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ChooseTimeViewHolder,
        item: ChooseBorrowedTime
    ) {
        holder.itemView.findViewById<TextView>(ViewIds.tvDateOfWeek).text = item.nameTime
        // The click handler is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.onClick {
            itemClickListener?.invoke(item)
        }
    }

    class ChooseTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
