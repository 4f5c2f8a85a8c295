/*
 * Shows each InstantMessage's content in the same row layout as the add-message adapter. Tapping a
 * row hands that row's message to OnMessageClickListener.
 */
package instantmessage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.newsfeedv2.InstantMessage
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class InstantMessageAdapter(
    private var callback: OnMessageClickListener
) : BaseAdapter2<InstantMessage, InstantMessageAdapter.InstantMessageViewHolder>() {

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): InstantMessageViewHolder {
        val view = inflater.inflate(R.layout.item_setting_message, parent, false)
        return InstantMessageViewHolder(view, callback)
    }

    override fun bindHolder(holder: InstantMessageViewHolder, item: InstantMessage) {
        try {
            holder.itemView.findViewById<TextView>(ViewIds.tvContent).text = item.content
            // The lambda captures the item from this bind, so a recycled row reports whichever
            // message it was last bound to.
            holder.itemView.setOnClickListener { this.callback.onMessageClick(item) }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    class InstantMessageViewHolder(itemView: View, var callback: OnMessageClickListener) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Receives the exact InstantMessage object that was bound to the tapped row.
     */
    interface OnMessageClickListener {
        fun onMessageClick(message: InstantMessage)
    }
}
