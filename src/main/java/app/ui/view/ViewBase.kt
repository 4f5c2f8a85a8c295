/*
 * Presenter that hands its ViewHostContract view to BasePresenter and adds no behavior.
 */
package app.ui.view

import app.base.BasePresenter

class ViewBase(view: ViewHostContract) : BasePresenter<ViewHostContract>(view), ViewContract {

}
