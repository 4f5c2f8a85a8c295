package vn.com.cyretro.sisap.enties

/**
 * All four fields default to null, and SchoolYear is an Int.
 */
class GetHomeWorkDetailParam {
    var EmployeeID: String? = null
    var HomeWorkID: String? = null
    var SchoolYear: Int? = null
    var StudentID: String? = null
}
