/*
 * Holds four nullable homework counts: all, expired, not yet submitted and submitted.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class GetTotalHomeWorkResponse {
    var countAll: Int? = null
    var countExpired: Int? = null
    var countNotYetSubmitExercise: Int? = null
    var countSubmittedExercise: Int? = null
}
