package vn.com.cyretro.sisap.enties.devicev2

import java.io.Serializable
import ra.a_2
import ra.c_2

/**
 * Every field defaults to null so the object can be built empty. isChoose has no annotations and
 * only tracks selection on this side.
 */
data class Employee(
    @c_2("EmployeeCode")
    @a_2
    var EmployeeCode: String? = null,
    @c_2("EmployeeID")
    @a_2
    var EmployeeID: String? = null,
    @c_2("FirstName")
    @a_2
    var FirstName: String? = null,
    @c_2("FullName")
    @a_2
    var FullName: String? = null,
    @c_2("DepartmentName")
    @a_2
    var DepartmentName: String? = null,
    @c_2("SubjectID")
    @a_2
    var SubjectID: Int? = null,
    @c_2("SubjectName")
    @a_2
    var SubjectName: String? = null,
    var isChoose:Boolean = false
):Serializable
