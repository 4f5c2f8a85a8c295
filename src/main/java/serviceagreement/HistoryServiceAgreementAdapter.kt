/*
 * Fills each row of a terms-of-service history list from a TermsOfServiceHistory: confirmer name,
 * position, phone, email, confirm date, app name, version, and the device name, OS and IP.
 * createViewHolder inflates item_history_service_agreement, and bind writes every text field,
 * turning null or empty values into "-" through displayOrDash.
 */
package serviceagreement

import adapter.BaseAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.param.TermsOfServiceHistory
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class HistoryServiceAgreementAdapter : BaseAdapter2<TermsOfServiceHistory, HistoryServiceAgreementAdapter.HistoryViewHolder>() {

    /**
     * Returns "-" when MISACommon.isNullOrEmpty accepts the string and returns the string
     * unchanged otherwise; callers map null to "" first, so both cases reach the dash.
     */
    fun displayOrDash(str: String?): String? {
        return if (MISACommon.isNullOrEmpty(str)) "-" else str
    }

    override fun bind(viewHolder: HistoryViewHolder, item: TermsOfServiceHistory) {
        val tvPeopleConfirm = viewHolder.itemView.findViewById<TextView>(ViewIds.tvPeopleConfirm)
        // Missing name parts are left out, so a record with no name shows "-".
        val name = "${item.lastName ?: ""} ${item.firstName ?: ""}".trim()
        tvPeopleConfirm.text = displayOrDash(name)

        // Every field is set on every bind because RecyclerView reuses holders, and a skipped
        // field would keep the previous row's text.
        viewHolder.itemView.findViewById<TextView>(ViewIds.tvPosition).text =
            displayOrDash(item?.jobPositon?: "")
        viewHolder.itemView.findViewById<TextView>(ViewIds.tvPhoneNumber).text =
            displayOrDash(item?.phoneNumber?: "")
        viewHolder.itemView.findViewById<TextView>(ViewIds.tvEmail).text =
            displayOrDash(item?.email?: "")

        // The date cell is written on every bind, showing "-" when no publish date exists.
        if (!MISACommon.isNullOrEmpty(item.publishDate)) {
            // Reformats, e.g. "2021-03-05T14:07:09" becomes "2021-03-05 14:07:09"; "HH" is the
            // 24-hour clock.
            val dateString: String = MISACommon.convertDateToString(
                MISACommon.convertStringToDate((item.publishDate
                    ?: ""), "yyyy-MM-dd'T'HH:mm:ss"),
                "yyyy-MM-dd HH:mm:ss"
            )
            viewHolder.itemView.findViewById<TextView>(ViewIds.tvDateConfirm).text = displayOrDash(dateString)
        } else {
            viewHolder.itemView.findViewById<TextView>(ViewIds.tvDateConfirm).text = displayOrDash(null)
        }

        viewHolder.itemView.findViewById<TextView>(ViewIds.tvApplication).text =
            displayOrDash(item?.subAppName ?:"")
        viewHolder.itemView.findViewById<TextView>(ViewIds.tvReleaseDate).text =
            displayOrDash(item.version.toString())
        // A missing device gives "-" in all three device cells, since each lookup falls back to an
        // empty string.
        viewHolder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text =
            displayOrDash(item?.device?.deviceName ?:"")
        viewHolder.itemView.findViewById<TextView>(ViewIds.tvOperatingSystem).text =
            displayOrDash(item?.device?.osName ?:"")
        viewHolder.itemView.findViewById<TextView>(ViewIds.tvAddressIP).text =
            displayOrDash(item?.device?.clientIP ?:"")
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): HistoryViewHolder {
        // Passing parent with attachToRoot false supplies layout params while leaving RecyclerView
        // to add the view itself.
        val view = inflater.inflate(R.layout.item_history_service_agreement, parent, false)
        return HistoryViewHolder(view)
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
