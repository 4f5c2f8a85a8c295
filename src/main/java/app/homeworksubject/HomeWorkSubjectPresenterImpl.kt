/*
 * Presenter for HomeWorkSubjectView that adds no members beyond BasePresenter.
 */
package app.homeworksubject

import app.base.BasePresenter

class HomeWorkSubjectPresenterImpl(view: HomeWorkSubjectView):
        BasePresenter<HomeWorkSubjectView>(view), HomeWorkSubjectPresenter
