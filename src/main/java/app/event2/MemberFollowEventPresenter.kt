/*
 * Presenter contract for the event-follower list; it adds nothing to Presenter.
 */
package app.event2

import app.base.Presenter

interface MemberFollowEventPresenter:Presenter {

}
