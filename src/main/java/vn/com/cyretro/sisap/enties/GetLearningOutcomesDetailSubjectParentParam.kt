/*
 * Has the same fields as the parent variant plus SubjectID, and the property names double as the
 * JSON keys.
 */
package vn.com.cyretro.sisap.enties

class GetLearningOutcomesDetailSubjectParentParam {
    var ClassID: Int? = null
    var SchoolYear: Int? = null
    var Semester: Int? = null
    var StudentID: String? = null
    var SubjectID: Int? = null
}
