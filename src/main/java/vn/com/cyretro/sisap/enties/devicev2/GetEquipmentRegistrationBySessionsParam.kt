/*
 * Request parameters selecting equipment registrations by employee, date and sessions; the
 * sessions travel as one string.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetEquipmentRegistrationBySessionsParam {
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("RegistrationDate") var registrationDate:Date? = null
    @SerializedName("Sessions") var sessions: String? = null
}
