/*
 * Mirrors the lost box (edtNumberLost) into numberInputOfLost on each edit, whether the user typed
 * it or an adapter button called setText. Empty text or "." stores 0, values up to quantityReturn
 * are stored as typed, and larger ones are replaced in the box by quantityReturn and then stored.
 */
package detail.payback

import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.item_detail_pay_back_officers.view.*
import vn.com.cyretro.sisap.enties.reponse.DetailPayBackDevice
import vn.com.cyretro.sisap.utils.MISACommon

// Stores the typed lost quantity, clamping it to the returned quantity
class LostQuantityWatcher(val device: DetailPayBackDevice, val holder: DetailPayBackDeviceAdapter.ViewHolder) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (!MISACommon.isNullOrEmpty(s.toString()) && s.toString() != ".") {
            if (s.toString().toFloat() == 0f) {
                device.numberInputOfLost = 0f
            } else {
                // With quantityReturn 2, typing 1.5 stores 1.5, while typing 6 takes the else
                // branch and resets the box to "2".
                if (s.toString().toFloat() <= (device.quantityReturn?.toFloat() ?: 0.0f)) {
                    device.numberInputOfLost = s.toString().toFloat()
                } else {
                    // Detaching prevents the setText below from calling this method again; the
                    // watcher is attached again at the end.
                    holder.itemView.edtNumberLost.removeTextChangedListener(this)
                    if ((device.quantityReturn?.toFloat()
                            ?: 0.0f) > (device.quantityReturn?.toInt() ?: 0)
                    ) {
                        val roundedValue =
                            Math.round((device.quantityReturn?.toFloat()
                                ?: 0.0f) * 100) / 100.0f
                        holder.itemView.edtNumberLost.setText(roundedValue.toString())
                    } else {
                        holder.itemView.edtNumberLost.setText((device.quantityReturn?.toInt() ?: 0)
                            .toString())
                    }
                    // Reading the value back from the box keeps the stored number equal to the
                    // shown text, such as 2.25 when quantityReturn is 2.25.
                    device.numberInputOfLost = holder.itemView.edtNumberLost.text.toString().toFloat()
                    holder.itemView.edtNumberLost.setSelection(holder.itemView.edtNumberLost.text.length)
                    holder.itemView.edtNumberLost.addTextChangedListener(this)
                }
            }
        } else {
            device.numberInputOfLost = 0f
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
