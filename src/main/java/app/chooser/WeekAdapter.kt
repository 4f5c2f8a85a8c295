/*
 * Binds weeks to rows that show the week name and a checkbox, which is visible only for a selected
 * week. A row's click marks its own week selected in place and passes it, with the row's adapter
 * position, to the callback given at construction. Unmarking the week selected before is left to
 * that callback.
 */
package app.chooser

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class WeekAdapter(context: Context?, private val weekClickListener: ((GetAllWeekResponse, Int) -> Unit)?) :
    ItemAdapter<GetAllWeekResponse>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        return WeekViewHolder(inflater.inflate(R.layout.item_week, parent, false), weekClickListener)
    }

    class WeekViewHolder(view: View, val clickListener: ((GetAllWeekResponse, Int) -> Unit)?) :
        ItemViewHolder<GetAllWeekResponse>(view) {

        override fun initViews(itemView: View) {}

        override fun bind(item: GetAllWeekResponse?, position: Int) {
            try {
                val isSelected = item?.isSelected == true

                // A selected week shows a checked, disabled checkbox, and an unselected one hides
                // it and enables it again, so a recycled row never keeps a stale check.
                if (isSelected) {
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setChecked(true)
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).visibility = View.VISIBLE
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).isEnabled = false
                } else {
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setChecked(false)
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).visibility = View.GONE
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).isEnabled = true
                }

                itemView.findViewById<TextView>(ViewIds.tvName).text = item?.weekName

                itemView.onClick {
                    // Only a week whose isSelected is exactly false reacts: an already selected
                    // week, or one with a null flag, ignores taps. The flag becomes true before
                    // the callback runs, so the callback sees the new state.
                    if (item != null && item.isSelected == false) {
                        item.isSelected = !(item.isSelected ?: false)
                        clickListener?.invoke(item, adapterPosition)
                    }
                }
            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }

    }
}
