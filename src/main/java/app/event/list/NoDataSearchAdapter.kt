/*
 * Supplies the empty-search placeholder row: an ItemViewBinder that inflates the static
 * item_list_event_no_data layout for each NoDataSearch item.
 */
package app.event.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.sisap.enties.editprofile.NoDataSearch
import vn.com.cyretro.sisapteacher.R

import me.drakeet.multitype.ItemViewBinder
class NoDataSearchAdapter : ItemViewBinder<NoDataSearch, NoDataSearchAdapter.NoDataSearchViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NoDataSearchViewHolder {
        val view = inflater.inflate(R.layout.item_list_event_no_data, parent, false)
        return NoDataSearchViewHolder(view)
    }

    /**
     * Nothing is bound here, so the item's fields have no effect on what the row shows.
     */
    override fun onBindViewHolder(holder: NoDataSearchViewHolder, item: NoDataSearch) {
        // No action needed, no dynamic bindings for this view
    }

    class NoDataSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
