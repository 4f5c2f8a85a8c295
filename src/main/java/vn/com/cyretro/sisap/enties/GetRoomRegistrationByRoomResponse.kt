/*
 * Holds a list of Rooms plus a session code and type; SessionType is keyed by its own property
 * name.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetRoomRegistrationByRoomResponse {
    @SerializedName("ListRoom") var listRoom: ArrayList<Rooms>? = null
    @SerializedName("SessionCode") var sessionCode: Int? = null
    var SessionType: Int? = null
}
