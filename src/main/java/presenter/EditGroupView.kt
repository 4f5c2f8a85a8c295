package presenter

import vn.com.cyretro.sisap.enties.group.GroupDataDetail

/**
 * Callbacks of EditGroupPresenter for the edit-group screen: the loaded group, then the outcome of
 * an update, a delete (admin) or a leave (manager).
 */
interface EditGroupView {
    fun showGroupInfo(groupDataDetail: GroupDataDetail)
    fun onGetDataError()
    fun onUpdateSuccess()
    fun onUpdateError()
    fun onLeaveGroupSuccess()
    fun onLeaveError()
    fun onDeleteGroupSuccess()
    fun onDeleteError()
    fun onSaveError()
    fun onDefaultError()
    fun showErrorMessage(message: String?)
}
