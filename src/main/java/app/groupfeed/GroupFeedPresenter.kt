/*
 * Declares what a group feed screen asks of its presenter: paged, searchable post loading,
 * choosing the group, asking whether more pages remain, and liking a post.
 */
package app.groupfeed

import app.base.Presenter
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

interface GroupFeedPresenter : Presenter {
    fun loadPosts(keySearch: String, isLoadMore: Boolean)
    fun setGroupId(groupId: String?)
    fun hasMoreData(): Boolean
    fun likePost(post: NewFeedRespone?)
}
