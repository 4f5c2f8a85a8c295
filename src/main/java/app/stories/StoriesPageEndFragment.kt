/*
 * Shows the closing slide: a fixed title from resources and an HTML body built by inserting the
 * teacher's class name into a formatted string resource.
 */
package app.stories

import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import app.ids.ViewIds
import androidx.core.text.HtmlCompat
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class StoriesPageEndFragment : BaseFragment() {

    companion object {
        fun newInstance(): StoriesPageEndFragment {
            return StoriesPageEndFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_pri_stories_page_end
    }

    override fun afterViewCreated() {

    }

    override fun setupContent(view: View) {
        try {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = getString(R.string.the_end)
            // The formatted text is parsed as HTML, so markup in the resource or in the inserted
            // class name is rendered.
            requireView().findViewById<TextView>(ViewIds.tvContent).text =
                HtmlCompat.fromHtml(
                    String.format(getString(R.string.stories_page_end), MISACommon.getClassNameForTeacher()),
                    0
                )
        } catch (e: Exception) {
            // Any failure is only printed, which leaves the title or body text as it was.
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
