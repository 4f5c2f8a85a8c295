/*
 * Callbacks GroupFeedPresenter drives: group info and event results, generic, network and
 * server-message errors, and the outcome of pin, unpin, save and unsave actions. Messages are
 * nullable because they come straight from the server result.
 */
package app.ui.group

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface GroupFeedView : LoadingView {

    fun showGroupInfo(group: GroupDataDetail)

    fun showEmptyGroup()

    fun showNoEvents()

    fun showEvent(event: InfoEvent)

    fun showNoRecentEvents()

    fun showEventError()

    fun showLoadError()

    fun showNetworkError()

    fun showError(message: String?)

    fun onPostPinned()

    fun onPostUnpinned()

    fun showPinError(message: String?)

    fun showUnpinError(message: String?)

    fun onPostSaved()

    fun onPostUnsaved()

    fun showSaveError(message: String?)

    fun showActionError(message: String?)
}
