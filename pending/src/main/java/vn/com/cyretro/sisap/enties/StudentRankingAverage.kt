package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments.
 * Callers must handle any field still being null.
 */
class StudentRankingAverage(
    @c_2("StudentID") var StudentID: String? = null,
    @c_2("Title") var Title: String? = null,
    @c_2("ExerciseCardID") var ExerciseCardID: String? = null,
    @c_2("ClassCode") var ClassCode: String? = null,
    @c_2("ClassName") var ClassName: String? = null,
    @c_2("TotalCorrect") var TotalCorrect: Int? = null,
    @c_2("TotalQuestion") var TotalQuestion: Int? = null,
    @c_2("CorrectRate") var CorrectRate: Double? = null,
    @c_2("ClassCorrectRate") var ClassCorrectRate: Double? = null,
)
