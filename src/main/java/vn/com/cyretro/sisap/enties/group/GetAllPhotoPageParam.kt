package vn.com.cyretro.sisap.enties.group

/**
 * Skip and Take are nullable, so paging values must be set explicitly.
 */
class GetAllPhotoPageParam {
    var GroupID: String? = null
    var KeySearch: String? = null
    var Skip: Int? = null
    var Take: Int? = null
    var TypeLoad: Int? = null
}
