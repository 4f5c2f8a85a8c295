/*
 * Adds members to a group; ListMember travels as one string, not a JSON array.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class InsertMemberGroupParam {
    @SerializedName("GroupID") var groupID: String? = null
    @SerializedName("ListMember") var listMember: String? = null
}
