/*
 * Says whether the survey banner shows, along with a float PercentAllow value, and both may be
 * null.
 */
package vn.com.cyretro.sisap.enties.teacher

class CheckShowBannerSurveyDeploymentSISAPResponse {
    var IsShow :Boolean?=null
    var PercentAllow :Float?=null
}
