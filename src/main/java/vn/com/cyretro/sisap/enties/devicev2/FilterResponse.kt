/*
 * Gson-mapped filter result; employee IDs arrive as one string, not a list, and status is a
 * nullable integer.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName

class FilterResponse {
    @SerializedName("EmployeeIDs") var employeeIDs:String? = null
    @SerializedName("RoomID") var roomID:String? = null
    @SerializedName("Status") var status:Int? = null
}
