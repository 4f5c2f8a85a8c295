/*
 * Fills one history row from a PrivacyPolicyAgreement. Each text goes through displayOrDash, so
 * null or empty values show "-". The publish date is first reformatted.
 */
package privacypolicy

import adapter.BaseAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.param.PrivacyPolicyAgreement
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Một dòng lịch sử xác nhận chính sách quyền riêng tư: người xác nhận, chức vụ, liên hệ, thời điểm
 * và thiết bị; ô trống hiển thị "-".
 */
class PrivacyPolicyAgreementAdapter : BaseAdapter2<PrivacyPolicyAgreement, PrivacyPolicyAgreementAdapter.HistoryViewHolder>() {

    /**
     * Returns "-" for null or empty input. Any other string is returned unchanged, so the result
     * is never null.
     */
    private fun displayOrDash(str: String?): String? {
        return if (MISACommon.isNullOrEmpty(str)) "-" else str
    }

    override fun bind(viewHolder: HistoryViewHolder, item: PrivacyPolicyAgreement) {
        val view = viewHolder.itemView
        // Both name parts null give " ", which trims to "" and shows "-". Only a first name "An"
        // gives " An", which trims to "An".
        view.findViewById<TextView>(ViewIds.tvPeopleConfirm).text = displayOrDash((item.lastName.orEmpty() + " " + item.firstName.orEmpty()).trim())
        view.findViewById<TextView>(ViewIds.tvPosition).text = displayOrDash(item.jobPositon)
        view.findViewById<TextView>(ViewIds.tvPhoneNumber).text = displayOrDash(item.phoneNumber)
        view.findViewById<TextView>(ViewIds.tvEmail).text = displayOrDash(item.email)
        if (!MISACommon.isNullOrEmpty(item.publishDate)) {
            // The format change drops the 'T' between the date and the time. displayOrDash still
            // guards an empty result.
            val dateString: String = MISACommon.convertDateToString(
                MISACommon.convertStringToDate(item.publishDate, "yyyy-MM-dd'T'HH:mm:ss"),
                "yyyy-MM-dd HH:mm:ss"
            )
            view.findViewById<TextView>(ViewIds.tvDateConfirm).text = displayOrDash(dateString)
        } else {
            view.findViewById<TextView>(ViewIds.tvDateConfirm).text = "-"
        }
        // A null device makes all three device fields show "-".
        view.findViewById<TextView>(ViewIds.tvNameDevice).text = displayOrDash(item.device?.deviceName)
        view.findViewById<TextView>(ViewIds.tvOperatingSystem).text = displayOrDash(item.device?.osName)
        view.findViewById<TextView>(ViewIds.tvAddressIP).text = displayOrDash(item.device?.clientIP)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): HistoryViewHolder {
        return HistoryViewHolder(inflater.inflate(R.layout.item_history_privacy_policy, parent, false))
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
