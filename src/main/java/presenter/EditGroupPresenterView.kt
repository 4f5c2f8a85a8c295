/*
 * Lists the four group requests the edit-group screen makes; EditGroupPresenter answers each
 * through EditGroupView callbacks.
 */
package presenter

import app.base.Presenter
import vn.com.cyretro.sisap.enties.group.DeleteGroupParam
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam
import vn.com.cyretro.sisap.enties.group.shareiamge.EditGroupParam

/**
 * What the edit-group screen asks of its presenter.
 */
interface EditGroupPresenterView : Presenter {
    fun getGroupInfo(param: GetInforGroupParam)
    /**
     * Only this request accepts a null parameter.
     */
    fun updateGroup(param: EditGroupParam?)
    fun deleteGroup(param: DeleteGroupParam)
    fun leaveGroup(param: DeleteMemberGroupParam)
}
