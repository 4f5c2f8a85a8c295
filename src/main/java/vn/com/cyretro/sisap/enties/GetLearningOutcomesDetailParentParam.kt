package vn.com.cyretro.sisap.enties

/**
 * ClassID, SchoolYear and Semester are Ints, and StudentID is a String.
 */
class GetLearningOutcomesDetailParentParam {
    var ClassID: Int? = null
    var SchoolYear: Int? = null
    var Semester: Int? = null
    var StudentID: String? = null
}
