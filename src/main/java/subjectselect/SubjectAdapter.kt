/*
 * Shows Subject rows, each with a name and an AnimatedCheckBox. A tap flips the subject's isChoose
 * flag and the box, then passes the subject to the optional onItemClick. The checkbox itself is
 * made non-clickable, so every tap goes through the row listener and the box and flag change
 * together.
 */
package subjectselect

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import it.emperor.animatedcheckbox.AnimatedCheckBox
import app.ids.ViewIds
import app.base.ItemAdapter
import app.base.ItemViewHolder
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SubjectAdapter(
    private val context: Context?,
    private val onItemClick: ((Subject?) -> Unit)?
) : ItemAdapter<Subject?>(context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ItemViewHolder<Subject?> {
        return SubjectViewHolder(
            inflater.inflate(
                R.layout.item_session_data,
                viewGroup,
                false
            ), onItemClick
        )
    }

    class SubjectViewHolder(view: View, private val onItemClick: ((Subject?) -> Unit)?) : ItemViewHolder<Subject?>(view) {
        override fun initViews(itemView: View) {
        }

        override fun bind(subject: Subject?, i: Int) {
            try {
                // The checkbox is updated only when isChoose is non-null; when it is null, a
                // recycled view keeps whatever state it showed last.
                subject?.isChoose?.let {
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).setChecked(
                        it,
                        true
                    )
                }
                itemView.findViewById<TextView>(ViewIds.tvName).text = subject?.subjectName
                // The listener is set again on every bind, so it captures the subject currently
                // bound to this holder.
                itemView.setOnClickListener {
                    itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox)
                        .setChecked(
                            !itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox)
                                .isChecked(),
                            true
                        )
                    // null and false become true; true becomes false.
                    subject?.isChoose = subject?.isChoose != true
                    onItemClick?.invoke(subject)
                }
                itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).isClickable = false
            } catch (ex: Exception) {
                // Any exception during binding is handed to handleException, so a failing row does
                // not stop the list from binding.
                MISACommon.handleException(ex, " PaymentViewHolder binData")
            }
        }
    }
}
