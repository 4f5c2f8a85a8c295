package vn.com.cyretro.sisap.enties.group

/**
 * ListMember is a single string, so the member list is sent already encoded, not as a list.
 */
class InsertMemberGroupParam {
    var GroupID: String? = null
    var ListMember: String? = null
}
