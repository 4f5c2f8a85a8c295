/*
 * Marker view contract that adds nothing beyond LoadingView; BaseViewPresenter is typed on it.
 */
package app.mvp.base

import app.base.LoadingView

interface ViewContract:LoadingView {
}
