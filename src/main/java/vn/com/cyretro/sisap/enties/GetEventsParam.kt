/*
 * Carries a group ID, a search keyword and Skip and Take counts, all serialized under PascalCase
 * keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetEventsParam {
    @SerializedName("GroupID") var groupID: String? = null
    @SerializedName("KeySearch") var keySearch: String? = null
    @SerializedName("Skip") var skip: Int? = null
    @SerializedName("Take") var take: Int? = null
}
