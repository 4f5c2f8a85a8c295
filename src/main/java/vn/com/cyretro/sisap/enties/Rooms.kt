/*
 * Holds a room's id, name and state.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * RoomID has no SerializedName annotation, so Gson uses the property name itself as the key.
 */
class Rooms {
    var RoomID: Int? = null
    @SerializedName("RoomName") var roomName: String? = null
    @SerializedName("State") var state: Int? = null
}
