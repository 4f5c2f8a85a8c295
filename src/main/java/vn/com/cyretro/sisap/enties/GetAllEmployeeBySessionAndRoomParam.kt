/*
 * Request parameters naming a session type and code, a room and a registration date; each is
 * nullable and starts as null.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetAllEmployeeBySessionAndRoomParam {
    @SerializedName("SessionType") var sessionType: Int? = null
    @SerializedName("SessionCode") var sessionCode: Int? = null
    @SerializedName("RoomID") var roomID: Int? = null
    @SerializedName("RegistrationDate") var registrationDate: Date? = null
}
