/*
 * Holds parameters for a survey deployment action, and only memberType is renamed for Gson while
 * the PascalCase fields keep their names.
 */
package vn.com.cyretro.sisap.enties.teacher

import com.google.gson.annotations.SerializedName

class ActionSurveyDeploymentSISAPParam {
    var UserID :String?=null
    @SerializedName("MemberType") var memberType :Int?=null
    var CompanyCode: String? = null
    var SchoolYear :Int?=null
    var IsAllow :Boolean? =null
}
