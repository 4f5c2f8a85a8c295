/*
 * Serializable page details: a like total, UserLikes entries, an isLiked flag and an avatar name.
 */
package vn.com.cyretro.sisap.enties.group

import java.io.Serializable

class PageInfo :Serializable {
    var TotalLike: Int? = null
    var UserLikes: List<UserLikes>? = null
    var isLiked: Boolean? = null
    var AvatarNamePage: String? = null
}
