/*
 * Binds each HomeRoomClass item to a row showing its class name after a fixed prefix and a
 * selection mark, and reports taps to the listener. The adapter keeps the last marked holder in
 * selectedHolder, so a tap can hide that holder's mark before showing its own.
 */
package homeroomclass

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import app.ids.ViewIds

import vn.com.cyretro.sisap.enties.ClassTeaching
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.HomeRoomClass
import vn.com.cyretro.sisapteacher.R

class HomeRoomClassAdapter(val callBack: OnClassSelectListener) : ItemViewBinder<HomeRoomClass, HomeRoomClassAdapter.ClassViewHolder>() {
    /**
     * Null until a selected item is bound or a row is tapped; binding another selected item later
     * replaces it.
     */
    var selectedHolder: ClassViewHolder? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ClassViewHolder, item: HomeRoomClass) {
        // Stops this holder being reused for another item, so selectedHolder keeps pointing at the
        // row it was set for.
        holder.setIsRecyclable(false)
        holder.itemView.findViewById<TextView>(ViewIds.tvClass).text = "Lớp ${item.classTeaching.className}"

        if (item.isSelected) {
            holder.itemView.findViewById<ImageView>(ViewIds.ivImage).visibility = View.VISIBLE
            selectedHolder = holder
        } else {
            holder.itemView.findViewById<ImageView>(ViewIds.ivImage).visibility = View.INVISIBLE
        }

        // Move the selection mark to the tapped class and report it
        holder.itemView.setOnClickListener {
            // Tapping the row that is already marked hides its mark and then shows it again, so it
            // stays visible and the callback still fires.
            selectedHolder?.itemView?.findViewById<ImageView>(ViewIds.ivImage)?.visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(ViewIds.ivImage).visibility = View.VISIBLE
            selectedHolder = holder
            callBack.onClassSelected(item.classTeaching)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ClassViewHolder {
        val view = inflater.inflate(R.layout.item_switch_class, parent, false)
        return ClassViewHolder(view)
    }

    class ClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnClassSelectListener {
        fun onClassSelected(classTeaching: ClassTeaching)
    }
}
