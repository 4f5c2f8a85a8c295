/*
 * Collects a date, employee IDs, a room ID and an Int status, each sent under its capitalized JSON
 * key.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetEquipmentForOrderParam {
    @SerializedName("Date") var date: Date? = null
    @SerializedName("EmployeeIDs") var employeeIDs: String? = null
    @SerializedName("RoomID") var roomID: String? = null
    @SerializedName("Status") var status: Int? = null
}
