package app.pelvevo

import app.base.LoadingView

/**
 * Adds nothing beyond LoadingView.
 */
interface NotEnoughFeeView : LoadingView {
}
