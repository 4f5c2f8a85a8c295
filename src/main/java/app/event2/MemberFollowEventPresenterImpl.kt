/*
 * Binds the event-follower view to BasePresenter and adds no behaviour of its own.
 */
package app.event2

import app.base.BasePresenter

class MemberFollowEventPresenterImpl (view: MemberFollowEventView) : BasePresenter<MemberFollowEventView>(view), MemberFollowEventPresenter {
}
