package app.group.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.group.GroupSettingList
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

/**
 * Adapter for GroupSettingList rows, inflated from item_list_page_follow; a tap on a row hands its
 * item to iCallBack.
 */
class GroupSettingDelegate(
    private val context: Context, var iCallBack: GroupSettingListener
) : BaseAdapter2<GroupSettingList, GroupSettingDelegate.GroupSettingViewHolder>() {

    interface GroupSettingListener {
        fun onItemClick(attendanceUser: GroupSettingList?)
    }

    class GroupSettingViewHolder constructor(
        itemView: View, var iCallBack: GroupSettingListener
    ) : RecyclerView.ViewHolder(itemView) {
        private var item: GroupSettingList? = null

        /**
         * Must run before bindView, which reads only the stored item; a null item leaves both
         * texts empty.
         */
        fun setItem(item: GroupSettingList?) {
            this.item = item

        }

        fun bindView(context: Context) {
            itemView.findViewById<TextView>(ViewIds.tvNameClass).text = item?.name
            itemView.findViewById<TextView>(ViewIds.tvDescription).text = item?.description
            // A null or empty avatar name shows the placeholder instead of loading a URL.
            if (item?.pageInfo?.AvatarNamePage?.isNotEmpty()==true) {
                ViewUtils.setImageUrl(
                    itemView.findViewById<ImageView>(ViewIds.ivAvatar),
                    MISACommon.getUrlImageConvert(item?.pageInfo?.AvatarNamePage),
                    R.drawable.ic_bg_group_2,
                )
            } else {
                // Set explicitly so a recycled row does not keep the previous item's avatar.
                itemView.findViewById<ImageView>(ViewIds.ivAvatar).setImageResource(R.drawable.ic_bg_group_2)
            }

        }
    }

    override fun bind(holder: GroupSettingViewHolder, item: GroupSettingList) {
        holder.setItem(item)
        holder.bindView(context)
        // Re-set on every bind so a recycled holder reports the item now shown, not the one it
        // first held.
        holder.itemView.setOnClickListener {
           onItemClick(item,it)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): GroupSettingViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val view = inflater.inflate(R.layout.item_list_page_follow, parent, false)
        return GroupSettingViewHolder(view, iCallBack)
    }
    private fun onItemClick(item: GroupSettingList, v: View) {
        MISACommon.disableView(v)
        iCallBack.onItemClick(item)
    }
}
