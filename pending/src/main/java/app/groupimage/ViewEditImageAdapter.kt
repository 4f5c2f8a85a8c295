package app.groupimage

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.sisap.enties.group.ViewEditImage
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class ViewEditImageAdapter(

    private var callBack: ViewEditImageListener

) : ItemViewBinder<ViewEditImage, ViewEditImageAdapter.ViewEditImageViewHolder>() {

    interface ViewEditImageListener {
        fun onDeleteImage(position: Int, item: ViewEditImage)
    }

    /**
     * A checked item is treated as a remote link and loaded by URL; an unchecked one is decoded
     * from a local file path.
     */
    override fun onBindViewHolder(holder: ViewEditImageViewHolder, item: ViewEditImage) {
        if (item.isCheck == true) {
            ViewUtils.setImageUrl(holder.itemView.findViewById(ViewIds.ivViewImage), item.link)
        } else {
            // decodeFile returns null when the path cannot be decoded, which leaves the image view
            // empty.
            holder.itemView.findViewById<ImageView>(ViewIds.ivViewImage)
                .setImageBitmap(BitmapFactory.decodeFile(item.link))
        }
        // The listener is set again on every bind, so a recycled holder always reports its current
        // item.
        holder.itemView.findViewById<ImageView>(ViewIds.ivDeleteImage)
            .setOnClickListener {
                onDeleteClick(holder, item, it)
            }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewEditImageViewHolder {
        val root = inflater.inflate(R.layout.item_view_edit_image, parent, false)
        return ViewEditImageViewHolder(root, callBack)
    }

    /**
     * The position is read from the holder at click time rather than captured at bind, so it
     * follows earlier removals.
     */
    private fun onDeleteClick(holder: ViewEditImageViewHolder, item: ViewEditImage, view: View) {
        view.disableTemporarily()
        callBack.onDeleteImage(position = holder.getAdapterPosition(), item = item)
    }

    class ViewEditImageViewHolder(
        itemView: View,
        var callBack: ViewEditImageListener
    ) : RecyclerView.ViewHolder(itemView)
}
