/*
 * Hosts SemesterFragment in contentView and styles the toolbar. Tapping the toolbar's detail name
 * opens StudyGeneralPreActivity. initViews places the fragment, and initData configures the
 * toolbar and its click handler.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.study.seedetail

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.PermissionActivity
import app.ids.ViewIds
import app.semester.SemesterFragment
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.parent.common.studygeneral.StudyGeneralPreActivity
import vn.com.cyretro.sisapteacher.R

class SeeDetailStudyActivity : PermissionActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_see_detail_study
    }

    override fun initViews() {
        MISACommon.setFullStatusBar(this)
        // Passing false keeps this first fragment off the back stack, so Back leaves the activity
        // instead of leaving an empty container.
        addFragment(this, SemesterFragment.create(), "StudySummaryFragment", false)
    }

    override fun initData() {
        findViewById<CustomToolbar>(ViewIds.toolbar).apply {
            setBackDrawable(this@SeeDetailStudyActivity, R.drawable.ic_back_v3_white)
            setTitleColor(this@SeeDetailStudyActivity, R.color.white)
            setToolbarBackground(this@SeeDetailStudyActivity, R.drawable.gradient_bg4)
            setNameDetailLayoutVisible(true)
            setNameDetailStudy(getString(R.string.label_summary))
            setOnClickDetailName {
                onDetailNameClick(this@SeeDetailStudyActivity, it)
            }
        }
    }

    private fun onDetailNameClick(activity: SeeDetailStudyActivity, v: View) {
        // The view is passed to disableView before the new activity starts.
        MISACommon.disableView(v)
        Intent(activity, StudyGeneralPreActivity::class.java).let {
            activity.startActivity(it)
        }
    }

    /**
     * [thay thế fragment trong contentView]
     */
    fun addFragment(
        fragmentActivity: FragmentActivity,
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean
    ) {
        try {
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            val fragmentTransaction = supportFragmentManager
                .beginTransaction()
            fragmentTransaction.replace(R.id.contentView, fragment, tag)
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag)
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // has been saved. A commit made then can be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
            // Runs the replace immediately, so the fragment is in the manager when this method
            // returns.
            supportFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}
