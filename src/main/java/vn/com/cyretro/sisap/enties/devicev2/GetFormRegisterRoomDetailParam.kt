/*
 * Request parameters for a room registration form detail: a date, keyed by the field name Date,
 * and an employee ID.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetFormRegisterRoomDetailParam {
    var Date: Date? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
}
