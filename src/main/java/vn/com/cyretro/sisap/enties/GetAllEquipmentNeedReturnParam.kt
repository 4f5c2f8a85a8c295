/*
 * Request parameters; here roomID is a String, unlike the Int RoomID used by the other entities.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetAllEquipmentNeedReturnParam {
    @SerializedName("RoomID") var roomID: String? = null
    @SerializedName("EmployeeIDs") var employeeIDs: String? = null
    @SerializedName("Date") var date: Date? = null
}
