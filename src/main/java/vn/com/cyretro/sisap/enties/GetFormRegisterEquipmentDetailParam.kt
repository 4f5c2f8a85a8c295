package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * Date and EmployeeID both start null, so each must be assigned.
 */
class GetFormRegisterEquipmentDetailParam {
    var Date: Date? = null
    var EmployeeID: String? = null
}
