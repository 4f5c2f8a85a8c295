/*
 * Callbacks that NewFeedPresenter calls on the main thread to report the results of removing a
 * post and of loading one, including errors.
 */
package newfeed2

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone

interface NewFeedView: LoadingView {
    fun onPostRemoved()
    fun showPostError(message: String)
    fun showErrorMessage(message: String)
    fun showException()
    fun showNoPost()
    fun showNewFeed(respone: NewFeedRespone?)
    fun onRequestFailed()

}
