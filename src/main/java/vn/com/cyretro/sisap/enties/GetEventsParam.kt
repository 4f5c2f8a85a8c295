package vn.com.cyretro.sisap.enties

/**
 * Skip and Take stay null unless paging values are set.
 */
class GetEventsParam {
    var GroupID: String? = null
    var KeySearch: String? = null
    var Skip: Int? = null
    var Take: Int? = null
}
