package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * All constructor parameters default to null, so the no-argument form is valid and fields stay
 * null until set.
 */
class LearningResult(
    var StudentID: String? = null,
    var ClassCode: String? = null,
    var ClassName: String? = null,
    var CorrectRate: Double? = null,
    var TotalCorrect: Int? = null,
    var TotalExercise: Int? = null,
    var TotalQuestion: Int? = null,
    var TotalSubmit: Int? = null,
    var FromDate: Date? = null,
    var ToDate: Date? = null
)
