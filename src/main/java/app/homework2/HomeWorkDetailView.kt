/*
 * Screen callbacks used by the homework detail presenter to show loading, files or nothing.
 */
package app.homework2

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.ListFileHomeWorkDetail

interface HomeWorkDetailView : LoadingView {
    fun showLoading()
    fun hideLoading()
    fun showHomeWorkFiles(detail: ListFileHomeWorkDetail?)
    fun showEmptyState()
}
