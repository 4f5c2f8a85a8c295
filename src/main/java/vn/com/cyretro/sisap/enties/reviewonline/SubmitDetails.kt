/*
 * Holds one exercise submission's result as nullable mutable properties, with counts of done,
 * not-done, essay, correct and false answers.
 */
package vn.com.cyretro.sisap.enties.reviewonline

import java.util.Date

class SubmitDetails {
    var SubmitExerciseID :String? =null
    var SubmitDate :Date? =null
    var SubmitDateStr :String? =null
    var Status :Int? =null
    var Replay :Int? =null
    var TotalDone :Int? =null
    var TotalNotDone :Int? =null
    var TotalEssayDone :Int? =null
    var TotalEssayNotDone :Int? =null
    var TotalCorrect :Int? =null
    var TotalFalse :Int? =null
}
