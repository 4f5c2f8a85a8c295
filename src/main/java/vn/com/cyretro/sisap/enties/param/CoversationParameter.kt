/*
 * Request filter; Keyword, Skip and Take have no annotations, so Gson uses those exact property
 * names as keys.
 */
package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName

class CoversationParameter {
    @SerializedName("ClassID") var classID: Int? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
    var Keyword: String? = null
    @SerializedName("SchoolYear") var schoolYear: Int? = null
    var Skip: Int? = null
    var Take: Int? = null
}
