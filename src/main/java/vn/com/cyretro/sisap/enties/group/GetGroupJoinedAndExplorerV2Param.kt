package vn.com.cyretro.sisap.enties.group

/**
 * All fields start null, and nothing here forces UserID or Role to be set before the object is
 * sent.
 */
class GetGroupJoinedAndExplorerV2Param {
    var UserID: String? = null
    var Role: String? = null
    var ClassInfos: List<ClassInfoGroup>? = null
}
