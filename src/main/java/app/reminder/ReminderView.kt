/*
 * Callbacks for the outcome of accepting a reminder.
 */
package app.reminder

import app.base.LoadingView

interface ReminderView : LoadingView {
    fun onAcceptSuccess()
    fun showError()
    fun showException()
    fun showMessage(messaage: String)
}
