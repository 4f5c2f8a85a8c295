package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * skip and take page the results.
 */
class GetAllEquipmentReturnedParam {
    var Date: Date? = null
    var SchoolYear: Int? = null
    var EmployeeID: String? = null
    var skip: Int? = null
    var take: Int? = null
}
