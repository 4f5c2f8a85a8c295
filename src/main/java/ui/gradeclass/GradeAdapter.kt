/*
 * Lists Grade items as tappable chips in item_grade_data rows: a chosen grade gets the register
 * background and primary-colour text, and any other gets the gray background and black text.
 * Selection state lives only in each Grade's isChoose flag. The holder reads the flag on bind but
 * never changes it, so a tap just passes the item to onItemClick, and the caller must update the
 * flags and refresh the list.
 */
package ui.gradeclass

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.device.Grade
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class GradeAdapter(
    private val context: Context?,
    private val onItemClick: ((Grade?) -> Unit)?
) :
    ItemAdapter<Grade>(context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GradeViewHolder {
        return GradeViewHolder(
            inflater.inflate(
                R.layout.item_grade_data,
                viewGroup,
                false
            ),
            onItemClick
        )
    }

    class GradeViewHolder(view: View, private val onItemClick: ((Grade?) -> Unit)?) :
        ItemViewHolder<Grade>(view) {

        /**
         * xử lý sự kiện khi click item
         */
        private fun onRowClick(item: Grade?, view: View?) {
            // Unlike the class rows, nothing is toggled here, and the view argument is not used.
            onItemClick?.invoke(item)
        }

        /**
         * Binding data
         *
         */
        override fun bind(item: Grade?, position: Int) {
            try {
                // Both branches set the background and the text colour, so a recycled row never
                // keeps the look of the item it showed before; a null item or a null flag counts
                // as not chosen.
                if (item?.isChoose == true) {
                    itemView.findViewById<LinearLayout>(ViewIds.csItemData).background =
                        itemView.context.getDrawable(R.drawable.button_bg_register)
                    itemView.findViewById<TextView>(ViewIds.tvName)
                        .setTextColor(itemView.context.resources.getColor(R.color.colorPrimary))
                } else {
                    itemView.findViewById<LinearLayout>(ViewIds.csItemData).background =
                        itemView.context.getDrawable(R.drawable.radius_bg_gray6)
                    itemView.findViewById<TextView>(ViewIds.tvName)
                        .setTextColor(itemView.context.resources.getColor(R.color.black))
                }
                itemView.findViewById<TextView>(ViewIds.tvName).text = item?.gradeName
                itemView.setOnClickListener { view ->
                    onRowClick(item, view)
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex, " PaymentViewHolder binData")
            }
        }

        override fun initViews(itemView: View) = Unit
    }
}
