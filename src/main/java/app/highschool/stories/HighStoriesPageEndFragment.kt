/*
 * Shows the closing page of the stories sequence: a fixed end title and a body whose resource text
 * gets the teacher's class name inserted and is then rendered as HTML.
 */
package app.highschool.stories

import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import app.ids.ViewIds
import androidx.core.text.HtmlCompat
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class HighStoriesPageEndFragment : BaseFragment() {

    companion object {
        fun newInstance(): HighStoriesPageEndFragment {
            return HighStoriesPageEndFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_high_stories_page_end
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View) {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = getString(R.string.the_end)
            // The class name is inserted with String.format before HTML parsing, so markup inside
            // the resource text is kept; flag 0 selects the legacy HTML mode.
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                HtmlCompat.fromHtml(
                    String.format(getString(R.string.stories_page_end), MISACommon.getClassNameForTeacher()),
                    0
                )


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
