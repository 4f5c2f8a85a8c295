/*
 * Shows feedback images in a list, highlights selected ones, and reports taps to the caller.
 * bindItem loads each picture with rounded corners. It then sets or clears the highlight from the
 * item's isSelect flag. Finally it wires a click that passes the item and its current adapter
 * position to the callback.
 */
package feedback.image

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBackImage
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class FeedBackImageAdapter(val callBack: ImageClickListener) :
    BaseAdapter2<FeedBackImage, FeedBackImageAdapter.FeedBackImageViewHolder>() {

    interface ImageClickListener {
        fun onImageClick(item: FeedBackImage, position: Int)
    }

    class FeedBackImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun onImageClicked(
        item: FeedBackImage,
        holder: FeedBackImageViewHolder
    ) {
        /**
         * The position is read at click time, not at bind time. It can be RecyclerView.NO_POSITION
         * (-1) while the row is being removed.
         */
        callBack.onImageClick(item, holder.adapterPosition)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun bindItem(holder: FeedBackImageViewHolder, item: FeedBackImage) {
        ViewUtils.setImageUrlConner(
            holder.itemView.findViewById<ImageView>(ViewIds.ivImage),
            item.pictureURL,
            24
        )
        if(item.isSelect) {
            holder.itemView.background = holder.itemView.context.resources.getDrawable(R.drawable.background_select_image_feed_back)
        } else {
            // The background must be cleared here, or a recycled row keeps the previous item's
            // highlight.
            holder.itemView.background = null
        }
        holder.itemView.setOnClickListener {
            onImageClicked(item, holder)
        }

    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedBackImageViewHolder {
        val view = inflater.inflate(R.layout.item_image_detail_feed_back, parent, false)
        return FeedBackImageViewHolder(view)
    }
}
