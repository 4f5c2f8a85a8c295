/*
 * Both ids are bound through @SerializedName to the JSON keys GroupID and UserID.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class DeleteMemberGroupParam {
    @SerializedName("GroupID") var groupID: String? = null
    @SerializedName("UserID") var userID: String? = null
}
