/*
 * groupID is bound to the JSON key GroupID via @SerializedName, while UserID has no annotation.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class DeleteGroupParam {
    @SerializedName("GroupID") var groupID: String? = null
    var UserID: String? = null
}
