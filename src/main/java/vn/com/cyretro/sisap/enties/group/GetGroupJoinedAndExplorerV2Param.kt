/*
 * Gson request body naming a user, a role and class entries; null fields are left out under Gson's
 * default settings.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class GetGroupJoinedAndExplorerV2Param {
    @SerializedName("UserID") var userID: String? = null
    @SerializedName("Role") var role: String? = null
    @SerializedName("ClassInfos") var classInfos: List<ClassInfoGroup>? = null
}
