/*
 * Carries an event ID with Skip and Take counts, each serialized under its capitalized key.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetListMemberFollowEventParam {
    @SerializedName("EventID") var eventID: String? = null
    @SerializedName("Skip") var skip: Int? = null
    @SerializedName("Take") var take: Int? = null
}
