/*
 * Mirrors the damaged box (edtNumberBroken) into numberInputOfDamage on every edit, including
 * edits made by the adapter's plus and minus buttons through setText. Empty text or "." stores 0,
 * and a value within quantityReturn is stored as typed. Anything larger is replaced in the box by
 * quantityReturn before being stored.
 */
package detail.payback

import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.item_detail_pay_back_officers.view.*
import vn.com.cyretro.sisap.enties.reponse.DetailPayBackDevice
import vn.com.cyretro.sisap.utils.MISACommon

// Stores the typed damaged quantity, clamping it to the returned quantity
class DamagedQuantityWatcher(val device: DetailPayBackDevice, val holder: DetailPayBackDeviceAdapter.ViewHolder) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (!MISACommon.isNullOrEmpty(s.toString()) && s.toString() != ".") {
            if (s.toString().toFloat() == 0f) {
                device.numberInputOfDamage = 0f
            } else {
                // With quantityReturn 3, typing 2.5 stores 2.5 and typing 4 takes the else branch.
                if (s.toString().toFloat() <= (device.quantityReturn?.toFloat() ?: 0.0f)) {
                    device.numberInputOfDamage = s.toString().toFloat()
                } else {
                    // The watcher is removed while the box is rewritten so that setText does not
                    // call this method again, then re-added at the end.
                    holder.itemView.edtNumberBroken.removeTextChangedListener(this)
                    if ((device.quantityReturn?.toFloat()
                            ?: 0.0f) > (device.quantityReturn?.toInt() ?: 0)
                    ) {
                        val roundedValue =
                            Math.round((device.quantityReturn?.toFloat()
                                ?: 0.0f) * 100) / 100.0f
                        holder.itemView.edtNumberBroken.setText(roundedValue.toString())
                    } else {
                        holder.itemView.edtNumberBroken.setText((device.quantityReturn?.toInt() ?: 0)
                            .toString())
                    }
                    // The stored value is read back from the box, so it matches the shown text,
                    // e.g. 3.75 when quantityReturn is 3.75 or 3 when it is 3.
                    device.numberInputOfDamage = holder.itemView.edtNumberBroken.text.toString().toFloat()
                    holder.itemView.edtNumberBroken.setSelection(holder.itemView.edtNumberBroken.text.length)
                    holder.itemView.edtNumberBroken.addTextChangedListener(this)
                }
            }
        } else {
            device.numberInputOfDamage = 0f
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
