/*
 * Lists employees with name, department and a round avatar, and reports a tapped employee with its
 * position through the onItemClick callback passed to the adapter. The adapter gives this callback
 * to each view holder. A tap on the row or on the checkbox goes through selectEmployee, which
 * marks the employee as chosen before calling back. The checkbox shows only for employees whose
 * isChoose is true, so after a tap it appears once the row is bound again.
 */
package app.employee.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class EmployeeAdapter(
    var context: Context?, var onItemClick: ((Employee?, Int) -> Unit)?
) : ItemAdapter<Employee>(context) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): EmployeeViewHolder {
        val view = inflater.inflate(R.layout.item_teacher_data, viewGroup, false)
        return EmployeeViewHolder(view, onItemClick)
    }

    class EmployeeViewHolder(view: View, var listener: ((Employee?, Int) -> Unit)?) :
        ItemViewHolder<Employee>(view) {
        override fun initViews(itemView: View) {
        }

        override fun bind(data: Employee?, position: Int) {
            try {
                // Both visibility and check state come from isChoose, so an unchosen row hides its
                // checkbox rather than showing it empty.
                itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox).visibility = if (data?.isChoose == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (data != null) {
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .setChecked(data.isChoose, true)
                }
                itemView.findViewById<TextView>(R.id.tvName).text = data?.fullName

                //Set Department name
                if (!MISACommon.isNullOrEmpty(data?.departmentName)) {
                    itemView.findViewById<TextView>(R.id.tvClass).text = String.format(
                        itemView.context.getString(R.string.label_subject), data?.departmentName
                    )
                    itemView.findViewById<TextView>(R.id.tvClass).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tvClass).visibility = View.GONE
                }

                //Load Avatar
                val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
                val urlImage =
                    MISACommon.getURLImageStudent(data?.employeeID, companyCode)
                ViewUtils.setCircleImage(
                    itemView.findViewById<ImageView>(R.id.ivAvatar),
                    urlImage,
                    R.drawable.ic_avatar_default
                )
                itemView.setOnClickListener {
                    selectEmployee(data)
                }
                itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                    .setOnClickListener {
                        selectEmployee(data)
                    }
            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }

        /**
         * isChoose is only set to true here. adapterPosition is read at tap time, so it gives the
         * row's current place, and it is NO_POSITION (-1) if the row is no longer bound.
         */
        fun selectEmployee(data: Employee?) {
            data?.let {
                it.isChoose = true
            }
            listener?.invoke(data, adapterPosition)
        }
    }
}
