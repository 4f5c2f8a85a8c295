/*
 * View contract for the event-follower list, holding only LoadingView's members.
 */
package app.event2

import app.base.LoadingView

interface MemberFollowEventView :LoadingView{
}
