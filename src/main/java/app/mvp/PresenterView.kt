/*
 * View contract for ViewPresenter, adding nothing beyond LoadingView.
 */
package app.mvp

import app.base.LoadingView

interface PresenterView : LoadingView
