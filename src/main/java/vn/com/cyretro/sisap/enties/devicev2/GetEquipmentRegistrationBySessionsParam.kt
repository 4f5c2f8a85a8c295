package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

/**
 * Sessions is one String, so several sessions must be joined into it.
 */
class GetEquipmentRegistrationBySessionsParam {
    var EmployeeID: String? = null
    var RegistrationDate:Date? = null
    var Sessions: String? = null
}
