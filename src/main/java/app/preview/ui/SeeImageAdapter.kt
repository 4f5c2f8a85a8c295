/*
 * Binds GetAllPhotoPageResponse items to rows inflated from item_see_image_page. Each bind stores
 * the item on the holder and loads its link into the ivBackground image through
 * ViewUtils.setImageUrl. It also installs a click handler that passes the holder and item to the
 * SeeImageListener given at construction.
 */
package app.preview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.group.GetAllPhotoPageResponse
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class SeeImageAdapter(val listener: SeeImageListener) :
    BaseAdapter2<GetAllPhotoPageResponse, SeeImageAdapter.SeeImageViewHolder>() {
    class SeeImageViewHolder(
        itemView: View,
        val listener: SeeImageListener,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Replaced by onBindViewHolder on every bind, so it tracks the item the recycled row
         * currently shows.
         */
        private var item: GetAllPhotoPageResponse? = null

        fun setItem(item: GetAllPhotoPageResponse) {
            this.item = item
        }
    }

    interface SeeImageListener {
        fun onSeeImageClick(holder: SeeImageViewHolder, item: GetAllPhotoPageResponse)
    }

    override fun onBindViewHolder(holder: SeeImageViewHolder, item: GetAllPhotoPageResponse) {
        holder.setItem(item)
        // The image view is looked up by id on each bind rather than kept in the holder.
        ViewUtils.setImageUrl(
            holder.itemView.findViewById<ImageView>(app.ids.ViewIds.ivBackground),
            item.link
        )

        // The listener is set again on each bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener {
            it.disableTemporarily()
            listener.onSeeImageClick(holder, item)
        }
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): SeeImageViewHolder {
        return SeeImageViewHolder(
            layoutInflater.inflate(R.layout.item_see_image_page, parent, false),
            listener
        )
    }
}
