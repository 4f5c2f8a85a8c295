/*
 * Callbacks GroupDetailPresenter uses to report a group's details, member deletion outcomes and
 * the failure kinds it distinguishes.
 */
package app.group

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface GroupDetailView: LoadingView {
    fun showGroupDetail(dataDetail: GroupDataDetail)
    fun onNoData()
    fun onServerException()
    fun onNetworkError()
    fun showErrorMessage(message: String)
    fun onDeleteMemberSuccess()
    fun onDeleteMemberFailed()
}
