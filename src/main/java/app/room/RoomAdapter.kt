/*
 * Binds a room to a row that shows its name and a borrow-status label. The label's text, text
 * color and background depend on the room's state. Each click first calls disableTemporarily on
 * the row and then goes to the binder's nullable roomClickListener. The listener is also stored in
 * each view holder, but binding reads it from the binder rather than from the holder.
 */
package app.room

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.sisap.enties.Rooms
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * With a null listener, rows stay clickable, but a tap only runs disableTemporarily.
 */
class RoomAdapter(var roomClickListener: ((Rooms) -> Unit)?) : ItemViewBinder<Rooms, RoomAdapter.RoomViewHolder>() {

    class RoomViewHolder(itemView: View, var itemListener: ((Rooms) -> Unit)?) : RecyclerView.ViewHolder(itemView)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RoomViewHolder, item: Rooms) {
        /**
         * Only states 1 and 2 restyle the status label; any other state clears its text and
         * background.
         */
        when {
            // State 1 uses the not_borrowed string with colorGreen5 text on the
            // button_bg_green_light background.
            item.state == 1 -> {
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).text =
                    holder.itemView.context.getString(R.string.not_borrowed)
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setTextColor(holder.itemView.context.resources.getColor(R.color.colorGreen5))
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setBackgroundResource(R.drawable.button_bg_green_light)
            }
            // State 2 uses the already_borrowed string with color_text_view_v3 text on the
            // button_bg_gray_light background.
            item.state == 2 -> {
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).text =
                    holder.itemView.context.getString(R.string.already_borrowed)
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setTextColor(holder.itemView.context.resources.getColor(R.color.color_text_view_v3))
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setBackgroundResource(R.drawable.button_bg_gray_light)
            }
            else -> {
                // Text and background are cleared here, but the text color is not reset, so it
                // keeps whatever an earlier bind of this row set.
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).text = ""
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionStatus).setBackgroundResource(0)
            }
        }
        /**
         * An empty or null name clears the text, so a recycled row does not keep the previous
         * item's name.
         */
        if (!MISACommon.isNullOrEmpty(item.roomName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameRoom).text = item.roomName
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameRoom).text = ""
        }

        /**
         * A new listener is set on every bind so it captures the current item; a tap on a recycled
         * row reports the room the row now shows.
         */
        holder.itemView.setOnClickListener {
            it.disableTemporarily()
            roomClickListener?.invoke(item)
        }

    }

    /**
     * Inflates item_detail_schedule_department without attaching it to parent, as RecyclerView
     * attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RoomViewHolder {
        return RoomViewHolder(
            inflater.inflate(
                R.layout.item_detail_schedule_department, parent,
                false
            ), roomClickListener
        )
    }
}
