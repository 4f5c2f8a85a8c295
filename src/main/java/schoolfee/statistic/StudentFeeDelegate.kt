/*
 * Binds one student row of the nested fee list: full name, an optional birthday line and the total
 * amount formatted by formatMoney. The birthday arrives as "yyyy-MM-dd'T'HH:mm:ss" and is
 * reformatted to "dd/MM/yyyy" inside the R.string.birthday text, so "2015-03-09T00:00:00" shows as
 * 09/03/2015.
 */
package schoolfee.statistic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_student_enough_selsanix.view.*
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.utils.MISACommon.convertDateToString
import vn.com.cyretro.sisap.utils.MISACommon.convertStringToDate
import vn.com.cyretro.sisap.utils.MISACommon.formatMoney
import vn.com.cyretro.sisap.utils.MISACommon.isNullOrEmpty
import vn.com.cyretro.sisapteacher.R

class StudentFeeDelegate(private val context: Context?) : ItemViewBinder<DetailStatisticPaymentOfStudentForTeacher, StudentFeeDelegate.StudentFeeHolder>() {
    override fun onBindViewHolder(holder: StudentFeeHolder, item: DetailStatisticPaymentOfStudentForTeacher) {
        holder.itemView.tvNameStudent.text = item.fullName
        if (!isNullOrEmpty(item.dateOfBirth)) {
            // With a null context the format string is empty, so the line shows no text even when
            // a date exists.
            holder.itemView.tvBirthDay.text = String.format(
                context?.getString(R.string.birthday) ?: ""
                , convertDateToString(convertStringToDate(item.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss")
                , "dd/MM/yyyy")
            )
            // Visibility is set in both branches so a recycled row never keeps a birthday line
            // from a previous student.
            holder.itemView.tvBirthDay.visibility = View.VISIBLE
        } else {
            holder.itemView.tvBirthDay.visibility = View.GONE
        }
        // totalAmount is passed to formatMoney in its string form.
        holder.itemView.tvSumMoney.text = formatMoney(item.totalAmount.toString())

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StudentFeeHolder {
        return StudentFeeHolder(inflater.inflate(R.layout.item_student_enough_selsanix, parent, false))
    }

    class StudentFeeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
