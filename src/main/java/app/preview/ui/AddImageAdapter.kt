/*
 * Binds AddImage items to rows inflated from item_add_image_page and passes each row click, with
 * its holder and item, to the listener given at construction. Rows show nothing specific to the
 * item, so binding only installs the click handler.
 */
package app.preview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.group.AddImage
import vn.com.cyretro.sisapteacher.R

class AddImageAdapter(val listener: AddImageAdapter.AddImageListener) :
    BaseAdapter2<AddImage, AddImageAdapter.AddImageViewHolder>() {
    class AddImageViewHolder(
        itemView: View,
        val listener: AddImageListener
    ) : RecyclerView.ViewHolder(itemView) {
    }

    interface AddImageListener {
        fun onAddImageClick(holder: AddImageViewHolder, item: AddImage)
    }

    override fun onBindViewHolder(holder: AddImageViewHolder, item: AddImage) {
        // A new listener is set on every bind, so a recycled row reports the item it was last
        // bound to rather than an earlier one.
        holder.itemView.setOnClickListener {
            it.disableTemporarily()
            listener.onAddImageClick(holder, item)
        }
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AddImageViewHolder {
        return AddImageViewHolder(
            layoutInflater.inflate(R.layout.item_add_image_page, parent, false),
            listener
        )
    }
}
