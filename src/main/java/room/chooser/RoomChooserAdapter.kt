/*
 * Shows each room as a name beside a checkbox and reports taps to the callback given at
 * construction. The checkbox is made non-clickable, so taps reach only the row listener. That
 * listener flips both the checkbox and the room's isChoose flag before invoking the callback.
 * Binding sets the checkbox from isChoose, and any exception while binding is passed to
 * MISACommon.handleException instead of propagating.
 */
package room.chooser

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.base.ItemAdapter
import app.base.ItemViewHolder
import kotlinx.android.synthetic.main.item_session_data.view.*
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class RoomChooserAdapter(private var context: Context?, private var callback: ((DepartmentData?) -> Unit)?) :
    ItemAdapter<DepartmentData>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RoomViewHolder {
        return RoomViewHolder(inflater.inflate(R.layout.item_session_data, viewGroup, false), callback)
    }

    class RoomViewHolder(view: View?, private var callback: ((DepartmentData?) -> Unit)?) :
        ItemViewHolder<DepartmentData>(view) {

        override fun initViews(itemView: View) {
        }

        override fun bind(item: DepartmentData?, position: Int) {
            try {
                item?.let {
                    itemView.animatedcheckbox.setChecked(it.isChoose, true)
                }
                itemView.tvName.text = item?.roomName
                itemView.setOnClickListener {
                    onItemToggled(item, it)
                }
                itemView.animatedcheckbox.isClickable = false
            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }


        private fun onItemToggled(data: DepartmentData?, view: View) {
            // The box is flipped from its own state and the flag from its own. bind keeps them
            // matched by setting the box from isChoose.
            itemView.animatedcheckbox.setChecked(!itemView.animatedcheckbox.isChecked, true)
            data?.let {
                it.isChoose = !it.isChoose
            }
            // Invoked even when data is null, so the callback must accept a null room.
            callback?.invoke(data)
        }
    }
}
