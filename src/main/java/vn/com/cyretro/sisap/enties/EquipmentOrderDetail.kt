package vn.com.cyretro.sisap.enties

import java.util.Date

class EquipmentOrderDetail {
    /**
     * OrderID defaults to 0 rather than null, unlike the other ids here.
     */
    var OrderID: Int? = 0
    var EquipmentID: Int? = null
    var EquipmentCategoryID: Int? = null
    var RoomID: Int? = null
    var SchoolYear: Int? = null
    var WeekNumber: Int? = null
    var QuantityOrder: Int? = null
    var QuantityReturn: Int? = null
    var QuantityRegistration: Int? = null
    var IsManagementDetail: Boolean? = null
    /**
     * Holds a text snapshot of the earlier values, kept alongside the current fields.
     */
    var StringOldData: String? = null
    var OrganizationID: String? = null
    var CreatedDate: Date? = null
    /**
     * An integer state code that is not interpreted in this class.
     */
    var EntityState: Int? = null
    var ModifiedDate: Date? = null
    var ReturnDate: Date? = null
    var RefDetail: String? = null
    var RoomName: String? = null
    var UnitName: String? = null
    var EditVersionConvert: Int? = null
    var EmployeeID: String? = null
}
