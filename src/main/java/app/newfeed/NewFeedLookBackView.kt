/*
 * Callbacks the presenter runs on the main thread. There is one per loaded list plus a shared
 * load-error signal, and the lists may be null.
 */
package app.newfeed

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse

interface NewFeedLookBackView : LoadingView {
    fun showNewFeeds(newFeeds: List<NewFeedRespone>?)
    fun showLoadError()
    fun showMoreNewFeeds(newFeeds: List<NewFeedRespone>?)
    fun showLookBacks(lookBacks: ArrayList<GetLookBackResponse>?)
}
