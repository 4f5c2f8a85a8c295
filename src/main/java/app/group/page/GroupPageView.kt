/*
 * Callbacks through which GroupPagePresenter reports results to the screen: transport errors,
 * server exceptions and messages, plus success, empty or failed outcomes for page details,
 * joined/explorer listing and liking.
 */
package app.group.page

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerResponse
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface GroupPageView : LoadingView {
    fun onRequestError()
    fun onExceptionError()
    fun showErrorMessage(message: String?)
    fun showGroupDetail(detail: GroupDataDetail)
    fun showEmptyGroupDetail()
    fun showJoinedAndExplorer(response: GetGroupJoinedAndExplorerResponse?)
    fun onJoinedEmpty()
    fun onExplorerLoadFailed()
    fun onLikeSuccess()
    fun onLikeFailed()
}
