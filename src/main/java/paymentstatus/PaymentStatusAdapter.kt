/*
 * Fills one row per student's payment statistics: the name, an optional birth date, and the paid,
 * remaining and total amounts as formatted money. Rows keep no state; every view is looked up
 * through itemView and set on each bind.
 */
package paymentstatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class PaymentStatusAdapter(private val context: Context?) :
    BaseAdapter2<DetailStatisticPaymentOfStudentForTeacher, PaymentStatusAdapter.ViewHolder>() {

    override fun bindItem(holder: ViewHolder, item: DetailStatisticPaymentOfStudentForTeacher) {

        holder.itemView.apply {
            findViewById<TextView>(ViewIds.tvNameStudent).text = item.fullName
            // dateOfBirth arrives as yyyy-MM-dd'T'HH:mm:ss and is shown as dd/MM/yyyy in
            // parentheses. For example, 2015-03-07T00:00:00 becomes (07/03/2015).
            if (!item.dateOfBirth.isNullOrEmpty()) {
                findViewById<TextView>(ViewIds.tvBirthDay).text = "(" + MISACommon.convertDateToString(
                    MISACommon.convertStringToDate(item.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss"),
                    "dd/MM/yyyy"
                ) + ")"
                findViewById<TextView>(ViewIds.tvBirthDay).visibility = View.VISIBLE
            } else {
                // A null or empty date hides the field, and visibility is set on both branches so
                // a recycled row never keeps another student's date.
                findViewById<TextView>(ViewIds.tvBirthDay).visibility = View.GONE
            }
            // Each amount is turned into a string before it is passed to MISACommon.formatMoney.
            findViewById<TextView>(ViewIds.tvAmountPaid).text =
                MISACommon.formatMoney(item.totalPaymentAmount.toString())
            findViewById<TextView>(ViewIds.tvMoneyRemain).text =
                MISACommon.formatMoney(item.totalRemainingAmount.toString())
            findViewById<TextView>(ViewIds.tvSumMoney).text =
                MISACommon.formatMoney(item.totalAmount.toString())
        }

    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_student_not_enough_selsanix,
                parent,
                false
            )
        )
    }


    /**
     * Has no fields, because bindItem looks up each view from itemView on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
