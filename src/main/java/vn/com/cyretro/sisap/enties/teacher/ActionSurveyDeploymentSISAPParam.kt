package vn.com.cyretro.sisap.enties.teacher

/**
 * Property names are the wire keys, so their capitalisation must be kept as is.
 */
class ActionSurveyDeploymentSISAPParam {
    var UserID :String?=null
    var MemberType :Int?=null
    var CompanyCode: String? = null
    var SchoolYear :Int?=null
    var IsAllow :Boolean? =null
}
