/*
 * Renders EmployeeTeacher items as rows with a name and a circular avatar, and passes row taps to
 * the EmployeeClickListener given at construction. BaseAdapter2 calls onCreateViewHolder to
 * inflate the row layout, then onBindViewHolder to fill it for each item. The adapter and every
 * view holder it creates share that one listener instance.
 */
package borrow.history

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

import vn.com.cyretro.sisap.enties.devicev2.EmployeeTeacher
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class EmployeeAdapter constructor(var listener: EmployeeClickListener) : BaseAdapter2<EmployeeTeacher, EmployeeAdapter.EmployeeViewHolder>() {
    /**
     * Binds one employee row; fields with empty values are cleared, so a recycled row does not keep
     * the previous name or avatar.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EmployeeViewHolder, item: EmployeeTeacher) {
        if (!MISACommon.isNullOrEmpty(item.employeeName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text = item.employeeName
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text = ""
        }
        if (!MISACommon.isNullOrEmpty(item.employeeID)) {
            // The avatar URL comes only from employeeID, and the default avatar drawable is also
            // handed to setCircleImage along with it.
            val urlImageTeacher = MISACommon.getURLImageTeacher(item.employeeID)
            ViewUtils.setCircleImage(
                    holder.itemView.findViewById<ImageView>(ViewIds.ivAvatar),
                    urlImageTeacher,
                    R.drawable.ic_avatar_default
            )
        } else {
            holder.itemView.findViewById<ImageView>(ViewIds.ivAvatar).setImageResource(R.drawable.ic_avatar_default)
        }
        // The click handler is set again on every bind so that it captures the item currently
        // shown in this recycled row; the tapped view goes through disableTemporarily before the
        // listener receives the item.
        holder.itemView.setOnClickListener {
            it.disableTemporarily()
            listener.onEmployeeSelected(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmployeeViewHolder {
        val view = inflater.inflate(R.layout.item_plan_borrowed_officers, parent, false)
        return EmployeeViewHolder(view, listener)
    }

    class EmployeeViewHolder constructor(itemView: View, var listener: EmployeeClickListener) : RecyclerView.ViewHolder(itemView)

    interface EmployeeClickListener {
        fun onEmployeeSelected(item: EmployeeTeacher)
    }
}
