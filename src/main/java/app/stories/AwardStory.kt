/*
 * Story page for one award. The award must be set through create before the page's content is set
 * up, because setupContent reads it. Its content is HTML that is rendered into styled text. If
 * anything fails while filling the views, the error is printed and the page stays partly filled.
 */
package app.stories

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.base.BaseFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.reponse.DataAward
import vn.com.cyretro.sisapteacher.R

/**
 * Trang câu chuyện của một danh hiệu khen thưởng trong năm học (tiêu đề và nội dung của danh hiệu)
 */
class AwardStory : BaseFragment() {
    var award: DataAward? = null

    companion object {
        /**
         * The award is stored in a field rather than in arguments, so it is lost if the system
         * recreates the fragment.
         */
        fun create(award: DataAward): AwardStory {
            val story = AwardStory()
            story.award = award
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
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = award?.title
            // A null award or content renders as an empty body.
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                HtmlCompat.fromHtml(award?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
