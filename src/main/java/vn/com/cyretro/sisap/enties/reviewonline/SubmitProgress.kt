/*
 * Pairs a submission's finished and total question counts with a nested SummaryResults breakdown.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class SubmitProgress {
    var SubmitExerciseID :String? = null
    var TotalFinish :Int? = null
    var TotalQuestion :Int? = null
    var SummaryResults: SummaryResults? =null
}
