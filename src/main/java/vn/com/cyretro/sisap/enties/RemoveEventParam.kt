/*
 * Holds the ids of an event and a group, each mapped to its capitalised JSON key.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class RemoveEventParam {
    @SerializedName("EventID") var eventID: String? = null
    @SerializedName("GroupID") var groupID: String? = null
}
