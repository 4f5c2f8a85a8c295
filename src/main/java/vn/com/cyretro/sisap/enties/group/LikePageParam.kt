package vn.com.cyretro.sisap.enties.group

/**
 * IsLike is nullable, so null means unset, which differs from false.
 */
class LikePageParam {
    var GroupID: String? = null
    var IsLike: Boolean? = null
    var UserLike: UserLike? = null
}
