/*
 * Binds each Lecture to a row of the subject lecture layout. It fills the same session, subject
 * and content views as LectureAdapter, and adds a class label built from className.
 */
package schedule

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture
import vn.com.cyretro.sisapteacher.R

class SubjectLectureAdapter(private val context: Context) :
    BaseAdapter2<Lecture, SubjectLectureAdapter.SubjectLectureViewHolder>() {

    class SubjectLectureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SubjectLectureViewHolder {
        val view = inflater.inflate(R.layout.item_subject_lecture_primary, parent, false)
        return SubjectLectureViewHolder(view)
    }

    /**
     * The lint warning is suppressed because the class label is built by string concatenation
     * rather than from a resource.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(holder: SubjectLectureViewHolder, item: Lecture) {
        // The section number is converted to text before formatting, for example 2 becomes the
        // string 2.
        holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
            String.format(context.getString(R.string.title_session), item.section.toString())
        holder.itemView.findViewById<TextView>(ViewIds.tvSubject).text =
            item.subjectName
        // As in the detailed layout, the formatted bold title and the lesson fill line_mid, and
        // Html.fromHtml renders any markup from the resources or the lesson text.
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
        // A null className leaves only the prefix.
        holder.itemView.findViewById<TextView>(ViewIds.tvClass).text =
            "Lớp ${item.className ?: ""}"
    }

}
