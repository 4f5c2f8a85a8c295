/*
 * Shows upcoming events as list rows: bindViewHolder hands each InfoEvent to its holder's
 * bindEvent, which fills the title, a time range, an optional cost line, an optional place line
 * and a people-count label. The label depends on whether the user id read from MISACache under
 * "KEY_SISAPID" is the event admin or appears in membersFollow, compared case-insensitively. A
 * holder keeps the last bound event in its event field, and a tap on lnView passes that field to
 * the adapter's EventListener. The click therefore reports whatever event was bound most recently,
 * so bindEvent must run before any tap is handled.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import java.util.Locale
import kotlinx.android.synthetic.main.item_up_coming_event.view.*
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * One EventListener is given to the adapter and passed to every holder it creates.
 */
class UpcomingEventAdapter(
    private val listener: EventListener
) : BaseAdapter2<InfoEvent, UpcomingEventAdapter.EventViewHolder>() {
    override fun bindViewHolder(holder: EventViewHolder, item: InfoEvent) {
        holder.bindEvent(item)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): EventViewHolder {
        return EventViewHolder(inflater.inflate(R.layout.item_up_coming_event,parent,false),listener)
    }




    /**
     * listener is kept as a property so the companion-level click handler can reach it through the
     * holder it is given.
     */
    class EventViewHolder(itemView: View,val listener: EventListener) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Null until the first bind, then replaced on each bind; it is read only when a tap
         * happens.
         */
        var event: InfoEvent? = null
        /**
         * Runs on every bind and replaces the earlier listener on lnView. The new listener reads
         * holder.event at tap time, not at bind time.
         */
        fun setItemClickListener(itemView: View) {
            itemView.findViewById<LinearLayout>(R.id.lnView).setOnClickListener {
              onEventItemClick(
                    this,it
              )
            }
        }
        companion object {
            /**
             * The holder is passed in explicitly because companion members have no holder
             * instance; holder.event can still be null here if nothing was bound.
             */
            private fun onEventItemClick(
                holder: EventViewHolder,
                view: View
            ) {
                MISACommon.disableView(view)
                holder.listener.onEventSelected(holder.event)
            }

        }

        @SuppressLint("SetTextI18n")
        fun bindEvent(event: InfoEvent?) {
            this.event = event
            setItemClickListener(itemView)
            // The event's admin gets a disabled counter, other users get the join button
            val userId=MISACache.getInstance().getStringValue("KEY_SISAPID")
            if(event?.admin?.UserID?.lowercase(Locale.getDefault()).equals(userId.lowercase(Locale.getDefault()))){
                // For the admin the label is visible but disabled and shows the total member count
                // through have_number_people_join.
                itemView.tvNumberPeople.visibility= View.VISIBLE
                itemView.tvNumberPeople.isEnabled=false
                itemView.tvNumberPeople.text=String.format(itemView.context.getString(R.string.have_number_people_join, event?.TotalMember.toString()))
            } else {
                // Every non-admin path re-enables the label, so a recycled row that last showed an
                // admin event becomes tappable again.
                itemView.tvNumberPeople.isEnabled=true
                itemView.tvNumberPeople.visibility= View.VISIBLE

                if(!MISACommon.isLoginParent()){
                    if(!event?.admin?.UserID?.lowercase(Locale.getDefault()).equals(userId.lowercase(Locale.getDefault()))){
                        // The elvis operator binds tighter than ">", so this reads as (size ?: 0)
                        // > 0, and a null or empty membersFollow falls to the else branch.
                        if( event?.membersFollow?.size?: 0 >0&&event?.membersFollow!=null){
                            // Each non-matching member writes the join_people text, and a match
                            // writes have_number_people_join and stops the loop. The final text
                            // therefore depends only on whether the user is in the list: for
                            // members ["x", "abc"] and user "abc", the first pass writes the join
                            // text and the second overwrites it.
                            for (data in event?.membersFollow.orEmpty()) {
                                if(data.lowercase(Locale.getDefault())==userId.lowercase(Locale.getDefault())){
                                    itemView.tvNumberPeople.text=String.format(itemView.context.getString(R.string.have_number_people_join, event?.TotalMember.toString()))
                                    itemView.tvNumberPeople.setTextColor(itemView.context.resources.getColor(R.color.color_text_view_v3))
                                    itemView.tvNumberPeople.setBackgroundResource(R.drawable.selector_button_yellow)
                                    break
                                }else{
                                    itemView.tvNumberPeople.text=String.format(itemView.context.getString(R.string.join_people, event?.TotalMember.toString()))
                                    itemView.tvNumberPeople.setTextColor(itemView.context.resources.getColor(R.color.color_text_view_v3))
                                    itemView.tvNumberPeople.setBackgroundResource(R.drawable.selector_button_yellow)
                                }
                            }
                        }else{
                            // With no followers the user cannot be among them, so the join text is
                            // shown.
                            itemView.tvNumberPeople.setTextColor(itemView.context.resources.getColor(R.color.color_text_view_v3))
                            itemView.tvNumberPeople.setBackgroundResource(R.drawable.selector_button_yellow)
                            itemView.tvNumberPeople.text=String.format(itemView.context.getString(R.string.join_people, event?.TotalMember.toString()))

                        }
                    }
                }else{
                    // This is the same membership scan as above, used when
                    // MISACommon.isLoginParent() returns true; the admin check is not repeated
                    // here.
                    if( event?.membersFollow?.size?: 0 >0&&event?.membersFollow!=null){
                        for(data in event?.membersFollow.orEmpty()){
                            if(data.lowercase(Locale.getDefault())==userId.lowercase(Locale.getDefault())){
                                itemView.tvNumberPeople.text=String.format(itemView.context.getString(R.string.have_number_people_join, event?.TotalMember.toString()))
                                itemView.tvNumberPeople.setTextColor(itemView.context.resources.getColor(R.color.color_text_view_v3))
                                itemView.tvNumberPeople.setBackgroundResource(R.drawable.selector_button_yellow)
                                break
                            }else{
                                itemView.tvNumberPeople.text=String.format(itemView.context.getString(R.string.join_people, event?.TotalMember.toString()))
                                itemView.tvNumberPeople.setTextColor(itemView.context.resources.getColor(R.color.color_text_view_v3))
                                itemView.tvNumberPeople.setBackgroundResource(R.drawable.selector_button_yellow)
                            }
                        }
                    }else{
                        itemView.tvNumberPeople.setTextColor(itemView.context.resources.getColor(R.color.color_text_view_v3))
                        itemView.tvNumberPeople.setBackgroundResource(R.drawable.selector_button_yellow)
                        itemView.tvNumberPeople.text=String.format(itemView.context.getString(R.string.join_people, event?.TotalMember.toString()))
                    }
                }
            }
            // The title is cleared explicitly so a recycled row never keeps the previous event's
            // name.
            if(!event?.eventName.isNullOrEmpty())
                itemView.tvTitleEvent.text=event?.eventName
            else
                itemView.tvTitleEvent.text=""
            // Both dates are formatted as ddMMyyyy digits and compared as integers. Equal numbers
            // mean the same calendar day, since that pattern maps each day to one digit string.
            val dateStart=   MISACommon.convertDateToString(event?.startDate,"ddMMyyyy")
            val dateNow=  MISACommon.convertDateToString(MISACommon.getCurrentDay(),"ddMMyyyy")
            // If the start date is null or empty, the time text is cleared, so a recycled row
            // does not keep its old value.
            if(!dateStart.isNullOrEmpty()){
                if(dateStart.toInt()==dateNow.toInt()){
                    val result: String?
                    val result1: String?
                    if(MISACommon.convertDateToString(event?.startDate,"dd/MM/yyyy")!=MISACommon.convertDateToString(event?.endDate,"dd/MM/yyyy")){
                        result= if(MISACommon.convertDateToString(event?.startDate,"dd/MM/yyyy")==MISACommon.convertDateToString(MISACommon.getCurrentDay(),"dd/MM/yyyy"))
                            MISACommon.convertDateToString(event?.startDate,"HH:mm") +itemView.context.getString(R.string.space)+itemView.context.getString(R.string.to_day)
                        else
                            MISACommon.convertDateToString(event?.startDate,"HH:mm dd/MM/yyyy")
                        result1=MISACommon.convertDateToString(event?.endDate,"HH:mm dd/MM/yyyy")
                        itemView.tvTimeEvent.text=itemView.context.getString(R.string.from) + itemView.context.getString(R.string.space)+result + itemView.context.getString(R.string.space)+itemView.context.getString(R.string.to) + itemView.context.getString(R.string.space)+result1
                    }
                    else{
                        // For an event that starts and ends on the same day, only the times are
                        // shown. If they are equal, the text collapses to "HH:mm today"; for
                        // example, 08:00 to 10:00 gives "from 08:00 to 10:00 today".
                        result=MISACommon.convertDateToString(event?.startDate,"HH:mm")
                        result1=MISACommon.convertDateToString(event?.endDate,"HH:mm")
                        if(result==result1){
                            itemView.tvTimeEvent.text=(result+ itemView.context.getString(R.string.space)+itemView.context.getString(R.string.to_day))

                        }else{
                            itemView.tvTimeEvent.text=itemView.context.getString(R.string.from) +itemView.context.getString(R.string.space)+ result + itemView.context.getString(R.string.space)+itemView.context.getString(R.string.to) +itemView.context.getString(R.string.space)+ result1+ itemView.context.getString(R.string.space)+itemView.context.getString(R.string.to_day)

                        }
                    }


                }else{
                    // When the event does not start today, the start time is shown with its full
                    // date, and the end is always shown with its full date.
                    val result = if (MISACommon.convertDateToString(
                            event?.startDate, "dd/MM/yyyy"
                        ) == MISACommon.convertDateToString(
                            MISACommon.getCurrentDay(), "dd/MM/yyyy"
                        )
                    ) MISACommon.convertDateToString(
                        event?.startDate, "HH:mm"
                    ) + itemView.context.getString(R.string.space) + itemView.context.getString(R.string.to_day) else MISACommon.convertDateToString(
                        event?.startDate, "HH:mm dd/MM/yyyy"
                    )
                    val result1 = MISACommon.convertDateToString(
                        event?.endDate, "HH:mm dd/MM/yyyy"
                    )

                    itemView.tvTimeEvent.text = (itemView.context.getString(R.string.from) + itemView.context.getString(R.string.space) + result.toString()
                            + itemView.context.getString(R.string.space) + itemView.context.getString(R.string.to)+ itemView.context.getString(R.string.space) + result1.toString())

                }



            }
            else
                itemView.tvTimeEvent.text=""
            // The cost line appears only when IsDonate is true and donateValue is neither the
            // exact string "0.0" nor null or empty. The value is formatted by
            // MISACommon.formatMoney and followed by the type_many_event suffix.
            if(event?.IsDonate==true ){
                if(event?.donateValue.equals("0.0")){
                    itemView.tvExpence.visibility= View.GONE
                }
                else if(!event?.donateValue.isNullOrEmpty()){
                    itemView.tvExpence.text= "Kinh phí: " + MISACommon.formatMoney(event?.donateValue)+itemView.context.getString(R.string.type_many_event)
                    itemView.tvExpence.visibility= View.VISIBLE

                }
                else
                    itemView.tvExpence.visibility= View.GONE

            }
            else
                itemView.tvExpence.visibility= View.GONE

            // The place line is shown with its fixed prefix when eventPlace has text, and is
            // hidden otherwise.
            if(!event?.eventPlace.isNullOrEmpty()){
                itemView.tvAddress.visibility= View.VISIBLE
                itemView.tvAddress.text="Địa điểm: ${event?.eventPlace}"


            }
            else
                itemView.tvAddress.visibility= View.GONE
        }
    }

     /**
      * The callback receives the holder's currently bound event, which may be null.
      */
     interface EventListener {
          fun onEventSelected(event: InfoEvent?)
     }
}
