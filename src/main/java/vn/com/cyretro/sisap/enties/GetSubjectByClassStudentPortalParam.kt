package vn.com.cyretro.sisap.enties

/**
 * Every field starts null; Semester and ClassID are Int while StudentID is a String.
 */
class GetSubjectByClassStudentPortalParam{
    var Semester: Int? = null
    var ClassID: Int? = null
    var StudentID: String? = null
}
