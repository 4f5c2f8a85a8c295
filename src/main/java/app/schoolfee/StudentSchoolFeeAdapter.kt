/*
 * Binds one student row of the fee statistics: the name, an optional birth date, and the paid,
 * remaining and total amounts formatted as money. Views are looked up by id on each bind because
 * the holder keeps no references to them.
 */
package app.schoolfee

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class StudentSchoolFeeAdapter (val context: Context) :
    adapter.BaseAdapter2<DetailStatisticPaymentOfStudentForTeacher, StudentSchoolFeeAdapter.StudentSchoolFeeViewHolder>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): StudentSchoolFeeViewHolder {
        return StudentSchoolFeeViewHolder(
            inflater.inflate(
                R.layout.item_student_not_enough_selsanix,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: StudentSchoolFeeViewHolder,
        item: DetailStatisticPaymentOfStudentForTeacher
    ) {
        // The name is set with no empty check, so a null name shows as blank text.
        holder.itemView.findViewById<TextView>(ViewIds.tvNameStudent).text = item.fullName

        // The birth date is reformatted and wrapped in parentheses, so "2015-03-07T00:00:00" shows
        // as "(07/03/2015)".
        if (!MISACommon.isNullOrEmpty(item.dateOfBirth)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvBirthDay).text =
                "(" + MISACommon.convertDateToString(
                    MISACommon.convertStringToDate(item.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss"),
                    "dd/MM/yyyy"
                ) + ")"
            // Visibility is set in both branches because a recycled row may still carry the state
            // of a previous student.
            holder.itemView.findViewById<TextView>(ViewIds.tvBirthDay).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvBirthDay).visibility = View.GONE
        }
        // Each amount is first turned into its string form and then passed to the shared money
        // formatter.
        holder.itemView.findViewById<TextView>(ViewIds.tvAmountPaid).text =
            MISACommon.formatMoney(java.lang.String.valueOf(item.totalPaymentAmount))
        holder.itemView.findViewById<TextView>(ViewIds.tvMoneyRemain).text =
            MISACommon.formatMoney(java.lang.String.valueOf(item.totalRemainingAmount))
        holder.itemView.findViewById<TextView>(ViewIds.tvSumMoney).text =
            MISACommon.formatMoney(java.lang.String.valueOf(item.totalAmount))

    }

    /**
     * Holds no cached views; bindItem finds every TextView on itemView.
     */
    class StudentSchoolFeeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
    }
}
