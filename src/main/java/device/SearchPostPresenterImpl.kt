package device

import eventlist.EventListPresenter
import eventlist.EventListView

/**
 * The event list presenter the list screen creates.
 */
class SearchPostPresenterImpl(view: EventListView) : EventListPresenter(view)
