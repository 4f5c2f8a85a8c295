/*
 * Story page for one subject's result. It reuses the award page's layout, with the title on top
 * and the HTML body below. The subject must be set through create before setupContent runs.
 */
package app.stories

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.base.BaseFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.reponse.DataScoreSubject
import vn.com.cyretro.sisapteacher.R

/**
 * Trang câu chuyện kết quả của một môn học: tiêu đề môn, phần tổng quát và phần chi tiết
 */
class SubjectStory : BaseFragment() {
    var subject: DataScoreSubject? = null

    companion object {
        fun create(subject: DataScoreSubject): SubjectStory {
            val story = SubjectStory()
            story.subject = subject
            return story
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_pri_stories_page_end
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View?) {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = subject?.title
            // listOfNotNull drops whichever part is missing, so a subject with only a summary
            // shows just that part, with no stray break.
            val parts = listOfNotNull(subject?.objScore?.content, subject?.objScoreDetail?.content)
            // The parts are joined with <br/> so the detail starts on its own line. If both parts
            // are missing, the body is empty.
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                HtmlCompat.fromHtml(parts.joinToString("<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
