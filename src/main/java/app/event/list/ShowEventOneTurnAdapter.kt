/*
 * Renders a single NoData row that offers event creation. The binder inflates
 * item_show_event_one_turn, and the holder shows the tvCreateEvent button only when the item's
 * isCheckAdminEvent flag is set. A tap on that button goes to
 * ShowEventOneTurnListener.onCreateEventClicked, which receives no item data.
 */
package app.event.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.news.NoData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

import me.drakeet.multitype.ItemViewBinder
class ShowEventOneTurnAdapter(val listener: ShowEventOneTurnListener) :
    ItemViewBinder<NoData, ShowEventOneTurnAdapter.ShowEventOneTurnViewHolder>() {

    interface ShowEventOneTurnListener {
        fun onCreateEventClicked()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShowEventOneTurnViewHolder {
        val view = inflater.inflate(R.layout.item_show_event_one_turn, parent, false)
        return ShowEventOneTurnViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ShowEventOneTurnViewHolder, item: NoData) {
        holder.bind(item)
    }

    class ShowEventOneTurnViewHolder(
        itemView: View,
        val listener: ShowEventOneTurnListener
    ) : RecyclerView.ViewHolder(itemView) {

        var item: NoData? = null

        fun bind(item: NoData) {
            this.item = item
            // The click handler is reattached on each bind. It reads nothing from the item, so
            // holder reuse cannot send the tap to the wrong item.
            bindClickListener(itemView)

            // Hiển thị hoặc ẩn nút tạo sự kiện dựa vào trạng thái admin
            if (item.isCheckAdminEvent) {
                itemView.findViewById<TextView>(ViewIds.tvCreateEvent).visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
                itemView.findViewById<TextView>(ViewIds.tvCreateEvent).visibility = View.GONE
            }
        }

        fun bindClickListener(baseView: View) {
            baseView.findViewById<TextView>(ViewIds.tvCreateEvent).setOnClickListener {
                // The tapped view goes to MISACommon.disableView before the listener runs.
                MISACommon.disableView(it)
                listener.onCreateEventClicked()
            }
        }
    }
}
