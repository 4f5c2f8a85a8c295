/*
 * Supplies rows of one fixed background layout, one per ViewBackground item, with no item data
 * placed into them.
 */
package app.event.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.ViewBackground
import vn.com.cyretro.sisapteacher.R

class ViewBackgroundAdapter: BaseAdapter2<ViewBackground, ViewBackgroundAdapter.ViewBackgroundViewHolder>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBackgroundViewHolder {
        val view=inflater.inflate(R.layout.item_view_back_ground,parent,false)
        return ViewBackgroundViewHolder(view)
    }

    /**
     * Binding is empty, so every row looks the same whatever its item.
     */
    override fun bind(holder: ViewBackgroundViewHolder, item: ViewBackground) {
        
    }
    /**
     * Holds only the inflated view; it keeps no item and sets no listeners.
     */
    class ViewBackgroundViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
       
    }
}
