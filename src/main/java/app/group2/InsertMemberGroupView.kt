/*
 * Callbacks the presenter uses to report each outcome of adding a member.
 */
package app.group2

import app.base.LoadingView

interface InsertMemberGroupView : LoadingView {
    fun onSuccess()
    fun onFailure()
    fun onRequestError()
    fun onServerException()
    fun showMessage(message: String)

}
