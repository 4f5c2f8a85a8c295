/*
 * Gson model for one equipment return record: who returned it, the equipment and its category, the
 * room, the quantities involved and the return date. Every property is a nullable var that starts
 * at null, so a key missing from the JSON leaves it null and callers must null-check it.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import java.util.Date

class ReturnPayBack {
    /**
     * Quantities use Float, so fractional amounts are accepted.
     */
    @SerializedName("CurrentQuantityReturn") var currentQuantityReturn: Float? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("EmployeeName") var employeeName: String? = null
    @SerializedName("EntityState") var entityState: Int? = null
    @SerializedName("EquipmentCategoryCode") var equipmentCategoryCode: String? = null
    @SerializedName("EquipmentCategoryID") var equipmentCategoryID: Int? = null
    @SerializedName("EquipmentCategoryName") var equipmentCategoryName: String? = null
    @SerializedName("EquipmentCode") var equipmentCode: String? = null
    @SerializedName("EquipmentID") var equipmentID: Int? = null
    var IsManagementDetail: Boolean? = null
    @SerializedName("ListOrder") var listOrder: String? = null
    /**
     * Dates are parsed with whatever date format the Gson instance is configured to use.
     */
    @SerializedName("MaxOrderDate") var maxOrderDate: Date? = null
    @SerializedName("NumberOfAvailable") var numberOfAvailable: Float? = null
    @SerializedName("NumberOfConsumed") var numberOfConsumed: Float? = null
    @SerializedName("NumberOfDamage") var numberOfDamage: Float? = null
    @SerializedName("NumberOfLost") var numberOfLost: Float? = null
    @SerializedName("OrganizationID") var organizationID: String? = null
    @SerializedName("QuantityReturn") var quantityReturn: Float? = null
    @SerializedName("ReturnDate") var returnDate: Date? = null
    @SerializedName("ReturnForOrder") var returnForOrder: String? = null
    @SerializedName("ReturnID") var returnID: Int? = null
    @SerializedName("RoomID") var roomID: Int? = null
    @SerializedName("RoomName") var roomName: String? = null
    @SerializedName("SchoolYear") var schoolYear: Int? = null
    @SerializedName("StringOldData") var stringOldData: String? = null
    @SerializedName("UnitName") var unitName: String? = null
}
