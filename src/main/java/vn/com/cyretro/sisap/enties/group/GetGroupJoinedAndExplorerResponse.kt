/*
 * Gson model for a response with three group lists; any of them stays null when its key is absent
 * from the JSON.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class GetGroupJoinedAndExplorerResponse {
    @SerializedName("GroupExplorerList") var groupExplorerList: List<DiscoveryGroupDetail>? =
        null
    @SerializedName("GroupJoinedList") var groupJoinedList: List<GroupDataDetail>? = null
    @SerializedName("GroupSettingList") var groupSettingList: List<GroupSettingList>? = null
}
