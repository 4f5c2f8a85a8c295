/*
 * Lists StateData items as rows with a name and an animated checkbox, and reports each change to a
 * row's selection to itemListener. The adapter inflates item_state and passes its listener to each
 * holder. bind keeps the checkbox and data.isChoose in step. A row click only flips the checkbox,
 * so a single change listener handles every update.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.base.ItemAdapter
import app.base.ItemViewHolder
import kotlinx.android.synthetic.main.item_state.view.*
import vn.com.cyretro.sisap.enties.devicev2.StateData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class StateAdapter(
    var context: Context,
    var itemListener: ((StateData?) -> Unit)?
) : ItemAdapter<StateData>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val view = inflater.inflate(R.layout.item_state, parent, false)
        return StateViewHolder(view, itemListener)
    }

    class StateViewHolder internal constructor(itemView: View, var itemListener: ((StateData?) -> Unit)?) :
        ItemViewHolder<StateData>(itemView) {

        override fun initViews(itemView: View) {
        }

        override fun bind(data: StateData?, positôn: Int) {
            try {
                itemView.animatedcheckbox.setOnChangeListener {
                    // The guard skips both the write and the callback when the new checked state
                    // already equals isChoose, so re-applying the stored state reports nothing.
                    if (data?.isChoose != it) {
                        data?.isChoose = it
                        itemListener?.invoke(data)
                    }
                }
                data?.let {
                    itemView.animatedcheckbox.setChecked(it.isChoose, true)
                }
                itemView.tvName.text = data?.stateName
                // The row click only flips the checkbox. Updating data and calling itemListener is
                // left to the change listener registered above.
                itemView.setOnClickListener {
                    itemView.animatedcheckbox.setChecked(!itemView.animatedcheckbox.isChecked(), true)
                }
            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }
    }
}
