/*
 * Screen contract that GroupFeedPresenter calls back into for group details, error states and the
 * outcomes of post actions.
 */
package group.feed

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface GroupFeedView : LoadingView {
    fun showExceptionError()
    fun onNetworkError()
    /**
     * Message can be null even though the presenter checks it before calling.
     */
    fun showErrorMessage(message: String?)
    fun showGroupDetail(groupDataDetail: GroupDataDetail)
    fun showEmptyGroup()
    fun onSavePostSuccess()
    fun onRemovePinnedSuccess()
    fun onPinPostSuccess()
    fun onPinPostError(message: String?)
    fun onSavePostError(message: String?)
    fun onRemovePinnedError(message: String?)
    fun onRemoveSavedSuccess()
    fun showRemoveSavedError(message: String?)
}
