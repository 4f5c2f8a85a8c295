/*
 * Holds an equipment code and a numeric ID, which Gson fills from the keys EquipmentCode and
 * EquipmentID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetEmployeeOrderEquipmentInDayResponse {
    @SerializedName("EquipmentCode") var equipmentCode: String? = null
    @SerializedName("EquipmentID") var equipmentID: Int? = null
}
