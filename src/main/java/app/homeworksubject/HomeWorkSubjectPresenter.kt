/*
 * Presenter type for the homework list; it declares no members beyond Presenter.
 */
package app.homeworksubject

import app.base.Presenter

interface HomeWorkSubjectPresenter : Presenter
