package vn.com.cyretro.sisap.enties.group

/**
 * Both ids start null and must be set by the caller.
 */
class DeleteMemberGroupParam {
    var GroupID: String? = null
    var UserID: String? = null
}
