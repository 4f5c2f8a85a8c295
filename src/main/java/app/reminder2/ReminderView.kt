/*
 * Screen callbacks through which the reminder presenter delivers detail data, acceptance success,
 * an empty detail and errors.
 */
package app.reminder2

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderResponse

interface ReminderView : LoadingView {
    fun showDetail(entity: DetailReminderResponse)
    fun showError(error: String?)
    fun showErrorException()
    fun showAcceptSuccess()
    fun showEmptyDetail()
    fun showLoadError()
}
