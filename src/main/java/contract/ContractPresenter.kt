/*
 * Ties a ViewContract view to BasePresenter and adds no members.
 */
package contract

import app.base.BasePresenter

class ContractPresenter(view : ViewContract) : BasePresenter<ViewContract>(view), PresenterContract{

}
