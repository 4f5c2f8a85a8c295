/*
 * View contract for the not-enough-fee screen, adding nothing beyond LoadingView.
 */
package app.notenoughfee

import app.base.LoadingView

interface NotEnoughFeeView : LoadingView {
}
