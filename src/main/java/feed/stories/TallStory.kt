/*
 * Fills one story page from lookBackResponse, which the caller assigns after newInstance. With no
 * response, the title is set to null and the text to an empty string. setupContent joins the
 * content paragraph and one formatted line per top-height entry with <br/>, then parses the result
 * as legacy-mode HTML into tvContent.
 */
package feed.stories

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.base.BaseFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisapteacher.R

/**
 * Trang câu chuyện các học sinh cao nhất lớp: tiêu đề, nội dung và danh sách chiều cao theo thứ tự
 * nhận được
 */
class TallStory : BaseFragment() {
    var lookBackResponse: GetLookBackResponse? = null

    companion object {
        fun newInstance(): TallStory {
            return TallStory()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_pri_stories_page_end
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View?) {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = lookBackResponse?.title
            val lines = arrayListOf<String>()
            lookBackResponse?.content?.let { lines.add(it) }
            // Ranks start at 1, so the first entry is formatted with 1 and the second with 2; a
            // null name or height becomes an empty string in its line.
            lookBackResponse?.listTopHeight?.forEachIndexed { index, top ->
                lines.add(getString(R.string.stories_top_height_item, index + 1, top.fullName ?: "", top.height?.toString() ?: ""))
            }
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                HtmlCompat.fromHtml(lines.joinToString("<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            // Errors such as requireView throwing when no view exists are only printed, leaving
            // the page as it was.
            e.printStackTrace()
        }
    }
}
