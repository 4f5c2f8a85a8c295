package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * RegistrationDate and SchoolYear both default to null until they are assigned.
 */
class GetEmployeeRegistrationEquipmentInDayParam {
    var RegistrationDate: Date? = null
    var SchoolYear: Int? = null
}
