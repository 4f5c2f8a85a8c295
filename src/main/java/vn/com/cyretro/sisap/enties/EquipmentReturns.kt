/*
 * Gson-mapped record of equipment returned by an employee for a room and school year, with return
 * and order dates, plus quantities computed on the client and selection flags. Properties without
 * @SerializedName use their own capitalised names as JSON keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class EquipmentReturns {
    var ReturnID: Int? = null
    var RoomID: Int? = null
    @SerializedName("SchoolYear") var schoolYear: Int? = null
    @SerializedName("EquipmentID") var equipmentID: Int? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("ReturnDate") var returnDate: Date? = null
    var IsManagementDetail: Boolean? = null
    var OrganizationID: String? = null
    /**
     * Both this and CurrentQuantityReturn are Float while the other counts are Int, so comparing
     * them needs a conversion.
     */
    @SerializedName("QuantityReturn") var quantityReturn: Float? = null
    var EquipmentCategoryID: Int? = null
    var ListOrder: String? = null
    var CreatedBy: Date? = null
    var CreatedDate: Date? = null
    var EntityState: Int? = null
    var ModifiedDate: Date? = null
    var ReturnForOrder: String? = null
    var MaxOrderDate: Date? = null
    var RoomName: String? = null
    @SerializedName("UnitName") var unitName: String? = null
    var EmployeeName: String? = null
    var Description: String? = null
    var StringOldData: String? = null

    //Tính toán
    var CurrentQuantityReturn: Float? = null
    var NumberOfAvailable: Int? = null //Số lượng được phép trả
    //số lượng đồ đã tiêu hao
    var NumberOfConsumed: Int? = null

    @SerializedName("EquipmentCode") var equipmentCode: String? = null
    var EquipmentCategoryCode: String? = null
    @SerializedName("EquipmentCategoryName") var equipmentCategoryName: String? = null
    var IsConsumption: Boolean? = null //loại đồ dùng là tiêu hao sử dụng

    /**
     * Nullable, so an unset value reads as null, not false, and callers must handle three states.
     */
    var isChoose: Boolean? = null

    //Them de check list da chon
    var isCheckChooseDevice: Boolean = true
    /**
     * Nullable Ints that stay null until set, like the other counts.
     */
    var NumberOfDamage: Int? = null
    var NumberOfLost: Int? = null
}
