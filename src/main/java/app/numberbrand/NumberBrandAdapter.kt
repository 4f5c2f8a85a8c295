/*
 * RecyclerView adapter for NumberBrand rows, each made of an animated checkbox and a name. Tapping
 * the row or the checkbox flips the checkbox display and the bound item's isChoose flag together,
 * then calls the optional listener with that item. Selection state is therefore stored on the data
 * objects themselves, not in the adapter.
 */
package app.numberbrand

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.base.ItemAdapter
import app.base.ItemViewHolder
import kotlinx.android.synthetic.main.item_session_data.view.*
import vn.com.cyretro.sisap.enties.reponse.NumberBrand
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class NumberBrandAdapter(private var mContext: Context?, var onItemClick: ((NumberBrand?) -> Unit)?) :
    ItemAdapter<NumberBrand>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<NumberBrand> {
        return NumberBrandViewHolder(inflater.inflate(R.layout.item_session_data, parent, false), onItemClick)
    }

    class NumberBrandViewHolder(view: View?, var listener: ((NumberBrand?) -> Unit)?) :
        ItemViewHolder<NumberBrand>(view) {
        override fun initViews(itemView: View) {

        }

        override fun bind(data: NumberBrand?, position: Int) {
            try {
                // When data is null, the checkbox is not reset and keeps the state of the reused
                // view, while the name is set to null.
                data?.let {
                    itemView.animatedcheckbox.setChecked(it.isChoose, true)
                }
                itemView.tvName.text = data?.getFenraNoName()
                // Both listeners are set again on every bind, so a recycled view always acts on
                // the item it is currently bound to.
                itemView.setOnClickListener {
                    onRootClicked(data, it)
                }
                itemView.animatedcheckbox.setOnClickListener {
                    onCheckboxClicked(data, it)
                }


            } catch (e: Exception) {
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }

        }

        private fun onCheckboxClicked(data: NumberBrand?, view: View) {
            // The checkbox and the flag are each flipped from their own current value. For
            // example, an item bound with isChoose false shows unchecked, and one tap sets the
            // checkbox checked and isChoose true. With null data, only the checkbox changes, and
            // the listener receives null.
            itemView.animatedcheckbox.setChecked(!itemView.animatedcheckbox.isChecked(), true)
            data?.isChoose = !(data?.isChoose ?: false)
            listener?.invoke(data)

        }

        /**
         * Has the same effect as tapping the checkbox, so the whole row works as the toggle area.
         */
        private fun onRootClicked(data: NumberBrand?, view: View) {
            itemView.animatedcheckbox.setChecked(!itemView.animatedcheckbox.isChecked(), true)
            data?.isChoose = !(data?.isChoose ?: false)
            listener?.invoke(data)
        }
    }

}
