/*
 * Request parameters holding only a registration date, serialized under RegistrationDate.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetAllEquipmentRoomParam {
    @SerializedName("RegistrationDate") var registrationDate: Date? = null
}
