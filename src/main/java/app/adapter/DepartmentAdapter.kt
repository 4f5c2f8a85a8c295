/*
 * Shows a list of DepartmentData rows, each with its roomName and an animated checkbox that both
 * shows and edits the item's isChoose flag. The adapter inflates item_state rows and gives its
 * listener to every holder. bind wires the row click and the checkbox change so that each writes
 * isChoose back onto the shared item object and then reports that item to the listener.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class DepartmentAdapter(var context: Context?, var listener: ((DepartmentData?) -> Unit)?) :
    ItemAdapter<DepartmentData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        return DepartmentViewHolder(inflater.inflate(R.layout.item_state, parent, false), listener)
    }

    class DepartmentViewHolder(itemView: View, var listener: ((DepartmentData?) -> Unit)?) :
        ItemViewHolder<DepartmentData>(itemView) {

        override fun initViews(itemView: View) {

        }

        /**
         * With null data the checkbox keeps whatever state the recycled view had, and the name is
         * set from a null roomName. Both listeners are attached again on every bind, so they act
         * on the item currently bound.
         */
        override fun bind(data: DepartmentData?, position: Int) {
            try {
                data?.let {
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setChecked(it.isChoose, true)
                }
                itemView.findViewById<TextView>(ViewIds.tvName).text = data?.roomName
                // A row tap flips the checkbox and flips isChoose on the item separately. It then
                // reports the item, so the caller sees the new flag.
                itemView.setOnClickListener {
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox)
                        .setChecked(!itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).isChecked(), true)
                    data?.let { item -> item.isChoose = !item.isChoose }
                    listener?.invoke(data)
                }
                itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setOnChangeListener { isChecked ->
                    data?.isChoose = isChecked
                    listener?.invoke(data)
                }
            } catch (ex: Exception) {
                // Any exception thrown while binding is reported here and not rethrown, so the row
                // stays partly bound.
                MISACommon.handleException(ex, " PaymentViewHolder binData")
            }
        }

    }
}
