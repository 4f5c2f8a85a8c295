/*
 * Binds each TimeEvent to a row whose single text shows when the event runs, and opens
 * CalendarEventActivity with the event's dates and times when the row is tapped. The click handler
 * is set once in init and reads the item field, which bind replaces, so each tap uses the latest
 * bound event. bind picks one of several label shapes: a from-to range with full dates, a same-day
 * range or single time marked as today, or, with no formatted start date, a start time beside the
 * today string. Day comparisons format both the event dates and getCurrentDay through MISACommon.
 */
package app.event.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.sisap.enties.TimeEvent
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.event.createevent.calendarevent.CalendarEventActivity
import vn.com.cyretro.sisapteacher.R

class TimeEventAdapter(private var context: Context): BaseAdapter2<TimeEvent, TimeEventAdapter.TimeEventViewHolder>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): TimeEventViewHolder {
        val view=inflater.inflate(R.layout.item_time_of_the_event,parent,false)
        return TimeEventViewHolder(view)
    }

    override fun bind(holder: TimeEventViewHolder, item: TimeEvent) {
        holder.bind(item)
    }
    class TimeEventViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
      /**
       * Nullable and set only by bind; the init click handler reads it through null-safe lookups.
       */
      var item:TimeEvent? =null
        init {
            // Registered once per holder, not per bind, because it reads item at tap time.
            itemView.setOnClickListener {
                MISACommon.disableView(it)
                val intent=Intent(itemView.context,CalendarEventActivity::class.java)
                intent.putExtra("KEY_START_DATE",MISACommon.convertDateToString(item?.startDate,"dd/MM/yyyy"))
                intent.putExtra("KEY_END_DATE",MISACommon.convertDateToString(item?.endDate,"dd/MM/yyyy"))
                intent.putExtra("KEY_FROM_DATE",MISACommon.convertDateToString(item?.fromDate,"HH:mm"))
                intent.putExtra("KEY_TO_DATE",MISACommon.convertDateToString(item?.toDate,"HH:mm"))
                itemView.context.startActivity(intent)
            }
        }
        @SuppressLint("SetTextI18n")
        fun bind(event: TimeEvent){
            this.item=event
            // Start day and today, both formatted as ddMMyyyy digits, used only for the equality
            // test below.
            val millisecondsStartDate=MISACommon.convertDateToString(event.startDate,"ddMMyyyy")
            val millisecondsCurrentDay=MISACommon.convertDateToString(
                MISACommon.getCurrentDay(),"ddMMyyyy"
            )
            // Default label, used only in the branch without a formatted start date.
            var date: String?= itemView.context.getString(R.string.to_day)
            if(!millisecondsStartDate.isNullOrEmpty()){
                // Both digit strings are parsed to Int before comparing; equal strings give equal
                // numbers, so this is a same-day test.
                if(millisecondsStartDate.toInt()==millisecondsCurrentDay.toInt())
                {
                    // Start and end on different days: a from-to range with the end's full time
                    // and date, and the start marked as today when it matches getCurrentDay.
                    if(MISACommon.convertDateToString(event.startDate,"dd/MM/yyyy")!=  MISACommon.convertDateToString(event.endDate,"dd/MM/yyyy")){
                        var start=""
                        var end=""
                        if(MISACommon.convertDateToString(event.startDate,"dd/MM/yyyy")== MISACommon.convertDateToString(
                                MISACommon.getCurrentDay(),"dd/MM/yyyy")){
                            start=MISACommon.convertDateToString(event.startDate,"HH:mm")+itemView.context.getString(R.string.space)+itemView.context.getString(R.string.to_day)
                        }else{
                            start=MISACommon.convertDateToString(event.startDate,"HH:mm dd/MM/yyyy")
                        }
                        end=  MISACommon.convertDateToString(event.endDate,"HH:mm dd/MM/yyyy")
                        itemView.findViewById<TextView>(ViewIds.tvTime).text = (
                                 itemView.context.getString(R.string.from) +
                                         itemView.context.getString(R.string.space) +
                                         start +
                                         itemView.context.getString(R.string.space) +
                                         itemView.context.getString(R.string.to) +
                                         itemView.context.getString(R.string.space) +
                                         end

                                 )
                    }else{
                        val start= MISACommon.convertDateToString(
                            event.startDate,
                            "HH:mm"
                        )
                        val end= MISACommon.convertDateToString(
                            event.endDate,
                            "HH:mm"
                        )
                        // Same day with identical HH:mm for start and end shows one time, for
                        // example 09:00 then the today string; otherwise a from-to range of times
                        // ending in today.
                        if(start==end){
                            itemView.findViewById<TextView>(ViewIds.tvTime).text = start + itemView.context.getString(R.string.space)+ itemView.context.getString(R.string.to_day)

                        }
                        else{
                            itemView.findViewById<TextView>(ViewIds.tvTime).text = (
                                     itemView.context.getString(R.string.from) +
                                             itemView.context.getString(R.string.space) +
                                             start +
                                            itemView.context.getString(R.string.space) +
                                            itemView.context.getString(R.string.to) +
                                            itemView.context.getString(R.string.space) +
                                            end +
                                             itemView.context.getString(R.string.space) +
                                            itemView.context.getString(R.string.to_day)
                             )
                        }
                    }
                }
                else{
                    // Start day differs from today. The range uses the start's time and full date
                    // unless the slash-format comparison below finds it to be today, and always
                    // ends with the end's full time and date.
                    var start=""
                    var end=""
                    if(MISACommon.convertDateToString(event.startDate,"dd/MM/yyyy")== MISACommon.convertDateToString(
                            MISACommon.getCurrentDay(),"dd/MM/yyyy")){
                        start=MISACommon.convertDateToString(event.startDate,"HH:mm")+itemView.context.getString(R.string.space)+itemView.context.getString(R.string.to_day)
                    }else{
                        start=MISACommon.convertDateToString(event.startDate,"HH:mm dd/MM/yyyy")
                    }
                    end=  MISACommon.convertDateToString(event.endDate,"HH:mm dd/MM/yyyy")
                    itemView.findViewById<TextView>(ViewIds.tvTime).text = (
                             itemView.context.getString(R.string.from) +
                                     itemView.context.getString(R.string.space) +start +
                                    itemView.context.getString(R.string.space) +
                                    itemView.context.getString(R.string.to) +
                                    itemView.context.getString(R.string.space) +end)
                }
            }else{
                // No formatted start date: show a time next to the today label, taking fromDate's
                // HH:mm when it is set.
                var  hours=""
                if(event?.fromDate!=null){
                    hours= MISACommon.convertDateToString(event?.fromDate,"HH:mm")
                }else{
                    // Fallback is the current time moved one hour ahead, for example 14:20 becomes
                    // 15:20. At 23:xx the hour is set to 24, which a lenient Calendar rolls to
                    // 00:xx of the next day.
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    calendar[Calendar.HOUR_OF_DAY] =
                        Date().hours + 1
                    hours= MISACommon.convertDateToString(calendar.time,"HH:mm")
                }
                // For example, 15:20 followed by a space and the today string.
                itemView.findViewById<TextView>(ViewIds.tvTime).text = (hours+itemView.context.getString(R.string.space)+ date)
            }
        }
    }
}
