/*
 * Carries one optional employee ID that defaults to null.
 */
package vn.com.cyretro.sisap.enties.teacher

class GetInfoTeacherLinkAccountParam(
    var EmployeeID: String? = null
)
