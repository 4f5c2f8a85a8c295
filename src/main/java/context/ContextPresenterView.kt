/*
 * Presenter contract with no members beyond Presenter, implemented by ContextPresenter.
 */
package context

import app.base.Presenter

interface ContextPresenterView : Presenter {

}
