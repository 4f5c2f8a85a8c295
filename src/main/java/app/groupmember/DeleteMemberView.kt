/*
 * Callbacks through which DeleteMemberPresenter reports each delete outcome.
 */
package app.groupmember

import app.base.LoadingView

interface DeleteMemberView : LoadingView {
    fun onDeleteSucceeded()
    fun onDeleteFailed()

    fun onServerException()
    fun showErrorMessage(message: String)

    fun onNetworkError()
}
