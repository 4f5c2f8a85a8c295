/*
 * Shows every item as the same fixed "add new message" row, whatever the item holds. The row gets
 * a string resource, the primary colour and an add icon. Tapping it disables the view through
 * disableTemporarily and then notifies OnAddMessageClickListener.
 */
package instantmessage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.newsfeedv2.AddContenInstantMessage
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class AddInstantMessageAdapter(
    private var callback: OnAddMessageClickListener
) : BaseAdapter2<AddContenInstantMessage, AddInstantMessageAdapter.AddMessageViewHolder>() {

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): AddMessageViewHolder {
        val view = inflater.inflate(R.layout.item_setting_message, parent, false)
        return AddMessageViewHolder(view, callback)
    }

    /**
     * The item parameter is never read, so the list's contents only decide how many add rows
     * appear.
     */
    override fun bindHolder(holder: AddMessageViewHolder, item: AddContenInstantMessage) {
        try {
            holder.itemView.findViewById<TextView>(ViewIds.tvContent).text =
                holder.itemView.context.getString(R.string.add_new_message)
            holder.itemView.findViewById<TextView>(ViewIds.tvContent).setTextColor(
                holder.itemView.context.resources.getColor(
                    R.color.colorPrimary
                )
            )
            holder.itemView.findViewById<ImageView>(ViewIds.ivImage).setImageResource(R.drawable.ic_add_instant_message)
            // The listener is set again on each bind, replacing any listener left on a recycled
            // view.
            holder.itemView.setOnClickListener {
                // The view is disabled before the callback runs.
                it.disableTemporarily()
                this.callback.onAddClicked()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The holder keeps the callback, but the click listener above uses the adapter's own callback
     * field.
     */
    class AddMessageViewHolder(itemView: View, var callback: OnAddMessageClickListener) :
        RecyclerView.ViewHolder(itemView)

    interface OnAddMessageClickListener {
        fun onAddClicked()
    }
}
