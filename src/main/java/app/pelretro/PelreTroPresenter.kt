package app.pelretro

import app.base.Presenter

/**
 * Marker type that ties the homework subject fragment to its presenter.
 */
interface PelreTroPresenter : Presenter
