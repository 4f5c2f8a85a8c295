package vn.com.cyretro.sisap.enties.group

/**
 * Every list is nullable and starts null, so a reader must treat a missing list like an empty one
 * before iterating.
 */
class GetGroupJoinedAndExplorerResponse {
    var GroupExplorerList: List<DiscoveryGroupDetail>? =
        null
    var GroupJoinedList: List<GroupDataDetail>? = null
    var GroupSettingList: List<GroupSettingList>? = null
}
