/*
 * Callbacks for the loading indicator and for the three subject-load outcomes: list, empty state
 * or error.
 */
package subject

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.SubjectOnline

interface SubjectView : LoadingView {
    fun showLoading()
    fun hideLoading()
    fun showLoadError()
    fun showEmptySubjects()
    fun showSubjects(subjects: List<SubjectOnline>)
}
