/*
 * Binds ContributedEvent items to rows that have an on/off switch and a contribution amount field.
 * Listeners are attached once per holder in init and read contributedEvent when they fire, so
 * after recycling they act on the item bind stored last. The switch state is the opposite of
 * isOnAndOffContributedEvent, and it also shows or hides the amount section. MoneyTextWatcher
 * stores money without "." characters while the field shows the formatted amount.
 */
package app.event.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.ContributedEvent
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class ContributedEventAdapter : BaseAdapter2<ContributedEvent, ContributedEventAdapter.ContributedViewHolder>() {

    override fun onBindViewHolder(holder: ContributedViewHolder, item: ContributedEvent) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContributedViewHolder {
        val itemView = inflater.inflate(R.layout.item_contributed_event, parent, false)
        return ContributedViewHolder(itemView)
    }

    class ContributedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contributedEvent: ContributedEvent? = null

        /**
         * Runs once per holder, not on each bind, so these listeners never pile up on a recycled
         * row.
         */
        init {
            itemView.findViewById<SwitchCompat>(ViewIds.switchCompat)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Checked maps to false in the model, so the flag and the switch always
                        // hold opposite values.
                        contributedEvent?.isOnAndOffContributedEvent = false
                        itemView.findViewById<LinearLayout>(ViewIds.lnContributedEvent).visibility = View.VISIBLE
                    } else {
                        contributedEvent?.isOnAndOffContributedEvent = true
                        itemView.findViewById<LinearLayout>(ViewIds.lnContributedEvent).visibility = View.GONE
                    }
                }

            itemView.findViewById<AppCompatEditText>(ViewIds.etContributionLevel)
                .addTextChangedListener(MoneyTextWatcher(itemView, this))
        }

        fun bind(item: ContributedEvent) {
            this.contributedEvent = item

            // Only an explicit true turns the switch off; false or null show it checked and the
            // section visible.
            if (item.isOnAndOffContributedEvent == true) {
                itemView.findViewById<SwitchCompat>(ViewIds.switchCompat).isChecked = false
                itemView.findViewById<LinearLayout>(ViewIds.lnContributedEvent).visibility = View.GONE
            } else {
                itemView.findViewById<SwitchCompat>(ViewIds.switchCompat).isChecked = true
                itemView.findViewById<LinearLayout>(ViewIds.lnContributedEvent).visibility = View.VISIBLE
            }
            // Setting the text here passes through MoneyTextWatcher, which stores the value with
            // its dots removed back into money.
            if (!item.money.isNullOrEmpty()){
                itemView.findViewById<AppCompatEditText>(ViewIds.etContributionLevel).setText(MISACommon.formatMoney(item.money))
            }else{
                itemView.findViewById<AppCompatEditText>(ViewIds.etContributionLevel).setText("")
            }
        }

        /**
         * Declared as a nested class, not an inner one, so the holder is passed in explicitly to
         * reach contributedEvent.
         */
        class MoneyTextWatcher(
            private val view: View,
            private val holder: ContributedViewHolder
        ) : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) = with(view) {
                // Inside with(view), plain this refers to the view, so the labelled this is
                // needed. Detaching the watcher first stops the setText below from re-entering
                // afterTextChanged.
                findViewById<AppCompatEditText>(ViewIds.etContributionLevel).removeTextChangedListener(this@MoneyTextWatcher)

                try {
                    if (p0 != null && p0.isNotEmpty()) {
                        val originalString = p0.toString()
                        // Removes the grouping dots before storing, e.g. "1.500" becomes "1500",
                        // and the field then shows formatMoney of that stored value.
                        val cleanedText = originalString.replace(".", "")
                        holder.contributedEvent?.money = cleanedText
                        findViewById<AppCompatEditText>(ViewIds.etContributionLevel).setText(MISACommon.formatMoney(holder.contributedEvent?.money))
                        // Puts the cursor after the last character of the reformatted text, or at
                        // 0 when the text is null.
                        findViewById<AppCompatEditText>(ViewIds.etContributionLevel).setSelection(findViewById<AppCompatEditText>(ViewIds.etContributionLevel).text?.length ?: 0)
                    } else {
                        holder.contributedEvent?.money = ""
                    }
                } catch (e: java.lang.Exception) {
                    MISACommon.handleException(e)
                }
                // Reattached after the try/catch, so the watcher is also restored when the catch
                // has handled an exception.
                findViewById<AppCompatEditText>(ViewIds.etContributionLevel).addTextChangedListener(this@MoneyTextWatcher)
            }
        }
    }
}
