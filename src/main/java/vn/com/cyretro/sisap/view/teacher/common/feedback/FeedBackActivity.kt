/*
 * Shows suggestion-box entries in three tabs, filtered as all, unconfirmed and confirmed. All
 * three tabs use one fragment type created with different type values, and the screen opens on the
 * unconfirmed tab.
 */
package vn.com.cyretro.sisap.view.teacher.common.feedback

import app.base.PermissionActivity
import app.feedback.tabs.SuggestionBoxFragment
import app.feedback.tabs.TitledFragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_feed_back.*
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisapteacher.R

class FeedBackActivity : PermissionActivity() {
	private lateinit var adapter : TitledFragmentPagerAdapter

	override fun initData() {
		adapter = TitledFragmentPagerAdapter(supportFragmentManager, this)
		adapter.addFragment(SuggestionBoxFragment.create(CommonEnum.TypeSuggestionBox.all.value))
		adapter.addFragment(SuggestionBoxFragment.create(CommonEnum.TypeSuggestionBox.unConfirm.value))
		adapter.addFragment(SuggestionBoxFragment.create(CommonEnum.TypeSuggestionBox.confirm.value))

		viewPagerFeedBack.run {
			// The label is required because inside run, a bare adapter would refer to the
			// ViewPager's own property.
			adapter = this@FeedBackActivity.adapter
			// Keeps all three tabs loaded (limit 3).
			offscreenPageLimit = this@FeedBackActivity.adapter.count
		}

		tabLayoutFeedBack.run {
			setupWithViewPager(viewPagerFeedBack)
		}
		viewPagerFeedBack.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayoutBorrowed))
		// Index 1 is the unConfirm tab, the second one added.
		viewPagerFeedBack.currentItem = 1
	}

	override fun initViews() {
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_feed_back
	}
}
