package app.zoom

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.ZoomEntity

/**
 * States of the online-learning schedule: loading, the day's Zoom events, none, or an error.
 */
interface ZoomView : LoadingView {
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun showError()
    fun showZoomEvents(zoomNotifyList: MutableList<ZoomEntity>)
}
