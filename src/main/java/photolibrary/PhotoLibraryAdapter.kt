/*
 * Shows SaveInfoFileImage items as photo rows. Each row has a background image loaded from the
 * item's link, a selection marker and an overlay that is visible for sent images.
 * PhotoViewHolder.bind does all the view work and forwards tap, long press and selection events to
 * the PhotoCallBack given at construction. Selection only moves one way: tapping the marker
 * changes choose from false to true, updates the icon in place and reports onImageChosen, and
 * nothing in this adapter sets it back.
 */
package photolibrary

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.studentcheck.SaveInfoFileImage
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class PhotoLibraryAdapter(
    private var callback: PhotoCallBack
) :
    BaseAdapter2<SaveInfoFileImage, PhotoLibraryAdapter.PhotoViewHolder>() {

    class PhotoViewHolder(
        itemView: View,
        private var callback: PhotoCallBack
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the item from the latest bind; it is read only for the image link.
         */
        private var currentItem: SaveInfoFileImage? = null

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: SaveInfoFileImage) {
            currentItem = item
            /**
             * Set ảnh
             */
            if (!MISACommon.isNullOrEmpty(item.link)) {
                ViewUtils.setImageUrl(itemView.findViewById<ImageView>(ViewIds.ivBackground), currentItem?.link)
            } else {
                // Clearing the drawable stops a recycled row from showing the previous item's
                // photo when this item has no link.
                itemView.findViewById<ImageView>(ViewIds.ivBackground).setImageDrawable(null)
            }

            // Only an explicit true shows the selected icon; false and null both show the white
            // circle.
            if (item.choose == true) {
                itemView.findViewById<ImageView>(ViewIds.ivImage).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_selected_choose_item))
            } else {
                itemView.findViewById<ImageView>(ViewIds.ivImage).setImageDrawable(
                    itemView.context.resources.getDrawable(
                        R.drawable.background_border_circle_white
                    )
                )

            }

            itemView.findViewById<ImageView>(ViewIds.ivImage).setOnClickListener { view ->
                view.disableTemporarily()
                // Only an explicit false is switched to chosen; a null choose leaves the tap
                // without effect, and a second tap on a chosen item does nothing.
                if (item.choose == false) {
                    item.choose = true
                    // The item is changed in place and the icon is redrawn directly, so the row
                    // updates without a notify or rebind.
                    itemView.findViewById<ImageView>(ViewIds.ivImage).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_selected_choose_item))
                    callback.onImageChosen(item)
                }
            }

            if (item.sentImage) {
                itemView.findViewById<View>(ViewIds.view).visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(ViewIds.view).visibility = View.GONE
            }

            // Tapping the row itself opens the item through onImageClick; the marker has its own
            // listener above.
            itemView.setOnClickListener { view ->
                view.disableTemporarily()
                callback.onImageClick(item)
            }
            itemView.setOnLongClickListener {
                callback.onImageLongClick(item)
                // Returning false leaves the long press unconsumed, so Android still performs the
                // click when the finger lifts and onImageClick runs after onImageLongClick.
                false
            }
        }

    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): PhotoViewHolder {
        return PhotoViewHolder(
            layoutInflater.inflate(
                R.layout.item_photo_library,
                parent,
                false
            ),
            this.callback
        )
    }

    override fun onBindViewHolder(
        viewHolder: PhotoViewHolder,
        item: SaveInfoFileImage
    ) {
        // All binding is in PhotoViewHolder.bind.
        viewHolder.bind(item)
    }

    public interface PhotoCallBack {
        fun onImageClick(item: SaveInfoFileImage)
        fun onImageLongClick(item: SaveInfoFileImage)
        fun onImageChosen(item: SaveInfoFileImage)
    }

}
