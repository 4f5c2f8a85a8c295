/*
 * Presenter bound to an AppView that adds nothing to BasePresenter.
 */
package base

import app.base.BasePresenter

class AppPresenter(view: AppView) : BasePresenter<AppView>(view) {

}
