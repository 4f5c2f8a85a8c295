package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date
import vn.com.cyretro.sisap.enties.reponse.DetailPayBackDevice

/**
 * Quantities are Float so they can hold fractional amounts, and all may be null, so callers must
 * default them before doing maths.
 */
class GetAllEquipmentNeedReturnResponse {
    var CurrentQuantityReturn: Float? = null

    var Description: String? = null

    var EmployeeID: String? = null

    var EmployeeName: String? = null

    var EquipmentCategoryCode: String? = null

    var EquipmentCategoryID: Int? = null

    var EquipmentCategoryName: String? = null

    var EquipmentCode: String? = null

    var EquipmentID: Int? = null

    var IsConsumption: Boolean? = null

    var IsManagementDetail: Boolean? = null

    var MaxOrderDate: Date? = null

    var ListOrder: String? = null

    var NumberOfAvailable: Float? = null

    var NumberOfConsumed: Float? = null

    var NumberOfDamage: Float? = null

    var NumberOfLost: Float? = null

    var OrganizationID: String? = null

    var QuantityReturn: Float? = null

    var ReturnDate: Date? = null

    var ReturnForOrder: String? = null

    var ReturnID: Int? = null

    var RoomID: Int? = null

    var RoomName: String? = null

    var SchoolYear: Int? = null

    var StringOldData: String? = null

    var UnitName: String? = null
    /**
     * isCheckChoose is nullable, so a null value must be treated as unchecked, not as false by
     * assumption.
     */
    var isCheckChoose:Boolean? = null
    /**
     * Holds a related detail object. It stays null until something sets it.
     */
    var detailPayBackDevice: DetailPayBackDevice? = null
}
