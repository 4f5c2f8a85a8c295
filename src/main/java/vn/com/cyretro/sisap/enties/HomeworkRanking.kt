package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName annotation gives the key that is mapped to its property; every property is nullable.
 */
class HomeworkRanking (

        @SerializedName("StudentID") var StudentID: String?,
        @SerializedName("ExerciseCardID") var ExerciseCardID: String?,
        @SerializedName("Title") var Title : String?,
        @SerializedName("ClassCode") var ClassCode: String?,
        @SerializedName("CorrectRate") var CorrectRate:Int?,
        @SerializedName("TotalCorrect") var TotalCorrect:Int?,
        @SerializedName("TotalExercise") var TotalExercise:Int?,
        @SerializedName("TotalQuestion") var TotalQuestion: Int?,
        @SerializedName("TotalSubmit") var TotalSubmit :Int?,
        @SerializedName("ClassName") var ClassName :String?,
        @SerializedName("FromDate") var FromDate :String?,
        @SerializedName("ToDate") var ToDate :String?,
        @SerializedName("RankWeek") var RankWeek :Int?


        )
