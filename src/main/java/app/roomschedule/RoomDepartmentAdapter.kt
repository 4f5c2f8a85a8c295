/*
 * Shows a list of RoomDetail rows whose background and text colour follow each item's isChoose
 * flag, and reports row taps to a caller-supplied callback. The adapter inflates one row layout
 * per holder and gives each holder its listener. bind restyles the row and sets its click handler.
 * A tap sets isChoose to true when it was false and then invokes the callback; it does not restyle
 * the row, so the new colours appear only when bind runs again.
 */
package app.roomschedule

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.reponse.RoomDetail
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class RoomDepartmentAdapter(var context: Context?, var listener: (RoomDetail?) -> Unit) : ItemAdapter<RoomDetail>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RoomViewHolder {
        return RoomViewHolder(
            inflater.inflate(R.layout.item_schedule_room_department_adrapter, viewGroup, false), listener
        )
    }


    class RoomViewHolder(view: View?, var listener: (RoomDetail?) -> Unit) : ItemViewHolder<RoomDetail>(view) {
        override fun initViews(itemView: View) {
        }

        /**
         * Changes the item in place, so the listener already sees isChoose as true; an item whose
         * isChoose is null or already true is passed on unchanged, and a null item is passed as
         * null.
         */
        private fun onItemClick(item: RoomDetail?, holder: RoomViewHolder, view: View) {
            // Only an item explicitly marked as not chosen gets selected here
            if (item != null) {
                if (item.isChoose == false) {
                    item.isChoose = true
                }
            }

            holder.listener.invoke(item)
        }

        override fun bind(item: RoomDetail?, position: Int) {
            try {


                // Comparing with true treats a null item or a null flag as not chosen, so both get
                // the gray border style.
                if (item?.isChoose == true) {
                    itemView.findViewById<LinearLayout>(ViewIds.lnView).setBackgroundResource(R.drawable.select_student)
                    itemView.findViewById<TextView>(ViewIds.tvNameRoomDepartment).setTextColor(itemView.resources.getColor(R.color.colorWhite))
                } else {
                    itemView.findViewById<LinearLayout>(ViewIds.lnView).setBackgroundResource(R.drawable.bg_border_gray_v4)
                    itemView.findViewById<TextView>(ViewIds.tvNameRoomDepartment).setTextColor(itemView.resources.getColor(R.color.color_text_view_v3))
                }

                // An empty room name clears the previous text, so a recycled row does not keep
                // showing another room's name.
                if (!MISACommon.isNullOrEmpty(item?.roomName)) {
                    itemView.findViewById<TextView>(ViewIds.tvNameRoomDepartment).text = item?.roomName
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvNameRoomDepartment).text = ""
                }
                // The handler is set again on each bind so a recycled row reports the item it
                // shows now, not the one it showed before.
                itemView.setOnClickListener { view ->
                    onItemClick(item, this, view)

                }
            } catch (e: Exception) {
                // A failure while styling or binding is passed to MISACommon.handleException
                // instead of escaping from bind.
                MISACommon.handleException(e, " PaymentViewHolder binData")
            }
        }

    }

}
