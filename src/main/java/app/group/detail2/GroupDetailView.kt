/*
 * Display callbacks for each outcome of the group page-info request, together with LoadingView's
 * loading behaviour.
 */
package app.group.detail2

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface GroupDetailView : LoadingView {
    fun showGroupDetail(groupDataDetail: GroupDataDetail)
    fun showLoadError()
    fun showSystemError()
    fun showMessage(message: String)
    fun showEmpty()

}
