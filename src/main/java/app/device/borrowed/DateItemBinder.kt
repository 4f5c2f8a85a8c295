/*
 * Turns Calendar dates into tappable rows that label the day of the week and the day/month, and
 * hands the tapped Calendar to an optional listener. Rows reuse the item_date_of_week layout, are
 * inflated in onCreateViewHolder and are filled and wired for clicks in onBindViewHolder.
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
import java.util.Calendar
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class DateItemBinder(var itemClickListener: ((Calendar) -> Unit)?) :
    BaseAdapter2<Calendar, DateItemBinder.DateOfWeekViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): DateOfWeekViewHolder {
        val view = inflater.inflate(R.layout.item_date_of_week, parent, false)
        return DateOfWeekViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DateOfWeekViewHolder,
        item: Calendar
    ) {
        // Sunday gets its own format with only the dd/MM date; any other day passes the Calendar
        // DAY_OF_WEEK number first, so a Tuesday passes 3 (Calendar.TUESDAY) and Saturday passes
        // 7, followed by the dd/MM text.
        val content =
            if (item.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) String.format(
                holder.itemView.context.getString(R.string.format_date_sunday),
                MISACommon.convertDateToString(item.time, "dd/MM")
            )
            else String.format(
                holder.itemView.context.getString(R.string.format_date_to_day4),
                item.get(Calendar.DAY_OF_WEEK), MISACommon.convertDateToString(item.time, "dd/MM")
            )
        holder.itemView.findViewById<TextView>(ViewIds.tvDateOfWeek).text =
            content
        holder.itemView.onClick {
            itemClickListener?.invoke(item)
        }
    }

    class DateOfWeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
