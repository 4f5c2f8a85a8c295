/*
 * Holds a date and an employee ID, which Gson writes as Date and EmployeeID.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetFormRegisterEquipmentDetailParam {
    @SerializedName("Date") var date: Date? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
}
