/*
 * Shows NamedOption entries as popup rows. createHolder inflates item_popup_week. bindHolder
 * writes each entry's name, highlights the selected entry, and reports taps to listener with the
 * row's position.
 */
package studyonline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.data.NamedOption
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class OutcomeDetailBinder(
    private var context: Context?,
    var listener: ((NamedOption, Int) -> Unit)?
) : BaseAdapter2<NamedOption, OutcomeDetailBinder.WeekPopupHolder>() {

    class WeekPopupHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): WeekPopupHolder {
        return WeekPopupHolder(inflater.inflate(R.layout.item_popup_week, parent, false))
    }

    override fun bindHolder(holder: WeekPopupHolder, item: NamedOption) {
        // Any exception while binding goes to MISACommon.handleException, so the list is not
        // interrupted, though the row may be left partly bound.
        try {
            holder.itemView.findViewById<TextView>(ViewIds.tvDate).text = item.name

            // Both cases set a background, so a recycled row never keeps the highlight of an
            // earlier selected entry.
            holder.itemView.setBackgroundResource(
                if (item.selected) R.drawable.shape_radius_gray else R.color.transparent
            )

            // getPosition runs inside the click lambda. The position is therefore read when the
            // tap happens, not when the row was bound.
            holder.itemView.onClick { listener?.invoke(item, getPosition(holder)) }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
