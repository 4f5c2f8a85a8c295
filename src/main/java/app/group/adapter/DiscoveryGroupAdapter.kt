/*
 * Shows discovery groups in a list, each row with name, member count, description, avatar and a
 * join button. onBindViewHolder first stores the item in the holder with setGroup and then calls
 * bind, which reads only that stored group; swapping the two calls would render the previous
 * item's data. Taps on the join button are handled in the adapter rather than the holder. The
 * button is briefly disabled, and then the callback receives the group together with the button's
 * TextView, so the caller can change that button.
 */
package app.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.group.DiscoveryGroupDetail
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class DiscoveryGroupAdapter(val context: Context, var callBack: DiscoveryGroupCallBack) : BaseAdapter2<DiscoveryGroupDetail, DiscoveryGroupAdapter.DiscoveryGroupViewHolder>() {
    override fun onBindViewHolder(holder: DiscoveryGroupViewHolder, item: DiscoveryGroupDetail) {
        holder.setGroup(item)
        holder.bind(context)
        // Rows are recycled, so the join button is made visible again on every bind in case a
        // caller hid it through the TextView passed to onJoinClick.
        holder.itemView.findViewById<TextView>(ViewIds.tvJoinDiscoveryGroup).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(ViewIds.tvJoinDiscoveryGroup).setOnClickListener {
            it.disableTemporarily()
            // The TextView is looked up again from the item view instead of using the clicked
            // view, though both refer to the same id.
            callBack.onJoinClick(item, holder.itemView.findViewById<TextView>(ViewIds.tvJoinDiscoveryGroup))
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DiscoveryGroupViewHolder {
        return DiscoveryGroupViewHolder(inflater.inflate(R.layout.item_discovery_group, parent, false), callBack)
    }


    /**
     * The holder keeps the callback it is given, but its own methods never call it; all click
     * handling is set up in onBindViewHolder.
     */
    class DiscoveryGroupViewHolder(itemView: View, var callBack: DiscoveryGroupCallBack) : RecyclerView.ViewHolder(itemView) {

        private var group: DiscoveryGroupDetail? = null

        fun bind(context: Context) {
            itemView.findViewById<TextView>(ViewIds.tvNameClass).text = group?.name
            itemView.findViewById<TextView>(ViewIds.tvNumberMember).text = group?.numberMember.toString()
            itemView.findViewById<TextView>(ViewIds.tvDescription).text = group?.description
            // With a non-empty link, the converted URL is loaded with the group drawable as its
            // placeholder; with a null or empty link, that drawable is set directly.
            if (!group?.link.isNullOrEmpty()) {
                ViewUtils.setImageUrl(itemView.findViewById<ImageView>(ViewIds.ivAvatar), MISACommon.getUrlImageConvert(group?.link), R.drawable.ic_bg_group_2)
            } else {
                itemView.findViewById<ImageView>(ViewIds.ivAvatar).setImageResource(R.drawable.ic_bg_group_2)
            }

        }



        fun setGroup(group: DiscoveryGroupDetail) {
            this.group = group
        }
    }

    /**
     * Receives join taps from the list; the TextView argument is the row's join button.
     */
    interface DiscoveryGroupCallBack {
        fun onJoinClick(group: DiscoveryGroupDetail, textView: TextView)
    }


}
