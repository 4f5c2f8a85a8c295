/*
 * Operations a group-member screen asks of its presenter. GroupMemberPresenter implements them,
 * sending one request per call and reporting each outcome through GroupMemberView callbacks
 * instead of return values.
 */
package groupmember

import app.base.Presenter
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam
import vn.com.cyretro.sisap.enties.param.CoversationParameter

interface GroupMemberContract: Presenter {
    fun loadGroupDetail(groupData: GroupDataDetail?)
    fun addMembers(param: InsertMemberGroupParam)
    fun removeMembers(param: DeleteMemberGroupParam?)
    fun loadMembers()
    fun loadContacts()
    fun createConversation(param: CoversationParameter)
}
