/*
 * Sends the same JSON keys as GetPageExplorerParam, through property names instead of annotations.
 */
package vn.com.cyretro.sisap.enties.group

class GetPageJoinedAndExplorerParam {
    var ListCompanyCode: String? = null
    var skip: Int? = null
    var take: Int? = null
}
