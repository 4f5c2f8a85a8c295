/*
 * Lists TargetData rows whose animated checkbox mirrors each item's isChoose flag; a row tap flips
 * both the checkbox and the flag, then passes the item to the callback given to the adapter.
 */
package targetsubject

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.base.ItemAdapter
import app.base.ItemViewHolder
import kotlinx.android.synthetic.main.item_session_data.view.*
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class TargetAdapter(
        var context: Context?, var onItemClick: ((TargetData?) -> Unit)?) : ItemAdapter<TargetData>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TargetAdapter. TargetViewHolder {
        return TargetAdapter.TargetViewHolder(inflater.inflate(R.layout.item_session_data, viewGroup, false), onItemClick)
    }

    class TargetViewHolder(itemView: View, private var clickListener: ((TargetData?) -> Unit)?): ItemViewHolder<TargetData>(itemView) {

        override fun bind(item: TargetData?, position: Int) {

            try {
                item?.let {
                    itemView.animatedcheckbox.setChecked(it.isChoose, true)
                }
                itemView.tvName.text = item?.targetName
                itemView.setOnClickListener {
                    // Checkbox and flag are flipped together so the model and the view agree when
                    // the callback reads isChoose; a null item leaves only the checkbox flipped
                    // and the callback gets null.
                    itemView.animatedcheckbox.setChecked(!itemView.animatedcheckbox.isChecked, true)
                    item?.isChoose = !(item?.isChoose == true)
                    clickListener?.invoke(item)
                }
                // The checkbox cannot take touches itself, so every toggle goes through the row
                // listener above.
                itemView.animatedcheckbox.setClickable(false)
            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData");
            }
        }

        override fun initViews(itemView: View) {
        }
    }
}
