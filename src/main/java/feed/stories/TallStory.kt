package feed.stories

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseFragment
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisapteacher.R

/**
 * Trang câu chuyện "bé cao nhất": tiêu đề, nội dung và các bé cao nhất lớp với chiều cao của bé
 */
class TallStory : BaseFragment() {
    var lookBackResponse: GetLookBackResponse? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_stories_top_height
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View?) {
        try {
            requireView().findViewById<TextView>(R.id.tvTopHeightTitle).text = lookBackResponse?.title
            requireView().findViewById<TextView>(R.id.tvTopHeightContent).text = lookBackResponse?.content
            val rows = requireView().findViewById<LinearLayout>(R.id.lnTopHeight)
            rows.removeAllViews()
            lookBackResponse?.listTopHeight?.forEach { top ->
                val row = TextView(requireContext())
                row.text = getString(R.string.stories_top_height_item, top.fullName ?: "", top.height?.toString() ?: "")
                rows.addView(row)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): TallStory {
            return TallStory()
        }

        fun create(): TallStory = newInstance()
    }
}
