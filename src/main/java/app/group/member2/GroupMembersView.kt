/*
 * Callbacks that GroupMembersPresenter calls on the main thread for group loading and member
 * insertion, on top of LoadingView.
 */
package app.group.member2

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerResponse

interface GroupMembersView: LoadingView {
    fun showEmptyResult()
    fun showLoadFailed()
    fun showException()
    fun showMessage(msg: String)
    fun onError()
    fun onInsertSuccess()
    fun onInsertFailed()
    fun showGroups(data: GetGroupJoinedAndExplorerResponse)
}
