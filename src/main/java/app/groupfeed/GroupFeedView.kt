/*
 * Lets the group feed presenter push posts, the empty state and like refreshes to the screen.
 */
package app.groupfeed

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

interface GroupFeedView : LoadingView {
    fun showPosts(result: List<NewFeedRespone?>, isLoadMore: Boolean)

    fun showEmptyState()
    fun onLikeUpdated()
}
