package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.sisap.enties.AttendanceReason
import vn.com.cyretro.sisapteacher.R

/**
 * Suggested absence reasons under the reason box: one row per reason, a tap hands the reason to
 * onItemClick. The list shown is the one last given to setItems.
 */
class AttendanceReasonAdapter(
    private val context: Context?,
    private val onItemClick: (AttendanceReason) -> Unit
) : RecyclerView.Adapter<AttendanceReasonAdapter.ReasonHolder>() {

    private var items: List<AttendanceReason> = arrayListOf()

    fun setItems(items: List<AttendanceReason>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return ReasonHolder(inflater.inflate(R.layout.item_suggest_comment, parent, false))
    }

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
        val reason = items[position]
        holder.tvSuggest.text = reason.suggestReason ?: ""
        holder.itemView.setOnClickListener { onItemClick(reason) }
    }

    override fun getItemCount(): Int = items.size

    class ReasonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSuggest: TextView = itemView.findViewById(R.id.tvSuggest)
    }
}
