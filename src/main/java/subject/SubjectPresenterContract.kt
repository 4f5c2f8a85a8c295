/*
 * Presenter contract with a single operation that starts loading subjects for the view.
 */
package subject

import app.base.Presenter

interface SubjectPresenterContract : Presenter {
    fun loadSubjects()
}
