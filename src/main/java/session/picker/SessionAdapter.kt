/*
 * Binds a list of sessions into rows, each showing a name and an animated checkbox. Every holder
 * gets the same callback, and a user toggle is written into the item's isChoose flag before that
 * callback runs, so the owner can read the updated list. Rows whose item is disabled or null are
 * greyed, drawn checked and take no clicks.
 */
package session.picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.ItemAdapter
import app.base.ItemViewHolder
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * onItemClick may be null, and rows then still toggle their item but report nothing.
 */
class SessionAdapter(context: Context?, private var onItemClick: ((SessionResponse?) -> Unit)?) :
    ItemAdapter<SessionResponse>(context) {

    private var context23: Context? = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<SessionResponse> {
        return SessionViewHolder(
            inflater.inflate(R.layout.item_session_data, parent, false), onItemClick
        )
    }

    class SessionViewHolder(itemView: View, var onItemClick: ((SessionResponse?) -> Unit)?) :
        ItemViewHolder<SessionResponse>(itemView) {

        override fun initViews(itemView: View) = Unit

        /**
         * Listeners are set only on enabled rows. A recycled view that turns disabled has its
         * old listeners replaced.
         */
        override fun bind(item: SessionResponse?, position: Int) {
            // Any exception during binding is caught and passed to MISACommon.handleException
            // instead of leaving bind.
            try {
                // The change listener is replaced with a no-op first, so the setChecked calls
                // below cannot reach a listener left from the item this recycled view showed
                // before.
                itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                    .setOnChangeListener { }
                if (item != null) {
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .setChecked(item.isChoose, true)
                }
                itemView.findViewById<TextView>(R.id.tvName).text = item?.sessionName
                // Enabled rows have two entry points: tapping the row calls onRowClick, and a
                // change on the box copies isCheck into isChoose and reports the item.
                if (item != null && !item.isDisable) {
                    itemView.setOnClickListener { v ->
                        onRowClick(item, v)
                    }
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .setOnChangeListener { isCheck ->
                            item.isChoose = isCheck
                            onItemClick?.invoke(item)
                        }
                    itemView.findViewById<TextView>(R.id.tvName)
                        .isEnabled = true
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .isEnabled = true
                } else {
                    // The box keeps the no-op change listener set above, so a disabled row cannot
                    // alter its item.
                    itemView.setOnClickListener(null)
                    itemView.findViewById<TextView>(R.id.tvName)
                        .isEnabled = false
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .isEnabled = false
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .setCircleColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_divider
                            )
                        )
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .setBorderCheckedColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_divider
                            )
                        )
                    // The box is drawn checked without touching item.isChoose, so a disabled row
                    // looks selected whatever its flag holds.
                    itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox)
                        .setChecked(true)
                }
            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }

        /**
         * Flips the box with animation and, separately, negates isChoose, then reports the item;
         * the two stay matched only if they started matched.
         */
        private fun onRowClick(item: SessionResponse?, view: View) {
            itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox).setChecked(
                !itemView.findViewById<AnimatedCheckBox>(R.id.animatedcheckbox).isChecked,
                true
            )
            item?.isChoose = !item?.isChoose!!
            onItemClick?.invoke(item)
        }
    }
}
