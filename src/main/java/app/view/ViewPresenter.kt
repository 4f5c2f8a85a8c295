/*
 * Passes the given ViewContract straight to the BasePresenter constructor and adds no members.
 */
package app.view

import app.base.BasePresenter

class ViewPresenter(view: ViewContract) : BasePresenter<ViewContract>(view)
