/*
 * Binds one borrowed-device row of a multi-type list: a header describing when the device is
 * borrowed, a nested list of the row's equipment details, and edit, clone and delete actions. The
 * header is hidden when settingEQ is Collapse; otherwise a long-term borrow shows its date range,
 * and any other borrow shows its session codes grouped into morning and afternoon. Each view
 * holder owns its own nested MultiTypeAdapter and Items list, created once in its init, and every
 * bind clears and refills that list and then notifies the nested adapter. Click handlers are set
 * again on every bind and pass the bound item and the holder's current position to
 * OnItemActionListener.
 */
package app.borroweddevice

import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.borrowed.DeviceBorrowedAdapter
import app.ids.ViewIds
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import app.ui.disableTemporarily
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class BorrowedDeviceAdapter(
    private val listener: BorrowedDeviceAdapter.OnItemActionListener
) : ItemViewBinder<DetailDevice, BorrowedDeviceAdapter.BorrowedDeviceViewHolder>() {

    /**
     * Joins the codes as "a,b,c," and then cuts the last character, so codes 1 and 2 give "1,2".
     * The cut expects at least one session, and every caller here checks isNotEmpty first.
     */
    fun joinSessionCodes(listSession: List<SessionResponse>): StringBuilder {
        val sbSessionCodes = StringBuilder()
        for (session in listSession) {
            sbSessionCodes.append(session.sessionCode).append(",")
        }
        // Xóa dấu phẩy cuối cùng
        return StringBuilder(sbSessionCodes.substring(0, sbSessionCodes.length - 1))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the holder gets the same
     * listener the adapter was built with.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BorrowedDeviceViewHolder {
        val view = inflater.inflate(R.layout.item_detail_borrowed_device_teacher, parent, false)
        return BorrowedDeviceViewHolder(view, listener)
    }

    /**
     * Everything runs inside one try, so an exception part way through is passed to
     * handleException and leaves the row only partly bound.
     */
    override fun onBindViewHolder(holder: BorrowedDeviceViewHolder, item: DetailDevice) {
        try {
            // With Collapse the whole title area is hidden and no session text is built, but the
            // equipment list and the click handlers below are still bound.
            if (MISACache.getInstance().settingEQ == CommonEnum.SettingEQType.Collapse.value) {
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnTitleSession).visibility = View.GONE
            } else {
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnTitleSession).visibility = View.VISIBLE

                // xử lí trường hợp mượn dài hạn
                if (item.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.longTerm.value) {
                    // Lấy các giá trị ngày tháng
                    val fromDate: String = if (item.fromDate != null) MISACommon.convertDateToString(item.fromDate, "dd/MM/yyyy") else ""
                    // A missing date becomes an empty string, and the when below picks its title
                    // from which of the two strings is empty.
                    val toDate: String = if (item.toDate != null) MISACommon.convertDateToString(item.toDate, "dd/MM/yyyy") else ""

                    // Kiểm tra và gán tiêu đề
                    when {
                        // With both dates, the full period title is used. With only fromDate, the
                        // open-ended title is used. Without fromDate, tvSession text is cleared.
                        !MISACommon.isNullOrEmpty(fromDate) && !MISACommon.isNullOrEmpty(toDate) -> {
                            // The resource is formatted with fromDate then toDate and parsed with
                            // Html.fromHtml, so markup in the string is rendered.
                            val text = holder.itemView.context.getString(R.string.title_borrowed_long_term).format(fromDate, toDate)
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
                                Html.fromHtml(text)
                        }

                        !MISACommon.isNullOrEmpty(fromDate) -> {
                            val text = holder.itemView.context.getString(R.string.title_borrowed_long_term_no_to_date).format(fromDate)
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
                                Html.fromHtml(text)
                        }

                        else -> holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = ""
                    }

                    // Đặt kiểu chữ mặc định và ẩn nút "Clone"
                    holder.itemView.findViewById<TextView>(ViewIds.tvSession).typeface = Typeface.DEFAULT
                    // Holders are recycled, so each branch sets tvClone visibility and tvSession
                    // typeface explicitly; otherwise a row would keep whatever the previous item
                    // left there.
                    holder.itemView.findViewById<TextView>(ViewIds.tvClone).visibility = View.GONE
                } else {
                    // Non-long-term rows show the clone action again, undoing the GONE a recycled
                    // long-term row may have set.
                    holder.itemView.findViewById<TextView>(ViewIds.tvClone).visibility = View.VISIBLE
                    // Without sessionApply, the row is bound as having no sessions.
                    run {
                        // The TypeToken keeps the generic List<SessionResponse> type, which Gson
                        // needs to build SessionResponse elements rather than untyped maps.
                        val itemType = object : TypeToken<List<SessionResponse>>() {}.type

                        val listSession = if (MISACommon.isNullOrEmpty(item.sessionApply)) ArrayList<SessionResponse>() else
                            GsonHelper.getGson().fromJson<List<SessionResponse>>(item.sessionApply, itemType)
                                    as List<SessionResponse>

                        // Lấy các đối tượng buổi có sessionType là Morning or Afternoon
                        val listSessionMorning = listSession.filter { it.sessionType == CommonEnum.TypeTimeDay.Morning.value }
                        // Sessions whose sessionType is neither Morning nor Afternoon appear in
                        // neither list and never reach the text.
                        val listSessionAfternoon =
                            listSession.filter { it.sessionType == CommonEnum.TypeTimeDay.Afternoon.value }

                        // Biến lưu trữ chuỗi kết quả
                        var sessionText = StringBuilder()

                        // Xử lý buổi sáng
                        if (listSessionMorning.isNotEmpty()) {
                            // With morning codes 1,2 and afternoon code 5 the text becomes "1,2
                            // (Sáng) ", and the afternoon branch then makes it "1,2 (Sáng)  - 5
                            // (Chiều)".
                            sessionText = joinSessionCodes(listSessionMorning)
                            sessionText.append(" (Sáng) ")


                            // Xử lý buổi chiều (chỉ khi buổi sáng tồn tại)
                            if (listSessionAfternoon.isNotEmpty()) {
                                sessionText.append(" - ${joinSessionCodes(listSessionAfternoon)}")
                                sessionText.append(" (Chiều)")
                            }
                        }
                        // Xử lý buổi chiều nếu buổi sáng không tồn tại
                        else if (listSessionAfternoon.isNotEmpty()) {
                            // Afternoon only: code 5 gives "5 (Chiều)". With neither list filled,
                            // the text stays empty.
                            sessionText.append(joinSessionCodes(listSessionAfternoon))
                            sessionText.append(" (Chiều)")
                        }

                        // Gán sessionText vào TextView
                        val text = sessionText.toString()
                        // When isSettingLesson is off, the session codes are ignored and a fixed
                        // label is shown in a normal weight.
                        if (MISACommon.isSettingLesson()) {
                            if (!MISACommon.isNullOrEmpty(text)) {
                                // The joined text fills the format argument of title_session.
                                holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = holder.itemView.context.getString(R.string.title_session).format(text)
                                // đặt kiểu chữ là bold
                                holder.itemView.findViewById<TextView>(ViewIds.tvSession).typeface = Typeface.DEFAULT_BOLD
                            } else {
                                // Reached when there are no morning or afternoon sessions,
                                // including when sessionApply is empty.
                                holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = holder.itemView.context.getString(
                                    R.string.no_select_lession)
                                // đặt kiểu chữ là bold
                                holder.itemView.findViewById<TextView>(ViewIds.tvSession).typeface = Typeface.DEFAULT_BOLD
                            }
                        } else {
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = holder.itemView.context.getString(
                                R.string.list_device_v2)
                            // đặt kiểu chữ là thường
                            holder.itemView.findViewById<TextView>(ViewIds.tvSession).typeface = Typeface.SANS_SERIF
                        }
                    }
                }
            }

            // Gán subItem
            // A null or empty equipment list leaves the nested list empty.
            holder.getEquipmentAdapter().clear()
            // The Items list is the same object the nested adapter was given in the holder's init,
            // so changing it here changes what that list shows.
            if (item.equipmentdetails != null && item.equipmentdetails.size > 0) {
                holder.getEquipmentAdapter().addAll(item.equipmentdetails)
            }

            // The list was changed directly, so the nested adapter must be told to redraw; without
            // this it would keep showing the previous item's equipment.
            holder.getSessionAdapter().notifyDataSetChanged()


            // Xử lý sự kiện click
            holder.itemView.findViewById<TextView>(ViewIds.tvEditBorrowed).setOnClickListener {
                it.disableTemporarily()
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // later moves; RecyclerView reports NO_POSITION while the holder is not tied to an
                // item.
                listener.onEditClicked(item, holder.adapterPosition)
            }

            holder.itemView.findViewById<TextView>(ViewIds.tvClone).setOnClickListener {
                it.disableTemporarily()
                listener.onCloneClicked(item, holder.adapterPosition)
            }

            holder.itemView.findViewById<TextView>(ViewIds.tvDelete).setOnClickListener {
                it.disableTemporarily()
                listener.onDeleteClicked(item, holder.adapterPosition)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Each callback receives the bound DetailDevice and the holder's adapter position when it was
     * tapped.
     */
    interface OnItemActionListener {
        fun onEditClicked(item: DetailDevice, position: Int)
        fun onCloneClicked(item: DetailDevice, position: Int)
        fun onDeleteClicked(item: DetailDevice, position: Int)
    }

    class BorrowedDeviceViewHolder(itemView: View, var listener: OnItemActionListener) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * sessionAdapter draws InfoDevice entries with DeviceBorrowedAdapter, and its data is the
         * equipmentAdapter list below.
         */
        private val sessionAdapter = MultiTypeAdapter()
        private val equipmentAdapter = Items()

        init {
            sessionAdapter.register(
                InfoDevice::class.java,
                DeviceBorrowedAdapter()
            )
            // The list is linked once here, so later binds only change its contents and never
            // replace the adapter.
            sessionAdapter.setItems(equipmentAdapter)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDetailVeldeVanTeacher).adapter =
                sessionAdapter
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDetailVeldeVanTeacher).layoutManager =
                LinearLayoutManager(
                    itemView.context,
                    RecyclerView.VERTICAL,
                    false
                )
        }

        fun getSessionAdapter() = sessionAdapter
        fun getEquipmentAdapter() = equipmentAdapter
    }
}
