/*
 * Displays a day's lesson sessions in a RecyclerView, one row per SessionSubject. BaseAdapter2
 * calls onCreateViewHolder to inflate the row layout and onBindViewHolder, which passes the item
 * to SessionViewHolder.bind. bind fills in the subject, teacher, section number and a start-to-end
 * time range, hiding the fields that have no data. It then colours the section badge, start dot
 * and dotted line blue or violet. The colour depends on the linked teacher account's school level
 * and on whether that account's employee ID matches the session's.
 */
package schedule.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.xfinity.dahdit.DottedLine
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.news.SessionSubject
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SessionSubjectAdapter : BaseAdapter2<SessionSubject, SessionSubjectAdapter.SessionViewHolder>() {

    class SessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SessionSubject) {
            // An empty subject name uses GONE, so the row collapses the space this view would
            // take.
            if (!TextUtils.isEmpty(item.subjectName)) {
                itemView.findViewById<TextView>(ViewIds.tvSubjectName).run {
                    visibility = View.VISIBLE
                    text = item.subjectName
                }
            } else
                itemView.findViewById<TextView>(ViewIds.tvSubjectName).run {
                    visibility = View.GONE
                }
            if (!TextUtils.isEmpty(item.fullName)) {
                itemView.findViewById<TextView>(ViewIds.tvTeacher).run {
                    visibility = View.VISIBLE
                    text = item.fullName
                }
            } else {
                itemView.findViewById<TextView>(ViewIds.tvTeacher).run {
                    visibility = View.GONE
                }
            }

            itemView.findViewById<TextView>(ViewIds.tvSection).text = item.section.toString()

            // Each time stays empty when its date is null, and an empty value hides the time view
            // further down.
            var startTime = ""
            var endTime = ""
            if (item.startTimeSection != null) {
                item.startTimeSection?.let {
                    startTime = MISACommon.convertDateToString(item.startTimeSection, "HH:mm")
                }
            }
            if (item.endTimeSection != null) {
                item.endTimeSection?.let {
                    endTime = MISACommon.convertDateToString(item.endTimeSection, "HH:mm")
                }
            }
            // Both times are required. For example, a start of 07:30 and an end of 08:15 fill the
            // two placeholders of from_year_to_year. If either time is missing, the view becomes
            // INVISIBLE, which keeps its space, unlike the GONE fields above.
            if (!MISACommon.isNullOrEmpty(startTime) && !MISACommon.isNullOrEmpty(endTime)) {
                itemView.findViewById<TextView>(ViewIds.tvTime).text =
                    String.format(
                        itemView.context.getString(R.string.from_year_to_year),
                        startTime,
                        endTime
                    )
                itemView.findViewById<TextView>(ViewIds.tvTime).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(ViewIds.tvTime).visibility = View.INVISIBLE
            }
            // When no linked teacher account is returned, this whole colour step is skipped and
            // the views are not touched.
            MISACommon.getTeacherLinkAccountObject()?.let {
                // In primary school, sessions matching the account's employee ID are blue and all
                // other sessions are violet; an account with an empty employee ID sees every
                // session in blue.
                if (it.schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.value) {
                    if (!MISACommon.isNullOrEmpty(it.employeeID)) {
                        if (item.employeeID == it.employeeID) {
                            itemView.findViewById<TextView>(ViewIds.tvSection).setBackgroundResource(R.drawable.background_circle_blue)
                            itemView.findViewById<View>(ViewIds.vDotStart).setBackgroundResource(R.drawable.background_circle_blue)
                            // The dotted line's colour is changed through its paint object, not
                            // through a background resource like the other two views.
                            itemView.findViewById<DottedLine>(ViewIds.line).getPaint().color =
                                itemView.resources.getColor(R.color.holo_blue)
                        } else {
                            itemView.findViewById<TextView>(ViewIds.tvSection).setBackgroundResource(R.drawable.background_circle_violet)
                            itemView.findViewById<View>(ViewIds.vDotStart).setBackgroundResource(R.drawable.background_circle_violet)
                            itemView.findViewById<DottedLine>(ViewIds.line).getPaint().color =
                                itemView.resources.getColor(R.color.color_dotline_violet)
                        }
                    } else {
                        itemView.findViewById<TextView>(ViewIds.tvSection).setBackgroundResource(R.drawable.background_circle_blue)
                        itemView.findViewById<View>(ViewIds.vDotStart).setBackgroundResource(R.drawable.background_circle_blue)
                        itemView.findViewById<DottedLine>(ViewIds.line).getPaint().color =
                            itemView.resources.getColor(R.color.holo_blue)
                    }
                } else {
                    // Other school levels reverse the pairing: the account's own sessions are
                    // violet and other teachers' sessions are blue.
                    if (!MISACommon.isNullOrEmpty(it.employeeID)) {
                        if (item.employeeID == it.employeeID) {
                            itemView.findViewById<TextView>(ViewIds.tvSection).setBackgroundResource(R.drawable.background_circle_violet)
                            itemView.findViewById<View>(ViewIds.vDotStart).setBackgroundResource(R.drawable.background_circle_violet)
                            itemView.findViewById<DottedLine>(ViewIds.line).getPaint().color =
                                itemView.resources.getColor(R.color.color_dotline_violet)
                        } else {
                            itemView.findViewById<TextView>(ViewIds.tvSection).setBackgroundResource(R.drawable.background_circle_blue)
                            itemView.findViewById<View>(ViewIds.vDotStart).setBackgroundResource(R.drawable.background_circle_blue)
                            itemView.findViewById<DottedLine>(ViewIds.line).getPaint().color =
                                itemView.resources.getColor(R.color.holo_blue)
                        }
                    } else {
                        // With no employee ID to compare, the row falls back to blue here as well.
                        itemView.findViewById<TextView>(ViewIds.tvSection).setBackgroundResource(R.drawable.background_circle_blue)
                        itemView.findViewById<View>(ViewIds.vDotStart).setBackgroundResource(R.drawable.background_circle_blue)
                        itemView.findViewById<DottedLine>(ViewIds.line).getPaint().color =
                            itemView.resources.getColor(R.color.holo_blue)
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):
            SessionViewHolder {
        // The row layout is inflated with attachToRoot false, because the RecyclerView attaches
        // the row itself.
        val view = inflater.inflate(R.layout.item_schedule_by_day_v4, parent, false)
        return SessionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, item: SessionSubject) {
        holder.bind(item)
    }
}
