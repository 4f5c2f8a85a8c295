/*
 * Wraps one numeric equipment ID, serialized under the JSON key EquipmentID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetRoomByEquipmentParam {
    @SerializedName("EquipmentID") var equipmentID: Int? = null
}
