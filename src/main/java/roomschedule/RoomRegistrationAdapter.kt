/*
 * Binds room registrations to rows showing the teacher name, a session label, the number of extra
 * registrations and a colour for the registration state. Tapping the name block calls disable on
 * it and notifies onItemClickListener, but only when a name is present. The whole bind runs inside
 * a try, and any exception goes to MISACommon.handleException instead of escaping the bind call.
 */
package roomschedule

import adapter.BaseAdapter2
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disable
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByEmployeeResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class RoomRegistrationAdapter(
    var onItemClickListener: ((GetRoomRegistrationByEmployeeResponse) -> Unit)?
) : BaseAdapter2<GetRoomRegistrationByEmployeeResponse, RoomRegistrationAdapter.RoomViewHolder>() {
    /**
     * Keeps the listener as passed at creation. The tap handler in bindViewHolder uses the
     * adapter's property instead.
     */
    class RoomViewHolder(
        itemView: View,
        var itemClickListener: ((GetRoomRegistrationByEmployeeResponse) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {

    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        holder: RoomViewHolder,
        item: GetRoomRegistrationByEmployeeResponse
    ) {
        try {
            // With a name, the block gets the selector background and the name, view1 and view2
            // are shown. Without one, it turns white and these are made INVISIBLE, so their space
            // is kept, unlike GONE.
            if (!MISACommon.isNullOrEmpty(item.employeeName) ) {
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnNameTeacher)
                    .setBackgroundResource(R.drawable.selector_choose_room_department)
                holder.itemView.findViewById<TextView>(ViewIds.tvNameTeacher).text =
                    item.employeeName
                holder.itemView.findViewById<TextView>(ViewIds.tvNameTeacher).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<View>(ViewIds.view2).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(ViewIds.view1).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnNameTeacher)
                    .setBackgroundResource(R.color.colorWhite)
                holder.itemView.findViewById<TextView>(ViewIds.tvNameTeacher).visibility =
                    View.INVISIBLE
                holder.itemView.findViewById<TextView>(ViewIds.tvCountRegistration).visibility =
                    View.INVISIBLE
                holder.itemView.findViewById<View>(ViewIds.view2).visibility = View.INVISIBLE
                holder.itemView.findViewById<TextView>(ViewIds.view1).visibility =
                    View.INVISIBLE
            }
            // A label is written only when sessionCode is set and sessionType is Morning or
            // Afternoon. Example: code 3 with Morning gives "Tiết 3-SA", with Afternoon "Tiết
            // 3-CH".
            if (item.sessionCode != null) {
                if (item.sessionType != null && item.sessionType == CommonEnum.SessionType.Morning.value) {
                    holder.itemView.findViewById<TextView>(ViewIds.tvNameSession).text =
                        "Tiết " + item?.sessionCode + "-SA"
                } else if (item.sessionType != null && item.sessionType == CommonEnum.SessionType.Afternoon.value) {
                    holder.itemView.findViewById<TextView>(ViewIds.tvNameSession).text =
                        "Tiết " + item?.sessionCode + "-CH"

                }
            }
            // Counts registrations beyond the one shown. countRegistration 3 gives "+2 đăng
            // ký...", while 1, 0 or null hide it with GONE. Because this runs after the name
            // branch, it can make the count visible again on a row without a name.
            if ((item.countRegistration ?: 0) - 1 > 0) {
                holder.itemView.findViewById<TextView>(ViewIds.tvCountRegistration).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(ViewIds.tvCountRegistration).text =
                    "+" + ((item.countRegistration ?: 0) - 1) + " đăng ký..."
            } else {
                holder.itemView.findViewById<TextView>(ViewIds.tvCountRegistration).visibility =
                    View.GONE
            }
            // State 1 gives a blue dot with primary-coloured text, and state 2 a gray dot with the
            // v6 text colour. Null or any other value changes neither.
            if (item.state != null) {
                if (item.state == 1) {
                    holder.itemView.findViewById<View>(ViewIds.view2)
                        .setBackgroundResource(R.drawable.backgound_circle_blue)
                    holder.itemView.findViewById<TextView>(ViewIds.tvNameTeacher)
                        .setTextColor(holder.itemView.context.resources.getColor(R.color.colorPrimary))
                } else if (item.state == 2) {
                    holder.itemView.findViewById<View>(ViewIds.view2)
                        .setBackgroundResource(R.drawable.backgound_circle_gray)
                    holder.itemView.findViewById<TextView>(ViewIds.tvNameTeacher)
                        .setTextColor(holder.itemView.context.resources.getColor(R.color.color_text_view_v6))
                }
            }
            // disable is called on the tapped view before the name check, so it runs even when no
            // listener call follows.
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnNameTeacher).setOnClickListener {
                it.disable()
                if (!MISACommon.isNullOrEmpty(item.employeeName)) {
                    onItemClickListener?.invoke(item)
                }
            }
        } catch (e: Exception) {
            // An exception stops binding at that point, so the row may be only partly updated.
            MISACommon.handleException(e)
        }
    }

    /**
     * Passes the adapter's listener as it is when the holder is created.
     */
    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RoomViewHolder {
        return RoomViewHolder(
            layoutInflater.inflate(R.layout.item_schedule_room_department, parent, false),
            onItemClickListener
        )
    }
}
