/*
 * Presenter side of the contract; declares nothing beyond Presenter.
 */
package contract

import app.base.Presenter

interface PresenterContract : Presenter {

}
