/*
 * Serializable group-specific details; the PascalCase properties act as JSON keys, and NumberClass
 * is a String while NumberStudent is an Int.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GroupInfo : Serializable {
    var OtherInfo: String? = null
    var ClassID: Int? = null
    @SerializedName("CompanyCode") var companyCode: String? = null
    var NumberStudent: Int? = null
    var NumberClass: String? = null
    var Achievements: String? = null
}
