/*
 * Shows one privacy policy agreement per row: who confirmed it, their position, phone and email,
 * the confirmation time, and the device name, OS and IP address. Each text passes through
 * formatOrDash, so a missing value shows as "-" instead of a blank cell. The publish date is
 * parsed and reformatted before display, and a missing date takes the dash branch directly.
 */
package app.privacypolicy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.param.PrivacyPolicyAgreement
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Plain list adapter with no click handling; rows are display-only.
 */
class PrivacyPolicyAdapter : BaseAdapter2<PrivacyPolicyAgreement, PrivacyPolicyAdapter.PrivacyPolicyHolder>() {
    class PrivacyPolicyHolder(itemView:View):RecyclerView.ViewHolder(itemView)

    /**
     * The holder caches no views, so onBindViewHolder looks up every TextView by id on each bind.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup): PrivacyPolicyHolder {
        return  PrivacyPolicyHolder(inflater.inflate(R.layout.item_history_privacy_policy,parent,false))
    }

    override fun onBindViewHolder(holder: PrivacyPolicyHolder,item: PrivacyPolicyAgreement) {
        // The two name parts are joined with a space before formatting, so the dash check applies
        // to the combined text rather than to each part.
        holder.itemView.findViewById<TextView>(ViewIds.tvPeopleConfirm).text = formatOrDash(item.lastName + " " + item.firstName)
        holder.itemView.findViewById<TextView>(ViewIds.tvPosition).text = formatOrDash(item.jobPositon ?: "")
        holder.itemView.findViewById<TextView>(ViewIds.tvPhoneNumber).text = formatOrDash(item.phoneNumber ?: "")
        holder.itemView.findViewById<TextView>(ViewIds.tvEmail).text = formatOrDash(item.email ?: "")
        // When publishDate is empty this row's date text shows a dash.
        if(!MISACommon.isNullOrEmpty(item.publishDate)) {
                // The parse pattern expects a literal T between date and time; the output pattern
                // replaces it with a space and keeps the year-month-day order.
                val dateConfirm = MISACommon.convertStringToDate(item.publishDate.orEmpty(),"yyyy-MM-dd'T'HH:mm:ss")
                // The output uses a 24-hour clock, so 14:05:30 shows as
                // 14:05:30.
                val stringDateConfirm = MISACommon.convertDateToString(dateConfirm,"yyyy-MM-dd HH:mm:ss")
                // If conversion yields null or empty text, formatOrDash still shows a dash here.
                holder.itemView.findViewById<TextView>(ViewIds.tvDateConfirm).text = formatOrDash(stringDateConfirm)
        } else {
                holder.itemView.findViewById<TextView>(ViewIds.tvDateConfirm).text = formatOrDash("")
        }
        // device?. together with ?: "" sends both a missing device and a missing field to the
        // dash.
        holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text = formatOrDash(item.device?.deviceName ?: "")
        holder.itemView.findViewById<TextView>(ViewIds.tvOperatingSystem).text = formatOrDash(item.device?.osName ?: "")
        holder.itemView.findViewById<TextView>(ViewIds.tvAddressIP).text = formatOrDash(item.device?.clientIP ?: "")
    }

    /**
     * Null or empty becomes "-" and anything else is returned unchanged. Callers pass "" for null
     * fields so they reach the dash too.
     */
    fun formatOrDash(value: String?): String? {
        // Whitespace handling depends on MISACommon.isNullOrEmpty; any value it does not treat as
        // empty is displayed as is.
        return if (MISACommon.isNullOrEmpty(value)) "-" else value
    }

}
