/*
 * Shows a group's description, phone and email, all taken from the GroupDataDetail passed to
 * newInstance; nothing is loaded here. The fragment creates a GroupIntroPresenter, supplies the
 * layout id and fills the views in initViews, while bindViews and setLoading do nothing. The phone
 * and email rows are hidden when their value is empty, but the description row is not.
 */
package groupinfo

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.PresenterFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisapteacher.R

class GroupIntroFragment :
    PresenterFragment<GroupIntroPresenter>(),
    GroupIntroView {

    /**
     * Set only by newInstance and kept as a plain field, not in the arguments bundle. When it is
     * null, every check in initViews fails, so all three texts are blanked and both rows are
     * hidden.
     */
    private var groupDetail: GroupDataDetail? = null

    companion object Factory {
        fun newInstance(groupDetail: GroupDataDetail?): GroupIntroFragment {
            val f = GroupIntroFragment()
            f.groupDetail = groupDetail
            return f
        }
    }

    override fun createPresenter(): GroupIntroPresenter {
        return GroupIntroPresenter(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragmnet_intro_page
    }

    override fun bindViews(rootView: View) {

    }

    /**
     * Calls requireView, so this must run after the view exists. TextUtils.isEmpty treats null and
     * "" alike, and each branch writes the text, so no earlier value is left behind.
     */
    override fun initViews() {
        if (!TextUtils.isEmpty(groupDetail?.description)) {
            requireView().findViewById<TextView>(ViewIds.tvDescription).text = groupDetail?.description
        } else {
            requireView().findViewById<TextView>(ViewIds.tvDescription).text = ""
        }
        if (!TextUtils.isEmpty(groupDetail?.phone)) {
            requireView().findViewById<TextView>(ViewIds.tvPhone).text = groupDetail?.phone
            requireView().findViewById<LinearLayout>(ViewIds.lnPhone).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.lnPhone).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.tvPhone).text = ""
        }
        if (!TextUtils.isEmpty(groupDetail?.email)) {
            requireView().findViewById<TextView>(ViewIds.tvEmail).text = groupDetail?.email
            requireView().findViewById<LinearLayout>(ViewIds.lnEmail).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(ViewIds.tvEmail).text = ""
            requireView().findViewById<LinearLayout>(ViewIds.lnEmail).visibility = View.GONE
        }
    }

    override fun setLoading(loading: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
