/*
 * Request body; Gson writes companyCode and userName as CompanyCode and UserName.
 */
package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName

class ForgotTeacherParam {
    @SerializedName("CompanyCode") var companyCode: String?=null
    @SerializedName("UserName") var userName: String?=null

}
