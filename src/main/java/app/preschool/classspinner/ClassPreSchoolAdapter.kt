/*
 * Shows classes as a single-choice list, with a check image on the selected row, and passes the
 * tapped class's ClassPreResponse to the listener. bindViewHolder records whichever bound item is
 * flagged isSelected as the current holder and item. onClassClicked then uses that record to clear
 * the old mark before setting the new one, so the record and the flags must change together.
 */
package app.preschool.classspinner

import adapter.BaseAdapter2
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_switch_class.view.*
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreResponse
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreSchool
import vn.com.cyretro.sisapteacher.R

class ClassPreSchoolAdapter(private val callBack: OnClassSelectListener) :
    BaseAdapter2<ClassPreSchool, ClassPreSchoolAdapter.ClassViewHolder>() {

    class ClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnClassSelectListener {
        fun onClassSelected(classPreResponse: ClassPreResponse)
    }

    /**
     * The holder showing the check image. It is set when a selected item is bound and on each tap,
     * so a later tap can hide that image without a rebind.
     */
    private var selectedHolder: ClassViewHolder? = null
    private var selectedItem: ClassPreSchool? = null

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ClassViewHolder {
        val view = inflater.inflate(R.layout.item_switch_class, parent, false)
        return ClassViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: ClassViewHolder, item: ClassPreSchool) {
        // Turning off recycling keeps selectedHolder tied to the row of selectedItem. A reused
        // holder could show another class, and a tap would then hide the wrong row's check.
        holder.setIsRecyclable(false)
        holder.itemView.tvClass.text = item.classPreResponse.gradeName
        if (item.isSelected) {
            holder.itemView.ivImage.visibility = View.VISIBLE
            // If more than one item arrives flagged isSelected, the last one bound becomes the
            // recorded selection.
            selectedHolder = holder
            selectedItem = item
        } else {
            holder.itemView.ivImage.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener {
            onClassClicked(holder, item, it)
        }
    }

    /**
     * Moves the check mark and the isSelected flag from the previous item to the tapped one, so a
     * rebind shows the new selection.
     */
    private fun onClassClicked(holder: ClassViewHolder, item: ClassPreSchool, view: View) {
        this.selectedHolder?.itemView?.ivImage?.visibility = View.INVISIBLE
        this.selectedItem?.isSelected = false
        item.isSelected = true
        this.selectedItem = item
        holder.itemView.ivImage.visibility = View.VISIBLE
        this.selectedHolder = holder
        callBack.onClassSelected(item.classPreResponse)
    }
}
