/*
 * Wraps one group ID string, which Gson serializes under the key GroupID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetEventRecentParam {
    @SerializedName("GroupID") var groupID: String? = null
}
