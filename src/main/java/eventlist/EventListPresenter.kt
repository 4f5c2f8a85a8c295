package eventlist

import app.base.Presenter

/**
 * Presenter of the group event list. The pages themselves are requested by PagedListActivity
 * through the screen's requestData, so the presenter only holds the view until detach.
 */
open class EventListPresenter(protected var view: EventListView?) : Presenter {
    override fun detach() {
        view?.setRefreshing(false)
        view = null
    }
}
