/*
 * Opening story page. It shows a fixed title, the school year taken from the cached teacher
 * account, and the teacher's class name. Any exception while filling the views is printed instead
 * of crashing the page.
 */
package app.stories

import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Trang mở đầu của chuỗi câu chuyện nhìn lại năm học: năm học hiện tại và lớp của giáo viên
 */
class IntroStory : BaseFragment() {

    companion object {
        fun newInstance(): IntroStory {
            return IntroStory()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_stories_intro
    }

    override fun afterViewCreated() {
    }

    override fun setupContent(view: View?) {
        try {
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = getString(R.string.look_back)
            // With no cached account, the school-year view is left as the layout defines it.
            if (teacherLinkAccount != null) {
                // A schoolYear value y is shown as "y - y+1", the year it starts and the next one.
                val schoolYear = teacherLinkAccount.schoolYear.toString() + " - " + (teacherLinkAccount.schoolYear + 1).toString()
                requireView().findViewById<TextView>(ViewIds.tvSchoolYear).text =
                    String.format(getString(R.string.school_year_present), schoolYear)
            }
            // The class name is filled whether or not an account was found.
            requireView().findViewById<TextView>(ViewIds.tvClassName).text =
                String.format(getString(R.string.class_student), MISACommon.getClassNameForTeacher())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
