/*
 * Shows employees as selectable rows, each with a name, an optional department line, a round
 * avatar and an animated checkbox, and passes each toggled Employee to itemListener. The adapter
 * inflates item_teacher_data and gives its listener to every holder. bind draws the stored
 * isChoose state and wires the row and the checkbox to the same toggle.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.base.ItemAdapter
import app.base.ItemViewHolder
import kotlinx.android.synthetic.main.item_teacher_data.view.*
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class TeacherAdapter(
    var context: Context,
    var itemListener: ((Employee?) -> Unit)?
) : ItemAdapter<Employee>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        val view = inflater.inflate(R.layout.item_teacher_data, parent, false)
        return TeacherViewHolder(view, itemListener)
    }

    class TeacherViewHolder internal constructor(itemView: View, var itemListener: ((Employee?) -> Unit)?) :
        ItemViewHolder<Employee>(itemView) {

        override fun initViews(itemView: View) {
        }

        override fun bind(data: Employee?, positôn: Int) {
            try {
                data?.let {
                    itemView.animatedcheckbox.setChecked(it.isChoose, true)
                }
                itemView.tvName.text = data?.fullName

                // Visibility is set in both branches because a recycled holder may still show the
                // department line of an earlier employee.
                if (!MISACommon.isNullOrEmpty(data?.departmentName)) {
                    itemView.tvClass.text = String.format(
                        itemView.context.getString(R.string.label_subject),
                        data?.departmentName
                    )
                    itemView.tvClass.visibility = View.VISIBLE

                } else {
                    itemView.tvClass.visibility = View.GONE
                }
                // The avatar URL comes from employeeID, and ic_avatar_default is passed as the
                // fallback image.
                val urlAvatar = MISACommon.getURLImageTeacher(data?.employeeID)
                ViewUtils.setCircleImage(itemView.ivAvatar, urlAvatar, R.drawable.ic_avatar_default)
                itemView.setOnClickListener {
                    // The checkbox flips from its current look, and isChoose flips on its own. The
                    // listener then receives the updated object: for example, isChoose false
                    // becomes true and the listener sees true. A null data still toggles the box
                    // and passes null.
                    itemView.animatedcheckbox.setChecked(!itemView.animatedcheckbox.isChecked(), true)
                    data?.let { it.isChoose = !it.isChoose }
                    itemListener?.invoke(data)
                }
                itemView.animatedcheckbox.setOnClickListener {
                    // This is the same toggle as the row click, so tapping the checkbox directly
                    // follows the same path.
                    itemView.animatedcheckbox.setChecked(!itemView.animatedcheckbox.isChecked(), true)
                    data?.let { it.isChoose = !it.isChoose }
                    itemListener?.invoke(data)
                }

            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }
    }
}
