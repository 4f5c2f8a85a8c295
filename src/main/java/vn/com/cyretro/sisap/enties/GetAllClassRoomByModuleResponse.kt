/*
 * Class entry with ID, name, grade and school year, keyed by the property names as written.
 */
package vn.com.cyretro.sisap.enties

class GetAllClassRoomByModuleResponse {
    var ClassID: Int? = null
    var ClassName: String? = null
    var GradeID: Int? = null
    var SchoolYear: Int? = null
}
