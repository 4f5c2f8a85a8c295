/*
 * Turns a list of Member records into contact rows: createViewHolder inflates one row layout, and
 * bind passes each item and the adapter's listener to ContactViewHolder.bindContact. That method
 * sets the icon, name, subject line and avatar, and wires the tap. The listener is read at bind
 * time, so replacing it affects only rows bound afterwards.
 */
package chat.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.chat.Member
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class ContactListAdapter(var listener: (Member) -> Unit) :
    BaseAdapter2<Member, ContactListAdapter.ContactViewHolder>() {

    override fun bind(holder: ContactViewHolder, item: Member) {
        holder.bindContact(item, listener)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContactViewHolder {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // parent, while the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.item_contact_v2, parent, false)
        return ContactViewHolder(view)
    }

    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindContact(member: Member, listener: (Member) -> Unit) {
            // Members who have logged in or use in-app chat get the message icon, others the SMS icon
            if (member.lastestLogin != null) {
                itemView.findViewById<ImageView>(R.id.ivSendMessage).setImageResource(R.drawable.ic_message_for_teacher)
            } else if (member.notifyType == CommonEnum.ChatNotifyType.USE.value) {
                itemView.findViewById<ImageView>(R.id.ivSendMessage).setImageResource(R.drawable.ic_message_for_teacher)
            } else {
                // Reached only when lastestLogin is null and notifyType differs from the USE
                // value.
                itemView.findViewById<ImageView>(R.id.ivSendMessage).setImageResource(R.drawable.ic_sms_device)
            }
            itemView.findViewById<TextView>(R.id.tvNameContact).text = MISACommon.buildNameContact(member, itemView.context)
            itemView.findViewById<TextView>(R.id.tvNameSubject).text = MISACommon.buildNameConversation(member, itemView.context)
            ViewUtils.setCircleImage(
                itemView.findViewById<ImageView>(R.id.ivAvatar),
                member.avatar,
                R.drawable.ic_avatar_default
            )
            // A new click listener replaces the old one on each bind, so a recycled row reports
            // the member it currently shows.
            itemView.setOnClickListener {
                listener.invoke(member)
            }
        }
    }
}
