package semester.choose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.ChooseSemester
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SemesterAdapter(
    var context: Context?,
    var onItemClick: ((semester: ChooseSemester?) -> Unit)?
) : ItemAdapter<ChooseSemester>(context) {
    /**
     * @Description : ViewHolderSemester
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SemesterViewHolder {

        return SemesterViewHolder(
            inflater.inflate(
                R.layout.item_session_data, parent, false
            ),
            onItemClick = onItemClick
        )
    }

    /**
     * Binds one semester row. Only a tap on the row works; the checkbox itself is made
     * non-clickable.
     */
    class SemesterViewHolder(
        itemView: View,
        var onItemClick: ((semester: ChooseSemester?) -> Unit)?
    ) : ItemViewHolder<ChooseSemester>(itemView) {

        override fun initViews(itemView: View) {

        }

        override fun bind(
            item: ChooseSemester?,
            position: Int
        ) {
            try {
                // The checkbox follows isChoose on every bind, so recycled rows do not keep an old
                // checked state. The second argument to setChecked is passed as true.
                if (item != null) {
                    val isChoose = item.isChoose
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setChecked(
                        isChoose,
                        true
                    )
                }
                itemView.findViewById<TextView>(ViewIds.tvName).text = item?.targetName
                itemView.setOnClickListener {
                    onCheckboxClick(this, item, it)
                }
                // The checkbox is set non-clickable so that taps go to the row listener. Otherwise
                // the flag and the callback would be skipped.
                itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox)
                    .setClickable(false)
            } catch (ex: Exception) {
                MISACommon.handleException(ex, " PaymentViewHolder binData")
            }
        }

        companion object {

            /**
             * @des: click chọn học kỳ
             */
            private fun onCheckboxClick(
                holder: SemesterViewHolder, item: ChooseSemester?, view: View
            ) {
                val isChecked: Boolean
                val checkBox =
                    holder.itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox)
                // The new visual state is taken from the checkbox's current state through isChecked. The
                // item flag is flipped on its own, so the two can differ if they were out of step
                // before.
                isChecked = !checkBox.isChecked
                checkBox.setChecked(isChecked, true)
                if (item != null) {
                    item.isChoose = !item.isChoose
                }
                // The callback runs after the flip. A null item still triggers it.
                holder.onItemClick?.invoke(item)
            }
        }

    }
}
