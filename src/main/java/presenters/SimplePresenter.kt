/*
 * Presenter bound to a PresenterView, adding no behavior to BasePresenter.
 */
package presenters

import app.base.BasePresenter

class SimplePresenter(view: PresenterView) : BasePresenter<PresenterView>(view) {
}
