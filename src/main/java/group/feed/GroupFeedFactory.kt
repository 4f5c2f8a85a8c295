/*
 * Builds the group feed fragment and passes it the group id as an argument, under the
 * "KEY_GROUP_ID" key.
 */
package group.feed

import android.os.Bundle
import app.base.BasePagingFragment
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.param.ServiceResult

fun newInstance(groupID: String?): BasePagingFragment<GroupFeedPresenter, ServiceResult, List<NewFeedRespone>> {
    val groupFeedFragment = GroupFeedFragment()
    val bundle = Bundle(1)
    // A null groupID is stored as is, so whatever reads "KEY_GROUP_ID" must handle null.
    bundle.putString("KEY_GROUP_ID", groupID)
    groupFeedFragment.arguments = bundle
    return groupFeedFragment
}
