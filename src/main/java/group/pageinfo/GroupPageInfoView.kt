/*
 * Screen callbacks that GroupPageInfoPresenter invokes on the main thread for loaded page details,
 * save outcomes and errors.
 */
package group.pageinfo

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface GroupPageInfoView : LoadingView {
    fun showEmpty()
    fun showSaveSuccess()
    fun showSaveFailure()
    fun showMessage(message: String?)
    fun hideLoading()
    fun showException()
    fun showGroupDetail(groupData: GroupDataDetail)
}
