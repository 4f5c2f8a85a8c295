/*
 * Empty presenter that binds ViewContract to BasePresenter and implements ViewPresenterContract.
 */
package app.mvp.base

import app.base.BasePresenter

class BaseViewPresenter constructor(view: ViewContract) : BasePresenter<ViewContract>(view),
    ViewPresenterContract{

}
