package vn.com.cyretro.sisap.enties.devicev2

/**
 * Plain holder with no annotations, so fields bind by their exact names.
 */
class EmployeeTeacher {
    var EmployeeCode: String? = null
    var EmployeeID: String? = null
    var EmployeeName: String? = null
    var FirstName: String? = null
}
