/*
 * Binds one student row of the payment statistics: the name, the birth date when present, and the
 * total amount. The holder keeps no view references, so every field is looked up by id each time a
 * row is bound.
 */
package app.statistic2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * context may be null. It is read only to load the birthday format string, so rows without a birth
 * date never touch it.
 */
class StatisticPaymentAdapter(val context: Context?):BaseAdapter2<DetailStatisticPaymentOfStudentForTeacher, StatisticPaymentAdapter.StatisticPaymentHolder>(){
    class StatisticPaymentHolder(itemView:View):RecyclerView.ViewHolder(itemView){
    }

    override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup): StatisticPaymentHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return StatisticPaymentHolder(inflater.inflate(R.layout.item_student_enough_selsanix,parent,false))
    }

    override fun onBindViewHolder(holder: StatisticPaymentHolder,item: DetailStatisticPaymentOfStudentForTeacher) {
        holder.itemView.findViewById<TextView>(ViewIds.tvNameStudent).text = item.fullName
        // Visibility is set in both branches, so a recycled row never keeps the previous row's
        // state.
        if(item.dateOfBirth.isNullOrEmpty()){
            holder.itemView.findViewById<TextView>(ViewIds.tvBirthDay).visibility = View.GONE
        }else{
            // context!! throws if the adapter was built with a null context and a row has a birth
            // date.
            holder.itemView.findViewById<TextView>(ViewIds.tvBirthDay).text =
                String.format(context!!.getString(R.string.birthday),MISACommon.convertDateToString(MISACommon.convertStringToDate(item.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss"),"dd/MM/yyyy"))
            // The date text is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern, rewritten as
            // dd/MM/yyyy, and then placed into the birthday format string.
            holder.itemView.findViewById<TextView>(ViewIds.tvBirthDay).visibility = View.VISIBLE
        }
        // The amount is turned into text with toString before formatMoney, so formatMoney receives
        // the number's plain text form.
        holder.itemView.findViewById<TextView>(ViewIds.tvSumMoney).text = MISACommon.formatMoney(item.totalAmount.toString())
    }
}
