/*
 * Binds each AddressEvent to a row with one address field and keeps the field and the item's
 * addresss value in step. Each bind stores the item in the holder, and setupListeners then
 * attaches a focus listener and a text watcher. Both read addressEvent only when they fire, so a
 * recycled holder acts on the item it was last bound to. Typing writes straight into the item. The
 * hint shows the address label while the field has text, and the organization label when it is
 * empty and unfocused.
 */
package app.event.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.google.android.material.textfield.TextInputLayout
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.AddressEvent
import vn.com.cyretro.sisapteacher.R

class AddressEventAdapter : BaseAdapter2<AddressEvent, AddressEventAdapter.AddressViewHolder>() {

    override fun onBindViewHolder(holder: AddressViewHolder, item: AddressEvent) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AddressViewHolder {
        val itemView = inflater.inflate(R.layout.item_address_event, parent, false)
        return AddressViewHolder(itemView)
    }

    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Replaced on every bind; the listeners read this field when they fire instead of
         * capturing the item.
         */
        var addressEvent: AddressEvent? = null
        private var textWatcher: TextWatcher? = null

        fun bind(item: AddressEvent) {
            addressEvent = item

            setupListeners(itemView)
        }

        /**
         * Called on every bind; the previous TextWatcher is removed before a new one is added, and
         * it writes to the current addressEvent.
         */
        fun setupListeners(view: View) = with(view) {
            // Assigning the single focus-listener slot replaces the listener from the previous
            // bind. On focus loss the text is rewritten from the item, and an empty value switches
            // the hint to the organization label.
            findViewById<EditText>(ViewIds.etAddress).onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
                if (focused){
                    findViewById<TextInputLayout>(ViewIds.tlTextInputAddress).hint = context.getString(R.string.address)
                }else{
                    if (!addressEvent?.addresss.isNullOrEmpty()){
                        findViewById<TextInputLayout>(ViewIds.tlTextInputAddress).hint = context.getString(R.string.address)
                        findViewById<EditText>(ViewIds.etAddress).setText(addressEvent?.addresss)
                    }else{
                        findViewById<EditText>(ViewIds.etAddress).setText("")
                        findViewById<TextInputLayout>(ViewIds.tlTextInputAddress).hint = context.getString(R.string.address_organization)
                    }
                }
            }

            // Without this, a recycled holder would collect one watcher per bind, and all of them
            // would write into the same item.
            textWatcher?.let { findViewById<EditText>(ViewIds.etAddress).removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Both branches store the shown text, and a null sequence is stored as "":
                    // deleting "abc" leaves addresss as "".
                    if (!p0.isNullOrEmpty()){
                        addressEvent?.addresss = p0.toString()
                    }else{
                        addressEvent?.addresss = ""
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            }
            textWatcher = watcher
            findViewById<EditText>(ViewIds.etAddress).addTextChangedListener(watcher)

            // The watcher is already attached at this point, so this setText also runs
            // onTextChanged and writes the shown value back into addressEvent.
            if (!addressEvent?.addresss.isNullOrEmpty()){
                findViewById<TextInputLayout>(ViewIds.tlTextInputAddress).hint = context.getString(R.string.address)
                findViewById<EditText>(ViewIds.etAddress).setText(addressEvent?.addresss)
            }else{
                findViewById<EditText>(ViewIds.etAddress).setText("")
                findViewById<TextInputLayout>(ViewIds.tlTextInputAddress).hint = context.getString(R.string.address_organization)
            }
        }
    }
}
