/*
 * Lists group members with a display name, a subtitle, an avatar and a star marker. MISACommon
 * builds the name and subtitle from the member. The avatar URL depends on the member type:
 * teachers use their employee ID, parents use their user ID with the normal avatar size, and any
 * other or null type gets no URL. An empty URL falls back to the default avatar drawable. The star
 * marker is shown only when IsAddMin is true and hidden with GONE otherwise.
 */
package app.group.member3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class GroupMemberAdapter : BaseAdapter2<MemberParam, GroupMemberAdapter.GroupMemberViewHolder>() {
    override fun onBindViewHolder(holder: GroupMemberViewHolder, item: MemberParam) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GroupMemberViewHolder {
        return GroupMemberViewHolder(inflater.inflate(R.layout.item_member_event, parent, false))
    }


    class GroupMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MemberParam) {
            itemView.findViewById<TextView>(ViewIds.tvNameContact).text = MISACommon.buildNameContact(item, itemView.context)
            // An empty subtitle clears tvContent.
            if (!MISACommon.isNullOrEmpty(MISACommon.buildSubTitleConversation(item, itemView.context))) {
                itemView.findViewById<TextView>(ViewIds.tvContent).text = MISACommon.buildSubTitleConversation(item, itemView.context)
            } else {
                itemView.findViewById<TextView>(ViewIds.tvContent).text = ""
            }
            // The empty string is the "no avatar" case; it stays empty unless the member type
            // matches teacher or parent.
            var url = ""
            if (item.memberType != null) {
                // For example, a teacher member builds its URL from employeeID, and a parent
                // builds it from userID with AvatarNormal; any other type keeps the empty URL.
                if (item.memberType == CommonEnum.TypeMemberMXH.TEACHER.value) {
                    url = MISACommon.getURLImageTeacher(item.employeeID)
                } else if (item.memberType == CommonEnum.TypeMemberMXH.PARENT.value) {
                    url = MISACommon.getURLAvatar(item.userID, CommonEnum.ImageAvatarType.AvatarNormal.value)
                }
            }
            if (!MISACommon.isNullOrEmpty(url)) {
                // A URL is loaded as a circular image, with the default avatar drawable as its
                // placeholder.
                ViewUtils.setCircleImage(itemView.findViewById<ImageView>(ViewIds.ivAvatar), url, R.drawable.ic_avatar_default)
            } else {
                itemView.findViewById<ImageView>(ViewIds.ivAvatar).setImageResource(R.drawable.ic_avatar_default)
            }
            if (item.IsAddMin) {
                itemView.findViewById<ImageView>(ViewIds.ivStar).visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a hidden star takes no layout space.
                itemView.findViewById<ImageView>(ViewIds.ivStar).visibility = View.GONE
            }

        }

    }
}
