/*
 * Nullable holder of per-class totals, a correct rate and a date range; every constructor
 * parameter defaults to null, so an instance can be built with no arguments.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class LearningResult(
    var StudentID: String? = null,
    var ClassCode: String? = null,
    @SerializedName("ClassName") var className: String? = null,
    @SerializedName("CorrectRate") var correctRate: Double? = null,
    var TotalCorrect: Int? = null,
    @SerializedName("TotalExercise") var totalExercise: Int? = null,
    var TotalQuestion: Int? = null,
    @SerializedName("TotalSubmit") var totalSubmit: Int? = null,
    var FromDate: Date? = null,
    var ToDate: Date? = null
)
