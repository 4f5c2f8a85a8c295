/*
 * Holds a date, an employee ID and a school year, and the property names serve as the JSON keys.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class GetOrderSchedulePagingParam {
    var Date: Date? = null
    var EmployeeID: String? = null
    var SchoolYear: Int? = null
}
