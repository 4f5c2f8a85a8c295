/*
 * Binds rows of a class list that each have a checkbox, taking the check state from the item's
 * isChoose flag. A tap on the row flips both the checkbox and that flag, then passes the item to
 * the onSelected callback given to the adapter. The adapter hands this callback to each view
 * holder it creates, so the owner of the list sees the changed flag when the callback runs.
 */
package app.chooseclass

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.ChooseClassData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Class Choose Adapter
 *
 * Adapter cho danh sách lớp với checkbox selection
 */

class ChooseClassAdapter(
    var context: Context?,
    var onSelected: ((ChooseClassData?) -> Unit)?
) : ItemAdapter<ChooseClassData>(context) {

    /**
     * All rows use one layout and one callback, so viewType plays no part.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChooseClassViewHolder {
        val view = inflater.inflate(R.layout.item_session_data, viewGroup, false)
        return ChooseClassViewHolder(view, onSelected)
    }

    class ChooseClassViewHolder(
        itemView: View,
        var onSelected: ((ChooseClassData?) -> Unit)?
    ) : ItemViewHolder<ChooseClassData>(itemView) {

        override fun initViews(itemView: View) {
        }

        @SuppressLint("SetTextI18n")
        override fun bind(data: ChooseClassData?, position: Int) {
            try {
                data?.let {
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox).setChecked(it.isChoose, true)
                }
                // A classID of -1 marks the row this code treats as select-all. Its name is shown
                // as it is, while other rows put the name into the class_student format string.
                val isSelectedAll = data?.classID == -1
                if (!isSelectedAll) {
                    itemView.findViewById<TextView>(R.id.tvName).text = String.format(
                        itemView.context.getString(R.string.class_student), data?.className
                    )
                } else {
                    itemView.findViewById<TextView>(R.id.tvName).text = data?.className
                }
                // The listener is set again on each bind, so in a recycled row it acts on the item
                // shown now.
                itemView.setOnClickListener {
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .setChecked(!itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox).isChecked(), true)

                    data?.let {
                        it.isChoose = !it.isChoose
                    }
                    onSelected?.let { callback -> callback(data) }
                }

                //không chọn được nếu click trúng checkbox
                itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                    .isClickable = false
            } catch (e: Exception) {
                MISACommon.handleException(
                    e, " PaymentViewHolder binData"
                )
            }
        }
    }

}
