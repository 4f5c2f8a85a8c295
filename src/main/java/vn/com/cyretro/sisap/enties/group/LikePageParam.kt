/*
 * Request carrying an IsLike flag and a UserLike record for one GroupID.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class LikePageParam {
    @SerializedName("GroupID") var groupID: String? = null
    var IsLike: Boolean? = null
    var UserLike: UserLike? = null
}
