/*
 * Binds each RegisterTerm to a row with a switch that shows or hides a registration-period
 * section, plus a summary of its start time and day. The holder reads and writes
 * isOnAndOffRegisterTerm as the switch state in inverted sense: true means the switch is off and
 * the section hidden. Tapping the section opens CalendarEventActivity with the term's dates and
 * times passed as formatted strings. The summary falls back to today and the current clock time
 * when fields are missing.
 */
package app.event.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import java.util.Date
import vn.com.cyretro.sisap.enties.RegisterTerm
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.event.createevent.calendarevent.CalendarEventActivity
import vn.com.cyretro.sisapteacher.R

class RegisterTermAdapter: BaseAdapter2<RegisterTerm, RegisterTermAdapter.RegisterTermViewHolder>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RegisterTermViewHolder {
        val view=inflater.inflate(R.layout.item_register_term,parent,false)
        return RegisterTermViewHolder(view)
    }

    override fun bind(holder: RegisterTermViewHolder, item: RegisterTerm) {
        holder.bind(item)
    }
    class RegisterTermViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        private var item:RegisterTerm? =null
        @SuppressLint("SetTextI18n")
        fun bind(registerTerm: RegisterTerm){
            this.item=registerTerm
            // The old listener is cleared before isChecked is set, so restoring a recycled row's
            // state does not fire the previous item's listener and overwrite that item's flag.
            itemView.findViewById<SwitchCompat>(ViewIds.switchCompat).setOnCheckedChangeListener(null)
            // Only an explicit true hides the section; false and null both show it with the switch
            // on.
            if (registerTerm.isOnAndOffRegisterTerm == true) {
                itemView.findViewById<SwitchCompat>(ViewIds.switchCompat).isChecked = false
                itemView.findViewById<LinearLayout>(ViewIds.lnRegisterTerm).visibility = View.GONE
            } else {
                itemView.findViewById<LinearLayout>(ViewIds.lnRegisterTerm).visibility =
                    View.VISIBLE
                itemView.findViewById<SwitchCompat>(ViewIds.switchCompat).isChecked = true
            }
            // Toggling stores the inverted flag back into registerTerm and updates the section's
            // visibility at once, without a rebind.
            itemView.findViewById<SwitchCompat>(ViewIds.switchCompat).setOnCheckedChangeListener { _, b ->
                if (b) {
                    registerTerm.isOnAndOffRegisterTerm = false
                    itemView.findViewById<LinearLayout>(ViewIds.lnRegisterTerm).visibility =
                        View.VISIBLE
                } else {
                    registerTerm.isOnAndOffRegisterTerm = true
                    itemView.findViewById<LinearLayout>(ViewIds.lnRegisterTerm).visibility =
                        View.GONE

                }
            }
            itemView.findViewById<LinearLayout>(ViewIds.lnRegisterTerm).setOnClickListener {
                MISACommon.disableView(it)
                val intent=Intent(itemView.context, CalendarEventActivity::class.java)
                // Days go as dd/MM/yyyy and times of day as HH:mm, all read from the term captured
                // by this bind.
                intent.putExtra("KEY_START_DATE",  MISACommon.convertDateToString(registerTerm?.startDate,"dd/MM/yyyy"))
                intent.putExtra("KEY_END_DATE",MISACommon.convertDateToString(registerTerm?.endDate,"dd/MM/yyyy"))
                intent.putExtra("KEY_FROM_DATE",MISACommon.convertDateToString(registerTerm?.fromDate,"HH:mm"))
                intent.putExtra("KEY_TO_DATE",MISACommon.convertDateToString(registerTerm?.toDate,"HH:mm"))
                // Apart from this extra flag, the extras match those sent by TimeEventAdapter's
                // row click.
                intent.putExtra("KEY_MULTI",true)
                itemView.context.startActivity(intent)
            }

            // Day label: the today string when the start date is missing or falls on the same day
            // as getCurrentDay, compared as dd/MM/yyyy text; otherwise the formatted start date.
            val date = if (registerTerm?.startDate != null) {
                if (MISACommon.convertDateToString(
                        registerTerm.startDate,
                        "dd/MM/yyyy"
                    ) == MISACommon.convertDateToString(
                        MISACommon.getCurrentDay(), "dd/MM/yyyy"
                    )
                ) {
                    itemView.context.getString(R.string.to_day)
                } else {
                    MISACommon.convertDateToString(registerTerm.startDate, "dd/MM/yyyy")
                }
            } else {
                itemView.context.getString(R.string.to_day)
            }
            // Without fromDate the current clock time is shown, so the label reflects the moment
            // of binding and is not refreshed later.
            val hours = if (registerTerm.fromDate != null) {
                MISACommon.convertDateToString(registerTerm.fromDate, "HH:mm")
            } else {
                MISACommon.convertDateToString(Date(), "HH:mm")
            }
            // For example, a fromDate at 08:30 starting today reads as 08:30, a hyphen and the
            // today string.
            itemView.findViewById<TextView>(ViewIds.tvTimeRegister).text = "$hours - $date"
        }

    }
}
