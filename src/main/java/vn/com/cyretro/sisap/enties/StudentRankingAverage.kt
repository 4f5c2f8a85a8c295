/*
 * Gson-mapped record pairing a student's correct answers and question total with their correct
 * rate and the class's rate; keys absent from the JSON leave null.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class StudentRankingAverage(
    @SerializedName("StudentID") var StudentID: String? = null,
    @SerializedName("Title") var Title: String? = null,
    @SerializedName("ExerciseCardID") var ExerciseCardID: String? = null,
    @SerializedName("ClassCode") var ClassCode: String? = null,
    @SerializedName("ClassName") var ClassName: String? = null,
    @SerializedName("TotalCorrect") var TotalCorrect: Int? = null,
    @SerializedName("TotalQuestion") var totalQuestion: Int? = null,
    @SerializedName("CorrectRate") var CorrectRate: Double? = null,
    @SerializedName("ClassCorrectRate") var classCorrectRate: Double? = null,
)
