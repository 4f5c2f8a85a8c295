/*
 * Shows each SubjectClassTeacher as a row in a RecyclerView and turns a row tap into a selection
 * callback. The adapter inflates item_session_data for every row and hands its own callback to
 * each SubjectViewHolder. bind colours the name by the item's isChoose flag and wires the tap to
 * the companion onItemClick. That function flips the flag on the item itself before passing the
 * item to the callback, so the callback sees the new state.
 */
package choosesubject

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import it.emperor.animatedcheckbox.AnimatedCheckBox

class ChooseSubjectAdapter(
    context: Context?,
    private val onItemClick: ((SubjectClassTeacher?) -> Unit)?
) :
    ItemAdapter<SubjectClassTeacher>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<SubjectClassTeacher> {
        return SubjectViewHolder(inflater.inflate(R.layout.item_session_data, parent, false), onItemClick)
    }
    class SubjectViewHolder(itemView: View?, private val listener: ((SubjectClassTeacher?) -> Unit)?) :
    ItemViewHolder<SubjectClassTeacher>(itemView) {
    override fun initViews(itemView: View) {
    }

    override fun bind(item: SubjectClassTeacher?, position: Int) {
        try {
            // The shared row layout carries a checkbox; this list hides it and marks the chosen
            // row by text colour alone.
            itemView.findViewById<AnimatedCheckBox>(ViewIds.animatedcheckbox).visibility = View.GONE
            if (item?.isChoose == true) {
                itemView.findViewById<TextView>(ViewIds.tvName).setTextColor(itemView.context.resources.getColor(R.color.colorPrimary))
            } else {
                itemView.findViewById<TextView>(ViewIds.tvName).setTextColor(itemView.context.resources.getColor(R.color.colorBlack))
            }
            itemView.findViewById<TextView>(ViewIds.tvName).text = item?.displayName ?: item?.subjectName
            itemView.setOnClickListener {
                    // This resolves to the companion function, not to the adapter's constructor
                    // parameter, because SubjectViewHolder is a nested class rather than an inner
                    // one.
                    onItemClick(item,this,it)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " PaymentViewHolder binData");
        }
    }

        companion object {
            @JvmStatic
            fun onItemClick(
                item: SubjectClassTeacher?,
                holder: SubjectViewHolder,
                view: View,
            ) {
                item?.let {
                    it.isChoose = !it.isChoose
                }
                holder.listener?.invoke(item)
            }
        }
        }
    }
