/*
 * Shows each MemberParam as a row with a round avatar, a display name and a remove button. The
 * view holder does the binding. It stores the item and loads an avatar URL built from chatID,
 * passing R.drawable.ic_avatar_default with it. It fills the name from
 * MISACommon.buildNameContact. A tap on the remove frame calls disableTemporarily on it and passes
 * the bound item to MemberRemoveListener.onRemoveMember.
 */
package app.groupmember.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class MemberAdapter(private var callBack: MemberRemoveListener)
    : ItemViewBinder<MemberParam, MemberAdapter.MemberViewHolder>() {

    interface MemberRemoveListener {
        fun onRemoveMember(member: MemberParam)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, item: MemberParam) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MemberViewHolder {
        val root = inflater.inflate(R.layout.item_setting_page, parent, false)
        return MemberViewHolder(root, callBack)
    }

    class MemberViewHolder(
            itemView: View,
            var callBack: MemberRemoveListener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set on each bind and null only before the first one; the remove click uses the captured
         * item, not this field.
         */
        var member: MemberParam? = null

        fun bind(item: MemberParam) {
            member = item
            val avatarUrl = MISACommon.getURLImageStudent(item.chatID)
            ViewUtils.setCircleImage(itemView.findViewById(ViewIds.ivAvatar), avatarUrl, R.drawable.ic_avatar_default)
            itemView.findViewById<TextView>(ViewIds.tvName).text = MISACommon.buildNameContact(
                item, itemView.context
            )
            // The listener is replaced on every bind, so a recycled holder reports the member it
            // was last bound to.
            itemView.findViewById<FrameLayout>(ViewIds.flRemove)
                .setOnClickListener {
                    onRemoveClick(item, it)
                }
        }

        private fun onRemoveClick(item: MemberParam, view: View) {
            view.disableTemporarily()
            callBack.onRemoveMember(member = item)
        }
    }
}
