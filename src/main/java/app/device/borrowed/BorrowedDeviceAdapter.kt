/*
 * Binds each DetailDevice row of a borrowed-device list: a session line, a nested list of
 * InfoDevice equipment, and edit, clone and delete buttons. bind either shows a long-term date
 * range or builds a session summary parsed from the JSON in sessionApply. It then refills the
 * holder's nested list and wires the buttons to the BorrowedDeviceListener given to the
 * constructor. createViewHolder inflates the row, and each holder sets up its nested
 * MultiTypeAdapter once, in its init block. Long-term rows hide the clone button; other rows show
 * it.
 */
package app.device.borrowed

import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import com.google.gson.reflect.TypeToken
import adapter.BaseAdapter2
import typeregistry.FeatureOptionList
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class BorrowedDeviceAdapter(var listener: BorrowedDeviceListener) :
    BaseAdapter2<DetailDevice, BorrowedDeviceAdapter.BorrowedDeviceViewHolder>() {

    /**
     * Holds one row; the nested vertical list is built once here and reused across binds, so bind
     * only changes the data in equipmentList.
     */
    class BorrowedDeviceViewHolder(itemView: View,var listener: BorrowedDeviceListener) :
        RecyclerView.ViewHolder(itemView) {
        val adapter: MultiTypeAdapter = MultiTypeAdapter()
        var equipmentList: FeatureOptionList = FeatureOptionList()
        init {
            adapter.register(InfoDevice::class.java, DeviceBorrowedAdapter())
            // equipmentList is handed to the nested adapter here; bind later clears and refills
            // that same list and then calls notifyDataSetChanged on adapter.
            adapter.setItems(equipmentList)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDetailVeldeVanTeacher).apply {
                this.adapter = this@BorrowedDeviceViewHolder.adapter
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            }
        }
    }

    override fun bind(holder: BorrowedDeviceViewHolder, item: DetailDevice) {
        try {
            // Long-term rows show a date range. With both dates the text uses
            // title_borrowed_long_term, and with only fromDate it uses the no-to-date string;
            // Html.fromHtml renders any markup in those strings.
            if (item.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.longTerm.value){
                // A null date becomes an empty string, which the isNullOrEmpty checks below treat
                // as missing.
                var fromDate = if (item.fromDate != null) MISACommon.convertDateToString(item.fromDate,"dd/MM/yyyy") else ""
                var toDate = if (item.toDate != null) MISACommon.convertDateToString(item.toDate,"dd/MM/yyyy") else ""
                if (!MISACommon.isNullOrEmpty(fromDate) && !MISACommon.isNullOrEmpty(toDate)){
                    holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = Html.fromHtml(
                        String.format(
                            holder.itemView.context.getString(R.string.title_borrowed_long_term),
                            fromDate,
                            toDate
                        ))
                }else if (!MISACommon.isNullOrEmpty(fromDate)){
                    holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = Html.fromHtml(
                        String.format(
                            holder.itemView.context.getString(
                                R.string.title_borrowed_long_term_no_to_date
                            ),
                            fromDate
                        ))
                }
                // Reset to the regular face because the other branch may have left this recycled
                // view bold or sans-serif.
                holder.itemView.findViewById<TextView>(ViewIds.tvSession).typeface = Typeface.DEFAULT
                holder.itemView.findViewById<TextView>(ViewIds.tvSession).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(ViewIds.tvClone).visibility = View.GONE
            }else{
                // Any other borrowedLongTermType shows the clone button and builds a session
                // summary from sessionApply.
                holder.itemView.findViewById<TextView>(ViewIds.tvClone).visibility = View.VISIBLE
                run {
                    // The TypeToken keeps the element type, because List<SessionResponse> loses it
                    // to erasure at runtime. sessionApply must be a JSON array of sessions.
                    // Empty session data is bound as an empty session list.
                    val type = object : TypeToken<List<SessionResponse>>() {}.type
                    val listSession = if (MISACommon.isNullOrEmpty(item.sessionApply)) ArrayList<SessionResponse>() else GsonHelper.getGson()
                        .fromJson<List<SessionResponse>>(item.sessionApply, type)as List<SessionResponse>
                    // Sessions are split by sessionType; those matching neither Morning nor
                    // Afternoon are left out of the summary.
                    val listSes = listSession.filter {
                        it.sessionType ==
                                CommonEnum.TypeTimeDay.Morning.value
                    } as ArrayList<SessionResponse>

                    val listAfterNoon = listSession.filter {
                        it.sessionType ==
                                CommonEnum.TypeTimeDay.Afternoon.value
                    } as ArrayList<SessionResponse>
                    // With morning codes 1 and 2 and afternoon code 3, the summary becomes "1,2
                    // Sáng  - 3 Chiều". With only afternoon code 3 it becomes "3 Chiều", and with
                    // neither it stays empty.
                    var sbResult = StringBuilder()
                    if (listSes.isNotEmpty()) {
                        sbResult = joinSessionCodes(listSes)
                        sbResult.append(" Sáng ")
                        if (listAfterNoon.isNotEmpty()) {
                            sbResult.append(" - " +joinSessionCodes(listAfterNoon))
                            sbResult.append(" Chiều")
                        }
                    } else if (listAfterNoon.isNotEmpty()) {
                        sbResult.append(joinSessionCodes(listAfterNoon))
                        sbResult.append(" Chiều")
                    }
                    val session = sbResult.toString()
                    // When isSettingLesson() is true, the summary is shown in bold through
                    // title_session, or no_select_lession is shown in bold if no session matched.
                    // Otherwise list_device_v2 is shown in sans-serif and the summary is not used.
                    if (MISACommon.isSettingLesson()) {
                        if (!MISACommon.isNullOrEmpty(sbResult.toString())) {
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
                                String.format(
                                    holder.itemView.context.getString(
                                        R.string.title_session
                                    ), session
                                )
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).typeface =
                                Typeface.DEFAULT_BOLD
                        } else {
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
                                holder.itemView.context.getString(R.string.no_select_lession)
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).typeface =
                                Typeface.DEFAULT_BOLD
                        }

                    } else {
                        holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
                            holder.itemView.context.getString(R.string.list_device_v2)
                        holder.itemView.findViewById<TextView>(ViewIds.tvSession).typeface =
                            Typeface.SANS_SERIF
                    }
                    // For primary-school accounts, a Collapse settingEQ makes the session line
                    // INVISIBLE, which keeps its space in the layout; all other cases here make it
                    // visible.
                    if (MISACommon.getTeacherLinkAccountObject().schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.value){
                        if (item.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.longTerm.value){
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).visibility =
                                View.VISIBLE
                        }else{
                            if (MISACache.getInstance().settingEQ == CommonEnum.SettingEQType.Collapse.value) {
                                holder.itemView.findViewById<TextView>(ViewIds.tvSession).visibility =
                                    View.INVISIBLE
                            } else {
                                holder.itemView.findViewById<TextView>(ViewIds.tvSession).visibility =
                                    View.VISIBLE
                            }
                        }
                    }else{
                        holder.itemView.findViewById<TextView>(ViewIds.tvSession).visibility =
                            View.VISIBLE
                    }
                }
            }

            // A null or empty equipment list leaves the holder's nested list empty.
            holder.equipmentList.clear()
            if (item.equipmentdetails != null && item.equipmentdetails.size > 0){
                holder.equipmentList.addAll(item.equipmentdetails!!)
            }
            // A full notifyDataSetChanged is needed because the list was changed in place, without
            // item-level notifications.
            holder.adapter.notifyDataSetChanged()

            // Listeners are set on every bind so they capture the current item. adapterPosition is
            // read at click time, so it reflects moves made after binding.
            holder.itemView.findViewById<TextView>(ViewIds.tvEditBorrowed).setOnClickListener { view ->
                view.disableTemporarily()
                listener.onEdit(item,holder.adapterPosition)
            }
            holder.itemView.findViewById<TextView>(ViewIds.tvClone).setOnClickListener { view ->
                view.disableTemporarily()
                listener.onClone(item,holder.adapterPosition)
            }
            holder.itemView.findViewById<TextView>(ViewIds.tvDelete).setOnClickListener { view ->
                view.disableTemporarily()
                listener.onDelete(item,holder.adapterPosition)
            }
        } catch (e: Exception) {
            // Any exception, for example from malformed sessionApply JSON, is passed to
            // handleException. The remaining steps of bind are then skipped for that row.
            MISACommon.handleException(e)
        }
    }

    // Joins the session codes with commas; expects a non-empty list.
    fun joinSessionCodes(list: List<SessionResponse>): StringBuilder {
        val sb = StringBuilder()
        for (codes in list) {
            sb.append(codes.sessionCode)
            sb.append(",")
        }
        // For codes A, B and C the loop builds "A,B,C," and the substring drops the trailing
        // comma, giving "A,B,C". bind only calls this after an isNotEmpty check.
        return StringBuilder(sb.substring(0, sb.length - 1))
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BorrowedDeviceViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        val view =
            inflater.inflate(R.layout.item_detail_borrowed_device_teacher, parent, false)
        return BorrowedDeviceViewHolder(view,listener)
    }
    /**
     * Each callback receives the bound item and the holder's adapter position at the time of the
     * click.
     */
    interface BorrowedDeviceListener{
        fun onEdit(obj: DetailDevice, position: Int)
        fun onClone(obj: DetailDevice, position: Int)
        fun onDelete(obj: DetailDevice, position: Int)
    }
}
