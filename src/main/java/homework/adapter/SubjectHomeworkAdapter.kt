/*
 * RecyclerView adapter that lists homework for one subject, showing the subject icon, homework
 * title, formatted deadline and an unread marker. The icon comes from the adapter's subject and
 * the cached school level, not from the row, so every row shows the same icon. Taps go to
 * SubjectHomeworkClickListener with the bound HomeWork.
 */
package homework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.HomeWork
import vn.com.cyretro.sisap.enties.SubjectOnline
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SubjectHomeworkAdapter(
    val context: Context?,
    val subject: SubjectOnline?,
    val listener: SubjectHomeworkClickListener
) : BaseAdapter2<HomeWork, SubjectHomeworkAdapter.SubjectHomeworkViewHolder>() {
    /**
     * The holder keeps no view references, so onBindViewHolder finds every child view on each
     * bind.
     */
    class SubjectHomeworkViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Any exception here is caught and logged, which can leave a row only partly bound.
     */
    override fun onBindViewHolder(
        holder: SubjectHomeworkViewHolder,
        item: HomeWork
    ) {
        try {
            //region ic món học
            val schoolLevel = MISACommon.getSchoolLevel(
                MISACache.getInstance().getStringValue("SCHOOL_LEVEL")
            )
            // Primary schools look the name up in the primary-subject table, and every other level
            // uses the general table.
            if (schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.value) {
                val subjectPrimary = CommonEnum.SubjectPrimary.getSubject(subject?.subjectName)
                // Subject names that are not in the table fall back to ic_english_v2, in both
                // branches.
                if (subjectPrimary != null)
                    holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivSubject)
                        ?.setImageResource(subjectPrimary.icon)
                else
                    holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivSubject)
                        ?.setImageResource(R.drawable.ic_english_v2)
            } else {
                val subjectType = CommonEnum.Subject.getSubject(subject?.subjectName)
                if (subjectType != null)
                    holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivSubject)
                        ?.setImageResource(subjectType.icon)
                else
                    holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivSubject)
                        ?.setImageResource(R.drawable.ic_english_v2)
            }

            holder.itemView.findViewById<TextView>(ViewIds.tvSubject)?.text = item.title
            //endregion
            //region deadline
            val date = MISACommon.convertStringToDate(item.expireDate, "yyyy-MM-dd'T'HH:mm:ss")
            // The expiry is parsed with pattern yyyy-MM-dd'T'HH:mm:ss, reformatted as dd/MM/yyyy
            // HH:mm and placed into the dead_line_format string.
            holder.itemView.findViewById<TextView>(ViewIds.tvDeadline)
                ?.let {
                    it.text = String.format(
                        holder.itemView.context.getString(
                            R.string.dead_line_format,
                        ), MISACommon.convertDateToString(date, "dd/MM/yyyy HH:mm")
                    )
                }
            //endregion
            //region event click
            holder.itemView.setOnClickListener {
                // Each bind sets a new listener, so a recycled row reports its current item.
                listener.onHomeworkClick(item)
            }
            //endregion
            holder.itemView.findViewById<ImageView>(ViewIds.ivStatus)?.visibility =
                    if (item.IsRead == true) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            // The log tag names a different binder, so search for that tag when tracing errors
            // from this adapter.
            MISACommon.handleException(e, " ItemSubjectStudyBinder onBindViewHolder");

        }
    }

    /**
     * The row layout is inflated without attaching it, and RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SubjectHomeworkViewHolder {
        val view: View =
            inflater.inflate(R.layout.item_homework_subject_detail, parent, false);
        return SubjectHomeworkViewHolder(view);
    }

    interface SubjectHomeworkClickListener {
        fun onHomeworkClick(homeWork: HomeWork)
    }
}
