/*
 * Pairs a registration date with a numeric room ID, which Gson keys as RegistrationDate and
 * RoomID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetRoomRegistrationByEmployeeParam {
    @SerializedName("RegistrationDate") var registrationDate: Date? = null
    @SerializedName("RoomID") var roomID: Int? = null
}
