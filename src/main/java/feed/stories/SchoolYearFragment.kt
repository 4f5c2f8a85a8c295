/*
 * Fills a look-back story page with the current school year range, the teacher's class name and
 * the look-back content, all read once when the content is set up.
 */
package feed.stories

import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SchoolYearFragment : BaseFragment() {
    var lookBackResponse: GetLookBackResponse? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_stories_page_2
    }

    override fun afterViewCreated() {

    }

    override fun setupContent(view: View?) {
        try {
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            // The year is shown as a span from the stored year to the next one, so a stored value
            // N renders as "N - N+1".
            val schoolYear =
                teacherLinkAccount.schoolYear.toString() + " - " + (teacherLinkAccount.schoolYear + 1).toString()
            requireView().findViewById<TextView>(ViewIds.tvSchoolYear).text =
                String.format(getString(R.string.school_year_present), schoolYear)
            requireView().findViewById<TextView>(ViewIds.tvClassName).text =
                String.format(
                    getString(R.string.class_student),
                    MISACommon.getClassNameForTeacher()
                )
            // A null response or null content leaves this field with no text.
            requireView().findViewById<TextView>(ViewIds.tvCompleteYear).text =
                lookBackResponse?.content
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): SchoolYearFragment {
            return SchoolYearFragment()
        }
    }
}
