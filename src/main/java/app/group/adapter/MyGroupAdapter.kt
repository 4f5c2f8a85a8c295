/*
 * Shows the user's groups in a list and opens a group's detail screen when a row is tapped. As in
 * the discovery list, each bind stores the item with setGroup before bind reads it to fill name,
 * member count, description and avatar. A tap first disables the row through
 * MISACommon.disableView and writes two values to MISACache: the detail-group type under
 * KEY_DETAIL_GROUP, and true under KEY_IS_SHOW_PIN_POST. Only then does it start
 * GroupDetailActivity with the group id. Both cache writes come before startActivity, so they are
 * in place before the detail screen is launched.
 */
package app.group.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity
import vn.com.cyretro.sisapteacher.R

class MyGroupAdapter(val context: Context) : BaseAdapter2<GroupDataDetail, MyGroupAdapter.MyGroupViewHolder>() {
    override fun onBindViewHolder(holder: MyGroupViewHolder, item: GroupDataDetail) {
        holder.setGroup(item)
        holder.bind(context)
        holder.itemView.setOnClickListener {
            MISACommon.disableView(it)
            // These cache entries are shared state rather than intent extras, so they stay in the
            // cache after this screen.
            MISACache.getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.value)
            MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true)
            val intent = Intent(context, GroupDetailActivity::class.java)
            intent.putExtra("KEY_GROUP_ID", item.id)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MyGroupViewHolder {
        return MyGroupViewHolder(inflater.inflate(R.layout.item_my_group_v2, parent, false))
    }


    class MyGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var group: GroupDataDetail? = null

        fun bind(context: Context) {
            itemView.findViewById<TextView>(ViewIds.tvNameClass).text = group?.name
            itemView.findViewById<TextView>(ViewIds.tvNumberMember).text = group?.numberMember.toString()
            itemView.findViewById<TextView>(ViewIds.tvDescription).text = group?.description
            // A null or empty link skips the URL load and sets the placeholder group drawable
            // directly.
            if (!group?.link.isNullOrEmpty()) {
                ViewUtils.setImageUrl(itemView.findViewById<ImageView>(ViewIds.ivAvatar), MISACommon.getUrlImageConvert(group?.link), R.drawable.ic_bg_group_2)
            } else {
                itemView.findViewById<ImageView>(ViewIds.ivAvatar).setImageResource(R.drawable.ic_bg_group_2)
            }

        }



        fun setGroup(group: GroupDataDetail) {
            this.group = group
        }
    }


}
