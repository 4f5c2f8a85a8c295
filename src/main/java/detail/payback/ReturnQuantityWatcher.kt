/*
 * Mirrors the returned box (edtNumber) into numberInputQuantityReturn on every edit. Empty text or
 * a lone "." stores 0, a value within quantityReturn is stored as typed, and anything larger is
 * replaced in the box by quantityReturn before being stored. The adapter's plus and minus handlers
 * write this box with setText, so this method runs on their steps too.
 */
package detail.payback

import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.item_detail_pay_back_officers.view.*
import vn.com.cyretro.sisap.enties.reponse.DetailPayBackDevice
import vn.com.cyretro.sisap.utils.MISACommon

// Stores the typed return quantity, clamping it to the returned quantity
class ReturnQuantityWatcher(val device: DetailPayBackDevice, val holder: DetailPayBackDeviceAdapter.ViewHolder) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (!MISACommon.isNullOrEmpty(s.toString()) && s.toString() != "." ) {
            if (s.toString().toFloat() == 0f) {
                device.numberInputQuantityReturn = 0f
            } else {
                // Zero was handled above, so this compares a nonzero value: with quantityReturn 4,
                // typing 3.5 stores 3.5 and typing 9 goes to the else branch.
                if (s.toString().toFloat() <= (device.quantityReturn?.toFloat() ?: 0.0f)) {
                    device.numberInputQuantityReturn = s.toString().toFloat()
                } else {
                    // Removing the watcher stops the setText below from re-entering this method;
                    // it is attached again at the end.
                    holder.itemView.edtNumber.removeTextChangedListener(this)
                    if ((device.quantityReturn?.toFloat()
                            ?: 0.0f) > (device.quantityReturn?.toInt() ?: 0)
                    ) {
                        val roundedValue =
                            Math.round((device.quantityReturn?.toFloat()
                                ?: 0.0f) * 100) / 100.0f
                        holder.itemView.edtNumber.setText(roundedValue.toString())
                    } else {
                        holder.itemView.edtNumber.setText((device.quantityReturn?.toInt() ?: 0).toString())
                    }
                    // The stored value is read back from the box so that it matches the shown
                    // text, e.g. 4.25 when quantityReturn is 4.25.
                    device.numberInputQuantityReturn = holder.itemView.edtNumber.text.toString().toFloat()
                    holder.itemView.edtNumber.setSelection(holder.itemView.edtNumber.text.length)
                    holder.itemView.edtNumber.addTextChangedListener(this)
                }
            }
        } else {
            device.numberInputQuantityReturn = 0f
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
