package app.pelretro

import app.base.BasePresenter

/**
 * Adds no behaviour beyond the base presenter; the fragment does its own loading.
 */
class PelreTroPresenterImpl(view: PelreTroView):
        BasePresenter<PelreTroView>(view), PelreTroPresenter
