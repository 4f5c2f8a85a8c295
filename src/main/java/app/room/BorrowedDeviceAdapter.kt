/*
 * Renders one room registration per outer row, and each row holds a nested vertical list of its
 * rooms drawn by RoomAdapter. Every view holder owns its own MultiTypeAdapter and Items list,
 * wired once in init. Each bind refills that list and refreshes the inner adapter. A room tap runs
 * from RoomAdapter's lambda, through the holder's current registration, to the BorrowCallback
 * given to this binder.
 */
package app.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByRoomResponse
import vn.com.cyretro.sisap.enties.Rooms
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class BorrowedDeviceAdapter(var callback: BorrowCallback) :
    ItemViewBinder<GetRoomRegistrationByRoomResponse, BorrowedDeviceAdapter.BorrowedDeviceViewHolder>() {

    /**
     * Receives the tapped room together with the registration whose row contains it.
     */
    interface BorrowCallback {
        fun onRoomSelected(room: Rooms, borrow: GetRoomRegistrationByRoomResponse)
    }

    class BorrowedDeviceViewHolder(itemView: View, var callback: BorrowCallback) :
        RecyclerView.ViewHolder(itemView) {
        val adapter = MultiTypeAdapter()
        /**
         * This is the same Items instance handed to the adapter in init, so it is changed in place
         * rather than replaced and the adapter keeps seeing it.
         */
        var roomList = Items()
        /**
         * Reassigned on every bind, and the click lambda reads it at tap time, so a recycled row
         * reports the item it now shows rather than the one it was created for.
         */
        var registration: GetRoomRegistrationByRoomResponse = GetRoomRegistrationByRoomResponse()

        init {
            adapter.register(Rooms::class.java, RoomAdapter { room ->
                callback.onRoomSelected(room, registration)
            })
            adapter.setItems(roomList)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDetailVeldeVanTeacher).adapter = adapter
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDetailVeldeVanTeacher).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        }
    }


    override fun onBindViewHolder(holder: BorrowedDeviceViewHolder, item: GetRoomRegistrationByRoomResponse) {
        try {
            holder.registration = item
            // The edit label is hidden on every bind, whatever the item.
            holder.itemView.findViewById<TextView>(ViewIds.tvEditBorrowed).visibility = View.GONE
            // With no session code, or a session type other than morning or afternoon, tvSession
            // is left empty.
            holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = ""
            // For example, sessionCode 3 in a morning session gives the label "Tiết 3-Sáng".
            if (item.sessionCode != null) {
                when (item.SessionType) {
                    CommonEnum.SessionType.Morning.value -> {
                        holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = "Tiết " + item.sessionCode + "-Sáng"
                    }
                    CommonEnum.SessionType.Afternoon.value -> {
                        holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = "Tiết " + item.sessionCode + "-Chiều"
                    }
                }
            }
            // An empty or null room list clears the previous row's rooms and adds none.
            holder.roomList.clear()
            // Rooms are copied into the holder's list only when listRoom is present and non-empty.
            if (item.listRoom != null && item.listRoom!!.size > 0) {
                holder.roomList.addAll(item.listRoom ?: ArrayList())
            }
            // Refreshes the whole nested list, because the items were cleared and refilled without
            // per-item notifications.
            holder.adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            // Any exception during binding goes to MISACommon.handleException instead of
            // propagating, which can leave the row partly bound.
            MISACommon.handleException(ex)
        }
    }

    /**
     * Each holder receives the binder's callback as it stands when the holder is created.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BorrowedDeviceViewHolder {
        return BorrowedDeviceViewHolder(
            inflater.inflate(R.layout.item_detail_borrowed_device_teacher_v2, parent, false),
            callback
        )
    }
}
