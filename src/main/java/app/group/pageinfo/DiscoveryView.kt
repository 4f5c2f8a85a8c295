/*
 * Callbacks that DiscoveryPresenter invokes on the main thread to report page-detail loading, like
 * outcomes and server messages.
 */
package app.group.pageinfo

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface DiscoveryView : LoadingView {
    fun onNoData()

    fun onLoadFailed()

    fun showException()

    fun showGroupDetail(groupDataDetail: GroupDataDetail)

    fun onLikeFailed()

    fun onLikeSuccess()

    fun showMessage(s: String?)

}
