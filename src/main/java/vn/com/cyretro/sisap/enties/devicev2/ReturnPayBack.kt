package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

/**
 * Every property starts null and nothing here fills them, so readers must null-check each field.
 */
class ReturnPayBack {
    /**
     * Quantities use Float rather than Int, so fractional amounts can be held.
     */
    var CurrentQuantityReturn: Float? = null
    var EmployeeID: String? = null
    var EmployeeName: String? = null
    var EntityState: Int? = null
    var EquipmentCategoryCode: String? = null
    var EquipmentCategoryID: Int? = null
    var EquipmentCategoryName: String? = null
    var EquipmentCode: String? = null
    var EquipmentID: Int? = null
    var IsManagementDetail: Boolean? = null
    var ListOrder: String? = null
    /**
     * Dates stay null until assigned; there is no default date.
     */
    var MaxOrderDate: Date? = null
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
}
