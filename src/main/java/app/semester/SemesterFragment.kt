/*
 * Shows two SeeDetailStudyFragment pages, one for the first semester and one for the second, in a
 * ViewPager linked to a tab layout. All of the wiring happens in afterViewCreated: the adapter
 * gets both pages, the pager gets the adapter, and then the tabs are attached and styled.
 */
package app.semester

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.highschoolstudy.seedetail.SeeDetailStudyFragment
import app.ids.ViewIds
import app.synthetic.roleaccess.SemesterPagerAdapter
import com.google.android.material.tabs.TabLayout
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SemesterFragment : BaseFragment() {
	private var pagerAdapter: SemesterPagerAdapter? = null
	override fun getLayoutResId(): Int = R.layout.fragment_detail_study

	override fun setupContent(view: View?) {}
	override fun afterViewCreated() {
		pagerAdapter = SemesterPagerAdapter(childFragmentManager, context)
		// The adapter was assigned on the line above, so the non-null assertion cannot fail. The
		// order in which pages are added sets the tab order.
		pagerAdapter!!.addFragment(SeeDetailStudyFragment.newInstance(CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.value))
		pagerAdapter?.addFragment(SeeDetailStudyFragment.newInstance(CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.value))
		// Setting the offscreen limit to the page count, which is 2 here, keeps both semester
		// pages alive, so switching tabs does not recreate them.
		requireView().findViewById<ViewPager>(ViewIds.viewPager).offscreenPageLimit = pagerAdapter?.count ?: 0
		requireView().findViewById<ViewPager>(ViewIds.viewPager).adapter = pagerAdapter
		// The tabs take their entries from the pager's adapter, so the adapter must be set first,
		// as it is on the line above.
		requireView().findViewById<TabLayout>(ViewIds.tabLayoutSemester).setupWithViewPager(requireView().findViewById<ViewPager>(ViewIds.viewPager))
		MISACommon.setFontTab(requireView().findViewById<TabLayout>(ViewIds.tabLayoutSemester), context)
		MISACommon.wrapTab(requireView().findViewById<TabLayout>(ViewIds.tabLayoutSemester))
		pagerAdapter?.notifyDataSetChanged()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		fun create(): SemesterFragment {
			return SemesterFragment()
		}
	}
}
