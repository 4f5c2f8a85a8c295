/*
 * Lists reminder filter targets by name, tinting a row's background when its isChoose flag is true
 * and leaving it white otherwise. A row tap flips that flag and passes the item to the onSelected
 * callback given to the adapter, which hands the callback to each view holder it creates.
 */
package app.reminder.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ItemAdapter
import app.base.ItemViewHolder
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class ReminderFilterAdapter(
    var context: Context?, var onSelected: ((TargetData?) -> Unit)?
) : ItemAdapter<TargetData>(context) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): ReminderFilterViewHolder {
        val view = inflater.inflate(R.layout.item_filter_reminder, viewGroup, false)
        return ReminderFilterViewHolder(view, onSelected)
    }

    class ReminderFilterViewHolder(view: View, var onSelected: ((TargetData?) -> Unit)?) :
        ItemViewHolder<TargetData>(view) {

        override fun initViews(itemView: View) {

        }

        override fun bind(data: TargetData?, position: Int) {
            try {
                itemView.findViewById<TextView>(R.id.tvNameReminder).text = data?.targetName
                // Both branches set a color, so a recycled row never keeps the tint of an earlier
                // item.
                if (data?.isChoose == true) {
                    itemView.findViewById<ConstraintLayout>(R.id.csItemData)
                        .setBackgroundColor(itemView.context.resources.getColor(R.color.color_background_filter_reminder))
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.csItemData)
                        .setBackgroundColor(itemView.context.resources.getColor(R.color.white))
                }
                // The flag is flipped before the callback so the receiver sees the new state. The
                // row's color changes only when it is bound again.
                itemView.setOnClickListener {
                    data?.let {
                        it.isChoose = !it.isChoose
                    }
                    onSelected?.let { callback -> callback(data) }
                }
            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }
    }
}
