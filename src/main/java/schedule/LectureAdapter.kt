/*
 * Binds each Lecture to one row of the detailed lecture layout, showing its session number, its
 * subject name and a content line built from two nested format strings.
 */
package schedule

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture
import vn.com.cyretro.sisapteacher.R

class LectureAdapter(private val context: Context) :
    BaseAdapter2<Lecture, LectureAdapter.LectureViewHolder>() {

    class LectureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LectureViewHolder {
        val view = inflater.inflate(R.layout.item_home_room_lecture_primary, parent, false)
        return LectureViewHolder(view)
    }

    override fun bind(holder: LectureViewHolder, item: Lecture) {
        // section is turned into text first, so a section of 3 fills the template's string
        // placeholder with 3.
        holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
            String.format(context.getString(R.string.title_session), item.section.toString())
        holder.itemView.findViewById<TextView>(ViewIds.tvSubject).text =
            item.subjectName
        // The bold title is nested into line_mid together with the lesson, and the result goes
        // through Html.fromHtml, so markup in the resources or in the lesson is rendered rather
        // than shown as text.
        val stringTitle = String.format(
            context.getString(R.string.title_session_bold),
            item.sectionInSubjectProgram.toString()
        )
        val stringLine = String.format(
            context.getString(R.string.line_mid),
            stringTitle,
            item.lesson
        )

        holder.itemView.findViewById<TextView>(ViewIds.tvContent).text =
            Html.fromHtml(stringLine)
    }

}
