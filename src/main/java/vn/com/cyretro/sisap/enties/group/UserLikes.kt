/*
 * Serializable liker entry used in PageInfo.UserLikes, keyed by its PascalCase property names.
 */
package vn.com.cyretro.sisap.enties.group

import java.io.Serializable

class UserLikes : Serializable {
    var UserId: String? = null
    var LikeType: Int? = null
    var LinkAvatar: String? = null
    var Name: String? = null
}
