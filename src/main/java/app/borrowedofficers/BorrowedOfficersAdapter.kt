/*
 * Binds PlanBorrowedOfficers records into RecyclerView rows, showing each officer's full name and
 * a circular avatar, and passes row taps to the OfficerClickListener given at construction. The
 * base adapter calls createViewHolder to inflate a row from item_plan_borrowed_officers and then
 * calls bind for each record. The holder only keeps the inflated view.
 */
package app.borrowedofficers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ids.ViewIds
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.reponse.PlanBorrowedOfficers
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class BorrowedOfficersAdapter(
    private var listener: OfficerClickListener
) : BaseAdapter2<PlanBorrowedOfficers, BorrowedOfficersAdapter.OfficerViewHolder>() {

    // --- adapter functions ---
    @SuppressLint("SetTextI18n")
    override fun bind(holder: OfficerViewHolder, data: PlanBorrowedOfficers) {
        // Views are reset when a value is missing, so a recycled row does not keep the previous
        // officer's name or avatar.
        if (!MISACommon.isNullOrEmpty(data.fullName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text = data.fullName
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text = ""
        }
        if (!MISACommon.isNullOrEmpty(data.employeeID)) {
            // The avatar URL is built from the employee ID, and ic_avatar_default is passed along
            // as the fallback image.
            val url = MISACommon.getURLImageTeacher(data.employeeID)
            ViewUtils.setCircleImage(
                holder.itemView.findViewById<ImageView>(ViewIds.ivAvatar),
                url,
                R.drawable.ic_avatar_default)
        } else {
            // Without an employee ID no image is loaded, so the default avatar replaces whatever a
            // recycled row showed.
            holder.itemView.findViewById<ImageView>(ViewIds.ivAvatar)
                .setImageResource(R.drawable.ic_avatar_default)
        }
        // The click listener is set again on every bind, so the tap always reports the record
        // currently bound to this row, not one from before recycling.
        holder.itemView.setOnClickListener { view ->
            view.disableTemporarily()
            listener.onItemClick(data)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): OfficerViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val view = inflater.inflate(R.layout.item_plan_borrowed_officers,parent,false)
            return  OfficerViewHolder(view, listener)
    }

    // --- view holder ---

    class OfficerViewHolder internal constructor(
        itemView: View,
        private var listener: OfficerClickListener
    ) : RecyclerView.ViewHolder(itemView)

    // --- interface ---

    interface OfficerClickListener {
        /**
         * The parameter is nullable, but bind always passes a non-null record.
         */
        fun onItemClick(data: PlanBorrowedOfficers?)
    }
}
