/*
 * Identifies a survey banner check by user, member type, company, school year and survey type.
 */
package vn.com.cyretro.sisap.enties.teacher

class CheckShowBannerSurveyDeploymentSISAPParam {
    var UserID :String?=null
    var MemberType :Int?=null
    var CompanyCode: String? = null
    var SchoolYear :Int?=null
    var SurveyType :Int?=null
}
