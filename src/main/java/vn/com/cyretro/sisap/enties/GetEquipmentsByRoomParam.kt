/*
 * Wraps one numeric room ID, which is sent under the JSON key RoomID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetEquipmentsByRoomParam {
    @SerializedName("RoomID") var roomID: Int? = null
}
