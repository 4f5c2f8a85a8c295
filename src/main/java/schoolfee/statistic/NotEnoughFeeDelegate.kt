/*
 * Binds one fee-project row: its title, and below it a nested list of the project's students whose
 * totalRemainingAmount is 0.0 or less, each drawn by StudentFeeDelegate. Each holder owns its own
 * MultiTypeAdapter and Items list, set up once in its init. Every bind refills that list and
 * notifies the adapter.
 */
package schoolfee.statistic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_all_list_student_not_enough_selsanix.view.*
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse
import vn.com.cyretro.sisapteacher.R

class NotEnoughFeeDelegate (): ItemViewBinder<GetDetailStatisticPaymentOfStudentForTeacherResponse, NotEnoughFeeDelegate.NotEnoughFeeHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: NotEnoughFeeHolder, item: GetDetailStatisticPaymentOfStudentForTeacherResponse) {
        holder.itemView.tvTitleSelsaNix.text = item.feeProjectName
        // A null or empty student list leaves the items empty, so a recycled holder never shows
        // the students of a previously bound item.
        holder.items.clear()
        // Only students with nothing left to pay are kept. For example, remaining amounts of 0.0,
        // 150000.0 and -5000.0 keep the first and the third.
        if(item.listStudent != null && item.listStudent?.size ?: 0 >0 ){
            holder.items.clear()
            holder.items.addAll(
                item.listStudent?.filter { x -> x.totalRemainingAmount <= 0.0 } ?: ArrayList())
        }
        holder.adapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NotEnoughFeeHolder {
        return NotEnoughFeeHolder(inflater.inflate(R.layout.item_all_list_student_not_enough_selsanix, parent, false))
    }

    /**
     * Built once per recycled view, so the nested RecyclerView, its adapter and its layout manager
     * are not recreated on each bind.
     */
    class NotEnoughFeeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter = MultiTypeAdapter()
        val items = Items()
        init {
            adapter.register(DetailStatisticPaymentOfStudentForTeacher::class.java, StudentFeeDelegate(itemView.context))
            adapter.items = items
            itemView.rvDataSelsaNix?.adapter = adapter
            itemView.rvDataSelsaNix?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL,false)
        }

    }

}
