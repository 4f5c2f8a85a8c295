/*
 * Gson-mapped record of equipment awaiting return, with stock counts, return quantities and dates,
 * plus two local fields for selection and attached payback detail.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import java.util.Date
import vn.com.cyretro.sisap.enties.reponse.DetailPayBackDevice

class GetAllEquipmentNeedReturnResponse {
    /**
     * Quantities are Float, so fractional amounts survive parsing; null means the key was absent
     * or null.
     */
    @SerializedName("CurrentQuantityReturn") var currentQuantityReturn: Float? = null

    var Description: String? = null

    @SerializedName("EmployeeID") var employeeID: String? = null

    @SerializedName("EmployeeName") var employeeName: String? = null

    @SerializedName("EquipmentCategoryCode") var equipmentCategoryCode: String? = null

    @SerializedName("EquipmentCategoryID") var equipmentCategoryID: Int? = null

    @SerializedName("EquipmentCategoryName") var equipmentCategoryName: String? = null

    @SerializedName("EquipmentCode") var equipmentCode: String? = null

    @SerializedName("EquipmentID") var equipmentID: Int? = null

    var IsConsumption: Boolean? = null

    var IsManagementDetail: Boolean? = null

    @SerializedName("MaxOrderDate") var maxOrderDate: Date? = null

    /**
     * Arrives as one string, not a parsed list.
     */
    @SerializedName("ListOrder") var listOrder: String? = null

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
    /**
     * Nullable, so null, false and true are three distinct states.
     */
    var isCheckChoose:Boolean? = null
    /**
     * Unannotated, so Gson also reads and writes it under the key detailPayBackDevice.
     */
    var detailPayBackDevice: DetailPayBackDevice? = null
}
