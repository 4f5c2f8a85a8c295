/*
 * Shows each AttendanceReason as one row of the suggestion layout. The inflater comes from
 * ItemAdapter, and each holder sets its row's text and tap callback when bound.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import vn.com.cyretro.sisap.enties.AttendanceReason
import vn.com.cyretro.sisapteacher.R

/**
 * Suggested absence reasons under the reason box; tapping a row hands its reason to onItemClick,
 * which fills the box with it.
 */
class ReasonAdapter(context: Context?, private val onItemClick: (AttendanceReason) -> Unit) :
    ItemAdapter<AttendanceReason>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<AttendanceReason> {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        return ReasonViewHolder(inflater.inflate(R.layout.item_suggest_comment, parent, false), onItemClick)
    }

    class ReasonViewHolder(view: View, private val onItemClick: (AttendanceReason) -> Unit) :
        ItemViewHolder<AttendanceReason>(view) {

        override fun initViews(view: View) {
        }

        override fun bind(item: AttendanceReason, position: Int) {
            // A null suggestReason shows as an empty row instead of text left from a recycled row.
            itemView.findViewById<TextView>(R.id.tvSuggest).text = item.suggestReason ?: ""
            // The listener is set again on every bind, so a recycled row reports its current item.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
