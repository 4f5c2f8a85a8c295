/*
 * Builds a GroupDetailFragment whose only argument is the group id under "KEY_GROUP_ID"; a null id
 * is stored as null.
 */
package app.ui.group

import android.os.Bundle
import app.base.BasePagingFragment
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.param.ServiceResult

object NewFeedFragmentFactory {

    @JvmStatic
    fun newInstance(groupId: String?): BasePagingFragment<GroupFeedPresenter, ServiceResult, List<NewFeedRespone>> {
        val fragment = GroupDetailFragment()
        // The capacity of 1 only pre-sizes the bundle for its single entry.
        val args = Bundle(1)
        args.putString("KEY_GROUP_ID", groupId)
        fragment.arguments = args
        return fragment
    }

}
