/*
 * Binds group records to rows that show the name, member count and avatar, and opens the group's
 * detail screen on tap. bindItem stores the record in the holder before bindInfo reads it back. It
 * then attaches a click listener that writes two flags to MISACache and starts GroupDetailActivity
 * with the group id.
 */
package ui.group.list

import adapter.BaseAdapter2
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import vn.com.cyretro.sisap.customview.CircleImageView
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity
import vn.com.cyretro.sisapteacher.R

class MyGroupAdapter(val context: Context):BaseAdapter2<GroupDataDetail,MyGroupAdapter.GroupViewHolder>() {
    class GroupViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private var group: GroupDataDetail? = null

        /**
         * Every view is set again on each bind, so a recycled holder shows nothing left over from
         * its earlier group. When the link is null or empty, the avatar shows ic_bg_group_2
         * directly. Otherwise the same drawable is passed to setCircleImage along with the
         * converted URL.
         */
        fun bindInfo(context: Context) {
            itemView.findViewById<TextView>(ViewIds.tvNameClass).text = group?.name
            itemView.findViewById<TextView>(ViewIds.tvNumberMember).text = String.format(context.getString(R.string.number_member_group), group?.numberMember)
            if (group?.link.isNullOrEmpty()){
                itemView.findViewById<CircleImageView>(ViewIds.ciAvatar).setImageResource(R.drawable.ic_bg_group_2)
            } else {
                ViewUtils.setCircleImage(itemView.findViewById<CircleImageView>(ViewIds.ciAvatar), MISACommon.getUrlImageConvert(group?.link?:""), R.drawable.ic_bg_group_2)
            }

        }
        fun setGroup(group: GroupDataDetail?) {
            this.group = group
        }
    }


    override fun bindItem(holder: GroupViewHolder, item: GroupDataDetail) {
        holder.setGroup(item)
        holder.bindInfo(context)
        holder.itemView.setOnClickListener {
            openGroupDetail(item,it)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GroupViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still lets the row's layout params resolve.
        val view = inflater.inflate(R.layout.item_my_group, parent, false)
            return GroupViewHolder(view)
    }
    private fun openGroupDetail(item: GroupDataDetail, view: View){
        MISACommon.disableView(view)
        // Both flags are written before startActivity, so they are already stored when the detail
        // screen is launched.
        MISACache.getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.value)
        MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true)
        val intent = Intent(context, GroupDetailActivity::class.java)
        intent.putExtra("KEY_GROUP_ID",item.id)
        context.startActivity(intent)
    }
}
