/*
 * Callbacks that SubjectTeacherPresenter invokes on the fragment to report survey outcomes.
 */
package teacher.subject

import app.base.LoadingView

interface SubjectTeacherView : LoadingView {
    fun showExceptionToast()
    fun showServerUpdateError()
    fun showErrorMessage(s: String)
    fun hideBanner()
    fun showExceptionMessage()
}
