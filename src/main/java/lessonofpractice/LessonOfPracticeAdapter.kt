/*
 * Lists LessonOfPractice entries using the item_choose_lesson_program_distribution layout, showing
 * the lesson name and subject name. The chosen entry's name is tinted with the primary color. A
 * tap calls the constructor callback with the bound item. Binding writes every field in both
 * branches, so a recycled row never shows the previous item's color or text, and any exception
 * goes to MISACommon.handleException.
 */
package lessonofpractice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.LessonOfPractice
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class LessonOfPracticeAdapter(
    private var onItemClick: ((LessonOfPractice) -> Unit)?,
) :
    BaseAdapter2<LessonOfPractice, LessonOfPracticeAdapter.LessonOfPracticeViewHolder>() {

    class LessonOfPracticeViewHolder(
        itemView: View,
        private var onItemClick: ((LessonOfPractice) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): LessonOfPracticeViewHolder {
        return LessonOfPracticeViewHolder(
            layoutInflater.inflate(
                R.layout.item_choose_lesson_program_distribution,
                parent,
                false
            ),
            this.onItemClick
        )
    }

    /**
     * Looks up views with findViewById on each bind, so the ViewHolder holds no cached references.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        viewHolder: LessonOfPracticeViewHolder,
        item: LessonOfPractice
    ) {
        try {

            // Comparing to true treats a null isChoose the same as false, which gives the default
            // text color.
            if (item.isChoose == true) {
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvNameLesson).setTextColor(viewHolder.itemView.resources.getColor(R.color.colorPrimary))
            } else {
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvNameLesson).setTextColor(viewHolder.itemView.resources.getColor(R.color.color_text_view_v3))

            }

            // With a null or empty name the text view is cleared.
            if (!MISACommon.isNullOrEmpty(item.lessonOfPracticeName)) {
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvNameLesson).text = item.lessonOfPracticeName
            } else {
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvNameLesson).text = ""
            }

            // The tapped view is passed to disableTemporarily before the callback runs. The lambda
            // captures this bind's item, and rebinding replaces it.
            viewHolder.itemView.setOnClickListener { view ->
                view.disableTemporarily()
                this.onItemClick?.invoke(item)
            }
            // The subject name follows the same rule as the lesson name: a null or empty value
            // writes an empty string so stale text from a recycled row is cleared.
            if (!MISACommon.isNullOrEmpty(item.subjectName)) {
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvSubjectName).text = item.subjectName
            } else {
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvSubjectName).text = ""
            }


        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


}
