package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * Each c_2 annotation gives the key that is mapped to its property; every property is nullable.
 */
class HomeworkRanking (

        @c_2("StudentID") var StudentID: String?,
        @c_2("ExerciseCardID") var ExerciseCardID: String?,
        @c_2("Title") var Title : String?,
        @c_2("ClassCode") var ClassCode: String?,
        @c_2("CorrectRate") var CorrectRate:Int?,
        @c_2("TotalCorrect") var TotalCorrect:Int?,
        @c_2("TotalExercise") var TotalExercise:Int?,
        @c_2("TotalQuestion") var TotalQuestion: Int?,
        @c_2("TotalSubmit") var TotalSubmit :Int?,
        @c_2("ClassName") var ClassName :String?,
        @c_2("FromDate") var FromDate :String?,
        @c_2("ToDate") var ToDate :String?,
        @c_2("RankWeek") var RankWeek :Int?


        )
