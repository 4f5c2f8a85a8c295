package vn.com.cyretro.sisap.enties

/**
 * Skip and Take page through the members of one EventID.
 */
class GetListMemberFollowEventParam {
    var EventID: String? = null
    var Skip: Int? = null
    var Take: Int? = null
}
