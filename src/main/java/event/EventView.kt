/*
 * Callbacks that EventPresenter calls on the main thread for add, update and remove outcomes.
 */
package event

import app.base.LoadingView

interface EventView: LoadingView {
    fun onAddUnknownError()
    fun onAddSuccess()
    fun onRemoveUnknownError()
    fun onException()
    fun showMessage(message: String)
    fun onRemoveSuccess()
    fun onNetworkError()
}
