package app.zoom

import app.base.Presenter
import java.util.Date

/**
 * Loads the Zoom events that fall between the two bounds of the selected day.
 */
interface ZoomPresenter : Presenter {
    fun loadZoomEvents(startDate: Date, endDate: Date)
}
