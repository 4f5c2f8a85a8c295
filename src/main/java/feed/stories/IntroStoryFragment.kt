package feed.stories

import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Trang mở đầu câu chuyện nhìn lại năm học: năm học và tên giáo viên
 */
class IntroStoryFragment : BaseFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_stories_intro
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View?) {
        try {
            val teacher = MISACommon.getTeacherLinkAccountObject()
            val schoolYear = teacher.schoolYear.toString() + " - " + (teacher.schoolYear + 1).toString()
            requireView().findViewById<TextView>(R.id.tvIntroSchoolYear).text =
                getString(R.string.stories_intro_title, schoolYear)
            requireView().findViewById<TextView>(R.id.tvIntroTeacherName).text = teacher.fullName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): IntroStoryFragment {
            return IntroStoryFragment()
        }
    }
}
