package app.group.list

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

/**
 * Adapter for DiscoveryGroupDetail rows: a tap on the row opens the item, and a separate like
 * button is shown only for pages not yet liked.
 */
class DiscoveryAdapter(
    private val context: Context, var iCallBack: DiscoveryAdapterListener
) : BaseAdapter2<DiscoveryGroupDetail, DiscoveryAdapter.DiscoverViewHolder>() {

    interface DiscoveryAdapterListener {
        fun onLikeClick(likedNumber: ImageView?, item: DiscoveryGroupDetail?)
        fun onItemClick(item: DiscoveryGroupDetail?)
    }

    class DiscoverViewHolder constructor(
        itemView: View, var iCallBack: DiscoveryAdapterListener
    ) : RecyclerView.ViewHolder(itemView) {
        private var item: DiscoveryGroupDetail? = null

        fun setItem(item: DiscoveryGroupDetail?) {
            this.item = item

        }

        fun bindView(context: Context) {
            itemView.findViewById<TextView>(ViewIds.tvNameClass).text = item?.name
            itemView.findViewById<TextView>(ViewIds.tvDescription).text = item?.description
            // A null or empty avatar name falls back to the placeholder without building a URL.
            if (item?.pageInfo?.AvatarNamePage?.isNotEmpty() == true) {
                ViewUtils.setImageUrl(
                    itemView.findViewById<ImageView>(ViewIds.ivAvatar),
                    MISACommon.getUrlImageConvert(item?.pageInfo?.AvatarNamePage),
                    R.drawable.ic_bg_group_2,
                )
            } else {
                // Set explicitly so a recycled row does not keep the previous page's avatar.
                itemView.findViewById<ImageView>(ViewIds.ivAvatar).setImageResource(R.drawable.ic_bg_group_2)
            }

        }


    }

    override fun bind(holder: DiscoverViewHolder, item: DiscoveryGroupDetail) {
        holder.setItem(item)
        holder.bindView(context)
        // The like button has its own click listener, so tapping it does not also fire this row
        // click.
        holder.itemView.setOnClickListener {
            onItemClick(item, it)
        }

        // The like button is only shown for pages not liked yet
        if (item.pageInfo?.isLiked == true) {
            holder.itemView.findViewById<ImageView>(ViewIds.ivLikePage)
                .setVisibility(View.GONE)
        } else {
            // Both branches set visibility because a recycled holder may still hide the button for
            // an earlier liked page.
            holder.itemView.findViewById<ImageView>(ViewIds.ivLikePage)
                .setVisibility(View.VISIBLE)
        }
        // Rebound on every bind so the callback gets the item currently shown in this holder.
        holder.itemView.findViewById<ImageView>(ViewIds.ivLikePage).setOnClickListener {
            onLikeClick(holder, item,it)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): DiscoverViewHolder {
        val view = inflater.inflate(R.layout.item_list_page_discover, parent, false)
        return DiscoverViewHolder(view, iCallBack)
    }

    private fun onItemClick(item: DiscoveryGroupDetail, v: View) {
        MISACommon.disableView(v)
        iCallBack.onItemClick(item)
    }
    private fun onLikeClick(holder: DiscoverViewHolder, item: DiscoveryGroupDetail, v: View) {
       // The row click uses MISACommon.disableView, but the like button uses disableTemporarily.
       v.disableTemporarily()
        // This is the same view as v, since the listener is set on it; the listener receives it so
        // it can update the button.
        iCallBack.onLikeClick(holder.itemView.findViewById<ImageView>(ViewIds.ivLikePage), item)
    }
}
