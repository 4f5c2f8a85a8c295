/*
 * Callbacks GroupMemberPresenter uses to report request outcomes, on top of LoadingView's. Each
 * operation has its own success, empty or failed callbacks, while showMessage, showServerError and
 * showConnectionError are shared by most operations.
 */
package groupmember

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.MemberResult
import vn.com.cyretro.sisap.enties.chat.Member
import vn.com.cyretro.sisap.enties.contact.ContactResponse
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface GroupMemberView : LoadingView {
    fun showGroupDetail(group: GroupDataDetail)
    fun showAddSuccess()
    fun showAddFailed()
    fun showNoGroupDetail()
    /**
     * Receives the list built by MemberMapper, and the presenter calls it only with a non-empty
     * list.
     */
    fun showMembers(members: MutableList<Member>)
    fun showContacts(contacts: List<ContactResponse>)
    fun showDeleteSuccess()

    fun showDeleteFailed()

    fun showNoContacts()
    fun showMessage(message: String)
    fun showServerError()
    fun showConnectionError()

    fun showEmptyMembers()
    fun showMemberError();
    fun showMemberResult(member: MemberResult);
}
