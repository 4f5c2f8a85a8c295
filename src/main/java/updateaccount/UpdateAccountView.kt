/*
 * Declares the callbacks UpdateAccountPresenter uses for success, three error displays and hiding
 * loading.
 */
package updateaccount

import app.base.LoadingView

interface UpdateAccountView : LoadingView{
    fun onUpdateSucceeded()
    fun showDefaultError()
    fun showErrorException()
    fun showErrorMessage(message: String?)
    fun hideLoading()
}
