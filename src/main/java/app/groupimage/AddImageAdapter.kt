/*
 * Shows the AddImage item in a MultiType list as a tile that reports taps to the listener given to
 * the constructor. Each bind sets a click listener on the whole item view. A tap calls
 * disableTemporarily on that view and then onAddImageClick. The view holder keeps the same
 * listener, but clicks go through the binder's own callBack.
 */
package app.groupimage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.disableTemporarily
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.sisap.enties.group.AddImage
import vn.com.cyretro.sisapteacher.R

class AddImageAdapter(

    private var callBack: AddImageListener

) : ItemViewBinder<AddImage, AddImageAdapter.AddImageViewHolder>() {

    interface AddImageListener {
        fun onAddImageClick()
    }

    override fun onBindViewHolder(holder: AddImageViewHolder, item: AddImage) {
        // The bound item is not read, so every add tile behaves the same.
        holder.itemView.setOnClickListener {
            onAddClick(it)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AddImageViewHolder {
        val root = inflater.inflate(R.layout.item_add_image, parent, false)
        return AddImageViewHolder(root, callBack)
    }

    private fun onAddClick(view: View) {
        // The view is disabled before the callback runs, so it is already disabled while
        // onAddImageClick executes.
        view.disableTemporarily()
        callBack.onAddImageClick()
    }

    class AddImageViewHolder(
        itemView: View,
        var callBack: AddImageListener
    ) : RecyclerView.ViewHolder(itemView)
}
