/*
 * Request body with a company-code string and skip/take paging counts, all three nullable.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class GetPageExplorerParam {
    @SerializedName("ListCompanyCode") var listCompanyCode: String? = null
    var skip: Int? = null
    var take: Int? = null
}
