package vn.com.cyretro.sisap.enties

/**
 * Both fields are nullable, so a missing equipment code reads as null.
 */
class GetEmployeeOrderEquipmentInDayResponse {
    var EquipmentCode: String? = null
    var EquipmentID: Int? = null
}
