/*
 * Carries a ClassInfoGroup list and a role, bound to ClassInfos and Role, plus unannotated
 * lowercase skip and take.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class GetGroupExplorerParam {

    @SerializedName("ClassInfos") var classInfos: List<ClassInfoGroup>? = null
    @SerializedName("Role") var role: String? = null
    var skip: Int? = null
    var take: Int? = null
}
