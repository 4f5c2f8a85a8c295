/*
 * Binds each DescriptionEvent to a row holding an editable description field inside a
 * TextInputLayout, and copies every text change straight back into the bound item. The adapter
 * only inflates the row and forwards binding to DescriptionViewHolder. The holder remembers the
 * current item and reattaches its focus and text listeners on each bind. The hint switches between
 * an explanatory prompt, while the field is empty and unfocused, and the plain description label
 * otherwise, so the field and the item's description stay in step both ways.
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
import vn.com.cyretro.sisap.enties.DescriptionEvent
import vn.com.cyretro.sisapteacher.R

class DescriptionEventAdapter : BaseAdapter2<DescriptionEvent, DescriptionEventAdapter.DescriptionViewHolder>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): DescriptionViewHolder {
        val view=inflater.inflate(R.layout.item_description_event,parent,false)
        return DescriptionViewHolder(view)
    }

    override fun bind(holder: DescriptionViewHolder, item: DescriptionEvent) {
        holder.bind(item)
    }
    class DescriptionViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        /**
         * Current item. The listeners read it when an event fires rather than capturing it, so
         * they follow whichever item was bound last.
         */
        private var item:DescriptionEvent? =null
        /**
         * Kept so the next bind can remove the watcher it added; without it, a recycled row would
         * stack one watcher per bind.
         */
        private var textWatcher: TextWatcher? = null
        fun bind(item:DescriptionEvent){
            this.item=item
            // Listeners are attached on every bind; the previous TextWatcher is removed first, so
            // a recycled holder keeps one, which writes to the current item through getItem().
            setupListeners(itemView)
        }

        private fun getItem():DescriptionEvent? {
            return this.item
        }

        private fun setupListeners(view: View) {
            // Replaced on each bind, since a view holds one focus listener. Gaining focus shows
            // the plain label; losing it either restores the empty-state prompt or rewrites the
            // text from the item.
            view.findViewById<EditText>(ViewIds.etDescription).setOnFocusChangeListener { _, b ->
                if (b) {
                    view.findViewById<TextInputLayout>(ViewIds.tlTextInputDescription).hint =
                        view.context.getString(R.string.description)
                } else {
                    if (getItem()?.description.isNullOrEmpty()) {
                        view.findViewById<EditText>(ViewIds.etDescription).setText("")
                        view.findViewById<TextInputLayout>(ViewIds.tlTextInputDescription).hint =
                            view.context.getString(R.string.description_info_organization)
                    } else {
                        view.findViewById<TextInputLayout>(ViewIds.tlTextInputDescription).hint =
                            view.context.getString(R.string.description)
                        view.findViewById<EditText>(ViewIds.etDescription).setText(getItem()?.description)
                    }
                }
            }
            textWatcher?.let { view.findViewById<EditText>(ViewIds.etDescription).removeTextChangedListener(it) }
            val watcher = object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Null or empty input is stored as an empty string, so this watcher never sets
                    // description to null.
                    if(p0.isNullOrEmpty()){
                        getItem()?.description = ""
                    }else{
                        getItem()?.description = p0.toString()
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            }
            textWatcher = watcher
            view.findViewById<EditText>(ViewIds.etDescription).addTextChangedListener(watcher)
            // The watcher is already attached at this point, so the setText calls below fire
            // onTextChanged and write the same value back into the item, turning a null
            // description into an empty string.
            if(item?.description.isNullOrEmpty()){
                view.findViewById<EditText>(ViewIds.etDescription).setText("")
                view.findViewById<TextInputLayout>(ViewIds.tlTextInputDescription).hint =view.context.getString(R.string.description_info_organization)
            }else{
                view.findViewById<TextInputLayout>(ViewIds.tlTextInputDescription).hint=view.context.getString(R.string.description)
                view.findViewById<EditText>(ViewIds.etDescription).setText(getItem()?.description)
            }
        }
    }}
