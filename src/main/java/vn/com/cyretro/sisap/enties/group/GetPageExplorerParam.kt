package vn.com.cyretro.sisap.enties.group

/**
 * skip and take default to null rather than zero, so an unset page window stays unset instead of
 * asking for an empty page.
 */
class GetPageExplorerParam {
    var ListCompanyCode: String? = null
    var skip: Int? = null
    var take: Int? = null
}
