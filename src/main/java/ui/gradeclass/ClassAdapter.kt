/*
 * Lists ClassInSchool rows with an animated checkbox and a name, keeping each item's isChoose flag
 * in step with the checkbox. The adapter inflates item_session_data rows and hands every holder
 * the same onItemClick callback. On bind, each holder shows the item's current flag and wires both
 * a row tap and the checkbox's own change listener to update the flag and report the item.
 */
package ui.gradeclass

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class ClassAdapter(
    private val context: Context?,
    private val onItemClick: ((ClassInSchool?) -> Unit)?
) :
    ItemAdapter<ClassInSchool>(context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ClassViewHolder {
        return ClassViewHolder(
            inflater.inflate(
                R.layout.item_session_data,
                viewGroup,
                false
            ),
            onItemClick
        )
    }

    class ClassViewHolder(view: View, private val onItemClick: ((ClassInSchool?) -> Unit)?) :
        ItemViewHolder<ClassInSchool>(view) {

        /**
         * xử lý sự kiện khi click item
         */
        private fun onRowClick(item: ClassInSchool?, view: View?) {
            // A row tap inverts the checkbox with animation, then inverts isChoose to match, so a
            // null or false flag becomes true; a null item only flips the checkbox.
            itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox)
                .setChecked(!itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).isChecked, true)
            item?.isChoose = item?.isChoose != true
            onItemClick?.invoke(item)
        }

        /**
         * Binding data
         *
         */
        override fun bind(item: ClassInSchool?, position: Int) {
            try {
                item?.apply {
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setChecked(isChoose, true)
                }
                // A null item leaves the checkbox as the recycled row last had it and shows an
                // empty name.
                itemView.findViewById<TextView>(ViewIds.tvName).text = item?.className

                itemView.setOnClickListener { view ->
                    onRowClick(item, view)
                }
                // Touching the checkbox itself copies its new checked state straight into isChoose
                // instead of toggling it.
                itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setOnChangeListener { view ->
                    item?.isChoose = view
                    onItemClick?.invoke(item)
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex, " PaymentViewHolder binData")
            }
        }

        override fun initViews(itemView: View) = Unit
    }
}
