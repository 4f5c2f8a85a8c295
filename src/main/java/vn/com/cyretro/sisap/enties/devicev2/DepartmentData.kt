/*
 * Pairs a room's ID and name with a flag marking whether it is chosen.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName

data class DepartmentData(
    @SerializedName("RoomID") var roomID: Int? = null,
    @SerializedName("RoomName") var roomName: String? = null,
    var isChoose:Boolean = false,
)
