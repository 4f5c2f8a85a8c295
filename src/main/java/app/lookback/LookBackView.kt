/*
 * Callbacks the look-back presenter drives from MainScheduler: one per loaded list, plus a shared
 * error signal.
 */
package app.lookback

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse

interface LookBackView : LoadingView {
    fun showLookBacks(list: ArrayList<GetLookBackResponse>?)
    fun showNewFeeds(list: List<NewFeedRespone>)
    fun showClassLookBacks(list: List<NewFeedRespone>)
    fun showLoadError()
}
