/*
 * Holds a registration count, an employee's ID and name, and Int session code, session type and
 * state values, all read by Gson from PascalCase keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetRoomRegistrationByEmployeeResponse {
    @SerializedName("CountRegistration") var countRegistration: Int? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("EmployeeName") var employeeName: String? = null
    @SerializedName("SessionCode") var sessionCode: Int? = null
    @SerializedName("SessionType") var sessionType: Int? = null
    @SerializedName("State") var state: Int? = null
}
