/*
 * @SerializedName binds the camelCase properties to the JSON keys ClassID and CompanyCode.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class ClassInfoGroup {
    @SerializedName("ClassID") var classID: Int? = null
    @SerializedName("CompanyCode") var companyCode: String? = null
}
