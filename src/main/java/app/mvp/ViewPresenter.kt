/*
 * Ties a PresenterView to BasePresenter, adding no behaviour of its own.
 */
package app.mvp

import app.base.BasePresenter

class ViewPresenter(
    view: PresenterView
) : BasePresenter<PresenterView>(view)
