/*
 * Callbacks the ranking presenter drives; showRanking can receive null when the payload does not
 * parse.
 */
package app.ranking

import app.base.LoadingView
import java.util.ArrayList
import vn.com.cyretro.sisap.enties.StudentRankingAverage

interface StudentRankingView : LoadingView {
    fun showRanking(list: ArrayList<StudentRankingAverage>?)
    fun showError(message: String)
    fun hideList()
    fun showLoading()
    fun hideLoading()
}
