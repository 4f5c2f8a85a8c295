/*
 * Callbacks that NewFeedPresenter calls on the main thread. Each list argument is null when the
 * server's data parsed to JSON null.
 */
package newfeed

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse

interface NewFeedView : LoadingView {
    fun showNewFeed(list: List<NewFeedRespone>?)
    fun showError()
    fun showNewFeedPage(list: List<NewFeedRespone>?)
    fun showLookBack(list: ArrayList<GetLookBackResponse>?)
}
