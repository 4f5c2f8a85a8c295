/*
 * Groups nullable module, name, birth date and class filters.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class GetStudentInfoParam {
    var Module: Int? =null
    var FullName: String? = null
    var DateOfBirth: Date? = null
    var ClassID: Int? = null
}
