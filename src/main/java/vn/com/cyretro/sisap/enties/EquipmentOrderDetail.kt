/*
 * Gson-mapped record of one equipment order line. It holds the equipment, its category, room and
 * school year, the quantities ordered, returned and registered, and the created, modified and
 * return dates. Properties without @SerializedName go by their own capitalised names, so
 * WeekNumber, IsManagementDetail and StringOldData are read and written under those exact JSON
 * keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class EquipmentOrderDetail {
    /**
     * Starts at 0 rather than null, unlike every other field in this class, so a fresh instance
     * carries a number here before any data is set.
     */
    @SerializedName("OrderID") var orderID: Int? = 0
    @SerializedName("EquipmentID") var equipmentID: Int? = null
    @SerializedName("EquipmentCategoryID") var equipmentCategoryID: Int? = null
    @SerializedName("RoomID") var roomID: Int? = null
    @SerializedName("SchoolYear") var schoolYear: Int? = null
    var WeekNumber: Int? = null
    /**
     * These three counts are nullable Ints, so arithmetic on them needs a null check first.
     */
    @SerializedName("QuantityOrder") var quantityOrder: Int? = null
    @SerializedName("QuantityReturn") var quantityReturn: Int? = null
    @SerializedName("QuantityRegistration") var quantityRegistration: Int? = null
    var IsManagementDetail: Boolean? = null
    var StringOldData: String? = null
    @SerializedName("OrganizationID") var organizationID: String? = null
    @SerializedName("CreatedDate") var createdDate: Date? = null
    @SerializedName("EntityState") var entityState: Int? = null
    @SerializedName("ModifiedDate") var modifiedDate: Date? = null
    @SerializedName("ReturnDate") var returnDate: Date? = null
    @SerializedName("RefDetail") var refDetail: String? = null
    @SerializedName("RoomName") var roomName: String? = null
    @SerializedName("UnitName") var unitName: String? = null
    @SerializedName("EditVersionConvert") var editVersionConvert: Int? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
}
