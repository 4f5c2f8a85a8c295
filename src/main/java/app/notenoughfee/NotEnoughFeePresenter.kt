/*
 * Presenter contract for the not-enough-fee screen; it adds no operations.
 */
package app.notenoughfee

import app.base.Presenter

interface NotEnoughFeePresenter : Presenter {
}
