/*
 * Renders event rows for a MultiType list. EventAdapter is an ItemViewBinder that inflates
 * item_list_event for each InfoEvent and passes binding to EventViewHolder. The holder fills the
 * views in a fixed order: time range, title, participant count, status, then image. Row taps go
 * back through EventClickListener. The time text depends on whether the event starts on the
 * current day and whether it ends on a different calendar day. Most branches write an explicit
 * value, even an empty one, because RecyclerView reuses holders across items.
 */
package app.event.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

import androidx.core.content.ContextCompat
import me.drakeet.multitype.ItemViewBinder
/**
 * Keeps the listener so that every holder created by onCreateViewHolder gets the same instance.
 */
class EventAdapter(val listener: EventClickListener) :
    ItemViewBinder<InfoEvent, EventAdapter.EventViewHolder>() {

    /**
     * Callback for a row tap. It receives the item last bound to that row, which is null if bind
     * was called with null.
     */
    interface EventClickListener {
        fun onEventClicked(event: InfoEvent?)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EventViewHolder {
        val view = inflater.inflate(R.layout.item_list_event, parent, false)
        return EventViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: EventViewHolder, item: InfoEvent) {
        holder.bind(item)
    }

    class EventViewHolder(
        itemView: View,
        val listener: EventClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Item most recently passed to bind. The click handler reads this field when the row is
         * tapped instead of capturing the item, so a reused holder reports its current item.
         */
        var event: InfoEvent? = null

        /**
         * Replaces the row's click handler on every bind. The tapped view goes to
         * MISACommon.disableView before onEventClicked is called.
         */
        fun bindClickListener() {
            itemView.setOnClickListener { view ->
                MISACommon.disableView(view)
                listener.onEventClicked(event)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(event: InfoEvent?) {
            this.event = event
            bindClickListener()

            // Binding thời gian sự kiện
            val time = MISACommon.convertDateToString(event?.startDate, "ddMMyyyy")
            // The start day and the current day are both formatted as ddMMyyyy digit strings and
            // compared as integers. Equal values mean the event starts today.
            val time1 = MISACommon.convertDateToString(MISACommon.getCurrentDay(), "ddMMyyyy")
            if (!time.isNullOrEmpty()) {
                if (time.toInt() == time1.toInt()) {
                    // The event starts today and ends on a different calendar day. The full range
                    // is shown, and the end always includes its date.
                    if (MISACommon.convertDateToString(event?.startDate, "dd/MM/yyyy") !=
                        MISACommon.convertDateToString(event?.endDate, "dd/MM/yyyy")
                    ) {
                        val startTime = if (MISACommon.convertDateToString(event?.startDate, "dd/MM/yyyy") ==
                            MISACommon.convertDateToString(MISACommon.getCurrentDay(), "dd/MM/yyyy")
                        ) {
                            "${MISACommon.convertDateToString(event?.startDate, "HH:mm")}${itemView.context.getString(
                                R.string.space)}${itemView.context.getString(R.string.to_day)}"
                        } else {
                            MISACommon.convertDateToString(event?.startDate, "HH:mm dd/MM/yyyy")
                        }
                        val endTime = MISACommon.convertDateToString(event?.endDate, "HH:mm dd/MM/yyyy")

                        itemView.findViewById<TextView>(ViewIds.tvTimeEvent).text =
                            "${itemView.context.getString(R.string.from)}${itemView.context.getString(R.string.space)}$startTime${itemView.context.getString(R.string.space)}${itemView.context.getString(R.string.to)}${itemView.context.getString(
                                R.string.space)}$endTime"
                    } else {
                        // The event starts and ends today, so only clock times are shown.
                        val startTime = MISACommon.convertDateToString(event?.startDate, "HH:mm")
                        val endTime = MISACommon.convertDateToString(event?.endDate, "HH:mm")
                        // Equal clock times collapse to one time plus the today label: a start and
                        // end of 09:00 give 09:00, the space string, then to_day. A start of 08:00
                        // and an end of 10:00 give from, 08:00, to, 10:00, to_day, each separated
                        // by the space string.
                        if (startTime == endTime) {
                            itemView.findViewById<TextView>(ViewIds.tvTimeEvent).text =
                                "$startTime${itemView.context.getString(R.string.space)}${itemView.context.getString(R.string.to_day)}"
                        } else {
                            itemView.findViewById<TextView>(ViewIds.tvTimeEvent).text =
                                "${itemView.context.getString(R.string.from)}${itemView.context.getString(R.string.space)}$startTime${itemView.context.getString(R.string.space)}${itemView.context.getString(R.string.to)}${itemView.context.getString(
                                    R.string.space)}$endTime${itemView.context.getString(R.string.space)}${itemView.context.getString(R.string.to_day)}"
                        }
                    }
                } else {
                    // The event starts on another day. The start keeps its date unless its
                    // dd/MM/yyyy matches today's, and the end always shows HH:mm dd/MM/yyyy.
                    val startTime = if (MISACommon.convertDateToString(event?.startDate, "dd/MM/yyyy") ==
                        MISACommon.convertDateToString(MISACommon.getCurrentDay(), "dd/MM/yyyy")
                    ) {
                        "${MISACommon.convertDateToString(event?.startDate, "HH:mm")}${itemView.context.getString(
                            R.string.space)}${itemView.context.getString(R.string.to_day)}"
                    } else {
                        MISACommon.convertDateToString(event?.startDate, "HH:mm dd/MM/yyyy")
                    }
                    val endTime = MISACommon.convertDateToString(event?.endDate, "HH:mm dd/MM/yyyy")
                    itemView.findViewById<TextView>(ViewIds.tvTimeEvent).text =
                        "${itemView.context.getString(R.string.from)}${itemView.context.getString(R.string.space)}$startTime${itemView.context.getString(R.string.space)}${itemView.context.getString(R.string.to)}${itemView.context.getString(
                            R.string.space)}$endTime"
                }
            } else {
                // Cleared explicitly so that a reused holder does not keep the previous event's
                // time.
                itemView.findViewById<TextView>(ViewIds.tvTimeEvent).text = ""
            }

            // Binding tên sự kiện
            if (!event?.eventName.isNullOrEmpty()) {
                // A null or empty name sets an empty title rather than leaving an old one.
                itemView.findViewById<TextView>(ViewIds.tvTitle).text = event?.eventName
            } else {
                itemView.findViewById<TextView>(ViewIds.tvTitle).text = ""
            }

            // Binding số người tham gia
            itemView.findViewById<TextView>(ViewIds.tvNumberPeople).text =
            String.format(itemView.context.getString(R.string.have_number_people_join_v2, event?.TotalMember.toString()))

            // Binding trạng thái sự kiện
            val statusTextView = itemView.findViewById<TextView>(ViewIds.tvStatus)
            // An active event is labelled by eventProgress. UpComing shows up_coming in red, while
            // Happening and Finished both show took_place in colorPrimary. Any other progress
            // value leaves the text and colour from the previous binding. A false or null
            // eventStatus shows cancel_v3.
            if (event?.eventStatus == true) {
                when (event?.eventProgress) {
                    CommonEnum.TypeStatusEvent.UpComing.value -> {
                        statusTextView.text = "${itemView.context.getString(R.string.up_coming)}"
                        statusTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_text_view_red))
                    }
                    CommonEnum.TypeStatusEvent.Happening.value -> {
                        statusTextView.text = "${itemView.context.getString(R.string.took_place)}"
                        statusTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                    }
                    CommonEnum.TypeStatusEvent.Finished.value -> {
                        statusTextView.text = "${itemView.context.getString(R.string.took_place)}"
                        statusTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                    }
                }
            } else {
                statusTextView.text = "${itemView.context.getString(R.string.cancel_v3)}"
                statusTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_text_view_v4))
            }

            // Binding hình ảnh sự kiện
            if (!event?.link.isNullOrEmpty()) {
                // A non-empty link is loaded through ViewUtils.setImageUrl, with ic_inviter passed
                // along. Otherwise ic_inviter is set directly, so a row without a link never shows
                // a reused image.
                ViewUtils.setImageUrl(
                    itemView.findViewById(ViewIds.ivImageEvent),
                    event?.link ?: "",
                    R.drawable.ic_inviter
                )
            } else {
                itemView.findViewById<ImageView>(ViewIds.ivImageEvent).setImageResource(R.drawable.ic_inviter)
            }
        }
    }
}
