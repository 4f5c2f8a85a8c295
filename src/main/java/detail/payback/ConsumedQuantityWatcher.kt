/*
 * Keeps the item's consumed quantity in step with the consumed box (edtNumberNavigator), storing
 * each edit in numberInputOfConsumed as a Float. Empty text or a lone "." stores 0. A value above
 * quantityReturn is written back into the box as quantityReturn itself and then stored. The
 * adapter builds one instance per bind and detaches it on the next bind, so it writes only into
 * the item it was built with.
 */
package detail.payback

import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.item_detail_pay_back_officers.view.*
import vn.com.cyretro.sisap.enties.reponse.DetailPayBackDevice
import vn.com.cyretro.sisap.utils.MISACommon

// Stores the typed consumed quantity, clamping it to the returned quantity
class ConsumedQuantityWatcher(val device: DetailPayBackDevice, val holder: DetailPayBackDeviceAdapter.ViewHolder) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (!MISACommon.isNullOrEmpty(s.toString()) && s.toString() != ".") {
            if (s.toString().toFloat() == 0f) {
                device.numberInputOfConsumed = 0f
            } else {
                // A null quantityReturn counts as 0, so any nonzero entry then falls to the else
                // branch and the box is reset to "0".
                if (s.toString().toFloat() <= (device.quantityReturn?.toFloat() ?: 0.0f)) {
                    device.numberInputOfConsumed = s.toString().toFloat()
                } else {
                    // Detaching first stops the setText below from re-entering this method, and
                    // the watcher is attached again at the end. For quantityReturn 5.5, typing 7
                    // makes the box "5.5"; for quantityReturn 5 it becomes "5".
                    holder.itemView.edtNumberNavigator.removeTextChangedListener(this)
                    if ((device.quantityReturn?.toFloat()
                            ?: 0.0f) > (device.quantityReturn?.toInt() ?: 0)
                    ) {
                        val roundedValue =
                            Math.round((device.quantityReturn?.toFloat()
                                ?: 0.0f) * 100) / 100.0f
                        holder.itemView.edtNumberNavigator.setText(roundedValue.toString())
                    } else {
                        holder.itemView.edtNumberNavigator.setText((device.quantityReturn?.toInt() ?: 0)
                            .toString())
                    }
                    // Moves the cursor past the replaced text so further typing appends to it.
                    holder.itemView.edtNumberNavigator.setSelection(holder.itemView.edtNumberNavigator.text.length)
                    device.numberInputOfConsumed = holder.itemView.edtNumberNavigator.text.toString().toFloat()
                    holder.itemView.edtNumberNavigator.addTextChangedListener(this)
                }
            }
        } else {
            device.numberInputOfConsumed = 0f
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
