/*
 * Renders a list of Employee records as selectable teacher rows and reports taps to a single
 * callback. The adapter passes the callback it receives to every view holder it creates. Each
 * holder's bind fills in the name, department line, avatar and check state. On a tap it sets
 * isChoose on that row's item and hands the item to the callback; bind never clears isChoose on
 * any other item.
 */
package app.employee.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class TeacherAdapter(
    context: Context?,
    private var onSelected: ((Employee?) -> Unit)?
) :
    ItemAdapter<Employee>(context) {
    private val context2 = context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TeacherViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        // Passing onSelected here is what links row taps back to whoever built the adapter.
        return TeacherViewHolder(
            inflater.inflate(
                R.layout.item_teacher_data,
                viewGroup,
                false
            ), onSelected
        )
    }

    class TeacherViewHolder(
        itemView: View?,
        private var onSelected: ((Employee?) -> Unit)?
    ) : ItemViewHolder<Employee>(itemView) {

        override fun initViews(itemView: View) {

        }

        override fun bind(item: Employee?, position: Int) {
            try {
                if (item != null) {
                    val isCheck = item.isChoose
                    // The true argument asks the checkbox to animate the change. The check state
                    // mirrors isChoose, which the dialogs mark before the list is shown.
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setChecked(isCheck, true)
                }

                itemView.findViewById<TextView>(ViewIds.tvName).text = item?.fullName
                // The department line appears only when MISACommon.isNullOrEmpty rejects the name,
                // with the name filled into the label_subject format. Otherwise it is set to GONE,
                // so the row closes up instead of leaving a blank gap.
                if(!MISACommon.isNullOrEmpty(item?.departmentName)){
                    itemView.findViewById<TextView>(ViewIds.tvClass).text = String.format(itemView.context.getString(R.string.label_subject),item?.departmentName)
                    itemView.findViewById<TextView>(ViewIds.tvClass).visibility = View.VISIBLE
                }
                else{
                    itemView.findViewById<TextView>(ViewIds.tvClass).visibility = View.GONE
                }

                // The avatar URL is built from the employee ID and the COMPANY_CODE value held in
                // MISACache, with ic_avatar_default as the fallback drawable.
                ViewUtils.setCircleImage(
                    itemView.findViewById<ImageView>(ViewIds.ivAvatar),
                    MISACommon.getURLImageStudent(
                        item?.employeeID,
                        MISACache.getInstance().getStringValue("COMPANY_CODE")
                    ),
                    R.drawable.ic_avatar_default
                )
                // Both the row and the checkbox mark this item and pass it on, so either tap
                // selects it. The listeners are set again on every bind, so a recycled row always
                // reports the item it currently shows.
                itemView.setOnClickListener {
                    item?.isChoose = true
                    onSelected?.invoke(item)
                }
                itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setOnClickListener {
                    item?.isChoose = true
                    onSelected?.invoke(item)
                }
            } catch (e: Exception) {
                // Any failure while binding goes to handleException instead of being thrown, so a
                // bad record leaves its row partly filled rather than stopping the list.
                MISACommon.handleException(
                    e,
                    " PaymentViewHolder binData"
                )
            }
        }
    }
}
