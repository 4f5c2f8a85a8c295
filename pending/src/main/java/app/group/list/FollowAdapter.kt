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
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

/**
 * Adapter for GroupDataDetail rows; it uses the same row layout as GroupSettingDelegate and
 * reports row taps to iCallBack.
 */
class FollowAdapter (
    private val context: Context, var iCallBack: FollowAdapterListener
) : BaseAdapter2<GroupDataDetail, FollowAdapter.GroupDataViewHolder>() {

    interface FollowAdapterListener {
        fun onItemClick(attendanceUser: GroupDataDetail?)
    }

    class GroupDataViewHolder constructor(
        itemView: View, var iCallBack: FollowAdapterListener
    ) : RecyclerView.ViewHolder(itemView) {
        private var item: GroupDataDetail? = null

        /**
         * Call before bindView, which reads only this stored item; a null item leaves both texts
         * empty.
         */
        fun setItem(item: GroupDataDetail?) {
            this.item = item

        }

        fun bindView(context: Context) {
            itemView.findViewById<TextView>(ViewIds.tvNameClass).text = item?.name
            itemView.findViewById<TextView>(ViewIds.tvDescription).text = item?.description
            // Only a non-empty avatar name is turned into an image URL; otherwise the placeholder
            // is used.
            if (item?.pageInfo?.AvatarNamePage?.isNotEmpty()==true) {
                ViewUtils.setImageUrl(
                    itemView.findViewById<ImageView>(ViewIds.ivAvatar),
                    MISACommon.getUrlImageConvert(item?.pageInfo?.AvatarNamePage),
                    R.drawable.ic_bg_group_2,
                )
            } else {
                // Needed so a recycled row drops the previous item's avatar.
                itemView.findViewById<ImageView>(ViewIds.ivAvatar).setImageResource(R.drawable.ic_bg_group_2)
            }

        }
    }

    override fun bind(holder: GroupDataViewHolder, item: GroupDataDetail) {
        holder.setItem(item)
        holder.bindView(context)
        // Re-set on every bind so a recycled holder passes its current item, not a stale one.
        holder.itemView.setOnClickListener {
           onItemClick(item,it)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): GroupDataViewHolder {
        val view = inflater.inflate(R.layout.item_list_page_follow, parent, false)
        return GroupDataViewHolder(view, iCallBack)
    }

    private fun onItemClick(item: GroupDataDetail, v: View) {
        MISACommon.disableView(v)
        iCallBack.onItemClick(item)
    }
}
