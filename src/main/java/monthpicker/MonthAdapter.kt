/*
 * Lists months as checkbox rows inflated from item_session_data, each labelled "Tháng" plus the
 * month as MM/yyyy. Each bind draws the checkbox from MonthData.isChoose and attaches a row click
 * listener. A tap flips both the checkbox and isChoose, then passes the item to the onMonthClick
 * callback given to the adapter. The holder gets that callback through its constructor, so all
 * rows report to the same handler.
 */
package monthpicker

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.MonthData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class MonthAdapter(
    private var context: Context?,
    private var onMonthClick: ((MonthData?) -> Unit)?
) : ItemAdapter<MonthData>(context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MonthViewHolder {
        return MonthViewHolder(
            inflater.inflate(R.layout.item_session_data, viewGroup, false),
            onMonthClick
        )
    }

    class MonthViewHolder(
        itemView: View, private var onMonthClick: ((MonthData?) -> Unit)?
    ) : ItemViewHolder<MonthData?>(itemView) {
        /**
         * Views are looked up by ID inside bind and onItemClick, so nothing is cached here.
         */
        override fun initViews(itemView: View) {}

        @SuppressLint("SetTextI18n")
        override fun bind(data: MonthData?, i: Int) {
            // Any exception while binding is caught and logged through handleException, so one bad
            // item does not crash the list.
            try {
                if (data != null) {
                    val isChoose = data.isChoose
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setChecked(isChoose, true)
                }
                // monthName must match yyyy-MM-dd'T'HH:mm:ss. The parsed date is shown as MM/yyyy
                // after the "Tháng" prefix.
                val formatDate = MISACommon.convertDateToString(
                    MISACommon.convertStringToDate(data?.monthName, "yyyy-MM-dd'T'HH:mm:ss"), "MM/yyyy"
                )

                itemView.findViewById<TextView>(ViewIds.tvName).run {
                    text = "Tháng $formatDate"
                }
                // Setting the listener on every bind replaces the one from the row's previous
                // item, so taps report the item currently bound.
                itemView.setOnClickListener { view: View ->
                    onItemClick(this, data, view)
                }
                // The checkbox is not clickable, so taps reach the row listener, which keeps the
                // checkbox and isChoose in step.
                itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).apply {
                    isClickable = false
                }

            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }

        /**
         * Flips the checkbox from its current state rather than from data.isChoose, then toggles
         * isChoose. The callback also fires when data is null.
         */
        private fun onItemClick(holder: MonthViewHolder, data: MonthData?, view: View) {
            holder.itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox)
                .setChecked(!holder.itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).isChecked, true)
            if (data != null) {
                data.isChoose = !data.isChoose
            }
            onMonthClick?.invoke(data)
        }
    }
}
