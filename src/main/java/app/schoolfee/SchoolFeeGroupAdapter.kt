/*
 * Lists fee projects, each with a nested list of its students who still owe money. Each outer
 * holder builds its own inner MultiTypeAdapter once and wires it to the holder's item list and
 * inner RecyclerView. bindItem then refills that same list and refreshes the inner adapter.
 * Student rows are drawn by StudentSchoolFeeAdapter.
 */
package app.schoolfee

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.ids.ViewIds
import adapter.BaseAdapter2
import me.drakeet.multitype.MultiTypeAdapter
import typeregistry.FeatureOptionList
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse
import vn.com.cyretro.sisapteacher.R

class SchoolFeeGroupAdapter : BaseAdapter2<GetDetailStatisticPaymentOfStudentForTeacherResponse, SchoolFeeGroupAdapter.SchoolFeeGroupViewHolder>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): SchoolFeeGroupViewHolder {
        return SchoolFeeGroupViewHolder(
            inflater.inflate(
                R.layout.item_all_list_student_not_enough_selsanix,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: SchoolFeeGroupViewHolder,
        item: GetDetailStatisticPaymentOfStudentForTeacherResponse
    ) {

        holder.itemView.findViewById<TextView>(ViewIds.tvTitleSelsaNix).text = item.feeProjectName
        // A null or empty student list leaves holder.items empty, so a recycled holder
        // never shows the previous group's students.
        holder.items.clear()
        // Students with a remaining amount of zero or less are dropped. For remaining amounts of
        // 0, 150000 and -20, only the 150000 student is shown.
        if (item.listStudent != null && (item.listStudent?.size ?: 0) > 0) {
            // Only students who still owe money are listed
            val listStudent = item.listStudent?.filter {
                it.totalRemainingAmount > 0

            }
            holder.items.clear()
            holder.items.addAll(listStudent ?: mutableListOf())

        }
        // Refreshes the inner list even when it was just emptied, so the old rows disappear.
        holder.adapter.notifyDataSetChanged()

    }

    class SchoolFeeGroupViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val adapter: MultiTypeAdapter = MultiTypeAdapter()
        /**
         * The inner adapter keeps a reference to this list from init, so bindItem must change it
         * in place. Assigning a new list here would leave the adapter showing the old one.
         */
        var items = FeatureOptionList()

        init {
            adapter.register(DetailStatisticPaymentOfStudentForTeacher::class.java, StudentSchoolFeeAdapter(itemView.context))
            adapter.setItems(items)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataSelsaNix)?.adapter = adapter
            itemView.findViewById<RecyclerView>(ViewIds.rvDataSelsaNix)?.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        }



    }
}
