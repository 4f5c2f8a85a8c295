/*
 * Pairs a numeric equipment ID with a numeric room ID, serialized as EquipmentID and RoomID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetEquipmentCodeByEquipmentParam {
    @SerializedName("EquipmentID") var equipmentID: Int? = null
    @SerializedName("RoomID") var roomID: Int? = null
}
