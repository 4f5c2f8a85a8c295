/*
 * Carries the answer-count breakdown nested inside SubmitProgress, and every count is nullable and
 * starts unset.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class SummaryResults {
    var TotalDone :Int? = null
    var TotalNotDone :Int? = null
    var TotalEssayDone :Int? = null
    var TotalEssayNotDone :Int? = null
    var TotalCorrect :Int? = null
    var TotalFalse :Int? = null
}
